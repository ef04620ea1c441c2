/*
 * Binds a video player control layout with a seek bar, a play button, a time label and six speed
 * choices. mapBindings fills 17 slots from the id table, with the ConstraintLayout root in slot 0.
 * The constructor casts them into the parent's fields, then tags the root, and a first
 * invalidateAll schedules a pass. With no variables, executeBindings only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.obtevo.MyLinearLayout;
import com.hz.purchase.R;

public class PlayerControlBinding extends SeekBarBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids take slots 1 to 16; tvSpeed1 to tvSpeed6 take consecutive slots 10 to 15.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.flContent, 1);
        viewsWithIds.put(R.id.clControl, 2);
        viewsWithIds.put(R.id.ivBtnPlay, 3);
        viewsWithIds.put(R.id.tvTime, 4);
        viewsWithIds.put(R.id.tvBtnSpeed, 5);
        viewsWithIds.put(R.id.llMsg, 6);
        viewsWithIds.put(R.id.ivBtnDm, 7);
        viewsWithIds.put(R.id.seekBar, 8);
        viewsWithIds.put(R.id.llSpeed, 9);
        viewsWithIds.put(R.id.tvSpeed1, 10);
        viewsWithIds.put(R.id.tvSpeed2, 11);
        viewsWithIds.put(R.id.tvSpeed3, 12);
        viewsWithIds.put(R.id.tvSpeed4, 13);
        viewsWithIds.put(R.id.tvSpeed5, 14);
        viewsWithIds.put(R.id.tvSpeed6, 15);
        viewsWithIds.put(R.id.ivBtnBack, 16);
    }
    @NonNull
    public final ConstraintLayout rootLayout12;

    public long dirtyFlags = -1;

    public PlayerControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, one past ivBtnBack's slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    public PlayerControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. Slot 7 is passed as a CheckBox, so the view
        // with id ivBtnDm must really be a CheckBox or construction throws.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[16]
                , (CheckBox) bindings[7]
                , (ImageView) bindings[3]
                , (MyLinearLayout) bindings[6]
                , (LinearLayout) bindings[9]
                , (SeekBar) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[4]
        );
        // The root has no id entry, so its tag is cleared after it is stored.
        this.rootLayout12 = (ConstraintLayout) bindings[0];
        this.rootLayout12.setTag(null);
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
            // No bound expressions, so only the flags are reset.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }
}
