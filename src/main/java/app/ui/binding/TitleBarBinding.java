/*
 * Binds a title bar whose root ConstraintLayout holds a back button, a centre title, a right-hand
 * text and a more button, and passes them to ConstraintImageBinding in its parameter order. With
 * no variables or observed fields, the binding only tracks a dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

public class TitleBarBinding extends ConstraintImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdSparseArray = new SparseIntArray();

    static {
        viewIdSparseArray.put(R.id.iv_btn_back, 1);
        viewIdSparseArray.put(R.id.tv_title_center, 2);
        viewIdSparseArray.put(R.id.tv_title_right, 3);
        // Four ids fill slots 1 to 4 and the root occupies slot 0, so mapBindings gets size 5.
        viewIdSparseArray.put(R.id.iv_btn_more, 4);
    }

    public long dirtyFlags = -1L;

    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewIdSparseArray));
    }

    public TitleBarBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {
        // The order here is root (slot 0), back button (1), more button (4), centre title (2),
        // then right text (3). Swapping two arguments of the same type would still compile but
        // would attach views to the wrong fields.
        super(
                bindingComponent,
                view,
                0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1],
                (ImageView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        // constraintLayout is the superclass field for the root from slot 0. Only its layout tag
        // is cleared before the binding tag is set.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
