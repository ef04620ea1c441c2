package com.gardevan.yyg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.live.widget.WordListUpdater;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.graphics.BitmapFactory;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSurfaceView;
import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;

import app.main.core.module.floatvideo.FloatVideoManager;
import stubs.server.StubServer;

/**
 * The host's part of a device under Robolectric: starts the server replacement, launches the
 * manifest's launcher activity, starts the activities the app asks for, destroys those it
 * finishes, lets time pass (the main looper and the clock follow real time, so replies arrive),
 * takes steps (README, "Start": tap, longtap, type, submit, scroll, pull, open, back, wait) as a
 * user's finger and keyboard and the device's shell do them, and prints the screen.
 */
public class Host {
    final Application app = RuntimeEnvironment.getApplication();
    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The screen that started each screen for a result, which gets it when that one finishes. */
    final Map<ActivityController<? extends Activity>, Activity> callers = new HashMap<>();
    /** The surfaces made for the SurfaceViews on screen (a camera's preview draws on one). */
    final Set<SurfaceView> surfaces = new HashSet<>();
    /** The SurfaceTextures handed to the TextureViews on screen (a rain of red packets draws on one). */
    final Map<TextureView, SurfaceTexture> textures = new HashMap<>();
    /** The system's permission request (PackageManager's hidden names), which its controller answers. */
    static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS",
            PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES",
            PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";
    /** The picture the gallery and the camera hand over (the photo step), or null. */
    File photo;
    /** Every toast shown, in order. */
    public final List<String> toasts = new ArrayList<>();
    Bitmap screen;
    final PrintStream out;
    final File shots;
    int toastCount, toastsShown, step;

    /** shots: the folder for a PNG per step, or null for none. */
    public Host(PrintStream out, File shots) {
        this.out = out;
        this.shots = shots;
    }

    public void launch() throws Exception {
        StubServer.start().reset();
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); // frames come as the clock reaches them, as a display's vsync does
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true); // a view's animation steps by the frames drawn, as on a device (Robolectric's own runner steps it apart from them)
        // a new process: the subscribers that an earlier launch in this JVM left on the app's event bus go with the old one
        Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        WordListUpdater.instance = null; // the live chat's word list, which the new process's database must get again
        FloatVideoManager.instance = null; // and no live room floats over a new process
        // one shared storage, as on a device: the public folders (Download, ...) lie in it, where a FileProvider's external-path finds them
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        System.setProperty("robolectric.bindRealServices", "true"); // a bound service of the manifest runs and hands its binder, as on a device (AndPermission's bridge)
        // the device's settings app, whose page for drawing over other apps AndPermission looks for
        android.content.IntentFilter overlay = new android.content.IntentFilter(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        overlay.addCategory(Intent.CATEGORY_DEFAULT);
        overlay.addDataScheme("package");
        android.content.ComponentName settings = new android.content.ComponentName("com.android.settings", "com.android.settings.Settings$AppDrawOverlaySettingsActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, overlay);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        // the manifest's providers start with the process, as the system starts them (utilcode's hands the library the app)
        for (android.content.pm.ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(p.authority).close();
        }
        ShadowDeviceCamera.install();
        // a device's own id, which every device has (the WeChat sign-in sends it)
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        start(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1);
        settle(1000);
        show("launch");
    }

    /** Launches the app, consents and logs in, as a user does from the start. */
    public void logIn(String account, String password) throws Exception {
        launch();
        for (String step : new String[]{"tap text:同意", "wait 3000", "type id:et_account " + account, "type id:et_psd " + password,
                "tap id:checkbox", "tap id:tv_btn_login", "wait 2000"}) {
            run(step);
        }
    }

    /** Turns the home carousel to the data file's ad of that title, held as a finger holds it, and taps it. */
    public void tapCarousel(String title) throws Exception {
        com.youth.banner.Banner banner = top().findViewById(com.hz.purchase.R.id.banner_ad);
        banner.stop();
        com.alibaba.fastjson.JSONArray ads = com.alibaba.fastjson.JSON.parseObject(new String(Files.readAllBytes(
                new File("stubs/server/data.json").toPath()), java.nio.charset.StandardCharsets.UTF_8))
                .getJSONObject("ads").getJSONObject("appMainPageUnPagination").getJSONArray("appMainPageCarousel");
        int index = 0;
        while (!title.equals(ads.getJSONObject(index).getString("title"))) {
            index++;
        }
        banner.setCurrentItem(index + 1, false); // page 0 is the loop's copy of the last ad
        run("wait 100");
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        run("wait 1000");
    }

    /** Fails unless each text shows on screen now, whole or as part of a shown text. */
    public void assertShows(String... texts) throws Exception {
        List<String> shown = texts();
        for (String text : texts) {
            org.junit.Assert.assertTrue(text + " not in " + shown, shown.stream().anyMatch(s -> s.contains(text)));
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Starts what the app asked for: one of its screens, or another app's (see answer). */
    void start(Intent intent, int requestCode) throws Exception {
        Activity caller = top();
        if (intent.getComponent() == null) {
            answer(intent, requestCode, caller);
            return;
        }
        if (!stack.isEmpty() && !top().isFinishing()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(intent.getComponent().getClassName() + " is not in the build yet", e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        if (requestCode >= 0 && caller != null) {
            callers.put(controller, caller);
        }
        controller.setup();
    }

    /**
     * Another app's part, as a device's own apps answer: the gallery and the camera hand back the
     * step's picture (photo FILE), the overlay settings page allows drawing over other apps. Each
     * returns to the caller as a device does; a pick with no picture given is a user backing out.
     */
    void answer(Intent intent, int requestCode, Activity caller) throws Exception {
        Intent asked = Intent.ACTION_CHOOSER.equals(intent.getAction())
                ? (Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
        String action = String.valueOf(asked.getAction());
        int code = Activity.RESULT_CANCELED;
        Intent data = null;
        if (action.equals(REQUEST_PERMISSIONS)) {
            // the permission controller, where the user taps allow on each
            String[] names = asked.getStringArrayExtra(PERMISSION_NAMES);
            shadowOf(app).grantPermissions(names);
            code = Activity.RESULT_OK;
            data = new Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, new int[names.length]);
        } else if (action.equals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)) {
            ShadowSettings.setCanDrawOverlays(true);
        } else if (action.equals(Intent.ACTION_PICK) || action.equals(Intent.ACTION_GET_CONTENT)
                || action.equals(MediaStore.ACTION_IMAGE_CAPTURE)) {
            if (photo == null) {
                out.println("(no picture given: the " + (action.endsWith("CAPTURE") ? "camera" : "gallery") + " is left empty-handed)");
            } else if (action.equals(MediaStore.ACTION_IMAGE_CAPTURE)) {
                Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                code = Activity.RESULT_OK;
                if (output == null) {
                    data = new Intent().putExtra("data", BitmapFactory.decodeFile(photo.getPath()));
                } else {
                    try (OutputStream os = app.getContentResolver().openOutputStream(output)) {
                        os.write(ShadowDeviceCamera.jpeg(photo));
                    }
                }
            } else {
                code = Activity.RESULT_OK;
                data = new Intent().setData(DeviceMedia.add(photo));
            }
        } else {
            out.println("(an intent for another app, not handled here: " + intent + ")");
            return;
        }
        if (requestCode >= 0 && caller != null) {
            ActivityController<? extends Activity> c = stack.get(stack.size() - 1);
            c.pause();
            shadowOf(caller).receiveResult(intent, code, data);
            c.resume();
        }
    }

    /** Lets ms pass, starting and ending activities as the app asks. */
    public void settle(long ms) throws Exception {
        for (long t = 0; t < ms; t += 20) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (ShadowToast.shownToastCount() > toastCount) {
                toastCount = ShadowToast.shownToastCount();
                String text = ShadowToast.getTextOfLatestToast();
                if (text == null && ShadowToast.getLatestToast().getView() != null) { // a toast of the app's own view: its texts
                    List<String> texts = new ArrayList<>();
                    collect(ShadowToast.getLatestToast().getView(), texts, false);
                    text = String.join(" ", texts);
                }
                toasts.add(text);
            }
            ShadowActivity.IntentForResult next;
            while (top() != null && (next = shadowOf(top()).getNextStartedActivityForResult()) != null) {
                shadowOf(app).getNextStartedActivity(); // the same start, in the plain list
                start(next.intent, next.requestCode);
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing() && !c.get().isDestroyed()) {
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i);
                    c.pause();
                    Activity caller = callers.remove(c);
                    if (caller != null && !caller.isDestroyed()) {
                        shadowOf(caller).receiveResult(c.getIntent(), shadowOf(c.get()).getResultCode(),
                                shadowOf(c.get()).getResultIntent());
                    }
                    c.stop().destroy();
                    if (wasTop && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).restart().resume();
                    }
                }
            }
            surfaces();
            webPages();
            ShadowDeviceCamera.showFrames();
            if (t % 100 == 0 && top() != null && !top().isFinishing()) {
                frame();
            }
        }
    }

    /**
     * The window manager's part for SurfaceViews: a surface for each one shown on the top screen,
     * which its holder's callbacks hear of, and its end once the view is gone or the screen left.
     */
    void surfaces() throws Exception {
        List<SurfaceView> shown = new ArrayList<>();
        if (top() != null && !top().isFinishing()) {
            collect(top().getWindow().getDecorView(), SurfaceView.class, shown);
        }
        for (SurfaceView v : new ArrayList<>(surfaces)) {
            if (!shown.contains(v)) {
                surfaces.remove(v);
                ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(v).getFakeSurfaceHolder();
                for (SurfaceHolder.Callback cb : new ArrayList<>(holder.getCallbacks())) {
                    cb.surfaceDestroyed(holder);
                }
            }
        }
        for (SurfaceView v : shown) {
            if (v.getWidth() > 0 && surfaces.add(v)) {
                ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(v).getFakeSurfaceHolder();
                for (SurfaceHolder.Callback cb : new ArrayList<>(holder.getCallbacks())) {
                    cb.surfaceCreated(holder);
                    cb.surfaceChanged(holder, PixelFormat.OPAQUE, v.getWidth(), v.getHeight());
                }
            }
        }
        textures();
    }

    /**
     * The part of a device's hardware-drawn window for TextureViews: when one on screen is first
     * drawn, a SurfaceTexture of its size, which its listener hears of (ShadowTextureSurface gives it
     * a canvas, whose picture the view shows); its end once the view is gone.
     */
    void textures() throws Exception {
        List<TextureView> shown = new ArrayList<>();
        for (View root : windows()) {
            collect(root, TextureView.class, shown);
        }
        for (TextureView v : new ArrayList<>(textures.keySet())) {
            if (!shown.contains(v)) {
                SurfaceTexture st = textures.remove(v);
                if (v.getSurfaceTextureListener() == null || v.getSurfaceTextureListener().onSurfaceTextureDestroyed(st)) {
                    st.release();
                }
                ShadowTextureSurface.show(v, st, false);
            }
        }
        for (TextureView v : shown) {
            if (v.getWidth() > 0 && v.getSurfaceTextureListener() != null && !textures.containsKey(v)) {
                SurfaceTexture st = new SurfaceTexture(false);
                st.setDefaultBufferSize(v.getWidth(), v.getHeight());
                textures.put(v, st);
                ShadowTextureSurface.show(v, st, true);
                v.getSurfaceTextureListener().onSurfaceTextureAvailable(st, v.getWidth(), v.getHeight());
            }
        }
    }

    /** The shown views of that type in v, each a whole: nothing inside one found (a WebView's own views) is looked at. */
    static <T extends View> void collect(View v, Class<T> type, List<T> found) {
        if (type.isInstance(v)) {
            if (v.isShown()) {
                found.add(type.cast(v));
            }
            return;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), type, found);
        }
    }

    /** Runs one step, lets a second pass and prints the screen. */
    public void run(String line) throws Exception {
        String[] w = line.trim().split("\\s+", 3);
        switch (w[0]) {
            case "tap":
            case "longtap":
                // a tap's up follows its down at once, so a list that rebinds on a countdown's tick can't take the touch from under it
                touch(find(w.length > 2 ? w[1] + " " + w[2] : w[1]), w[0].equals("longtap") ? 700 : 0);
                break;
            case "type":
                EditText edit = (EditText) find(w[1]);
                edit.requestFocus();
                edit.setText(w.length > 2 ? w[2] : "");
                edit.setSelection(edit.length());
                break;
            case "submit":
                submit((TextView) find(w[1]));
                break;
            case "scroll":
            case "pull":
                scroll(find(w.length > 2 ? w[1] + " " + w[2] : w[1]), w[0].equals("scroll") ? 1 : -1);
                break;
            case "swipe":
                String[] at = line.trim().split("\\s+");
                swipe(find(String.join(" ", java.util.Arrays.copyOfRange(at, 1, at.length - 1))), at[at.length - 1].equals("left") ? 1 : -1);
                break;
            case "photo":
                photo = photo(line.trim().substring(6).trim());
                ShadowDeviceCamera.photo = photo;
                break;
            case "open":
                open(w[1], w.length > 2 ? w[2].split("\\s+") : new String[0]);
                break;
            case "back": // the key goes to the window on top that takes focus: a dialog or popup there closes first
                List<View> shown = windows();
                if (shown.isEmpty()) { // a screen that failed to show: the system's back ends it
                    top().finish();
                    break;
                }
                View window = shown.get(0);
                for (View v : shown) { // a window flagged not focusable (a floating player) gets no key
                    window = (((WindowManager.LayoutParams) v.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0 ? v : window;
                }
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "wait":
                settle(Long.parseLong(w[1]));
                break;
            case "push":
                push(line.trim().substring(4).trim());
                break;
            case "js":
                js(line.trim().substring(2).trim());
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
        settle(1000);
        show(line.trim());
    }

    /**
     * The push service's delivery: a message (JSON of its fields) handed to the handlers that the
     * app registered on the push agent, as its channel does. A custom message (with "custom") goes
     * to the message handler as it is; a notification is shown, then the user taps it, which goes
     * to the click handler.
     */
    void push(String json) {
        Application app = RuntimeEnvironment.getApplication();
        com.umeng.message.entity.UMessage msg = com.alibaba.fastjson.JSON.parseObject(json, com.umeng.message.entity.UMessage.class);
        com.umeng.message.PushAgent agent = com.umeng.message.PushAgent.getInstance(app);
        if (msg.custom != null) {
            agent.getMessageHandler().dealWithCustomMessage(app, msg);
        } else {
            agent.getMessageHandler().dealWithNotificationMessage(app, msg);
            agent.getNotificationClickHandler().launchApp(app, msg);
        }
    }

    // ---- the plain part of a device's WebView engine: the page fetched, the clients told, the bridge called (no renderer, no JS engine)

    /** The URL each WebView last loaded, and the HTML of the page it shows. */
    final Map<android.webkit.WebView, String> pageUrls = new HashMap<>(), pages = new HashMap<>();

    /**
     * A WebView on screen told to load an http(s) URL: the page is fetched from the server with the
     * cookies CookieManager holds for it and the load's extra headers, and the app's clients hear of
     * it as the engine tells them: the page started, the page's title, the page finished.
     */
    void webPages() throws Exception {
        List<android.webkit.WebView> shown = new ArrayList<>();
        for (View root : windows()) {
            collect(root, android.webkit.WebView.class, shown);
        }
        for (android.webkit.WebView w : shown) {
            String url = shadowOf(w).getLastLoadedUrl();
            if (url == null || url.equals(pageUrls.put(w, url)) || !url.matches("https?:.*")) {
                continue; // a javascript: URL is the page's script's
            }
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            String cookie = android.webkit.CookieManager.getInstance().getCookie(url);
            if (cookie != null) {
                c.setRequestProperty("Cookie", cookie);
            }
            if (shadowOf(w).getLastAdditionalHttpHeaders() != null) {
                shadowOf(w).getLastAdditionalHttpHeaders().forEach(c::setRequestProperty);
            }
            out.println("(web page: GET " + url + " Cookie: " + cookie + ")");
            android.webkit.WebViewClient client = shadowOf(w).getWebViewClient() != null ? shadowOf(w).getWebViewClient() : new android.webkit.WebViewClient();
            client.onPageStarted(w, url, null);
            String html = new String((c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes(),
                    java.nio.charset.StandardCharsets.UTF_8);
            pages.put(w, html);
            drawPage(w);
            java.util.regex.Matcher title = java.util.regex.Pattern.compile("(?is)<title>(.*?)</title>").matcher(html);
            if (title.find() && shadowOf(w).getWebChromeClient() != null) {
                shadowOf(w).getWebChromeClient().onReceivedTitle(w, unescape(title.group(1)));
            }
            client.onPageFinished(w, url);
        }
    }

    /** The texts a shown WebView's page shows: its body's, tags and script left out. */
    void pageTexts(View v, List<String> texts) {
        String html = v.isShown() ? pages.get(v) : null;
        for (String text : html == null ? new String[0] : html.replaceAll("(?is)<head>.*?</head>|<script.*?</script>", "").split("<[^>]+>")) {
            if (!text.isBlank()) {
                texts.add(unescape(text.trim()));
            }
        }
    }

    /**
     * The page's texts drawn on the window over the place the WebView has in its parent (Robolectric's
     * WebView measures nothing, so it has no size of its own), one line each, as a plain page shows them.
     */
    void drawPage(android.webkit.WebView w) {
        View place = (View) w.getParent(), root = w.getRootView();
        List<String> texts = new ArrayList<>();
        pageTexts(w, texts);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(15 * app.getResources().getDisplayMetrics().scaledDensity);
        android.graphics.drawable.Drawable page = new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT) {
            @Override
            public void draw(Canvas canvas) {
                int[] at = new int[2];
                place.getLocationInWindow(at);
                float pad = paint.getTextSize(), y = at[1] + pad * 2;
                for (String text : w.isShown() ? texts : new ArrayList<String>()) {
                    for (int from = 0; from < text.length() && y < at[1] + place.getHeight(); y += pad * 1.6f) {
                        int n = Math.max(1, paint.breakText(text, from, text.length(), true, place.getWidth() - 2 * pad, null));
                        canvas.drawText(text, from, from + n, at[0] + pad, y, paint);
                        from += n;
                    }
                }
            }
        };
        page.setBounds(0, 0, Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
        if (pageOverlays.containsKey(w)) {
            root.getOverlay().remove(pageOverlays.get(w));
        }
        pageOverlays.put(w, page);
        root.getOverlay().add(page);
    }

    final Map<android.webkit.WebView, android.graphics.drawable.Drawable> pageOverlays = new HashMap<>();

    static String unescape(String html) {
        return html.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&#39;", "'").replace("&amp;", "&");
    }

    /**
     * The page's script calls the app's bridge (js NAME.method('ARG', ...)): the @JavascriptInterface
     * method that the app added under NAME to the topmost WebView on screen, with those text
     * arguments, on a thread of the engine's as a page's call comes. Only a call of a method the
     * page's script makes.
     */
    void js(String call) throws Exception {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?s)(\\w+)\\.(\\w+)\\((.*)\\)").matcher(call);
        if (!m.matches()) {
            throw new IllegalArgumentException("not a call: " + call);
        }
        List<android.webkit.WebView> shown = new ArrayList<>();
        for (View root : windows()) {
            collect(root, android.webkit.WebView.class, shown);
        }
        android.webkit.WebView w = shown.isEmpty() ? null : shown.get(shown.size() - 1);
        Object bridge = w == null ? null : shadowOf(w).getJavascriptInterface(m.group(1));
        if (bridge == null || !unescape(pages.getOrDefault(w, "")).contains(m.group(1) + "." + m.group(2) + "(")) {
            throw new IllegalStateException("no page on screen whose script calls " + m.group(1) + "." + m.group(2));
        }
        List<String> args = new ArrayList<>();
        java.util.regex.Matcher a = java.util.regex.Pattern.compile("'([^']*)'|\"([^\"]*)\"").matcher(m.group(3));
        while (a.find()) {
            args.add(a.group(1) != null ? a.group(1) : a.group(2));
        }
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(m.group(2)) && method.getParameterCount() == args.size()
                    && method.isAnnotationPresent(android.webkit.JavascriptInterface.class)) {
                Exception[] failed = new Exception[1];
                Thread engine = new Thread(() -> {
                    try {
                        method.invoke(bridge, args.toArray());
                    } catch (Exception e) {
                        failed[0] = e;
                    }
                }, "JavaBridge");
                engine.start();
                engine.join();
                if (failed[0] != null) {
                    throw failed[0];
                }
                return;
            }
        }
        throw new IllegalStateException("no @JavascriptInterface " + m.group(2) + " with " + args.size() + " arguments on " + m.group(1));
    }

    /**
     * A finger on the middle of the shown part of v, held for ms: the window's root gets the touch,
     * so it reaches v or the clickable view around it. A window not laid out yet gets a click on v
     * or its nearest clickable ancestor.
     */
    void touch(View v, long ms) throws Exception {
        Rect r = new Rect();
        if (v.getRootView().getWidth() == 0 || !v.getGlobalVisibleRect(r)) {
            while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            v.performClick();
            return;
        }
        gesture(v.getRootView(), r.exactCenterX(), r.exactCenterY(), r.exactCenterX(), r.exactCenterY(), ms, 1);
    }

    /** A finger on the point (x, y) of v's window, where the app draws a thing of its own (a falling red packet), then a second. */
    public void tapAt(View v, int x, int y) throws Exception {
        gesture(v.getRootView(), x, y, x, y, 0, 1);
        settle(1000);
    }

    /**
     * The keyboard's action key on a field: the action its imeOptions name, else the one the
     * keyboard shows (next where a field follows, else done), as TextView hands it to the IME. On a
     * multi-line field the key is Enter, as the keyboard shows there.
     */
    void submit(TextView field) {
        field.requestFocus();
        int type = field.getInputType();
        if ((type & (InputType.TYPE_MASK_CLASS | InputType.TYPE_TEXT_FLAG_MULTI_LINE))
                == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE)) {
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            return;
        }
        int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        if (field.getImeActionLabel() != null) {
            action = field.getImeActionId();
        } else if (action == EditorInfo.IME_ACTION_UNSPECIFIED) {
            action = field.focusSearch(View.FOCUS_FORWARD) != null ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE;
        }
        field.onEditorAction(action);
    }

    /**
     * Swipes a finger along v, or the page around it (up: direction 1, down: -1), until neither it
     * nor a list or page in it can scroll further that way, then once more: at the end a list loads its next page, at the
     * top a pull to refresh refreshes, and the step ends once that refresh has ended and its header shut, as a finger waits for it.
     */
    void scroll(View v, int direction) throws Exception {
        for (View p = v; p.getParent() instanceof View && !canScroll(v, direction); ) {
            p = (View) p.getParent();
            v = canScroll(p, direction) ? p : v; // a row or text in a page scrolls the page
        }
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r)) {
            throw new IllegalStateException("not on screen: " + idName(v));
        }
        float x = r.exactCenterX(), near = r.top + r.height() * 0.2f, far = r.top + r.height() * 0.8f;
        for (int i = 0; i < 50; i++) {
            boolean more = canScroll(v, direction);
            gesture(v.getRootView(), x, direction > 0 ? far : near, x, direction > 0 ? near : far, 120, 12);
            settle(300);
            if (!more) {
                for (View p = v; direction < 0 && p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                    for (int t = 0; p instanceof RefreshLayout && ((RefreshLayout) p).getState() != RefreshState.None && t < 50; t++) {
                        settle(100);
                    }
                }
                return;
            }
        }
    }

    /**
     * A finger swiped across v, or the pager or list around it that can go that way (left: direction 1,
     * to the next page; right: -1), once, as a fling does.
     */
    void swipe(View v, int direction) throws Exception {
        View pager = swipeable(v, direction);
        for (View p = v; pager == null && p.getParent() instanceof View; ) {
            p = (View) p.getParent();
            pager = swipeable(p, direction);
        }
        Rect r = new Rect();
        if (pager == null || !pager.getGlobalVisibleRect(r)) {
            throw new IllegalStateException("nothing to swipe at " + idName(v));
        }
        float y = r.exactCenterY(), near = r.left + r.width() * 0.1f, far = r.left + r.width() * 0.9f;
        gesture(pager.getRootView(), direction > 0 ? far : near, y, direction > 0 ? near : far, y, 120, 12);
    }

    /** v, or the first view in it, shown and able to go that way. */
    static View swipeable(View v, int direction) {
        if (!onScreen(v) || v.canScrollHorizontally(direction)) {
            return onScreen(v) ? v : null;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = swipeable(((ViewGroup) v).getChildAt(i), direction);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static boolean canScroll(View v, int direction) {
        if (!onScreen(v)) {
            return false;
        }
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (canScroll(((ViewGroup) v).getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The picture a photo step names: a file, or code:TEXT, a code that zxing draws (EAN-13 or
     * EAN-8 for 13 or 8 digits with their check digit, else a QR code). It goes on the device among its pictures.
     */
    File photo(String name) throws Exception {
        File file = new File(name);
        if (name.startsWith("code:")) {
            String text = name.substring(5);
            BarcodeFormat format = !text.matches("\\d+") ? BarcodeFormat.QR_CODE
                    : text.length() == 13 ? BarcodeFormat.EAN_13 : text.length() == 8 ? BarcodeFormat.EAN_8 : BarcodeFormat.QR_CODE;
            BitMatrix m;
            try {
                m = new MultiFormatWriter().encode(text, format, format == BarcodeFormat.QR_CODE ? 400 : 600, 300);
            } catch (IllegalArgumentException e) { // digits that fail the EAN check digit
                m = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 400, 300);
            }
            BufferedImage image = new BufferedImage(m.getWidth() + 80, m.getHeight() + 80, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    boolean dark = x >= 40 && y >= 40 && x < m.getWidth() + 40 && y < m.getHeight() + 40 && m.get(x - 40, y - 40);
                    image.setRGB(x, y, dark ? 0 : 0xffffff);
                }
            }
            file = File.createTempFile("code", ".jpg");
            ImageIO.write(image, "jpg", file);
        } else if (!file.isFile()) {
            throw new IllegalArgumentException("no picture file " + name);
        }
        String ext = name.startsWith("code:") || name.lastIndexOf('.') < 0 ? ".jpg" : name.substring(name.lastIndexOf('.'));
        File onDevice = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "IMG_" + (DeviceMedia.pictures.size() + 1) + ext);
        onDevice.getParentFile().mkdirs();
        Files.copy(file.toPath(), onDevice.toPath(), StandardCopyOption.REPLACE_EXISTING);
        DeviceMedia.add(onDevice);
        return onDevice;
    }

    /**
     * Opens a screen by its class (a shell's am start): through the class's own static start or
     * launch method taking the caller and, as text, the values given after the class, where it has
     * one, else by an intent naming the class.
     */
    void open(String name, String... values) throws Exception {
        Class<?> type;
        try {
            type = Class.forName(name);
        } catch (ClassNotFoundException e) {
            type = Class.forName("com.gardevan.yyg." + name);
        }
        Activity from = top();
        for (String method : new String[]{"start", "launch"}) {
            for (Method m : type.getMethods()) {
                Class<?>[] params = m.getParameterTypes();
                if (m.getName().equals(method) && Modifier.isStatic(m.getModifiers()) && params.length == values.length + 1
                        && params[0].isInstance(from) && java.util.Arrays.stream(params, 1, params.length).allMatch(String.class::equals)) {
                    Object[] args = new Object[params.length];
                    args[0] = from;
                    System.arraycopy(values, 0, args, 1, values.length);
                    m.invoke(null, args);
                    return;
                }
            }
        }
        from.startActivity(new Intent(from, type));
    }

    /** A finger put down at (x0, y0) on root, moved to (x1, y1) in moves steps over ms, and lifted. */
    void gesture(View root, float x0, float y0, float x1, float y1, long ms, int moves) throws Exception {
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= moves; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms / moves));
            float x = x0 + (x1 - x0) * i / moves, y = y0 + (y1 - y0) * i / moves;
            int action = i == moves ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            if (moves > 1 && i == moves) {
                root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_MOVE, x, y, 0));
            }
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0));
        }
    }

    /** The windows on screen, bottom first: the top activity's, then the dialogs and popups. */
    List<View> windows() throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field f = global.getClass().getDeclaredField("mViews");
        f.setAccessible(true);
        List<View> roots = new ArrayList<>();
        View decor = top() == null ? null : top().getWindow().getDecorView();
        for (Object o : new ArrayList<>((List<?>) f.get(global))) {
            View root = (View) o;
            boolean otherActivity = false;
            for (ActivityController<? extends Activity> c : stack) {
                otherActivity |= c.get().getWindow().peekDecorView() == root && root != decor;
            }
            if (root == decor) {
                roots.add(0, root);
            } else if (!otherActivity && root.getVisibility() == View.VISIBLE && root.isAttachedToWindow()
                    && !belowTop(root.getContext())) {
                roots.add(root);
            }
        }
        return roots;
    }

    /** A window of a screen under the top one: its dialog or popup is hidden with it. */
    boolean belowTop(android.content.Context c) {
        while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity && c != top();
    }

    /**
     * A shown view by id:NAME or by text:TEXT (the whole text or an empty field's hint, else a part), topmost window first;
     * TARGET[N] is its Nth match there, in screen order.
     */
    View find(String target) throws Exception {
        int n = 1;
        java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.*)\\[(\\d+)]").matcher(target);
        if (nth.matches()) {
            target = nth.group(1);
            n = Integer.parseInt(nth.group(2));
        }
        List<View> roots = windows();
        for (boolean whole : new boolean[]{true, false}) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                List<View> found = new ArrayList<>();
                find(roots.get(i), target, whole, found);
                if (found.size() >= n) {
                    return found.get(n - 1);
                }
            }
        }
        throw new IllegalStateException("no view on screen for " + target + (n > 1 ? "[" + n + "]" : ""));
    }

    /** Shown and, once laid out, at least partly inside the screen (not a page scrolled away). */
    static boolean onScreen(View v) {
        return v.isShown() && (v.getRootView().getWidth() == 0 || v.getGlobalVisibleRect(new Rect()));
    }

    void find(View v, String target, boolean whole, List<View> found) {
        if (!onScreen(v)) {
            return;
        }
        if (target.startsWith("id:") && v.getId() > 0
                && target.substring(3).equals(idName(v))) {
            found.add(v);
            return;
        }
        if (target.startsWith("text:") && v instanceof TextView) {
            TextView t = (TextView) v;
            String text = (t.getText().length() == 0 && t.getHint() != null ? t.getHint() : t.getText()).toString();
            if (whole ? text.equals(target.substring(5)) : text.contains(target.substring(5))) {
                found.add(v);
                return;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), target, whole, found);
            }
        }
    }

    String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The texts shown now, every window, in drawing order (hints in brackets). */
    public List<String> texts() throws Exception {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) {
            collect(root, texts, true);
        }
        return texts;
    }

    void collect(View v, List<String> texts, boolean shown) {
        pageTexts(v, texts);
        if (shown && !onScreen(v) || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0) {
                texts.add(t.getText().toString().replace('\n', ' '));
            } else if (t.getHint() != null && t.getHint().length() > 0) {
                texts.add("[" + t.getHint() + "]");
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts, shown);
            }
        }
    }

    void show(String what) throws Exception {
        step++;
        out.println("== " + step + ": " + what);
        out.println("activity: " + (top() == null ? "(none: the app has ended)" : top().getClass().getName()));
        for (; toastsShown < toasts.size(); toastsShown++) {
            out.println("toast: " + toasts.get(toastsShown));
        }
        out.println("texts: " + String.join(" | ", texts()));
        if (shots != null && top() != null) {
            File png = new File(shots, String.format("%02d.png", step));
            screenshot(png);
            out.println("screenshot: " + png.getPath());
        }
    }

    /** Draws each window onto the screen, the way the window manager places it. */
    void screenshot(File png) throws Exception {
        Bitmap bitmap = frame();
        png.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }

    /** One frame of the screen, drawn as the display draws it: scrolls and flings go on from frame to frame. */
    Bitmap frame() throws Exception {
        DisplayMetrics dm = app.getResources().getDisplayMetrics();
        if (screen == null) {
            screen = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
        }
        Bitmap bitmap = screen;
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : windows()) {
            if (!root.isAttachedToWindow()) {
                continue; // a window whose first frame hasn't come: laid out here, its pager would never populate
            }
            if (root.getWidth() == 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            }
            int x = 0, y = 0;
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
                }
                int vertical = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
                int horizontal = Gravity.getAbsoluteGravity(lp.gravity, View.LAYOUT_DIRECTION_LTR) & Gravity.HORIZONTAL_GRAVITY_MASK;
                x = horizontal == Gravity.LEFT ? lp.x : horizontal == Gravity.RIGHT
                        ? dm.widthPixels - root.getWidth() - lp.x : (dm.widthPixels - root.getWidth()) / 2 + lp.x;
                y = vertical == Gravity.TOP ? lp.y : vertical == Gravity.BOTTOM
                        ? dm.heightPixels - root.getHeight() - lp.y : (dm.heightPixels - root.getHeight()) / 2 + lp.y;
                if ((lp.flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) == 0) { // the window manager moves such a window back onto the display (a drop-down at the right edge)
                    x = Math.max(0, Math.min(x, dm.widthPixels - root.getWidth()));
                    y = Math.max(0, Math.min(y, dm.heightPixels - root.getHeight()));
                }
                if (root == top().getWindow().getDecorView()) {
                    x = y = 0;
                }
            }
            // the frame's time, which the window's own draw (ViewRootImpl.draw, skipped here: no surface) gives it and view animations step by
            org.robolectric.util.ReflectionHelpers.setField(org.robolectric.util.ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
            canvas.save();
            canvas.translate(x, y);
            root.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    /**
     * ValueAnimator as a device runs it: an INFINITE one repeats until it is cancelled, where
     * Robolectric's own shadow runs it twice (the AI reply's spinner ticks until its reply shows).
     * Registered in robolectric.properties.
     */
    @org.robolectric.annotation.Implements(android.animation.ValueAnimator.class)
    public static class ShadowEndlessAnimator extends org.robolectric.shadows.ShadowValueAnimator {
        @org.robolectric.annotation.RealObject
        android.animation.ValueAnimator animator;

        @org.robolectric.annotation.Implementation
        @Override
        protected void setRepeatCount(int count) {
            super.setRepeatCount(count);
            org.robolectric.util.reflector.Reflector.reflector(Real.class, animator).setRepeatCount(count);
        }

        @org.robolectric.util.reflector.ForType(android.animation.ValueAnimator.class)
        interface Real {
            @org.robolectric.util.reflector.Direct
            void setRepeatCount(int count);
        }
    }
}
