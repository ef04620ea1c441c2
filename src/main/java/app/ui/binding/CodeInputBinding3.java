package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.views.CodeInputView;
import com.hz.purchase.R;

public class CodeInputBinding3 extends CodeInputBinding2 {
  public static final ViewDataBinding.j_2 sIncludes;
  public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the included title layout, so the plain view ids start at slot 2.
        sIncludes = new ViewDataBinding.j_2(6);
        sIncludes.a(0, new String[]{"layout_title_white"}, new int[]{1}, new int[]{R.layout.layout_title_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPsd1, 2);
        sViewsWithIds.put(R.id.inPsd1, 3);
        sViewsWithIds.put(R.id.llPsd2, 4);
        sViewsWithIds.put(R.id.inPsd2, 5);
    }
  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public CodeInputBinding3(@Nullable b.m.e_2 bindingComponent, @NonNull View root) {
    // 6 slots: the root, one include and four ids in slots 2 to 5.
    this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public CodeInputBinding3(b.m.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (CodeInputView) bindings[3]
        , (CodeInputView) bindings[5]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[4]
        , (TitleWhiteBinding) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    L(this.titleBinding);
    N(root);
    w();
  }
  @Override
  public void w() {
    synchronized(this) {
        // The pending value here is 0x2. Within this class only zero versus non-zero is tested.
        mDirtyFlags = 0x2L;
    }
    // The included title binding is reset together with this one.
    titleBinding.w();
    K();
  }
  @Override
  public boolean u() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The include is checked outside the lock, after this binding's own flags. Either one pending
    // makes the result true.
    if (titleBinding.u()) {
        return true;
    }
    return false;
  }

  @Override
  public void h() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Own flags are cleared first, then the included binding is passed on.
    ViewDataBinding.k(titleBinding);
  }
}
