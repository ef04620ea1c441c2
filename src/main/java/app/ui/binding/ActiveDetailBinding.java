/*
 * Holds final references to the views of a detail layout: seven LinearLayout containers, two
 * RecyclerView lists and eleven TextView labels. Callers can then reach these views without
 * lookups. A concrete subclass locates the views and passes them to the constructor. The
 * constructor forwards the binding bookkeeping arguments to ViewDataBinding and stores each view
 * once, and the fields never change after that.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class ActiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final LinearLayout containerThree;

  @NonNull
  public final LinearLayout containerFour;

  @NonNull
  public final LinearLayout containerFive;

  @NonNull
  public final LinearLayout containerSix;

  @NonNull
  public final LinearLayout containerSeven;

  @NonNull
  public final RecyclerView listFirst;

  @NonNull
  public final RecyclerView listSecond;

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
  public final TextView labelTen;

  @NonNull
  public final TextView labelEleven;

  /**
   * Subclasses must pass the views in exactly this parameter order. Two views of the same type
   * given in the wrong order still compile but end up in each other's fields; for example,
   * swapping the two RecyclerView arguments puts the second list into listFirst.
   */
  public ActiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerOne, LinearLayout containerTwo, LinearLayout containerThree,
      LinearLayout containerFour, LinearLayout containerFive, LinearLayout containerSix,
      LinearLayout containerSeven, RecyclerView listFirst, RecyclerView listSecond,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
      TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight,
      TextView labelNine, TextView labelTen, TextView labelEleven) {
    // The first three arguments go unchanged to ViewDataBinding, where _localFieldCount sets how
    // many observed fields the binding tracks. The views are stored without null checks, so the
    // @NonNull markers on the fields hold only if callers pass real views.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
    this.containerFour = containerFour;
    this.containerFive = containerFive;
    this.containerSix = containerSix;
    this.containerSeven = containerSeven;
    this.listFirst = listFirst;
    this.listSecond = listSecond;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
  }
}
