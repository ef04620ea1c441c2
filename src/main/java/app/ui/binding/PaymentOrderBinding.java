/*
 * Abstract base binding that stores fifteen view references supplied by a subclass and passes the
 * binding component, root view and local field count on to ViewDataBinding. It maps no views
 * itself and leaves the rebinding methods to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;

public abstract class PaymentOrderBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final View topDivider;
  @NonNull
  public final View bottomDivider;
  @NonNull
  public final LinearLayout amountLayout;
  @NonNull
  public final LinearLayout bottomLayout;
  @NonNull
  public final View spacerView;
  @NonNull
  public final LinearLayout discountLayout;
  @NonNull
  public final TextView priceTitleText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView payText;
  @NonNull
  public final TextView moneyText;
  @NonNull
  public final TextView realPayText;
  @NonNull
  public final MyTextView payButtonText;
  @NonNull
  public final TextView orderPriceText;
  @NonNull
  public final View dividerView;

  /**
   * bindingComponent is typed as Object and forwarded unchanged; localFieldCount tells
   * ViewDataBinding how many observed fields the subclass tracks.
   */
  public PaymentOrderBinding(Object bindingComponent, View root, int localFieldCount
    , LinearLayout rootLayout
    , View topDivider
    , View bottomDivider
    , LinearLayout amountLayout
    , LinearLayout bottomLayout
    , View spacerView
    , LinearLayout discountLayout
    , TextView priceTitleText
    , TextView priceText
    , TextView payText
    , TextView moneyText
    , TextView realPayText
    , MyTextView payButtonText
    , TextView orderPriceText
    , View dividerView
    ) {
    // The superclass constructor runs first, as Java requires, and only then are the view fields
    // assigned; each field is final, so it is set once here and never changes.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.amountLayout = amountLayout;
    this.bottomLayout = bottomLayout;
    this.spacerView = spacerView;
    this.discountLayout = discountLayout;
    this.priceTitleText = priceTitleText;
    this.priceText = priceText;
    this.payText = payText;
    this.moneyText = moneyText;
    this.realPayText = realPayText;
    this.payButtonText = payButtonText;
    this.orderPriceText = orderPriceText;
    this.dividerView = dividerView;
  }

}
