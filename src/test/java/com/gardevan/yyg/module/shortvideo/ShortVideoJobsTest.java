package com.gardevan.yyg.module.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.gardevan.yyg.Host;
import com.gardevan.yyg.module.shortvideo.view.ShortVideoView;
import com.gardevan.yyg.module.shortvideo.view.VideoFullView;
import com.hz.purchase.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** Short videos and the live preview, each opened from the home carousel's ad as a user does. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class ShortVideoJobsTest {
    Host host = new Host(System.out, System.getProperty("p26shots") == null ? null : new File(System.getProperty("p26shots")));

    @Before
    public void logIn() throws Exception {
        host.logIn("yaodian01", "123456");
    }

    String screen() {
        return host.top().getClass().getSimpleName();
    }

    /**
     * A swipe up on the pager, then a frame drawn as a device draws one: the pager's scroller moves
     * the pages only when it draws, which a test run without screenshots doesn't do.
     */
    void swipeUp() throws Exception {
        host.run("scroll id:viewPager2");
        View decor = host.top().getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        host.run("wait 100");
    }

    /** A finger on the middle of the view where it stands in its window. */
    void tap(View v) throws Exception {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        host.tapAt(v, at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2);
    }

    ShortVideoView video() {
        return ((ShortVideoActivity) host.top()).currentVideoView;
    }

    @Test
    public void aVideoFromTheHomeAdPlaysWithItsCountsAndTheNextOnesComeAsYouSwipe() throws Exception {
        host.tapCarousel("用药小课堂");
        assertEquals("ShortVideoActivity", screen());
        host.run("wait 2000");
        host.assertShows("感冒药怎么选", "风寒感冒和风热感冒的用药区别", "1280");
        assertTrue(video().playView.isPlaying());
        swipeUp(); // the videos not on top follow, the newest first
        host.assertShows("电子血压计使用指南");
        host.run("tap text:全屏观看"); // a landscape video (its address gives 1280x720) offers the full view
        VideoFullView full = video().fullView;
        assertTrue(full.isShown());
        host.run("tap id:txVideoView"); // a tap on the video shows the controls
        tap(full.binding.arrowImage);
        assertFalse(video().playView.isPlaying());
        tap(full.binding.arrowImage);
        assertTrue(video().playView.isPlaying());
        tap(full.binding.titleText);
        tap(full.binding.valueText);
        assertEquals("X1.5", full.binding.titleText.getText().toString());
        host.run("back");
        assertFalse(full.isShown());
        swipeUp();
        host.assertShows("布洛芬的正确服用方法");
        swipeUp(); // round again to the first, now watched once more
        host.assertShows("感冒药怎么选", "1281");
    }

    @Test
    public void theGoodsOfAVideoGoToTheCart() throws Exception {
        host.tapCarousel("用药小课堂");
        host.run("tap id:ivBtnGoods");
        host.assertShows("视频商品", "感冒灵颗粒", "¥11.80", "复方氨酚烷胺片", "库存：已售罄");
        host.run("tap id:iv_btn_add");
        host.assertShows("加入购物车", "1盒起订"); // the goods' unit
        host.run("tap id:tv_btn_addcart");
        assertEquals("添加成功", host.toasts.get(host.toasts.size() - 1));
        host.run("tap id:tvBtnCart");
        assertEquals("CartActivity", screen());
        host.assertShows("感冒灵颗粒", "(共4件商品)", "已选择1件", "11.80"); // a line of its own at the video's 11.80, beside the seeded 30.50
        assertFalse(host.texts().contains("42.30")); // the video's filter sums its line alone
    }

    @Test
    public void theVideosLuckyBagIsJoinedByItsBarrageAndDrawnAtItsEnd() throws Exception {
        host.tapCarousel("用药小课堂");
        host.run("wait 8000"); // the bag shows 5 s in, after its intro
        host.run("tap id:luckyBagView");
        host.assertShows("感冒灵颗粒1盒", "发送指定弹幕", "“感冒药选对了”", "一键发送弹幕");
        host.run("tap id:tvBtnJoin");
        assertEquals("参与成功,等待开奖", host.toasts.get(host.toasts.size() - 1));
        assertEquals("3", ((TextView) host.top().findViewById(R.id.tvDmNum)).getText().toString()); // the barrage is one more bullet
        host.run("wait 17000"); // the bag ends 25 s after it first showed; the result is asked 2.5 s later
        host.assertShows("恭喜中奖", "感冒灵颗粒1盒", "数量: 1", "去购物车");
    }

    @Test
    public void theVideosBulletChatShowsAsItPlaysAndASentOneIsKept() throws Exception {
        host.tapCarousel("用药小课堂");
        host.run("wait 3000");
        assertTrue(video().playView.stats.danmus.stream().allMatch(d -> d.isShow)); // both seeded ones, at 1 s and 3 s
        host.run("tap id:llMsg");
        host.run("type id:et_msg 买到假药怎么办"); // a word of the server's sensitive-word list
        host.run("tap id:tv_btn_send");
        host.assertShows("买到假药怎么办");
        assertEquals("2", ((TextView) host.top().findViewById(R.id.tvDmNum)).getText().toString());
        host.run("type id:et_msg 讲得真好");
        host.run("tap id:tv_btn_send");
        assertEquals("3", ((TextView) host.top().findViewById(R.id.tvDmNum)).getText().toString());
        assertTrue(video().playView.stats.danmus.stream().noneMatch(d -> "讲得真好".equals(d.content))); // shown at once, not fetched
    }

    @Test
    public void thePreviewListsTheRoomsByTimeWithEachRoomsGoods() throws Exception {
        host.tapCarousel("直播预告");
        assertEquals("GoodsPreviewActivity", screen());
        host.assertShows("14:00", "已结束", "09:00", "直播中", "19:00", "电子血压计", "¥179.00", "当前直播已结束，快速进入回看");
        host.run("tap text:19:00");
        host.assertShows("维生素C咀嚼片", "当前直播暂未开始,请到首页搜索购买");
        host.run("tap id:ll_btn_skip");
        assertEquals("GoodListActivity", screen());
        host.run("back");
        host.run("tap text:09:00");
        host.assertShows("连花清瘟胶囊", "¥12.80", "当前直播火热进行中，快速进入");
        host.run("tap id:ll_btn_skip");
        assertEquals("LiveActivity", screen());
    }
}
