/*
 * Holds final references to the seventy views of one layout, including a banner, a scroll view, a
 * load view, two lists and a specification table. Each is assigned once by the constructor after
 * ViewDataBinding receives the root view and local field count. The class adds no methods, so code
 * that uses it does all showing, hiding and filling of views. Constructor parameters map one to
 * one, in order, onto the fields. Swapping two arguments of the same type, such as two
 * LinearLayouts, still compiles but wires the wrong views.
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
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.module.goods.views.GoodsDetailFromView;
import com.gardevan.yyg.views.FlowLayout;
import com.youth.banner.Banner;

public abstract class GoodsDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final MyLinearLayout ll;

    @NonNull
    public final EditText et;

    /**
     * flowLayoutBasicProduct and flowLayoutPromotionRight are two separate FlowLayout containers;
     * children added to one never appear in the other.
     */
    @NonNull
    public final FlowLayout flowLayoutBasicProduct;

    @NonNull
    public final FlowLayout flowLayoutPromotionRight;

    /**
     * iconVideo is typed GoodsDetailFromView rather than a platform image view, so only that
     * class's own API is reachable through this field.
     */
    @NonNull
    public final GoodsDetailFromView iconVideo;

    @NonNull
    public final ImageView ivAddFan;

    /**
     * ivCheck1 to ivCheck4 are four separate ImageView fields with no array over them; code that
     * treats them as a set must name each one, for example all four to clear a selection.
     */
    @NonNull
    public final ImageView ivCheck1;

    @NonNull
    public final ImageView ivCheck2;

    @NonNull
    public final ImageView ivCheck3;

    @NonNull
    public final ImageView ivCheck4;

    @NonNull
    public final ImageView ivCheckSizeDifference;

    @NonNull
    public final ImageView ivPopFanClubLevel;

    /**
     * layoutBasicProduct, layoutBasicProduct2 and layoutBasicProduct3 are all plain LinearLayout;
     * the unnumbered field plays the role of the first in the series.
     */
    @NonNull
    public final LinearLayout layoutBasicProduct;

    @NonNull
    public final LinearLayout layoutBasicProduct2;

    @NonNull
    public final LinearLayout layoutBasicProduct3;

    /**
     * In the layoutPropertyInformation series, the unnumbered field and numbers 4, 10 and 12 are
     * MyLinearLayout, while 1 to 3, 5 to 9, 11, 13 and 14 are LinearLayout. That makes fifteen
     * fields, and they cannot share one typed array without a common supertype.
     */
    @NonNull
    public final MyLinearLayout layoutPropertyInformation;

    @NonNull
    public final LinearLayout layoutPropertyInformation1;

    @NonNull
    public final LinearLayout layoutPropertyInformation2;

    @NonNull
    public final LinearLayout layoutPropertyInformation3;

    @NonNull
    public final MyLinearLayout layoutPropertyInformation4;

    @NonNull
    public final LinearLayout layoutPropertyInformation5;

    @NonNull
    public final LinearLayout layoutPropertyInformation6;

    @NonNull
    public final LinearLayout layoutPropertyInformation7;

    @NonNull
    public final LinearLayout layoutPropertyInformation8;

    @NonNull
    public final LinearLayout layoutPropertyInformation9;

    @NonNull
    public final MyLinearLayout layoutPropertyInformation10;

    @NonNull
    public final LinearLayout layoutPropertyInformation11;

    @NonNull
    public final MyLinearLayout layoutPropertyInformation12;

    @NonNull
    public final LinearLayout layoutPropertyInformation13;

    @NonNull
    public final LinearLayout layoutPropertyInformation14;

    @NonNull
    public final LoadView loadView;

    /**
     * NestedScrollView, like ScrollView, accepts only one direct child, so any views it scrolls
     * are nested inside that single child.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * rb1, rb2, rb3 and radioGroup are separate fields. RadioGroup only keeps one button checked
     * among its direct RadioButton children, so exclusivity depends on where the layout places
     * these buttons, not on this class.
     */
    @NonNull
    public final RadioButton rb1;

    @NonNull
    public final RadioButton rb2;

    @NonNull
    public final RadioButton rb3;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * rlBuy is the only RelativeLayout in this class.
     */
    @NonNull
    public final RelativeLayout rlBuy;

    /**
     * rvBrand and rvCover each need their own adapter and layout manager from the caller; this
     * class sets neither, and without a layout manager a RecyclerView lays out no items.
     */
    @NonNull
    public final RecyclerView rvBrand;

    @NonNull
    public final RecyclerView rvCover;

    /**
     * tableSpecification is a TableLayout whose rows have no fields here, so code must reach rows
     * through the table's children or add them itself.
     */
    @NonNull
    public final TableLayout tableSpecification;

    /**
     * tempView is typed as plain View, so only View methods such as setVisibility apply to it
     * without a cast.
     */
    @NonNull
    public final View tempView;

    @NonNull
    public final TextView tvAuthentication;

    @NonNull
    public final TextView tvCollection;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContent2;

    /**
     * tvCurrent holds an ImageView despite its tv prefix, unlike tvCurrent1 to tvCurrent3, which
     * are TextViews, so setText is not available on it.
     */
    @NonNull
    public final ImageView tvCurrent;

    @NonNull
    public final TextView tvCurrent1;

    @NonNull
    public final TextView tvCurrent2;

    @NonNull
    public final TextView tvCurrent3;

    /**
     * tvDescription is the only MyTextView in this class; every other text field is a plain
     * TextView.
     */
    @NonNull
    public final MyTextView tvDescription;

    /**
     * tvEvaluateNum through tvEvaluateUserName are five independent TextViews; nothing here ties
     * them together, so each must be filled on its own.
     */
    @NonNull
    public final TextView tvEvaluateNum;

    @NonNull
    public final TextView tvEvaluateRate;

    @NonNull
    public final TextView tvEvaluateStore;

    @NonNull
    public final TextView tvEvaluateTime;

    @NonNull
    public final TextView tvEvaluateUserName;

    @NonNull
    public final TextView tvFanClubName;

    @NonNull
    public final TextView tvIncreases;

    @NonNull
    public final TextView tvOldPrice;

    /**
     * The Tate series runs from the unnumbered field straight to 2 through 9, with no field
     * numbered 1, so it holds nine views, not ten.
     */
    @NonNull
    public final TextView tvPropertyInformationTate;

    @NonNull
    public final TextView tvPropertyInformationTate2;

    @NonNull
    public final TextView tvPropertyInformationTate3;

    @NonNull
    public final TextView tvPropertyInformationTate4;

    @NonNull
    public final TextView tvPropertyInformationTate5;

    @NonNull
    public final TextView tvPropertyInformationTate6;

    @NonNull
    public final TextView tvPropertyInformationTate7;

    @NonNull
    public final TextView tvPropertyInformationTate8;

    @NonNull
    public final TextView tvPropertyInformationTate9;

    @NonNull
    public final TextView tvReturnCod;

    @NonNull
    public final TextView tvSevenDay;

    /**
     * viewBanner is the only Banner in this class, and this class sets neither its images nor its
     * loader.
     */
    @NonNull
    public final Banner viewBanner;

    public GoodsDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            MyLinearLayout ll, EditText et, FlowLayout flowLayoutBasicProduct,
            FlowLayout flowLayoutPromotionRight, GoodsDetailFromView iconVideo, ImageView ivAddFan,
            ImageView ivCheck1, ImageView ivCheck2, ImageView ivCheck3, ImageView ivCheck4,
            ImageView ivCheckSizeDifference, ImageView ivPopFanClubLevel,
            LinearLayout layoutBasicProduct, LinearLayout layoutBasicProduct2,
            LinearLayout layoutBasicProduct3, MyLinearLayout layoutPropertyInformation,
            LinearLayout layoutPropertyInformation1, LinearLayout layoutPropertyInformation2,
            LinearLayout layoutPropertyInformation3, MyLinearLayout layoutPropertyInformation4,
            LinearLayout layoutPropertyInformation5, LinearLayout layoutPropertyInformation6,
            LinearLayout layoutPropertyInformation7, LinearLayout layoutPropertyInformation8,
            LinearLayout layoutPropertyInformation9,
            MyLinearLayout layoutPropertyInformation10,
            LinearLayout layoutPropertyInformation11,
            MyLinearLayout layoutPropertyInformation12,
            LinearLayout layoutPropertyInformation13,
            LinearLayout layoutPropertyInformation14, LoadView loadView,
            NestedScrollView nestedScrollView, RadioButton rb1, RadioButton rb2, RadioButton rb3,
            RadioGroup radioGroup, RelativeLayout rlBuy, RecyclerView rvBrand, RecyclerView rvCover,
            TableLayout tableSpecification, View tempView, TextView tvAuthentication,
            TextView tvCollection, TextView tvContent, TextView tvContent2, ImageView tvCurrent,
            TextView tvCurrent1, TextView tvCurrent2, TextView tvCurrent3,
            MyTextView tvDescription, TextView tvEvaluateNum, TextView tvEvaluateRate,
            TextView tvEvaluateStore, TextView tvEvaluateTime, TextView tvEvaluateUserName,
            TextView tvFanClubName, TextView tvIncreases, TextView tvOldPrice,
            TextView tvPropertyInformationTate, TextView tvPropertyInformationTate2,
            TextView tvPropertyInformationTate3, TextView tvPropertyInformationTate4,
            TextView tvPropertyInformationTate5, TextView tvPropertyInformationTate6,
            TextView tvPropertyInformationTate7, TextView tvPropertyInformationTate8,
            TextView tvPropertyInformationTate9, TextView tvReturnCod, TextView tvSevenDay,
            Banner viewBanner) {
        // The super call must run first; it gives ViewDataBinding the root view and the size of
        // its observed-field table before any of the seventy fields is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one parameter into the field of the same name, in declaration
        // order; because every field is final, these are the only writes they ever get.
        this.ll = ll;
        this.et = et;
        this.flowLayoutBasicProduct = flowLayoutBasicProduct;
        this.flowLayoutPromotionRight = flowLayoutPromotionRight;
        this.iconVideo = iconVideo;
        this.ivAddFan = ivAddFan;
        this.ivCheck1 = ivCheck1;
        this.ivCheck2 = ivCheck2;
        this.ivCheck3 = ivCheck3;
        this.ivCheck4 = ivCheck4;
        this.ivCheckSizeDifference = ivCheckSizeDifference;
        this.ivPopFanClubLevel = ivPopFanClubLevel;
        this.layoutBasicProduct = layoutBasicProduct;
        this.layoutBasicProduct2 = layoutBasicProduct2;
        this.layoutBasicProduct3 = layoutBasicProduct3;
        this.layoutPropertyInformation = layoutPropertyInformation;
        this.layoutPropertyInformation1 = layoutPropertyInformation1;
        this.layoutPropertyInformation2 = layoutPropertyInformation2;
        this.layoutPropertyInformation3 = layoutPropertyInformation3;
        this.layoutPropertyInformation4 = layoutPropertyInformation4;
        this.layoutPropertyInformation5 = layoutPropertyInformation5;
        this.layoutPropertyInformation6 = layoutPropertyInformation6;
        this.layoutPropertyInformation7 = layoutPropertyInformation7;
        this.layoutPropertyInformation8 = layoutPropertyInformation8;
        this.layoutPropertyInformation9 = layoutPropertyInformation9;
        this.layoutPropertyInformation10 = layoutPropertyInformation10;
        this.layoutPropertyInformation11 = layoutPropertyInformation11;
        this.layoutPropertyInformation12 = layoutPropertyInformation12;
        this.layoutPropertyInformation13 = layoutPropertyInformation13;
        this.layoutPropertyInformation14 = layoutPropertyInformation14;
        this.loadView = loadView;
        this.nestedScrollView = nestedScrollView;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.radioGroup = radioGroup;
        this.rlBuy = rlBuy;
        this.rvBrand = rvBrand;
        this.rvCover = rvCover;
        this.tableSpecification = tableSpecification;
        this.tempView = tempView;
        this.tvAuthentication = tvAuthentication;
        this.tvCollection = tvCollection;
        this.tvContent = tvContent;
        this.tvContent2 = tvContent2;
        this.tvCurrent = tvCurrent;
        this.tvCurrent1 = tvCurrent1;
        this.tvCurrent2 = tvCurrent2;
        this.tvCurrent3 = tvCurrent3;
        this.tvDescription = tvDescription;
        this.tvEvaluateNum = tvEvaluateNum;
        this.tvEvaluateRate = tvEvaluateRate;
        this.tvEvaluateStore = tvEvaluateStore;
        this.tvEvaluateTime = tvEvaluateTime;
        this.tvEvaluateUserName = tvEvaluateUserName;
        this.tvFanClubName = tvFanClubName;
        this.tvIncreases = tvIncreases;
        this.tvOldPrice = tvOldPrice;
        this.tvPropertyInformationTate = tvPropertyInformationTate;
        this.tvPropertyInformationTate2 = tvPropertyInformationTate2;
        this.tvPropertyInformationTate3 = tvPropertyInformationTate3;
        this.tvPropertyInformationTate4 = tvPropertyInformationTate4;
        this.tvPropertyInformationTate5 = tvPropertyInformationTate5;
        this.tvPropertyInformationTate6 = tvPropertyInformationTate6;
        this.tvPropertyInformationTate7 = tvPropertyInformationTate7;
        this.tvPropertyInformationTate8 = tvPropertyInformationTate8;
        this.tvPropertyInformationTate9 = tvPropertyInformationTate9;
        this.tvReturnCod = tvReturnCod;
        this.tvSevenDay = tvSevenDay;
        this.viewBanner = viewBanner;
    }
}
