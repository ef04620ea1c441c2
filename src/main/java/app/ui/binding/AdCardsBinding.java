/*
 * Binds a layout holding three repeated ad cards, each with a title, an image, a name, a yen sign
 * and integer and decimal price parts, to typed view references. The public constructor has
 * mapBindings fill a 19-slot array from the id table, and the second constructor casts each slot
 * into the base class fields and then marks the binding dirty. No layout variables or observables
 * exist, so the dirty flags are the only state and executeBindings() only clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;


public class AdCardsBinding extends AdCardsBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots run in three blocks of six, one block per card: 1-6 for the ad4 views, 7-12 for ad4_2
    // and 13-18 for ad4_3. Slot 0 is left for the root.
    sViewsWithIds.put(R.id.tv_title_ad4, 1);
    sViewsWithIds.put(R.id.iv_img_ad4, 2);
    sViewsWithIds.put(R.id.tv_name_ad4, 3);
    sViewsWithIds.put(R.id.textYen_ad4, 4);
    sViewsWithIds.put(R.id.textInteger_ad4, 5);
    sViewsWithIds.put(R.id.textDecimal_ad4, 6);
    sViewsWithIds.put(R.id.tv_title_ad4_2, 7);
    sViewsWithIds.put(R.id.iv_img_ad4_2, 8);
    sViewsWithIds.put(R.id.tv_name_ad4_2, 9);
    sViewsWithIds.put(R.id.textYen_ad4_2, 10);
    sViewsWithIds.put(R.id.textInteger_ad4_2, 11);
    sViewsWithIds.put(R.id.textDecimal_ad4_2, 12);
    sViewsWithIds.put(R.id.tv_title_ad4_3, 13);
    sViewsWithIds.put(R.id.iv_img_ad4_3, 14);
    sViewsWithIds.put(R.id.tv_name_ad4_3, 15);
    sViewsWithIds.put(R.id.textYen_ad4_3, 16);
    sViewsWithIds.put(R.id.textInteger_ad4_3, 17);
    sViewsWithIds.put(R.id.textDecimal_ad4_3, 18);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * -1 has every bit set, so hasPendingBindings() reports dirty from construction onward. The invalidateAll() call in the
   * constructor narrows the flags to 0x1.
   */
  public long dirtyFlags = -1l;

  public AdCardsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // 19 is one more than the highest slot, 18, so every index read in the other constructor stays
    // inside the array.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
  }

  public AdCardsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The base class takes its views grouped by kind rather than by slot: images 2, 8 and 14, then
    // decimals 6, 12 and 18, then integers, yen signs, names and titles 1, 7 and 13, each group in
    // card order. A view of another type at a slot throws ClassCastException here.
    super(bindingComponent, view, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  // marks the binding dirty and requests a rebind
  @Override
  public void invalidateAll() {
    // The flag write is locked, and requestRebind() is called after the lock is released.
    synchronized(this) {
        dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  // true while dirty flags are set
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // clears the dirty flags
  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to report.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
