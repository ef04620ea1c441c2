/*
 * Binds a lucky bag card layout that has no variables and no includes. mapBindings fills 17 slots
 * from the id table, with the top-level ConstraintLayout in slot 0, and the constructor casts them
 * into the parent's fields. dirtyFlags is the only state: invalidateAll sets 0x1 and requests a
 * pass, and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.view.round.RoundedImageView;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.module.live.views.LuckyBagCardView;
import com.hz.purchase.R;

public class LuckyBagCardBinding extends LuckyBagDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids take slots 1 to 16, and slot 0 is kept for rootLayout, which has no entry here.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.ivHead, 1);
        viewsWithIds.put(R.id.llOpenTime, 2);
        viewsWithIds.put(R.id.tvTimeMin, 3);
        viewsWithIds.put(R.id.tvTimeSec, 4);
        viewsWithIds.put(R.id.ivBtnClose, 5);
        viewsWithIds.put(R.id.ivGiftImg, 6);
        viewsWithIds.put(R.id.tvGiftName, 7);
        viewsWithIds.put(R.id.tvGiftNum, 8);
        viewsWithIds.put(R.id.cardMain, 9);
        viewsWithIds.put(R.id.tvBtnJoin, 10);
        viewsWithIds.put(R.id.llWxIn, 11);
        viewsWithIds.put(R.id.etMsg, 12);
        viewsWithIds.put(R.id.tvBtnSend, 13);
        viewsWithIds.put(R.id.tvBtnEnd, 14);
        viewsWithIds.put(R.id.tvBtnEnd2, 15);
        viewsWithIds.put(R.id.tvBtnFinish, 16);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public LuckyBagCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, one past the highest index, 16; a new id at slot 17 needs this raised
        // to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    public LuckyBagCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. Slot 14 is passed as a TextView and slot 15
        // as a MyLinearLayout, so the types must match the layout's actual views or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (LuckyBagCardView) bindings[9]
                , (EditText) bindings[12]
                , (ImageView) bindings[5]
                , (RoundedImageView) bindings[6]
                , (ImageView) bindings[1]
                , (MyLinearLayout) bindings[2]
                , (MyLinearLayout) bindings[11]
                , (TextView) bindings[14]
                , (MyLinearLayout) bindings[15]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (MyTextView) bindings[3]
                , (MyTextView) bindings[4]
        );
        // rootLayout is slot 0, which has no id entry, so its tag is cleared once assigned.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single full-rebind bit, since no local fields were declared.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }
}
