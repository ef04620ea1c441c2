/*
 * Abstract data-binding holder for a list panel: a cover image, a list view, a title and an
 * empty-state text, stored once by the constructor in final fields for callers to use directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.gardevan.yyg.base.list.YygListView;

public abstract class ListPanelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final YygListView listView;

    @NonNull
    public final MyTextView tvTitle;

    @NonNull
    public final TextView tvEmpty;

    /**
     * The two text views differ in type (MyTextView and TextView), so the compiler catches a swap
     * of these two arguments.
     */
    public ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView ivCover, YygListView listView, MyTextView tvTitle,
                               TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.listView = listView;
        this.tvTitle = tvTitle;
        this.tvEmpty = tvEmpty;
    }

}
