/*
 * Holds final references to thirteen views of one layout: an XCFlowLayout, three ImageViews, a
 * MyLinearLayout, a RecyclerView and seven TextViews. All of them are set once in the constructor
 * after ViewDataBinding's setup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyLinearLayout;
import com.gardevan.yyg.views.XCFlowLayout;

public abstract class FlowGoodsBinding extends ViewDataBinding {

    @NonNull
    public final MyLinearLayout actionLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView saleText;

    @NonNull
    public final TextView stockText;

    @NonNull
    public final XCFlowLayout tagLayout;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView oldPriceText;

    /**
     * Arguments are stored by position, and several names don't match their fields: btnAddTv goes
     * to titleText, tvCountInStock to saleText, rightTv to countText, actTv to tipText and title
     * to stockText. Seven TextView parameters sit in a row, so reordering them still compiles.
     */
    public FlowGoodsBinding(Object bindingComponent, View root, int localFieldCount,
            XCFlowLayout tagView, ImageView ivTuige, ImageView ivLineXia, ImageView ivNianhuoHuodon,
            MyLinearLayout btnView, TextView btnAddTv, RecyclerView idRecyclerView, TextView leftTv,
            TextView middleTv, TextView tvCountInStock, TextView rightTv, TextView actTv,
            TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.tagLayout = tagView;
        // The three icon parameters fill iconOne, iconTwo and iconThree in that order, which is
        // not the order in which the fields are declared.
        this.iconOne = ivTuige;
        this.iconTwo = ivLineXia;
        this.iconThree = ivNianhuoHuodon;
        this.actionLayout = btnView;
        this.titleText = btnAddTv;
        this.recyclerView = idRecyclerView;
        this.priceText = leftTv;
        this.oldPriceText = middleTv;
        this.saleText = tvCountInStock;
        this.countText = rightTv;
        this.tipText = actTv;
        this.stockText = title;
    }
}
