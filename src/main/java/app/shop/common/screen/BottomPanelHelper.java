/*
 * Switches the player view between its normal size and full screen. Entering saves its width and
 * height, stretches it to the parent, sets the full-screen flag and asks for landscape. Exiting
 * restores the saved size, clears the flag and asks for portrait.
 */
package app.shop.common.screen;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * 横屏直播的全屏切换: 全屏时播放器容器铺满屏幕并横屏显示，退出时恢复原来的大小和竖屏。
 */
public class BottomPanelHelper {
    public Activity activity;
    public View playerLayout;
    public ViewGroup.LayoutParams normalParams;

    public BottomPanelHelper(Activity activity, View playerLayout) {
        this.activity = activity;
        this.playerLayout = playerLayout;
    }

    public void enterFullScreen() {
        // Only the first call saves the size, so a repeated call cannot overwrite the saved values
        // with MATCH_PARENT.
        if (normalParams == null) {
            ViewGroup.LayoutParams params = playerLayout.getLayoutParams();
            normalParams = new ViewGroup.LayoutParams(params.width, params.height);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            playerLayout.setLayoutParams(params);
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void exitFullScreen() {
        if (normalParams != null) {
            ViewGroup.LayoutParams params = playerLayout.getLayoutParams();
            params.width = normalParams.width;
            params.height = normalParams.height;
            playerLayout.setLayoutParams(params);
            // Clearing the saved size lets the next entry save it again; exit always asks for
            // portrait, even when full screen was never entered.
            normalParams = null;
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
