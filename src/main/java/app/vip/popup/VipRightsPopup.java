/*
 * Modal popup that shows one image from a URL and closes only through its confirm button, because
 * outside taps and back are turned off.
 */
package app.vip.popup;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import shop.quantity.popup.BasePopup;

public class VipRightsPopup extends BasePopup {
    public ImageView imageView;

    public VipRightsPopup(Activity activity) {
        super(activity, 2);
        setOutsideCancelable(false);
        setBackCancelable(false);
    }

    private void onSureClicked(View view) {
        dismiss();
    }

    /**
     * Needs initViews to have found imageView; it starts the load and shows the popup in one call.
     */
    public void loadImage(String url) {
        ImageLoadUtils.loadImage(imageView, url);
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
        imageView = this.findView(R.id.iv_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_vip_quanyi;
    }
}
