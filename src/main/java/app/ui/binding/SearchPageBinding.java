/*
 * Binds a search page with a LinearLayout root, a keyword EditText, a RecyclerView and a
 * YygListView, and passes the last three to SearchListBinding. mapBindings fills four slots from
 * the static id table, the constructor casts them and tags the root, and invalidateAll schedules a
 * rebind. There are no variables or observed fields, so rebinding only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.base.list.YygListView;
import com.hz.purchase.R;

public class SearchPageBinding extends SearchListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1, so hasPendingBindings is true even before the constructor calls invalidateAll,
     * which sets it to 0x1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public SearchPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
         this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public SearchPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is etKeyword 1, rvCate 2, listView 3, but super takes the list view before
        // the RecyclerView, so the casts pass [3] and then [2].
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (YygListView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Clearing the flags under the lock pairs with the locked read in hasPendingBindings.
            dirtyFlags = 0;
        }
    }

    static {
        viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.etKeyword, 1);
            viewsWithIds.put(R.id.rvCate, 2);
            viewsWithIds.put(R.id.listView, 3);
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
