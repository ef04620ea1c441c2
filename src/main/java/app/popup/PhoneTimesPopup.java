/*
 * Adds a full-screen notice over the activity's decor view and removes it when its close button is
 * tapped. The view is inflated once, on the first show, and reused after that. The shown flag,
 * read and written in synchronized methods, keeps repeated show calls from adding it twice.
 */
package app.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hz.purchase.R;

public class PhoneTimesPopup {

    public Activity activity;
    public boolean shown;
    public View view;

    public PhoneTimesPopup(Activity activity) {
        this.activity = activity;
    }

    private void onCloseClick(View v) {
        hide();
    }

    /**
     * Needs show to have run first, since it detaches view from its current parent before clearing
     * shown.
     */
    public synchronized void hide() {
        final ViewGroup parent = (ViewGroup) view.getParent();
        parent.removeView(view);
        shown = false;
    }

    public synchronized void show() {
        if(activity == null || shown) {
            return;
        }
        if(view == null) {
            final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            view = LayoutInflater.from(activity).inflate(R.layout.pop_phone_times, decorView, false);
            view.findViewById(R.id.tv_btn_close).setOnClickListener(v -> onCloseClick(v));
        }
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        final ViewGroup.LayoutParams par = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((FrameLayout.LayoutParams) par).gravity = Gravity.CENTER;
        view.setLayoutParams(par);
        decorView.addView(view);
        shown = true;
    }
}
