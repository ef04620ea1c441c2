/*
 * Abstract data binding for a goods detail form with four ConstraintLayout sections, five images,
 * two LinearLayouts, quantity controls and many text fields. The constructor stores each view in a
 * public final field. The static inflate methods inflate R.layout.view_goods_detail_from through
 * ViewDataBinding.inflateInternal and cast the result to this type. The three-argument inflate
 * delegates to the deprecated four-argument one, so both share a single inflation path.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public abstract class GoodsDetailFormBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clOne;
    @NonNull
    public final ConstraintLayout clTwo;
    @NonNull
    public final ConstraintLayout clThree;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final ImageView ivImage1;
    @NonNull
    public final ImageView ivImage2;
    @NonNull
    public final ImageView ivImage3;
    @NonNull
    public final ImageView ivImage4;
    @NonNull
    public final ImageView ivImage5;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llMiddle;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSpecies;
    @NonNull
    public final MyTextView tvCompany;
    @NonNull
    public final MyTextView tvStock;
    @NonNull
    public final MyTextView tvSuggestPrice;
    @NonNull
    public final TextView tvOriginalPrice;
    /**
     * tvCompany, tvStock, tvSuggestPrice and tvRedBack are declared as MyTextView, while the other
     * text fields are plain TextView. The caller's casts must match these types.
     */
    @NonNull
    public final MyTextView tvRedBack;
    @NonNull
    public final TextView tvCut;
    @NonNull
    public final TextView tvAdd;
    /**
     * ivBadge sits among the text fields in declaration order and in constructor order, so it is
     * easy to misplace when the argument list is edited.
     */
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvFooter;

    /**
     * Arguments are positional, and many share a type. If a caller swaps two TextViews such as
     * tvCut and tvAdd, the code still compiles but binds the wrong views. The order must match the
     * field list exactly.
     */
    public GoodsDetailFormBinding(Object obj, View view, int i,
                                  ConstraintLayout clOne, ConstraintLayout clTwo, ConstraintLayout clThree, ConstraintLayout clTop,
                                  ImageView ivImage1, ImageView ivImage2, ImageView ivImage3, ImageView ivImage4, ImageView ivImage5,
                                  LinearLayout llBottom, LinearLayout llMiddle,
                                  TextView tvName, TextView tvSpecies, MyTextView tvCompany,
                                  MyTextView tvStock, MyTextView tvSuggestPrice, TextView tvOriginalPrice,
                                  MyTextView tvRedBack, TextView tvCut, TextView tvAdd, ImageView ivBadge, TextView tvBuy,
                                  TextView tvNum, TextView tvTag, TextView tvLabel, TextView tvHint,
                                  TextView tvNote, TextView tvFooter) {
        // i goes to ViewDataBinding as the count of observed local fields, and obj goes there as
        // the binding component.
        super(obj, view, i);
        this.clOne = clOne;
        this.clTwo = clTwo;
        this.clThree = clThree;
        this.clTop = clTop;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.ivImage4 = ivImage4;
        this.ivImage5 = ivImage5;
        this.llBottom = llBottom;
        this.llMiddle = llMiddle;
        this.tvName = tvName;
        this.tvSpecies = tvSpecies;
        this.tvCompany = tvCompany;
        this.tvStock = tvStock;
        this.tvSuggestPrice = tvSuggestPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvRedBack = tvRedBack;
        this.tvCut = tvCut;
        this.tvAdd = tvAdd;
        this.ivBadge = ivBadge;
        this.tvBuy = tvBuy;
        this.tvNum = tvNum;
        this.tvTag = tvTag;
        this.tvLabel = tvLabel;
        this.tvHint = tvHint;
        this.tvNote = tvNote;
        this.tvFooter = tvFooter;
    }

    /**
     * As with LayoutInflater.inflate, z decides whether the new root is attached to viewGroup. It
     * has no effect when viewGroup is null.
     */
    @NonNull
    public static GoodsDetailFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the last argument.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * obj is the binding component, typed as Object. The cast succeeds only when the binding
     * created for this layout is a subclass of this class; otherwise a ClassCastException is
     * thrown.
     */
    @Deprecated
    @NonNull
    public static GoodsDetailFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (GoodsDetailFormBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_goods_detail_from, viewGroup, z, obj);
    }
}
