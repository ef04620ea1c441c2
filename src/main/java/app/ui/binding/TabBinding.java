/*
 * Holds a FrameLayout, a nested TitleWhiteBinding, a LoadView and a TabLayout for a concrete
 * ViewDataBinding subclass. The included title is a binding rather than a view, with its own
 * pending state, so the subclass must handle it alongside its own flags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.xui.load.LoadView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final TitleWhiteBinding includedTitle;
  @NonNull
  public final LoadView loadView;
  @NonNull
  public final TabLayout tabLayout;

  public TabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TitleWhiteBinding includedTitle, LoadView loadView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.includedTitle = includedTitle;
    this.loadView = loadView;
    this.tabLayout = tabLayout;
  }
}
