/*
 * Holds four final view references, an ImageView, two LinearLayouts and a DisplayTextView, set
 * once after ViewDataBinding receives the root view and local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.module.ai.common.DisplayTextView;

public abstract class TextDisplayBinding extends ViewDataBinding {
    /**
     * web is an ImageView, not a WebView, so no page loading is available through this field.
     */
    @NonNull
    public final ImageView web;

    @NonNull
    public final LinearLayout mLlTop;

    @NonNull
    public final LinearLayout mLlTopTag;

    @NonNull
    public final DisplayTextView contentText;

    public TextDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView web, LinearLayout mLlTop, LinearLayout mLlTopTag, DisplayTextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.web = web;
        this.mLlTop = mLlTop;
        this.mLlTopTag = mLlTopTag;
        this.contentText = contentText;
    }
}
