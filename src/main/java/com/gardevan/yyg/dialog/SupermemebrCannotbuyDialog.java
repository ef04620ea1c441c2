/*
 * Shows a fixed notice dialog whose views ButterKnife binds in initView. The OK button dismisses
 * it, and onViewClicked handles the close icon and the call row.
 */
package com.gardevan.yyg.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

import app.base.dialog.BaseDialog;

/**
 * Tells the user that the super membership can't be bought on this account (SuperMemberActivity,
 * restrict 0): close, or call the service line to ask.
 */
public class SupermemebrCannotbuyDialog extends BaseDialog {
    public TextView tvTitle;
    public ImageView ivBtnClose;
    public ImageView ivContent;
    public MyTextView tvBtnOk;

    public SupermemebrCannotbuyDialog(Activity context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_supermember_cannot_buy;
    }

    @Override
    public void initView() {
        // initData uses tvBtnOk, so this binding must already have run before initData is called.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tvBtnOk.setOnClickListener(v -> dismiss());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_close:
                dismiss();
                break;
            case R.id.ll_call:
                // ACTION_DIAL only opens the dialer with the service number filled in. The user
                // still places the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + getContext().getString(R.string.service_tel)));
                getContext().startActivity(intent);
                dismiss();
                break;
        }
    }
}
