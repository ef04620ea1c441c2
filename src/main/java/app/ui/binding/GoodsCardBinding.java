/*
 * Holds final references to the views of a goods card: a frame, a flow layout, four icons, tag and
 * name containers, and several custom views for tags, name, activity and source, plus nine
 * TextView labels. A concrete subclass locates every view and passes them to the constructor in
 * the declared order. The constructor forwards the first three arguments to ViewDataBinding and
 * stores each view once, so callers can use the fields directly for the life of the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.views.GoodsActiveView;
import com.gardevan.yyg.views.GoodsFromView;
import com.gardevan.yyg.views.ListRedBackView;
import com.gardevan.yyg.views.XCFlowLayout;
import com.gardevan.yyg.views.goods.ListActiveTagView;
import com.gardevan.yyg.views.goods.ListNameView;

@SuppressWarnings("unchecked")
public abstract class GoodsCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final XCFlowLayout flowLayout;

  @NonNull
  public final ImageView iconPrimary;

  @NonNull
  public final ImageView iconSecondary;

  @NonNull
  public final ImageView iconTertiary;

  @NonNull
  public final ImageView iconQuaternary;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final LinearLayout tagRow;

  /**
   * This is one of five custom view types held here. Their behavior lives in their own classes,
   * and this binding only keeps the reference.
   */
  @NonNull
  public final ListRedBackView redBackView;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final ListNameView nameView;

  @NonNull
  public final ListActiveTagView activeTagView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final GoodsActiveView activeView;

  @NonNull
  public final GoodsFromView fromView;

  /**
   * The 23 views must arrive in exactly this order. The four icon parameters share the ImageView
   * type and the nine labels share TextView, so an argument placed one slot off compiles but lands
   * in the neighbouring field, for example iconSecondary's view in iconTertiary.
   */
  public GoodsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, XCFlowLayout flowLayout, ImageView iconPrimary, ImageView iconSecondary,
      ImageView iconTertiary, ImageView iconQuaternary, LinearLayout tagContainer,
      LinearLayout tagRow, ListRedBackView redBackView, LinearLayout nameContainer,
      ListNameView nameView, ListActiveTagView activeTagView, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
      TextView labelSeven, TextView labelEight, TextView labelNine, GoodsActiveView activeView,
      GoodsFromView fromView) {
    // _localFieldCount passes through to ViewDataBinding, which uses it to size its list of
    // observed fields. The views are stored without null checks, so passing null would break the
    // @NonNull promise on the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.flowLayout = flowLayout;
    this.iconPrimary = iconPrimary;
    this.iconSecondary = iconSecondary;
    this.iconTertiary = iconTertiary;
    this.iconQuaternary = iconQuaternary;
    this.tagContainer = tagContainer;
    this.tagRow = tagRow;
    this.redBackView = redBackView;
    this.nameContainer = nameContainer;
    this.nameView = nameView;
    this.activeTagView = activeTagView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.activeView = activeView;
    this.fromView = fromView;
  }
}
