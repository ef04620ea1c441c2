/*
 * Fills a detail panel with a Goods item's promotions and product facts. The constructor inflates
 * the panel through data binding, and bindGoods then sets every section from one Goods. Running
 * and upcoming promotions each get a vertical list, sections with no data are hidden, and several
 * empty text fields show a dash. A chineseHerb value of 1 switches between the origin row and the
 * marketing-authorization-holder row, and between the standard and the license number in a shared
 * row.
 */
package com.gardevan.yyg.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.bean.common.PromotionItem;
import com.gardevan.yyg.bean.goods.Goods;
import com.hz.purchase.R;

import app.purchase.adapter.PromotionAdapter;
import app.ui.binding.ActiveDetailBinding;
import app.util2.DateUtil;

import java.util.List;

public class BuyDialogMainView extends RelativeLayout {
    public Context context;
    public ActiveDetailBinding binding;

    public BuyDialogMainView(Context context) {
        super(context);
        init(context);
    }

    public BuyDialogMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BuyDialogMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        binding = (ActiveDetailBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_goods_buy_main, this, true);
    }

    /**
     * getGoingPromotions and getPreviewPromotions must return non-null lists, since size() is
     * called on them directly; each call builds new adapters and layout managers, replacing
     * whatever the lists showed before.
     */
    public void bindGoods(Activity activity, Goods goods) {
        List<PromotionItem> runingList = goods.getGoingPromotions();
        if (runingList.size() > 0) {
            binding.containerSeven.setVisibility(VISIBLE);
            PromotionAdapter adapter = new PromotionAdapter(activity, 0, runingList,goods.getSendCoupon());
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.listFirst.setLayoutManager(layoutManager);
            binding.listFirst.setAdapter(adapter);
        } else {
            binding.containerSeven.setVisibility(GONE);
        }
        List<PromotionItem> prewList = goods.getPreviewPromotions();
        if (prewList.size() > 0) {
            binding.containerSix.setVisibility(VISIBLE);
            PromotionAdapter promotionAdapter = new PromotionAdapter(activity, 0, prewList,goods.getSendCoupon());
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.listSecond.setLayoutManager(layoutManager);
            binding.listSecond.setAdapter(promotionAdapter);
        } else {
            binding.containerSix.setVisibility(GONE);
        }
        // Only a value of exactly 1 shows the price guarantee row and its description; any other
        // value hides it.
        if (goods.getPriceGuarantee() == 1) {
            binding.containerTwo.setVisibility(VISIBLE);
            binding.labelThree.setText(goods.getPriceGuaranteeDesc());
        } else {
            binding.containerTwo.setVisibility(GONE);
        }
        binding.labelFour.setText(goods.getManufacturerName());
        if (goods.chineseHerb==1) {
            binding.containerThree.setVisibility(GONE);
            binding.containerOne.setVisibility(VISIBLE);

            // Origin falls back in order: the herb-specific origin, then the general origin, then
            // a dash; an empty chineseHerbOrigin with an origin set shows the general origin.
            if(!TextUtils.isEmpty(goods.chineseHerbOrigin)){
                binding.labelOne.setText(goods.chineseHerbOrigin);
            }else if(!TextUtils.isEmpty(goods.getOrigin())){
                binding.labelOne.setText(goods.getOrigin());
            }else{
                binding.labelOne.setText("-");
            }
        } else {
            binding.containerThree.setVisibility(VISIBLE);
            binding.containerOne.setVisibility(GONE);
            if(TextUtils.isEmpty(goods.getMarketingAuthorizationHolder())){
                binding.labelSix.setText("-");
            }else{
                binding.labelSix.setText("" + goods.getMarketingAuthorizationHolder());
            }
        }
        binding.labelFive.setText(goods.getSpecification());
        // A missing expiration date shows placeholder text in the neutral color. Otherwise the
        // date is shown, and it switches to the highlight color when DateUtil.isWithinDays returns
        // true for it.
        if (TextUtils.isEmpty(goods.getExpirationDate())) {
            binding.labelNine.setText("无");
            binding.labelNine.setTextColor(Color.parseColor("#666666"));
        } else {
            binding.labelNine.setText("" + goods.getExpirationDate());
            if (DateUtil.isWithinDays(goods.getExpirationDate())) {
                binding.labelNine.setTextColor(Color.parseColor("#F34444"));
            } else {
                binding.labelNine.setTextColor(Color.parseColor("#666666"));
            }
        }
        // This is the same herb flag as above, read through the getter: herbs show their standard
        // in the shared row and other goods their license number, and the row is hidden when the
        // chosen value is empty.
        if (goods.getChineseHerb()==1) {
            if (TextUtils.isEmpty(goods.getStandard())) {
                binding.containerFour.setVisibility(GONE);
            } else {
                binding.containerFour.setVisibility(VISIBLE);
                binding.labelEight.setText(goods.getStandard());
            }
        } else {
            if (TextUtils.isEmpty(goods.getLicenseNumber())) {
                binding.containerFour.setVisibility(GONE);
            } else {
                binding.containerFour.setVisibility(VISIBLE);
                binding.labelEight.setText(goods.getLicenseNumber());
            }
        }
        binding.labelEleven.setText(goods.getUnit());
        // Concatenating with an empty string forces the CharSequence overload of setText, so a
        // numeric value is shown as digits instead of being taken as a resource id.
        binding.labelTwo.setText("" + goods.getPiece());
        binding.labelSeven.setText("" + goods.getRealityPackages());

        if (TextUtils.isEmpty(goods.drugCodeDesc)) {
            binding.labelTen.setText("-");
        } else {
            binding.labelTen.setText(goods.drugCodeDesc);
        }
    }
}
