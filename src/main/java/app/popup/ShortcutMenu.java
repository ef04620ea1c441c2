/*
 * Builds a shortcut menu overlay that is attached directly to the activity's decor view, rather
 * than shown in a dialog window, and slides in from the top. The constructor inflates the layout
 * once, wires the close button and four shortcut buttons to onClick, and binds a badge to the
 * message icon. show refreshes the badge from UserStateManager's unread count, adds the
 * full-screen overlay and animates the inner panel down. hide animates the panel back up and
 * removes the overlay when that animation ends, with isShowing shared between the two.
 */
package app.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.UserStateManager;

import com.lornelio.xbase.badge.QBadgeView;
import com.gardevan.yyg.main.MainActivity;
import com.gardevan.yyg.module.demand.DemandListActivity;
import com.gardevan.yyg.module.msg.MsgActivity;
import com.gardevan.yyg.ui.activits.CartActivity;
import com.hz.purchase.R;

import app.badge.BadgeHelper;

/**
 * 快捷菜单，从顶部滑入
 */
public class ShortcutMenu implements View.OnClickListener {

    public Activity activity;
    /**
     * 菜单根视图，显示时添加到decorView上
     */
    public View menuView;

    public ConstraintLayout menuLayout;

    public boolean isShowing;

    public BadgeHelper badgeView;

    public ShortcutMenu(Activity activity) {
        this.activity = activity;
        isShowing = false;

        ViewGroup group = (ViewGroup) activity.getWindow().getDecorView();
        // Inflating with the decor view as parent but attachToRoot false gives menuView layout
        // params for that parent without adding it yet; show does the attaching.
        menuView = LayoutInflater.from(activity).inflate(R.layout.dialog_shortcut_menu, group, false);
        menuLayout = menuView.findViewById(R.id.cl_unit);

        menuView.findViewById(R.id.iv_btn_close).setOnClickListener(this);
        menuView.findViewById(R.id.ll_btn_1).setOnClickListener(this);
        menuView.findViewById(R.id.ll_btn_2).setOnClickListener(this);
        menuView.findViewById(R.id.ll_btn_3).setOnClickListener(this);
        menuView.findViewById(R.id.ll_btn_4).setOnClickListener(this);

        badgeView = new QBadgeView(activity).bindTarget(menuView.findViewById(R.id.iv_msg))
                .setBadgeTextSize(11, true)
                .setBadgePadding(2, true)
                .setGravityOffset(0, 0, false);
    }

    public void show() {
        if (activity == null) return;
        // addView throws if menuView already has a parent, so this guard is needed. It also makes
        // show do nothing while a hide animation is running, because isShowing turns false only
        // when that animation ends.
        if (isShowing) return;
        isShowing = true;

        int totalUnread = UserStateManager.getInstance().getTotalUnread();
        // A count of 0 or below hides the badge instead of showing a number: for example, 3 unread
        // shows 3 and 0 shows nothing.
        if (totalUnread > 0) {
            badgeView.setBadgeNumber(totalUnread);
        } else {
            badgeView.hide(false);
        }

        ViewGroup group = (ViewGroup) activity.getWindow().getDecorView();
        /**
         * 遮罩层
         */
        FrameLayout.LayoutParams mask = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mask.gravity = Gravity.TOP;
        menuView.setLayoutParams(mask);
        group.addView(menuView);

        /**
         * 拦截遮罩层的点击和按键，防止穿透到下层
         */
        menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        menuView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return true;
            }
        });

        menuLayout.setVisibility(View.VISIBLE);
        // With RELATIVE_TO_SELF, a Y start of -1 places the panel one full panel height above its
        // laid-out position, and the end of 0 brings it back, so it drops into place over 400 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(400);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                menuLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                menuLayout.clearAnimation();
                menuLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        menuLayout.startAnimation(translateAnimation);
    }

    public final void hide() {
        // The reverse path moves from 0 to -1, ending one panel height above, over 500 ms. The
        // overlay stays attached and keeps catching touches until onAnimationEnd removes it.
        Animation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isShowing = false;
                menuLayout.setVisibility(View.GONE);
                menuLayout.clearAnimation();
                // The parent check makes removal do nothing if the overlay was never attached or
                // has already been removed.
                if (menuView.getParent() == null) return;
                // 将视图从父容器中移除，实现关闭效果
                ((ViewGroup) menuView.getParent()).removeView(menuView);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        translateAnimation.setDuration(500);
        menuLayout.startAnimation(translateAnimation);
    }

    @Override
    public void onClick(View view) {
        // Each shortcut starts its screen first and then calls hide, so the slide-out animation
        // plays while the new activity opens.
        int id = view.getId();
        if (id == R.id.iv_btn_close) {
            hide();

        } else if (id == R.id.ll_btn_1) {
            MsgActivity.start(activity);
            hide();

        } else if (id == R.id.ll_btn_2) {
            CartActivity.startCart(activity);
            hide();

        } else if (id == R.id.ll_btn_3) {
            MainActivity.start(activity, 0);
            hide();

        } else if (id == R.id.ll_btn_4) {
            DemandListActivity.start(activity);
            hide();
        }
    }
}
