/*
 * Holds final references to the seventeen views of one layout so that callers reach them directly.
 * The constructor gives component, root and localFields to ViewDataBinding, then stores each view
 * argument in the field of the same name. The class is abstract, so a subclass supplies the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyFrameLayout;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.views.BuyDialogMainView;
import com.gardevan.yyg.views.GoodsFromView;

public abstract class BuyDialogBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final BuyDialogMainView buyDialog;

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivMinus;
    @NonNull
    public final ImageView ivPlus;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final MyFrameLayout flContent;
    @NonNull
    public final LinearLayout llCount;
    @NonNull
    public final LinearLayout llAction;
    @NonNull
    public final MyTextView tvConfirm;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvStock;
    @NonNull
    public final TextView tvSpec;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final GoodsFromView goodsForm;

    /**
     * @param component   The DataBindingComponent.
     * @param root        The root View.
     * @param localFields The estimated number of fields that should be bound by this Binding.
     */
    public BuyDialogBinding(Object component,
                            View root, int localFields,
                            EditText etSearch,
                            BuyDialogMainView buyDialog,
                            ImageView ivClose,
                            ImageView ivMinus,
                            ImageView ivPlus,
                            ImageView ivCheck,
                            MyFrameLayout flContent,
                            LinearLayout llCount,
                            LinearLayout llAction,
                            MyTextView tvConfirm,
                            TextView tvPrice,
                            TextView tvTotal,
                            TextView tvStock,
                            TextView tvSpec,
                            TextView tvTitle,
                            TextView tvTip,
                            GoodsFromView goodsForm) {
        // ViewDataBinding receives the root and the local-field count here, before any view field
        // is set.
        super(component, root, localFields);
        // Each parameter shadows the field of the same name, so the this. prefix is what writes
        // the field. Without it, a final field would stay unassigned and the class would not
        // compile.
        this.etSearch = etSearch;
        this.buyDialog = buyDialog;
        this.ivClose = ivClose;
        // ivClose, ivMinus, ivPlus and ivCheck are four ImageView parameters in a row. Swapping
        // two of them at the call site still compiles and silently exchanges the views.
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.ivCheck = ivCheck;
        this.flContent = flContent;
        this.llCount = llCount;
        this.llAction = llAction;
        this.tvConfirm = tvConfirm;
        // tvPrice to tvTip are six TextView parameters in one run, where a caller's off-by-one
        // shift still compiles. goodsForm's different type ends the run.
        this.tvPrice = tvPrice;
        this.tvTotal = tvTotal;
        this.tvStock = tvStock;
        this.tvSpec = tvSpec;
        this.tvTitle = tvTitle;
        this.tvTip = tvTip;
        // goodsForm is the last parameter and the only GoodsFromView, so its type alone keeps it
        // from being confused with another argument.
        this.goodsForm = goodsForm;
    }
}
