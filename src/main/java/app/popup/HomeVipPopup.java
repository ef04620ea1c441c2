/*
 * Shows a full-screen VIP status overlay by adding an inflated layout directly to the activity's
 * decor view instead of opening a dialog window. The view tree is inflated on the first show and
 * kept in the fields for reuse. Each later show re-attaches it and rebinds it from the given
 * HomeVipStatus. The showing flag pairs show with hide: show returns early while the flag is set,
 * and hide, reached from the close button, detaches the view and clears the flag so the next show
 * can attach it again.
 */
package app.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.HomeVipStatus;
import com.gardevan.yyg.module.supermember.NewSuperMemberCenterActivity;
import com.gardevan.yyg.module.supermember.view.CustomProgressBar;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.purchase.adapter.VipPrivilegeAdapter;

import java.util.List;

public class HomeVipPopup {
    public Activity activity;
    public View rootView;
    public TextView nameView;
    public ImageView levelLogo, vipCard1, vipCard2, vipCard3;
    public TextView addressView, upInfoView, keepInfoView;
    public CustomProgressBar upProgress, keepProgress;
    public RecyclerView privilegeList;

    public VipPrivilegeAdapter privilegeAdapter;
    public LinearLayout upLayout, keepLayout;
    /**
     * Set at the start of show and cleared by hide; it stops a second show from adding rootView
     * while it is still attached, because addView throws for a child that already has a parent.
     */
    public boolean showing;

    public HomeVipPopup(Activity activity) {
        this.activity = activity;
    }

    public void show(HomeVipStatus status) {
        if (showing) {
            return;
        }
        showing = true;
        if (activity == null) {
            return;
        }

        // Inflation and the view lookups run only on the first call. Passing the container with
        // attachToRoot false lets the inflater build suitable layout params without adding the
        // view yet.
        if (rootView == null) {
            ViewGroup container = (ViewGroup)activity.getWindow().getDecorView();
            rootView = LayoutInflater.from(activity).inflate(R.layout.pop_home_status_vip, container, false);
            nameView = rootView.findViewById(R.id.tv_name);
            levelLogo = rootView.findViewById(R.id.iv_level_logo);
            vipCard1 = rootView.findViewById(R.id.iv_vip_card_1);
            vipCard2 = rootView.findViewById(R.id.iv_vip_card_2);
            vipCard3 = rootView.findViewById(R.id.iv_vip_card_3);
            addressView = rootView.findViewById(R.id.tv_address);
            upProgress = rootView.findViewById(R.id.progress_up);
            keepProgress = rootView.findViewById(R.id.progress_keep);
            upInfoView = rootView.findViewById(R.id.tv_up_info);
            keepInfoView = rootView.findViewById(R.id.tv_keep_info);
            upLayout = rootView.findViewById(R.id.ll_up);
            keepLayout = rootView.findViewById(R.id.ll_keep);

            privilegeList = rootView.findViewById(R.id.rv_privilege);
            privilegeAdapter = new VipPrivilegeAdapter(activity);
            privilegeList.setAdapter(privilegeAdapter);

            rootView.findViewById(R.id.tv_btn_enter).setOnClickListener(this::onEnterClick);
            rootView.findViewById(R.id.iv_btn_close).setOnClickListener(this::onCloseClick);
        }
        ViewGroup container = (ViewGroup)activity.getWindow().getDecorView();
        // Every show sets match-parent params before adding the view, so the overlay covers the
        // whole window.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        rootView.setLayoutParams(layoutParams);
        container.addView(rootView);

        nameView.setText(status.username);
        ImageLoadUtils.loadImage(levelLogo, status.icon);
        List<HomeVipStatus.VipIcon> vipIcons = status.vipIcons;
        // The three card slots mirror the first three vipIcons. For example, a list of two shows
        // cards 1 and 2 and hides card 3, and a null or empty list hides all three. Icons past the
        // third are never shown.
        if (vipIcons != null && vipIcons.size() > 0) {
            vipCard1.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(vipCard1, status.vipIcons.get(0).vipCardIcon);
        } else {
            vipCard1.setVisibility(View.GONE);
        }
        if (vipIcons != null && vipIcons.size() > 1) {
            vipCard2.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(vipCard2, status.vipIcons.get(1).vipCardIcon);
        } else {
            vipCard2.setVisibility(View.GONE);
        }
        if (vipIcons != null && vipIcons.size() > 2) {
            vipCard3.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(vipCard3, status.vipIcons.get(2).vipCardIcon);
        } else {
            vipCard3.setVisibility(View.GONE);
        }
        addressView.setText(status.name);

        privilegeAdapter.setPrivileges(status.privilegeModules);
    }

    private void onEnterClick(View view) {
        NewSuperMemberCenterActivity.Companion.start(activity);
    }

    private void onCloseClick(View view) {
        hide();
    }

    /**
     * Removes the overlay from the parent that show attached it to and clears showing, so a later
     * show re-adds the same view. It expects rootView to be attached when called.
     */
    public synchronized void hide() {
        ((ViewGroup)rootView.getParent()).removeView(rootView);
        showing = false;
    }
}
