/*
 * Gives direct, final access to fifty-six views of one layout: icon buttons, tab rows and radio
 * buttons, scroll and list containers, a LoadView, a Banner and twenty TextViews. The only
 * constructor forwards component, root and localFields to ViewDataBinding. It then stores each of
 * its fifty-six view arguments in the field of the same name, in parameter order. The class is
 * abstract, so a subclass locates the views and calls this constructor with them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyLinearLayout;
import com.gardevan.yyg.module.goods.views.GoodsDetailFromView;
import com.gardevan.yyg.views.FlowLayout;
import com.youth.banner.Banner;

public abstract class GoodsDetailBinding4 extends ViewDataBinding {

    /**
     * customLayout and llSpecContainer are the two MyLinearLayout fields. They sit first and
     * eighteenth in the constructor, so any caller must keep those positions.
     */
    @NonNull
    public final MyLinearLayout customLayout;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final FlowLayout flowTags;

    @NonNull
    public final GoodsDetailFromView goodsDetailForm;
    /**
     * ivBack through ivPromo are seven consecutive ImageView parameters. The eighth ImageView,
     * ivTag, sits later among the TextViews.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivCart;
    /**
     * ivService is an ImageView and tvService is a TextView. They share a stem but are separate
     * fields with separate constructor slots, ninth and forty-sixth.
     */
    @NonNull
    public final ImageView ivService;
    @NonNull
    public final ImageView ivCoupon;
    @NonNull
    public final ImageView ivPromo;
    /**
     * llTabOne to llTabSix, then llBottomBar and the four area layouts, make eleven LinearLayout
     * parameters, broken only by llSpecContainer. Within a run of one type, a call that shifts its
     * arguments by one still compiles and pairs each view with the wrong field.
     */
    @NonNull
    public final LinearLayout llTabOne;
    @NonNull
    public final LinearLayout llTabTwo;
    @NonNull
    public final LinearLayout llTabThree;
    @NonNull
    public final LinearLayout llTabFour;

    @NonNull
    public final LinearLayout llTabFive;
    @NonNull
    public final LinearLayout llTabSix;

    @NonNull
    public final MyLinearLayout llSpecContainer;

    @NonNull
    public final LinearLayout llBottomBar;

    @NonNull
    public final LinearLayout llPriceArea;
    @NonNull
    public final LinearLayout llServiceArea;
    @NonNull
    public final LinearLayout llShopArea;
    @NonNull
    public final LinearLayout llCouponArea;

    @NonNull
    public final LoadView loadView;

    @NonNull
    public final NestedScrollView scrollContent;
    /**
     * rbTabOne to rbTabThree are stored apart from rgTabs, and the constructor does not check that
     * they belong to that group.
     */
    @NonNull
    public final RadioButton rbTabOne;
    @NonNull
    public final RadioButton rbTabTwo;
    @NonNull
    public final RadioButton rbTabThree;
    @NonNull
    public final RadioGroup rgTabs;
    @NonNull
    public final RelativeLayout rlTitle;
    /**
     * rvGoods and rvComments are the only RecyclerViews and are adjacent parameters, so swapping
     * them at the call site compiles.
     */
    @NonNull
    public final RecyclerView rvGoods;
    @NonNull
    public final RecyclerView rvComments;
    @NonNull
    public final TableLayout tableSpecs;
    /**
     * divider is declared as plain View, so whatever view the layout has here is accepted, and
     * only View methods are reachable through it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    /**
     * ivTag is an ImageView placed between tvSubtitle and tvSales. Because its type differs from
     * its neighbours, an argument list shifted by one around this point fails to compile instead
     * of mismatching silently.
     */
    @NonNull
    public final ImageView ivTag;
    @NonNull
    public final TextView tvSales;
    @NonNull
    public final TextView tvStock;
    @NonNull
    public final TextView tvBrand;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvShipping;
    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvRating;
    @NonNull
    public final TextView tvReviewCount;
    @NonNull
    public final TextView tvSpec;
    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final Banner bannerTop;

    /**
     * @param component    The DataBindingComponent.
     * @param root         The root View.
     * @param localFields  The estimated number of fields that should be bound by this Binding.
     */
    public GoodsDetailBinding4(Object component,
                               View root, int localFields,
                               MyLinearLayout customLayout,
                               EditText etInput,
                               FlowLayout flowTags,
                               GoodsDetailFromView goodsDetailForm,
                               ImageView ivBack,
                               ImageView ivShare,
                               ImageView ivCollect,
                               ImageView ivCart,
                               ImageView ivService,
                               ImageView ivCoupon,
                               ImageView ivPromo,
                               LinearLayout llTabOne,
                               LinearLayout llTabTwo,
                               LinearLayout llTabThree,
                               LinearLayout llTabFour,
                               LinearLayout llTabFive,
                               LinearLayout llTabSix,
                               MyLinearLayout llSpecContainer,
                               LinearLayout llBottomBar,
                               LinearLayout llPriceArea,
                               LinearLayout llServiceArea,
                               LinearLayout llShopArea,
                               LinearLayout llCouponArea,
                               LoadView loadView,
                               NestedScrollView scrollContent,
                               RadioButton rbTabOne,
                               RadioButton rbTabTwo,
                               RadioButton rbTabThree,
                               RadioGroup rgTabs,
                               RelativeLayout rlTitle,
                               RecyclerView rvGoods,
                               RecyclerView rvComments,
                               TableLayout tableSpecs,
                               View divider,
                               TextView tvPrice,
                               TextView tvOriginalPrice,
                               TextView tvTitle,
                               TextView tvSubtitle,
                               ImageView ivTag,
                               TextView tvSales,
                               TextView tvStock,
                               TextView tvBrand,
                               TextView tvCategory,
                               TextView tvDesc,
                               TextView tvShipping,
                               TextView tvService,
                               TextView tvRating,
                               TextView tvReviewCount,
                               TextView tvSpec,
                               TextView tvUnit,
                               TextView tvCoupon,
                               TextView tvDiscount,
                               TextView tvTip,
                               TextView tvHint,
                               TextView tvLabel,
                               Banner bannerTop) {
        // ViewDataBinding gets the root and the local-field count before any field is set. Every
        // field below is final, so each must be assigned exactly once in this constructor or the
        // class does not compile.
        super(component, root, localFields);
        // Each store copies the parameter of the same name. The this. prefix is needed because the
        // parameter shadows the field.
        this.customLayout = customLayout;
        this.etInput = etInput;
        this.flowTags = flowTags;

        this.goodsDetailForm = goodsDetailForm;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.ivCollect = ivCollect;
        this.ivCart = ivCart;
        this.ivService = ivService;
        this.ivCoupon = ivCoupon;
        this.ivPromo = ivPromo;
        this.llTabOne = llTabOne;
        this.llTabTwo = llTabTwo;
        this.llTabThree = llTabThree;
        this.llTabFour = llTabFour;
        this.llTabFive = llTabFive;
        this.llTabSix = llTabSix;

        this.llSpecContainer = llSpecContainer;

        this.llBottomBar = llBottomBar;

        this.llPriceArea = llPriceArea;
        this.llServiceArea = llServiceArea;
        this.llShopArea = llShopArea;
        this.llCouponArea = llCouponArea;
        this.loadView = loadView;
        this.scrollContent = scrollContent;
        this.rbTabOne = rbTabOne;
        this.rbTabTwo = rbTabTwo;
        this.rbTabThree = rbTabThree;
        this.rgTabs = rgTabs;
        this.rlTitle = rlTitle;
        this.rvGoods = rvGoods;
        this.rvComments = rvComments;
        this.tableSpecs = tableSpecs;

        this.divider = divider;
        // tvPrice through tvLabel are twenty TextView parameters, broken only by ivTag. These
        // assignments follow the same order, which is what to check when adding or removing one.
        this.tvPrice = tvPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvTitle = tvTitle;

        this.tvSubtitle = tvSubtitle;
        this.ivTag = ivTag;

        this.tvSales = tvSales;
        this.tvStock = tvStock;
        this.tvBrand = tvBrand;

        this.tvCategory = tvCategory;
        this.tvDesc = tvDesc;
        this.tvShipping = tvShipping;
        this.tvService = tvService;

        this.tvRating = tvRating;
        this.tvReviewCount = tvReviewCount;
        this.tvSpec = tvSpec;
        this.tvUnit = tvUnit;

        this.tvCoupon = tvCoupon;
        this.tvDiscount = tvDiscount;

        this.tvTip = tvTip;
        this.tvHint = tvHint;

        this.tvLabel = tvLabel;
        // bannerTop is the last parameter and the only Banner, so its type keeps it from being
        // mixed up with another argument.
        this.bannerTop = bannerTop;
    }
}
