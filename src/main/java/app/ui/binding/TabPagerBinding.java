/*
 * Holds five final references for one layout: an ImageView, a LinearLayout, a TabLayout, a
 * ViewPager and includedBar, whose type is TitleWhiteBinding. The constructor forwards component,
 * root and localFields to ViewDataBinding, then stores each argument in its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Unlike the other four fields, this is not an Android view type. It is stored the same way,
     * without a null check.
     */
    @NonNull
    public final TitleWhiteBinding includedBar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * @param component     The DataBindingComponent.
     * @param root          The root View.
     * @param localFields   The estimated number of fields that should be bound by this Binding.
     */
    public TabPagerBinding(Object component, View root, int localFields, ImageView ivCover, LinearLayout llContainer, TabLayout tabLayout, TitleWhiteBinding includedBar,
                           ViewPager viewPager) {
        super(component, root, localFields);
        this.ivCover = ivCover;
        this.llContainer = llContainer;
        this.tabLayout = tabLayout;
        this.includedBar = includedBar;
        this.viewPager = viewPager;
    }
}
