/*
 * A confirmation popup that outside taps and the back key cannot dismiss; tapping its confirm
 * button reports result 1 to the callback held by the base popup.
 */
package clinic.dialog;

import android.app.Activity;
import android.view.View;

import com.hz.purchase.R;

import shop.quantity.popup.BasePopup;

public class ClinicNoDialog extends BasePopup {
    public ClinicNoDialog(Activity activity) {
        super(activity, 2);
        setOutsideCancelable(false);
        setBackCancelable(false);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        findView(R.id.tv_btn_sure).setOnClickListener(v -> onSureClick(v));
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_clinic_no;
    }

    private void onSureClick(View v) {
        // This dialog reports no value other than 1, whichever way it is confirmed.
        getCallback().onResult(1);
    }
}
