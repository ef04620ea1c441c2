/*
 * Holds the views of a tabbed home screen: a banner inside an app bar and coordinator, a search
 * input, two tab layouts with left and right tab labels, a loading view, a list and the included
 * white title binding. Every field is final and set once from a concrete subclass constructor,
 * with no binding logic here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gardevan.yyg.base.list.YygListView;
import com.youth.banner.Banner;

public abstract class HomeTabBinding extends ViewDataBinding {


    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final Banner banner;

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final MyTextView leftTabText;
    @NonNull
    public final MyTextView rightTabText;
    @NonNull
    public final LoadView loadView;

    @NonNull
    public final EditText searchInput;
    @NonNull
    public final MyLinearLayout tabContainer;
    @NonNull
    public final com.gardevan.yyg.base.list.YygListView listView;
    @NonNull
    public final TabLayout subTabLayout;

    @NonNull
    public final TitleWhiteBinding includedTitle;

    /**
     * tabLayout and subTabLayout are both TabLayout, and leftTabText and rightTabText are both
     * MyTextView. Swapping either pair of arguments compiles and exchanges the fields, so argument
     * position is the only thing tying each field to its view.
     */
    public HomeTabBinding(Object bindingComponent, View root, int localFieldCount
            , Banner banner, AppBarLayout appBar, CoordinatorLayout coordinator
            , EditText searchInput, TitleWhiteBinding includedTitleBinding, LoadView loadView
            , MyLinearLayout tabContainer, TabLayout tabLayout, TabLayout subTabLayout
            , MyTextView leftTabText, MyTextView rightTabText, YygListView listView) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;

        this.appBar = appBar;
        this.coordinator = coordinator;
        this.searchInput = searchInput;
        this.includedTitle = includedTitleBinding;  //包含的布局也是一个Binding对象

        this.loadView = loadView;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.subTabLayout = subTabLayout;
        this.leftTabText = leftTabText;
        this.rightTabText = rightTabText;
        this.listView = listView;
    }

}
