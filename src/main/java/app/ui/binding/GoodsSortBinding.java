/*
 * Binds a sort-and-filter goods screen that embeds a title bar layout as a child binding. The
 * includes table records that the view in slot 1 holds an include whose binding fills slot 2. The
 * constructor casts that slot to TitleWhiteBinding and registers it with setContainedBinding. From
 * then on, invalidateAll, hasPendingBindings and executeBindings each forward to titleBar, so the
 * parent and the child rebind together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.sort.SortScreenMenu;
import com.gardevan.yyg.base.list.YygListView;
import com.gardevan.yyg.views.ActiveFilterView;
import com.hz.purchase.R;

public class GoodsSortBinding extends ActiveFilterListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Sized 10 to match the bindings array. The include sits inside the view in slot 1, and
        // its binding is stored in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(
                1, new String[]{"layout_title_white"}
                , new int[]{2}
                , new int[]{R.layout.layout_title_white});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivBtnHunt, 3);
        viewsWithIds.put(R.id.fragment_adv, 4);
        viewsWithIds.put(R.id.sortMenu, 5);
        viewsWithIds.put(R.id.rv_cate, 6);
        viewsWithIds.put(R.id.activeFilter1, 7);
        viewsWithIds.put(R.id.activeFilter2, 8);
        viewsWithIds.put(R.id.listGoods, 9);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ConstraintLayout childLayout;

    public long dirtyFlags = -1;

    public GoodsSortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public GoodsSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared here, so bit 0x1 belongs to it and the full-rebind flag
        // moves up to 0x2.
        super(bindingComponent, root, 1
                , (ActiveFilterView) bindings[7]
                , (ActiveFilterView) bindings[8]
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[3]
                , (YygListView) bindings[9]
                , (RecyclerView) bindings[6]
                , (SortScreenMenu) bindings[5]
                , (TitleWhiteBinding) bindings[2]
        );
        // Slots 0 and 1 have no id entries, so each one's tag is cleared once its field is
        // assigned.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.childLayout = (ConstraintLayout) bindings[1];
        this.childLayout.setTag(null);
        // Makes this binding the container of titleBar, so the child's rebind requests go through
        // this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so the next pass refreshes both.
        titleBar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Runs after this lock is released; a pending child alone is enough to report true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending pass inside this one, after this binding's own flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(titleBar);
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
