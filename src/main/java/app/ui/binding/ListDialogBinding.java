/*
 * Binds a list dialog layout of five views to the ListPanelBinding fields, with no included
 * layouts. mapBindings puts the root LinearLayout at slot 0 and the title, count, close button and
 * list at slots 1 to 4. The constructor passes the last four on in superclass order. The single
 * dirty flag is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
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
import com.gardevan.yyg.base.list.YygListView;
import com.hz.purchase.R;

public class ListDialogBinding extends ListPanelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow view order: tvTitle 1, tvNum 2, ivBtnClose 3 and listView 4. With
        // the root at 0 this makes five in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvNum, 2);
        sViewsWithIds.put(R.id.ivBtnClose, 3);
        sViewsWithIds.put(R.id.listView, 4);
    }
    // views
    @NonNull
    public final LinearLayout mRootLayout;

    public long mDirtyFlags = -1L;

    public ListDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order reorders the slots: close button (3), list (4), count (2), then
        // title (1).
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (YygListView) bindings[4]
                , (MyTextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // setVariable takes no variables, so this flag is the only source of pending work.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, so no variable can be set on this binding.
        return false;
    }
}
