package com.gardevan.yyg.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.gardevan.yyg.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The live rooms (issue 22), each reached from the home carousel's 直播间 ad as a user does. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class LiveJobsTest {
    Host host = new Host(System.out, null);

    @Before
    public void logIn() throws Exception {
        host.logIn("yaodian01", "123456");
    }

    /** Turns the home carousel to the 直播间 ad and taps it. */
    void openRoomList() throws Exception {
        host.tapCarousel("直播间");
    }

    /** Opens the room list, then the room of that name (past the swipe guide). */
    void enter(String room) throws Exception {
        openRoomList();
        host.run("tap text:" + room);
        host.run("tap text:我知道了");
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
    public void roomListShowsRoomsByStatus() throws Exception {
        openRoomList();
        assertEquals("LiveMainActivity", screen());
        assertShows("冬季感冒用药专场", "1280人观看", "即将开播", "新春囤货节预告", "录播", "慢病管理回放");
    }

    @Test
    public void roomShowsAnchorWatchersAndExplainedGoods() throws Exception {
        enter("冬季感冒用药专场");
        assertEquals("LiveActivity", screen());
        assertShows("李药师", "1281人观看", "连花清瘟胶囊", "¥12.80"); // the seeded watchers and this user
    }

    @Test
    public void othersChatAndPurchasesArriveThroughIm() throws Exception {
        enter("冬季感冒用药专场");
        host.run("wait 4000");
        assertShows("仁心药房：主播好", "百姓大药房已将连花清瘟胶囊加入购物车", "益康药店：板蓝根还有货吗");
    }

    @Test
    public void sentChatShowsAndSensitiveWordIsRefused() throws Exception {
        enter("冬季感冒用药专场");
        host.run("wait 1000");
        host.run("tap id:ll_msg");
        host.run("type id:et_msg 感冒灵有优惠吗");
        host.run("tap id:tv_btn_send");
        assertShows("康宁大药房：感冒灵有优惠吗");
        host.run("tap id:ll_msg");
        host.run("type id:et_msg 这是假药吗");
        host.run("tap id:tv_btn_send");
        host.run("back");
        assertFalse(host.texts().stream().anyMatch(s -> s.contains("：这是假药吗")));
    }

    @Test
    public void goodsPanelListsTheRoomsGoods() throws Exception {
        enter("冬季感冒用药专场");
        host.run("tap id:iv_btn_goods");
        host.run("wait 1000");
        assertShows("直播商品", "全部", "连花清瘟胶囊");
    }
}
