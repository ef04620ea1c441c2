/*
 * Concrete binding for a layout whose root LinearLayout holds the three views declared by
 * ActiveFilterBinding. The two-argument constructor walks the view tree once with mapBindings and
 * fills a four-slot array: slot 0 is the root, and slots 1 to 3 are the views listed in
 * sViewsWithIds. It then hands those slots to the superclass. The layout has no variables and no
 * observed fields, so a rebind only sets and clears a dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

@SuppressWarnings("unchecked")
public class ActiveFilterTabBinding extends ActiveFilterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // maps each view id to its slot in the bindings array
    static {
        sViewsWithIds.put(R.id.rl_active_1, 1);
        sViewsWithIds.put(R.id.tvFilterName, 2);
        sViewsWithIds.put(R.id.tv_active_2, 3);
    }
    // -1 marks everything dirty until the first rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActiveFilterTabBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count of 4 must equal the highest slot in sViewsWithIds plus one for the root; a
        // smaller array would fail when mapBindings writes slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActiveFilterTabBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are passed by position, not in id order: filterRoot gets slot 1, titleText gets
        // slot 3 and countText gets slot 2. Any change to sViewsWithIds needs matching changes to
        // these indices.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on root, so a later binding lookup on that view returns this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 and calling requestRebind schedules executeBindings. Until it runs,
            // hasPendingBindings reports true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local field count passed up is 0, so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected with false because this layout declares no variables.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only clears the dirty flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
