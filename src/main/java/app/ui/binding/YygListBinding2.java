/*
 * Holds a custom list view and the binding of an included title layout, both passed in by a
 * concrete subclass and stored once.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.base.list.YygListView;

@SuppressWarnings("unchecked")
public abstract class YygListBinding2 extends ViewDataBinding {
  @NonNull
  public final YygListView listView;

  /**
   * This is the binding of an included layout, not a view; the title views are reached through its
   * fields.
   */
  @NonNull
  public final TitleWhiteBinding includedLayout;

  public YygListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      YygListView listView, TitleWhiteBinding includedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.includedLayout = includedLayout;
  }
}
