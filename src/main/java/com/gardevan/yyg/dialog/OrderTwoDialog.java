/*
 * Centered, full-width dialog built from an OrderCommitBean that offers going to the cart,
 * cancelling or committing the order. initData binds the views and click handlers with
 * ButterKnife, and initView then hides the commit button when the bean reports zero goods, so
 * initData has to run first. The caller supplies the actions through setGoCartListener and
 * setCommitListener.
 */
package com.gardevan.yyg.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.bean.common.OrderCommitBean;
import com.hz.purchase.R;

import app.base.dialog.BaseDialog;

public class OrderTwoDialog extends BaseDialog {
    @BindView(R.id.tv_commit)
    public TextView tvCommit;
    @BindView(R.id.tv_attention)
    public TextView tvAttention;
    public Context context;
    public OrderCommitBean commitBean;
    public CommitListener commitListener;
    public GoCartListener goCartListener;

    public OrderTwoDialog(Activity context, OrderCommitBean commitBean) {
        super(context, R.style.dialog_customer_service);
        this.context = context;
        this.commitBean = commitBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_order_no_gift;
    }

    @Override
    public void initView() {
        // A null bean leaves the commit button visible, as the layout sets it.
        if (commitBean != null) {
            if (commitBean.getGoodsCountNumber() == 0) {
                tvCommit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
    }

    @Override
    public void setWindowParams() {
        Window dialogWindow =  getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    /**
     * tv_go_cart and tv_cancel both dismiss the dialog, but tv_commit only calls its listener and
     * leaves the dialog open. The go-cart and commit listeners must be set before those buttons
     * are clicked, since they are called without a null check.
     */
    @OnClick({R.id.tv_go_cart, R.id.tv_cancel, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_cart:
                goCartListener.onGoCart();
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_commit:
                commitListener.onCommit();
                break;
        }
    }

    public void setGoCartListener(GoCartListener goCartListener) {
        this.goCartListener = goCartListener;
    }

    public void setCommitListener(CommitListener commitListener) {
        this.commitListener = commitListener;
    }

    public interface GoCartListener{
        void onGoCart();
    }


    public interface CommitListener{
        void onCommit();
    }
}
