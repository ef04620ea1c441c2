/*
 * Fills the tag area of a goods card held in a CardGridBinding, with each setter showing or hiding
 * one part and filling its text or image. setPriceTag starts by hiding almost every part, then
 * shows itemThree, so it has to run before the other setters; calling it later would hide what
 * they showed. setTags shows rootLayout again after that reset hides it.
 */
package com.gardevan.yyg.views;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.app.MyApp;
import com.hz.purchase.R;

import app.util2.DensityUtil;
import app.ui.binding.CardGridBinding;
import app.api.request.ImageLoadUtils;
import app.util2.PriceFormatter;

import java.text.DecimalFormat;

public class GoodsFromView extends RelativeLayout {
    public CardGridBinding binding;


    public GoodsFromView(Context context) {
        super(context);
        initBinding(context);
    }

    /**
     * Unlike hideDefaultViews, this also hides rootLayout and itemTwo, but it leaves arrowImage as
     * it is.
     */
    public final void hideAllViews(){
        binding.itemThree.setVisibility(View.GONE);
        binding.itemFour.setVisibility(View.GONE);
        binding.itemFive.setVisibility(View.GONE);
        binding.itemOne.setVisibility(View.GONE);
        binding.closeImage.setVisibility(View.GONE);
        binding.itemTwo.setVisibility(View.GONE);
        binding.rootLayout.setVisibility(View.GONE);
    }

    public void hideDefaultViews() {
        binding.itemThree.setVisibility(View.GONE);
        binding.itemFour.setVisibility(View.GONE);
        binding.itemFive.setVisibility(View.GONE);
        binding.itemOne.setVisibility(View.GONE);
        binding.closeImage.setVisibility(View.GONE);
        binding.arrowImage.setVisibility(View.GONE);
    }


    public final void initBinding(Context context) {
        // Attaches the inflated layout to this view; every setter relies on binding, which each
        // constructor sets here.
        binding = (CardGridBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_goods_from, this, true);
    }

    public void setSupplement(String text) {
        binding.itemTwo.setVisibility(View.VISIBLE);
        // The label prefix contains no dot, so the first dot found is always inside text.
        String result = "补贴" + "\n" + text;
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        int dotIndex = result.indexOf(".");
        // Text before the first dot is sized 12 dp and the dot onward 8 dp. For text "3.50", the
        // prefix and "3" are at 12 dp and ".50" at 8 dp. Without a dot the whole string is 12 dp.
        if (dotIndex > -1) {
            SpannableString str_1 = new SpannableString(result.substring(0, dotIndex));
            // AbsoluteSizeSpan(int) takes pixels, so the dp size is converted first.
            AbsoluteSizeSpan ross0 = new AbsoluteSizeSpan(DensityUtil.dpToPx(MyApp.getInstance(), 12));
            str_1.setSpan(ross0, 0, str_1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.append(str_1);
            SpannableString str_2 = new SpannableString(result.substring(dotIndex, result.length()));
            AbsoluteSizeSpan ross1 = new AbsoluteSizeSpan(DensityUtil.dpToPx(MyApp.getInstance(), 8));
            str_2.setSpan(ross1, 0, str_2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.append(str_2);
        } else {
            SpannableString str_1 = new SpannableString(result.substring(0, result.length()));
            AbsoluteSizeSpan ross0 = new AbsoluteSizeSpan(DensityUtil.dpToPx(MyApp.getInstance(), 12));
            str_1.setSpan(ross0, 0, str_1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.append(str_1);
        }
        binding.titleText.setText(spannableString);
    }

    public void setDoubleGoldTag(double doubleGoldTag) {
        // Values below 0.009 count as no tag. "#.#" keeps at most one decimal, so 3.0 shows "3"
        // and 2.5 shows "2.5". Only the flTag frame (bannerFrame) is toggled; the tvTag text is
        // set but its own visibility is left as is.
        if (doubleGoldTag > 0.009) {
            DecimalFormat decimalFormat = new DecimalFormat("#.#");
            decimalFormat.setMinimumFractionDigits(0);
            binding.countText.setText(decimalFormat.format(doubleGoldTag) + "倍爆品金");
            binding.bannerFrame.setVisibility(View.VISIBLE);
        } else {
            binding.bannerFrame.setVisibility(View.GONE);
        }
    }

    public void setOverseasTag(boolean overseasTag) {
        // itemFour is shown for either value; only the drawable differs.
        binding.itemFour.setVisibility(View.VISIBLE);
        if (overseasTag) {
            binding.logoImage.setImageResource(R.drawable.icon_list_from_hg_p);
        } else {
            binding.logoImage.setImageResource(R.drawable.icon_list_from_hg_g);
        }
    }

    public void setBrandLogo(String logoUrl) {
        // An empty URL hides only bgImage. A non-empty URL shows itemFive and bgImage and loads
        // the image.
        if (TextUtils.isEmpty(logoUrl)) {
            binding.bgImage.setVisibility(View.GONE);
        } else {
            binding.itemFive.setVisibility(View.VISIBLE);
            binding.bgImage.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(binding.bgImage, logoUrl);
        }
    }


    /**
     * closeImage is shown only for a non-empty URL; hideAllViews hides it, so a tag set before
     * setPriceTag is lost.
     */
    public void setTagImage(String tagImage) {
        if (!TextUtils.isEmpty(tagImage)) {
            ImageLoadUtils.loadGoodsImage(binding.closeImage, tagImage);
            binding.closeImage.setVisibility(View.VISIBLE);
        } else {
            binding.closeImage.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the view first via hideAllViews. For flash goods only cornerImage changes, and tabOne
     * and tabTwo keep their earlier visibility. Otherwise a positive price shows tabOne with the
     * formatted price, and zero or less shows tabTwo. itemThree is shown in every case.
     */
    public  void setPriceTag(boolean flashGoods,double price) {
        hideAllViews();
        if (flashGoods) {
            binding.cornerImage.setImageResource(R.drawable.icon_detail_from_mz_p);
        } else  {
            if (price > 0) {
                binding.tabOne.setVisibility(View.VISIBLE);
                binding.tabTwo.setVisibility(View.GONE);
                binding.subtitleText.setText(PriceFormatter.formatPrice(price));
            } else {
                binding.tabOne.setVisibility(View.GONE);
                binding.tabTwo.setVisibility(View.VISIBLE);
            }
        }
        binding.itemThree.setVisibility(View.VISIBLE);
    }


    public void setCouponVisible(boolean visible) {
        if (visible) {
            binding.badgeImage.setVisibility(View.VISIBLE);
        } else {
            binding.badgeImage.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the formatted value at its first dot: the whole part goes to labelText and the rest
     * plus the discount suffix to statusText. For "8.5" that gives "8" and ".5折"; for "9" it gives
     * "9" and "折". A dot at index 0 is treated as no dot.
     */
    public void setDiscount(double value) {
        binding.itemOne.setVisibility(View.VISIBLE);
        String tip = PriceFormatter.formatOptionalDecimals(value);
        int index = tip.indexOf(".");
        if (index > 0) {
            binding.labelText.setText("" + tip.substring(0, index));
            binding.statusText.setText(tip.substring(index) + "折");
        } else {
            binding.labelText.setText("" + tip);
            binding.statusText.setText("折");
        }
    }

    public void setTitleImage(String imageUrl) {
        // arrowImage is not among the views hideAllViews hides, so its state survives a later
        // setPriceTag.
        if (TextUtils.isEmpty(imageUrl)) {
            binding.arrowImage.setVisibility(View.GONE);
        } else {
            binding.arrowImage.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadGoodsImage(binding.arrowImage, imageUrl);
        }
    }

    /**
     * Shows rootLayout in every case, even when all three tips are empty; each tip view is shown
     * only when its text is non-empty.
     */
    public void setTags(String tagsTip1, String tagsTip2, String tagsTip3) {
        binding.rootLayout.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(tagsTip1)) {
            binding.descText.setVisibility(View.VISIBLE);
            binding.descText.setText(tagsTip1);
        } else {
            binding.descText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tagsTip2)) {
            binding.hintText.setVisibility(View.VISIBLE);
            binding.hintText.setText(tagsTip2);
        } else {
            binding.hintText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tagsTip3)) {
            binding.taskStatusText.setVisibility(View.VISIBLE);
            binding.taskStatusText.setText(tagsTip3);
        } else {
            binding.taskStatusText.setVisibility(View.GONE);
        }
    }


    public GoodsFromView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public GoodsFromView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }


}
