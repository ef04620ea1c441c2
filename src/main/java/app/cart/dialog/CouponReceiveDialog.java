/*
 * Shows a bottom dialog that lists the coupons of a CouponCartBean and claims all unclaimed ones
 * with one button. initData sizes the root layout, looks up the views and binds the coupon list to
 * the inner CouponAdapter. initView then writes the coupon count onto the button, so it depends on
 * initData having assigned that button. A button tap sends the ids of coupons whose receive flag
 * is 0 in one request, guarded by loadingHelper against repeat taps. On a success code it marks
 * those same beans as received and closes the dialog.
 */
package app.cart.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.coupon.CouponBean;
import com.gardevan.yyg.bean.coupon.CouponCartBean;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.base.dialog.BaseDialog;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.helper.LoadingHelper;
import app.util2.PriceFormatter;
import app.framework.core.ui.toast.ToastUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :未领取的优惠券
 */

public class CouponReceiveDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Shared by the button tap and the request callbacks: a tap goes ahead only when tryStart
     * returns true, and both callbacks call finish so a later tap can go ahead again.
     */
    public LoadingHelper loadingHelper = new LoadingHelper();
    /**
     * Source of both the list rows and the claim ids; its coupon beans are changed in place after
     * a successful claim.
     */
    public CouponCartBean couponCart;
    public Activity activity;
    public RecyclerView couponList;
    public TextView confirmButton;
    public CouponAdapter couponAdapter;

    public CouponReceiveDialog(Activity context, CouponCartBean couponCart) {
        super(context, R.style.dialog_common_down);
        this.activity = context;
        this.couponCart = couponCart;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_coupon_not_receive;
    }

    @Override
    public void initView() {
        // confirmButton is only assigned in initData, so this needs initData to have run first;
        // the label shows getCouponQuantity, not the size of the coupon list.
        confirmButton.setText("一键领取（" + couponCart.getCouponQuantity() + "张)");
    }

    @Override
    public void initData() {
        float height = activity.getResources().getDisplayMetrics().heightPixels;
        ConstraintLayout rootLayout = findViewById(R.id.cl_root);
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        if (null != layoutParams) {
            // Fixes the root to 80% of the screen height, e.g. a 2000 px screen gives 1600 px;
            // this is skipped when the root has no layout params.
            layoutParams.height = (int) (height * 8.0f / 10.0f);
            rootLayout.setLayoutParams(layoutParams);
        }
        confirmButton = findViewById(R.id.tv_btn_ok);
        couponList = findViewById(R.id.rv_coupon);
        LinearLayoutManager couponLm = new LinearLayoutManager(getContext());
        couponLm.setOrientation(RecyclerView.VERTICAL);
        couponList.setLayoutManager(couponLm);
        // Rows come from couponCart.getCoupons(), the same getter the claim step scans for ids.
        couponAdapter = new CouponAdapter(couponCart.getCoupons());
        couponList.setAdapter(couponAdapter);
        findViewById(R.id.iv_btn_close).setOnClickListener(this);
        findViewById(R.id.tv_btn_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_btn_close:
                dismiss();
                break;
            case R.id.tv_btn_ok:
                // When tryStart returns false, the user gets a wait toast and no request is sent.
                if (!loadingHelper.tryStart()) {
                    ToastUtils2.show(activity, "领取中,请稍后");
                    return;
                }
                // This local list shadows the couponList RecyclerView field and holds only the ids
                // of coupons with receive == 0; if every coupon is already received, it stays
                // empty and is still sent.
                List<Integer> couponList = new ArrayList<>();
                for (CouponBean couponBean : couponCart.getCoupons()) {
                    if (couponBean.getReceive() == 0) {
                        couponList.add(couponBean.getId());
                    }
                }
                ApiRequests.receiveCoupon(couponList).execute(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onFailure(ErrorCode info) {
                        // finish runs first in both callbacks, so the guard is released whether
                        // the claim fails or succeeds.
                        loadingHelper.finish();
                        ToastUtils2.show(activity, "领取失败,请检查网络是否通畅");
                    }

                    @Override
                    public void onSuccess(ResponseData<String> response) {
                        loadingHelper.finish();
                        // Only the code string "000000" counts as success; any other code shows
                        // the server message and leaves the dialog open for another try.
                        if (response.getCode().equals("000000")) {
                            ToastUtils2.show(activity, "领取成功");
                            // Uses the same receive == 0 test as the id collection, so exactly the
                            // beans whose ids were sent become receive 1 with status 0 before the
                            // dialog closes.
                            for (CouponBean couponBean : couponCart.getCoupons()) {
                                if (couponBean.getReceive() == 0) {
                                    couponBean.setStatus(0);
                                    couponBean.setReceive(1);
                                }
                            }
                            dismiss();
                        } else {
                            ToastUtils2.show(activity, response.getMessage());
                        }
                    }
                });
                break;
        }
    }

    /**
     * Binds each CouponBean to an item_coupon_v3 row; as an inner class it uses the dialog's
     * activity to load drawables.
     */
    public class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

        /**
         * Holds the list passed to the constructor, the same reference handed to the base adapter.
         */
        public List<CouponBean> coupons;

        public CouponAdapter(@Nullable List<CouponBean> data) {
            super(R.layout.item_coupon_v3, data);
            this.coupons = data;
        }

        @Override
        public void convert(BaseViewHolder holder, CouponBean coupon) {
            // superCoupon 1 shows the badge; the else branch clears it because a recycled row
            // could still carry a previous coupon's badge.
            if (coupon.getSuperCoupon() == 1) {
                holder.findView(R.id.iv_sj_status).setBackground(activity.getResources().getDrawable(R.drawable.ic_coupon_sj_1));
            } else {
                holder.findView(R.id.iv_sj_status).setBackground(null);
            }

            holder.findView(R.id.ll_coupon).setVisibility(View.VISIBLE);
            holder.findView(R.id.rl_left).setBackground(activity.getResources().getDrawable(R.mipmap.coupon_left_green_bg));
            holder.findView(R.id.rl_right).setBackground(activity.getResources().getDrawable(R.mipmap.coupon_right_green_bg));
            holder.findView(R.id.ll_more).setBackground(activity.getResources().getDrawable(R.drawable.coupon_down_green_bg));
            holder.setText(R.id.tv_money, PriceFormatter.formatOptionalDecimals(coupon.getDiscount()));
            // Mode 1 shows the left price marker and any other mode shows the right one, so
            // exactly one of the two is visible.
            if (coupon.getMode() == 1) {
                holder.findView(R.id.tv_price_left).setVisibility(View.VISIBLE);
                holder.findView(R.id.tv_price_right).setVisibility(View.GONE);
            } else {
                holder.findView(R.id.tv_price_left).setVisibility(View.GONE);
                holder.findView(R.id.tv_price_right).setVisibility(View.VISIBLE);
            }
            if (coupon.getName() != null && coupon.getName().length() > 0) {
                holder.setText(R.id.tv_top_left, coupon.getName());
                holder.findView(R.id.tv_top_left).setVisibility(View.VISIBLE);
            } else {
                holder.findView(R.id.tv_top_left).setVisibility(View.GONE);
            }
            // A threshold above 0 is printed with formatOptionalDecimals inside the spend-to-use
            // text; 0 or less shows the no-threshold label.
            if (coupon.getThreshold() > 0) {
                holder.setText(R.id.tv_cill, "满" + PriceFormatter.formatOptionalDecimals(coupon.getThreshold()) + "可用");
            } else {
                holder.setText(R.id.tv_cill, "无门槛");
            }
            // Quantity 3 shows "x3"; 1 or less sets empty text, so a recycled row does not keep an
            // old count.
            holder.setText(R.id.tv_num, coupon.getQuantity() > 1 ? "x" + coupon.getQuantity() : "");
            // Source 2 is labelled I类券; every other source value, 0 included, gets II类券.
            holder.setText(R.id.tv_type, coupon.getSource() == 2 ? "I类券" : "II类券");
            holder.setText(R.id.tv_title2, coupon.getCouponName());
            // Scopes 0 to 3 map to fixed labels; any other value, negative ones included, falls
            // through to 指定商品.
            if (coupon.getScope() == 0) {
                holder.setText(R.id.tv_title1, "通用券");
            } else if (coupon.getScope() == 1) {
                holder.setText(R.id.tv_title1, "指定厂家");
            } else if (coupon.getScope() == 2) {
                holder.setText(R.id.tv_title1, "指定品牌");
            } else if (coupon.getScope() == 3) {
                holder.setText(R.id.tv_title1, "指定品类");
            } else {
                holder.setText(R.id.tv_title1, "指定商品");
            }
            holder.setText(R.id.tv_description, coupon.getDescription());
            holder.setText(R.id.tv_date, coupon.getExpirationDate());
            // Tapping the info area flips the bean's open flag and swaps the arrow icon and the
            // ll_more panel to match; the flag is stored on the bean, not on the view.
            holder.getView(R.id.ll_info).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!coupon.isOpen()) {
                        coupon.setOpen(true);
                        holder.getView(R.id.iv_arrow).setBackground(activity.getResources().getDrawable(R.drawable.icon_up_2));
                        holder.getView(R.id.ll_more).setVisibility(View.VISIBLE);
                    } else {
                        coupon.setOpen(false);
                        holder.getView(R.id.iv_arrow).setBackground(activity.getResources().getDrawable(R.drawable.icon_down_2));
                        holder.getView(R.id.ll_more).setVisibility(View.GONE);
                    }
                }
            });
        }
    }


}
