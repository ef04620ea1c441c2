/*
 * Bottom-sheet dialog that lists bank cards to pay with. The constructor stores the cards and
 * selected id, initView builds the adapter from them, and initData attaches the adapter and the
 * click handlers to the binding. Picking a row dismisses the dialog and reports the row position
 * to the listener given through setListener, while the add-card container dismisses and opens
 * BankBindActivity instead.
 */
package app.pay.choice;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.gardevan.yyg.bean.pay.BankBean;
import com.gardevan.yyg.module.pay.card.BankBindActivity;
import com.hz.purchase.R;

import app.base.dialog.BindingDialog;
import app.pay.bank.PayBankAdapter;
import app.ui.binding.ListContainerBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class BankChooseDialog extends BindingDialog<ListContainerBinding> {

    public List<BankBean> bankList;
    public String selectedId;
    public BankSelectListener listener;
    public PayBankAdapter adapter;

    public BankChooseDialog(@NonNull Activity context, List<BankBean> bankList, String selectedId) {
        super(context);
        this.bankList = bankList;
        this.selectedId = selectedId;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onAddCardClick(View view) {
        dismiss();
        BankBindActivity.start(activity);
    }

    /**
     * position indexes the list passed to the constructor; the callback runs after dismiss and is
     * skipped when no listener was set.
     */
    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        dismiss();
        if (listener != null) {
            listener.onBankSelected(position);
        }
    }

    @Override
    public void initView() {
        // BindingDialog runs initView before initData, so the adapter is made here.
        adapter = new PayBankAdapter(activity);
        adapter.setPromotionDesc(selectedId);
        adapter.setNewData(bankList);
    }

    @Override
    public void initData() {
        // ivEmpty works as the cancel control and llContainer as the add-card control.
        binding.ivEmpty.setOnClickListener(this::onCancelClick);
        binding.llContainer.setOnClickListener(this::onAddCardClick);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            onItemClick(quickAdapter, view, position);
        });
    }

    @Override
    public void setWindowParams() {
        // Stretches the window to full width, fits its height to the content and anchors it to the
        // bottom edge.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bank_card_choose;
    }

    public void setListener(BankSelectListener listener) {
        this.listener = listener;
    }

    public interface BankSelectListener {
        void onBankSelected(int index);
    }
}
