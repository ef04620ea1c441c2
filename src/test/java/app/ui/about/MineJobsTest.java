/*
 * Drives the app through Host's script commands, logging in and opening the mine tab before every
 * test, then checking the texts shown, the top activity's simple name, the last toast and the
 * layout of some views. The helpers read the level line, the screen and the last toast, and
 * assertCentred checks where the top popup sits. The tests follow member purchase, credit bills,
 * assets and withdrawal, the points mall, gold coins, shopping tasks and the member zone, and
 * several of them check the balance after a payment made from it.
 */
package app.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.gardevan.yyg.Host;
import com.hz.purchase.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The mine tab's jobs, each from the start: login, the mine tab, then its screens. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class MineJobsTest {
    /**
     * Host writes its log to System.out; each test gets its own Host through a new instance of
     * this class.
     */
    Host host = new Host(System.out, null);

    @Before
    public void logInToTheMineTab() throws Exception {
        // Every test starts on the mine tab of this account, so each test's first command runs
        // from there.
        host.logIn("yaodian01", "123456");
        host.run("tap id:tab_five");
    }

    /** The level line, "差N可升LvM", computed from the user's spending. */
    String levelLine() throws Exception {
        // The pattern needs digits or dots after 差 and a single digit after Lv: 差120.5可升Lv3
        // matches but a two-digit level would not. With no match it returns none, which then fails
        // the later assertShows with that word.
        return host.texts().stream().filter(t -> t.matches("差[0-9.]+可升Lv[0-9]")).findFirst().orElse("none");
    }

    String screen() {
        // Screens are compared by simple class name, so the tests need no imports of the
        // activities they reach.
        return host.top().getClass().getSimpleName();
    }

    String lastToast() {
        // With no toast yet the index is -1 and get throws, failing the test there.
        return host.toasts.get(host.toasts.size() - 1);
    }

    @Test
    public void mineTabShowsTheAccountAndCopiesTheInviteCode() throws Exception {
        host.assertShows("康宁大药房", "可升Lv", "1000.00", "我的邀请码：KN1001");
        host.run("tap text:复制");
        assertEquals("复制成功", lastToast());
    }

    @Test
    public void pullingTheMineTabShowsWhatChangedMeanwhile() throws Exception {
        host.assertShows("1000.00");
        // Reflection reaches the server's data field; the first user's record is changed as an
        // outside top-up would change it, and the refresh below has to fetch it.
        com.alibaba.fastjson.JSONObject data = (com.alibaba.fastjson.JSONObject) org.robolectric.util.ReflectionHelpers.getField(stubs.server.StubServer.start(), "data");
        data.getJSONArray("users").getJSONObject(0).getJSONObject("assets").put("balance", 1234.5); // topped up elsewhere
        host.run("pull id:refreshLayout");
        host.assertShows("1234.50");
        // After the pull, the header of the fragment showing the tab has to be back in its None
        // state once the reply has arrived.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof AboutFragment) { // the header closes once the reply is in
                assertEquals(com.scwang.smart.refresh.layout.constant.RefreshState.None, ((AboutFragment) f).binding.refreshLayout.getState());
            }
        }
    }

    @Test
    public void memberCentreShowsTheLevelAndABalancePaidCardBecomesTheUsersWithItsOrder() throws Exception {
        // The level line is read on the mine tab first, and the member centre has to show the same
        // text.
        String level = levelLine();
        host.run("tap text:会员中心");
        assertEquals("NewSuperMemberCenterActivity", screen());
        host.assertShows("尊敬的【康宁大药房】", level, "金卡会员尊享3大权益", "立即开通");
        host.run("tap text:权益说明");
        assertCentred(R.id.iv_img); // the rights picture across the panel, in the middle of the dim
        host.run("tap text:确定");
        host.run("tap text:我的会员"); // no card yet
        host.assertShows("您还没有开通会员");
        assertCentred(R.id.tv_ok);
        host.run("tap text:确定");
        // The notice text is gone, so the popup closed on 确定.
        assertFalse(host.texts().contains("您还没有开通会员，开通后即可查看我的会员"));
        host.run("tap text:立即开通");
        host.run("tap id:tv_pay");
        // The card is paid from the balance: 99.00 is deducted, and the mine tab later shows
        // 1000.00 less 99.00, or 901.00.
        host.assertShows("余额抵扣", "-¥99.00");
        host.run("tap id:tv_pay");
        assertEquals("购买成功", lastToast());
        host.run("tap text:我的会员");
        assertEquals("MySuperMemberActivity", screen());
        host.assertShows("金卡会员", "开通后每月领取满减券");
        host.run("back");
        host.run("back");
        host.assertShows("901.00");
        // Tapping the card logo now opens its details, with its validity, as the user holds it.
        host.run("tap id:iv_vip_logo_1"); // the card now held
        host.assertShows("金卡会员", "有效期至：", "专享价", "每月返券", "免运费");
        assertCentred(R.id.tv_btn_sure);
        host.run("tap text:确定");
        assertFalse(host.texts().contains("有效期至："));
    }

    /** The popup's view in the middle of the screen across, its panel's lower half below the title bar. */
    void assertCentred(int id) {
        // The popup is taken to be the decor view's last child, the view added most recently.
        android.view.View v = host.top().getWindow().getDecorView();
        ViewGroup popup = (ViewGroup) ((ViewGroup) v).getChildAt(((ViewGroup) v).getChildCount() - 1);
        android.graphics.Rect r = new android.graphics.Rect();
        popup.findViewById(id).getGlobalVisibleRect(r);
        // At w360dp and xhdpi the decor is 720 pixels wide, so the view's centre must fall between
        // 358 and 362, and its bottom must lie below half the screen's height.
        assertTrue(r.toString(), Math.abs(r.centerX() - v.getWidth() / 2) <= 2 && r.bottom > v.getHeight() / 2);
    }

    @Test
    public void creditLineShowsTheBillsAndTheirLogsFromTheMineTab() throws Exception {
        host.assertShows("本期待还", "¥1400.00", "12月20日前还款", "总待还金额：2050.00");
        host.run("tap id:ivYYGBt");
        assertEquals("YYGBTActivity", screen());
        // The credit page lists the bill due, already issued, with the total shown on it.
        host.assertShows("12月20日待还", "已出账", "¥17950.00");
        host.run("tap id:tvRepaymentTitle");
        assertEquals("BillDetailActivity", screen());
        host.assertShows("待还：¥1400.00", "HK2026120501", "TK2026112001", "YYG20261112001");
        android.view.View title = host.top().findViewById(com.hz.purchase.R.id.tv_title_center); // 账单明细, centred as the other title bars
        // The title must be narrower than its bar and centred in it within two pixels, as in the
        // other title bars.
        org.junit.Assert.assertTrue(title.getWidth() < ((android.view.View) title.getParent()).getWidth());
        assertEquals(((android.view.View) title.getParent()).getWidth() / 2, (title.getLeft() + title.getRight()) / 2, 2);
        host.run("tap id:iv_btn_back");
        host.run("tap text:还款记录");
        // The repayment log lists both repayments.
        host.assertShows("HK2026120501", "HK2026111501");
        host.run("back");
        host.run("tap id:tvUseAmount");
        assertEquals("BillMainActivity", screen());
        host.run("tap text:立即还款");
        assertEquals("RepaymentCheckActivity", screen());
        host.assertShows("待还金额：¥1400.00");
    }

    @Test
    public void repayingChosenOrdersOfABillReachesThePaymentStandInAndTheBillStaysOwed() throws Exception {
        host.run("tap id:ivYYGBt");
        host.run("tap id:tvRepaymentTitle");
        // The bill's orders are listed with the amount each still owes.
        host.run("tap text:选择订单还款");
        host.assertShows("YYG20261118002", "待还：¥800.00", "YYG20261112001", "待还：¥600.00"); // the repayments settle the oldest first
        host.run("tap text:去还款");
        // Paying with no order chosen is refused with a toast.
        assertEquals("请选择还款订单", lastToast());
        host.run("tap id:cb_choose");
        host.run("tap text:去还款");
        host.assertShows("支付金额：", "¥800.00", "对公转账");
        // The check is looked up inside the itemPayDg row of the latest dialog, so the click lands
        // on that option's check and not on another view with the same id.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.hz.purchase.R.id.itemPayDg)
                .findViewById(com.hz.purchase.R.id.ivChooseStatus).performClick();
        host.run("tap text:确认支付");
        assertEquals("TransferActivity", screen()); // 对公转账: the transfer is made outside the app
        host.run("back");
        host.run("back");
        // Back on the bill, the full amount is still owed because the payment was never completed.
        host.assertShows("待还：¥1400.00"); // the payment stand-in answers unpaid
    }

    @Test
    public void assetsShowEachKindAndAWithdrawalLowersTheBalance() throws Exception {
        host.run("tap id:ll_balance");
        assertEquals("MeansActivity", screen());
        host.assertShows("当前余额", "1000.00", "充值");
        host.run("tap text:账期");
        // The credit tab shows the amount left, out of a total limit of 5000.00.
        host.assertShows("3800.00", "总额度:5000.00元", "账期支付订单");
        host.run("tap text:余额");
        host.run("tap text:余额提现");
        host.run("type id:et_name 张敏");
        host.run("type id:et_number 6222021234");
        host.run("type id:et_bank 工商银行文三路支行");
        host.run("type id:et_price 300");
        host.run("tap id:tv_btn_submit");
        // A ten-digit card number is refused before the amount is checked.
        assertEquals("请输入正确的银行卡号", lastToast());
        host.run("type id:et_number 6222021234567890");
        host.run("type id:et_price 1200");
        host.run("tap id:tv_btn_submit");
        // 1200 is more than the 1000.00 balance, so it is refused; 300 then passes.
        assertEquals("提现金额超过可提现余额", lastToast());
        host.run("type id:et_price 300");
        host.run("tap id:tv_btn_submit");
        assertEquals("申请成功", lastToast());
        host.run("tap text:查看提现记录");
        // The record shows the bank and the card's last four digits.
        host.assertShows("工商银行文三路支行", "7890");
        host.run("back");
        host.run("back");
        // The withdrawal is taken at once: 1000.00 less 300 leaves 700.00.
        host.assertShows("700.00");
        host.run("tap id:tv_kyb_title_1");
        assertEquals("KybActivity", screen());
        host.assertShows("¥42000.00", "YYG20261201001", "未结清");
    }

    @Test
    public void swapMallExchangesGiftsForPointsAndRefusesWhenTooFew() throws Exception {
        host.run("tap id:tab_one");
        host.run("tap text:爆品金兑换");
        assertEquals("SwapMallActivity", screen());
        host.assertShows("250", "红包/优惠券", "满100减10元券");
        host.run("tap text:兑换");
        host.run("tap text:确定");
        // Each exchange costs 100 points: 250, then 150, then 50, and a third exchange with 50
        // left is refused.
        host.assertShows("150");
        host.run("tap text:兑换");
        host.run("tap text:确定");
        host.assertShows("50");
        host.run("tap text:兑换");
        host.run("tap text:确定");
        host.assertShows("爆品金不足，无法兑换");
    }

    @Test
    public void aCouponPackIsBoughtFromTheBalanceOnce() throws Exception {
        host.run("tap id:tab_one");
        host.run("tap text:超值券包");
        assertEquals("CouponReceiveActivity", screen());
        host.run("tap id:iv_btn_buy");
        host.assertShows("支付金额：", "¥10.00", "白条支付");
        host.run("tap id:ivChooseStatus");
        host.run("tap id:tvBtnSure");
        host.run("type id:inPsd 123456");
        assertEquals("PayFinishActivity", screen());
        // Paying the pack's price from the balance with the password opens the finish screen.
        host.assertShows("支付成功", "券包的1张优惠券已放入我的优惠券");
        host.run("back");
        host.run("tap id:iv_btn_buy");
        // A second purchase of the same pack is refused.
        assertEquals("已购买", lastToast());
        host.run("back");
        host.run("tap id:tab_five");
        // The pack's 10.00 came from the balance: 1000.00 becomes 990.00.
        host.assertShows("990.00");
    }

    @Test
    public void swapMallOpensEachGroupsMoreAndAGiftsDetail() throws Exception {
        host.run("tap id:tab_one");
        host.run("tap text:爆品金兑换");
        host.run("tap text:更多 >");
        assertEquals("SwapMallCouponActivity", screen());
        host.assertShows("满100减10元券", "250");
        host.run("back");
        host.run("tap text:随单礼品");
        host.run("tap text:更多 >[2]");
        assertEquals("SwapMallGoodsActivity", screen());
        host.assertShows("电子体温计", "800");
        host.run("back");
        host.run("tap text:便携药盒");
        assertEquals("SwapDetailActivity", screen());
        // The gift's detail shows its stock and that it ships with the next order.
        host.assertShows("便携药盒", "库存: 20", "随下一笔订单发货");
        host.run("tap text:立即兑换");
        assertEquals("SwapMallSureActivity", screen());
        host.assertShows("张店长", "浙江省杭州市西湖区文三路100号康宁大药房", "*1");
        host.run("tap text:确认兑换");
        host.assertShows("此为实物礼品，将跟随下一个商品订单发货如有疑问请联系客服");
    }

    @Test
    public void aGiftsQuantityGoesNoLowerThanZero() throws Exception {
        host.run("tap id:tab_one");
        host.run("tap text:爆品金兑换");
        host.run("tap text:随单礼品");
        host.run("tap text:便携药盒");
        host.run("type id:et_num_in 0");
        host.run("tap id:iv_btn_cut");
        // Minus at 0 keeps the quantity at 0, never negative.
        assertEquals("0", ((android.widget.TextView) host.top().findViewById(R.id.et_num_in)).getText().toString());
    }

    @Test
    public void aSwappedGoodsGoesToTheEditedAddressAndItsPointsAreTaken() throws Exception {
        host.run("tap id:tab_one");
        host.run("tap text:爆品金兑换");
        host.run("scroll id:rvItem");
        host.run("tap text:感冒灵颗粒");
        host.run("tap text:立即兑换");
        host.run("tap id:clearIcon");
        host.run("type id:etName ");
        host.run("tap text:保存");
        // A blank name is refused before the address is saved.
        assertEquals("请输入收货人姓名", lastToast());
        host.run("type id:etName 李四");
        host.run("type id:etAddress 文一路8号");
        host.run("tap text:保存");
        assertEquals("SwapMallSureActivity", screen());
        // The confirm screen shows the edited name and address, its parts joined by dots.
        host.assertShows("李四", "浙江省 · 杭州市 · 西湖区 · 文一路8号");
        host.run("tap text:确认兑换");
        host.run("tap text:确定");
        host.run("back");
        host.run("back");
        host.run("tap text:爆品金兑换");
        org.junit.Assert.assertTrue(host.texts().contains("50") && !host.texts().contains("250")); // 250 less the goods' 200
    }

    @Test
    public void goldCoinsExchangeForPointsOnce() throws Exception {
        host.run("tap id:tab_one");
        host.run("tap text:金币兑换");
        host.assertShows("可用金币：30", "积分：120");
        host.run("tap id:tv_btn_exchange");
        assertEquals("兑换成功", lastToast());
        // All 30 coins are exchanged for 60 points, from 120 to 180, leaving none for a second
        // exchange.
        host.assertShows("可用金币：0", "积分：180");
        host.run("tap id:tv_btn_exchange");
        assertEquals("暂无可兑换的金币", lastToast());
    }

    @Test
    public void shoppingTasksAndTheVipZoneOpenFromHome() throws Exception {
        host.run("tap id:tab_one");
        host.run("tap text:购物任务");
        assertEquals("TaskListActivity", screen());
        host.assertShows("冬季感冒药采购任务", "活动商品:感冒灵颗粒、布洛芬缓释胶囊", "50元红包x1");
        host.run("tap text:冬季感冒药采购任务");
        assertEquals("TaskDetailActivity", screen());
        host.assertShows("距离活动落幕仅剩", "再购买¥", "电子血压计x1");
        android.view.View amount = host.top().findViewById(com.hz.purchase.R.id.tv_index); // ¥628.30, beside the progress track, not on it
        // The amount must end at or before the left edge of ll_bottom, so it does not overlap the
        // progress track.
        org.junit.Assert.assertTrue(amount.getRight() <= ((android.view.View) amount.getParent()).findViewById(com.hz.purchase.R.id.ll_bottom).getLeft());
        host.run("tap text:50元红包x1"); // a reward tier: its card
        android.app.Dialog card = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The reward card's root view must have a background.
        org.junit.Assert.assertNotNull(((android.view.ViewGroup) card.findViewById(android.R.id.content)).getChildAt(0).getBackground());
        host.run("tap id:iv_btn_close");
        org.junit.Assert.assertFalse(card.isShowing());
        host.run("tap text:查看"); // the prizes won, each on its row
        android.widget.TextView prize = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.hz.purchase.R.id.tv_name);
        assertEquals("10元红包", prize.getText().toString());
        // Each prize's name must fit on one line of its row.
        assertEquals(1, prize.getLineCount());
        host.run("tap id:iv_btn_close");
        host.run("back");
        host.run("back");
        host.run("tap text:开通会员");
        assertEquals("SuperMemberActivity", screen());
        host.assertShows("立即开通", "3个");
        android.widget.TextView original = host.top().findViewById(R.id.tv_original_price); // the retail price, which the data's goods lack
        // The goods in the data have no retail price, so that view stays hidden.
        assertFalse(original.isShown());
        host.run("tap id:tv_go_buy");
        assertEquals("SuperMemberZonesActivity", screen());
        host.assertShows("会员专区", "感冒灵颗粒", "健胃消食片");
    }
}
