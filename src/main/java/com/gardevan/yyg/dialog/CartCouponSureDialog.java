/*
 * Shows a bottom-anchored dialog listing the cart's coupons from a DiscountSummary, with the total
 * coupon saving in the header. The constructor stores the summary and its coupon list. initView
 * copies the coupons whose isUsing is 1 into usableCoupons and gives the full list to the list
 * view. initData binds the views, formats the total, installs the checkbox filter and the per-row
 * renderer, and then calls ensureAdapter. Row taps open the coupon's goods page only when isJump
 * is true, and the rules text opens a web page.
 */
package com.gardevan.yyg.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hz.purchase.R;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.gardevan.yyg.main.cart.bean.DiscountSummary;
import com.gardevan.yyg.module.coupon.CouponGoodsActivity;
import com.gardevan.yyg.web.CommonWebActivity;

import app.base.dialog.BaseDialog;
import app.loadstate.LoadStateHelper;
import app.util2.PriceFormatter;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.config.ApiConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券弹窗
 */
public class CartCouponSureDialog extends BaseDialog {
    @BindView(R.id.iv_btn_close)
    public ImageView ivBtnClose;
    @BindView(R.id.tv_title_a)
    public TextView tvTitleA;
    @BindView(R.id.tv_use_info)
    public TextView tvUseInfo;
    @BindView(R.id.tv_total_youhui_price)
    public TextView tvTotalYouhuiPrice;
    @BindView(R.id.tv_total_youhui)
    public TextView tvTotalYouhui;
    @BindView(R.id.ll_price)
    public LinearLayout llPrice;
    @BindView(cn.jzvd.R.id.checkbox)
    public CheckBox checkbox;
    @BindView(R.id.rv_goods)
    public RefreshListView refreshListView;
    @BindView(R.id.cl_root)
    public ConstraintLayout clRoot;

    /**
     * Kept for resource lookups and for starting activities from rows and from the rules text.
     */
    public Context context;
    public DiscountSummary discountSummary;
    /**
     * Taken from the summary in the constructor; when it is null, initView neither filters nor
     * hands any data to the list view.
     */
    public List<DiscountSummary.CouponListBean> couponList;
    // coupons that are currently applied (isUsing == 1)
    public List<DiscountSummary.CouponListBean> usableCoupons = new ArrayList<>();
    public boolean initiallyChecked = true;
    /**
     * Controls both whether the tv_coudan marker is visible and whether tapping a row opens
     * CouponGoodsActivity.
     */
    public boolean isJump;

    /**
     * discountSummary must be non-null, since getCouponList is called on it here.
     */
    public CartCouponSureDialog(Activity context, DiscountSummary discountSummary, boolean isJump) {
        super(context, R.style.dialog_customer_service);
        this.context = context;
        this.discountSummary = discountSummary;
        this.couponList = discountSummary.getCouponList();
        this.isJump = isJump;
    }

    @Override
    public void initView() {

        // Filters by isUsing == 1; for example, three coupons with isUsing 1, 0, 1 put the first
        // and third into usableCoupons while the list still shows all three. usableCoupons is
        // never cleared, so each call appends again.
        if (couponList != null) {
            for (int i = 0; i < couponList.size(); i++) {
                if (couponList.get(i).getIsUsing() == 1) {
                    usableCoupons.add(couponList.get(i));
                }
            }
            // Page index 0 with the full list, so the dialog first shows every coupon, not only
            // the applied ones.
            refreshListView.setRequestData(0, couponList);
        }
    }

    @Override
    public void initData() {

        // Binding must come before any view field is used below, since the fields are null until
        // then.
        ButterKnife.bind(this);

        // Total saving with two decimals, followed by the yuan suffix 元.
        tvTotalYouhuiPrice.setText(PriceFormatter.formatTwoDecimals(discountSummary.getCouponAmount()) + "元");

        // Checked shows only the applied coupons and unchecked shows the full list; both reuse the
        // lists built in initView, so no filtering happens here.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    refreshListView.setRequestData(0, usableCoupons);
                } else {
                    refreshListView.setRequestData(0, couponList);
                }
            }
        });

        // Refresh is off and requestPage is empty, so the list shows only what is passed to
        // setRequestData.
        refreshListView.setEnableRefresh(false);
        refreshListView.setLoad(new LoadStateHelper() {

            @Override
            public int getEmptyLayoutId() {
                // Shown when the current list is empty, for example when the checkbox is checked
                // and no coupon has isUsing 1.
                return R.layout.base_default_empty_coupon_use;
            }
        });
        refreshListView.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemLayoutId(int position) {
                return R.layout.item_coupon_v4;
            }

            @Override
            public int getItemType(int position) {
                // A single view type, so every row uses item_coupon_v4.
                return 0;
            }

            @Override
            public void convert(ItemViewHolder holder, int viewType, int position) {

                // Rows are read back from the list view, so they come from whichever list
                // setRequestData last received.
                DiscountSummary.CouponListBean couponBean = (DiscountSummary.CouponListBean) refreshListView.getItem(position);

                // For an applied coupon, the amount already saved is appended only when it is
                // above zero; with an already-saved amount of 0, only the subtotal text remains.
                if (couponBean.getIsUsing() == 1) {

                    String coupontext = "";
                    if (couponBean.getAlreadyAmount() > 0) {
                        coupontext = "，已优惠" + PriceFormatter.formatYuan(couponBean.getAlreadyAmount());
                    } else {
                        coupontext = "";
                    }

                    holder.setText(R.id.tv_coupon_use_cou_text1, "商品小计" + PriceFormatter.formatYuan(couponBean.getAvailableGoodsTotalPrice()) + coupontext);
                    // The super-coupon badge uses the first icon for applied coupons and the
                    // second for the others; when getSuperCoupon is not 1, the badge background is
                    // not set here.
                    if (couponBean.getSuperCoupon() == 1) {
                        holder.findView(R.id.iv_sj_status).setBackground(context.getResources().getDrawable(R.drawable.ic_coupon_sj_1));
                    }
                } else {
                    holder.setText(R.id.tv_coupon_use_cou_text1, "商品小计" + PriceFormatter.formatYuan(couponBean.getAvailableGoodsTotalPrice()));
                    if (couponBean.getSuperCoupon() == 1) {
                        holder.findView(R.id.iv_sj_status).setBackground(context.getResources().getDrawable(R.drawable.ic_coupon_sj_2));
                    }
                }

                // Applied coupons get green left, right and footer backgrounds plus the visible
                // green marker; all others get grey backgrounds and a hidden marker.
                if (couponBean.getIsUsing() == 1) {
                    holder.findView(R.id.rl_left).setBackground(context.getResources().getDrawable(R.mipmap.coupon_left_green_bg));
                } else {
                    holder.findView(R.id.rl_left).setBackground(context.getResources().getDrawable(R.mipmap.coupon_left_grey_bg));
                }

                if (couponBean.getIsUsing() == 1) {
                    holder.findView(R.id.rl_right).setBackground(context.getResources().getDrawable(R.mipmap.coupon_right_green_bg));
                } else {
                    holder.findView(R.id.rl_right).setBackground(context.getResources().getDrawable(R.mipmap.coupon_right_grey_bg));
                }

                if (couponBean.getIsUsing() == 1) {
                    holder.findView(R.id.ll_more).setBackground(context.getResources().getDrawable(R.drawable.coupon_down_green_bg));
                } else {
                    holder.findView(R.id.ll_more).setBackground(context.getResources().getDrawable(R.drawable.coupon_down_grey_bg));
                }

                if (couponBean.getIsUsing() == 1) {
                    holder.findView(R.id.iv_green).setVisibility(View.VISIBLE);
                } else {
                    holder.findView(R.id.iv_green).setVisibility(View.GONE);
                }

                holder.setText(R.id.tv_money, PriceFormatter.formatOptionalDecimals(couponBean.getDiscount()));

                // Mode 1 shows the left price label and any other mode shows the right one, so
                // exactly one of the two is visible.
                if (couponBean.getMode() == 1) {
                    holder.findView(R.id.tv_price_left).setVisibility(View.VISIBLE);
                    holder.findView(R.id.tv_price_right).setVisibility(View.GONE);
                } else {
                    holder.findView(R.id.tv_price_right).setVisibility(View.VISIBLE);
                    holder.findView(R.id.tv_price_left).setVisibility(View.GONE);
                }

                // The name label is hidden when the name is null or empty.
                if (couponBean.getName() != null && couponBean.getName().length() > 0) {
                    holder.setText(R.id.tv_top_left, couponBean.getName());
                    holder.findView(R.id.tv_top_left).setVisibility(View.VISIBLE);
                } else {
                    holder.findView(R.id.tv_top_left).setVisibility(View.GONE);
                }

                // A threshold above zero reads 满, then the formatted threshold, then 可用; a
                // threshold of zero or less reads 无门槛.
                holder.setText(R.id.tv_cill, couponBean.getThreshold() > 0 ? "满" + PriceFormatter.formatOptionalDecimals(couponBean.getThreshold()) + "可用" : "无门槛");
                // Source 2 is labelled I类券 and every other source II类券.
                holder.setText(R.id.tv_type, couponBean.getSource() == 2 ? "I类券" : "II类券");
                holder.setText(R.id.tv_title2, couponBean.getCouponName());

                // Scopes 0 to 3 map to the general, manufacturer, brand and category labels; any
                // other value, negatives included, falls through to 指定商品.
                if (couponBean.getScope() == 0) {
                    holder.setText(R.id.tv_title1, "通用券");
                } else if (couponBean.getScope() == 1) {
                    holder.setText(R.id.tv_title1, "指定厂家");
                } else if (couponBean.getScope() == 2) {
                    holder.setText(R.id.tv_title1, "指定品牌");
                } else if (couponBean.getScope() == 3) {
                    holder.setText(R.id.tv_title1, "指定品类");
                } else {
                    holder.setText(R.id.tv_title1, "指定商品");
                }

                // When superposition is 0, a second bullet adds the no-stacking note: source 2
                // gets the I类 wording and any other source gets the II类 wording.
                if (couponBean.getSuperposition() == 0) {
                    if (couponBean.source == 2) {
                        holder.setText(R.id.tv_description, "* " + couponBean.getDescription() + "\n* 不可与I类券叠加");
                    } else {
                        holder.setText(R.id.tv_description, "* " + couponBean.getDescription() + "\n* 不可与II类券叠加");
                    }
                } else {
                    holder.setText(R.id.tv_description, "* " + couponBean.getDescription());
                }

                holder.setText(R.id.tv_date, couponBean.getExpirationDate());
                // toggles the expanded state of the coupon details
                holder.findView(R.id.ll_info).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        couponBean.setOpen(!couponBean.isOpen());
                        if (!couponBean.isOpen()) {
                            holder.findView(R.id.iv_arrow).setBackground(context.getResources().getDrawable(R.drawable.icon_up_2));
                        } else {
                            holder.findView(R.id.iv_arrow).setBackground(context.getResources().getDrawable(R.drawable.icon_down_2));
                        }
                        holder.findView(R.id.ll_more).setVisibility(!couponBean.isOpen() ? View.VISIBLE : View.GONE);
                    }
                });

                // The notice text and icon appear only for a non-empty message, which is rendered
                // as HTML.
                if (couponBean.getNewDifferenceMsg() != null && couponBean.getNewDifferenceMsg().length() > 0) {
                    holder.findView(R.id.tv_notice).setVisibility(View.VISIBLE);
                    holder.findView(R.id.iv_coupon).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_notice, Html.fromHtml(couponBean.getNewDifferenceMsg()));
                } else {
                    holder.findView(R.id.tv_notice).setVisibility(View.GONE);
                    holder.findView(R.id.iv_coupon).setVisibility(View.GONE);
                }

                // Uses INVISIBLE rather than GONE, so the row keeps the marker's space when it is
                // hidden.
                holder.findView(R.id.tv_coudan).setVisibility(couponBean.isShow() && isJump ? View.VISIBLE : View.INVISIBLE);

                // Opens the goods page only when both isJump and isShow are true; the entity id
                // and scope are passed as strings.
                holder.findView(R.id.ll_coupon).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isJump) {
                            if (couponBean.isShow()) {
                                CouponGoodsActivity.start(context, couponBean.getCouponMessage(), couponBean.couponEntityId + "", couponBean.getScope() + "");
                            }
                        }
                    }
                });
            }

            @Override
            public void requestPage(int position) {

            }
        });

        // Called last, once the empty layout and the row renderer are in place.
        refreshListView.ensureAdapter();
    }

    @Override
    public void setWindowParams() {
        // Full width, height wrapping the content, and gravity at the bottom, so the dialog sits
        // along the bottom edge of the screen.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_cart_coupon_info;
    }

    /**
     * The checkbox id is listed but has no case, so its click does nothing here; filtering runs
     * through the checked-change listener set in initData.
     */
    @OnClick({R.id.iv_btn_close, cn.jzvd.R.id.checkbox, R.id.tv_use_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_close:
                dismiss();
                break;
            case R.id.tv_use_info:
                // Opens the web page titled 优惠券使用规则, passing ApiConfig.payOrderId as its second
                // argument.
                CommonWebActivity.start(context, "优惠券使用规则", ApiConfig.payOrderId);
                break;
        }
    }
}
