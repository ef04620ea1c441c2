/*
 * Holds references to a home layout's views: an app bar, a banner, a MagicIndicator with a
 * ViewPager, a RecyclerView inside a SmartRefreshLayout, a LoadView and a nested toolbar binding.
 * A subclass locates each view and passes it to the constructor, which stores it in a final field.
 * Callers then use these references directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lornelio.xbase.xui.load.LoadView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract  class HomeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    
    @NonNull
    public final Banner banner;
    
    /**
     * This is a nested binding for an included toolbar layout, not a single view.
     */
    @NonNull
    public final ToolbarBinding headerBar;
    
    @NonNull
    public final ViewPager viewPager;
    
    @NonNull
    public final MagicIndicator magicIndicator;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    
    @NonNull
    public final LoadView loadView;
    

    /**
     * Each argument goes into the field of the same name. The eight parameters all differ in type,
     * so a wrong order fails to compile rather than binding the wrong view.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , Banner banner
        , ToolbarBinding headerBar
        , ViewPager viewPager
        , MagicIndicator magicIndicator
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , LoadView loadView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.headerBar = headerBar;
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.loadView = loadView;
    }
}
