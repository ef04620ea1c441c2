/*
 * Abstract data-binding holder for a layout with a LoadView, two texts, a divider and a
 * ConstraintImageBinding kept as titleBar, all under a root LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lornelio.xbase.xui.load.LoadView;

public abstract class LoadViewBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LoadView loadView;
    @NonNull
    public final ConstraintImageBinding titleBar;
    @NonNull
    public final TextView textViewFirst;
    @NonNull
    public final TextView textViewSecond;
    @NonNull
    public final View dividerView;

    /**
     * The arguments are stored as given with no null check, so a subclass must pass them after
     * finding them in the inflated tree.
     */
    public LoadViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, LoadView loadView, ConstraintImageBinding titleBar, TextView textViewFirst, TextView textViewSecond, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.loadView = loadView;
        this.titleBar = titleBar;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.dividerView = dividerView;
    }
}
