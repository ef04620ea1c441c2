/*
 * Renders one lucky-bag card: the condition for taking part, the matching detail section, and
 * whether the viewer has met it. init inflates the card layout through data binding, and
 * setCardData then fills that binding from a LuckyBagBean. setCardData first hides the optional
 * sections. It then picks a title and at most one section from involveCondition and type, with
 * businessType choosing the price and wording rules. Last, it sets the reached or unreached
 * marker.
 */
package com.gardevan.yyg.module.live.views;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.bean.common.LuckyBagBean;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.ui.binding.UserCenterBinding;
import app.util2.PriceFormatter;

public class LuckyBagCardView extends RelativeLayout {

    public Context context;
    public UserCenterBinding binding;

    public LuckyBagCardView(Context context) {
        super(context);
        this.init(context);
    }

    public LuckyBagCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public LuckyBagCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    /**
     * Inflates with attachToRoot set to true, so the card layout becomes a child of this view and
     * the binding holds references to its children.
     */
    public final void init(Context context) {
        this.context = context;
        binding = (UserCenterBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_lucky_bag_card, this, true);
    }

    /**
     * Hiding the optional sections first means a card reused for another bag does not keep a
     * section from the previous call. luckyBag must be non-null, and luckyBagGoods must be
     * non-null when involveCondition is 1 and type is 0.
     */
    public void setCardData(int businessType, LuckyBagBean luckyBag) {
        binding.textOne.setVisibility(View.GONE);
        binding.rootLayout.setVisibility(View.GONE);
        binding.layoutOne.setVisibility(View.GONE);
        binding.textNine.setVisibility(View.GONE);
        binding.layoutThree.setVisibility(View.GONE);

        if (luckyBag.involveCondition == 1) {
            if (luckyBag.type == 0) {
                binding.textTen.setText("加购指定商品");
                binding.rootLayout.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadGoodsImage(binding.avatarImage, luckyBag.luckyBagGoods.pictureUrl);
                binding.textFour.setText(luckyBag.luckyBagGoods.name);
                binding.textThree.setText(luckyBag.luckyBagGoods.manufacturer);
                binding.textSix.setText(luckyBag.luckyBagGoods.specification);
                if (businessType == 1) {
                    // 直播的加购价格展示
                    if (luckyBag.luckyBagGoods.livePrice < 0.01) {
                        binding.textSeven.setText("定价中");
                    } else {
                        binding.textSeven.setText(PriceFormatter.formatYuan(luckyBag.luckyBagGoods.livePrice));
                    }
                    // ORing in the strike-through flag is idempotent, so repeated calls on the
                    // same card do not stack it. The flag is never cleared in this method.
                    binding.textFive.setPaintFlags(binding.textFive.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // In live mode the crossed-out selling price is shown whenever it is set,
                    // without comparing it to the live price.
                    if (luckyBag.luckyBagGoods.sellingPrice < 0.01) {
                        binding.textFive.setVisibility(View.GONE);
                    } else {
                        binding.textFive.setVisibility(View.VISIBLE);
                        binding.textFive.setText(PriceFormatter.formatYuan(luckyBag.luckyBagGoods.sellingPrice));
                    }
                } else {
                    if (luckyBag.luckyBagGoods.shortVideoGoodsPriceType == 0) {
                        // 短视频价格展示方式为直播价格
                        if (luckyBag.luckyBagGoods.livePrice < 0.01) {
                            binding.textSeven.setText("定价中");
                        } else {
                            binding.textSeven.setText(PriceFormatter.formatYuan(luckyBag.luckyBagGoods.livePrice));
                        }
                        binding.textFive.setPaintFlags(binding.textFive.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        // Here the crossed-out price appears only when it is above the live price.
                        // Selling 20 with live 15 shows both prices; selling 15 with live 15 hides
                        // the crossed-out one.
                        if (luckyBag.luckyBagGoods.sellingPrice > luckyBag.luckyBagGoods.livePrice) {
                            binding.textFive.setVisibility(View.VISIBLE);
                            binding.textFive.setText(PriceFormatter.formatYuan(luckyBag.luckyBagGoods.sellingPrice));
                        } else {
                            binding.textFive.setVisibility(View.GONE);
                        }
                    } else if (luckyBag.luckyBagGoods.shortVideoGoodsPriceType == 1) {
                        // 短视频价格展示方式为商品价格
                        if (luckyBag.luckyBagGoods.sellingPrice < 0.01) {
                            binding.textSeven.setText("定价中");
                        } else {
                            binding.textSeven.setText(PriceFormatter.formatYuan(luckyBag.luckyBagGoods.sellingPrice));
                        }
                        binding.textFive.setVisibility(View.GONE);
                    } else {
                        // Any other price type masks the main price and hides the crossed-out one.
                        binding.textSeven.setText("***");
                        binding.textFive.setVisibility(View.GONE);
                    }
                }
            } else if (luckyBag.type == 1) {
                // Rule-based bags have no single product, so the product section stays hidden and
                // the rule description is shown in textNine.
                binding.textTen.setText("按照规则加购商品");
                binding.textNine.setVisibility(View.VISIBLE);
                binding.textNine.setText(luckyBag.description);
            }
        } else if (luckyBag.involveCondition == 2) {
            // Both barrage types share the same title. Type 2 shows the quoted text to send, type
            // 3 shows a QR code image loaded from qrCodeUrl in layoutThree, and any other type
            // shows only the title.
            if (luckyBag.type == 2) {
                binding.textTen.setText("发送指定弹幕");
                binding.textOne.setVisibility(View.VISIBLE);
                binding.textOne.setText("“" + luckyBag.barrage + "”");
            } else if (luckyBag.type == 3) {
                binding.textTen.setText("发送指定弹幕");
                binding.layoutThree.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImage(binding.imageTwo, luckyBag.qrCodeUrl);
            } else {
                binding.textTen.setText("发送指定弹幕");
            }
        } else if (luckyBag.involveCondition == 3) {
            // celebrationValue is concatenated into both the title and the amount label in
            // layoutOne. For a value of 50, both read 50 next to their surrounding text.
            binding.textTen.setText("使用" + luckyBag.celebrationValue + "爆品金参与本次活动");
            binding.layoutOne.setVisibility(View.VISIBLE);
            binding.textTwo.setText(luckyBag.celebrationValue + "爆品金");
        } else if (luckyBag.involveCondition == 4) {
            binding.textTen.setText("达到观看时长");
            binding.textOne.setVisibility(View.VISIBLE);
            // businessType 1 words the watch-time requirement for a live stream and 2 for a video;
            // any other value gets a generic phrase. watchTime is inserted as a number of minutes.
            if (businessType == 1) {
                binding.textOne.setText("“当前直播连续观看 " + luckyBag.watchTime + " 分钟”");
            } else if (businessType == 2) {
                binding.textOne.setText("“当前视频连续观看 " + luckyBag.watchTime + " 分钟”");
            } else {
                binding.textOne.setText("“当前连续观看 " + luckyBag.watchTime + " 分钟”");
            }
        }

        // Only reachedState 1 counts as reached. Every other value shows the unreached text and
        // hides the reached icon.
        if (luckyBag.reachedState == 1) {
            // 达成条件
            binding.textEight.setVisibility(View.GONE);
            binding.imageOne.setVisibility(View.VISIBLE);
        } else {
            // 未达成条件
            binding.textEight.setVisibility(View.VISIBLE);
            binding.imageOne.setVisibility(View.GONE);
        }
    }
}
