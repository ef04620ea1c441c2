package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.alibaba.fastjson.JSONObject;
import com.gardevan.yyg.Host;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.main.MainActivity;
import com.gardevan.yyg.module.collage.CollageOrderActivity;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.config.ApiConfig;
import app.rain.RainItem;
import app.rain.RainThread;

/** Home popups, the red-packet rain, web pages with the JS bridge and their pay dialogs, push messages. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class PageJobsTest {
    Host host = new Host(System.out, null);

    /** Each test starts the app as a new process does: Glide's singleton of an earlier test's app would drop the popups' pictures. */
    @Before
    public void freshGlide() {
        Glide.tearDown();
    }

    String lastToast() {
        return host.toasts.get(host.toasts.size() - 1);
    }

    /** A request to the server as a web page makes it (the cookie the app set) or the app (its token header); the reply's text. */
    static String http(String path, String cookie, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(path.startsWith("http") ? path : ApiConfig.SERVER + path).openConnection();
        if (cookie != null) {
            c.setRequestProperty("Cookie", cookie);
        } else {
            c.setRequestProperty("hesytoken", MyApp.getInstance().getAppToken());
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new String((c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8);
    }

    static JSONObject assets() throws IOException {
        return JSON.parseObject(http("/api/PersonalCenter/myHomePage", null, null)).getJSONObject("content").getJSONObject("myAssets");
    }

    @Test
    public void redPacketRainGivesTheServersPrizeOnce() throws Exception {
        host.logIn("yaodian05", "123456"); // the account the data file's draw is due for
        host.run("wait 1000");
        host.run("tap text:抢红包");
        host.run("wait 4000"); // the 3, 2, 1 cover
        MainActivity main = (MainActivity) host.top();
        assertNotNull("the rain is on", main.iceBreakView.rootView);
        RainThread rain = main.iceBreakView.renderer;
        int w = rain.bitmap.getWidth(), h = rain.bitmap.getHeight();
        RainItem packet = null;
        for (int i = 0; i < 40 && packet == null; i++) {
            Thread.sleep(i == 0 ? 0 : 100); // the packets fall in the render thread's real time
            packet = rain.items.stream().filter(p -> p.isNormal() && p.getId() >= 0 && p.y >= 0
                    && p.y < main.iceBreakView.textureView.getHeight() - 2 * h).findFirst().orElse(null);
        }
        host.tapAt(main.iceBreakView.textureView, packet.x + w / 2, packet.y + h / 2); // a finger on a falling packet
        assertFalse("the tapped packet is caught", packet.isNormal());
        for (int i = 0; i < 60 && !host.texts().contains("开心收下"); i++) {
            Thread.sleep(500); // the rest fall to the bottom, in the render thread's real time, which ends the rain
            host.run("wait 500");
        }
        String prize = host.texts().contains("8.8元红包") ? "8.8元红包" : "满50减10元券";
        String level = prize.startsWith("8.8") ? "一等奖" : "二等奖";
        host.assertShows(level, prize, "开心收下");
        host.run("tap text:我的奖品");
        host.assertShows("双旦红包雨", level);
        host.run("back");
        host.run("tap id:tab_two");
        host.run("tap id:tab_one");
        assertFalse("grabbed once", host.texts().contains("抢红包"));
    }

    @Test
    public void homePopupsShowTheirRightsAndLevelOnceAndThePhoneLimitPopupShowsInAccountSafety() throws Exception {
        host.logIn("yaodian06", "123456"); // holds a new member card and a new level
        host.run("wait 1000");
        host.assertShows("恭喜您！已开通【金卡会员】", "专享价", "每月返券");
        host.run("tap id:iv_btn_close");
        host.assertShows("yaodian06", "银卡会员", "专属客服", "生日礼包", "进入会员中心");
        host.run("tap id:iv_btn_close");
        host.run("tap id:tab_two");
        host.run("tap id:tab_one");
        assertFalse(host.texts().stream().anyMatch(s -> s.contains("已开通") || s.contains("进入会员中心")));
        // PhoneTimesPopup where account safety shows it: this account's phone changes are used up
        host.run("tap id:tab_five");
        host.run("tap id:iv_btn_setting");
        host.run("tap id:ll_account_safe");
        host.run("tap id:ll_bind_phone");
        host.assertShows("本年度手机号更换次数已用完");
        host.run("tap text:收起");
        assertFalse(host.texts().contains("本年度手机号更换次数已用完"));
    }

    @Test
    public void pagePopupOpensItsTargetAndGroupBuyIsPaidInTheAppsDialog() throws Exception {
        host.logIn("yaodian07", "123456"); // the account the home page's popup is due for
        host.run("wait 1000"); // its picture loads and it slides in
        // the popup is the decor view's last child; its picture is tapped as a finger does (the
        // home page's goods pictures share its id)
        ViewGroup decor = (ViewGroup) host.top().getWindow().getDecorView();
        android.view.View picture = decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.iv_img);
        assertTrue("the popup is shown", picture != null && picture.isShown());
        Rect r = new Rect();
        picture.getGlobalVisibleRect(r);
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        host.run("wait 1000");
        host.assertShows("拼团活动", "两人成团，享拼团价。", "感冒灵颗粒两人团 ¥9.9"); // the page's group buys, which its links pay in the app
        host.run("js japp.placeCollage('2','5','0')"); // a group buy that has filled up (as one may after the page was served)
        assertEquals("拼团名额已满", lastToast());
        host.run("js japp.placeCollage('1','1','0')");
        host.assertShows("总计应付:", "¥19.80", "余额:");
        host.run("tap text:确认支付");
        assertEquals("下单成功", lastToast());
        assertEquals(30.2, assets().getDoubleValue("balance"), 0.001);
        host.run("js japp.openNewUrl('" + ApiConfig.SERVER + "/nativeApp/groupBookingOrderList')");
        assertEquals(CollageOrderActivity.class, host.top().getClass());
        host.assertShows("¥19.80", "待出货");
    }

    @Test
    public void webPageIsServedWithTheTokenCookieAndItsBridgeRunsInTheApp() throws Exception {
        host.logIn("yaodian01", "123456");
        host.run("tap id:tab_five");
        host.run("scroll id:refreshLayout");
        host.run("tap text:帮助中心");
        host.assertShows("康宁大药房，您好", "下单后24小时内发货，节假日顺延。", "购券中心"); // the user of the token its cookie carries
        CommonWebActivity help = (CommonWebActivity) host.top();
        host.run("js japp.openUrl('" + ApiConfig.SERVER + "/h5/PointsOrder')");
        assertEquals("积分订单", ((CommonWebActivity) host.top()).titleCenter.getText().toString()); // the page's <title>
        host.assertShows("积分兑换的礼品订单在这里查看。");
        host.run("js japp.close()");
        assertEquals(help, host.top());
        // the coupon-pack page orders a pack with the cookie's token (its fetch), then the app pays it
        host.run("js japp.openNewUrl('" + ApiConfig.SERVER + "/h5/volumePackage')");
        host.assertShows("购券中心", "10元购券包 ¥10");
        assertFalse(host.texts().stream().anyMatch(s -> s.contains("japp.placeCoupon"))); // the link's script stays in its attribute
        String cookie = CookieManager.getInstance().getCookie(ApiConfig.SERVER + "/h5/volumePackage");
        JSONObject ordered = JSON.parseObject(http("/trade/placeOrder/buyCoupons", cookie, "{\"id\":4}"));
        int held = assets().getIntValue("userCoupon");
        host.run("js japp.placeCoupon('" + ordered.getString("content") + "')");
        host.assertShows("总计应付:", "¥10.00", "余额:");
        host.run("tap text:确认支付");
        assertEquals("下单成功", lastToast());
        assertEquals(990, assets().getDoubleValue("balance"), 0.001);
        assertEquals(held + 1, assets().getIntValue("userCoupon"));
    }

    @Test
    public void sharedDialogsWorkWhereTheirCallersShowThem() throws Exception {
        host.logIn("yaodian01", "123456");
        host.run("tap id:tab_four");
        host.run("tap id:et_num_in"); // the cart row's quantity: NumInputDialog
        host.assertShows("修改购买数量");
        host.run("type id:in_num 5");
        host.run("tap id:c_positiveButton");
        assertTrue(http("/trade/userShoppingCart/searchShoppingCartList", null, "{}").contains("\"cartNumber\":5"));
        host.run("tap id:tab_five");
        host.run("tap text:全部订单");
        host.run("tap id:iv_btn_more"); // the order list's ShortcutMenu
        host.assertShows("消息", "购物车", "首页", "我的需求");
        host.run("tap text:我的需求");
        host.assertShows("我的求购");
    }

    static int unreadNotices() throws IOException {
        return JSON.parseObject(http("/api/Message/getUnreadMessageNumber", null, null)).getJSONObject("content")
                .getJSONObject("system").getIntValue("number");
    }

    @Test
    public void pushMessageOpensItsTargetAndIsMarkedRead() throws Exception {
        host.logIn("yaodian01", "123456");
        Context app = RuntimeEnvironment.getApplication();
        int unread = unreadNotices();
        host.run("push {\"extra\":{\"targetType\":\"5\",\"url\":\"/nativeApp/goodsDetails?id=2\",\"id\":\"2\",\"readType\":\"0\"}}");
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
        assertEquals(GoodsDetailActivity.class, host.top().getClass()); // the notification tapped
        host.assertShows("布洛芬缓释胶囊");
        assertEquals(unread - 1, unreadNotices());
        host.run("back");
        host.run("push {\"extra\":{\"targetType\":\"2\",\"url\":\"/nativeApp/goodsDetails?id=3\"}}"); // a type the app doesn't route, no message named
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals(unread - 1, unreadNotices());
        host.run("push {\"custom\":\"您的订单已发货\"}"); // a custom message: shown as it comes
        assertEquals("您的订单已发货", lastToast());
    }
}
