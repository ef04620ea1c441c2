/*
 * Abstract base binding that stores seven view references passed in by a subclass: three
 * LinearLayouts, two RecyclerViews and two text views. It forwards the binding component, root
 * view and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.module.ai.common.DisplayTextView;

public abstract class ServiceListBinding2 extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout headerLayout;
  @NonNull
  public final LinearLayout filterLayout;
  @NonNull
  public final LinearLayout bottomLayout;
  @NonNull
  public final RecyclerView listView;
  @NonNull
  public final RecyclerView secondListView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final DisplayTextView descriptionText;

  /**
   * Each argument is assigned unchanged to the final field of the same name after the superclass
   * constructor runs; this parameter order is the order in which subclasses must pass their slots.
   */
  public ServiceListBinding2(Object bindingComponent, View root, int localFieldCount
    , LinearLayout headerLayout
    , LinearLayout filterLayout
    , LinearLayout bottomLayout
    , RecyclerView listView
    , RecyclerView secondListView
    , TextView titleText
    , DisplayTextView descriptionText
    ) {
    super(bindingComponent, root, localFieldCount);
    this.headerLayout = headerLayout;
    this.filterLayout = filterLayout;
    this.bottomLayout = bottomLayout;
    this.listView = listView;
    this.secondListView = secondListView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

}
