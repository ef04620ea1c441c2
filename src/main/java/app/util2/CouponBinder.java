/*
 * Fills one coupon list row from a BaseCoupon. It first hides six use and receive status views and
 * registers child clicks, then sets texts and visibilities from the bean's fields in turn: name,
 * special badge, discount amount and which side its unit sits on, spending threshold, validity
 * dates, type, quantity, scope label, description, stacking note and the expanded detail panel.
 * Most visibilities are set in both branches, so a row bound again shows the new coupon's state.
 */
package app.util2;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.gardevan.yyg.bean.coupon.BaseCoupon;
import com.hz.purchase.R;

import f.h.a.l.adapter.ItemViewHolder;

public class CouponBinder {

    public static void bindCoupon(ItemViewHolder holder, BaseCoupon bean) {
        // None of these six views is made visible in this method, so showing any of them is left
        // to other code.
        holder.findView(R.id.iv_use_status).setVisibility(View.GONE);
        holder.findView(R.id.tv_btn_use).setVisibility(View.GONE);
        holder.findView(R.id.iv_receive_status).setVisibility(View.GONE);
        holder.findView(R.id.tv_btn_receive).setVisibility(View.GONE);
        holder.findView(R.id.tv_btn_receive_use).setVisibility(View.GONE);
        holder.findView(R.id.tv_btn_receive_no).setVisibility(View.GONE);
        // Clicks on the use, receive and receive-and-use buttons and on the open row are routed
        // through the holder rather than handled here.
        holder.addChildClickListeners(R.id.tv_btn_use, R.id.tv_btn_receive, R.id.tv_btn_receive_use, R.id.ll_btn_open);
        if (TextUtils.isEmpty(bean.getName())) {
            holder.findView(R.id.tv_active_name).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.tv_active_name).setVisibility(View.VISIBLE);
            // Names longer than seven characters are cut to their first seven plus "...", so a
            // ten-character name shows seven characters and the ellipsis.
            if (bean.getName().length() > 7) {
                holder.setText2(R.id.tv_active_name, (CharSequence) (bean.getName().substring(0, 7) + "..."));
            } else {
                holder.setText2(R.id.tv_active_name, (CharSequence) bean.getName());
            }
        }
        ImageView iv_sj_status = (ImageView) holder.findView(R.id.iv_sj_status);
        // The badge appears only when superCoupon is 1; a negative status picks the second image.
        if (bean.superCoupon == 1) {
            iv_sj_status.setVisibility(View.VISIBLE);
            if (bean.status < 0) {
                iv_sj_status.setImageResource(R.drawable.ic_coupon_sj_2);
            } else {
                iv_sj_status.setImageResource(R.drawable.ic_coupon_sj_1);
            }
        } else {
            iv_sj_status.setVisibility(View.GONE);
        }
        // The amount text is the same in both modes; mode 1 shows the left unit view and any other
        // mode the right one.
        if (bean.mode == 1) {
            holder.findView(R.id.tv_amount_left).setVisibility(View.VISIBLE);
            holder.findView(R.id.tv_amount_right).setVisibility(View.GONE);
            holder.setText2(R.id.tv_amount, PriceFormatter.formatOptionalDecimals(bean.getDiscount()));
        } else {
            holder.findView(R.id.tv_amount_left).setVisibility(View.GONE);
            holder.findView(R.id.tv_amount_right).setVisibility(View.VISIBLE);
            holder.setText2(R.id.tv_amount, PriceFormatter.formatOptionalDecimals(bean.getDiscount()));
        }
        // Thresholds below 0.01, zero included, show the no-threshold text; others show the
        // minimum spend.
        if (bean.getThreshold() < 0.01d) {
            holder.setText2(R.id.tv_condition, "无门槛");
        } else {
            holder.setText2(R.id.tv_condition, "满" + PriceFormatter.formatOptionalDecimals(bean.getThreshold()) + "元可用");
        }
        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        holder.setText2(R.id.tv_name, (CharSequence) ("" + bean.getCouponName()));
        // A coupon that starts and ends on the same day shows one prefixed date, otherwise a
        // start~end range; DateUtil.formatDate returns the raw string when it can't read it.
        if (bean.getEndDate().equals(bean.getStartDate())) {
            holder.setText2(R.id.tv_time, (CharSequence) ("使用时间:" + DateUtil.formatDate(bean.getStartDate(), "yyyy/MM/dd")));
        } else {
            holder.setText2(R.id.tv_time, (CharSequence) (DateUtil.formatDate(bean.getStartDate(), "yyyy/MM/dd") + "~" + DateUtil.formatDate(bean.getEndDate(), "yyyy/MM/dd")));
        }
        holder.setText2(R.id.tv_type, bean.couponType);
        // The count label shows only above one, e.g. quantity 3 shows X3.
        if (bean.quantity > 1) {
            holder.findView(R.id.tv_number).setVisibility(View.VISIBLE);
            holder.setText2(R.id.tv_number, (CharSequence) ("X" + bean.quantity));
        } else {
            holder.findView(R.id.tv_number).setVisibility(View.GONE);
        }
        // Scope 2 hides the label; scopes 0, 1, 3 and 4 show their own text, and any other value
        // leaves the view visible with its earlier text.
        if (bean.scope == 2) {
            holder.findView(R.id.tv_cope).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.tv_cope).setVisibility(View.VISIBLE);
            if (bean.scope == 0) {
                holder.setText2(R.id.tv_cope, "通用券");
            } else if (bean.scope == 1) {
                holder.setText2(R.id.tv_cope, "指定厂家券");
            } else if (bean.scope == 2) {
                holder.setText2(R.id.tv_cope, "指定品牌券");
            } else if (bean.scope == 3) {
                holder.setText2(R.id.tv_cope, "指定品类券");
            } else if (bean.scope == 4) {
                holder.setText2(R.id.tv_cope, "指定商品券");
            }
        }
        holder.setText2(R.id.tv_are, (CharSequence) ("\u16eb " + bean.getDescription()));
        // The exclusion note appears only when superposition is 0, and its wording depends on
        // whether source is 2.
        if (bean.superposition == 0) {
            holder.findView(R.id.tv_exclude).setVisibility(View.VISIBLE);
            if (bean.source == 2) {
                holder.setText2(R.id.tv_exclude, "\u16eb 不可与I类券叠加");
            } else {
                holder.setText2(R.id.tv_exclude, "\u16eb 不可与Ⅱ类券叠加");
            }
        } else {
            holder.findView(R.id.tv_exclude).setVisibility(View.GONE);
        }
        if (bean.open) {
            holder.findView(R.id.ll_detail).setVisibility(View.VISIBLE);
        } else {
            holder.findView(R.id.ll_detail).setVisibility(View.GONE);
        }
    }
}
