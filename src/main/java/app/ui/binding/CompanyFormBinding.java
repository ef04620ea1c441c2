/*
 * Binds a form whose LinearLayout root holds four EditText fields, a TextView button and an
 * included header layout, and hands these views to EditFormBinding. The static tables are built
 * when the class loads and tell mapBindings which slot each view fills. The constructor casts the
 * slots, makes the header a contained binding and then invalidates. No variables are accepted, so
 * executeBindings only clears the flags and runs the header's pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

public class CompanyFormBinding extends EditFormBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public CompanyFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
         // mapBindings returns seven slots: 0 is the root, 1 is the included header, and 2 to 6
         // are the views listed in viewsWithIds.
         this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    public CompanyFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments are not in slot order: the first EditText passed is slot 5 (etCode)
        // and the fourth is slot 2 (etName), so reordering these casts swaps fields in
        // EditFormBinding.
        super(bindingComponent, root, 1
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (ImageGridBinding) bindings[1]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers includedHeader as a child of this binding, so it is rebound along with it.
        setContainedBinding(includedHeader);

        setRootTag(root);
        // Runs last because invalidateAll touches includedHeader and schedules a rebind that reads
        // the fields set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2) rather than bit 0; hasPendingBindings() only tests for nonzero, so either value
                // reports pending.
                dirtyFlags = 0x2L;
        }
        // The header is invalidated too, so hasPendingBindings stays true until both bindings have
        // executed.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the header's pending bindings synchronously, so the header is up to date when this
        // call returns.
        ViewDataBinding.executeBindingsOn(includedHeader);
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
            includedLayouts.setIncludes(0, new String[]{"layout_title_ai"},
                new int[]{1},
                new int[]{R.layout.layout_title_ai});
        viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.etName, 2);
            viewsWithIds.put(R.id.etEnterprise, 3);
            viewsWithIds.put(R.id.etLicense, 4);
            viewsWithIds.put(R.id.etCode, 5);
            viewsWithIds.put(R.id.tvBtnSumbit, 6);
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
