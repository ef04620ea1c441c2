package com.gardevan.yyg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

/**
 * The host's part of a device under Robolectric: starts the server replacement, launches the
 * manifest's launcher activity, starts the activities the app asks for, destroys those it
 * finishes, lets time pass (the main looper and the clock follow real time, so replies arrive),
 * takes steps (tap id:NAME, tap text:TEXT, type id:NAME TEXT, back, wait MS) and prints the screen.
 */
public class Host {
    final Application app = RuntimeEnvironment.getApplication();
    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Every toast shown, in order. */
    public final List<String> toasts = new ArrayList<>();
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
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        settle(1000);
        show("launch");
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    void start(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            out.println("(an intent for another app, not handled here: " + intent + ")");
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
        controller.setup();
    }

    /** Lets ms pass, starting and ending activities as the app asks. */
    public void settle(long ms) throws Exception {
        for (long t = 0; t < ms; t += 20) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (ShadowToast.shownToastCount() > toastCount) {
                toastCount = ShadowToast.shownToastCount();
                toasts.add(ShadowToast.getTextOfLatestToast());
            }
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                start(next);
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing() && !c.get().isDestroyed()) {
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i);
                    c.pause().stop().destroy();
                    if (wasTop && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).restart().resume();
                    }
                }
            }
        }
    }

    /** Runs one step, lets a second pass and prints the screen. */
    public void run(String line) throws Exception {
        String[] w = line.trim().split("\\s+", 3);
        switch (w[0]) {
            case "tap":
                View v = find(w.length > 2 ? w[1] + " " + w[2] : w[1]);
                while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) {
                    v = (View) v.getParent();
                }
                v.performClick();
                break;
            case "type":
                EditText edit = (EditText) find(w[1]);
                edit.requestFocus();
                edit.setText(w.length > 2 ? w[2] : "");
                break;
            case "back":
                top().onBackPressed();
                break;
            case "wait":
                settle(Long.parseLong(w[1]));
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
        settle(1000);
        show(line.trim());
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
            } else if (!otherActivity && root.getVisibility() == View.VISIBLE && root.isAttachedToWindow()) {
                roots.add(root);
            }
        }
        return roots;
    }

    /** A shown view by id:NAME or by text:TEXT (the whole text, else a part), topmost window first. */
    View find(String target) throws Exception {
        List<View> roots = windows();
        for (boolean whole : new boolean[]{true, false}) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                View v = find(roots.get(i), target, whole);
                if (v != null) {
                    return v;
                }
            }
        }
        throw new IllegalStateException("no view on screen for " + target);
    }

    /** Shown and, once laid out, at least partly inside the screen (not a page scrolled away). */
    static boolean onScreen(View v) {
        return v.isShown() && (v.getRootView().getWidth() == 0 || v.getGlobalVisibleRect(new Rect()));
    }

    View find(View v, String target, boolean whole) {
        if (!onScreen(v)) {
            return null;
        }
        if (target.startsWith("id:") && v.getId() > 0
                && target.substring(3).equals(idName(v))) {
            return v;
        }
        if (target.startsWith("text:") && v instanceof TextView) {
            String text = ((TextView) v).getText().toString();
            if (whole ? text.equals(target.substring(5)) : text.contains(target.substring(5))) {
                return v;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), target, whole);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
            collect(root, texts);
        }
        return texts;
    }

    void collect(View v, List<String> texts) {
        if (!onScreen(v)) {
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
                collect(((ViewGroup) v).getChildAt(i), texts);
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
        DisplayMetrics dm = app.getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : windows()) {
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
                x = (dm.widthPixels - root.getWidth()) / 2 + lp.x;
                y = vertical == Gravity.TOP ? lp.y : vertical == Gravity.BOTTOM
                        ? dm.heightPixels - root.getHeight() - lp.y : (dm.heightPixels - root.getHeight()) / 2 + lp.y;
                if (root == top().getWindow().getDecorView()) {
                    x = y = 0;
                }
            }
            canvas.save();
            canvas.translate(x, y);
            root.draw(canvas);
            canvas.restore();
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
