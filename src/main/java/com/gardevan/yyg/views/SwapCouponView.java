/*
 * Coupon card that fills a data-binding layout from a SwapCoupon. Every constructor attaches the
 * layout to this view through inflateBinding. bindCoupon then sets texts and visibility from the
 * coupon's mode, source, validity period or dates, threshold, scope and super-coupon flag.
 */
package com.gardevan.yyg.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.bean.swap.SwapCoupon;
import com.hz.purchase.R;

import app.ui.binding.OrderItemBinding;
import app.util2.PriceFormatter;
import app.util.TimeUtils;

public class SwapCouponView extends RelativeLayout {

    public OrderItemBinding binding;

    public SwapCouponView(Context context) {
        super(context);
        inflateBinding(context);
    }

    public SwapCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding(context);
    }

    public SwapCouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding(context);
    }

    public void bindCoupon(SwapCoupon coupon){
        // The discount text is the same in both branches; mode only chooses whether the title view
        // or the date view is shown.
        if(coupon.mode == 1){
            binding.orderNoTv.setText(PriceFormatter.formatMaxTwoDecimals(coupon.discount));
            binding.mTvTitle.setVisibility(VISIBLE);
            binding.mTvOrderDate.setVisibility(GONE);
        }else{
            binding.orderNoTv.setText(PriceFormatter.formatMaxTwoDecimals(coupon.discount));
            binding.mTvTitle.setVisibility(GONE);
            binding.mTvOrderDate.setVisibility(VISIBLE);
        }
        // Source 1 gets the second-class label; any other value gets the first-class label.
        if(coupon.source == 1) {
            binding.resultView.setText("II类券");
        }else{
            binding.resultView.setText("I类券");
        }
        binding.mTvOrderTime.setText(coupon.couponName);
        // Validity text order of precedence: a positive period in days comes first. Otherwise an
        // empty start date shows a dash, equal start and end dates show one date, and anything
        // else shows a start~end range.
        if (coupon.period>0){
            binding.playDesView.setText("有效期:兑换后"+coupon.period+"日内有效");
        }else if (TextUtils.isEmpty(coupon.startDate)){
            binding.playDesView.setText("有效期:-");
        }else if (coupon.startDate.equals(coupon.endDate)) {
            binding.playDesView.setText("有效期:" + TimeUtils.formatDate(coupon.startDate, "yyyy/MM/dd"));
        }
        else {
            binding.playDesView.setText("有效期:"+ TimeUtils.formatDate(coupon.startDate,"yyyy/MM/dd")+"~"+ TimeUtils.formatDate(coupon.endDate,"yyyy/MM/dd"));
        }
        // Thresholds at or below 0.009 count as zero, so a threshold under one cent shows as no
        // minimum spend.
        if(coupon.threshold >0.009){
            binding.consumeView.setText("满"+ PriceFormatter.formatOptionalDecimals(coupon.threshold)+"可用");
        }else{
            binding.consumeView.setText("无门槛");
        }
        binding.priceView.setText("适用商品范围:"+coupon.scope);
        // Scope 2 hides the range label. Scopes 0, 1, 3 and 4 each get their own label, and any
        // other value keeps the text set just above with the raw scope number.
        if(coupon.scope == 2){
            binding.priceView.setVisibility(GONE);
        }else{
            binding.priceView.setVisibility(VISIBLE);
            if(coupon.scope == 0){
                binding.priceView.setText("通用券");
            }else if(coupon.scope == 1){
                binding.priceView.setText("指定厂家券");
            }else if(coupon.scope == 2){
                binding.priceView.setText("指定品牌券");
            }else if(coupon.scope == 3){
                binding.priceView.setText("指定品类券");
            }else if(coupon.scope == 4){
                binding.priceView.setText("指定商品券");
            }
        }
        // Only superCoupon == 1 shows the badge image.
        if(coupon.superCoupon == 1){
            binding.adImg.setVisibility(VISIBLE);
        }else{
            binding.adImg.setVisibility(GONE);
        }
    }

    public final void inflateBinding(Context context){
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_swap_conpon,this,true);
    }

}
