/*
 * Shows one page-by-page coupon list filtered by the status taken from its arguments, in a
 * refreshable list with a header view and load-more. Each page request sends that status and the
 * page number, and the callback passes the result list, or null on any failure, back to the base
 * list through setRequestData. Each row is bound by CouponBinder and then styled here: corner
 * rounding depends on its place in the list, and backgrounds depend on the coupon's own status
 * field. Child clicks either expand a row in place or open the goods screen, with a label built
 * from the coupon's threshold and discount.
 */
package app.means.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyLinearLayout;
import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.coupon.MyCoupon;
import com.gardevan.yyg.module.coupon.CouponGoodsActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.api.request.ApiRequests;
import app.list.RefreshListFragment;
import app.util2.CouponBinder;
import app.util2.PriceFormatter;
import app.util2.DensityUtil;
import app.framework.core.ui.toast.ToastUtils2;
import f.h.a.l.adapter.ItemViewHolder;

public class CouponListFragment extends RefreshListFragment {

    /**
     * Coupon state sent with every page request; it stays 0 unless the arguments hold another
     * value (CouponTabsFragment passes 0, 1 or -1).
     */
    public int status = 0;

    /**
     * The status goes into the arguments bundle rather than straight into the field, so it
     * survives the system re-creating the fragment; onCreate copies it back into the field.
     */
    public static CouponListFragment newInstance(int status) {
        Bundle args = new Bundle();
        CouponListFragment fragment = new CouponListFragment();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle or a missing key both leave status at 0.
        Bundle args = getArguments();
        if (args != null) {
            status = args.getInt("status", 0);
        }
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public int getItemType(int position) {
        // Every row uses the same layout, so the position is ignored.
        return R.layout.item_coupon_v2;
    }

    @Override
    public View createHeaderView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(R.layout.view_coupon_list_top, parent, false);
    }

    @Override
    public void onBindItem(ItemViewHolder h, int position) {
        MyCoupon element = (MyCoupon) getItem(position);
        if (element == null) {
            return;
        }

        // The shared coupon fields are bound first; the code below only changes the spacer, the
        // corners and the status styling.
        CouponBinder.bindCoupon(h, element);


        View rootView = h.findView(R.id.v_top_span);
        MyLinearLayout llItemP = (MyLinearLayout) h.findView(R.id.llItemP);
        // Rounding makes the rows look like one card. With three items, row 0 shows the top spacer
        // and gets 6dp top corners, row 2 gets 6dp bottom corners, and row 1 gets none. A single
        // item gets all four, because both checks match position 0.
        if (position == 0) {
            rootView.setVisibility(View.VISIBLE);
            llItemP.setTopLeftRadius(DensityUtil.dpToPx(activity, 6.0F));
            llItemP.setTopRightRadius(DensityUtil.dpToPx(activity, 6.0F));
        } else {
            rootView.setVisibility(View.GONE);
            llItemP.setTopLeftRadius(DensityUtil.dpToPx(activity, 0.0F));
            llItemP.setTopRightRadius(DensityUtil.dpToPx(activity, 0.0F));
        }
        if (position == getDataCount() - 1) {
            llItemP.setBottomLeftRadius(DensityUtil.dpToPx(activity, 6.0F));
            llItemP.setBottomRightRadius(DensityUtil.dpToPx(activity, 6.0F));
        } else {
            llItemP.setBottomLeftRadius(DensityUtil.dpToPx(activity, 0.0F));
            llItemP.setBottomRightRadius(DensityUtil.dpToPx(activity, 0.0F));
        }

        // This runs after all four radii are set, so the rebuilt background uses the values just
        // chosen.
        llItemP.applyBackground();


        // The item's own status picks the style. Below zero, the status_2 drawables are used and
        // both the stamp and the use button are hidden. Exactly 1 uses the status_1 drawables and
        // shows the stamp. Any other value, including 0, uses the status_0 drawables and shows the
        // use button.
        if (element.status < 0) {
            h.findView(R.id.cl_item_left).setBackgroundResource(R.drawable.ic_coupon_left_status_2);
            h.findView(R.id.cl_item_right).setBackgroundResource(R.drawable.ic_coupon_right_status_2);
            h.findView(R.id.iv_use_status).setVisibility(View.GONE);
            h.findView(R.id.tv_btn_use).setVisibility(View.GONE);
        } else if (element.status == 1) {
            h.findView(R.id.cl_item_left).setBackgroundResource(R.drawable.ic_coupon_left_status_1);
            h.findView(R.id.cl_item_right).setBackgroundResource(R.drawable.ic_coupon_right_status_1);
            h.findView(R.id.iv_use_status).setVisibility(View.VISIBLE);
            h.findView(R.id.tv_btn_use).setVisibility(View.GONE);
        } else {
            h.findView(R.id.cl_item_left).setBackgroundResource(R.drawable.ic_coupon_left_status_0);
            h.findView(R.id.cl_item_right).setBackgroundResource(R.drawable.ic_coupon_right_status_0);
            h.findView(R.id.iv_use_status).setVisibility(View.GONE);
            h.findView(R.id.tv_btn_use).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPostInit() {
        super.onPostInit();

        setListBackground(Color.parseColor("#f1f2f6"));

        // The listener is attached in onPostInit, after the base class has set up its adapter.
        getAdapter().setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    private void onItemChildClick(RecyclerView.Adapter adapter, View view, int position) {
        MyCoupon item = (MyCoupon) getItem(position);
        int id = view.getId();
        if (id == R.id.ll_btn_open) {
            // This flips the row's expanded flag and then rebinds every row, since
            // notifyDataSetChanged does not target just this position.
            item.open = !item.open;
            adapter.notifyDataSetChanged();
        } else if (id == R.id.tv_btn_use) {
            String couponName;
            // Mode 1 builds an amount-off label ending in 元, and every other mode builds a rate
            // label ending in 折. A threshold below 0.01 counts as none, so a threshold of 0 gives
            // the no-minimum wording, while a threshold of 100 gives the 满100元… form.
            if (item.mode == 1) {
                if (item.getThreshold() < 0.01d) {
                    couponName = "下单立减" + PriceFormatter.formatOptionalDecimals(item.getDiscount()) + "元";
                } else {
                    couponName = "满" + PriceFormatter.formatOptionalDecimals(item.getThreshold()) + "元减" + PriceFormatter.formatOptionalDecimals(item.getDiscount()) + "元";
                }
            } else {
                if (item.getThreshold() < 0.01d) {
                    couponName = "下单立享" + PriceFormatter.formatOptionalDecimals(item.getDiscount()) + "折";
                } else {
                    couponName = "满" + PriceFormatter.formatOptionalDecimals(item.getThreshold()) + "元享" + PriceFormatter.formatOptionalDecimals(item.getDiscount()) + "折";
                }
            }
            // The entity id and scope are passed as strings by concatenating them with an empty
            // string.
            CouponGoodsActivity.start(getContext(), couponName, "" + item.couponEntityId, "" + item.getScope());
        }
    }

    @Override
    public void onPageLoaded(int page) {
        // A network failure and a response code other than "000000" both hand null to
        // setRequestData for this page and show a toast. Only a successful response supplies the
        // page's result list.
        ApiRequests.myCoupons(status, page).enqueue(new HttpCallback<ResponseData<PageResult<MyCoupon>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                CouponListFragment.this.setRequestData(page, null);
                ToastUtils2.showToast(getContext(), "查询失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<PageResult<MyCoupon>> data) {
                if (data.getCode().equals("000000")) {
                    CouponListFragment.this.setRequestData(page, data.getContent().getResult());
                } else {
                    CouponListFragment.this.setRequestData(page, null);
                    ToastUtils2.showToast(getContext(), data.getMessage());
                }
            }
        });
    }
}
