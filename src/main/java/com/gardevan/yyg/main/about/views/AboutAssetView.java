/*
 * Shows the user's asset figures in a row of tappable cells and sends each tap to the matching
 * screen. Construction inflates the layout and wires the click handlers once. Callers then push
 * data through showAssets whenever a new AboutBean arrives. Most cells open MeansActivity at a
 * fixed tab index, but the coupon cell opens MyCouponActivity instead.
 */
package com.gardevan.yyg.main.about.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.bean.common.AboutBean;
import com.gardevan.yyg.module.means.MeansActivity;
import com.gardevan.yyg.module.means.MyCouponActivity;
import com.hz.purchase.R;

import app.ui.binding.PaymentOrderBinding;
import app.util2.PriceFormatter;

public class AboutAssetView extends RelativeLayout {

    /**
     * Holds the inflated layout. init sets it during construction, so it is non-null once any
     * constructor returns.
     */
    public PaymentOrderBinding binding ;
    public Context context;

    public AboutAssetView(Context context) {
        super(context);
        init(context);
    }

    public AboutAssetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AboutAssetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor calls this, so inflating and wiring happen once per instance. The true
     * argument attaches the inflated layout as a child of this RelativeLayout.
     */
    public final void init(final Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate( LayoutInflater.from(context),R.layout.view_about_asset,this,true);

        viewsClick();
    }


    private void viewsClick() {

        // Each handler below passes a fixed tab index (0, 5, 3, 2 or 1) to
        // MeansActivity.startWithTab. Only the coupon handler goes to MyCouponActivity.
        binding.topDivider.setOnClickListener(v -> onBalanceClick(v) );

        binding.spacerView.setOnClickListener(v -> onRedPacketClick(v) );

        // 我的优惠券点击
        binding.bottomDivider.setOnClickListener(v -> onCouponClick(v) );

        binding.bottomLayout.setOnClickListener(v -> onPointsClick(v) );

        binding.amountLayout.setOnClickListener(v -> onQualityClick(v) );

        // 信用额度
        binding.discountLayout.setOnClickListener(v -> onCreditClick(v) );
    }


    private void onBalanceClick(View v) {
        MeansActivity.startWithTab(context,0);
    }

    private void onRedPacketClick(View v) {
        MeansActivity.startWithTab(context,5);
    }

    private void onCouponClick(View v) {
        MyCouponActivity.start(context);
    }

    private void onPointsClick(View v) {
        MeansActivity.startWithTab(context,3);
    }

    private void onQualityClick(View v) {
        MeansActivity.startWithTab(context,2);
    }

    private void onCreditClick(View v) {
        // 信用额度
        MeansActivity.startWithTab(getContext(),1);
    }

    /**
     * Reads every figure from aboutBean.getMyAssets(), so the bean and its assets must be
     * non-null. Money values go through PriceFormatter, while the coupon, quality-point and point
     * counts are shown by plain string concatenation.
     */
    public void showAssets(AboutBean aboutBean) {
        // 我的钱包
        binding.priceTitleText.setText(PriceFormatter.formatPrice( aboutBean.getMyAssets().balance));
        // 我的红包
        binding.realPayText.setText(PriceFormatter.formatPrice(aboutBean.getMyAssets().redPacket ));
        // 我的优惠券
        binding.priceText.setText(""+ aboutBean.getMyAssets().userCoupon);
        binding.moneyText.setText(""+ aboutBean.getMyAssets().qualityPoints);

        //我的积分
        binding.payText.setText(""+aboutBean.getMyAssets().point);

        // A non-zero type shows the credit row and its divider and fills in the available credit.
        // Type 0 hides both, so the credit tap handler cannot be reached then.
        if (aboutBean.getMyAssets().type != 0) {
            binding.discountLayout.setVisibility(VISIBLE);
            binding.dividerView.setVisibility(VISIBLE);
            // 信用额度
            binding.orderPriceText.setText(PriceFormatter.formatPrice( aboutBean.getMyAssets().availableCredit ));
        } else {
            binding.discountLayout.setVisibility(GONE);
            binding.dividerView.setVisibility(GONE);
        }
        // The badge is hidden below one cent: 0.009 hides it and 0.01 shows it.
        if (aboutBean.myAssets.expiringSoonRedPacketAmount < 0.01) {
            binding.payButtonText.setVisibility(GONE);
        } else {
            binding.payButtonText.setVisibility(VISIBLE);
        }
    }
}
