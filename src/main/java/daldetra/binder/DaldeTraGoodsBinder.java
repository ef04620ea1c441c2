/*
 * Static binder for a fee-match goods row. When the nested goods is present, it fills the image,
 * video marker, name, labels, specification, maker, expiry, prices and activity tag. It then sets
 * the purchase limit and quantity, and styles the select button from the callback. A null callback
 * gives a neutral "选购商品". If the callback is not enabled the button shows "即将开始", and if enabled
 * but not checked it shows "已达上限". When the callback is enabled and checked, the row's own checked
 * flag chooses between the highlighted "取消选购" state and "选购商品".
 */
package daldetra.binder;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.obtevo.MyTextView;
import com.gardevan.yyg.bean.fee.DaldeTraGoods;
import com.gardevan.yyg.views.XCFlowLayout;
import com.gardevan.yyg.views.goods.ListActiveTagView;
import com.gardevan.yyg.views.goods.ListNameView;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.util2.LabelViews;
import app.util2.PriceFormatter;
import app.util.TimeUtils;
import f.h.a.l.adapter.ItemViewHolder;
import daldetra.callback.DaldeTraCallback;

/**
 * 验方配价/商品
 */

public class DaldeTraGoodsBinder {

    /**
     * A null item returns at once and leaves the recycled row's previous content in place.
     */
    public static void bind(ItemViewHolder viewHolder, DaldeTraGoods daldeTraGoods, DaldeTraCallback callback) {
        if (daldeTraGoods == null) {
            return;
        }
        if (daldeTraGoods.goods != null) {
            ImageLoadUtils.loadGoodsImage((ImageView) viewHolder.findView(R.id.iv_icon), daldeTraGoods.goods.getImg());
            ImageView ivVideo = (ImageView) viewHolder.findView(R.id.ivVideo);
            // The video marker is looked up with a null check, so layouts without ivVideo still
            // bind.
            if (ivVideo != null) {
                if (daldeTraGoods.goods.getHasVideo() == 1) {
                    ivVideo.setVisibility(View.VISIBLE);
                } else {
                    ivVideo.setVisibility(View.GONE);
                }
            }
            ((ListNameView) viewHolder.findView(R.id.nameView)).bindGoods(daldeTraGoods.goods);
            LabelViews.fillSpecialGoodsLabels(((XCFlowLayout) viewHolder.findView(R.id.fl_label)), daldeTraGoods.goods.getLabel());
            // When the unit is empty, only the specification is shown and no "(单位：…)" suffix is
            // added.
            if (TextUtils.isEmpty(daldeTraGoods.goods.getUnit())) {
                viewHolder.setText2(R.id.tv_model, daldeTraGoods.goods.getSpecification() + "");
            } else {
                viewHolder.setText2(R.id.tv_model, daldeTraGoods.goods.getSpecification() + "(单位：" + daldeTraGoods.goods.getUnit() + ")");
            }
            if (TextUtils.isEmpty(daldeTraGoods.goods.getManufacturerName())) {
                viewHolder.setText2(R.id.tv_company, "");
            } else {
                viewHolder.setText2(R.id.tv_company, daldeTraGoods.goods.getManufacturerName());
            }
            viewHolder.setText2(R.id.tv_time, "效期：" + (TextUtils.isEmpty(daldeTraGoods.goods.getExpirationDate()) ? "无" : daldeTraGoods.goods.getExpirationDate()));
            // Both colours are set explicitly so a recycled row never keeps the near-expiry
            // colour.
            if (TimeUtils.isWithinDays(daldeTraGoods.goods.getExpirationDate())) {
                ((TextView) viewHolder.findView(R.id.tv_time)).setTextColor(Color.parseColor("#FF540D"));
            } else {
                ((TextView) viewHolder.findView(R.id.tv_time)).setTextColor(Color.parseColor("#666666"));
            }

            viewHolder.setText2(R.id.tvPrice, PriceFormatter.buildPriceSpan(PriceFormatter.formatYuan(daldeTraGoods.goods.getMatchPrice()),
                    12, 16, 16, -1));
            // A match price mode above zero shows the tvPriceQ marker next to the price.
            if (daldeTraGoods.goods.getMatchPriceMode() > 0) {
                viewHolder.findView(R.id.tvPriceQ).setVisibility(View.VISIBLE);
            } else {
                viewHolder.findView(R.id.tvPriceQ).setVisibility(View.GONE);
            }

            TextView tvOriginalPrice = (TextView) viewHolder.findView(R.id.tvOriginalPrice);
            // The retail price is struck out only when the match price is above 0.009 and below
            // retail. For example, 8.00 against 10.00 shows 10.00, while 10.00 against 10.00 hides
            // it.
            if (daldeTraGoods.goods.getMatchPrice() > 0.009 && daldeTraGoods.goods.getMatchPrice() < daldeTraGoods.goods.getRetailPrice()) {
                tvOriginalPrice.setVisibility(View.VISIBLE);
                tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvOriginalPrice.setText(PriceFormatter.formatYuan(daldeTraGoods.goods.getRetailPrice()));
            } else {
                tvOriginalPrice.setVisibility(View.GONE);
            }

            //活动标签
            ListActiveTagView activeTagView = (ListActiveTagView) viewHolder.findView(R.id.tagView);
            activeTagView.bindGoods(daldeTraGoods.goods);
            activeTagView.hideLiveStatus();
            activeTagView.hideFlashSale();
        }
        // A limit of zero still shows "限购 0". Only negative values blank the text.
        if (daldeTraGoods.purchaseLimit >= 0) {
            viewHolder.setText2(R.id.tvXG, "限购 " + daldeTraGoods.purchaseLimit);
        } else {
            viewHolder.setText2(R.id.tvXG, "");
        }
        // This writes back to the model, not just the view. A checkedNum of 0 with a minimum of 5
        // becomes 5 and keeps that value for later reads.
        if (daldeTraGoods.checkedNum < daldeTraGoods.minimumQuantity) {
            daldeTraGoods.checkedNum = daldeTraGoods.minimumQuantity;
        }
        viewHolder.setText2(R.id.tvNum, "" + daldeTraGoods.checkedNum);

        MyTextView tvStatus = (MyTextView) viewHolder.findView(R.id.tvStatus);
        // With no callback, the button and row take the neutral unselected look.
        if (callback == null) {
            tvStatus.setTextColor(Color.parseColor("#3B4047"));
            tvStatus.setSolidColor(Color.parseColor("#F5F6F7"));
            tvStatus.setBorderColor(Color.parseColor("#F5F6F7"));
            tvStatus.applyBackground();
            viewHolder.findView(R.id.clItem).setBackground(null);
            viewHolder.findView(R.id.ivChooseGou).setVisibility(View.GONE);
            viewHolder.setText2(R.id.tvStatus, "选购商品");
        } else {
            if (callback.isEnabled()) {
                if (callback.isChecked()) {
                    tvStatus.setTextColor(Color.parseColor("#3dbb2b"));
                    tvStatus.setSolidColor(Color.parseColor("#ffffff"));
                    tvStatus.setBorderColor(Color.parseColor("#3dbb2b"));
                    tvStatus.applyBackground();
                    // The per-row checked flag decides the highlight only when the callback
                    // reports both enabled and checked.
                    if (daldeTraGoods.checked == 1) {
                        viewHolder.findView(R.id.clItem).setBackgroundResource(R.drawable.bg_card_fee_match_select);
                        viewHolder.setText2(R.id.tvStatus, "取消选购");
                        viewHolder.findView(R.id.ivChooseGou).setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.findView(R.id.clItem).setBackground(null);
                        viewHolder.setText2(R.id.tvStatus, "选购商品");
                        viewHolder.findView(R.id.ivChooseGou).setVisibility(View.GONE);
                    }
                } else {
                    tvStatus.setTextColor(Color.parseColor("#3B4047"));
                    tvStatus.setSolidColor(Color.parseColor("#F5F6F7"));
                    tvStatus.setBorderColor(Color.parseColor("#F5F6F7"));
                    tvStatus.applyBackground();
                    viewHolder.findView(R.id.clItem).setBackground(null);
                    viewHolder.findView(R.id.ivChooseGou).setVisibility(View.GONE);
                    viewHolder.setText2(R.id.tvStatus, "已达上限");
                }
            } else {
                tvStatus.setTextColor(Color.parseColor("#3B4047"));
                tvStatus.setSolidColor(Color.parseColor("#F5F6F7"));
                tvStatus.setBorderColor(Color.parseColor("#F5F6F7"));
                tvStatus.applyBackground();
                viewHolder.findView(R.id.clItem).setBackground(null);
                viewHolder.findView(R.id.ivChooseGou).setVisibility(View.GONE);
                viewHolder.setText2(R.id.tvStatus, "即将开始");
            }
        }

    }

}
