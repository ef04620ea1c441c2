/*
 * Lets the user pick a certificate type held as an int in inputValue: a negative value means none,
 * 0 maps to one fixed label, and any positive value maps to another. setInputValue fills both the
 * editable and read-only layouts. Tapping textView1 opens CertTypeDialog, whose callback
 * updateType changes only the editable label. Both paths report the new value to the
 * OnChooseListener.
 */
package com.gardevan.yyg.module.ca.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.ui.binding.CaChooseBinding;
import app.ui.certtype.CertTypeDialog;

public class CaChooseView extends RelativeLayout {

    public CaChooseBinding binding;
    public OnChooseListener listener;
    public CertTypeDialog dialog;
    /**
     * Starts at -1, so a fresh view counts as having no choice.
     */
    public int inputValue = -1;
    public Context context;

    public CaChooseView(Context context) {
        super(context);
        init(context);
    }

    public CaChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CaChooseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        binding = CaChooseBinding.inflate(LayoutInflater.from(context), this, true);
        binding.textView1.setOnClickListener(this::onViewClick);
    }

    public int getInputValue() {
        return inputValue;
    }

    public void setChooseListener(OnChooseListener listener){
        this.listener = listener;
    }

    /**
     * When isModify is true, firstLayout (holding the tappable textView1) is shown and thirdLayout
     * is hidden; when false, the reverse. For example, type 2 with isModify false shows
     * thirdLayout and writes the positive-value label to both text views.
     */
    public void setInputValue(int type, boolean isModify) {
        this.inputValue = type;
        if (isModify) {
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.thirdLayout.setVisibility(View.GONE);
        } else {
            binding.firstLayout.setVisibility(View.GONE);
            binding.thirdLayout.setVisibility(View.VISIBLE);
        }
        if (inputValue < 0) {
            binding.textView1.setText("");
            binding.textView5.setText("");
        } else if (inputValue == 0) {
            binding.textView1.setText("营业执照");
            binding.textView5.setText("营业执照");
        } else {
            binding.textView1.setText("医疗执业许可证");
            binding.textView5.setText("医疗执业许可证");
        }
        // Fires even when the value is set from code, so the listener also sees initial values.
        if (this.listener != null) {
            this.listener.onChoose(inputValue);
        }
    }

    public void setDisplayText(String text) {
        binding.textView3.setText(text);
        binding.textView4.setText(text);
    }

    private void onViewClick(View view) {
        showChooseDialog();
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. Any earlier dialog
     * is dismissed first so only one stays open; the new one opens with the current inputValue.
     */
    public final void showChooseDialog() {
        if(dialog != null){
            dialog.dismiss();
        }
        dialog = new CertTypeDialog((Activity) context,inputValue);
        dialog.setListener(this::updateType);
        dialog.show();
    }

    /**
     * Leaves layout visibility and textView5 as they were.
     */
    private void updateType(int i) {
        this.inputValue = i;
        if (inputValue < 0) {
            binding.textView1.setText("");
        } else if (inputValue == 0) {
            binding.textView1.setText("营业执照");
        } else {
            binding.textView1.setText("医疗执业许可证");
        }
        if (this.listener != null) {
            this.listener.onChoose(inputValue);
        }
    }

    public interface OnChooseListener {
        void onChoose(int pos);
    }

}
