/*
 * Keeps one shared live video view and moves it between its page and a floating window. showFloat
 * detaches the view from its current parent and adds it to a lazily created FloatView. hideFloat
 * reverses that and drops the reference. release also calls release(true) on the video before
 * hiding. The isFloating flag makes repeated show or hide calls no-ops, and the FloatView is kept
 * for reuse.
 */
package app.main.core.module.floatvideo;

import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.module.live.video.LiveVideoView;
import com.gardevan.yyg.module.suspend.FloatView;

/**
 * 悬浮窗管理 可在其他activity使用
 */
public class FloatVideoManager {

    public static FloatVideoManager instance = null;
    public LiveVideoView liveVideo;
    public FloatView floatView;
    public boolean isFloating;
    public int pendingId = -1;

    public static FloatVideoManager getInstance() {
        if (instance == null) {
            synchronized (FloatVideoManager.class) {
                if (instance == null) {
                    instance = new FloatVideoManager();
                }
            }
        }
        return instance;
    }

    public void release() {
        if (null != liveVideo) {
            detachFromParent(liveVideo);
            liveVideo.release(true);
            hideFloat();
            liveVideo = null;
        }
    }

    public LiveVideoView getLiveVideo() {
        return liveVideo;
    }

    /**
     * Only a FrameLayout parent is detached; a view held by any other parent type stays attached.
     */
    public final void detachFromParent(View view) {
        if (view == null) {
            return;
        }
        //视图在详情页和悬浮窗之间切换 需要手动从parent移除对应的视图
        ViewParent parent = view.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(view);
        }
    }

    /**
     * While already floating, the call is ignored, so the video passed first stays shown.
     * Detaching first matters because a view that has a parent cannot be added to another one.
     */
    public void showFloat(LiveVideoView liveVideo) {
        if (isFloating) {
            return;
        }
        this.liveVideo = liveVideo;
        //视图在详情页和悬浮窗之间切换 需要手动从parent移除对应的视图
        detachFromParent(liveVideo);
        liveVideo.setVideoModel(true);
        if (floatView == null) {
            floatView = new FloatView(MyApp.getInstance(),0,0);
        }
        floatView.addView(liveVideo);
        floatView.setLiveModel(liveVideo.isHorizontalChannel());
        floatView.show();
        isFloating = true;
    }

    /**
     * Clears liveVideo as well, so getLiveVideo returns null afterwards; floatView is kept for the
     * next showFloat.
     */
    public void hideFloat() {
        if (!isFloating) {
            return;
        }
        if (floatView != null) {
            floatView.hide();
        }
        if (liveVideo != null) {
            liveVideo.setVideoModel(false);
            detachFromParent(liveVideo);
        }
        liveVideo = null;
        isFloating = false;
    }

}
