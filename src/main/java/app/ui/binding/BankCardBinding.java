/*
 * Binds a form layout whose root LinearLayout includes a white title layout as a nested binding.
 * The two-argument constructor has mapBindings fill an 11-slot array using includes and
 * viewsWithIds. The three-argument constructor then casts those views, reorders them and hands
 * them to the EditFormBinding3 constructor. dirtyFlags tracks pending work under the object's
 * lock. invalidateAll() and executeBindings() set and clear it and pass the same call on to
 * includedTitle, and hasPendingBindings() checks both.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyEditText;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class BankCardBinding extends EditFormBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The view at index 0, the root, holds one include: the layout_title_white layout, whose
        // binding goes into slot 1 of the binds array.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0, new String[] {"layout_title_white"}, new int[]{1}, new int[]{R.layout.layout_title_white});
        // Maps each view id to its slot in the binds array. The casts in the three-argument
        // constructor must use the same numbers. For example, etBackAccount is at slot 7 and is
        // the first view passed to super.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llBankChoose, 2);
        viewsWithIds.put(R.id.ivBankLogo, 3);
        viewsWithIds.put(R.id.tvBankName, 4);
        viewsWithIds.put(R.id.etName, 5);
        viewsWithIds.put(R.id.etIdCard, 6);
        viewsWithIds.put(R.id.etBackAccount, 7);
        viewsWithIds.put(R.id.etPhone, 8);
        viewsWithIds.put(R.id.tvBankScan, 9);
        viewsWithIds.put(R.id.tvBtnSubmit, 10);
    }

    // views
    @NonNull
    public final LinearLayout root;

    public BankCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View ct) {
        // The 11 is the array size: the root, the included title and the nine ids in viewsWithIds.
        // Adding an id needs a larger count.
        this(bindingComponent, ct, mapBindings(bindingComponent, ct, 11, includes, viewsWithIds));
    }
    public BankCardBinding(DataBindingComponent bindingComponent, View ct, Object[] binds) {
        super(bindingComponent, ct, 1, (MyEditText) binds[7], (MyEditText) binds[6], (MyEditText) binds[5]
            , (MyEditText) binds[8], (ImageView) binds[3], (MyLinearLayout) binds[2], (TitleWhiteBinding) binds[1]
            , (TextView) binds[4], (TextView) binds[9], (MyTextView) binds[10]);
        // Slot 0 is the root. Its tag is cleared once mapBindings has read it, and setRootTag()
        // then stores this binding on the root view.
        this.root = (LinearLayout) binds[0];
        this.root.setTag(null);
        setContainedBinding(includedTitle);
        setRootTag(ct);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A form with no dirty bits still reports pending work while the included title has any.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This binding uses bit 0x2 rather than 0x1. The included title is reset through its
            // own invalidateAll() right after.
            dirtyFlags = 0x2L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }


    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings(){
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Own flags are cleared first, and then the included title is passed to executeBindingsOn().
        ViewDataBinding.executeBindingsOn(includedTitle);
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
