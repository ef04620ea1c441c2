/*
 * Keeps final references to twelve views of one layout, among them an AppBarLayout, a
 * CoordinatorLayout, a CollapsingToolbarLayout, a TabLayout, a Banner and a YygListView. Its one
 * constructor hands component, root and localFields to ViewDataBinding, then copies each argument
 * into the matching field. Because the class is abstract, a subclass finds the views and passes
 * them in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gardevan.yyg.base.list.YygListView;
import com.youth.banner.Banner;

public abstract class CollapsingListBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final EditText etSearch;
    /**
     * This field is typed as plain View, so any view class at this spot in the layout is accepted,
     * and only View methods are reachable through it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final RadioGroup rgTabs;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvCount;

    @NonNull
    public final YygListView listView;

    public CollapsingListBinding(Object component,
                                 View root, int localFields,
                                 Banner banner,
                                 AppBarLayout appBar,
                                 CoordinatorLayout coordinator,
                                 EditText etSearch,
                                 View divider,
                                 RadioGroup rgTabs,
                                 RelativeLayout rlHeader,
                                 TabLayout tabLayout,
                                 CollapsingToolbarLayout collapsingToolbar,
                                 TextView tvTitle,
                                 TextView tvCount,
                                 YygListView listView) {
        // @NonNull on the fields is only an annotation: the stores below do no null check, so the
        // caller must pass real views.
        super(component, root, localFields);
        this.banner = banner;

        this.appBar = appBar;
        this.coordinator = coordinator;

        this.etSearch = etSearch;
        this.divider = divider;
        this.rgTabs = rgTabs;
        this.rlHeader = rlHeader;
        this.tabLayout = tabLayout;
        this.collapsingToolbar = collapsingToolbar;

        // tvTitle and tvCount are the only two TextViews and are adjacent parameters. Swapping
        // them at the call site compiles without warning.
        this.tvTitle = tvTitle;
        this.tvCount = tvCount;
        this.listView = listView;
    }
}
