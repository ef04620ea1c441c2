/*
 * Renders a goods detail's promotion panels: an on-sale picture, a special-sale mark, either a
 * gift panel or an app icon badge, and one timing panel for a flash sale or a preview sale.
 * showDetail stores the detail, resets all panels through hideAllViews, and then turns on the ones
 * the data calls for. The flash-sale checks read the stored detail, so it must be assigned first.
 * A countdown helper ticks every 200 ms, and each tick recomputes the time left from targetTime
 * and timeOffset, which showDetail sets before starting it.
 */
package com.gardevan.yyg.module.goods.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.OnClick;

import com.gardevan.yyg.bean.goods.GoodsDetail;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import app.timer.CountDownHelper;
import app.api.request.ImageLoadUtils;
import app.ui.binding.GoodsDetailFormBinding;
import app.util2.PriceFormatter;
import app.shop.core.util.GoodsNavigator;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 商品详情活动信息：促销图、赠品、秒杀及预热倒计时
 */
public class GoodsDetailFromView extends RelativeLayout {

	/**
	 * targetTime is an instant in server time, in ms. Adding timeOffset (server time minus local
	 * time when the detail was received) to the local clock turns the local clock into that server
	 * time.
	 */
	public long targetTime,timeOffset;
	public CountDownHelper countdown;
	public GoodsDetail goodsDetail;
	/**
	 * When true, the hour cell shows the whole hours left, with days folded in, and the day cell
	 * is hidden. When false, days and hours are shown separately.
	 */
	public boolean flashSaleActive;
	public GoodsDetailFormBinding binding;

	public GoodsDetailFromView(Context context) {
		super(context);
		initView(context);
	}

	public GoodsDetailFromView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public GoodsDetailFromView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	/**
	 * Tries to open the preview URL natively first. Only when routeNativeUrl returns 0 does it
	 * fall back to the generic web page, and it does nothing when there is no detail or no URL.
	 */
	@OnClick({R.id.tv_preview_scan})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_preview_scan:
			if (goodsDetail != null && !TextUtils.isEmpty(goodsDetail.getPreviewOnSaleUrl())) {
				int result = GoodsNavigator.routeNativeUrl(getContext(), goodsDetail.getPreviewOnSaleUrl(), "", "");
				if (result == 0) {
					CommonWebActivity.start(getContext(), "", goodsDetail.getPreviewOnSaleUrl());
				}
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Pads to two characters for the countdown cells, e.g. 5 gives "05", 0 gives "00" and 12 gives
	 * "12".
	 */
	public String formatTwoDigits(long data) {
		if (data > 9) {
			return data + "";
		} else {
			return "0"+data;
		}
	}
	
	/**
	 * Cancels and drops any running countdown along with the panels, so a later showDetail never
	 * leaves an old timer writing into the views.
	 */
	public void hideAllViews() {
		binding.ivImage1.setVisibility(GONE);
		binding.clThree.setVisibility(GONE);
		binding.clTop.setVisibility(GONE);
		binding.clOne.setVisibility(GONE);
		binding.clTwo.setVisibility(GONE);
		binding.ivBadge.setVisibility(GONE);
		binding.ivImage5.setVisibility(GONE);
		if (countdown != null) {
			countdown.cancel();
			countdown = null;
		}
	}
	
	public void showDetail(GoodsDetail data) {
		this.goodsDetail = data;
		// Resetting first means that each call shows only the panels this detail enables, not
		// those left over from the previous one.
		hideAllViews();
		
		if (!TextUtils.isEmpty(data.getOnSalePictureURL())) {
			ImageLoadUtils.loadImage(binding.ivImage1, data.getOnSalePictureURL());
			binding.ivImage1.setVisibility(VISIBLE);
		}
		
		if (data.getIsSpecialSale()==1) {
			binding.ivImage5.setVisibility(VISIBLE);
		}else {
			binding.ivImage5.setVisibility(GONE);
		}

		// A gift uses one of two panels. Type 1 uses clThree with a picture that depends on the
		// preview flag, and any other type uses clTop. When there is no gift, the app icon badge
		// is shown instead, if it has a URL.
		if (data.getGiftExists() == 1) {  // 赠品
			if (data.getGiftType() == 1) {
				binding.clThree.setVisibility(VISIBLE);
				if (data.getIsPreviewGift() == 1) {
					binding.ivImage2.setImageResource(R.drawable.icon_detail_from_hg_p);
				}else {
					binding.ivImage2.setImageResource(R.drawable.icon_detail_from_hg_g);
				}
				if (TextUtils.isEmpty(data.getGiftDesc())) {
					binding.tvCut.setText("");
				}else {
					binding.tvCut.setText(data.getGiftDesc());
				}
			}else {
				binding.clTop.setVisibility(VISIBLE);
				if (data.getIsPreviewGift()==1){
					binding.ivImage3.setImageResource(R.drawable.icon_detail_from_mz_p);
				}else if (data.getReceivedPrice() > 0) { // 有领取金额  显示领取
					binding.llBottom.setVisibility(VISIBLE);
					binding.llMiddle.setVisibility(GONE);
					binding.tvName.setText(PriceFormatter.formatPrice(data.getReceivedPrice()));
				}else {
					binding.llBottom.setVisibility(GONE);
					binding.llMiddle.setVisibility(VISIBLE);
				}
				if (TextUtils.isEmpty(data.getGiftDesc())) {
					binding.tvBuy.setText("");
				}else {
					binding.tvBuy.setText(data.getGiftDesc());
				}
			}
		}else {
			if (data.getAppIconUrl() != null && data.getAppIconUrl().length() > 0) {
				ImageLoadUtils.loadGoodsImage(binding.ivBadge, data.getAppIconUrl());
				binding.ivBadge.setVisibility(VISIBLE);
			}
		}

		// The in-sale check comes first. Both checks return false when the service time or start
		// time is not positive, so such details fall through to the preview branches.
		if (isInFlashSale()) {
			binding.clOne.setVisibility(VISIBLE);
			binding.tvOriginalPrice.setText("秒杀活动");
			binding.tvNote.setText("距结束");
			targetTime = data.flashSaleEndTime;
			// Example: the detail was received at local time 1,000 with service time 5,000, which
			// gives an offset of 4,000. At local time 1,600 the tick treats server time as 5,600.
			timeOffset = data.getNewSerivceTime() - data.localTime;
			flashSaleActive = true;
			binding.tvCompany.setVisibility(GONE);//天
			binding.tvSpecies.setVisibility(GONE);//:
			startCountdown();
		}else if (isBeforeFlashSale()) {
			binding.clOne.setVisibility(VISIBLE);
			binding.tvOriginalPrice.setText("秒杀活动");
			binding.tvNote.setText("距开始");
			targetTime = data.flashSaleStartTime;
			timeOffset = data.getNewSerivceTime() - data.localTime;
			flashSaleActive = true;
			binding.tvCompany.setVisibility(GONE);//天
			binding.tvSpecies.setVisibility(GONE);//:
			startCountdown();
		}else {
			flashSaleActive = false;
			binding.tvCompany.setVisibility(VISIBLE);//天
			binding.tvSpecies.setVisibility(VISIBLE);//:
			// 预热类型
			if (data.getPreviewOnSaleexists() == 1 && data.getPreviewOnSaleStartType() == 2) {
				// Preview type 2 shows a fixed start date instead of a countdown.
				binding.clTwo.setVisibility(VISIBLE);
				binding.tvNum.setText(data.getPreviewOnSaleDesc());
				// A price below 0.01 counts as not yet announced and shows placeholder text
				// instead of a price.
				if (data.getPreviewOnSalePrice() < 0.01) {
					binding.tvTag.setText("待揭晓");
				}else {
					binding.tvTag.setText(PriceFormatter.formatPrice(data.getPreviewOnSalePrice()));
				}
				SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
				binding.tvHint.setText(sdf.format(new Date(data.getPreviewPriceReviewStartTime())) + " 开始");
				
			}else if (data.getPreviewOnSaleexists() == 1 && data.getPreviewOnSaleStartType() == 1 ) {
				binding.clOne.setVisibility(VISIBLE);
				binding.tvOriginalPrice.setText(data.getPreviewOnSaleDesc());
				// Preview type 1 counts down to the preview time with flashSaleActive false, so
				// days appear in their own cell.
				targetTime = data.getPreviewTimeRemaining();
				timeOffset = data.getNewSerivceTime() - data.localTime;
				startCountdown();
			}else {
				stopCountdown();
			}
		}
	}
	
	
	/**
	 * Inflates the layout into this view and attaches it. It hides everything at once, so nothing
	 * shows until showDetail runs.
	 */
	public final void initView(Context context) {
		binding = GoodsDetailFormBinding.inflate(LayoutInflater.from(context), this, true);
		binding.tvLabel.setOnClickListener(this::onClick);
		hideAllViews();
	}

	public final boolean isBeforeFlashSale() {
		if (goodsDetail.getNewSerivceTime() > 0 && goodsDetail.flashSaleStartTime > 0) {
			// Estimates the current server time from the time elapsed since the detail was
			// received: now minus localTime plus the service time. For example, 1,600 − 1,000 +
			// 5,000 = 5,600.
			long checkTime = System.currentTimeMillis() - goodsDetail.localTime + goodsDetail.getNewSerivceTime();
			if (checkTime < goodsDetail.flashSaleStartTime) {
				return true;
			}
		}
		return false;
	}
	
	public final boolean isInFlashSale() {
		if (goodsDetail.getNewSerivceTime() > 0 && goodsDetail.flashSaleStartTime > 0) {
			long checkTime = System.currentTimeMillis() - goodsDetail.localTime + goodsDetail.getNewSerivceTime();
			if (checkTime >= goodsDetail.flashSaleStartTime && checkTime < goodsDetail.flashSaleEndTime) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Cancels any existing helper before creating a new one, so only one timer updates the cells.
	 */
	public void startCountdown() {
		if (countdown != null) {
			countdown.cancel();
			countdown = null;
		}
		countdown = new CountDownHelper();
		countdown.start(4 * 60 * 60 * 1000L, 200L, new CountDownHelper.TickListener() {
			@Override
			public void onTick(long remain) {
				// The helper's own remain value is ignored. Each tick derives the seconds left
				// from the wall clock, so a late tick still shows the right value.
				long seconds = (int) ((targetTime - (System.currentTimeMillis() + timeOffset)) / 1000);
				if (seconds > 0) {
					// Example: 90,061 s gives 1,501 minutes and 25 hours, then 1 day, hour 1,
					// minute 1 and second 1. With flashSaleActive the hour cell reads "25";
					// without it, the cell reads "01" and the day cell shows 1.
					long minute = seconds / 60;
					long hour = minute / 60;
					long day = hour / 24;
					hour = hour % 24;
					minute = minute % 60;
					seconds = seconds % 60;
					binding.tvCompany.setText(day + "");
					if (flashSaleActive) {
						binding.tvStock.setText(formatTwoDigits(day * 24 + hour));
					} else {
						binding.tvStock.setText(formatTwoDigits(hour));
					}
					binding.tvSuggestPrice.setText(formatTwoDigits(minute));
					binding.tvRedBack.setText(formatTwoDigits(seconds));
				} else {
					// When the target is reached, the cells are zeroed, the timer is stopped and
					// the countdown panel is hidden.
					binding.tvCompany.setText("0");
					binding.tvStock.setText(formatTwoDigits(0));
					binding.tvSuggestPrice.setText(formatTwoDigits(0));
					binding.tvRedBack.setText(formatTwoDigits(0));
					stopCountdown();
					binding.clOne.setVisibility(GONE);
				}
			}

			@Override
			public void onFinish() {
			}
		});
	}

	public void setIsActive(boolean isActive) {
		if(isActive){//选中状态
			binding.ivImage1.setVisibility(VISIBLE);;
		}else{
			binding.ivImage1.setVisibility(VISIBLE);;
		}
	}

	public void setPageNum(String pageNum) {
		binding.tvAdd.setText(pageNum);
	}

	public void stopCountdown() {
		if (countdown != null) {
			countdown.cancel();
			countdown = null;
		}
	}

}
