/*
 * Binds one payment-channel row: a logo, a name, a tip icon, two promotion texts, status texts, a
 * choose icon and an apply button. A static table assigns nine ids to slots 1 to 9, and
 * mapBindings fills ten slots, with the root constraint layout in slot 0. The array constructor
 * casts the slots into PayYygbtBinding's parameter order. With no variables, the dirty flag only
 * marks whether executeBindings still has to run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class PayChannelItemBinding extends PayYygbtBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivPayLogo, 1);
        viewIdMap.put(R.id.tvPayName, 2);
        viewIdMap.put(R.id.ivPayTip, 3);
        viewIdMap.put(R.id.tvPayPromotion1, 4);
        viewIdMap.put(R.id.tvPayPromotion0, 5);
        viewIdMap.put(R.id.tvOpenStatus, 6);
        viewIdMap.put(R.id.tvStatus, 7);
        viewIdMap.put(R.id.ivChooseStatus, 8);
        viewIdMap.put(R.id.ivBtnApply, 9);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 is nonzero, so the binding reports pending work until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public PayChannelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, viewIdMap));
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

    public PayChannelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is PayYygbtBinding's, not slot order. For example, the apply icon in slot 9 is
        // passed first and the logo in slot 1 third, and the promotion texts go in as 5 then 4.
        super(bindingComponent, root, 0, (ImageView) bindings[9], (ImageView) bindings[8], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[2], (MyTextView) bindings[5], (MyTextView) bindings[4], (TextView) bindings[7]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's marker tag, stores this binding on root, then marks it dirty and
        // requests the first rebind.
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
