/*
 * A bank-card payment section that stays hidden until updateData supplies the card list and
 * promotion text. A pick in the adapter list or in the BankChooseDialog is stored as chosenBank,
 * marked in the adapter and reported to the PositionListener as index 6. When there are more than
 * six cards, a row that opens the dialog replaces the row that opens BankBindActivity. The owner
 * reads the pick with getChooseBank and clears it with setChooseStatus(false).
 */
package com.gardevan.yyg.module.pay.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.gardevan.yyg.bean.pay.BankBean;
import com.gardevan.yyg.module.pay.card.BankBindActivity;

import app.ui.binding.PayJdBinding;
import app.pay.choice.BankChooseDialog;
import app.pay.bank.PayBankAdapter;
import app.pay.callback.PositionListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

public class PayJDView extends RelativeLayout {

    public PayJdBinding binding;

    public Context context;

    public PositionListener listener;

    public PayBankAdapter adapter;

    public BankChooseDialog bankDialog;

    /**
     * The card currently picked. It is null before any pick and after setChooseStatus(false), and
     * it is set only while a listener exists.
     */
    public BankBean chosenBank;
    public List<BankBean> bankList;
    public String promotion;

    public PayJDView(Context context) {
        super(context);
        init(context);
    }


    public PayJDView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PayJDView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void onDialogClick(View view) {
        showBankDialog();
    }

    private void onContractClick(View view) {
        BankBindActivity.start(context);
    }

    /**
     * Dialog picks index into bankList, the list last given to updateData, while row picks read
     * from the adapter; both paths do nothing when no listener is set.
     */
    private void onBankSelected(int position) {
        if (listener != null) {
            this.chosenBank = bankList.get(position);
            adapter.setSelectedBank(chosenBank);
            listener.onIndexSelected(6);
        }
    }

    public final void init(Context context) {
        this.context = context;
        binding = PayJdBinding.inflate(LayoutInflater.from(context), this, true);
        adapter = new PayBankAdapter(context);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter quickAdapter, @NonNull View view, int position) {
                if (listener != null) {
                    chosenBank = PayJDView.this.adapter.getItem(position);
                    PayJDView.this.adapter.setSelectedBank(chosenBank);
                    listener.onIndexSelected(6);
                }
            }
        });

        binding.recyclerView.setAdapter(adapter);
        binding.layoutTwo.setOnClickListener(this::onDialogClick);
        binding.layoutOne.setOnClickListener(this::onContractClick);
        // Hidden from the start, so the section appears only once updateData has been called.
        setVisibility(GONE);
    }

    public void updateData(List<BankBean> bankList, String promotion) {
        setVisibility(VISIBLE);
        this.bankList = bankList;
        this.promotion = promotion;
        if (TextUtils.isEmpty(promotion)) {
            binding.myTextView.setVisibility(GONE);
        } else {
            binding.myTextView.setVisibility(VISIBLE);
            binding.myTextView.setText(promotion);
        }
        // bankList must not be null. An empty list hides the recycler and shows layoutThree in its
        // place.
        if (bankList.size() > 0) {
            adapter.setPromotionDesc(promotion);
            adapter.setNewData(bankList);
            binding.recyclerView.setVisibility(VISIBLE);
            binding.layoutThree.setVisibility(GONE);
        } else {
            binding.recyclerView.setVisibility(GONE);
            binding.layoutThree.setVisibility(VISIBLE);
        }

        // Example: seven cards show layoutTwo, which opens the dialog; six or fewer, including
        // none, show layoutOne, which opens BankBindActivity.
        if (bankList.size() > 6) {
            binding.layoutTwo.setVisibility(VISIBLE);
            binding.layoutOne.setVisibility(GONE);
        } else {
            binding.layoutTwo.setVisibility(GONE);
            binding.layoutOne.setVisibility(VISIBLE);
        }
    }

    public BankBean getChooseBank() {
        return chosenBank;
    }

    public void setChooseStatus(boolean choose) {
        // Passing true changes nothing here, since the pick itself already sets the selection.
        if (!choose) {
            this.chosenBank = null;
            adapter.setSelectedBank(null);
        }
    }

    public void setPayChooseListener(PositionListener listener) {
        this.listener = listener;
    }


    /**
     * 显示绑定的银行卡
     */
    public final void showBankDialog() {
        // Dismisses any earlier dialog so that only one is ever showing. A context that is not an
        // Activity shows no dialog, and the dialog uses the bankList and promotion from the last
        // updateData.
        if (bankDialog != null) {
            bankDialog.dismiss();
        }

        if (context instanceof Activity) {
            bankDialog = new BankChooseDialog((Activity) context, bankList, promotion);
            bankDialog.setListener(index -> onBankSelected(index));
            bankDialog.show();
        }
    }
}
