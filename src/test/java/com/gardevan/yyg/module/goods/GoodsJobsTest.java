/*
 * Robolectric tests that log in as one shop user and drive the app through a Host: text commands
 * such as tap, type, submit, scroll, wait and back, with host.top() as the front activity,
 * host.texts() as the texts shown and host.toasts as the toasts in order. Most tests only tap
 * through screens and check the data file's goods, prices and totals. A few change StubServer's
 * private data by reflection before the screens ask for it, or swap a static base URL. The static
 * helpers walk view trees depth-first to find a text's screen rectangle, gather texts or find the
 * home feed.
 */
package com.gardevan.yyg.module.goods;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.home.adapter.MainPageAdapter;
import app.home.section.HorizontalBannerHolder;

import com.gardevan.yyg.Host;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.main.category.CategoryActivity;
import com.gardevan.yyg.module.activits.FlashSaleActivity;
import com.gardevan.yyg.module.hunt.HuntActivity;
import com.gardevan.yyg.module.product.GoodListActivity;
import com.hz.purchase.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.alibaba.fastjson.JSONObject;

import stubs.server.StubServer;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The home, category, search and goods jobs, run from the start against the server replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class GoodsJobsTest {
    /**
     * JUnit makes a new instance of the class for each test method, so each test gets its own Host
     * and its own toasts list.
     */
    Host host = new Host(System.out, null);

    @Before
    public void logIn() throws Exception {
        // Runs before every test, so each test starts from yaodian01's seeded state, such as the
        // seeded cart lines and their total of 30.50 that the cart checks add to.
        host.logIn("yaodian01", "123456");
    }

    @Test
    public void goodsDetailCollectsAndAddsToCart() throws Exception {
        host.run("tap id:tab_two");
        host.run("tap text:感冒发烧");
        host.run("tap text:布洛芬缓释胶囊");
        assertEquals(GoodsDetailActivity.class, host.top().getClass());
        host.assertShows("16.80", "库存：300", "(限购20)", "国药准字H10900089");
        assertTrue(host.texts().contains("收藏")); // not in the seeded collection
        host.run("tap text:资质证书");
        assertEquals(GoodsQualificationActivity.class, host.top().getClass());
        host.run("tap text:药品注册证书");
        assertEquals(QualificationActivity.class, host.top().getClass());
        // listFiles gives null when the pdf directory does not exist, so a missing cache fails
        // here with a NullPointerException instead of at the length check.
        File[] cached = new File(host.top().getCacheDir(), "pdf").listFiles();
        assertEquals(1, cached.length); // the server's file, kept to show
        // ISO_8859_1 maps each byte to one char, so the binary PDF reads without any decoding
        // error and byte prefixes such as %PDF can be matched as text.
        String pdf = new String(Files.readAllBytes(cached[0].toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF") && pdf.contains(hex("布洛芬缓释胶囊")));
        host.run("back");
        host.run("back");
        // Each tap on tv_collect toggles the state on the server, which the reopened page then
        // shows: 已收藏 after the first tap, 收藏 again after the second.
        host.run("tap id:tv_collect");
        host.run("back");
        host.run("tap text:布洛芬缓释胶囊");
        host.assertShows("已收藏"); // the server kept it
        host.run("tap id:tv_collect");
        host.run("back");
        host.run("tap text:布洛芬缓释胶囊");
        assertTrue(host.texts().contains("收藏")); // and took it out
        host.run("tap id:iv_btn_add");
        host.run("tap id:tv_btn_addcart");
        assertEquals("添加成功", host.toasts.get(host.toasts.size() - 1));
        host.run("tap id:tv_cart");
        host.assertShows("合计：", "97.70"); // a new line of two middle packs of 2: 4 x 16.80 on top of the seeded 30.50
    }

    /** The texts from the first that contains from on, in their order. */
    List<String> from(String first) throws Exception {
        // The first text containing first, not just equal to it, starts the slice; for shown texts
        // [搜索, 历史搜索, 感冒], from("历史搜索") gives [历史搜索, 感冒], so get(1) is the first entry after the
        // heading.
        List<String> shown = host.texts();
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).contains(first)) {
                // subList is a view backed by shown, not a copy; it is read once and not kept.
                return shown.subList(i, shown.size());
            }
        }
        // No match ends the test with the whole list of texts in the message.
        throw new AssertionError(first + " not in " + shown);
    }

    @Test
    public void searchByKeywordHotWordAndHistory() throws Exception {
        host.run("tap id:tab_two");
        host.run("tap text:搜索");
        assertEquals(HuntActivity.class, host.top().getClass());
        host.assertShows("暂无搜索历史", "感冒", "华南制药");
        // Submitting the empty field must only raise a toast and stay on the search page.
        host.run("submit id:et_hunt_in");
        assertEquals("请输入药品或厂家名称", host.toasts.get(host.toasts.size() - 1));
        host.run("type id:et_hunt_in 感冒");
        host.assertShows("小儿感冒颗粒"); // the suggestions while typing
        host.run("submit id:et_hunt_in");
        assertEquals(GoodListActivity.class, host.top().getClass());
        host.assertShows("感冒灵颗粒", "小儿感冒颗粒");
        assertFalse(host.texts().contains("布洛芬缓释胶囊"));
        host.run("back");
        assertEquals("感冒", from("历史搜索").get(1)); // kept in the history
        host.run("type id:et_hunt_in");
        host.run("tap text:华南制药"); // a hot word of type 1 searches manufacturers
        host.assertShows("复方氨酚烷胺片", "感冒灵颗粒");
        assertFalse(host.texts().contains("布洛芬缓释胶囊"));
        host.run("back");
        // Clearing the history brings back the empty-history text checked at the start.
        host.run("tap id:iv_dell");
        host.assertShows("暂无搜索历史");
    }

    @Test
    public void goodsListSortsByPriceAndNarrowsByFilterAndCategory() throws Exception {
        host.run("tap id:tab_two");
        host.run("tap text:搜索");
        host.run("type id:et_hunt_in 片");
        host.run("submit id:et_hunt_in");
        // The default order comes from the server; the two sorts below reverse each other exactly,
        // so the four goods have four different prices.
        assertEquals(asList("健胃消食片", "维生素C咀嚼片", "对乙酰氨基酚片", "复方氨酚烷胺片"), names());
        host.run("tap text:排序");
        host.run("tap text:按价格低到高");
        assertEquals(asList("对乙酰氨基酚片", "复方氨酚烷胺片", "健胃消食片", "维生素C咀嚼片"), names());
        host.run("tap text:排序");
        host.run("tap text:按价格高到低");
        assertEquals(asList("维生素C咀嚼片", "健胃消食片", "复方氨酚烷胺片", "对乙酰氨基酚片"), names());
        host.run("tap text:仅展示促销活动商品");
        // Of the four goods, only this one is on promotion.
        assertEquals(asList("维生素C咀嚼片"), names());
        host.run("tap text:仅展示促销活动商品"); // off again
        host.run("tap text:中西成药"); // the category chip
        assertEquals(asList("健胃消食片", "复方氨酚烷胺片", "对乙酰氨基酚片"), names());
        host.run("tap text:厂家");
        // Picking a maker in the dialog has no effect until 确定 applies it.
        host.run("tap text:中美制药有限公司"); // a maker in the dialog's Z group
        host.run("tap text:确定");
        assertEquals(asList("对乙酰氨基酚片"), names());
        assertTrue(host.texts().contains("中美制药有限公司...")); // the maker's cell shows the pick in place of its label
        assertFalse(host.texts().contains("厂家"));
        host.run("tap text:规格");
        host.run("tap text:0.5g*12片");
        host.run("tap text:确定");
        host.run("tap text:对乙酰氨基酚片"); // the closed panel and its mask, their out-animations over, take no touch
        assertEquals(GoodsDetailActivity.class, host.top().getClass());
    }

    @Test
    public void goodsRowsShowTheirTagsInPlace() throws Exception {
        host.run("tap id:tab_two");
        host.run("tap text:搜索");
        host.run("type id:et_hunt_in 口服液");
        host.run("submit id:et_hunt_in");
        // Each tag of the goods row must be shown once the row is bound.
        host.assertShows("独家品种", "医保甲类", "OTC", ".5折", "精", "自营", "新人价", "¥58.00", "返红包 ", "换购", "券后约", "直播中");
        View page = host.top().getWindow().getDecorView();
        // bounds gives null when the text is not shown, and Rect.intersects on null then fails
        // with a NullPointerException.
        Rect name = bounds(page, "阿胶补血口服液");
        for (String tag : new String[]{"独家品种", ".5折", "精", "新人价", "自营"}) {
            assertFalse(tag, Rect.intersects(bounds(page, tag), name));
        }
        // A smaller top is higher on screen, so the tag's bottom at or above the name's top puts
        // it on its own line.
        assertTrue(bounds(page, "独家品种").bottom <= name.top); // the tags' line above the name
    }

    /** Where the shown text view of that text is on screen. */
    static Rect bounds(View v, String text) {
        Rect r = new Rect();
        // isShown checks the view and all its ancestors; getGlobalVisibleRect returns false for a
        // view clipped fully off screen, and the search then goes on in later siblings.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString()) && v.getGlobalVisibleRect(r)) {
            return r;
        }
        // The first match in depth-first child order wins; for a TextView, which is not a
        // ViewGroup, the loop does not run.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            Rect in = bounds(((ViewGroup) v).getChildAt(i), text);
            if (in != null) {
                return in;
            }
        }
        return null;
    }

    /** The texts under a view. */
    static List<String> texts(View v, List<String> into) {
        // Unlike bounds, this takes every TextView, including hidden ones and subclasses such as
        // buttons and edit fields, in depth-first order.
        if (v instanceof TextView) {
            into.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), into);
        }
        return into;
    }

    /** The goods names the list shows, in order. */
    List<String> names() throws Exception {
        List<String> names = new ArrayList<>();
        for (String text : host.texts()) {
            // A name is a text over four chars ending in 片 without a *; this drops specs such as
            // 0.5g*12片 (it has a *) and keeps 健胃消食片 (five chars). Duplicates keep only their first
            // place, so the order is the order of first appearance.
            if (text.length() > 4 && text.endsWith("片") && !text.contains("*") && !names.contains(text)) {
                names.add(text);
            }
        }
        return names;
    }

    @Test
    public void categoryTabOpensSubCategoryTabs() throws Exception {
        host.run("tap id:tab_two");
        // Each category shows its goods count in brackets next to its name.
        host.assertShows("感冒发烧", "(7种)", "消化系统", "(3种)");
        host.run("tap text:医疗器械");
        host.assertShows("血压血糖", "(2种)", "护理用品", "(1种)");
        host.run("tap text:中西成药");
        host.run("tap text:感冒发烧");
        assertEquals(CategoryActivity.class, host.top().getClass());
        host.assertShows("全部", "中成药", "化学药", "感冒灵颗粒", "布洛芬缓释胶囊");
        // the tab strip's tap (ViewPager.setCurrentItem): under the tests' graphics the titles have no widths to tap by
        ViewPager pages = host.top().findViewById(R.id.mViewPager);
        // Index 2 is the third tab, after 全部 and 中成药, so its page must hold the chemical drugs and
        // not 感冒灵颗粒.
        pages.setCurrentItem(2);
        host.run("wait 1000");
        // getView is null until the fragment's view is made, which is what the wait above gives
        // time for.
        List<String> page = texts(((FragmentStatePagerAdapter) pages.getAdapter()).getItem(2).getView(), new ArrayList<>());
        assertTrue(page.toString(), page.containsAll(asList("布洛芬缓释胶囊", "对乙酰氨基酚片", "复方氨酚烷胺片")));
        assertFalse(page.contains("感冒灵颗粒"));
    }

    @Test
    public void homeCategoryTabShowsItsCategoriesGoodsAndBanner() throws Exception {
        host.run("tap text:中西成药"); // the home page's tab
        host.assertShows("感冒发烧", "消化系统", "感冒灵颗粒");
        host.run("tap id:banner1"); // the category's banner: its goods, on whichever page the banner has turned to
        assertEquals(GoodsDetailActivity.class, host.top().getClass());
        assertTrue(host.texts().contains("连花清瘟胶囊") || host.texts().contains("蒙脱石散"));
    }

    @Test
    public void addToCartSheetKeepsWithinStock() throws Exception {
        host.run("tap id:tab_two");
        host.run("tap text:搜索");
        host.run("type id:et_hunt_in 试纸");
        host.run("submit id:et_hunt_in");
        host.run("tap id:iv_btn_add"); // 血糖试纸's, with a stock of 120
        host.assertShows("购买数量 (库存：120)", "加入购物车");
        List<String> shown = host.texts();
        // The text just after the 中包装 label is its value; if the label were missing, indexOf gives
        // -1 and the check would read the first text shown.
        assertEquals("1", shown.get(shown.indexOf("中包装") + 1)); // its packages in the data file
        // 200 is over the stock of 120, so the sheet cuts the count to 120 and says so in a toast.
        host.run("type id:et_num_in 200");
        assertEquals("该商品最大购买数量120", host.toasts.get(host.toasts.size() - 1));
        host.assertShows("120");
        host.run("tap id:tv_btn_addcart");
        assertEquals("添加成功", host.toasts.get(host.toasts.size() - 1));
        host.run("back");
        host.run("back");
        host.run("tap id:tab_four");
        host.assertShows("(共4件商品)"); // the three seeded lines and 血糖试纸
    }

    @Test
    public void aFranchiseOnlyGoodsAsksAnUnjoinedUserToJoin() throws Exception {
        host.run("tap id:tab_two");
        host.run("tap text:搜索");
        host.run("type id:et_hunt_in 奥美拉唑");
        host.run("submit id:et_hunt_in");
        host.run("tap text:奥美拉唑肠溶胶囊");
        host.run("tap text:加入购物车"); // its label 8, while 康宁大药房 hasn't joined
        host.assertShows("该商品为加盟专享", "拨打电话");
        ViewGroup decor = (ViewGroup) host.top().getWindow().getDecorView();
        android.graphics.Rect ok = new android.graphics.Rect();
        // The panel is looked up in the decor view's last child, where the newest added view sits.
        decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.pop_goods_ok).getGlobalVisibleRect(ok);
        // At 740dp and xhdpi the decor is 1480 px high, so 确定 must lie between 493 and 986 px, the
        // middle third.
        assertTrue("确定 in a panel mid-screen: " + ok, ok.top > decor.getHeight() / 3 && ok.bottom < decor.getHeight() * 2 / 3);
        host.run("tap text:确定");
        assertFalse(host.texts().contains("拨打电话"));
        // A blocked goods must neither add to the cart nor raise the success toast.
        assertFalse(host.toasts.contains("添加成功"));
    }

    @Test
    public void homeFeedPagesRecommendations() throws Exception {
        RecyclerView feed = feed(host.top().getWindow().getDecorView());
        // goodsList holds one section per feed row, in the order the data file gives them.
        List<GoodsItem> sections = ((MainPageAdapter) feed.getAdapter()).goodsList;
        String[][] kinds = { // each section of the data file brought to the top of the feed, with texts it shows
            {"appMainPageNewPerson", "新人专享", "首单好货特价", "维生素C咀嚼片", "39"},
            {"appMainPageChannel", "退热止痛", "板蓝根颗粒", "感冒专区", "连花清瘟胶囊", "肠胃专区", "防护用品", "营养保健"},
            {"appMainPageRecommendBrand", "特推品牌", "华南制药", "感冒灵颗粒", "低至"},
            {"appMainPageReserve1", "冬季备货", "复方氨酚烷胺片", "更多"},
            {"appMainPageReserve2", "肠胃专场", "蒙脱石散", "3g*10袋"},
            {"appMainPageReserve3", "呼吸科", "消化科", "奥美拉唑肠溶胶囊"},
            {"appMainPageReserve4", "今日特价", "对乙酰氨基酚片", "0.5g*12片", "品质器械", "电子血压计"},
            {"appMainPageReserve5", "活动专区", "限时好价 不容错过"},
            {"bothGroupPurchase", "拼团购", "感冒灵颗粒两人团", "9", "医用外科口罩拼团", "团"},
            {"thematicActivitiesTradeIn", "维生素C咀嚼片", "奥美拉唑肠溶胶囊"},
            {"appMainPageBanner1"}, {"appMainPageBanner2"}, {"appMainPageBanner3"}};
        List<String> positions = new ArrayList<>();
        // The index of a key in positions is taken as the adapter position of that section's row.
        sections.forEach(section -> positions.add(section.getPosition()));
        for (String[] kind : kinds) {
            ((LinearLayoutManager) feed.getLayoutManager()).scrollToPositionWithOffset(positions.indexOf(kind[0]), 0);
            host.run("wait 500");
            // copyOfRange drops the key; for the three banner kinds it gives an empty array, so
            // those passes only scroll their rows in.
            host.assertShows(java.util.Arrays.copyOfRange(kind, 1, kind.length));
        }
        // Banner3 was the last scrolled to, so its holder is bound;
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // fail the cast's use.
        HorizontalBannerHolder banner = (HorizontalBannerHolder) feed.findViewHolderForAdapterPosition(positions.indexOf("appMainPageBanner3"));
        assertEquals(1, banner.bannerView.getRealCount()); // its ad position's one ad
        banner = (HorizontalBannerHolder) feed.findViewHolderForAdapterPosition(positions.indexOf("appMainPageBanner2"));
        assertEquals(3, banner.goodsRecycler.getAdapter().getItemCount()); // a list of its three ads
        // The feed goes back to the top before the scrolls, so the three scrolls reach the end and
        // load the next page of recommendations.
        feed.scrollToPosition(0);
        host.run("wait 500");
        host.run("scroll id:recyclerView");
        host.run("scroll id:recyclerView");
        host.run("scroll id:recyclerView"); // the second page of recommendations, the least sold last
        host.run("tap text:血糖试纸");
        assertEquals(GoodsDetailActivity.class, host.top().getClass());
        host.assertShows("69.00", "库存：120");
    }

    /** The home feed's list of sections. */
    static RecyclerView feed(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof MainPageAdapter) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = feed(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void homeFeedShowsFlashSaleNoticesBrandsAndLive() throws Exception {
        RecyclerView feed = feed(host.top().getWindow().getDecorView());
        List<String> shown = new ArrayList<>();
        // Rows 2 to 5 are scrolled in one at a time, each laid out at the top, and their texts are
        // gathered in one list, since not all of them fit on screen together.
        for (int i = 2; i < 6; i++) { // the sections after the entries and 热销推荐
            ((LinearLayoutManager) feed.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            host.run("wait 500");
            shown.addAll(host.texts());
        }
        assertTrue(shown.toString(), shown.containsAll(asList("限时秒杀", "秒杀中 00:00", "即将开始 10:00", "距结束", // the data's two sessions
                "品牌专区", "华南制药 1款", "江中制药 2款", "直播间", "直播中", "更多")));
        ((LinearLayoutManager) feed.getLayoutManager()).scrollToPositionWithOffset(3, 0);
        host.run("wait 500");
        TextView line = feed.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tvTitle); // the broadcast's first line, of the data's news
        assertEquals("国家医保目录调整结果公布", line.getText().toString());
        assertFalse(host.toasts.toString(), host.toasts.stream().anyMatch(t -> t.startsWith("接口不存在"))); // the live section's getLiveInfo
        ((LinearLayoutManager) feed.getLayoutManager()).scrollToPositionWithOffset(2, 0);
        host.run("wait 500");
        host.run("tap text:医用外科口罩"); // a goods of the running session
        assertEquals(FlashSaleActivity.class, host.top().getClass());
    }

    @Test
    public void tradeInGroupListsItsGoods() throws Exception {
        host.run("tap id:tab_two");
        host.run("tap text:感冒发烧");
        host.run("tap text:感冒灵颗粒");
        host.assertShows("换购", "健胃消食片");
        host.run("tap text:查看");
        assertEquals(GroupMHGoodsActivity.class, host.top().getClass());
        host.assertShows("买感冒灵颗粒可加1元换购以下商品", "健胃消食片", "对乙酰氨基酚片");
        // Searching inside the group narrows its goods list to the matching names.
        host.run("type id:et_in 对乙");
        host.run("submit id:et_in");
        assertFalse(host.texts().contains("健胃消食片"));
        host.run("tap id:iv_btn_add"); // 对乙酰氨基酚片's
        host.run("tap id:tv_btn_addcart");
        assertEquals("添加成功", host.toasts.get(host.toasts.size() - 1));
        host.run("tap id:iv_btn_more");
        // Compared by simple name, with no import of the cart activity's class.
        assertEquals("CartActivity", host.top().getClass().getSimpleName());
        host.assertShows("(共4件商品)", "48.00"); // five of 3.50 on top of the seeded 30.50
    }

    @Test
    public void qualificationRowsScanButtonOpensItsDocument() throws Exception {
        host.run("tap id:tab_two");
        host.run("tap text:感冒发烧");
        host.run("tap text:布洛芬缓释胶囊");
        host.run("tap text:资质证书");
        host.run("tap text:查看"); // the row's own button
        assertEquals(QualificationActivity.class, host.top().getClass());
    }

    @Test
    public void goodsDetailsPreviewLinkOpensItsPage() throws Exception {
        host.run("tap id:tab_two");
        host.run("tap text:感冒发烧");
        host.run("tap text:布洛芬缓释胶囊");
        GoodsDetailActivity page = (GoodsDetailActivity) host.top();
        // These three fields turn the loaded goods into a preview whose link opens the cart.
        page.goodsDetail.setPreviewOnSaleexists(1); // a goods on preview, its link to the cart
        page.goodsDetail.setPreviewOnSaleStartType(2);
        page.goodsDetail.setPreviewOnSaleUrl(app.config.ApiConfig.SERVER + "/nativeApp/cart");
        // The fields only change the data object; showDetail binds them again so the preview
        // link's view reacts to them.
        page.binding.mediaIndicator.showDetail(page.goodsDetail);
        // The click is made on the view directly, with no tap through the Host.
        page.findViewById(R.id.tv_preview_scan).performClick();
        host.run("wait 500");
        assertEquals("CartActivity", host.top().getClass().getSimpleName());
    }

    @Test
    public void homeCategoryLoadsAFailedPageAgain() throws Exception {
        // data is a private field, so reflection makes it readable; the JSON object it gives is
        // the one the running server answers from.
        Field state = StubServer.class.getDeclaredField("data");
        state.setAccessible(true);
        com.alibaba.fastjson.JSONArray goods = ((JSONObject) state.get(StubServer.start())).getJSONArray("goods");
        // The new goods takes the first goods' fields with its own id and name, so it falls in the
        // same category and needs a second page.
        JSONObject more = (JSONObject) goods.getJSONObject(0).clone(); // an 11th goods of the category: a second page
        more.put("id", 991);
        more.put("name", "金银花露");
        goods.add(more);
        host.run("tap text:中西成药");
        host.assertShows("感冒灵颗粒");
        String goodsUrl = app.config.ApiConfig.goodsBaseUrl;
        // The port-1 address is only in force for the first scroll, which asks for the second
        // page.
        app.config.ApiConfig.goodsBaseUrl = "http://127.0.0.1:1/goods/"; // the network gone
        try {
            host.run("scroll id:rv_goods_list");
        } finally {
            // goodsBaseUrl is static, so it is put back in finally even when the scroll throws;
            // otherwise it would outlive this test.
            app.config.ApiConfig.goodsBaseUrl = goodsUrl;
        }
        host.run("wait 500");
        // With the base URL restored, this scroll asks for the failed page again, and its goods
        // must now show.
        host.run("scroll id:rv_goods_list"); // back: the page that failed
        host.assertShows("金银花露");
    }

    /** Text as the PDF's content stream holds it (UCS-2, hex). */
    static String hex(String text) {
        // Each UTF-16 char becomes four upper-case hex digits: "A" gives 0041 and "AB" gives
        // 00410042.
        StringBuilder hex = new StringBuilder();
        text.chars().forEach(c -> hex.append(String.format("%04X", c)));
        return hex.toString();
    }

    @Test
    public void hotPageShowsWhileTheServersEventRuns() throws Exception {
        // The check comes before the data change, while the event's end time in the data file has
        // passed.
        assertFalse(host.texts().contains("119采购节")); // the data file's event has ended
        Field state = StubServer.class.getDeclaredField("data");
        state.setAccessible(true);
        JSONObject event = ((JSONObject) state.get(StubServer.start())).getJSONObject("hotEvent");
        // An end time far ahead makes the event count as running when the home screen asks again.
        event.put("endTime", "2099-12-31 23:59:59");
        host.run("tap id:tab_two");
        host.run("tap text:搜索");
        host.run("back"); // the home screen asks again as it comes back
        host.run("tap id:tab_one");
        host.assertShows("119采购节", "首页");
        WebView page = host.top().findViewById(R.id.webview);
        // The shadow keeps the last URL passed to loadUrl, which the test then fetches itself to
        // check the page's content.
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/h5/hot/index.html"));
        // The test reads the page over HTTP itself; try-with-resources closes the stream even if
        // an assertion fails.
        try (InputStream in = new URL(url).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("119采购节") && html.contains("维生素C咀嚼片 ¥39.0"));
        }
        host.run("tap id:iv_top"); // the event's top-left goods
        assertEquals(GoodsDetailActivity.class, host.top().getClass());
        host.assertShows("维生素C咀嚼片", "39.00");
        host.run("back");
        // tvBtnHome leaves the event page for the home screen, which shows its feed heading again.
        host.run("tap id:tvBtnHome");
        host.assertShows("热销推荐");
    }
}
