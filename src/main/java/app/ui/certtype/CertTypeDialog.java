/*
 * Shows a dialog for choosing between two certification types, coded 0 and 1, starting from the
 * type passed to the constructor. Tapping either type button stores its code in selectedType and
 * restyles both buttons, so the chosen one looks selected. Confirming dismisses the dialog and
 * then reports selectedType to the listener. Cancelling dismisses without reporting. The choice
 * goes only to whatever listener is set when the user confirms.
 */
package app.ui.certtype;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

import app.base.dialog.BindingDialog;
import app.ui.binding.StatsPanelBinding;

/**
 * 认证类型选择弹窗。
 */
public class CertTypeDialog extends BindingDialog<StatsPanelBinding> {

    public Activity activity;
    public TypeSelectListener listener;
    /**
     * Becomes 0 or 1 once the user taps a type. It starts as the constructor's currentType, and
     * any other starting value leaves both buttons unselected until a tap.
     */
    public int selectedType;

    public CertTypeDialog(@NonNull Activity activity, int currentType) {
        super(activity);
        this.activity = activity;
        this.selectedType = currentType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ca_cert_type;
    }

    @Override
    public void initView() {
        // Styles the buttons from the initial selectedType, so a dialog opened with type 1 shows
        // the second button highlighted at once.
        refreshTypeButtons();
    }

    @Override
    public void initData() {
        // iconView cancels, secondStat confirms, and thirdStat and fourthStat select type 0 and
        // type 1.
        binding.iconView.setOnClickListener(this::onCancelClick);
        binding.secondStat.setOnClickListener(this::onConfirmClick);
        binding.thirdStat.setOnClickListener(this::onSelectNormalType);
        binding.fourthStat.setOnClickListener(this::onSelectSpecialType);
    }

    @Override
    public void setWindowParams() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        dismiss();
        // With no listener set, the choice is dropped after the dialog closes.
        if (listener != null) {
            listener.onTypeSelected(selectedType);
        }
    }

    private void onSelectNormalType(View view) {
        selectedType = 0;
        refreshTypeButtons();
    }

    private void onSelectSpecialType(View view) {
        selectedType = 1;
        refreshTypeButtons();
    }

    public void setListener(TypeSelectListener listener) {
        this.listener = listener;
    }

    public final void refreshTypeButtons() {
        // Both buttons are restyled on each call, so the one selected before is reset and does not
        // keep its highlight.
        styleTypeButton(binding.thirdStat, selectedType == 0);
        styleTypeButton(binding.fourthStat, selectedType == 1);
    }

    /**
     * Both branches set the same colours, applyBackground() and typeface, so a button never keeps part of the
     * other state's look.
     */
    public final void styleTypeButton(MyTextView button, boolean selected) {
        if (selected) {
            button.setSolidColor(android.graphics.Color.parseColor("#EFFAEB"));
            button.setBorderColor(android.graphics.Color.parseColor("#3DBB2B"));
            button.setTextColor(android.graphics.Color.parseColor("#3DBB2B"));
            button.applyBackground();
            button.setTypeface(android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD));
            return;
        }
        button.setSolidColor(android.graphics.Color.parseColor("#FFFFFF"));
        button.setBorderColor(android.graphics.Color.parseColor("#E5E7EB"));
        button.setTextColor(android.graphics.Color.parseColor("#1D2129"));
        button.applyBackground();
        button.setTypeface(android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.NORMAL));
    }

    public interface TypeSelectListener {
        void onTypeSelected(int type);
    }
}
