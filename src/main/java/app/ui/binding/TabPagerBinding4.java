/*
 * Holds final references to a ViewPager, a page indicator view, a load view and the binding of an
 * included title layout. A concrete subclass finds them, and the constructor stores each once.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lornelio.xbase.xui.load.LoadView;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("unchecked")
public abstract class TabPagerBinding4 extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * This holds the included layout's own binding rather than a view, so the included title views
   * are reached through its fields.
   */
  @NonNull
  public final TitleWhiteBinding includedLayout;

  @NonNull
  public final LoadView loadView;

  public TabPagerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, MagicIndicator indicator, TitleWhiteBinding includedLayout,
      LoadView loadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.indicator = indicator;
    this.includedLayout = includedLayout;
    this.loadView = loadView;
  }
}
