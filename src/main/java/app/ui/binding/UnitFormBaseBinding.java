/*
 * Abstract binding base for a unit form: a unit row, an included white title binding and two
 * buttons. UnitFormBinding passes slot 1 as the title and registers it as a contained binding,
 * while here the references are only stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;

public abstract class UnitFormBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llUnit1;

  @NonNull
  public final TitleWhiteBinding includedTitle;

  @NonNull
  public final MyTextView tvBtn1;

  @NonNull
  public final MyTextView tvBtn2;

  public UnitFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llUnit1, TitleWhiteBinding includedTitle, MyTextView tvBtn1,
      MyTextView tvBtn2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llUnit1 = llUnit1;
    this.includedTitle = includedTitle;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
  }
}
