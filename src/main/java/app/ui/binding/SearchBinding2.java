/*
 * Holds final references to the views of a search screen: the root ConstraintLayout, the search
 * EditText, a FlexboxLayout of tags, three icons, three LinearLayout sections, a LoadView, a
 * MyTextView, eight TextViews and a titleBar typed TitleWhiteBinding. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding. It then stores every other
 * argument in its field unchanged, with no null checks, so callers use the fields instead of id
 * lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyTextView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class SearchBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final FlexboxLayout tagsLayout;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final LinearLayout hotLayout;
    @NonNull
    public final LinearLayout resultLayout;
    @NonNull
    public final TitleWhiteBinding titleBar;
    @NonNull
    public final LoadView loadView;
    @NonNull
    public final MyTextView emptyText;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;
    @NonNull
    public final TextView text7;
    @NonNull
    public final TextView text8;

    /**
     * Twenty view arguments follow the three base ones, and many share a type (three ImageViews,
     * three LinearLayouts, eight TextViews). A caller that passes them in the wrong order still
     * compiles but fills the wrong fields.
     */
    public SearchBinding2(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout, EditText searchEdit, FlexboxLayout tagsLayout
        , ImageView clearIcon, ImageView backIcon, ImageView searchIcon
        , LinearLayout historyLayout, LinearLayout hotLayout, LinearLayout resultLayout
        , TitleWhiteBinding titleBar, LoadView loadView, MyTextView emptyText
        , TextView text1, TextView text2, TextView text3
        , TextView text4, TextView text5, TextView text6
        , TextView text7, TextView text8
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.searchEdit = searchEdit;
        this.tagsLayout = tagsLayout;
        this.clearIcon = clearIcon;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.historyLayout = historyLayout;
        this.hotLayout = hotLayout;
        this.resultLayout = resultLayout;
        // titleBar is typed TitleWhiteBinding rather than as a View.
        this.titleBar = titleBar;
        this.loadView = loadView;
        this.emptyText = emptyText;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
    }
}
