/*
 * Keeps fixed references to a list screen's views: a refreshable list, a check box, two text
 * labels, the root layout and an included white title binding. The abstract class only stores what
 * a concrete subclass passes in and runs no binding pass itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.xui.views.RefreshListView;

public abstract class CheckableListBinding extends ViewDataBinding {


    @NonNull
    public final RefreshListView listView;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView subText;
    @NonNull
    public final ConstraintLayout rootLayout;


    @NonNull
    public final TitleWhiteBinding includedTitle;

    /**
     * Arguments are matched by position only, so swapping the two TextView arguments still
     * compiles but puts each view into the other's field.
     */
    public CheckableListBinding(Object bindingComponent, View root, int localFieldCount
            , CheckBox checkBox, ConstraintLayout rootLayout, RefreshListView listView
            , TitleWhiteBinding includedTitleBinding, TextView hintText, TextView subText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.listView = listView;

        this.includedTitle = includedTitleBinding;  //包含的布局也是一个Binding对象
        this.hintText = hintText;
        this.subText = subText;

    }

}
