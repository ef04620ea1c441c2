package com.gardevan.yyg.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gardevan.yyg.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;
import java.util.List;

import stubs.server.StubServer;

/** The zones and campaign pages, each opened from the home carousel's ad as a user does. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class ZoneJobsTest {
    Host host = new Host(System.out, null);

    @Before
    public void launch() throws Exception {
        host.launch();
        host.run("tap text:同意");
        host.run("wait 3000");
    }

    void logIn() throws Exception {
        logIn("yaodian01");
    }

    void logIn(String account) throws Exception {
        host.run("type id:et_account " + account);
        host.run("type id:et_psd 123456");
        host.run("tap id:checkbox");
        host.run("tap id:tv_btn_login");
        host.run("wait 1000");
    }

    /** Turns the home carousel to the ad at index (the data file's order) and taps it. */
    void tapCarousel(String title) throws Exception {
        if (!screen().equals("MainActivity")) {
            logIn();
        }
        host.tapCarousel(title);
    }

    String screen() {
        return host.top().getClass().getSimpleName();
    }

    /** The server's 119 event (the 119 time's, seeded ended) runs from now on. */
    static void run119Event() throws Exception {
        Field state = StubServer.class.getDeclaredField("data");
        state.setAccessible(true);
        ((JSONObject) state.get(StubServer.start())).getJSONObject("hotEvent").put("endTime", "2099-12-31 23:59:59");
    }

    @Test
    public void brandZoneListsEachBrandWithItsGoods() throws Exception {
        tapCarousel("品牌专区");
        assertEquals("BrandAreaActivity", screen());
        host.assertShows("感冒灵颗粒", "¥12.50", "布洛芬缓释胶囊");
    }

    @Test
    public void combinationAreaListsRunningSalesAndOpensOneWithItsPrices() throws Exception {
        tapCarousel("组合购专区");
        assertEquals("RelationAreaActivity", screen());
        host.assertShows("感冒用药任选组合购买", "血压计与口罩组合购买", "¥11.25");
        assertFalse(host.texts().contains("已结束"));
        host.run("tap text:进入专区");
        assertEquals("RelationDetailActivity", screen());
        host.assertShows("感冒组合购", "11.25", "¥12.50", "健胃消食片");
        host.run("tap text:价格"); // SELLING_PRICE asc: the cheapest first
        assertTrue(host.texts().indexOf("健胃消食片") < host.texts().indexOf("感冒灵颗粒"));
        host.run("tap text:价格"); // then desc
        assertTrue(host.texts().indexOf("布洛芬缓释胶囊") < host.texts().indexOf("感冒灵颗粒"));
    }

    @Test
    public void discountLadderAndExplosiveGoldAreasListTheirGoodsAtTheirRulesPrices() throws Exception {
        tapCarousel("折扣专区");
        assertEquals("DiscountActivity", screen());
        host.assertShows("感冒灵颗粒", "10.63", "¥12.50", "电子血压计", "99.50");
        host.run("tap text:4-7折");
        host.assertShows("电子血压计");
        assertFalse(host.texts().contains("感冒灵颗粒"));
        host.run("back");
        tapCarousel("阶梯好价");
        assertEquals("LadderActivity", screen());
        host.assertShows("健胃消食片", "8.80", "医用外科口罩", "4.90"); // each at its last step's price
        host.run("back");
        tapCarousel("老爆品金专区");
        assertEquals("ExplosiveGoldActivity", screen());
        host.assertShows("老爆品金专区", "感冒灵颗粒");
    }

    @Test
    public void pointsZoneListsEachMultipliersGoods() throws Exception {
        tapCarousel("积分翻倍专区");
        assertEquals("MagnificationAreaActivity", screen());
        host.assertShows("2倍积分", "3倍积分", "感冒灵颗粒", "医用外科口罩");
        host.run("tap text:3倍积分");
        host.assertShows("电子血压计", "维生素C咀嚼片");
        assertFalse(host.texts().contains("感冒灵颗粒"));
        android.widget.TextView choice = host.top().findViewById(com.hz.purchase.R.id.tvChoice);
        assertEquals("全部", choice.getText().toString()); // the filter's word before a pick
        host.run("tap id:tvChoice"); // the filter's drop-down: a 100dp panel below its text
        android.view.View panel = ((com.gardevan.yyg.module.mag.MagnificationAreaActivity) host.top()).popupWindow.getContentView();
        int[] at = new int[2], below = new int[2];
        choice.getLocationOnScreen(at);
        panel.getLocationOnScreen(below);
        assertTrue(panel.getWidth() >= 200 && below[1] >= at[1] + choice.getHeight());
        host.run("tap text:未加购");
        host.assertShows("未加购", "维生素C咀嚼片"); // the choice's own word; 电子血压计 is in the cart
        assertFalse(host.texts().contains("电子血压计"));
    }

    @Test
    public void flashSaleShowsTheRunningSessionAndAddsItsGoodsToTheCartWithinTheLimit() throws Exception {
        tapCarousel("限时秒杀");
        assertEquals("FlashSaleActivity", screen());
        host.assertShows("抢购中", "距离结束", "感冒灵颗粒", "¥8.80", "已抢光");
        host.run("tap text:马上抢");
        host.assertShows("最多购买5盒");
        android.widget.TextView num = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.hz.purchase.R.id.et_num_in);
        assertTrue(num.getLayout().getHeight() <= num.getHeight() - num.getTotalPaddingTop() - num.getTotalPaddingBottom()); // the quantity shows whole
        host.run("tap id:tv_btn_addcart");
        assertEquals("抢购成功", host.toasts.get(host.toasts.size() - 1));
        host.run("tap text:马上抢");
        host.assertShows("最多购买4盒");
        host.run("back");
        host.run("back");
        host.run("tap id:tab_four");
        host.assertShows("(共4件商品)", "39.30"); // 30.50 seeded; the one bought in the flash sale a line of its own at 8.80
    }

    @Test
    public void flashSaleKeepsTheSectionsTagMarkedWhileItsGoodsAreScrolledTo() throws Exception {
        Field state = StubServer.class.getDeclaredField("data");
        state.setAccessible(true);
        com.alibaba.fastjson.JSONArray running = ((JSONObject) state.get(StubServer.start())).getJSONArray("flashSales").getJSONObject(0).getJSONArray("goods");
        for (int id : new int[] {3, 6, 7}) { // a session longer than the screen
            running.add(JSONObject.parseObject("{\"goodsId\": " + id + ", \"price\": 5.0, \"total\": 10, \"sold\": 0, \"maximum\": 1}"));
        }
        tapCarousel("限时秒杀");
        app.goods.promotion.FlashSaleFragment sale = ((com.gardevan.yyg.module.activits.FlashSaleActivity) host.top()).itemViewModels.stream().filter(f -> f.isVisible()).findFirst().get();
        androidx.recyclerview.widget.RecyclerView goods = sale.getView().findViewById(com.hz.purchase.R.id.rvGoods);
        goods.scrollBy(0, goods.getChildAt(0).getHeight() + 1); // the section's title past the top, its goods first
        assertEquals(0, sale.tagAdapter.getSelected()); // the section's tag (its title's row) stays marked
    }

    @Test
    public void promotionPageShowsEachPromotionsGoodsInItsTab() throws Exception {
        tapCarousel("促销专区");
        assertEquals("PromitionNewActivity", screen());
        host.assertShows("满减专场", "特价专场", "全部", "成药");
        List<String> shown = host.texts();
        assertTrue(shown.toString(), shown.contains("感冒灵颗粒") || shown.contains("电子血压计")); // the selected promotion's goods
    }

    @Test
    public void clinicZoneShowsItsGoodsAndItsCategoriesToAClinic() throws Exception {
        logIn("zhensuo01");
        tapCarousel("诊所专区");
        assertEquals("ClinicAreaActivity", screen());
        host.assertShows("诊所专区", "精选好药", "感冒灵颗粒", "常用普药");
        host.run("tap id:iv_btn_hunt");
        assertEquals("ClinicCateActivity", screen());
        host.assertShows("诊所分类", "中西成药", "全部：10种", "感冒发烧", "共7种", "中成药");
        host.run("tap text:医疗器械");
        host.run("tap text:共2种"); // 血压血糖
        assertEquals("GoodListActivity", screen());
        host.assertShows("电子血压计", "血糖试纸");
        assertFalse(host.texts().contains("医用外科口罩"));
    }

    @Test
    public void clinicAndFranchiseZonesTurnAnOrdinaryPharmacyAway() throws Exception {
        tapCarousel("诊所专区");
        host.assertShows("诊所专区仅对诊所用户开放"); // 康宁大药房 is a pharmacy
        host.run("tap text:确定");
        assertEquals("MainActivity", screen());
        tapCarousel("加盟专区"); // 康宁大药房 hasn't joined
        assertEquals("JoinHintActivity", screen());
        host.assertShows("当前区域未开放，请耐心等待！", "联系客服", "先逛逛普药");
        host.run("tap text:先逛逛普药");
        assertEquals("GoodListActivity", screen());
        host.assertShows("普药", "感冒灵颗粒");
    }

    @Test
    public void combinationPurchaseListsBundlesAndBuysOneWithinTheLimitFromTheBalance() throws Exception {
        tapCarousel("组合套餐包");
        assertEquals("PurchaseCombinationActivity", screen());
        host.assertShows("感冒家庭套餐", "仅剩：30份", "¥41.80", "37.00", "立即购买");
        host.run("tap text:感冒家庭套餐");
        assertEquals("PurchaseDetailActivity", screen());
        host.assertShows("布洛芬缓释胶囊", "¥15.00", "数量：2", "37.00", "限购2份");
        host.run("back");
        host.run("tap text:立即购买");
        host.run("tap id:iv_btn_add");
        host.run("tap id:iv_btn_add");
        assertEquals("最大购买量不能大于2", host.toasts.get(host.toasts.size() - 1));
        host.run("tap id:tv_btn_buy");
        host.assertShows("2份", "¥74.00", "提交订单");
        host.run("tap id:tv_btn_submit");
        assertEquals("下单成功", host.toasts.get(host.toasts.size() - 1));
        host.assertShows("仅剩：28份", "已达限购量");
    }

    @Test
    public void specialZonesShowTheirAdsAndTheirCategorysGoods() throws Exception {
        tapCarousel("中药专区");
        assertEquals("AreaActivity", screen());
        host.assertShows("中成药精选", "连花清瘟胶囊", "板蓝根颗粒"); // the TCM zone's floor: goods of 中成药
        assertFalse(host.texts().contains("电子血压计"));
        host.assertShows("感冒专场", "冬季热销", "小儿感冒颗粒"); // Goods1's card; the floor tabs lead to CombinedAdvertisement5 and 1
        host.run("tap text:对症专场");
        host.assertShows("清热解毒", "肠胃调理", "蒙脱石散");
        host.run("tap id:ivImg2");
        assertEquals("GoodsDetailActivity", screen());
        host.assertShows("连花清瘟胶囊");
        host.run("back");
        host.run("tap id:rl_adv_float"); // the floating picture (FloatingWindow)
        assertEquals("CouponCenterActivity", screen());
        host.run("back");
        host.run("back");
        tapCarousel("医疗器械专区");
        host.assertShows("器械精选", "电子血压计", "医用外科口罩");
        assertFalse(host.texts().contains("连花清瘟胶囊"));
        host.run("tap text:资讯视频"); // CombinedAdvertisement6: the news titles open the article
        host.assertShows("行业资讯", "药店冬季备货指南", "器械讲堂");
        host.run("tap text:国家医保目录调整结果公布");
        assertEquals("CommonWebActivity", screen());
        host.assertShows("新版目录将于明年1月1日起执行");
        host.run("back");
        host.run("back");
        tapCarousel("保健品专区"); // the flash card: the sessions of flashSales, a tab each, their goods at the flash price
        host.assertShows("限时秒杀", "每日好价", "距结束", "即将开始 10:00", "感冒灵颗粒", "8.80");
        host.run("tap id:tvTab2");
        host.assertShows("10:00 距开始", "电子血压计", "159.00");
        host.run("tap text:电子血压计");
        assertEquals("FlashSaleActivity", screen());
        host.run("back");
        host.run("tap text:营养补充"); // CombinedAdvertisement3's card
        host.assertShows("增强免疫力", "维生素C咀嚼片");
        host.run("tap text:保健节"); // PictureAdvertising2: its 保健节 picture opens the 营养保健 list
        com.youth.banner.Banner banner = host.top().findViewById(com.hz.purchase.R.id.banner);
        banner.stop();
        banner.setCurrentItem(1, false); // page 0 is the loop's copy of the last picture
        host.run("wait 100");
        host.run("tap id:banner");
        assertEquals("CategoryActivity", screen());
        host.assertShows("营养保健", "滋补调理", "阿胶补血口服液");
    }

    @Test
    public void flashGoodsDetailAddsToTheCartWithinTheUsersLimit() throws Exception {
        tapCarousel("限时秒杀");
        host.run("tap text:感冒灵颗粒");
        assertEquals("FlashGoodsDetailActivity", screen());
        host.assertShows("秒杀价", "8.80", "建议零售价：¥12.50", "库存：60", "立即抢购");
        host.run("tap id:iv_btn_add");
        host.run("tap id:tv_cart");
        assertEquals("抢购成功", host.toasts.get(host.toasts.size() - 1));
        host.run("type id:et_num_in 9"); // capped at the 5 the page was opened with; 3 are left to this user
        host.run("tap id:tv_cart");
        host.assertShows("因当前商品限购，您无法购买，请联系专属客服！");
        host.run("tap text:知道了");
        host.run("back");
        host.run("back");
        host.run("tap id:tab_four");
        host.assertShows("(共4件商品)", "48.10"); // 30.50 seeded; the 2 bought in the flash sale a line of their own at 8.80
    }

    @Test
    public void flashGoodsDetailStepsByItsOwnMinimumWithoutTheListsGoods() throws Exception {
        tapCarousel("限时秒杀");
        host.run("tap text:感冒灵颗粒");
        com.gardevan.yyg.module.goods.FlashGoodsDetailActivity.currentFlashGoods = null; // as after the process was recreated
        host.run("tap id:iv_btn_add");
        assertEquals("2", ((android.widget.TextView) host.top().findViewById(com.hz.purchase.R.id.et_num_in)).getText().toString());
    }

    @Test
    public void flashGoodsDetailTakesAQuantityOfGoodsWithoutAMinimum() throws Exception {
        tapCarousel("限时秒杀");
        host.run("tap text:感冒灵颗粒");
        ((com.gardevan.yyg.module.goods.FlashGoodsDetailActivity) host.top()).goodsDetail.minimum = 0; // sold by the pack, no start quantity
        host.run("type id:et_num_in 3");
        assertEquals("3", ((android.widget.TextView) host.top().findViewById(com.hz.purchase.R.id.et_num_in)).getText().toString());
    }

    @Test
    public void campaign119PagesListTheirGoodsAtTheCampaignPriceAndAddThemToTheCart() throws Exception {
        logIn();
        run119Event(); // after the home tab asked the 119 time, so that it stays on the carousel
        tapCarousel("119活动专区");
        host.run("wait 1000");
        assertEquals("Active119Activity", screen());
        host.assertShows("119爆款专区", "全部", "医疗器械", "感冒灵颗粒", "8.50", "连花清瘟胶囊", "11.80");
        host.run("tap id:banner"); // the unit's banner: the 119 discount page
        assertEquals("Discount119Activity", screen());
        host.assertShows("折扣专区", "感冒灵颗粒", "¥10.63", "电子血压计", "¥99.50");
        host.run("tap text:4-7折");
        host.assertShows("电子血压计");
        assertFalse(host.texts().contains("感冒灵颗粒"));
        host.run("back");
        host.run("swipe id:viewpager left");
        host.run("swipe id:viewpager left"); // to the 医疗器械 tab
        host.assertShows("电子血压计", "159.00");
        host.run("swipe id:viewpager right");
        host.run("swipe id:viewpager right");
        host.run("tap id:iv_btn_add");
        host.run("tap text:加入购物车");
        host.run("back");
        host.run("tap id:tab_four");
        host.assertShows("(共4件商品)", "39.00"); // 30.50 seeded; the one added from the campaign page a line of its own at 8.50
    }

    @Test
    public void year9PagesListTheirGoodsWhileThe119TimeSaysTheEventRuns() throws Exception {
        tapCarousel("119特价专区");
        assertEquals("SpecialPrice119Activity", screen());
        assertTrue(host.toasts.contains("119活动未开始或已结束")); // the data file's event has ended
        assertFalse(host.texts().contains("感冒灵颗粒"));
        host.run("back");
        run119Event();
        tapCarousel("119特价专区");
        host.assertShows("成药", "感冒灵颗粒", "¥8.50", "健胃消食片");
        host.run("tap text:器械");
        host.assertShows("电子血压计", "¥159.00");
        assertFalse(host.texts().contains("感冒灵颗粒"));
        host.run("back");
        host.run("tap id:tvBtnHome"); // from the event's HOT page, which the home tab shows while the event runs
        tapCarousel("119中药专区");
        assertEquals("Chinese119Activity", screen());
        host.run("pull id:x_rv"); // the time and the goods are asked side by side, rows bound before the time have no tag: a refresh, once it is in, binds them with it
        host.assertShows("板蓝根颗粒", "最惠阶梯价", "¥9.60", "连花清瘟胶囊", "¥12.80"); // each at its best tier
        assertFalse(host.texts().contains("小儿感冒颗粒")); // a goods type the page doesn't ask for
        host.run("back");
        host.run("tap id:tvBtnHome");
        tapCarousel("119满赠专区");
        assertEquals("Buy119Activity", screen());
        host.assertShows("电子血压计", "¥99.50", "血糖试纸", "¥62.10");
        host.run("back");
        host.run("tap id:tvBtnHome");
        tapCarousel("厂家专区");
        assertEquals("ManufacturerForActivity", screen());
        host.run("tap id:iv_img"); // 华南制药
        assertEquals("GoodListActivity", screen());
        host.assertShows("感冒灵颗粒", "复方氨酚烷胺片");
        assertFalse(host.texts().contains("布洛芬缓释胶囊"));
    }

    @Test
    public void freeCombinationPicksGoodsToEachPartitionsRuleAndAddsThemToTheCart() throws Exception {
        tapCarousel("自由拼");
        assertEquals("DaldeTraListActivity", screen());
        host.assertShows("感冒用药自由拼", "进行中", "家用器械自由拼", "即将开始");
        host.run("tap text:感冒用药自由拼");
        assertEquals("DaldeTraActivity", screen());
        host.assertShows("感冒用药", "退热止痛", "当前分区需选 3 件商品", "¥11.00", "还差¥30.00");
        host.run("tap text:全部商品"); // the label sheet: the chips above 重置 / 确定, a tap reaching its chip
        host.run("tap text:化学药");
        host.run("tap text:确定");
        assertFalse(host.texts().contains("感冒灵颗粒")); // 感冒用药's goods are all 中成药
        host.run("tap text:化学药");
        host.run("tap text:全部商品");
        host.run("tap text:确定");
        host.run("tap text:全部商品");
        host.run("tap text:化学药");
        host.run("tap text:重置"); // closes the sheet, the pick not applied
        assertFalse(((com.gardevan.yyg.module.feem.DaldeTraActivity) host.top()).labelDialog.isShowing());
        host.assertShows("全部商品", "感冒灵颗粒");
        host.run("tap text:选购商品"); // 感冒灵颗粒, then up to 3
        host.run("tap id:ivBtnAdd");
        host.run("tap id:ivBtnAdd");
        int toasts = host.toasts.size();
        host.run("tap text:加入购物车"); // 退热止痛 is still below its ¥30: nothing is added
        assertEquals(toasts, host.toasts.size());
        host.run("tap text:退热止痛");
        host.run("wait 1000");
        host.run("tap text:选购商品"); // 布洛芬缓释胶囊 x2: ¥33.60
        host.run("tap id:ivBtnAdd");
        host.assertShows("已选择 5 件", "¥62.56", "已优惠：¥8.54");
        host.run("scroll text:对乙酰氨基酚片");
        host.run("tap text:选购商品[2]"); // 复方氨酚烷胺片, sold out
        host.run("tap text:加入购物车");
        host.assertShows("以下随心配商品已失效", "复方氨酚烷胺片", "商品已售罄"); // nothing added yet
        host.run("tap text:确定"); // on with the others
        assertEquals("随心配活动商品已全部加入购物车", host.toasts.get(host.toasts.size() - 1));
        host.assertShows("您还可以参与 1 次当前活动", "选中上次加购");
        host.run("back");
        host.run("back");
        host.run("tap id:tab_four");
        host.assertShows("(共5件商品)", "93.06"); // 30.50 seeded; the picks new lines at the promotion's price, 3×11.00 + 2×14.78
    }

    @Test
    public void franchiseZoneAndSubZoneShowTheirSectionsAndTabsToAJoinedPharmacy() throws Exception {
        logIn("jiameng01"); // 康宁加盟药房 has joined
        tapCarousel("加盟专区");
        assertEquals("NewJoinUsActivity", screen());
        host.assertShows("加盟专区", "热销品类", "门店必备", "感冒灵颗粒", "11.50", "零售价¥15.00", "首推畅销");
        host.run("scroll id:fragment_rv1");
        host.assertShows("促销活动", "买赠专区", "热销爆款", "维生素C咀嚼片"); // goods on promotion
        host.run("swipe id:pager_view left");
        host.assertShows("板蓝根颗粒"); // the 买赠专区 tab's goods: 颗粒
        host.run("back");
        tapCarousel("加盟专区");
        host.run("tap text:热销品类"); // the sub-zone
        assertEquals("JoinChildNewActivity", screen());
        host.assertShows("店长推荐", "感冒灵颗粒", "建议价¥15.00", "感冒发烧", "消化系统", "板蓝根颗粒"); // the 感冒发烧 tab's goods
    }
}
