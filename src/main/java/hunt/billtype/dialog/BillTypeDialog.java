/*
 * A bottom-anchored dialog that lists bill types, keeps the user's pick inside the adapter, and
 * reports it when the title view is tapped. initData wires the icon to cancel and the title to
 * confirm. It builds the adapter from the host activity and the type passed to the constructor.
 * Row taps turn a position into a type code stored in the adapter. Confirm dismisses and then
 * passes the adapter's current type to the listener, while the icon only dismisses. A listener
 * must be set through setListener before confirming, or the pick is lost.
 */
package hunt.billtype.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.hz.purchase.R;

import app.base.dialog.BindingDialog;
import app.ui.binding.RecyclerPageBinding;
import app.bill.adapter.BillTypeAdapter;

/**
 * desc   : 发票类型提示弹框
 */
public class BillTypeDialog extends BindingDialog<RecyclerPageBinding> {

    public Activity activity;
    public int billType;

    public OnBillTypeSelectListener listener;
    public BillTypeAdapter adapter;

    public BillTypeDialog(@NonNull Activity context, int type) {
        super(context, R.style.live_dialog_name);
        activity = context;
        billType = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bill_type;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        binding.icon.setOnClickListener(view -> onCancelClick(view));
        binding.title.setOnClickListener(view -> onConfirmClick(view));

        adapter = new BillTypeAdapter(activity, billType);
        // The lambda parameter is also named adapter, so the handler has to reach the field
        // through this.adapter to change the selection.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

        binding.list.setAdapter(adapter);
    }

    @Override
    public void setWindowParams() {
        // The dialog spans the full screen width, is only as tall as its content and sits at the
        // bottom. Content behind it is dimmed by 0.65. setAttributes is needed for the edited
        // params to take effect.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setDimAmount(0.65f);
        dialogWindow.setAttributes(lp);
    }

    // maps the clicked row to its bill type
    private void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position){
        // Row order differs from the type codes, for example tapping row 1 stores type 3 and row 3
        // stores type 1. Any position above 3 leaves the previous selection unchanged.
        switch (position){
            case 0:
                this.adapter.setSelectedType(0);
                break;
            case 1:
                this.adapter.setSelectedType(3);
                break;
            case 2:
                this.adapter.setSelectedType(2);
                break;
            case 3:
                this.adapter.setSelectedType(1);
                break;
        }
    }

    private void onConfirmClick(View view){
        // The dialog is dismissed before the listener runs, so the callback sees it already
        // closing. With no listener, confirm just closes it.
        dismiss();
        if(listener != null){
            listener.onSelected(adapter.getSelectedType());
        }
    }

    private void onCancelClick(View view){
        dismiss();
    }

    public void setListener(OnBillTypeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 发票类型选择弹框接口
     */
    public interface OnBillTypeSelectListener {
        void onSelected(int type);
    }
}
