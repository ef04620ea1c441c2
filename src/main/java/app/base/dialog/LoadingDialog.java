/*
 * Loading overlay that is not a Dialog. It inflates a layout once, show attaches it full-screen to
 * the activity's decor view with a spinning icon, and dismiss stops the spin and detaches it. The
 * showing flag keeps show and dismiss in step, so repeated calls to either are ignored. showDialog
 * and dismissDialog are aliases for show and dismiss.
 */
package app.base.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.hz.purchase.R;

public class LoadingDialog {
    public Activity activity;
    public View loadingView;
    public TextView hintText;
    public ImageView loadingIcon;
    /**
     * True only between a completed show and the next dismiss.
     */
    public boolean showing;

    public LoadingDialog(Activity activity) {
        this(activity, R.layout.xbase_dialog_load);
    }


    public LoadingDialog(Activity activity, @LayoutRes int layoutRes) {
        this.activity = activity;
        this.showing = false;
        // Inflated once here and reused for every show, so the same hint and icon views serve each
        // time.
        this.loadingView = LayoutInflater.from(activity).inflate(layoutRes, null);
        this.loadingIcon = loadingView.findViewById(R.id.ic_load);
        // May be null for a custom layout without tv_hint; showWithHint checks for that before
        // setting text.
        this.hintText = loadingView.findViewById(R.id.tv_hint);
    }

    public void dismiss() {
        // The flag is cleared before detaching, so a later show can add the view again.
        if (!showing) return;
        showing = false;
        loadingIcon.clearAnimation();
        // If the view already has no parent, only the flag and the animation are reset.
        if (loadingView.getParent() == null) return;
        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
    }

    public void show() {
        showWithHint("");
    }

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        dismiss();
    }

    public void showWithHint(String hint) {
        if (activity == null) return;
        // A second show while visible would add a view that already has a parent, which
        // ViewGroup.addView rejects, so it returns early.
        if (showing) return;
        if (hintText != null) {
            // A null or empty hint clears any text left over from the previous show.
            if (!TextUtils.isEmpty(hint)) {
                hintText.setText(hint);
            } else {
                hintText.setText("");
            }
        }
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        loadingView.setLayoutParams(layoutParams);
        rootView.addView(loadingView);
        // An empty click listener makes the overlay consume taps, so views underneath cannot be
        // clicked while it is showing.
        loadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击事件不关闭
            }
        });
        loadingView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false means key events are not consumed here.
                return false;
            }
        });
        // 这里是初始化相关动画
        RotateAnimation anim = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Two full turns (720 degrees) every 1000 ms, linear and restarting forever, so the icon
        // spins at a steady 720 degrees per second until dismiss clears the animation.
        anim.setDuration(1000);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.RESTART);
        loadingIcon.startAnimation(anim);
        // Set last, after the view is attached and the animation has started.
        showing = true;
    }
}
