/*
 * Each test logs in first, then reaches an order or coupon screen through the tabs and menus, as a
 * user would. It checks the top activity's class, the texts shown against the server's seeded
 * orders and coupons, and the last toast. Presence is checked with host.assertShows; absence is
 * checked with the local shows helper, which matches substrings. Some tests change server state
 * along the way, such as a cancelled order or a received coupon, and then check where that change
 * shows.
 */
package com.gardevan.yyg.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gardevan.yyg.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The orders and coupons jobs, run from the launcher against the server replacement's seeded orders. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class OrderJobsTest {
    Host host = new Host(System.out, null);

    @Before
    public void logInAndOpenMine() throws Exception {
        host.logIn("yaodian01", "123456");
    }

    /**
     * Substring match, so shows("X") is also true when X sits inside a longer text; the tests use
     * it mostly with assertFalse, to prove a text is gone.
     */
    boolean shows(String text) throws Exception {
        return host.texts().stream().anyMatch(s -> s.contains(text));
    }

    @Test
    public void orderListByStateAndSearch() throws Exception {
        host.run("tap id:tab_five");
        host.run("tap text:待付款");
        assertEquals(OrderMangerActivity.class, host.top().getClass());
        host.assertShows("YYG202612150006", "YYG202612140005", "¥64.90", "立即支付");
        // An order of another state must not appear under this tab.
        assertFalse(shows("YYG202612050002"));
        host.run("tap text:待收货");
        host.assertShows("YYG202612050002", "已出库", "查看物流");
        assertFalse(shows("YYG202612150006"));
        host.run("tap text:搜索商品名称/订单号");
        host.run("tap id:tv_btn_hunt");
        // An empty keyword is refused with a toast, and no search is run.
        assertEquals("请输入搜索关键字", host.toasts.get(host.toasts.size() - 1));
        host.run("type id:et_hunt_in 布洛芬");
        host.run("tap id:tv_btn_hunt");
        // Searching by a goods name finds the orders holding those goods and leaves out the one
        // without them.
        host.assertShows("YYG202612140005", "YYG202612100003");
        assertFalse(shows("YYG202612010001"));
        host.run("tap text:立即支付");
        // Paying from the list opens the payment page with that order's amount.
        host.assertShows("支付金额：", "¥84.40", "确认支付");
    }

    @Test
    public void orderDetailAndBuyAgain() throws Exception {
        host.run("tap id:tab_five");
        host.run("tap text:全部订单");
        host.run("tap text:已完成");
        host.run("tap text:查看物流"); // YYG202612010001's waybill, signed
        host.assertShows("物流查询", "YD880006", "已签收，签收人：张敏");
        host.run("back");
        host.run("tap text:查看详情");
        assertEquals(OrderDetailActivity.class, host.top().getClass());
        host.run("tap text:展开");
        host.assertShows("已完成", "13800000001", "感冒灵颗粒", "X4", "健胃消食片", "¥69.80", "YYG202612010001");
        host.run("tap text:再来一单");
        // Re-adding an order's goods reports success by toast; the cart tab below checks the
        // result.
        assertEquals("再次购买成功", host.toasts.get(host.toasts.size() - 1));
        host.run("back");
        host.run("back");
        host.run("tap id:tab_four");
        host.assertShows("感冒灵颗粒", "健胃消食片");
        assertTrue(host.texts().contains("6")); // 2 in the cart and 4 bought again
    }

    @Test
    public void unpaidOrderIsCancelledFromItsDetail() throws Exception {
        host.run("tap id:tab_five");
        host.run("tap text:待付款");
        host.run("tap id:v_btn_scan"); // YYG202612150006: unpaid, paid online
        assertEquals(OrderDetailActivity.class, host.top().getClass());
        // Cancelling is done from the detail page, and success is shown only by toast.
        host.run("tap id:tv_btn_cancel");
        assertEquals("取消成功", host.toasts.get(host.toasts.size() - 1));
    }

    @Test
    public void couponCentreReceivesOnceAndMyCouponsShowIt() throws Exception {
        host.run("tap text:领券中心");
        assertEquals(com.gardevan.yyg.module.coupon.CouponCenterActivity.class, host.top().getClass());
        host.assertShows("满100减10元券", "全场满200减25", "去使用", "立即领取");
        host.run("tap text:立即领取");
        assertEquals("领取成功", host.toasts.get(host.toasts.size() - 1));
        // Once received, no text containing the receive label is left on screen.
        assertFalse(shows("立即领取"));
        host.run("tap id:iv_btn_skip");
        assertEquals(com.gardevan.yyg.module.means.MyCouponActivity.class, host.top().getClass());
        host.assertShows("满100减10元券", "全场满200减25");
        assertFalse(shows("维C专享满30减5"));
        // Expired coupons sit under their own tab, apart from the usable ones.
        host.run("tap text:已过期");
        host.assertShows("维C专享满30减5");
        assertFalse(shows("全场满200减25"));
    }

    @Test
    public void groupBuyOrdersListTheirOwnAndBuyAgain() throws Exception {
        host.run("tap id:tab_five");
        host.run("scroll id:refreshLayout"); // the menu sits below the account and credit cards
        host.run("tap text:拼团订单");
        assertEquals(com.gardevan.yyg.module.collage.CollageOrderActivity.class, host.top().getClass());
        host.assertShows("YYG202612130007", "待付款", "立即付款", "YYG202611280008", "已出库", "¥155.50");
        assertFalse(shows("YYG202612150006"));
        host.run("tap text:电子发票"); // YYG202611280008's invoices
        assertEquals(com.gardevan.yyg.module.waybill.FapiaoActivity.class, host.top().getClass());
        host.assertShows("YYG202611280008", "发票数量：");
        host.run("back");
        host.run("tap text:再来一单");
        assertEquals("再次购买成功", host.toasts.get(host.toasts.size() - 1));
        host.run("tap text:查看详情");
        assertEquals(OrderDetailActivity.class, host.top().getClass());
        host.assertShows("待付款", "YYG202612130007", "¥85.00");
        // Exact matches are counted before the breakdown opens, so the later check measures only
        // what it adds: with 1 before, 3 are expected after.
        long shown = host.texts().stream().filter("¥85.00"::equals).count();
        host.run("tap id:tv_pay_price"); // its ten 健胃消食片: goods of the 爆品金 zone at twice, and hot goods
        host.assertShows("爆品金商品金额", "精品商品金额", "赠送爆品金", "170");
        assertEquals(shown + 2, host.texts().stream().filter("¥85.00"::equals).count());
    }

    @Test
    public void couponPackBoughtFromTheBalance() throws Exception {
        host.run("tap text:组合券包");
        assertEquals(com.gardevan.yyg.module.coupon.CouponCombinationActivity.class, host.top().getClass());
        host.run("tap text:新客礼包"); // the first tab is the 10元购券 page's pack
        host.assertShows("新客礼包", "感冒季券包", "器械券包", "查看优惠券");
        host.run("tap id:tv_open_pop"); // 展开: a panel of all four packs
        // One in the tab strip and one in the opened panel.
        assertEquals(2, host.texts().stream().filter("器械券包"::equals).count());
        host.run("tap text:器械券包"); // the panel's; a page not made yet posts its own pack when shown
        host.assertShows("已售罄");
        host.run("tap id:tv_open_pop");
        host.run("tap text:关闭");
        // Closing the panel leaves only the tab's copy.
        assertEquals(1, host.texts().stream().filter("器械券包"::equals).count());
        host.run("tap text:感冒季券包");
        host.run("tap id:rl_buy");
        // The pack's price is shown on the order page before submitting.
        host.assertShows("订单金额: ¥9.90", "提交订单");
        host.run("tap id:tv_btn_submit");
        host.run("tap id:iv_btn_close_1");
        // After the payment result is closed, this leads to the user's coupons, where the bought
        // pack's coupons must appear.
        host.run("tap id:iv_btn_skip");
        assertEquals(com.gardevan.yyg.module.means.MyCouponActivity.class, host.top().getClass());
        host.assertShows("感冒用药满50减8", "器械满150减20");
    }

    @Test
    public void couponGoodsAreTheTemplatesGoods() throws Exception {
        host.run("tap text:领券中心");
        host.run("tap text:商品券");
        host.run("tap text:去使用"); // 感冒用药满50减8, held from the start
        assertEquals(com.gardevan.yyg.module.coupon.CouponGoodsActivity.class, host.top().getClass());
        host.assertShows("满50元减8元", "感冒灵颗粒", "布洛芬缓释胶囊");
        // Goods outside the coupon's template are not listed.
        assertFalse(shows("健胃消食片"));
        host.run("type id:et_in 维");
        host.run("tap id:tv_btn_hunt");
        // A keyword that matches none of the template's goods shows the empty state.
        host.assertShows("暂无数据");
        host.run("back");
        host.run("tap text:立即领取"); // 器械满150减20, received in place: its goods as for one held
        host.run("tap text:去使用[2]");
        host.assertShows("满150元减20元", "电子血压计", "医用外科口罩");
    }

    @Test
    public void invoiceFromAShippedOrdersRow() throws Exception {
        host.run("tap id:tab_five");
        host.run("tap text:待收货");
        host.run("tap id:tvBtnMore"); // YYG202612080009: shipped, not invoiced yet
        host.run("tap text:电子发票");
        // An order that has shipped but has no invoice gets a toast instead of the invoice page.
        assertEquals("当前订单尚未开具发票，请耐心等等。", host.toasts.get(host.toasts.size() - 1));
        host.run("tap text:搜索商品名称/订单号");
        // The order is found by its number so that its row's menu is the one tapped.
        host.run("type id:et_hunt_in YYG202612050002");
        host.run("tap id:tv_btn_hunt");
        host.run("tap id:tvBtnMore");
        host.run("tap text:电子发票");
        assertEquals(com.gardevan.yyg.module.waybill.FapiaoActivity.class, host.top().getClass());
        host.assertShows("YYG202612050002", "发票数量：", "PDF");
    }
}
