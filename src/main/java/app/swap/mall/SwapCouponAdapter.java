/*
 * Binds red-packet and coupon gifts into fixed-width horizontal cards, one of two layouts picked
 * by item type. A card's width is computed once from the screen width and cached. The three button
 * ids are registered as child click views, so the owning adapter receives their taps through its
 * item-child click listener. A restriction code of 1 puts a mask and a message over either layout.
 */
package app.swap.mall;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.swap.SwapGift;
import com.gardevan.yyg.views.SwapCouponView;
import com.hz.purchase.R;

import app.util2.DensityUtil;
import app.util2.PriceFormatter;

public class SwapCouponAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<SwapGift, BaseViewHolder> {

    public SwapCouponAdapter() {
        super(R.layout.item_swap_mall_coupon);
        // Taps on these ids go to the item-child click listener set by the owner, which tells the
        // buttons apart by view id.
        addChildClickViewIds(R.id.tvBtnExchange1, R.id.tvBtnExchange2, R.id.tvBtnScan2);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SwapGift item) {
        FrameLayout httpData = helper.getView(R.id.flItem);
        ViewGroup.LayoutParams layoutParams = httpData.getLayoutParams();
        // The width is set on every bind, so recycled cards take the cached width even if their
        // layout gave another size.
        layoutParams.width = computeItemWidth();
        httpData.setLayoutParams(layoutParams);

        // Type 0 shows the coupon layout clType2 and hands couponInfo to the coupon view; type 1
        // shows the red-packet layout clType1.
        if (item.type == 0) {
            helper.setVisible(R.id.clType1, false);
            helper.setVisible(R.id.clType2, true);
            helper.setText(R.id.tvAmount2, item.celebrationValue +"");
            SwapCouponView vCouponView = (SwapCouponView) helper.findView(R.id.couponView);
            vCouponView.bindCoupon(item.couponInfo);
        } else if(item.type == 1){
            helper.setVisible(R.id.clType1, true);
            helper.setVisible(R.id.clType2, false);
            helper.setText(R.id.tvAmount1, item.celebrationValue +"");
            helper.setText(R.id.tvRedValue, PriceFormatter.formatPrice(item.redPacketAmount));
            // The validity line shows only with red-packet info and a positive day count;
            // otherwise it is hidden so a recycled card does not keep an older count.
            if (item.redPacketInfo != null && item.redPacketInfo.countDay > 0) {
                helper.setVisible(R.id.tvDayOut, true);
                helper.setText(R.id.tvDayOut, "兑换后 "+item.redPacketInfo.countDay+" 天内有效");
            }else {
                helper.setVisible(R.id.tvDayOut, false);
            }
        }

        // Only code 1 shows the mask and restrictMsg; every other code hides both.
        if (item.restrictCode == 1) {
            helper.setVisible(R.id.vMask, true);
            helper.setVisible(R.id.tvStatus, true);
            helper.setText(R.id.tvStatus, item.restrictMsg);
        } else {
            helper.setVisible(R.id.vMask, false);
            helper.setVisible(R.id.tvStatus, false);
        }
    }

    /**
     * A value below 1 means no width has been computed yet.
     */
    public int width = 0;
    public final int computeItemWidth() {
        if (width < 1) {
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            // Screen width minus the 22dp margin converted by DensityUtil, divided by 1.2. For
            // example, 1080px with a 66px margin gives (1080 - 66) / 1.2 = 845px. Each card takes
            // a bit over four fifths of the usable width.
            width = (int) ((dm.widthPixels - DensityUtil.dipToPxTyped(getContext(), 22.0F)) / 1.2D);
        }
        return width;
    }
}
