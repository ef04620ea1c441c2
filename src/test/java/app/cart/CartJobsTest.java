package app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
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
import java.util.ArrayList;
import java.util.List;

import android.os.Bundle;

import app.api.request.ApiRequests;
import app.bean.wrapper.CodeMessage;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.ui.binding.CodeInputBinding;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.module.pay.PayActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import stubs.server.StubServer;

/** The cart, checkout and payment jobs from the cart tab, against the server replacement's data file. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class CartJobsTest {
    Host host = new Host(System.out, null);
    JSONObject data;
    @Rule
    public TestName test = new TestName();

    /** yaodian02 has seven bank cards, so only its own test logs in with it. */
    @Before
    public void logInAndOpenTheCart() throws Exception {
        boolean cards = test.getMethodName().startsWith("yaodian02");
        host.logIn(cards ? "yaodian02" : "yaodian01", cards ? "654321" : "123456");
        Field state = StubServer.class.getDeclaredField("data");
        state.setAccessible(true);
        data = (JSONObject) state.get(StubServer.start());
        host.run("tap id:tab_four");
    }

    JSONObject user() {
        return data.getJSONArray("users").getJSONObject(0);
    }

    JSONArray cart() {
        return user().getJSONArray("cart");
    }

    void assertTop(String activity) {
        assertEquals(activity, host.top().getClass().getSimpleName());
    }

    @Test
    public void minusLowersTheLineOnTheServerDownToTheMinimum() throws Exception {
        host.run("tap id:iv_btn_cut"); // 感冒灵颗粒, 2 in the cart
        assertEquals(1, cart().getJSONObject(0).getIntValue("quantity"));
        host.assertShows("18.00"); // 12.50 + 5.50
        host.run("tap id:iv_btn_cut");
        assertEquals("购买量不得低于最低购买量", host.toasts.get(host.toasts.size() - 1));
        assertEquals(1, cart().getJSONObject(0).getIntValue("quantity"));
    }

    /** The server's reply to an add to the cart as the app sends it (its itemType and the activity's id). */
    ResponseData<String> add(int goodsId, int itemType, int quantity, String id) throws Exception {
        List<ResponseData<String>> reply = new ArrayList<>();
        ApiRequests.addGoodsToCart(goodsId, itemType, quantity, id, -1, null, null).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
            }

            @Override
            public void onSuccess(ResponseData<String> data) {
                reply.add(data);
            }
        });
        host.run("wait 500");
        return reply.get(0);
    }

    @Test
    public void aLineKeepsThePriceOfWhatItWasAddedAsWithinTheGoodsStockAndLimit() throws Exception {
        assertEquals("000000", add(7, 30, 2, "101").getCode()); // 连花清瘟胶囊 in the live room, at 12.80
        assertEquals("000000", add(1, 140, 1, "1").getCode()); // 感冒灵颗粒 in the short video, at 11.80
        assertEquals("库存不足，最多可购买3", add(4, 0, 3, "0").getMessage()); // 电子血压计: a stock of 3, 1 in the cart
        assertEquals("该商品限购20", add(2, 0, 21, "0").getMessage()); // 布洛芬缓释胶囊
        assertEquals(5, cart().size()); // the video's 感冒灵颗粒 beside the seeded one at its own price
        host.run("pull id:elv_cart");
        host.assertShows("67.90"); // 2×12.50 + 5.50 + 2×12.80 + 11.80
        host.run("scroll id:elv_cart");
        host.assertShows("12.80", "11.80");
        host.run("tap id:rb_2"); // the header's 购物车 tab, tapped again, drops its kinds down
        host.run("tap id:rb_2");
        host.run("tap text:直播");
        host.assertShows("直播", "连花清瘟胶囊", "12.80"); // the tab reads the kind, and only the live room's line is listed
        assertTrue(!host.texts().contains("11.80") && !host.texts().contains("感冒灵颗粒"));
        host.assertShows("25.60", "已满50元，可换购"); // its 合计: the listed line's 2×12.80, not the whole cart's 67.90; the exchange sale reached by all 67.90
    }

    @Test
    public void anExchangeGoodsIsTakenAtTheSalesPriceOnceTheTotalReachesItsThreshold() throws Exception {
        host.run("tap id:iv_btn_add[3]"); // 感冒灵颗粒's plus, below the exchange row's two
        host.run("tap id:iv_btn_add[3]"); // 4×12.50 + 5.50, past the sale's 50
        host.assertShows("已满50元，可换购");
        host.run("tap id:iv_btn_add"); // 健胃消食片 at 1.00
        assertEquals(1, cart().getJSONObject(cart().size() - 1).getIntValue("exchangeSaleId"));
        host.assertShows("56.50");
    }

    @Test
    public void aLineLabelledSelfRunOpensNoDetailPage() throws Exception {
        assertEquals("000000", add(101, 0, 1, "0").getCode()); // 阿胶补血口服液, labelled 12 (自营商品)
        host.run("pull id:elv_cart");
        host.run("scroll id:elv_cart");
        host.run("tap text:阿胶补血口服液");
        assertTop("MainActivity");
    }

    @Test
    public void anExchangeGoodsLabelledSelfRunOpensNoDetailPage() throws Exception {
        for (Object g : data.getJSONArray("goods")) {
            if (((JSONObject) g).getIntValue("id") == 3) {
                ((JSONObject) g).put("ordinaryLabel", JSONArray.parseArray("[{\"id\":12,\"abbreviation\":\"自营\",\"color\":\"#1565C0\"}]")); // the taken row's labels, under a cart line's name
            }
        }
        host.run("tap id:iv_btn_add[3]"); // past the sale's 50, as above
        host.run("tap id:iv_btn_add[3]");
        host.run("tap id:iv_btn_add"); // 健胃消食片, now in the exchange row's taken list
        host.run("tap text:健胃消食片");
        assertTop("MainActivity");
    }

    @Test
    public void theOftenBoughtListAddsTheCheckedGoodsToTheCart() throws Exception {
        int pieces = cart().stream().mapToInt(l -> ((JSONObject) l).getIntValue("quantity")).sum();
        host.run("tap text:常购清单");
        host.run("tap id:iv_check");
        host.run("tap id:tv_btn_buy");
        assertEquals("添加成功", host.toasts.get(host.toasts.size() - 1));
        assertEquals(pieces + 1, cart().stream().mapToInt(l -> ((JSONObject) l).getIntValue("quantity")).sum()); // one of the first goods
    }

    @Test
    public void checkoutSubmitsAnUnpaidOrderThatThePayPasswordPays() throws Exception {
        host.run("tap text:结算");
        assertTop("OrderSureActivity");
        host.assertShows("¥38.50", "（可用:¥1000.00）"); // 30.50 of goods and 8.00 freight below 100; the balance it can be paid from
        host.run("type id:et_remark 下午送货");
        host.run("tap id:tv_sure_submit");
        assertTop("OrderPlaceActivity");
        JSONArray orders = data.getJSONArray("orders");
        JSONObject order = orders.getJSONObject(orders.size() - 1);
        assertEquals("unpaid", order.getString("status"));
        assertEquals("下午送货", order.getString("remark"));
        assertEquals(38.5, order.getDoubleValue("payAmount"), 0.001);
        assertEquals(2, order.getJSONArray("lines").size());
        assertEquals(1, cart().size()); // the unselected sold-out line stays
        host.assertShows(order.getString("orderNumber"));

        double balance = user().getJSONObject("assets").getDoubleValue("balance");
        host.run("tap id:tv_pay_1");
        host.run("tap id:ivChooseStatus"); // 白条支付, from the balance
        host.run("tap id:tvBtnSure");
        assertTop("PayActivity");
        host.run("type id:inPsd 654321");
        host.assertShows("支付密码不正确");
        CodeInputBinding sheet = ((PayActivity) host.top()).payDialog.binding;
        assertTrue(sheet.tipView.getTop() >= sheet.codeInput.getBottom()); // the hint below the boxes
        host.run("tap text:忘记密码?");
        assertTop("PayPsdVerifyActivity");
        host.run("back");
        assertEquals("unpaid", order.getString("status"));
        host.run("type id:inPsd 123456");
        assertTop("PayFinishActivity");
        assertEquals("toShip", order.getString("status"));
        assertEquals(balance - 38.5, user().getJSONObject("assets").getDoubleValue("balance"), 0.001);
    }

    @Test
    public void withoutAPayPasswordTheHintLeadsToSettingOneAndThePaymentGoesOn() throws Exception {
        data.getJSONArray("payPasswords").clear(); // yaodian01 as an account that never set one
        host.run("tap text:结算");
        host.run("tap id:tv_sure_submit");
        host.run("tap id:tv_pay_1");
        host.run("tap id:ivChooseStatus"); // 白条支付
        host.run("tap id:tvBtnSure");
        host.assertShows("您还未设置支付密码");
        host.run("tap text:设置支付密码");
        assertTop("PayPsdVerifyActivity");
        host.assertShows("获取验证码"); // the send-code button has its word
        host.run("tap id:cancelText");
        host.run("type id:firstCodeInput " + data.getJSONObject("paySmsCodes").getString(user().getString("mobile")));
        host.run("type id:inPsd1 135790");
        host.run("type id:inPsd2 135790");
        assertTop("PayPsdFinishActivity");
        host.run("back");
        host.run("tap id:tvBtnSure"); // the same payment, the hint closed
        assertTop("PayActivity");
    }

    @Test
    public void thePayPasswordIsResetAfterTheOldOneOnceBothEntriesMatch() throws Exception {
        host.run("tap id:tab_five");
        host.run("tap id:iv_btn_setting");
        host.run("tap id:ll_account_safe");
        host.run("tap id:ll_pay_psd");
        host.run("tap id:llPsd2"); // change with the old password
        host.run("type id:secondCodeInput 654321");
        assertTop("PayPsdVerifyActivity");
        assertEquals("原支付密码不正确", host.toasts.get(host.toasts.size() - 1));
        host.run("type id:secondCodeInput 123456");
        assertTop("PayPsdSettingActivity");
        android.widget.EditText first = host.top().findViewById(com.hz.purchase.R.id.inPsd1);
        host.run("type id:inPsd1 12");
        first.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).deleteSurroundingText(1, 0); // a soft keyboard's backspace
        assertEquals("1", first.getText().toString());
        host.run("type id:inPsd1 111111");
        host.run("type id:inPsd2 222222");
        assertEquals("两次输入密码不一致，请确认后再次尝试。", host.toasts.get(host.toasts.size() - 1));
        host.run("type id:inPsd1 111111");
        host.run("type id:inPsd2 111111");
        assertTop("PayPsdFinishActivity");
        assertEquals("111111", data.getJSONArray("payPasswords").getJSONObject(0).getString("password"));
    }

    @Test
    public void thePayPasswordIsSetAgainWithTheSmsCodeSentToTheMobile() throws Exception {
        host.run("tap id:tab_five");
        host.run("tap id:iv_btn_setting");
        host.run("tap id:ll_account_safe");
        host.run("tap id:ll_pay_psd");
        host.run("tap text:通过短信验证码设置支付密码");
        host.run("tap id:cancelText"); // sends the code and counts down
        String code = data.getJSONObject("paySmsCodes").getString(user().getString("mobile"));
        host.run("type id:firstCodeInput " + code);
        assertTop("PayPsdSettingActivity");
        host.run("type id:inPsd1 246802");
        host.run("type id:inPsd2 246802");
        assertTop("PayPsdFinishActivity");
        assertEquals("246802", data.getJSONArray("payPasswords").getJSONObject(0).getString("password"));
    }

    @Test
    public void aSubmitAsksFirstAboutGoodsShortOfStockThenAboutAGiftOutOfStock() throws Exception {
        host.launch(); // the server anew: the app's session is refused (下线通知), and yaodian09 logs in
        for (int i = 0; i < 5 && !"LoginActivity".equals(host.top().getClass().getSimpleName()); i++) {
            host.run(host.texts().contains("确定") ? "tap text:确定" : "wait 1000");
        }
        for (String step : new String[]{"type id:et_account yaodian09", "type id:et_psd 123456", "tap id:checkbox", "tap id:tv_btn_login", "wait 2000"}) {
            host.run(step); // 4 蜂胶软胶囊 in its cart and 2 in stock; 钙镁锌口服液's gift 鱼肝油软胶囊 sold out
        }
        host.run("tap id:tab_four");
        host.run("scroll id:elv_cart");
        host.run("tap text:采购规则"); // 乳清蛋白粉: two at its limited price, the third at its own
        host.assertShows("限购价", "（限购2盒，已购0盒)", "原价", "X1");
        android.view.View cover = host.top().findViewById(com.hz.purchase.R.id.ll_cover);
        assertTrue(cover.isShown() && cover.getHeight() > 0); // the list dimmed under the popup
        host.run("tap id:iv_btn_close");
        host.run("tap id:tv_btn_group_scan");
        host.assertShows("鱼肝油软胶囊", "赠品库存不足", "医用外科口罩");
        host.run("tap id:iv_btn_close");
        host.run("tap id:ll_coupon"); // 76.00 more for 全场满200减25, 15 more off than the 10 used
        host.assertShows("优惠券明细", "全场满200减25", "还差¥76.00可用");
        host.run("tap id:iv_btn_close");
        host.run("tap text:结算");
        host.run("scroll text:支付方式"); // its first order: the invoice type is picked
        host.run("tap id:tv_invoice");
        host.run("tap text:增值普通发票");
        host.run("tap id:tv_sure_submit");
        host.assertShows("订单中有1个商品库存不足", "蜂胶软胶囊", "X4", "共有2个商品");
        host.run("tap id:tv_continue_commit"); // resubmitted a moment later without it
        host.run("wait 6000");
        host.assertShows("订单中的赠品库存不足，继续提交将不再赠送缺货的赠品");
        host.run("tap id:tv_commit");
        host.run("wait 6000");
        assertTop("OrderPlaceActivity");
        Field state = StubServer.class.getDeclaredField("data"); // the login started the server anew
        state.setAccessible(true);
        JSONArray orders = ((JSONObject) state.get(StubServer.start())).getJSONArray("orders");
        assertEquals(2, orders.getJSONObject(orders.size() - 1).getJSONArray("lines").size()); // 钙镁锌口服液 and 乳清蛋白粉
    }

    @Test
    public void manageModeClearsTheGoodsThatSoldOut() throws Exception {
        for (Object g : data.getJSONArray("goods")) {
            if (((JSONObject) g).getIntValue("id") == 4) {
                ((JSONObject) g).put("quantity", 0); // 电子血压计, the unselected line, sells out
            }
        }
        host.run("pull id:elv_cart");
        host.run("scroll id:elv_cart");
        host.assertShows("失效商品");
        host.run("tap text:管理");
        host.run("tap text:清除失效商品");
        host.run("tap text:确定");
        assertEquals("清除成功", host.toasts.get(host.toasts.size() - 1));
        assertEquals(2, cart().size());
        host.assertShows("(共2件商品)");
        host.run("tap text:管理");
        host.run("tap id:check_0");
        host.run("tap text:移入收藏");
        assertEquals("收藏成功", host.toasts.get(host.toasts.size() - 1));
        host.run("tap text:管理");
        host.run("tap id:check_0");
        host.run("tap text:删除");
        host.run("tap text:确定");
        assertEquals(1, cart().size());
    }

    @Test
    public void aBankCardIsChosenFromTheServersBanksBeforeTheFormIsChecked() throws Exception {
        host.run("tap text:结算");
        host.run("tap id:tv_sure_submit");
        host.run("tap id:tv_pay_1");
        host.run("tap text:+ 添加银行卡");
        assertTop("BankBindActivity");
        host.run("tap text:提交");
        assertEquals("请选择银行", host.toasts.get(host.toasts.size() - 1));
        host.run("tap text:请选择银行");
        host.run("type id:etKeywords 建设");
        host.run("tap text:建设银行");
        assertTop("BankBindActivity");
        host.assertShows("建设银行");
        host.run("type id:etName 张敏");
        host.run("type id:etIdCard 330102199001011234");
        host.run("tap text:提交");
        assertEquals("请输入银行卡号", host.toasts.get(host.toasts.size() - 1));
        host.run("type id:etBackAccount 6222021234567890");
        host.run("type id:etPhone 13800000001");
        host.run("tap text:提交");
        JSONObject pending = data.getJSONObject("pendingCards");
        String code = ((JSONObject) pending.values().iterator().next()).getString("code");
        app.ui.binding.SearchBarBinding sheet = ((com.gardevan.yyg.module.pay.card.BankBindActivity) host.top()).bindDialog.binding;
        assertTrue(sheet.tvLabel.getBottom() <= sheet.llInput.getTop() && sheet.llInput.getBottom() <= sheet.tvAction.getTop()); // the phone, the code row, 提交
        assertTrue(sheet.etInput.getRight() <= sheet.tvHint.getLeft()); // the count-down beside the code field
        host.run("type id:etCode " + (code.equals("000000") ? "111111" : "000000"));
        host.run("tap text:提交");
        assertEquals("验证码错误", host.toasts.get(host.toasts.size() - 1));
        host.run("type id:etCode " + code); // the SMS code the server printed
        host.run("tap id:tvBtnSubmit");
        assertTop("BindFinishActivity");
        host.assertShows("银行卡绑定成功", "完成");
        JSONArray cards = data.getJSONArray("bankCards");
        assertEquals("7890", cards.getJSONObject(cards.size() - 1).getString("lastFourCardNo"));
    }

    @Test
    public void yaodian02sCardOfMoreThanSixIsPickedFromTheCardSheet() throws Exception {
        assertEquals("000000", add(2, 0, 1, "0").getCode());
        host.run("tap id:tab_five");
        host.run("tap id:tab_four"); // the cart again, with the goods added
        host.run("tap text:结算");
        host.run("tap text:请选择发票类型"); // its first order
        host.run("tap text:增值普通发票");
        host.run("tap id:tv_sure_submit");
        host.run("tap id:tv_pay_1");
        host.run("tap text:查看全部银行卡"); // the sheet of all seven
        host.assertShows("选择银行卡", "工商银行(1101)", "工商银行(7707)");
        host.run("tap text:建设银行(4404)");
        host.run("tap id:tvBtnSure");
        assertTrue(!host.toasts.contains("请先选择银行卡")); // the picked card goes to pay
    }

    @Test
    public void aVipCardLeftToPayIsPolledAfterTheCashierUntilItIsPaid() throws Exception {
        host.run("tap id:tab_five");
        host.run("tap text:会员中心");
        host.run("tap text:立即开通");
        host.run("tap text:包年"); // 1299, more than the balance of 1000
        host.run("tap id:tv_pay");
        host.run("tap id:tv_pay");
        host.run("tap text:支付宝支付");
        assertTop("LKLPayActivity"); // the cashier's page
        JSONArray orders = data.getJSONArray("valueOrders");
        JSONObject order = orders.getJSONObject(orders.size() - 1);
        assertEquals(0, order.getIntValue("payment"));
        order.put("payment", 1); // as the payment service reports it paid
        host.run("back");
        host.run("wait 3000");
        assertTop("NewSuperMemberCenterActivity");
        host.assertShows("恭喜您！已开通【金卡会员】");
    }

    public static class PayEvents {
        final List<CodeMessage> seen = new ArrayList<>();

        @Subscribe
        public void on(CodeMessage message) {
            seen.add(message);
        }
    }

    @Test
    public void anOrderPaidByWeChatGoesToItsStandInAndStaysUnpaid() throws Exception {
        PayEvents events = new PayEvents();
        EventBus.getDefault().register(events);
        host.run("tap text:结算");
        host.run("tap id:tv_sure_submit");
        host.run("tap id:tv_pay_1");
        host.run("tap id:ivChooseStatus[2]"); // 微信支付
        host.run("tap id:tvBtnSure");
        EventBus.getDefault().unregister(events);
        assertEquals(0, events.seen.get(0).getCode()); // WeChat's answer: left unpaid
        JSONArray orders = data.getJSONArray("orders");
        assertEquals("unpaid", orders.getJSONObject(orders.size() - 1).getString("status"));
        assertTop("OrderPlaceActivity");
    }

    @Test
    public void weChatsPayResultReachesTheAppAndAnUnpaidOneCancels() throws Exception {
        PayEvents events = new PayEvents();
        EventBus.getDefault().register(events);
        PayResp resp = new PayResp(); // as WeChat hands back an app payment the user left unpaid
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token"); // the token WeChat puts on its replies
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = host.top().getPackageName();
        args.targetClassName = "com.hz.purchase.wxapi.WXPayEntryActivity";
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        MMessageActV2.send(host.top(), args);
        host.run("wait 500");
        EventBus.getDefault().unregister(events);
        assertEquals(1, events.seen.size());
        assertEquals(0, events.seen.get(0).getCode());
        assertTop("MainActivity"); // the callback screen closes itself
    }
}
