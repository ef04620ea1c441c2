/*
 * Holds references to a ViewPager, its MagicIndicator, a ToolbarBinding for an included bar and a
 * LoadView of one layout. A concrete subclass finds these and passes them in.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lornelio.xbase.xui.load.LoadView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class PagerLoadBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ToolbarBinding includedBar;

  @NonNull
  public final LoadView loadView;

  /**
   * includedBar is a child binding object, not a view, so a subclass builds it for the toolbar
   * view before calling this constructor.
   */
  public PagerLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, MagicIndicator magicIndicator, ToolbarBinding includedBar,
      LoadView loadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.magicIndicator = magicIndicator;
    this.includedBar = includedBar;
    this.loadView = loadView;
  }
}
