/*
 * Concrete binding that fills HeaderInfoBinding from a nine-slot view array. The first constructor
 * has mapBindings collect views by the ids in viewIdMap. The second casts each slot to the type
 * the superclass expects and passes the slots in the superclass's parameter order, which differs
 * from slot order. executeBindings only resets the dirty flag, and no variables or observed fields
 * are handled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

public class GoodsItemBinding4 extends HeaderInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includeMap = null;

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.iv_img, 1);
    viewIdMap.put(R.id.tv_name, 2);
    viewIdMap.put(R.id.tv_company, 3);
    viewIdMap.put(R.id.tv_guige, 4);
    viewIdMap.put(R.id.textYen, 5);
    viewIdMap.put(R.id.textInteger, 6);
    viewIdMap.put(R.id.textDecimal, 7);
    viewIdMap.put(R.id.ivTagLabel, 8);
  }

  public GoodsItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includeMap, viewIdMap));
  }
  public GoodsItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order by slot is iv_img 1, ivTagLabel 8, root 0, textDecimal 7, textInteger 6, textYen
    // 5, tv_company 3, tv_guige 4, tv_name 2. Renumbering viewIdMap without changing these indices
    // would put views in the wrong fields or fail a cast.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (com.github.obtevo.MyLinearLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.infoLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyBits = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyBits != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyBits = 0;
    }
  }
  // dirty flag
  public  long dirtyBits = -1;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
