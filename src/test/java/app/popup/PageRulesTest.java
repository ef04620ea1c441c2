/*
 * Checks the server's rules and the app's routing of pushes and links with direct HTTP calls and
 * Robolectric shadows, without driving the app's screens. freshServer runs before every test and
 * resets the stub server, so grabs, one-shot popups and paid orders from one test never carry into
 * the next. call posts JSON with an optional token header and parses the reply envelope whatever
 * its status, and logIn uses it to get the token that the later calls carry. The routing tests set
 * the app's token, tab and activity stack directly and read the next started activity from the
 * shadows.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.Signature;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gardevan.yyg.module.login.LoginActivity;
import com.gardevan.yyg.ui.activits.SplashActivity;
import com.umeng.message.entity.UMessage;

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
import java.util.Map;

import app.config.ApiConfig;
import app.core.EventBusHelper;
import app.push.PushRouter;
import app.shop.core.util.GoodsNavigator;
import stubs.server.StubServer;

/** The rules the page part's jobs rest on: draws, popups and page payments on the server; where a push's target leads. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class PageRulesTest {
    @Before
    public void freshServer() throws Exception {
        // The reset is what lets every test assume the seed data: a draw grabbed or a popup shown
        // in an earlier test would otherwise make the once-only checks below fail.
        StubServer.start().reset();
    }

    /** The reply envelope of a request made with the user's token. */
    static JSONObject call(String token, String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(ApiConfig.SERVER + path).openConnection();
        // A null token sends no header at all, which is how logIn asks for a token in the first
        // place.
        if (token != null) {
            c.setRequestProperty("hesytoken", token);
        }
        // setDoOutput turns the request into a POST, and every endpoint here gets a body: a null
        // json is sent as an empty object rather than as nothing.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write((json == null ? "{}" : json).getBytes(StandardCharsets.UTF_8));
        // Statuses of 400 and up are read from the error stream, so a refused request still yields
        // its envelope for the code and message checks instead of throwing from getInputStream.
        return JSON.parseObject(new String((c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8));
    }

    static String logIn(String name, String password) throws IOException {
        // The token is the content field of the login reply, passed as a plain string to later
        // calls.
        return call(null, "/api/UserLogin/login", "{\"username\":\"" + name + "\",\"password\":\"" + password + "\"}").getString("content");
    }

    @Test
    public void aDrawIsDueForItsUsersUntilGrabbedOnceAndGivesWhatIsInStock() throws Exception {
        String other = logIn("yaodian01", "123456");
        // The account with no draw due sees no red-packet popup, and its grab is refused with an
        // error code rather than a prize.
        assertNull(call(other, "/api/popupWindow/redPacket", null).getJSONObject("content").get("popupWindow"));
        assertEquals("210701", call(other, "/api/LuckyDraw/grabRedEnvelope/1", null).getString("code"));
        String token = logIn("yaodian05", "123456");
        // Only the due account gets the popup, and it names draw 1, the id grabbed below.
        assertEquals(1, call(token, "/api/popupWindow/redPacket", null).getJSONObject("content").getJSONObject("popupWindow").getIntValue("luckyDrawId"));
        JSONObject prize = call(token, "/api/LuckyDraw/grabRedEnvelope/1", null).getJSONObject("content");
        // The server picks one of two prizes, so either name passes; the assert message shows the
        // name that came back if neither matches.
        assertTrue(prize.getString("name"), prize.getString("name").equals("8.8元红包") || prize.getString("name").equals("满50减10元券"));
        JSONObject again = call(token, "/api/LuckyDraw/grabRedEnvelope/1", null);
        assertEquals("您已经抢过红包了", again.getString("message"));
        // After one grab the popup is gone and a second grab is refused, so a draw is given once
        // per user.
        assertNull(call(token, "/api/popupWindow/redPacket", null).getJSONObject("content").get("popupWindow"));
        assertEquals(prize.getString("name"), call(token, "/api/LuckyDraw/getMyPrizes/4", null).getJSONArray("content").getJSONObject(0).getString("name"));
        JSONObject assets = call(token, "/api/PersonalCenter/myHomePage", null).getJSONObject("content").getJSONObject("myAssets");
        // Traced both ways: an 8.8 prize makes redPacket 8.8 and userCoupon 0, while the coupon
        // prize makes redPacket 0 and userCoupon 1, so the account holds neither before the draw.
        assertEquals(prize.getString("name").startsWith("8.8") ? 8.8 : 0, assets.getDoubleValue("redPacket"), 0.001);
        assertEquals(prize.getString("name").startsWith("8.8") ? 0 : 1, assets.getIntValue("userCoupon"));
    }

    @Test
    public void popupsShowOnceToTheirOwnUsers() throws Exception {
        String other = logIn("yaodian01", "123456");
        // The account the page popup is not due for gets none, and no membership popup either.
        assertNull(call(other, "/api/popupWindow/getDisplay", "{\"page\":\"0\"}").getJSONObject("content").get("popupWindow"));
        assertNull(call(other, "/api/popupWindow/vipRightsAndInterests", null).get("content"));
        String token = logIn("yaodian07", "123456");
        assertEquals(ApiConfig.SERVER + "/h5/collage", call(token, "/api/popupWindow/getDisplay", "{\"page\":\"0\"}")
                .getJSONObject("content").getJSONObject("popupWindow").getString("url"));
        // The second call for the same page returns no popup: each popup is shown once per user.
        assertNull(call(token, "/api/popupWindow/getDisplay", "{\"page\":\"0\"}").getJSONObject("content").get("popupWindow"));
        String member = logIn("yaodian06", "123456");
        // Here content is a JSON string, not an object, so it is read as text and parsed a second
        // time.
        assertEquals("金卡会员", JSON.parseObject(call(member, "/api/popupWindow/vipRightsAndInterests", null).getString("content")).getString("name"));
        assertNull(call(member, "/api/popupWindow/vipRightsAndInterests", null).get("content"));
        assertEquals("银卡会员", call(member, "/api/UserLevel/popupWindow", null).getJSONObject("content").getString("levelName"));
        assertNull(call(member, "/api/UserLevel/popupWindow", null).get("content"));
    }

    @Test
    public void pagePaymentsComeFromTheBalanceOnlyWhereItCoversThem() throws Exception {
        // This account has no balance, so the pack order below has to be paid outside the app.
        String token = logIn("yaodian02", "654321"); // no balance
        String order = call(token, "/trade/placeOrder/buyCoupons", "{\"id\":4}").getString("content");
        assertEquals(10, call(token, "/trade/placeOrder/buyCouponsPreview", "{\"id\":\"" + order + "\"}").getJSONObject("content").getDoubleValue("payAmount"), 0.001);
        // payAmount stays 10 after the pay call, because nothing could be taken from an empty
        // balance; the coupon count staying 0 confirms the order is still unpaid.
        assertEquals(10, call(token, "/trade/placeOrder/buyCouponsPay", "{\"id\":\"" + order + "\"}").getJSONObject("content").getDoubleValue("payAmount"), 0.001);
        assertEquals(0, call(token, "/api/PersonalCenter/myHomePage", null).getJSONObject("content").getJSONObject("myAssets").getIntValue("userCoupon"));
        // Another user asking for this order id is told it does not exist, so orders are looked up
        // per user.
        assertEquals("订单不存在", call(logIn("yaodian01", "123456"), "/trade/placeOrder/buyCouponsPreview", "{\"id\":\"" + order + "\"}").getString("message"));
        String seeded = logIn("yaodian01", "123456"); // its seeded pack order, paid from the balance, gives the pack's two coupons
        int held = call(seeded, "/api/PersonalCenter/myHomePage", null).getJSONObject("content").getJSONObject("myAssets").getIntValue("userCoupon");
        // This seeded order is covered by the balance, so the amount left to pay is 0 and the
        // pack's two coupons are added at once.
        assertEquals(0, call(seeded, "/trade/placeOrder/buyCouponsPay", "{\"id\":\"ZZ202612010915002\"}").getJSONObject("content").getDoubleValue("payAmount"), 0.001);
        assertEquals(held + 2, call(seeded, "/api/PersonalCenter/myHomePage", null).getJSONObject("content").getJSONObject("myAssets").getIntValue("userCoupon"));
        JSONObject alone = call(token, "/trade/groupPurchase/submitGroupPurchase", "{\"id\":\"1\",\"goodsId\":\"1\",\"originalPrice\":\"1\"}").getJSONObject("content");
        assertEquals(25.0, alone.getDoubleValue("totalAmount"), 0.001); // two at the goods' own 12.50
        // With originalPrice 0 the same group buy is charged at the group price, 19.8, against the
        // 25.0 that originalPrice 1 gives.
        JSONObject placed = call(token, "/trade/groupPurchase/placeOrderGroupPurchase", "{\"id\":\"1\",\"goodsId\":\"1\",\"originalPrice\":\"0\"}").getJSONObject("content");
        assertEquals(19.8, placed.getDoubleValue("payAmount"), 0.001); // awaits WeChat or Alipay
        // Goods 5 is not part of group 1, so the submit is refused.
        assertEquals("拼团活动不存在", call(token, "/trade/groupPurchase/submitGroupPurchase", "{\"id\":\"1\",\"goodsId\":\"5\"}").getString("message"));
    }

    @Test
    public void aLinkWhosePageUrlHoldsAPercentSignStillLeadsSignedInToMain() {
        // A non-empty token counts as signed in, so the splash screen goes on to main instead of
        // to login.
        com.gardevan.yyg.app.MyApp.getInstance().setAppToken("t");
        String page = ApiConfig.SERVER + "/h5/help?off=50%";
        // Uri.encode turns the percent sign into %25, so the link's url parameter decodes back to
        // the page exactly; a percent sign left unencoded would not survive that decoding.
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("yyg://open?type=1&url=" + android.net.Uri.encode(page)));
        SplashActivity splash = org.robolectric.Robolectric.buildActivity(SplashActivity.class, link).create().get();
        splash.jumpToMain();
        // The url extra must equal the page with its percent sign intact.
        assertEquals(page, shadowOf(splash).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void aPushLeadsToSplashWhenTheAppIsNotRunningElseToLoginWhenSignedOut() {
        Application app = RuntimeEnvironment.getApplication();
        UMessage msg = new UMessage();
        msg.extra = Map.of("targetType", "1", "url", ApiConfig.SERVER + "/h5/help");
        // No activity is on the stack yet, so the push is taken to mean the app is not running and
        // goes through the splash screen, carrying type 1 and the url.
        PushRouter.routePushClick(app, msg); // nothing open yet
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals(ApiConfig.SERVER + "/h5/help", next.getStringExtra("url"));
        com.gardevan.yyg.app.MyApp.getInstance().setSelectedTab(0);
        // A bare activity on the stack and a selected tab are enough to make the app count as
        // running for the second push.
        EventBusHelper.stack.add(new android.app.Activity());
        try {
            PushRouter.routePushClick(app, msg); // open, but no one signed in
            assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // The stack and the selected tab are static, shared state that the finally block puts
            // back even if an assert fails, so later tests start as a new process does.
            EventBusHelper.stack.clear();
            com.gardevan.yyg.app.MyApp.getInstance().setSelectedTab(-1);
        }
    }

    @Test
    public void theHomeAppLinkHandsTheSessionOnlyToAnAppSignedAsThisOne() {
        Application app = RuntimeEnvironment.getApplication();
        com.gardevan.yyg.app.MyApp.getInstance().setAppToken("t");
        // This app's own signature is set to 01, and that is what the link routing compares other
        // apps against.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {new Signature("01")};
        android.app.Activity page = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        install("other.app", "02"); // another app claiming the scheme
        GoodsNavigator.routeNativeUrl(page, "snyjlkh://home", "", "");
        // An app that opens the scheme but is signed 02 gets no intent, so the session is not
        // handed to it.
        assertNull(shadowOf(page).getNextStartedActivity());
        install("home.app", "01");
        GoodsNavigator.routeNativeUrl(page, "snyjlkh://home", "", "");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals("home.app", next.getPackage());
        assertEquals("home", next.getData().getHost());
        // The matching app gets an intent bound to its package, keeping the link's host and adding
        // the app's token as a query parameter.
        assertEquals("t", next.getData().getQueryParameter("token"));
    }

    /** An app of that signature whose activity opens snyjlkh links. */
    static void install(String name, String signature) {
        // Registers a package with the given signature, adds an activity to it, and gives that
        // activity a VIEW filter for the snyjlkh scheme so that intent resolution can find it.
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = name;
        info.signatures = new Signature[] {new Signature(signature)};
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(info);
        ComponentName home = new ComponentName(name, name + ".Home");
        pm.addActivityIfNotPresent(home);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("snyjlkh");
        pm.addIntentFilterForActivity(home, filter);
    }
}
