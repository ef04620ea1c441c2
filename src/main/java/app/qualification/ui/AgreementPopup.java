/*
 * Shows a full-screen agreement overlay by adding an inflated layout straight onto the activity's
 * decor view, and removes it again on cancel or agree. The view is inflated once and reused by
 * later calls to show. The showing flag stops the same view from being added twice. Agreeing first
 * dismisses the overlay and then notifies the listener passed to the most recent show call.
 */
package app.qualification.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hz.purchase.R;

import app.config.AppConfig;

/**
 * 资质确认书弹框
 */
public class AgreementPopup {

    private Activity activity;
    private View popupView;
    /**
     * True from the moment show adds the view until dismiss removes it; show returns early while
     * it is set.
     */
    private boolean showing;
    private AgreeListener listener;

    public AgreementPopup(Activity activity) {
        this.activity = activity;
    }

    private void onCancelClicked(View v) {
        this.dismiss();
    }

    private void onAgreeClicked(View v) {
        this.dismiss();
        this.listener.onAgree();
    }

    public synchronized void dismiss() {
        // Removes the overlay from whatever parent it was added to, so show must have run first.
        // The flag is cleared so that the next show adds the same view again.
        ViewGroup decorView = (ViewGroup) popupView.getParent();
        decorView.removeView(popupView);
        showing = false;
    }

    public synchronized void show(AgreeListener listener) {
        if (activity == null || showing) {
            return;
        }
        this.listener = listener;
        if (popupView == null) {
            final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // Inflated against the decor view with attachToRoot false, so nothing appears on
            // screen until the later addView.
            popupView = LayoutInflater.from(activity).inflate(R.layout.pop_qualification_agreement, decorView, false);
            popupView.findViewById(R.id.tv_btn_cancel).setOnClickListener(v -> onCancelClicked(v));
            popupView.findViewById(R.id.tv_btn_agree).setOnClickListener(v -> onAgreeClicked(v));
            ((TextView) popupView.findViewById(R.id.tv_content)).setText(String.format(activity.getString(R.string.qualification_agreement), AppConfig.getAgreementParty()));
        }

        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp1.gravity = Gravity.CENTER;
        popupView.setLayoutParams(lp1);
        decorView.addView(popupView);
        showing = true;
    }


    public interface AgreeListener {
        void onAgree();
    }

}
