/*
 * View binding for a goods layout, unrelated to ViewDataBinding. inflate loads view_ver_goods_1
 * and hands the root to bind, which looks up fifteen views by id and builds the holder from them.
 * bind either returns a holder whose fields are all non-null or throws, naming the first id in its
 * lookup order that is missing. The holder has no state beyond its final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public final class VerGoodsBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final MyLinearLayout goodsDetailLayout;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final TextView companyText;
    @NonNull
    public final TextView unitPriceText;
    @NonNull
    public final MyTextView totalText;
    @NonNull
    public final MyTextView reduceText;
    @NonNull
    public final TextView modelText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final MyTextView numText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final MyTextView totalPriceText;
    @NonNull
    public final View dividerView;

    /**
     * Stores the views as given. bind is the path that checks each one for null before calling
     * this constructor.
     */
    public VerGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage, @NonNull MyLinearLayout goodsDetailLayout, @NonNull LinearLayout priceLayout, @NonNull RecyclerView itemList, @NonNull TextView closeButton, @NonNull TextView companyText, @NonNull TextView unitPriceText, @NonNull MyTextView totalText, @NonNull MyTextView reduceText, @NonNull TextView modelText, @NonNull TextView nameText, @NonNull MyTextView numText, @NonNull TextView priceText, @NonNull MyTextView totalPriceText, @NonNull View dividerView) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.goodsDetailLayout = goodsDetailLayout;
        this.priceLayout = priceLayout;
        this.itemList = itemList;
        this.closeButton = closeButton;
        this.companyText = companyText;
        this.unitPriceText = unitPriceText;
        this.totalText = totalText;
        this.reduceText = reduceText;
        this.modelText = modelText;
        this.nameText = nameText;
        this.numText = numText;
        this.priceText = priceText;
        this.totalPriceText = totalPriceText;
        this.dividerView = dividerView;
    }

    @NonNull
    public static VerGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root gets layout params from it, but attachToRoot is false so
        // the root is not added yet. When attachToParent is true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.view_ver_goods_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so the lookups use the same inflated tree whether it is
        // attached or not.
        return bind(root);
    }

    @NonNull
    public static VerGoodsBinding bind(@NonNull View rootView) {
        // id of the view currently looked up, reported if it is missing
        int id;
        // Each lookup sets id before findViewById, so when a null result breaks out of the
        // labelled block, id names the view that failed. For example, if iv_icon is found but
        // ll_goods_detail is not, the second break leaves id as R.id.ll_goods_detail and the later
        // lookups never run.
        missingId: {
            id = R.id.iv_icon;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.ll_goods_detail;
            MyLinearLayout goodsDetailLayout = rootView.findViewById(id);
            if (goodsDetailLayout == null) {
                break missingId;
            }

            id = R.id.rl_price;
            LinearLayout priceLayout = rootView.findViewById(id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.rvItem;
            RecyclerView itemList = rootView.findViewById(id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.tvBtnClose;
            TextView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView companyText = rootView.findViewById(id);
            if (companyText == null) {
                break missingId;
            }

            id = R.id.tv_danjia;
            TextView unitPriceText = rootView.findViewById(id);
            if (unitPriceText == null) {
                break missingId;
            }

            id = R.id.tv_heji;
            // The assignment casts the found view to the local's declared type, so a view of
            // another class throws ClassCastException here instead of producing null.
            MyTextView totalText = rootView.findViewById(id);
            if (totalText == null) {
                break missingId;
            }

            id = R.id.tv_jian;
            MyTextView reduceText = rootView.findViewById(id);
            if (reduceText == null) {
                break missingId;
            }

            id = R.id.tv_model;
            TextView modelText = rootView.findViewById(id);
            if (modelText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_num;
            MyTextView numText = rootView.findViewById(id);
            if (numText == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tv_totalprice;
            MyTextView totalPriceText = rootView.findViewById(id);
            if (totalPriceText == null) {
                break missingId;
            }

            id = R.id.v_lines;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            // Casting rootView assumes the layout's root is a LinearLayout. Any other root throws
            // ClassCastException after every lookup has succeeded.
            return new VerGoodsBinding((LinearLayout) rootView, iconImage, goodsDetailLayout, priceLayout,
                    itemList, closeButton, companyText, unitPriceText, totalText, reduceText, modelText,
                    nameText, numText, priceText, totalPriceText, dividerView);
        }
        // Reached only through a break. getResourceName turns the id into its full resource name
        // and throws Resources.NotFoundException if no resource has that id.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name, so a failed bind shows which view the layout
        // lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
