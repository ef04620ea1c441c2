/*
 * Gives the goods detail screen a second, screen-specific set of names for views that
 * GoodsDetailBinding3 already holds, and adds two views of its own. The static block extends the
 * parent's id-to-slot map with two ids. The public constructor walks the inflated tree with that
 * map into 73 slots. The array constructor hands the slots to the parent, then copies inherited
 * fields into the aliases here and casts slots 71 and 72. Each alias and its inherited field point
 * at the same view object, so setting text through either name changes the same widget.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.module.goods.views.GoodsDetailFromView;
import com.gardevan.yyg.views.FlowLayout;
import com.hz.purchase.R;
import com.youth.banner.Banner;

/**
 * Binds activity_goods_detail: the goods detail views of GoodsDetailBinding3 under the names the
 * goods detail screen reads, and the tag row and price symbol it also shows (slots 71 and 72).
 */
public class ActivityGoodsDetailBinding extends GoodsDetailBinding3 {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Cloning gives this class its own map, so the two put calls below leave
        // GoodsDetailBinding3.sViewsWithIds untouched while every id the parent maps keeps its
        // slot. This field hides the parent's, so the public constructor here passes the extended
        // map to mapBindings.
        sViewsWithIds = GoodsDetailBinding3.sViewsWithIds.clone();
        // Slots 71 and 72 must stay below the array size of 73 passed to mapBindings and must
        // match the indexes read at the end of the array constructor, or a field ends up holding
        // another view or its cast fails.
        sViewsWithIds.put(R.id.llTags, 71);
        sViewsWithIds.put(R.id.tvPriceSymbol, 72);
    }

    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView flFlashSale;
    @NonNull
    public final MyLinearLayout flRedPacket;
    @NonNull
    public final FlowLayout flPreviewLabels;
    @NonNull
    public final FlowLayout flPromotionLabels;
    @NonNull
    public final RecyclerView galleryList;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivBrandLogo;
    @NonNull
    public final TextView ivCart;
    @NonNull
    public final ImageView ivLiveStatus;
    @NonNull
    public final ImageView ivOverClose;
    @NonNull
    public final ImageView ivReduce;
    @NonNull
    public final TableLayout llAttrs;
    @NonNull
    public final LinearLayout llBrand;
    @NonNull
    public final MyLinearLayout llCouponPrice;
    @NonNull
    public final LinearLayout llGift;
    @NonNull
    public final LinearLayout llLiveRoom;
    @NonNull
    public final LinearLayout llMatchPrice;
    @NonNull
    public final LinearLayout llPreviewPromotion;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llPriceGuarantee;
    @NonNull
    public final LinearLayout llPromotion;
    @NonNull
    public final LinearLayout llVipTip;
    @NonNull
    public final GoodsDetailFromView mediaIndicator;
    @NonNull
    public final LinearLayout overScrollView;
    @NonNull
    public final RadioButton radioOne;
    @NonNull
    public final RadioButton radioTwo;
    @NonNull
    public final RadioButton radioThree;
    @NonNull
    public final TextView reviewText;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final LinearLayout rowFive;
    @NonNull
    public final RecyclerView rvLadderPrice;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TextView tvAddCart;
    @NonNull
    public final ImageView tvAddSuperMember;
    @NonNull
    public final TextView tvBrandName;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final MyTextView tvCouponLabel;
    @NonNull
    public final TextView tvCouponPrice;
    @NonNull
    public final TextView tvCouponSuggestPrice;
    @NonNull
    public final TextView tvDaldeTra;
    @NonNull
    public final TextView tvGiftTab;
    @NonNull
    public final TextView tvHun;
    @NonNull
    public final TextView tvMatchPrice;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOftenBuy;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceGuarantee;
    @NonNull
    public final TextView tvPriceTag;
    @NonNull
    public final RelativeLayout tvQualification;
    @NonNull
    public final TextView tvRedPacketDesc;
    @NonNull
    public final TextView tvRestrict;
    @NonNull
    public final TextView tvRetailPrice;
    @NonNull
    public final TextView tvStock;
    @NonNull
    public final TextView tvSuggestPrice;
    @NonNull
    public final TextView tvTradeInTab;
    @NonNull
    public final LinearLayout llTags;
    @NonNull
    public final TextView tvPriceSymbol;

    public ActivityGoodsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 73 entries, slot 0 for the root and each mapped id at its
        // slot; sIncludes is not declared in this class, so the inherited one is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }

    public ActivityGoodsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the same array; the aliases below are assigned only after this call
        // and read the inherited fields as they stand at that point.
        super(bindingComponent, root, bindings);
        // Each alias copies a reference, not a view: banner and viewBanner are the same Banner.
        // Types follow the inherited field, not the name prefix, so ivCart is a TextView,
        // flFlashSale an ImageView and tvQualification a RelativeLayout.
        this.banner = viewBanner;
        // Unlike the two casts at the end, these assignments are type-checked at compile time, so
        // a type change in GoodsDetailBinding3 shows up as a build error rather than a crash.
        this.flFlashSale = ivCheck3;
        this.flRedPacket = layoutPropertyInformation10;
        this.flPreviewLabels = flowLayoutPromotionRight;
        this.flPromotionLabels = flowLayoutBasicProduct;
        this.galleryList = rvBrand;
        this.ivAdd = ivCheck1;
        this.ivBrandLogo = ivAddFan;
        this.ivCart = tvCurrent1;
        this.ivLiveStatus = ivCheckSizeDifference;
        this.ivOverClose = ivCheck4;
        this.ivReduce = ivCheck2;
        this.llAttrs = tableSpecification;
        this.llBrand = layoutBasicProduct;
        this.llCouponPrice = layoutPropertyInformation;
        this.llGift = layoutPropertyInformation1;
        this.llLiveRoom = layoutPropertyInformation3;
        this.llMatchPrice = layoutPropertyInformation5;
        this.llPreviewPromotion = layoutPropertyInformation13;
        this.llPrice = layoutPropertyInformation8;
        this.llPriceGuarantee = layoutBasicProduct2;
        this.llPromotion = layoutPropertyInformation14;
        this.llVipTip = layoutPropertyInformation11;
        this.mediaIndicator = iconVideo;
        this.overScrollView = layoutPropertyInformation7;
        this.radioOne = rb1;
        this.radioTwo = rb2;
        this.radioThree = rb3;
        this.reviewText = tvEvaluateRate;
        this.rowThree = layoutPropertyInformation2;
        this.rowFive = layoutBasicProduct3;
        this.rvLadderPrice = rvCover;
        this.scrollView = nestedScrollView;
        this.searchInput = et;
        this.tvAddCart = tvContent;
        this.tvAddSuperMember = tvCurrent;
        this.tvBrandName = tvAuthentication;
        this.tvCollect = tvCurrent2;
        this.tvCouponLabel = tvDescription;
        this.tvCouponPrice = tvCurrent3;
        this.tvCouponSuggestPrice = tvPropertyInformationTate6;
        this.tvDaldeTra = tvEvaluateTime;
        this.tvGiftTab = tvPropertyInformationTate8;
        this.tvHun = tvContent2;
        this.tvMatchPrice = tvEvaluateStore;
        this.tvName = tvEvaluateNum;
        this.tvOftenBuy = tvEvaluateUserName;
        this.tvPrice = tvIncreases;
        this.tvPriceGuarantee = tvCollection;
        this.tvPriceTag = tvPropertyInformationTate;
        this.tvQualification = rlBuy;
        this.tvRedPacketDesc = tvPropertyInformationTate3;
        this.tvRestrict = tvSevenDay;
        this.tvRetailPrice = tvOldPrice;
        this.tvStock = tvPropertyInformationTate4;
        this.tvSuggestPrice = tvPropertyInformationTate5;
        this.tvTradeInTab = tvPropertyInformationTate7;
        // These two slots come straight from the array and are cast at run time: if the view under
        // llTags or tvPriceSymbol is not a LinearLayout or a TextView, the constructor throws
        // ClassCastException.
        this.llTags = (LinearLayout) bindings[71];
        this.tvPriceSymbol = (TextView) bindings[72];
    }
}
