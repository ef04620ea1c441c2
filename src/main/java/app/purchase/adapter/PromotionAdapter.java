/*
 * Lists a goods item's promotions and routes taps by label. Label "28" opens a coupon dialog, "17"
 * and "32" open an exchange-goods dialog, and the rest open the promotion URL through a native
 * route or, failing that, a web page. mode picks one of two row layouts; when it is 1, bind also
 * sets up an action button whose text and visibility follow the same label groups. The coupon list
 * is passed to the dialog, and when the dialog's callback fires every row is redrawn, so the
 * coupon button is recomputed from hasUnreceivedCoupon.
 */
package app.purchase.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.PromotionItem;
import com.gardevan.yyg.bean.coupon.ReceiveCoupon;
import com.gardevan.yyg.module.goods.pop.ExchangeGoodsDialog;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import app.popup.CouponReceiveDialog;
import app.shop.core.util.GoodsNavigator;
import f.h.a.l.adapter.ClickableAdapter;
import f.h.a.l.adapter.ItemViewHolder;

import java.util.List;

public class PromotionAdapter extends ClickableAdapter {

    public Activity activity;
    /**
     * 0 selects the buy-dialog row layout; only 1 shows and configures the action button.
     */
    public int mode;
    public List<PromotionItem> promotions;
    public List<ReceiveCoupon> coupons;

    /**
     * Holds the most recent coupon dialog; each showCouponDialog call replaces it.
     */
    public CouponReceiveDialog dialog;

    public PromotionAdapter(Activity activity, int mode, List<PromotionItem> promotions2, List<ReceiveCoupon> coupons) {
        super(activity);
        this.activity = activity;
        this.mode = mode;
        this.promotions = promotions2;
        this.coupons = coupons;
        // The lambda captures the constructor's list, so clicks index into that list even if the
        // promotions field is later reassigned.
        setOnItemClickListener((adapter, view, position) -> onItemClick(promotions2, adapter, view, position));
    }

    private void onItemClick(List promotions, RecyclerView.Adapter adapter, View view, int position) {
        PromotionItem item = (PromotionItem) promotions.get(position);
        if ("28".equals(item.getLabel())) {
            showCouponDialog();
        } else {
            if ("17".equals(item.getLabel()) || "32".equals(item.getLabel())) {
                new ExchangeGoodsDialog(activity, item.getId()).show();
            }else {

                // An item with no URL and a label outside the handled groups does nothing on tap.
                if (!TextUtils.isEmpty(item.getUrl())) {
                    int res = GoodsNavigator.routeNativeUrl(activity, item.getUrl(), "", "");
                    // routeNativeUrl returning 0 means no native route matched, so the URL falls
                    // back to the in-app web page; any other result ends here.
                    if (res == 0) {
                        CommonWebActivity.start(activity, "", item.getUrl());
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return promotions.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any mode other than 0 inflates the goods-detail layout, but only mode 1 fills in the
        // action button.
        if (mode == 0) {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dialog_buy_promotion, parent, false));
        } else {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_detail_promotion, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        PromotionItem item = promotions.get(position);

        TextView tvName = (TextView) holder.findView(R.id.tv_name);
        // The original text colours and background are saved in a tag on the first bind of each
        // view. Binds of items without a colour restore them, so a recycled view drops the outline
        // from an earlier item.
        if (tvName.getTag(R.id.tv_name) == null) {
            tvName.setTag(R.id.tv_name, new Object[]{tvName.getTextColors(), tvName.getBackground()});
        }
        // The colour string becomes the text colour and a 2 px stroke around a transparent rounded
        // rectangle; Color.parseColor throws IllegalArgumentException for a string it cannot
        // parse.
        if (item.getColor() != null) {
            tvName.setTextColor(Color.parseColor(item.getColor()));

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadius(10f);
            gradientDrawable.setStroke(2, Color.parseColor(item.getColor()));
            gradientDrawable.setColor(Color.TRANSPARENT);
            tvName.setBackground(gradientDrawable);
        } else {
            Object[] defaults = (Object[]) tvName.getTag(R.id.tv_name);
            tvName.setTextColor((ColorStateList) defaults[0]);
            tvName.setBackground((Drawable) defaults[1]);
        }

        holder.setText2(R.id.tv_name, item.getLabelName());
        holder.setText2(R.id.tv_info, item.getDesc());

        if (mode == 1) {
            // 优惠券
            if ("28".equals(item.getLabel())) {
                // The button appears only while at least one coupon is still unreceived; once all
                // are received it is hidden.
                if (hasUnreceivedCoupon()) {
                    holder.setText2(R.id.tv_btn_scan_name, "立即领取");
                    holder.findView(R.id.ll_btn_scan).setVisibility(View.VISIBLE);
                } else {
                    holder.findView(R.id.ll_btn_scan).setVisibility(View.GONE);
                }
            } else if ("17".equals(item.getLabel()) || "32".equals(item.getLabel())) {
                holder.setText2(R.id.tv_btn_scan_name, "可换购商品");
                holder.findView(R.id.ll_btn_scan).setVisibility(View.VISIBLE);
            } else {
                // 进入活动
                holder.setText2(R.id.tv_btn_scan_name, "进入活动");
                if (TextUtils.isEmpty(item.getUrl())) {
                    holder.findView(R.id.ll_btn_scan).setVisibility(View.GONE);
                } else {
                    holder.findView(R.id.ll_btn_scan).setVisibility(View.VISIBLE);
                }
            }
            // Registered on every mode 1 bind, whether or not the button is visible.
            holder.addChildClickListeners(R.id.ll_btn_scan);
        }
    }

    /**
     * 是否有未领取的优惠券
     */
    public final boolean hasUnreceivedCoupon() {
        // A null or empty list counts as nothing left to receive.
        if (coupons == null || coupons.size() == 0) {
            return false;
        }

        for (ReceiveCoupon coupon : coupons) {
            // receive equal to 1 marks a coupon as received; any other value counts as unreceived,
            // and the first such coupon makes the result true.
            if (coupon.receive != 1) {
                return true;
            }
        }

        return false;
    }

    /**
     * 显示优惠券对话框
     */
    public final void showCouponDialog() {
        dialog = new CouponReceiveDialog((Activity) context, coupons);
        // After the dialog's callback, every row is redrawn so the coupon button's visibility
        // reflects the updated coupon state.
        dialog.setCallback(() -> refresh());
        dialog.show();
    }

    /**
     * 刷新
     */
    private void refresh() {
        notifyDataSetChanged();
    }
}
