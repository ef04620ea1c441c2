/*
 * Lays a full-screen guide layer with an animated image over an activity's decor view and removes
 * it when its OK button is tapped. The view is inflated once and reused on later shows, and the
 * shown flag stops it being added twice.
 */
package app.live.dialog;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.hz.purchase.R;

public class LiveGuideOverlay {

    public Activity activity;
    public ImageView guideImage;
    /**
     * Set only after the view is added; while it is true, show does nothing.
     */
    public boolean shown;
    public View guideView;

    public LiveGuideOverlay(Activity activity) {
        this.activity = activity;
    }

    public synchronized void show() {
        if(activity == null) return;
        if(!shown) {
            if(guideView == null) {
                ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
                guideView = LayoutInflater.from(activity).inflate(R.layout.pop_guide_live, contentView, false);
                guideImage = guideView.findViewById(R.id.v_gif);
                guideView.findViewById(R.id.tv_btn_ok).setOnClickListener(this::onGotItClick);
            }
            // Attached with MATCH_PARENT both ways, so it covers the whole window.
            ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            guideView.setLayoutParams(layoutParams);
            contentView.addView(guideView);

            // The resource is cast to an AnimationDrawable, and start plays its frames.
            guideImage.setImageResource(R.drawable.icon_live_main_item_anim);
            ((AnimationDrawable)guideImage.getDrawable()).start();
            shown = true;
        }
    }

    /**
     * Detaches the view from its current parent and clears shown, so the next show adds the same
     * view again.
     */
    public synchronized void dismiss() {
        ((ViewGroup)guideView.getParent()).removeView(guideView);
        shown = false;
    }

    private void onGotItClick(View view) {
        dismiss();
    }
}
