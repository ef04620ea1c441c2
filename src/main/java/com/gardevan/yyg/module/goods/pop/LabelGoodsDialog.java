/*
 * Shows a bottom dialog that lists a product's promotion labels, under a title and with the
 * coupons passed to the constructor. initData binds the views and hands the promotions straight to
 * the list view, so no request is made here and requestPage does nothing. Each row's action button
 * and click depend on the label code. "28" opens CouponReceiveDialog, "17" and "32" open
 * ExchangeGoodsDialog for the promotion id, and "43" opens PromitionNewActivity. Other labels with
 * a URL pass it to GoodsNavigator.routeNativeUrl and open CommonWebActivity when that returns 0.
 * Each of these actions also dismisses this dialog.
 */
package com.gardevan.yyg.module.goods.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.gardevan.yyg.bean.common.PromotionItem;
import com.gardevan.yyg.bean.coupon.ReceiveCoupon;
import com.gardevan.yyg.module.columncx.PromitionNewActivity;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.base.dialog.BaseDialog;
import app.loadstate.LoadStateHelper;
import app.popup.CouponReceiveDialog;
import app.shop.core.util.GoodsNavigator;

import java.util.List;

/**
 * 标签
 */
public class LabelGoodsDialog extends BaseDialog {
    /**
     * The rows of the list, set once at the end of initData.
     */
    public List<PromotionItem> promotions;
    /**
     * Decides whether the coupon row shows its button, and is also what CouponReceiveDialog shows.
     */
    public List<ReceiveCoupon> coupons;
    public String title;
    public Context context;
    @BindView(R.id.refresh_list)
    public RefreshListView refreshListView;

    @BindView(R.id.tv_title)
    public TextView tv;
    @BindView(R.id.iv_btn_close)
    public ImageView ivBtnClose;

    /**
     * The coupon dialog opened most recently from a coupon row; each open replaces it.
     */
    public CouponReceiveDialog couponDialog;

    public LabelGoodsDialog(Activity context, String title, List<PromotionItem> promotions, List<ReceiveCoupon> coupons) {
        super(context, R.style.dialog_customer_service);
        this.context = context;
        this.promotions = promotions;
        this.coupons = coupons;
        this.title = title;
    }

    @Override
    public void initView() {
        tv.setText(title);
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        refreshListView.setEnableRefresh(false);
        refreshListView.setLoad(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_empty;
            }
        });
        refreshListView.setEnableRefresh(true);
        refreshListView.setEnableLoadMore(false);
        refreshListView.setDataHelper(new ListDataHelper() {
            // The list is filled only by setRequestData at the end of initData, so page requests
            // have nothing to fetch.
            @Override
            public void requestPage(int i) {
            }

            @Override
            public int getItemLayoutId(int i) {
                return R.layout.item_label_goodsdetail;
            }

            @Override
            public int getItemViewType(int i) {
                return 0;
            }

            // Binds one promotion row at position i1; the cast holds because the only data given
            // is the promotions list.
            @Override
            public void bindItem(ItemViewHolder itemViewHolder, int i, int i1) {
                final PromotionItem promotion = (PromotionItem) refreshListView.getItem(i1);
                itemViewHolder.setText2(R.id.tv_name, promotion.getLabelName());
                itemViewHolder.setText2(R.id.tv_info, promotion.getDesc());
                // For the coupon label the button shows 立即领取 only while some coupon is unreceived:
                // receive values [1, 0] show it and [1, 1] hide it. The row stays clickable either
                // way.
                if ("28".equals(promotion.getLabel())) { //优惠券
                    if (hasUnreceivedCoupon()) {
                        itemViewHolder.setText2(R.id.tv_go, "立即领取");
                        itemViewHolder.findView(R.id.tv_go).setVisibility(View.VISIBLE);
                    } else {
                        itemViewHolder.findView(R.id.tv_go).setVisibility(View.GONE);
                    }
                } else if ("17".equals(promotion.getLabel()) || "32".equals(promotion.getLabel())) {
                    // Exchange labels always show the button, since their click always opens
                    // ExchangeGoodsDialog.
                    itemViewHolder.setText2(R.id.tv_go, "可换购商品");
                    itemViewHolder.findView(R.id.tv_go).setVisibility(View.VISIBLE);
                } else {
                    itemViewHolder.setText2(R.id.tv_go, "进入活动");
                    // Label 43 shows the button even without a URL, because its click opens
                    // PromitionNewActivity; the remaining labels show it only when a URL exists.
                    if("43".equals(promotion.getLabel())){
                        itemViewHolder.findView(R.id.tv_go).setVisibility(View.VISIBLE);
                    }else if (TextUtils.isEmpty(promotion.getUrl())) {
                        itemViewHolder.findView(R.id.tv_go).setVisibility(View.GONE);
                    } else {
                        itemViewHolder.findView(R.id.tv_go).setVisibility(View.VISIBLE);
                    }
                }

                // The click branches follow the same label codes as the button rules. Each bind
                // sets a new listener, which replaces the one left by the row's previous
                // promotion.
                itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if("43".equals(promotion.getLabel())){
                            Intent intent = new Intent(context, PromitionNewActivity.class);
                            context.startActivity(intent);
                            dismiss();
                        }else if ("28".equals(promotion.getLabel())) { //优惠券
                            dismiss();
                            showCouponDialog();
                        } else if ("17".equals(promotion.getLabel()) || "32".equals(promotion.getLabel())) {
                            dismiss();
                            // The cast relies on context still holding the Activity given to the
                            // constructor; the promotion id is passed as the exchange activity id.
                            new ExchangeGoodsDialog((Activity) context, promotion.getId()).show();
                        } else if (!TextUtils.isEmpty(promotion.getUrl()) && GoodsNavigator.routeNativeUrl(context, promotion.getUrl(), "", "") == 0) {
                            // Reached only when the URL is non-empty and routeNativeUrl returns 0;
                            // for any other result the dialog stays open and no web page opens.
                            dismiss();
                            CommonWebActivity.start(context, "", promotion.getUrl());
                        }
                    }
                });
            }
        });
        refreshListView.showErrorAndReload();
        // Shows the passed promotions as page 0; a null list is handed on as is.
        refreshListView.setRequestData(0, promotions);

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_goodsdetail_label;
    }

    @Override
    public void setWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

    }

    /*有未领取的优惠券*/
    public final boolean hasUnreceivedCoupon() {
        // Null or empty coupons count as nothing to receive; otherwise any coupon whose receive is
        // not 1 counts as unreceived.
        if (coupons == null || coupons.size() == 0) return false;
        for (ReceiveCoupon coupon : coupons)
            if (coupon.receive != 1) return true;
        return false;
    }

    /*领取优惠券对话框*/
    public final void showCouponDialog() {
        // The coupon dialog shows the same coupons list. Its success callback does nothing, so
        // this dialog's rows are not rebound after a coupon is received.
        couponDialog = new CouponReceiveDialog((Activity) context, coupons);
        couponDialog.setCallback(new CouponReceiveDialog.ReceiveCallback() {
            @Override
            public void onSuccess() {
            }
        });
        couponDialog.show();
    }

    @OnClick({R.id.iv_btn_close, R.id.tv_ok})
    public void onViewClicked(View view) {
        // The close icon and the OK button both just dismiss.
        switch (view.getId()) {
            case R.id.iv_btn_close:
            case R.id.tv_ok:
                dismiss();
                break;
        }
    }
}
