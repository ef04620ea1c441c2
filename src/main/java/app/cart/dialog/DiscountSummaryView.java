/*
 * Builds the discount breakdown view from pop_discount_summary: the goods total, one row per
 * discount kind and the overall total, each formatted with PriceFormatter.formatYuan. The view is
 * inflated without a parent and returned unattached, so the caller decides where it goes.
 */
package app.cart.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardevan.yyg.main.cart.bean.DiscountSummary;
import com.hz.purchase.R;

import app.util2.PriceFormatter;

/**
 * 优惠明细视图
 */
public class DiscountSummaryView {

    /**
     * Reads every amount from summary, so summary must not be null. The first five discount rows
     * are only ever hidden here, so when they show, they rely on the layout's default visibility.
     */
    public static View createSummaryView(Context context, DiscountSummary summary){
        final View inflate = LayoutInflater.from(context).inflate(R.layout.pop_discount_summary, null);
        //商品总价
        TextView tv_goods_summary_price = inflate.findViewById(R.id.tv_goods_summary_price);
        tv_goods_summary_price.setText(PriceFormatter.formatYuan(summary.getAllPrice()));

        //会员价格
        TextView tv_vip_price = inflate.findViewById(R.id.tv_vip_price);
        // Discount amounts get a "- " prefix because they are taken off the goods total; the goods
        // total and the overall total at the end have none.
        tv_vip_price.setText("- "  + PriceFormatter.formatYuan(summary.getGoEasyVipPrice()));
        LinearLayout ll_vip = inflate.findViewById(R.id.ll_vip);
        // The negated test hides the row for 0 or any negative amount; any positive amount,
        // however small, keeps it.
        if(!(summary.getGoEasyVipPrice() > 0)) {
            ll_vip.setVisibility(View.GONE);
        }
        //直播价格
        TextView tv_live_price = inflate.findViewById(R.id.tv_live_price);
        tv_live_price.setText("- "  + PriceFormatter.formatYuan(summary.getGoEasyLivePrice()));
        LinearLayout ll_live = inflate.findViewById(R.id.ll_live);
        if(!(summary.getGoEasyLivePrice() > 0)) {
            ll_live.setVisibility(View.GONE);
        }
        //秒杀价格
        TextView tv_miaosah_price = inflate.findViewById(R.id.tv_miaosah_price);
        tv_miaosah_price.setText("- "  + PriceFormatter.formatYuan(summary.getGoEasyFlashPrice()));
        LinearLayout ll_miaosha = inflate.findViewById(R.id.ll_miaosha);
        if(!(summary.getGoEasyFlashPrice() > 0)) {
            ll_miaosha.setVisibility(View.GONE);
        }
        //特价价格
        TextView ll_tejia_price = inflate.findViewById(R.id.ll_tejia_price);
        ll_tejia_price.setText("- "  + PriceFormatter.formatYuan(summary.getGoEasyPromotionPrice()));
        LinearLayout ll_tejia = inflate.findViewById(R.id.ll_tejia);
        if(!(summary.getGoEasyPromotionPrice() > 0)) {
            ll_tejia.setVisibility(View.GONE);
        }
        //优惠券
        TextView tv_coupons = inflate.findViewById(R.id.tv_coupons);
        tv_coupons.setText("- "  + PriceFormatter.formatYuan(summary.getCouponAmount()));
        LinearLayout ll_coupons = inflate.findViewById(R.id.ll_coupons);
        if(!(summary.getCouponAmount() > 0)) {
            ll_coupons.setVisibility(View.GONE);
        }

        //超值配
        LinearLayout ll_match_price = inflate.findViewById(R.id.ll_match_price);
        // These two rows use a 0.01 cutoff instead of > 0, so 0.005 hides this row but would show
        // one of the rows above; their text is set only when the row is shown.
        if(summary.goEasyCasualPrice < 0.01){
            ll_match_price.setVisibility(View.GONE);
        }else{
            ll_match_price.setVisibility(View.VISIBLE);
            TextView tv_match_price = inflate.findViewById(R.id.tv_match_price);
            tv_match_price.setText("- "  + PriceFormatter.formatYuan(summary.goEasyCasualPrice));
        }
        //短视频
        LinearLayout ll_video = inflate.findViewById(R.id.ll_video);
        if(summary.goEasyVideoPrice < 0.01){
            ll_video.setVisibility(View.GONE);
        }else{
            ll_video.setVisibility(View.VISIBLE);
            TextView tv_video_param = inflate.findViewById(R.id.tv_video_price);
            tv_video_param.setText("- "  + PriceFormatter.formatYuan(summary.goEasyVideoPrice));
        }

        //优惠总计
        TextView tv_preferential_total = inflate.findViewById(R.id.tv_preferential_total);
        tv_preferential_total.setText(PriceFormatter.formatYuan(summary.getTotalPrice()));
        return inflate;
    }
}
