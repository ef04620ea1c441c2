/*
 * Holds final references to a LinearLayout tab container, a TabLayout, a ViewPager and a nested
 * TitleWhiteBinding, each set once after ViewDataBinding's constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleWhiteBinding titleBar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments are stored by position: tabBox becomes tabContainer, indicator becomes tabLayout,
     * toolbarBinding becomes titleBar and pager becomes viewPager.
     */
    public TabPagerBinding2(Object bindingComponent, View root, int localFieldCount,
            LinearLayout tabBox, TabLayout indicator, TitleWhiteBinding toolbarBinding,
            ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.tabContainer = tabBox;
        this.tabLayout = indicator;
        this.titleBar = toolbarBinding;
        this.viewPager = pager;
    }
}
