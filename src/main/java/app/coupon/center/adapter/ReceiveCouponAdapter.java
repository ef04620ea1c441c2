/*
 * Lists coupons that can be claimed, drawing each through CouponBinder and then choosing one of
 * three button states from its claim flag and remaining stock. The group adapter's child click
 * listener tells the buttons apart by these same view ids, so the ids shown here and the ids
 * matched there must agree.
 */
package app.coupon.center.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.gardevan.yyg.bean.coupon.ReceiveCoupon;
import com.hz.purchase.R;

import app.util2.CouponBinder;
import f.h.a.l.adapter.ClickableAdapter;
import f.h.a.l.adapter.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ReceiveCouponAdapter extends ClickableAdapter {

    public Context context;

    /**
     * Own list of the coupons; the elements are the caller's objects, so flag changes made
     * elsewhere show on the next bind.
     */
    public List<ReceiveCoupon> coupons = new ArrayList<>();

    public ReceiveCouponAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon_v2_receive, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ReceiveCoupon item = coupons.get(position);
        View span1 = holder.findView(R.id.v_top_span);
        // Only the first coupon gets the top spacer.
        if (position == 0){
            span1.setVisibility(View.VISIBLE);
        }else {
            span1.setVisibility(View.GONE);
        }
        CouponBinder.bindCoupon(holder, item);
        // Set after bindCoupon, so these fixed backgrounds override any these two views received
        // from it.
        holder.findView(R.id.cl_item_left).setBackgroundResource(R.drawable.ic_coupon_left_status_0);
        holder.findView(R.id.cl_item_right).setBackgroundResource(R.drawable.ic_coupon_right_status_0);

        // Exactly one of the three buttons ends up visible: a claimed coupon shows the status icon
        // and the use button; an unclaimed one with remainingQuantity below 1, for example 0,
        // shows the unavailable button; otherwise the claim button shows.
        if (item.receive == 1) {
            holder.findView(R.id.iv_receive_status).setVisibility(View.VISIBLE);
            holder.findView(R.id.tv_btn_receive).setVisibility(View.GONE);
            holder.findView(R.id.tv_btn_receive_use).setVisibility(View.VISIBLE);
            holder.findView(R.id.tv_btn_receive_no).setVisibility(View.GONE);
        } else {
            if (item.remainingQuantity < 1) {
                holder.findView(R.id.iv_receive_status).setVisibility(View.GONE);
                holder.findView(R.id.tv_btn_receive).setVisibility(View.GONE);
                holder.findView(R.id.tv_btn_receive_use).setVisibility(View.GONE);
                holder.findView(R.id.tv_btn_receive_no).setVisibility(View.VISIBLE);
            } else {
                holder.findView(R.id.iv_receive_status).setVisibility(View.GONE);
                holder.findView(R.id.tv_btn_receive).setVisibility(View.VISIBLE);
                holder.findView(R.id.tv_btn_receive_use).setVisibility(View.GONE);
                holder.findView(R.id.tv_btn_receive_no).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    /**
     * A null list clears the adapter; the full redraw also refreshes the first-item spacer.
     */
    public void setCoupons(List<ReceiveCoupon> coupons) {
        this.coupons.clear();
        if (coupons != null) {
            this.coupons.addAll(coupons);
        }
        notifyDataSetChanged();
    }
}
