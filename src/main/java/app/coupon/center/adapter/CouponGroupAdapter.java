/*
 * Shows the coupon center as a vertical list of category groups, each row holding an optional
 * cover image, an optional title, a nested list of coupons and a button that claims every
 * unclaimed coupon in the group. setGroups copies the caller's list and redraws. Each bound row
 * keeps its group so the button and the nested list's child clicks can act on it. Claims go
 * through receiveCoupons, which on a success code marks the claimed coupons in place and redraws
 * the whole outer list, so bindGroup recomputes the button and refills the nested adapter from the
 * updated objects.
 */
package app.coupon.center.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.CouponCenterData;
import com.gardevan.yyg.bean.coupon.ReceiveCoupon;
import com.gardevan.yyg.module.coupon.CouponGoodsActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.util2.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

public class CouponGroupAdapter extends RecyclerView.Adapter<CouponGroupAdapter.CouponGroupViewHolder> {

    /**
     * Used for inflation, the nested adapters, toasts and starting the goods screen.
     */
    public Context context;

    /**
     * Adapter-owned copy of the groups, replaced only through setGroups.
     */
    public List<CouponCenterData.CateGroup> groups = new ArrayList<>();

    public CouponGroupAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public CouponGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponGroupViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon_revice_unit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CouponGroupViewHolder holder, int position) {
        // Only the final group gets the bottom spacer.
        holder.bindGroup(groups.get(position), position == groups.size() - 1);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * Clears before copying, so a null argument leaves an empty list rather than the old groups;
     * the full redraw is needed because both row count and contents may change.
     */
    public void setGroups(List<CouponCenterData.CateGroup> groups) {
        this.groups.clear();
        if (groups != null) {
            this.groups.addAll(groups);
        }
        notifyDataSetChanged();
    }

    public class CouponGroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView coverImage;

        public LinearLayout emptyLayout, headLayout;
        public TextView titleText;

        public View bottomSpan;

        public TextView receiveButton;

        public RecyclerView couponList;

        /**
         * Each row gets its own nested adapter, created once per holder and refilled on every
         * bind.
         */
        public ReceiveCouponAdapter couponAdapter;

        /**
         * Group last bound to this holder; the click handlers read it, so they act on whatever
         * group the row shows now.
         */
        public CouponCenterData.CateGroup group;

        public CouponGroupViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_adv);
            emptyLayout = itemView.findViewById(R.id.ll_empty);
            headLayout = itemView.findViewById(R.id.ll_head);
            titleText = itemView.findViewById(R.id.tv_name);
            bottomSpan = itemView.findViewById(R.id.v_span_bottom);
            receiveButton = itemView.findViewById(R.id.tv_btn_receive);
            receiveButton.setOnClickListener(this);
            couponList = itemView.findViewById(R.id.rv_coupon);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            couponList.setLayoutManager(layoutManager);
            couponAdapter = new ReceiveCouponAdapter(context);
            couponList.setAdapter(couponAdapter);
            // Child clicks from the nested list are told apart by view id. position indexes
            // group.getCoupons(), which holds the same coupon objects the nested adapter copied by
            // reference, so changes made here show on its next bind.
            couponAdapter.setChildClickListener((adapter, view, position) -> {
                ReceiveCoupon coupon = group.getCoupons().get(position);
                int id = view.getId();
                if (id == R.id.ll_btn_open){
                    // Toggles the coupon's expanded flag and rebinds the nested list so the row
                    // redraws.
                    coupon.open = !coupon.open;
                    adapter.notifyDataSetChanged();
                }else if (id == R.id.tv_btn_receive){
                    // A single-coupon claim uses the same request as the group button, with a
                    // one-element id list.
                    List<Integer> receiveList = new ArrayList<>();
                    receiveList.add(coupon.getId());
                    receiveCoupons(receiveList);
                }else if (id == R.id.tv_btn_receive_use){
                    // Builds a summary text for the goods screen. Mode 1 gives an amount-off
                    // wording and any other mode a rate wording; a threshold under 0.01, for
                    // example 0.005, counts as no threshold and switches to the order-level
                    // wording.
                    String tips;
                    if (coupon.mode == 1){//满减
                        if (coupon.getThreshold() < 0.01){
                            tips = "下单立减" + PriceFormatter.formatOptionalDecimals(coupon.getDiscount()) + "元";
                        }else {
                            tips = "满" + PriceFormatter.formatOptionalDecimals(coupon.getThreshold()) + "元减" + PriceFormatter.formatOptionalDecimals(coupon.getDiscount()) + "元";
                        }
                    }else {
                        if (coupon.getThreshold() < 0.01){
                            tips = "下单立享" + PriceFormatter.formatOptionalDecimals(coupon.getDiscount()) + "折";
                        }else {
                            tips = "满" + PriceFormatter.formatOptionalDecimals(coupon.getThreshold()) + "元享" + PriceFormatter.formatOptionalDecimals(coupon.getDiscount()) + "折";
                        }

                    }
                    // Entity id and scope are passed as strings by concatenating with an empty
                    // string.
                    CouponGoodsActivity.start(context, tips, coupon.couponEntityId +"", coupon.getScope() + "");
                }
            });
        }

        /**
         * Every view's visibility is set on each branch because holders are recycled; leaving one
         * unset would show the previous group's state.
         */
        public void bindGroup(CouponCenterData.CateGroup group, boolean isLast) {
            this.group = group;
            bottomSpan.setVisibility(isLast ? View.VISIBLE : View.GONE);
            // The cover shows only when the group has a topic item with a non-empty picture;
            // icon_default_adv is passed for both drawable arguments.
            boolean noAdv = group.getTopicItem() == null || TextUtils.isEmpty(group.getTopicItem().picture);
            if (noAdv) {
                coverImage.setVisibility(View.GONE);
            } else {
                coverImage.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImageWithPlaceholder(coverImage, group.getTopicItem().picture,
                        R.drawable.icon_default_adv, R.drawable.icon_default_adv);
            }
            // A null or empty coupon list shows the empty layout and hides the claim button; the
            // nested adapter is not refilled since its list is hidden.
            boolean noCoupon = group.getCoupons() == null || group.getCoupons().size() == 0;
            if (noCoupon) {
                couponList.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                if (group.getTopicItem() == null || TextUtils.isEmpty(group.getTopicItem().name)) {
                    headLayout.setVisibility(View.GONE);
                } else {
                    headLayout.setVisibility(View.VISIBLE);
                    titleText.setText(group.getTopicItem().name);
                }
                receiveButton.setVisibility(View.GONE);
            } else {
                couponList.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                if (group.getTopicItem() == null || TextUtils.isEmpty(group.getTopicItem().name)) {
                    headLayout.setVisibility(View.GONE);
                } else {
                    headLayout.setVisibility(View.VISIBLE);
                    titleText.setText(group.getTopicItem().name);
                }
                // 全部已领取或已领完时隐藏一键领取按钮
                receiveButton.setVisibility(allReceived(group.getCoupons()) ? View.GONE : View.VISIBLE);
                // Copies the coupons into the nested adapter, which redraws itself.
                couponAdapter.setCoupons(group.getCoupons());
            }
        }

        @Override
        public void onClick(View v) {
            // 领取本组所有未领取的券
            List<Integer> receiveList = collectUnreceivedIds(group.getCoupons());
            // The button is visible only when allReceived found a coupon that is unclaimed and
            // still in stock, so the id list sent here holds at least that coupon.
            receiveCoupons(receiveList);
        }

        @NonNull
        public final List<Integer> collectUnreceivedIds(List<ReceiveCoupon> coupons) {
            List<Integer> ids = new ArrayList<>();
            for (ReceiveCoupon coupon : coupons) {
                if (coupon.receive != 1) {
                    ids.add(coupon.getId());
                }
            }
            return ids;
        }

        /**
         * Returns false on the first coupon that is unclaimed and still has stock, and true
         * otherwise, including for an empty list. For example one claimed coupon plus one with
         * remainingQuantity 0 gives true and hides the button.
         */
        public final boolean allReceived(List<ReceiveCoupon> coupons) {
            for (ReceiveCoupon coupon : coupons) {
                if (coupon.receive != 1 && coupon.remainingQuantity > 0) {
                    return false;
                }
            }
            return true;
        }

        public final void receiveCoupons(List<Integer> receiveList) {
            // Sends all ids in one request; no local state changes until the response arrives.
            ApiRequests.receiveCoupon(receiveList).enqueue(new HttpCallback<ResponseData<String>>() {
                @Override
                public void onFailure(ErrorCode errorCode) {
                    // Any transport failure shows the same network toast and leaves the coupons
                    // unchanged.
                    ToastUtils2.show(context, "领取失败,请检查网络是否通畅");
                }

                @Override
                public void onSuccess(ResponseData<String> data) {
                    // Only a code equal to "000000" is handled as success; any other code shows
                    // the server's message instead.
                    if (data.getCode().equals("000000")) {
                        ToastUtils2.show(context, "领取成功");
                        for (ReceiveCoupon coupon : group.getCoupons()) {
                            if (receiveList.contains(coupon.getId())) {
                                // Marks each claimed coupon in the shared objects with status 0
                                // and receive 1, so the nested adapter shows the use button after
                                // the redraw.
                                coupon.setStatus(0);
                                coupon.receive = 1;
                            }
                        }
                        // Redraws the whole outer list rather than this row, which reruns
                        // bindGroup and so refreshes the claim button and the nested coupons.
                        CouponGroupAdapter.this.notifyDataSetChanged();
                    } else {
                        ToastUtils2.show(context, data.getMessage());
                    }
                }
            });
        }
    }
}
