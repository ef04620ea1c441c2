/*
 * Concrete WebRefreshBinding built from a 21-slot array that mapBindings fills from the root view;
 * viewIdMap assigns slots 1 to 20, and slot 0 is the root FrameLayout. The second constructor
 * passes the slots to the superclass in its parameter order, clears the root tag, attaches itself
 * to the root and marks itself dirty. dirtyBits is shared by invalidateAll, hasPendingBindings and
 * executeBindings under this object's lock. executeBindings resets it without touching a view, and
 * setVariable and onFieldChange accept nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class MainFragmentBinding extends WebRefreshBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includeMap = null;

  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    // Each id owns one slot. The size 21 given to mapBindings must stay one above the highest
    // slot, or a write at that index would fall outside the array.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.hz.purchase.R.id.refreshLayout, 1);
    viewIdMap.put(com.hz.purchase.R.id.header, 2);
    viewIdMap.put(com.hz.purchase.R.id.classics, 3);
    viewIdMap.put(com.hz.purchase.R.id.second_floor, 4);
    viewIdMap.put(com.hz.purchase.R.id.llMain, 5);
    viewIdMap.put(com.hz.purchase.R.id.v_status_bar, 6);
    viewIdMap.put(com.hz.purchase.R.id.search_rl_top, 7);
    viewIdMap.put(com.hz.purchase.R.id.search_layout, 8);
    viewIdMap.put(com.hz.purchase.R.id.iv_top, 9);
    viewIdMap.put(com.hz.purchase.R.id.iv_lt_qr, 10);
    viewIdMap.put(com.hz.purchase.R.id.btn_msg, 11);
    viewIdMap.put(com.hz.purchase.R.id.iv_msg, 12);
    viewIdMap.put(com.hz.purchase.R.id.search_ll_search, 13);
    viewIdMap.put(com.hz.purchase.R.id.tvBtnSearch, 14);
    viewIdMap.put(com.hz.purchase.R.id.tvPosTitle1, 15);
    viewIdMap.put(com.hz.purchase.R.id.tvPosTitle2, 16);
    viewIdMap.put(com.hz.purchase.R.id.tv119Title, 17);
    viewIdMap.put(com.hz.purchase.R.id.tvBtnHome, 18);
    viewIdMap.put(com.hz.purchase.R.id.webview, 19);
    viewIdMap.put(com.hz.purchase.R.id.iv_main_to_top, 20);
  }

  public MainFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includeMap, viewIdMap));
  }
  public MainFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes views in its own order: btn_msg 11, classics 3, the root 0, header 2,
    // then the image views 10, 20, 12 and 9, and so on. Each cast must match the type of the view
    // with that id, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[11]
        , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        , (com.scwang.smart.refresh.header.TwoLevelHeader) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.github.obtevo.MyLinearLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.github.obtevo.MyImageView) bindings[4]
        , (com.github.obtevo.MyTextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (com.github.obtevo.MyTextView) bindings[14]
        , (com.github.obtevo.MyTextView) bindings[15]
        , (com.github.obtevo.MyTextView) bindings[16]
        , (android.view.View) bindings[6]
        , (android.webkit.WebView) bindings[19]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, so every field is assigned before requestRebind() is asked to schedule a pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Reads and writes of dirtyBits share this object's lock with hasPendingBindings() and executeBindings().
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
    // hasPendingBindings() checks for this 0, so it returns false until the next invalidateAll().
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
