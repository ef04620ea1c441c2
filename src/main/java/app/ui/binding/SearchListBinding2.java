/*
 * Connects a layout holding an EditText, an ImageView and a YygListView to DaldeTraSearchBinding,
 * and binds no data. The static block gives the three ids slots 1 to 3, and mapBindings fills a
 * four-slot array. The second constructor casts each slot for the superclass, clears the root's
 * tag, registers this binding on root and calls invalidateAll. The single dirty bit, 0x1, stays
 * set until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardevan.yyg.base.list.YygListView;
import com.hz.purchase.R;


public class SearchListBinding2 extends DaldeTraSearchBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etKeyword, 1);
        sViewsWithIds.put(R.id.ivBtnClose, 2);
        sViewsWithIds.put(R.id.listView, 3);
    }

    public SearchListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 leaves slot 0 for the root and slots 1 to 3 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SearchListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, slot 0, is passed last and becomes DaldeTraSearchBinding's rootLayout.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (ImageView) bindings[2]
                , (YygListView) bindings[3]
                , (LinearLayout) bindings[0]
        );
        // rootLayout is read after super returns, so it already holds slot 0. Its tag is cleared
        // before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because this binding tracks no variable or field.
                // requestRebind is called only after the lock is released.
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
        // Returns false: localFields is 0, so no observable field ever reports a change here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
