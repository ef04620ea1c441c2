package com.gardevan.yyg.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.gardevan.yyg.Host;
import com.gardevan.yyg.module.live.video.LiveVideoView;
import com.gardevan.yyg.module.live.views.LiveView;

import app.live.dialog.LuckyBagGoodsDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import redpacket.rain.RainOverlay;
import redpacket.rain.RainPacket;

/** The live rooms, each reached from the home carousel's 直播间 ad as a user does. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class LiveJobsTest {
    Host host = new Host(System.out, null);

    @Before
    public void logIn() throws Exception {
        host.logIn("yaodian01", "123456");
    }

    void openRoomList() throws Exception {
        host.tapCarousel("直播间");
    }

    /** Opens the room list, then the room of that name (past the swipe guide). */
    void enter(String room) throws Exception {
        openRoomList();
        host.run("tap text:" + room);
        host.run("tap text:我知道了");
    }

    /** A finger on the middle of a red packet falling wholly on screen, where the rain's render thread has it now. */
    void tapPacket(RainOverlay rain) throws Exception {
        int w = rain.rainView.packetBitmap.getWidth(), h = rain.rainView.packetBitmap.getHeight();
        for (int i = 0; i < 40; i++, Thread.sleep(100)) { // the packets fall in the render thread's real time
            for (RainPacket p : rain.rainView.packets) {
                if (p.isFalling() && p.baseY >= 0 && p.baseY < rain.textureView.getHeight() - 2 * h) {
                    host.tapAt(rain.textureView, p.baseX + w / 2, p.baseY + h / 2);
                    return;
                }
            }
        }
        throw new AssertionError("no packet on screen");
    }

    String screen() {
        return host.top().getClass().getSimpleName();
    }

    @Test
    public void roomAndVideoListsShowRoomsByStatusAndVideos() throws Exception {
        openRoomList();
        assertEquals("LiveMainActivity", screen());
        host.assertShows("冬季感冒用药专场", "1280人观看", "即将开播", "新春囤货节预告", "录播", "慢病管理回放");
        host.run("tap text:短视频");
        host.assertShows("感冒药怎么选", "电子血压计使用指南"); // the pinned video, then the others
        host.run("tap text:器械使用"); // a class's videos, without the pinned ones
        host.assertShows("电子血压计使用指南");
        assertFalse(host.texts().contains("感冒药怎么选"));
        host.run("back");
        host.tapCarousel("短视频"); // the video list's own ad opens on the video tab
        host.assertShows("感冒药怎么选", "器械使用");
    }

    @Test
    public void leavingAPlayingRoomFloatsItsPlayerWhichOpensTheRoomAgain() throws Exception {
        enter("冬季感冒用药专场");
        host.run("back"); // the overlay permission is asked for and allowed
        assertEquals("LiveMainActivity", screen());
        host.run("tap text:查看");
        assertEquals("LiveActivity", screen());
        host.assertShows("李药师", "连花清瘟胶囊");
    }

    @Test
    public void aComputerRoomOpensInLandscapeFromItsFloatWithGoodsAndChat() throws Exception {
        enter("冬季感冒用药专场");
        for (int i = 0; i < 3 && !host.texts().contains("陈药师"); i++) {
            host.run("scroll id:viewPager2"); // on to the room on show that streams from a computer
        }
        host.run("back");
        host.run("tap text:查看");
        assertEquals("HorizontalPlayActivity", screen());
        host.assertShows("中药养生讲堂（电脑直播）", "板蓝根颗粒");
        host.run("tap id:tvScreen"); // 排序's choices
        host.run("tap text:折扣率降序");
        java.util.List<String> shown = host.texts();
        assertTrue(shown.contains("折扣率降序") && shown.indexOf("连花清瘟胶囊") >= 0 && shown.indexOf("连花清瘟胶囊") < shown.indexOf("板蓝根颗粒")); // re-sorted by discount rate: 13.50 of 14.80 (0.91) above 9.90 of 11.00 (0.90)
        host.run("tap text:聊天");
        host.assertShows("同仁堂加盟店:板蓝根冬天要多备点");
        assertEquals(1, host.texts().stream().filter(t -> t.contains("板蓝根冬天要多备点")).count());
    }

    @Test
    public void roomShowsAnchorWatchersAndExplainedGoods() throws Exception {
        enter("冬季感冒用药专场");
        assertEquals("LiveActivity", screen());
        host.assertShows("李药师", "1281人观看", "连花清瘟胶囊", "¥12.80"); // the seeded watchers and this user
        LiveActivity live = (LiveActivity) host.top();
        int page = live.viewPager.getCurrentItem();
        live.viewPager.setCurrentItem(page + 1); // swiped on to the next room, then back: this user comes in again and it plays again
        host.run("wait 1000");
        live.viewPager.setCurrentItem(page);
        host.run("wait 1000");
        host.assertShows("李药师", "1281人观看");
        LiveVideoView video = live.liveView.getLiveVideoView();
        assertTrue(video.mLivePlayer != null && video.mLivePlayer.isPlaying());
    }

    @Test
    public void sentChatShowsSensitiveWordIsRefusedAndNicknameChanges() throws Exception {
        enter("冬季感冒用药专场");
        host.run("wait 1000");
        host.run("tap id:ll_msg");
        host.run("type id:et_msg 感冒灵有优惠吗");
        host.run("tap id:tv_btn_send");
        host.assertShows("康宁大药房：感冒灵有优惠吗");
        host.run("tap id:ll_msg");
        host.run("type id:et_msg 这是假药吗");
        host.run("tap id:tv_btn_send");
        host.run("back");
        assertFalse(host.texts().stream().anyMatch(s -> s.contains("：这是假药吗")));
        host.run("tap id:iv_btn_name"); // a new nickname from the server, then chat under it
        host.run("tap id:iv_load");
        host.run("tap text:确定");
        host.run("tap id:ll_msg");
        host.run("type id:et_msg 换了昵称");
        host.run("tap id:tv_btn_send");
        assertTrue(host.texts().stream().anyMatch(s -> s.matches("药友\\d{4}：换了昵称")));
    }

    @Test
    public void goodsPanelListsTheRoomsGoodsAndAddsToTheCart() throws Exception {
        enter("冬季感冒用药专场");
        host.run("tap id:iv_btn_goods");
        host.run("wait 1000");
        host.assertShows("直播商品", "全部", "连花清瘟胶囊");
        host.run("tap id:iv_btn_add");
        host.run("type id:et_num_in 2");
        host.run("tap id:tv_btn_addcart");
        assertTrue(host.toasts.contains("添加成功"));
        host.assertShows("您已将连花清瘟胶囊加入购物车");
        host.run("tap id:tvScreen");
        host.run("tap text:折扣率升序"); // by the live price over the market price: 2.90/3.50, 13.20/15.60, 7.50/8.80 (by price 7.50 comes before 13.20)
        java.util.List<String> shown = host.texts();
        assertTrue(shown.toString(), shown.indexOf("对乙酰氨基酚片") >= 0 && shown.indexOf("对乙酰氨基酚片") < shown.indexOf("小儿感冒颗粒")
                && (shown.indexOf("复方氨酚烷胺片") < 0 || shown.indexOf("小儿感冒颗粒") < shown.indexOf("复方氨酚烷胺片")));
        host.run("tap id:tvBtnSearch"); // the room's search adds at the room's price too
        host.run("type id:et_search 感冒");
        host.run("tap id:tv_btn_search");
        host.run("tap id:iv_btn_add[2]");
        host.run("tap id:tv_btn_addcart");
        host.run("back");
        host.run("back"); // each back closes one panel: the goods list, then its search
        host.run("back"); // leaving asks to settle what was added in the room
        host.assertShows("直播间内已加购2款商品，计38.80元");
        host.run("tap text:确定");
        assertEquals("CartActivity", screen());
        host.run("back"); // the room's floating player takes no key: the cart gets it
        assertEquals("LiveMainActivity", screen());
    }

    @Test
    public void aReplaysGoodsSearchListsItsGoods() throws Exception {
        enter("慢病管理回放");
        LiveVideoView video = ((LiveActivity) host.top()).liveView.getLiveVideoView();
        host.run("tap id:iv_btn_play"); // the replay's player pauses, then plays on
        assertFalse(video.mPlayer.isPlaying());
        host.run("tap id:iv_btn_play");
        assertTrue(video.mPlayer.isPlaying());
        video.onPlayEvent(video.mPlayer, 2005, new Bundle()); // a progress before the replay's length is known: not its end
        assertFalse(video.clRePlayFinish.isShown());
        Bundle end = new Bundle();
        end.putInt("EVT_PLAY_DURATION_MS", 60000);
        end.putInt("EVT_PLAY_PROGRESS_MS", 60000);
        video.onPlayEvent(video.mPlayer, 2005, end); // the player at the replay's end
        host.run("wait 100");
        host.run("tap text:重新播放");
        assertFalse("the room's bar only", video.llPlayBack.isShown());
        host.run("tap id:iv_btn_goods");
        host.run("tap id:tvBtnSearch");
        host.run("type id:et_search 血");
        host.run("tap id:tv_btn_search");
        host.assertShows("共2个搜索结果", "电子血压计", "¥179.00", "血糖试纸", "¥59.00");
    }

    @Test
    public void othersChatMuteAndTheRoomsEndArriveThroughIm() throws Exception {
        enter("肠胃健康直播间"); // the data file mutes yaodian01 here; its anchor closes it 10 s after one comes in
        host.assertShows("安康药房：蒙脱石散怎么用");
        assertTrue(host.toasts.contains("您已被管理员禁言"));
        host.run("tap id:ll_msg");
        host.assertShows("您已被禁言");
        host.run("tap id:ivBtnSure");
        host.run("wait 8000");
        host.assertShows("直播已结束");
    }

    @Test
    public void luckyBagRefusesBelowItsThresholdThenDrawsTheJoinedUserAndTheRedPacketRainPaysOnce() throws Exception {
        enter("冬季感冒用药专场"); // the bag wants 5 感冒灵颗粒 in the cart, which holds 2
        host.run("wait 7000"); // past the room's 6 s intro
        host.run("tap id:ivLuckImg");
        host.run("tap text:一键加购商品");
        host.run("type id:et_num_in 1");
        host.run("tap id:tv_btn_addcart");
        assertTrue(host.toasts.toString(), host.toasts.contains("加购成功，请调整商品数量达到活动要求"));
        host.run("tap id:ivLuckImg");
        host.run("tap text:一键加购商品");
        host.run("type id:et_num_in 2");
        host.run("tap id:tv_btn_addcart");
        assertTrue(host.toasts.toString(), host.toasts.contains("参与成功,等待开奖"));
        for (int i = 0; i < 40 && !host.texts().contains("去购物车"); i++) {
            host.run("wait 1000"); // the bag's end, 30 s of the server's time after it opened: drawn, and told through IM
        }
        host.assertShows("感冒灵颗粒1盒", "数量: 1", "去购物车"); // a gift sent with the next order
        for (int i = 0; i < 60 && !host.texts().contains("红包雨即将开始"); i++) {
            host.run("wait 500"); // the room's red-packet rain, told through IM 60 s in: its 3, 2, 1 first
        }
        host.assertShows("红包雨即将开始");
        LiveView room = ((LiveActivity) host.top()).liveView;
        android.view.ViewGroup countDown = (android.view.ViewGroup) room.listDialog.rootView;
        assertTrue("a dim over the room", ((android.graphics.drawable.ColorDrawable) countDown.getBackground()).getAlpha() >= 0x99);
        assertEquals("the text on its own ground", 255, ((android.graphics.drawable.ColorDrawable) countDown.getChildAt(1).getBackground()).getAlpha());
        host.run("wait 3000");
        assertTrue("the rain is on", room.rewardPanel.started);
        tapPacket(room.rewardPanel);
        host.assertShows("3.88", "红包已存入账户");
        tapPacket(room.rewardPanel);
        assertEquals("the server pays each user once", 210148, room.giftState.second);
        host.run("tap id:tvBtnScan");
        host.assertShows("16.38", "直播间红包雨", "+3.88"); // the user's red packets: 12.50 and the rain's
        host.run("open module.live.LuckyBagRecordActivity"); // the room list's 福袋记录 (leaving a room with goods added asks to settle them first)
        host.assertShows("福袋活动记录", "感冒灵颗粒1盒", "直播间：冬季感冒用药专场");
    }

    @Test
    public void aBagOfSeveralGoodsListsThemInASheetAndEachAddCountsTowardIt() throws Exception {
        enter("冬季感冒用药专场");
        for (int i = 0; i < 3 && !host.texts().contains("陈药师"); i++) {
            host.run("scroll id:viewPager2"); // on to 中药养生讲堂, whose bag wants 3 of its two goods
        }
        host.run("wait 7000"); // past the bag's intro
        host.run("tap id:ivLuckImg");
        host.run("tap text:前往加购商品");
        host.assertShows("加购商品", "加购板蓝根颗粒、连花清瘟胶囊共3盒即可参与", "板蓝根颗粒", "连花清瘟胶囊");
        LuckyBagGoodsDialog sheet = ((LiveActivity) host.top()).liveView.binding.luckyBagView.bagDialog.resultDialog;
        assertTrue("a sheet below the room's bar", sheet.binding.getRoot().getHeight() < host.top().getWindow().getDecorView().getHeight() * 2 / 3);
        assertTrue("its close button shows", sheet.binding.ivCover.isShown() && sheet.binding.ivCover.getDrawable() != null);
        host.run("tap id:iv_btn_add"); // 板蓝根颗粒
        host.run("type id:et_num_in 2");
        host.run("tap id:tv_btn_addcart");
        assertTrue(host.toasts.toString(), host.toasts.contains("加购成功，请调整商品数量达到活动要求"));
        host.run("tap id:ivLuckImg");
        host.run("tap text:前往加购商品");
        host.run("tap id:iv_btn_add[2]"); // one 连花清瘟胶囊 makes three
        host.run("tap id:tv_btn_addcart");
        assertTrue(host.toasts.toString(), host.toasts.contains("参与成功,等待开奖"));
    }

    @Test
    public void feedbackIsRefusedEmptyAndStoredWithATopic() throws Exception {
        enter("冬季感冒用药专场");
        host.run("tap id:iv_btn_more");
        host.run("tap text:建议");
        host.run("tap id:tv_commit");
        assertTrue(host.toasts.contains("请选择或填写您的建议"));
        host.run("tap text:讲解不清楚");
        host.run("type id:et_content 希望多讲讲儿童用药");
        host.run("tap id:tv_commit");
        assertTrue(host.toasts.contains("感谢提供建议"));
        host.run("tap id:tv_btn_follow");
        host.assertShows("已关注", "推荐主播", "王医生");
    }
}
