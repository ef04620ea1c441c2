/*
 * Fills one goods list row from a GoodsItem through an ItemViewHolder, looking views up by id and
 * setting images, texts, colours and visibility. Most toggles set both the shown and the hidden
 * state, so the row does not depend on what it displayed before. The price section picks one of
 * three layouts from PriceFormatter.getPriceType. In the normal layout, the item's priceType picks
 * the tag, the colour and whether a struck-through retail price appears. Two helpers read the
 * current user from UserStateManager to decide whether the super VIP price applies.
 */
package app.util2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardevan.yyg.bean.base.UserData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.views.GoodsActiveView;
import com.gardevan.yyg.views.GoodsFromView;
import com.gardevan.yyg.views.ListRedBackView;
import com.gardevan.yyg.views.XCFlowLayout;
import com.gardevan.yyg.views.goods.ListActiveTagView;
import com.gardevan.yyg.views.goods.ListNameView;
import com.hz.purchase.R;
import app.api.request.ImageLoadUtils;
import app.core.UserStateManager;
import f.h.a.l.adapter.ItemViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import app.util.TimeUtils;

public class GoodsItemBinder {
    /**
     * Every id looked up here is used directly except ivVideo, which is null-checked. ll_coupon
     * and llMatchPrice are hidden first in the normal-price branch and may be shown again further
     * down, so that order must be kept.
     */
    public static void bindGoodsItem(Context context, ItemViewHolder viewHelper, GoodsItem goodsItem) {
        ImageLoadUtils.loadGoodsImage((ImageView) viewHelper.findView(R.id.iv_icon), goodsItem.getImg());
        ((GoodsActiveView) viewHelper.findView(R.id.v_active)).setGoods(goodsItem);
        GoodsFromView goodsFromView = (GoodsFromView) viewHelper.findView(R.id.v_from);
        // Default views are hidden before the brand, coupon, gift, tag, discount and gold-tag
        // state is applied on top.
        goodsFromView.hideDefaultViews();
        goodsFromView.setBrandLogo(goodsItem.getOnSalePictureURL());
        goodsFromView.setCouponVisible(goodsItem.getIsSpecialSale() == 1);
        // Gift tags show only when a gift exists. Gift type 1 gets the overseas tag and any other
        // type gets the price tag with the received price. Both take the preview flag.
        if (goodsItem.getGiftExists() == 1) {
            if (goodsItem.getGiftType() == 1) {
                goodsFromView.setOverseasTag(goodsItem.getIsPreviewGift() == 1);
            } else {
                goodsFromView.setPriceTag(goodsItem.getIsPreviewGift() == 1, goodsItem.getReceivedPrice());
            }
        }
        goodsFromView.setTags(goodsItem.keyFeature,
                goodsItem.secondaryFeature,
                goodsItem.supplementaryFeature);
        goodsFromView.setTagImage(goodsItem.getAppIconUrl());
        //设置饮片等级
        goodsFromView.setTitleImage(goodsItem.chineseHerbGradeIconUrl);
        //设置折扣
        if (goodsItem.getShowDiscountRate() == 1) {
            // Called only when showDiscountRate is 1. For any other value no discount call is
            // made.
            goodsFromView.setDiscount(goodsItem.getDiscountRate());
        }
        goodsFromView.setDoubleGoldTag(goodsItem.celebrationRate);
        //商品是否有视频
        ImageView iv_video = viewHelper.findView(R.id.ivVideo);
        // The video view is not assumed to exist. If it is absent, the hasVideo flag is ignored.
        if (iv_video != null) {
            if (goodsItem.getHasVideo() == 1) {
                iv_video.setVisibility(VISIBLE);
            } else {
                iv_video.setVisibility(GONE);
            }
        }
        // The stock-status image shows only when quantity is 0 or below.
        if (goodsItem.getQuantity() > 0) {
            viewHelper.findView(R.id.iv_stock_status).setVisibility(GONE);
        } else {
            viewHelper.findView(R.id.iv_stock_status).setVisibility(VISIBLE);
        }
        ListNameView nameView = viewHelper.findView(R.id.nameView);
        nameView.bindGoods(goodsItem);
        //返红包
        ListRedBackView llRedBack = viewHelper.findView(R.id.llRedBack);
        // Null and empty descriptions both hide the red-packet strip. Only non-empty text shows
        // and fills it.
        if (TextUtils.isEmpty(goodsItem.returnRedPacketDesc)) {
            llRedBack.setVisibility(GONE);
        } else {
            llRedBack.setVisibility(VISIBLE);
            llRedBack.setRedPacketText(goodsItem.returnRedPacketDesc);
        }

        if (TextUtils.isEmpty(goodsItem.getLicenseNumber())) {
            viewHelper.findView(R.id.tv_standard).setVisibility(GONE);
        } else {
            viewHelper.findView(R.id.tv_standard).setVisibility(VISIBLE);
            viewHelper.setText(R.id.tv_standard, goodsItem.getLicenseNumber());
        }
        if (TextUtils.isEmpty(goodsItem.getUnit())) {
            // Concatenating with "" turns a null specification into the text "null" rather than
            // failing. The unit suffix is added only for a non-empty unit.
            viewHelper.setText(R.id.tv_model, goodsItem.getSpecification() + "");
        } else {
            viewHelper.setText(R.id.tv_model, goodsItem.getSpecification() + "(单位：" + goodsItem.getUnit() + ")");
        }
        if (TextUtils.isEmpty(goodsItem.getManufacturerName())) {
            viewHelper.setText(R.id.tv_company, "");
        } else {
            viewHelper.setText(R.id.tv_company, goodsItem.getManufacturerName());
        }
        // The expiry text falls back to 无 when the date is null or empty.
        viewHelper.setText(R.id.tv_time, "效期：" + (TextUtils.isEmpty(goodsItem.getExpirationDate()) ? "无" : goodsItem.getExpirationDate()));

        // The colour depends only on TimeUtils.isWithinDays for the raw expiry string, including
        // when that string is empty.
        if (TimeUtils.isWithinDays(goodsItem.getExpirationDate())) {
            ((TextView) viewHelper.findView(R.id.tv_time)).setTextColor(Color.parseColor("#FF540D"));
        } else {
            ((TextView) viewHelper.findView(R.id.tv_time)).setTextColor(Color.parseColor("#666666"));
        }
        // fillGoodsLabels clears the layout first and hides it for a null or empty label list.
        XCFlowLayout flLabel = viewHelper.findView(R.id.fl_label);
        LabelViews.fillGoodsLabels(flLabel, goodsItem.getLabel(), context);
        //设置连标签和价格
        String priceStr = goodsItem.getSellingPrice();
        // There are three layouts. TYPE_FIXED and TYPE_ALLY both hide the price, coupon,
        // match-price and online-price rows and show only tv_other with a fixed text. Any other
        // type shows the normal price block.
        if (PriceFormatter.getPriceType(priceStr) == PriceFormatter.TYPE_FIXED) {
            viewHelper.findView(R.id.ll_price).setVisibility(GONE);
            viewHelper.findView(R.id.ll_coupon).setVisibility(GONE);
            viewHelper.findView(R.id.tv_other).setVisibility(VISIBLE);
            viewHelper.findView(R.id.llMatchPrice).setVisibility(GONE);
            viewHelper.setText(R.id.tv_other, "定价中");
            viewHelper.findView(R.id.llOnlinePrice).setVisibility(GONE);
        } else if (PriceFormatter.getPriceType(priceStr) == PriceFormatter.TYPE_ALLY) {
            viewHelper.findView(R.id.ll_price).setVisibility(GONE);
            viewHelper.findView(R.id.ll_coupon).setVisibility(GONE);
            viewHelper.findView(R.id.tv_other).setVisibility(VISIBLE);
            viewHelper.findView(R.id.llMatchPrice).setVisibility(GONE);
            viewHelper.setText(R.id.tv_other, "加盟可见");

            viewHelper.findView(R.id.llOnlinePrice).setVisibility(GONE);
        } else {
            // The coupon and match-price rows start hidden here and are shown again below only
            // when their amounts qualify.
            viewHelper.findView(R.id.ll_price).setVisibility(VISIBLE);
            viewHelper.findView(R.id.ll_coupon).setVisibility(GONE);
            viewHelper.findView(R.id.tv_other).setVisibility(GONE);
            viewHelper.findView(R.id.llMatchPrice).setVisibility(GONE);
            // Records whether an activity price is shown. It later decides whether the
            // struck-through retail price appears.
            final boolean isActivePrice;
            // priceType 2 and 3 each show a tag with their own text, with the price passed through
            // normalizePrice.
            if (goodsItem.getPriceType() == 2 || goodsItem.getPriceType() == 3) {
                viewHelper.findView(R.id.tv_price_tag).setVisibility(VISIBLE);
                if (goodsItem.getPriceType() == 2) {
                    viewHelper.setText(R.id.tv_price_tag, "新人价");
                } else {
                    viewHelper.setText(R.id.tv_price_tag, "首购价");
                }
                viewHelper.setText(R.id.tv_price, PriceFormatter.normalizePrice(priceStr));
                isActivePrice = true;
            } else if (goodsItem.getPriceType() == 4 || goodsItem.getPriceType() == 5 || goodsItem.getPriceType() == 9) {
                if (goodsItem.getPriceType() == 9) {
                    if (goodsItem.isLadder()) {
                        // For type 9 with ladder pricing the tag text is set but the tag stays
                        // hidden. Every other branch in this group shows it.
                        viewHelper.findView(R.id.tv_price_tag).setVisibility(GONE);
                        viewHelper.setText(R.id.tv_price_tag, "活动价");
                        viewHelper.setText(R.id.tv_price, PriceFormatter.formatPrice(goodsItem.getTieredSellingPrice()));
                    } else {
                        viewHelper.findView(R.id.tv_price_tag).setVisibility(VISIBLE);
                        viewHelper.setText(R.id.tv_price_tag, "活动价");
                        viewHelper.setText(R.id.tv_price, PriceFormatter.normalizePrice(priceStr));
                    }
                } else {
                    if (goodsItem.isLadder()) {
                        viewHelper.findView(R.id.tv_price_tag).setVisibility(VISIBLE);
                        viewHelper.setText(R.id.tv_price_tag, "活动价");
                        viewHelper.setText(R.id.tv_price, PriceFormatter.formatPrice(goodsItem.getTieredSellingPrice()));
                    } else {
                        viewHelper.findView(R.id.tv_price_tag).setVisibility(VISIBLE);
                        viewHelper.setText(R.id.tv_price_tag, "活动价");
                        viewHelper.setText(R.id.tv_price, PriceFormatter.normalizePrice(priceStr));
                    }
                }
                isActivePrice = true;
            } else {
                // Any other priceType gets no tag, and isActivePrice false hides the retail price.
                viewHelper.findView(R.id.tv_price_tag).setVisibility(GONE);
                viewHelper.setText(R.id.tv_price, PriceFormatter.normalizePrice(priceStr));
                isActivePrice = false;
            }

            // The ladder marker is shown in the normal price block only.
            if (goodsItem.isLadder()) {
                viewHelper.findView(R.id.iv_ladder_tag).setVisibility(VISIBLE);
            } else {
                viewHelper.findView(R.id.iv_ladder_tag).setVisibility(GONE);
            }
            TextView tv_price_start = viewHelper.findView(R.id.tv_price_start);
            TextView tv_price = viewHelper.findView(R.id.tv_price);
            // Type 9 gives both price texts a different colour from the other types and shows the
            // VIP tag. All other types hide that tag.
            if (goodsItem.getPriceType() == 9) {
                tv_price_start.setTextColor(Color.parseColor("#333333"));
                tv_price.setTextColor(Color.parseColor("#333333"));
                viewHelper.findView(R.id.iv_vip_tag).setVisibility(VISIBLE);
            } else {
                tv_price_start.setTextColor(Color.parseColor("#f34444"));
                tv_price.setTextColor(Color.parseColor("#f34444"));
                viewHelper.findView(R.id.iv_vip_tag).setVisibility(GONE);
            }
            TextView tv_price_original = viewHelper.findView(R.id.tv_price_original);
            // The retail price shows only for an activity price and a non-null value above 0.009.
            // So 0 or 0.009 hides it, while 0.01 shows it.
            if (goodsItem.getRetailPrice() != null && goodsItem.getRetailPrice() > 0.009 && isActivePrice) {
                tv_price_original.setVisibility(VISIBLE);
                tv_price_original.setText(PriceFormatter.formatYuan(goodsItem.getRetailPrice()));
                // OR-ing the strike flag into the existing paint flags keeps the paint's other
                // flags.
                tv_price_original.getPaint().setFlags(tv_price_original.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tv_price_original.setVisibility(GONE);
            }

            // The coupon row needs coupon == 1 and a floor price above 0.009. Ladder items use the
            // tiered floor price and others use the plain one.
            if (goodsItem.getCoupon() == 1) {
                if (goodsItem.isLadder()) {
                    if (goodsItem.getTieredCouponFloorPrice() > 0.009) {
                        viewHelper.findView(R.id.ll_coupon).setVisibility(VISIBLE);
                        viewHelper.setText(R.id.tv_coupon_price, PriceFormatter.buildPriceSpan(PriceFormatter.formatYuan(goodsItem.getTieredCouponFloorPrice()), 12, 14, 14, 10));
                    } else {
                        viewHelper.findView(R.id.ll_coupon).setVisibility(GONE);
                    }
                } else {
                    if (goodsItem.getCouponFloorPrice() > 0.009) {
                        viewHelper.findView(R.id.ll_coupon).setVisibility(VISIBLE);
                        viewHelper.setText(R.id.tv_coupon_price, PriceFormatter.buildPriceSpan(PriceFormatter.formatYuan(goodsItem.getCouponFloorPrice()), 12, 14, 14, 10));
                    } else {
                        viewHelper.findView(R.id.ll_coupon).setVisibility(GONE);
                    }
                }
            } else {
                viewHelper.findView(R.id.ll_coupon).setVisibility(GONE);
            }
            // A match price below 0.01 hides its row. Otherwise the last span argument is 10 when
            // matchPriceMode is above 0 and -1 when it is not.
            if (goodsItem.getMatchPrice() < 0.01) {
                viewHelper.findView(R.id.llMatchPrice).setVisibility(GONE);
            } else {
                viewHelper.findView(R.id.llMatchPrice).setVisibility(VISIBLE);
                viewHelper.setText(R.id.tvMatchPrice, PriceFormatter.buildPriceSpan(PriceFormatter.formatYuan(goodsItem.getMatchPrice()), 12, 14, 14, goodsItem.getMatchPriceMode() > 0 ? 10 : -1));
            }
        }
        // Runs for every price layout, including the fixed and ally ones.
        ListActiveTagView tagView = viewHelper.findView(R.id.tagView);
        tagView.bindGoods(goodsItem);

        //预售
        if (goodsItem.getPreviewOnSaleexists() == 1 && goodsItem.getPreviewOnSaleStartType() == 2) {
            // The presale row needs the presale flag 1 and start type 2. A presale price below
            // 0.01 shows 待揭晓 instead of a number.
            viewHelper.findView(R.id.ll_preview).setVisibility(VISIBLE);
            if (goodsItem.getPreviewOnSalePrice() < 0.01) {
                viewHelper.setText(R.id.tv_preview_price, "待揭晓");
            } else {
                viewHelper.setText(R.id.tv_preview_price, PriceFormatter.formatPrice(goodsItem.getPreviewOnSalePrice()));
            }
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
            // Date(long) reads the start time as epoch milliseconds, and SimpleDateFormat formats
            // it in the default time zone and locale.
            viewHelper.setText(R.id.tv_preview_time, sdf.format(new Date(goodsItem.getPreviewPriceReviewStartTime())) + "开始");
        } else {
            viewHelper.findView(R.id.ll_preview).setVisibility(GONE);
        }

        ImageView iv_btn_add = viewHelper.findView(R.id.iv_btn_add);
        // The active add icon needs stock above 0 and a PriceFormatter price type of 0. A zero or
        // negative quantity, or any other price type, gets the unavailable icon.
        if (goodsItem.getQuantity() > 0 && PriceFormatter.getPriceType(goodsItem.getSellingPrice()) == 0) {
            iv_btn_add.setImageResource(R.drawable.icon_list_goods_add);
        } else {
            iv_btn_add.setImageResource(R.drawable.icon_list_goods_add_un);
        }
        // Click listeners for the add button, top-right area, image and live-status view are
        // registered on the holder for every item, whatever its state.
        viewHelper.addChildClickListeners(R.id.iv_btn_add, R.id.ll_right_top, R.id.iv_icon, R.id.llLiveStatus);
    }

    /**
     * Null user data counts as not super VIP.
     */
    public static boolean isCurrentUserSuperVip() {
        UserData userData = UserStateManager.getInstance().getUserData();
        return userData != null && userData.superVip;
    }

    /**
     * 判断当前商品是否需要展示超级会员专属价
     */
    public static boolean isSuperVipExclusivePrice(Goods goodsItem) {
        // Requires both price type 9 and a current user who is a super VIP.
        return goodsItem.getPriceType() == 9 && isCurrentUserSuperVip();
    }
}
