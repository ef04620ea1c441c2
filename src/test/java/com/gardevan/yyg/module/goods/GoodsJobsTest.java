package com.gardevan.yyg.module.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gardevan.yyg.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The home, category, search and goods jobs, run from the start against the server replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class GoodsJobsTest {
    Host host = new Host(System.out, null);

    @Before
    public void logIn() throws Exception {
        host.launch();
        host.run("tap text:同意");
        host.run("wait 2000");
        host.run("type id:et_account yaodian01");
        host.run("type id:et_psd 123456");
        host.run("tap id:checkbox");
        host.run("tap id:tv_btn_login");
        host.run("wait 2000");
    }

    void assertShows(String... texts) throws Exception {
        List<String> shown = host.texts();
        for (String text : texts) {
            assertTrue(text + " not in " + shown, shown.stream().anyMatch(s -> s.contains(text)));
        }
    }

    @Test
    public void goodsDetailCollectsAndAddsToCart() throws Exception {
        host.run("tap id:tab_two");
        host.run("tap text:感冒发烧");
        host.run("tap text:布洛芬缓释胶囊");
        assertEquals(GoodsDetailActivity.class, host.top().getClass());
        assertShows("16.80", "库存：300", "(限购20)", "国药准字H10900089", "收藏");
        host.run("tap id:tv_collect");
        host.run("back");
        host.run("tap text:布洛芬缓释胶囊");
        assertShows("已收藏"); // the server kept it in the user's collection
        host.run("tap id:tv_collect");
        host.run("back");
        host.run("tap text:布洛芬缓释胶囊");
        assertTrue(host.texts().contains("收藏"));
        host.run("tap id:iv_btn_add");
        host.run("tap id:tv_btn_addcart");
        assertEquals("添加成功", host.toasts.get(host.toasts.size() - 1));
        host.run("tap id:tv_cart");
        assertShows("(共3件商品)", "97.70"); // a new line of two middle packs of 2: 4 x 16.80 on top of 30.50
    }
}
