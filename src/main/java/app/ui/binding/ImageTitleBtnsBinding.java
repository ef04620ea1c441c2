/*
 * Binds a row made of an image, a title and two buttons. The static table assigns four ids to
 * slots 1 to 4. mapBindings fills five slots with the root in slot 0, and the array constructor
 * casts those slots into the types TextPairBinding2 expects. The binding has no variables, so its
 * only state is a dirty flag: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class ImageTitleBtnsBinding extends TextPairBinding2 {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.iv_img, 1);
        viewIdMap.put(R.id.tv_title_1, 2);
        viewIdMap.put(R.id.tv_btn_1, 3);
        viewIdMap.put(R.id.tv_btn_2, 4);
    }
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Set to -1 so a new binding counts as pending. executeBindings brings it to 0.
     */
    public long dirtyFlags = -1;

    public ImageTitleBtnsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ImageTitleBtnsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button texts in slots 3 and 4 are cast to MyTextView and the title in slot 2 to
        // TextView, in TextPairBinding2's parameter order. A slot holding a view of another class
        // makes the cast throw ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (MyTextView) bindings[3], (MyTextView) bindings[4], (TextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag on the root layout and attaches this binding to root before the
        // first invalidate.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
