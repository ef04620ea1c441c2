/*
 * Abstract binding base for an order form: a list view, an included white title binding, a submit
 * button and amount, count and tag texts. OrderFormBinding passes its mapped views here, and the
 * constructor only stores them and forwards the root and local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.gardevan.yyg.base.list.YygListView;

public abstract class OrderFormBaseBinding extends ViewDataBinding {
  @NonNull
  public final YygListView listView;

  /**
   * A nested binding, which OrderFormBinding also registers as a contained binding.
   */
  @NonNull
  public final TitleWhiteBinding includedTitle;

  @NonNull
  public final MyTextView tvBtnSubmit;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvTag;

  public OrderFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YygListView listView, TitleWhiteBinding includedTitle, MyTextView tvBtnSubmit,
      TextView tvOrderAmount, TextView tvOrderNum, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.includedTitle = includedTitle;
    this.tvBtnSubmit = tvBtnSubmit;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderNum = tvOrderNum;
    this.tvTag = tvTag;
  }
}
