/*
 * Binds a layout of seven identified views plus its root, and binds no data. The static block maps
 * the ids to slots 1 to 7, and mapBindings fills an eight-slot array. The second constructor then
 * casts slots 1 to 7 into the superclass and keeps slot 0 as llRoot. Construction ends by clearing
 * llRoot's tag, registering on root and calling invalidateAll, and the flag then stays at 0x1
 * until executeBindings resets it to 0.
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

import com.github.obtevo.MyLinearLayout;
import com.hz.purchase.R;


public class HeadLoadBinding extends MenuBaseBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout llRoot;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHead, 1);
        sViewsWithIds.put(R.id.llLeft, 2);
        sViewsWithIds.put(R.id.llLoad, 3);
        sViewsWithIds.put(R.id.ivLoad, 4);
        sViewsWithIds.put(R.id.tvLoad, 5);
        sViewsWithIds.put(R.id.llLoadErr, 6);
        sViewsWithIds.put(R.id.tvLoadErr, 7);
    }

    public HeadLoadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7, plus one. Raise it if an id is given a higher slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public HeadLoadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass order: slot 1 (ivHead), slot 4 (ivLoad), slot 2 (llLeft),
        // slots 3 and 6 as MyLinearLayout (llLoad, llLoadErr), then slots 5 and 7 as TextViews. If
        // either of those two views is not a MyLinearLayout, construction fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[2]
                , (MyLinearLayout) bindings[3]
                , (MyLinearLayout) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the root's existing tag before setRootTag stores this binding on root.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variableId, so callers learn this layout has no variable to set.
        return false;
    }
}
