/*
 * Modal popup that shows one VIP card: its name, expiry text, picture and a four-column grid of
 * privileges. Callers fill it through bindIcon, which also shows it. Only the confirm button
 * closes it, because outside taps and back are turned off in the constructor.
 */
package app.vip.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyImageView;
import com.gardevan.yyg.bean.supermember.VipIcon;
import com.hz.purchase.R;

import app.aboutmenu.adapter.PrivilegeAdapter;
import app.api.request.ImageLoadUtils;
import shop.quantity.popup.BasePopup;

public class VipDetailPopup extends BasePopup {
    public Context context;

    public MyImageView cardImageView;
    public TextView nameView;
    public TextView expirationView;
    public RecyclerView privilegeList;

    /**
     * The Activity is kept as the context for the grid layout manager and the adapter built in
     * bindIcon.
     */
    public VipDetailPopup(Activity activity) {
        super(activity, 2);
        this.context = activity;
        setOutsideCancelable(false);
        setBackCancelable(false);
    }

    private void onSureClicked(View view) {
        dismiss();
    }

    /**
     * Relies on initViews having found privilegeList and the other views. Each call sets a new
     * layout manager and adapter, so calling again replaces the previous grid.
     */
    public void bindIcon(VipIcon icon) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        //将layoutManager设置到rv_service控件中
        privilegeList.setLayoutManager(gridLayoutManager);
        //要显示的数据集合
        PrivilegeAdapter privilegeAdapter = new PrivilegeAdapter(context, icon.privilegeModules);
        //设置数据
        privilegeList.setAdapter(privilegeAdapter);

        nameView.setText(icon.vipCardName);
        expirationView.setText(icon.expirationDate);
        ImageLoadUtils.loadImage(cardImageView, icon.vipCardPictureUrl);

        show();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        findView(R.id.tv_btn_sure).setOnClickListener(view -> onSureClicked(view));
    }

    @Override
    public void initViews() {
        nameView = this.findView(R.id.tv_name);
        expirationView = this.findView(R.id.tv_time);
        cardImageView = this.findView(R.id.iv_card);
        privilegeList = this.findView(R.id.rv_service);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_vip_detail;
    }
}
