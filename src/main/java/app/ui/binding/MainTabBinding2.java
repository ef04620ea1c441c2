/*
 * Holds final references to a main tab screen's views: an image, a LinearLayout, a MyFrameLayout,
 * four MainTabView tabs and a NoScrollViewPager. The constructor hands the first three arguments
 * to ViewDataBinding and stores the rest one to one, so callers reach the tabs and the pager by
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyFrameLayout;
import com.gardevan.yyg.views.MainTabView;
import com.gardevan.yyg.views.NoScrollViewPager;

public abstract class MainTabBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final MyFrameLayout frameLayout;
    @NonNull
    public final MainTabView tabView1;
    @NonNull
    public final MainTabView tabView2;
    @NonNull
    public final MainTabView tabView3;
    @NonNull
    public final MainTabView tabView4;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * tabView1 to tabView4 share one type, so the compiler cannot catch them being passed in the
     * wrong order.
     */
    public MainTabBinding2(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView, LinearLayout linearLayout, MyFrameLayout frameLayout
        , MainTabView tabView1, MainTabView tabView2, MainTabView tabView3
        , MainTabView tabView4, NoScrollViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.frameLayout = frameLayout;
        this.tabView1 = tabView1;
        this.tabView2 = tabView2;
        this.tabView3 = tabView3;
        this.tabView4 = tabView4;
        this.viewPager = viewPager;
    }
}
