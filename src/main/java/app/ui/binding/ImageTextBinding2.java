/*
 * Stores final references to four views of one layout: an ImageView, a RecyclerView and two
 * MyTextViews. Each is set once in the constructor after ViewDataBinding receives the root view
 * and local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyTextView;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView ivBottomBg;

    /**
     * rvBottom gets no adapter or layout manager from this class; the caller must set both before
     * any items appear.
     */
    @NonNull
    public final RecyclerView rvBottom;

    @NonNull
    public final MyTextView tvBottom;

    @NonNull
    public final MyTextView tvRecommond;

    public ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBottomBg, RecyclerView rvBottom, MyTextView tvBottom, MyTextView tvRecommond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBottomBg = ivBottomBg;
        this.rvBottom = rvBottom;
        this.tvBottom = tvBottom;
        this.tvRecommond = tvRecommond;
    }
}
