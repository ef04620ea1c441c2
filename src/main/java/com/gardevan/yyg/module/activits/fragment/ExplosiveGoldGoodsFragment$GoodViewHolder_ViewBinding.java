/*
 * Fills the view fields of one goods row's holder and sends clicks on the add button and on the
 * item area to the holder's onViewClicked. The constructor looks up each view by id under the
 * row's root view. It keeps the two clickable views so that unbind can detach their listeners
 * later. unbind clears every field it filled, and a second call throws because target is already
 * null by then.
 */
package com.gardevan.yyg.module.activits.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hz.purchase.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExplosiveGoldGoodsFragment$GoodViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding filled. unbind sets it to null, which also marks the
     * bindings as cleared.
     */
    public ExplosiveGoldGoodsFragment.GoodViewHolder target;

    /**
     * Kept only so unbind can remove the click listener. The holder's own ivBtnAdd field is
     * cleared separately.
     */
    public View ivBtnAddView;
    public View vBtnItemView;

    @UiThread
    public ExplosiveGoldGoodsFragment$GoodViewHolder_ViewBinding(final ExplosiveGoldGoodsFragment.GoodViewHolder holder, View source) {
        this.target = holder;

        // findRequiredView throws if the id is absent from the row layout. The quoted description
        // names the field in that error.
        holder.vTopSpan = Utils.findRequiredView(source, R.id.v_span, "field 'vTopSpan'");
        holder.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        holder.tvStockTag = Utils.findRequiredViewAsType(source, R.id.tv_stock_tag, "field 'tvStockTag'", TextView.class);
        holder.ivBpj = Utils.findRequiredViewAsType(source, R.id.iv_bpj, "field 'ivBpj'", ImageView.class);
        holder.tvBpjNum = Utils.findRequiredViewAsType(source, R.id.tv_bpj_num, "field 'tvBpjNum'", TextView.class);
        holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        holder.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        holder.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
        holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        holder.tvTagInfo = Utils.findRequiredViewAsType(source, R.id.tv_tag_info, "field 'tvTagInfo'", TextView.class);
        holder.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
        holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        holder.tvPriceCost = Utils.findRequiredViewAsType(source, R.id.tv_price_cost, "field 'tvPriceCost'", TextView.class);

        // The add button is both a field and a click target, so it is looked up once, cast for the
        // field, and reused for the listener.
        View iv_btn_add = Utils.findRequiredView(source, R.id.iv_btn_add, "field 'ivBtnAdd' and method 'onViewClicked'");
        holder.ivBtnAdd = Utils.castView(iv_btn_add, R.id.iv_btn_add, "field 'ivBtnAdd'", ImageView.class);
        ivBtnAddView = iv_btn_add;
        // The debouncing listener drops rapid repeat clicks before forwarding them to
        // onViewClicked, which then chooses an action by view id.
        iv_btn_add.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                holder.onViewClicked(v);
            }
        });

        // The item area is only a click target and has no matching field on the holder.
        View v_btn_item = Utils.findRequiredView(source, R.id.v_btn_item, "method 'onViewClicked'");
        vBtnItemView = v_btn_item;
        v_btn_item.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                holder.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExplosiveGoldGoodsFragment.GoodViewHolder holder = this.target;
        // Guards against a second unbind, which would otherwise run with a null holder.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        holder.vTopSpan = null;
        holder.ivIcon = null;
        holder.tvStockTag = null;
        holder.ivBpj = null;
        holder.tvBpjNum = null;
        holder.tvName = null;
        holder.tvCompany = null;
        holder.tvModel = null;
        holder.tvTime = null;
        holder.tvTagInfo = null;
        holder.llTag = null;
        holder.tvPrice = null;
        holder.tvPriceCost = null;
        holder.ivBtnAdd = null;

        // Removing the listeners stops the row views from keeping the holder reachable through the
        // anonymous click listeners.
        this.ivBtnAddView.setOnClickListener(null);
        this.ivBtnAddView = null;
        this.vBtnItemView.setOnClickListener(null);
        this.vBtnItemView = null;
    }
}
