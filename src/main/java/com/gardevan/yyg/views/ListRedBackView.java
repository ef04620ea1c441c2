/*
 * Shows a tappable red-packet bar and displays its text in a dialog. initView inflates
 * RedBackListBinding into this view and connects a root click to showDialog. setRedPacketText
 * fills the title, decides whether the bar is visible, and stores the text that the dialog later
 * shows.
 */
package com.gardevan.yyg.views;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.base.dialog.DialogHelper;
import app.ui.binding.RedBackListBinding;

public class ListRedBackView extends RelativeLayout {

    public Context context;
    public RedBackListBinding binding;
    public String text;
    public Dialog dialog;

    public ListRedBackView(Context context) {
        super(context);
        initView(context);
    }

    public ListRedBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ListRedBackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;

        binding = RedBackListBinding.inflate(LayoutInflater.from(context),this,true);
        binding.rootLayout.setOnClickListener(v -> onButtonClick(v));
    }

    private void onButtonClick(View v) {
        this.showDialog();
    }

    // 设置文本
    public void setRedPacketText(String text) {
        // A null text hides the bar and keeps the previously stored text.
        if (null == text) {
            binding.rootLayout.setVisibility(View.GONE);
        } else {
            this.text = text;
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.titleText.setText(text);
        }
    }

    /*#################  点击事件  #################*/
    public void showDialog() {
        // A dialog still showing from an earlier tap is dismissed before the field is replaced, so
        // repeated taps do not stack dialogs.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = DialogHelper.createBuilder(context)
                .setTitle("红包")
                .setMessage(text)
                .setPositiveButton("知道了", (dialog, which) -> {
                    // Here dialog is the lambda's parameter, the interface passed to the click
                    // listener, not the field.
                    dialog.dismiss();
                })
                .show();
    }
}
