/*
 * Keeps final references to a panel's icon, its left and right LinearLayouts, a RecyclerView, a
 * title and a DisplayTextView description; a subclass sets all of them once through the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.module.ai.common.DisplayTextView;

public abstract class ListPanelBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final DisplayTextView descriptionText;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout leftLayout;
    /**
     * Parameter order (icon, left, right, list, title, description) differs from field declaration
     * order. The two LinearLayouts share a type, so swapping them compiles but exchanges
     * leftLayout and rightLayout.
     */
    public ListPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, LinearLayout leftLayout, LinearLayout rightLayout, RecyclerView listView, TextView titleText, DisplayTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.listView = listView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;

    }
}
