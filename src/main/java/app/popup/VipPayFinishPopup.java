/*
 * Overlay shown after a VIP purchase completes, attached directly to the activity's decor view as
 * a full-screen layer. The constructor inflates the layout and wires the right list once.
 * setVipRight stores the purchased package and shows it, and show binds the logo, the
 * congratulation title and the privilege rows. dismiss detaches the layer and reports to the
 * DismissListener.
 */
package app.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.VipRightPopup;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.popup.adapter.VipRightAdapter;

public class VipPayFinishPopup {

    public Activity mActivity;
    public View rootView;
    public RecyclerView rightList;

    public ImageView logoView;
    public TextView nameView;

    public VipRightAdapter rightAdapter;

    /**
     * Notified after each dismiss that actually removes the view; it may be null.
     */
    public DismissListener dismissListener;

    public VipRightPopup vipRight;

    /**
     * Inflates eagerly through the activity's window, so the activity passed here must be
     * non-null.
     */
    public VipPayFinishPopup(Activity activity, DismissListener listener) {
        this.mActivity = activity;
        this.dismissListener = listener;
        ViewGroup container = (ViewGroup)activity.getWindow().getDecorView();
        rootView = LayoutInflater.from(activity).inflate(R.layout.layout_popup_vip_pay_finish, container, false);
        logoView = rootView.findViewById(R.id.iv_card_logo);
        nameView = rootView.findViewById(R.id.tv_card_name);

        rightList = rootView.findViewById(R.id.rv_right);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rightList.setLayoutManager(layoutManager);
        rightAdapter = new VipRightAdapter(activity);
        rightList.setAdapter(rightAdapter);

        rootView.findViewById(R.id.iv_btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * show dereferences vipRight without a null check, so this method, the only setter here, has
     * to run before the popup is displayed.
     */
    public void setVipRight(VipRightPopup vipRight) {
        this.vipRight = vipRight;
        show();
    }

    public interface DismissListener {
        /**
         * dismiss in this class always passes true.
         */
        void onDismiss(boolean useless);
    }

    public final void dismiss() {
        // A detached view means the popup is already closed, so repeat calls do nothing and the
        // listener fires at most once per show.
        if (rootView.getParent() == null) {
            return;
        }
        ((ViewGroup)rootView.getParent()).removeView(rootView);
        if (dismissListener != null) {
            dismissListener.onDismiss(true);
        }

    }

    public void show() {
        if (mActivity == null) {
            return;
        }
        ViewGroup viewGroup  = (ViewGroup) mActivity.getWindow().getDecorView();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        rootView.setLayoutParams(layoutParams);
        // rootView must not already be attached here, because addView throws for a child that has
        // a parent.
        viewGroup.addView(rootView);

        ImageLoadUtils.loadImage(logoView, vipRight.pictureUrl);
        // The title reads as congratulations on opening the named card. For example, a name of
        // Gold gives 恭喜您！已开通【Gold】.
        nameView.setText("恭喜您！已开通【" + vipRight.name + "】");
        rightAdapter.setItems(vipRight.privilege);
    }
}
