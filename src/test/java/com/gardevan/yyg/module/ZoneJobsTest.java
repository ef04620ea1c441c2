package com.gardevan.yyg.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.Host;
import com.hz.purchase.R;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The zones and campaign pages (issue 17), each opened from the home carousel's ad as a user does. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class ZoneJobsTest {
    Host host = new Host(System.out, null);

    @Before
    public void logIn() throws Exception {
        host.launch();
        host.run("tap text:同意");
        host.run("wait 3000");
        host.run("type id:et_account yaodian01");
        host.run("type id:et_psd 123456");
        host.run("tap id:checkbox");
        host.run("tap id:tv_btn_login");
        host.run("wait 2000");
    }

    /** Turns the home carousel to the ad at index (the data file's order) and taps it. */
    void tapCarousel(int index) throws Exception {
        Banner banner = host.top().findViewById(R.id.banner_ad);
        banner.setCurrentItem(index + 1, false); // page 0 is the loop's copy of the last ad
        host.run("wait 100");
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        host.run("wait 1000");
    }

    void assertShows(String... texts) throws Exception {
        List<String> shown = host.texts();
        for (String text : texts) {
            assertTrue(text + " not in " + shown, shown.stream().anyMatch(s -> s.contains(text)));
        }
    }

    String screen() {
        return host.top().getClass().getSimpleName();
    }

    @Test
    public void brandZoneListsEachBrandWithItsGoods() throws Exception {
        tapCarousel(5);
        assertEquals("BrandAreaActivity", screen());
        assertShows("感冒灵颗粒", "¥12.50", "布洛芬缓释胶囊");
    }

    @Test
    public void combinationAreaListsRunningSalesAndOpensOneWithItsPrices() throws Exception {
        tapCarousel(13);
        assertEquals("RelationAreaActivity", screen());
        assertShows("感冒用药任选组合购买", "血压计与口罩组合购买", "¥11.25");
        assertFalse(host.texts().contains("已结束"));
        host.run("tap text:进入专区");
        assertEquals("RelationDetailActivity", screen());
        assertShows("感冒组合购", "11.25", "¥12.50", "健胃消食片");
    }

    @Test
    public void discountAreaListsGoodsAtTheirRateAndFiltersByRateBand() throws Exception {
        tapCarousel(8);
        assertEquals("DiscountActivity", screen());
        assertShows("感冒灵颗粒", "10.63", "¥12.50", "电子血压计", "99.50");
        host.run("tap text:4-7折");
        assertShows("电子血压计");
        assertFalse(host.texts().contains("感冒灵颗粒"));
    }

    @Test
    public void ladderAreaListsGoodsAtTheirLastStepPrice() throws Exception {
        tapCarousel(9);
        assertEquals("LadderActivity", screen());
        assertShows("健胃消食片", "8.80", "医用外科口罩", "4.90");
    }
}
