/*
 * Drives the app with Host's scripted commands (tap, type, back, open, wait) against StubServer's
 * data. The tests then check both what the screens show and the server's JSON state. Before each
 * test, logIn signs in as yaodian01, or as yaodian08 for test names starting with it. It then
 * reads StubServer's private data field by reflection, so held and the other assertions see the
 * writes that the taps caused.
 */
package app.popup;

import static org.junit.Assert.assertEquals;


import com.alibaba.fastjson.JSONObject;
import com.gardevan.yyg.Host;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import stubs.server.StubServer;

/** The shared dialogs of app/popup where their callers show them, against the server replacement's data file. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class DialogJobsTest {
    Host host = new Host(System.out, null);
    JSONObject data;
    @Rule
    public TestName test = new TestName();

    /** yaodian08 has the e-signature notice to agree on the home page, so only its own test logs in with it. */
    @Before
    public void logIn() throws Exception {
        host.logIn(test.getMethodName().startsWith("yaodian08") ? "yaodian08" : "yaodian01", "123456");
        // data is private in StubServer, so it is read by reflection from the instance
        // StubServer.start() returns.
        Field state = StubServer.class.getDeclaredField("data");
        state.setAccessible(true);
        data = (JSONObject) state.get(StubServer.start());
    }

    /**
     * Counts the userCoupons rows for one user and template, so 1 means the coupon was received
     * exactly once and a repeated grant would show as 2.
     */
    long held(int userId, int templateId) {
        return data.getJSONArray("userCoupons").stream().map(JSONObject.class::cast)
                .filter(c -> c.getIntValue("userId") == userId && c.getIntValue("templateId") == templateId).count();
    }

    @Test
    public void goodsCouponsAreReceivedAndTheOrderPlacedShowsTheirDiscount() throws Exception {
        host.run("tap id:tab_two");
        host.run("tap text:医疗器械");
        host.run("tap text:血压血糖");
        host.run("tap text:电子血压计");
        host.run("tap text:优惠");
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog(); // 优惠活动: a panel of its own, not rows over the screen
        // The discount sheet's content must have a background on its first child, which marks it
        // as a panel of its own.
        org.junit.Assert.assertNotNull(((android.view.ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0).getBackground());
        host.run("tap text:立即领取");
        host.assertShows("器械满150减20", "全场满200减25");
        // Receiving both at once must give user 10001 one coupon each of templates 3 and 5 and
        // bring the third template's remaining count to 0.
        host.run("tap text:一键领取（2张)");
        assertEquals("领取成功", host.toasts.get(host.toasts.size() - 1));
        assertEquals(1, held(10001, 3));
        assertEquals(1, held(10001, 5));
        assertEquals(0, data.getJSONArray("couponTemplates").getJSONObject(2).getIntValue("remaining")); // its last one
        // Three backs return from the product pages to the tab screen before the cart tab is
        // opened.
        host.run("back");
        host.run("back");
        host.run("back");
        host.run("tap id:tab_four");
        host.run("tap text:全选"); // with the blood-pressure meter, above the whole-store coupon's 200
        host.run("tap text:结算");
        host.run("tap id:tv_sure_submit");
        host.run("tap text:优惠明细");
        // The submitted order's discount detail must show the 25 off from the whole-store coupon
        // that the selected total qualifies for.
        host.assertShows("普药订单优惠详情", "优惠券", "-¥25.00");
    }

    @Test
    public void anOrderShowsTheRedPacketsItGaveBackAndTheirRules() throws Exception {
        host.run("tap id:tab_five");
        host.run("tap text:全部订单");
        host.run("tap text:已完成");
        host.run("tap text:查看详情[2]"); // YYG20261125002, which gave back a red packet
        host.assertShows("返红包", "¥12.50");
        // The hint opens the rules dialog, which is closed before the amount opens the red-packet
        // breakdown.
        host.run("tap id:tvRedBackHint");
        host.assertShows("红包规则", "我知道了");
        host.run("tap text:我知道了");
        host.run("tap id:tvRedBackAmount");
        host.assertShows("返红包明细", "订单返红包", "赠送红包  ¥12.50");
    }

    @Test
    public void yaodian08AgreesToTheSignatureNoticeAndSeesItsExpiringRedPackets() throws Exception {
        host.assertShows("电子签章变更提示");
        host.run("tap text:同意");
        // Agreeing must be saved on the server as 1 in user 10008's agreeChangeESignature field.
        assertEquals(1, data.getJSONArray("users").stream().map(JSONObject.class::cast)
                .filter(u -> u.getIntValue("id") == 10008).findFirst().get().getIntValue("agreeChangeESignature"));
        host.run("tap id:tab_five");
        host.run("tap text:红包");
        host.assertShows("20.00红包即将失效");
        host.run("tap id:llRedExpired");
        host.assertShows("下单返红包", "直播间红包");
    }

    @Test
    public void theSwapAddressPickerOpensOnTheAddressesRegionAndTakesANewOne() throws Exception {
        host.run("tap text:爆品金兑换");
        host.run("tap text:更多 >[2]");
        host.run("tap text:兑换");
        host.run("tap id:clearIcon");
        host.run("tap id:llArea"); // AddressChoiceDialog, on the default address's 浙江省 杭州市 西湖区
        host.assertShows("宁波市", "拱墅区");
        host.run("tap text:江苏省");
        host.run("tap text:南京市");
        host.run("tap text:玄武区");
        host.run("tap id:tvBtnSave");
        // The saved line joins the newly picked province, city and district with the street part
        // of the default address.
        host.assertShows("江苏省 · 南京市 · 玄武区文三路100号康宁大药房");
    }

    @Test
    public void theAiLogisticsReplySwitchesBetweenTheWaybillsCarriers() throws Exception {
        host.run("open module.ai.AiMainActivity");
        host.run("tap text:物流查询");
        host.run("type id:etOrderNumber YYG20261201001");
        host.run("tap id:ivBtnScan");
        host.run("wait 5000"); // the reply's spinner (3.5 s at least)
        host.run("tap text:承运商推单");
        host.assertShows("物流公司：顺丰速运", "物流单号：SF1400088001", "派送中，待签收");
        // The exchange button lists the waybill's other number; tapping that carrier's name then
        // switches the logistics shown to it.
        host.run("tap id:tvBtnExchange");
        host.assertShows("运单号: JD0088000102");
        host.run("tap text:京东物流");
        host.assertShows("物流公司：京东物流", "运输中，已到达杭州分拣中心");
    }
}
