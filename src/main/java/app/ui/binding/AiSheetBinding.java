/*
 * Abstract data-binding holder for a sheet layout: it keeps a bottom view, a content column, a
 * scroll view and an included image-grid layout, the last held as its own binding rather than as a
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.module.ai.views.AiBottomView;
import com.gardevan.yyg.views.MyNestedScrollView;

public abstract class AiSheetBinding extends ViewDataBinding {

    @NonNull
    public final AiBottomView bottomView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final MyNestedScrollView scrollView;

    @NonNull
    public final ImageGridBinding includeBottomBar;

    /**
     * Hands the first three arguments to ViewDataBinding, then keeps each view in a final field.
     */
    public AiSheetBinding(Object bindingComponent, View root, int localFieldCount, AiBottomView bottomView, LinearLayout llContent, MyNestedScrollView scrollView, ImageGridBinding includeBottomBar) {
        super(bindingComponent, root, localFieldCount);
        this.bottomView = bottomView;
        this.llContent = llContent;
        this.scrollView = scrollView;
        this.includeBottomBar = includeBottomBar;
    }
}
