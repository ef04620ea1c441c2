/*
 * Modal notice popup from pop_vip_notice whose only way out is the tv_ok button, because outside
 * taps and back are turned off.
 */
package app.vip.popup;

import android.app.Activity;
import android.view.View;

import com.hz.purchase.R;

import shop.quantity.popup.BasePopup;

public class VipNoticePopup extends BasePopup {
    public VipNoticePopup(Activity activity) {
        super(activity, 2);
        setOutsideCancelable(false);
        setBackCancelable(false);
    }

    private void onSureClicked(View view) {
        dismiss();
    }

    @Override
    public void initData() {

    }

    /**
     * The notice has no views to hold, so nothing is looked up here.
     */
    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
        findView(R.id.tv_ok).setOnClickListener(view -> onSureClicked(view));
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_vip_notice;
    }
}
