/*
 * Builds an order's price summary from a DiscountSummary: charge rows go into leftPanel, deduction
 * rows into rightPanel, and three text fields show the account amount, the part of it that can be
 * spent and the amount to pay. bindSummary clears both panels and then adds rows in a fixed order,
 * so a repeated call replaces the rows instead of appending. Each row is inflated fresh and
 * skipped when its amount is under 0.01.
 */
package com.gardevan.yyg.module.order.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.main.cart.bean.DiscountSummary;
import com.hz.purchase.R;

import app.ui.binding.SummaryBinding;
import app.util2.PriceFormatter;

public class OrderAmountView extends LinearLayout {
   public Context context;
   public SummaryBinding binding;

    public OrderAmountView(Context context) {
        super(context);
        initView(context);
    }

    public OrderAmountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderAmountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context){
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_order_amount, this, true);
    }

    /**
     * Amounts under 0.01, including zero and negatives, add no row, so charges that do not apply
     * stay hidden: 0.005 is skipped, 0.01 is shown.
     */
    public final void addAmountItem(String name, double amount){
        if(amount < 0.01) return;
        View view = LayoutInflater.from(context).inflate(R.layout.item_place_amount_1,binding.leftPanel,false);
        TextView tvName = view.findViewById(R.id.tvName);
        TextView tvAmount = view.findViewById(R.id.tvAmount);
        tvName.setText(name);
        tvAmount.setText(PriceFormatter.formatYuan(amount));
        binding.leftPanel.addView(view);
    }

    /**
     * The same 0.01 cutoff applies, and the amount gets a leading minus sign. A usable value under
     * 0.01 hides the bracketed availability note, which is why bindSummary passes -1 for the
     * deductions that have none.
     */
    public final void addDiscountItem(String name, double amount, double usable){
        if(amount < 0.01) return;
        View view = LayoutInflater.from(context).inflate(R.layout.item_place_amount_2,binding.rightPanel,false);
        TextView tvName = view.findViewById(R.id.tvName);
        TextView tvAmount = view.findViewById(R.id.tvAmount);
        TextView tvUseAmount = view.findViewById(R.id.tvUseAmount);
        tvName.setText(name);
        tvAmount.setText("-"+PriceFormatter.formatYuan(amount));
        if(usable < 0.01) {
            tvUseAmount.setVisibility(GONE);
        }else{
            tvUseAmount.setVisibility(VISIBLE);
            // 可用 means available: a red packet deduction of 5 with 20 spendable shows a minus sign
            // before formatted 5, then (可用 with formatted 20).
            tvUseAmount.setText("(可用" + PriceFormatter.formatYuan(usable) + ")");
        }
        binding.rightPanel.addView(view);
    }

    public void bindSummary(DiscountSummary summary){
        // Each panel is cleared just before its rows are added; without this every call would add
        // a second copy of each row.
        binding.leftPanel.removeAllViews();
        addAmountItem("商品总金额",summary.getAllPrice());
        addAmountItem("连锁运营费",summary.getChainServiceCharge());
        addAmountItem("运费",summary.getFreightAmount());
        binding.rightPanel.removeAllViews();
        addDiscountItem("优惠券",summary.getCouponAmount(), -1);
        addDiscountItem("VIP专享价",summary.getGoEasyVipPrice(), -1);
        addDiscountItem("直播商品",summary.getGoEasyLivePrice(), -1);
        addDiscountItem("特价",summary.getGoEasyPromotionPrice(), -1);
        addDiscountItem("随心配优惠",summary.goEasyCasualPrice, -1);
        addDiscountItem("红包抵扣",summary.getRedPacketAmount(), summary.getSpendableRedPacket());
        addDiscountItem("金币抵扣",summary.getGoldCoinAmount(), summary.getSpendableGoldCoin());
        addDiscountItem("充值余额抵扣",summary.getDebitAmount(), summary.getSpendableDebit());
        // Unlike the rows above, these three fields are always set, even for zero.
        binding.hintText.setText(PriceFormatter.formatYuan(summary.getAccountAmount()));
        binding.valueText.setText("（可用:" + PriceFormatter.formatYuan(summary.getSpendableAccount())+"）");
        binding.titleText.setText(PriceFormatter.formatYuan(summary.getPayAmount()));
    }
}
