/*
 * Binds a goods-detail layout, including a white title bar, to the fields of SearchBinding2, with
 * no variables. The one-argument constructor has mapBindings fill 21 slots: slot 0 is the root,
 * slot 1 is the title bar's own binding, and slots 2 to 20 are the ids listed below. The title bar
 * is registered as a contained binding. executeBindings(), hasPendingBindings() and
 * invalidateAll() each handle this binding's flags and then pass on to titleBar, so the two stay
 * in step. No view outside the title bar is changed by a binding pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.hz.purchase.R;

public class GoodsDetailBinding extends SearchBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Declares one include inside slot 0: slot 1 is inflated from layout_title_white and is
        // mapped as a binding object, not a plain view.
        includes.setIncludes(0,  new String[] {"layout_title_white"}, new int[] { 1}, new int[] { R.layout.layout_title_white});
        // The ids start at slot 2 because the include takes slot 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.loadView, 2);
        viewsWithIds.put(R.id.ivImage, 3);
        viewsWithIds.put(R.id.clLabel, 4);
        viewsWithIds.put(R.id.tvLabel, 5);
        viewsWithIds.put(R.id.tvName, 6);
        viewsWithIds.put(R.id.llPrice, 7);
        viewsWithIds.put(R.id.tvValue, 8);
        viewsWithIds.put(R.id.tvMarketPrice, 9);
        viewsWithIds.put(R.id.tvStock, 10);
        viewsWithIds.put(R.id.iv_btn_cut, 11);
        viewsWithIds.put(R.id.et_num_in, 12);
        viewsWithIds.put(R.id.iv_btn_add, 13);
        viewsWithIds.put(R.id.llAttr1, 14);
        viewsWithIds.put(R.id.tvCycle, 15);
        viewsWithIds.put(R.id.tvMaxNum, 16);
        viewsWithIds.put(R.id.llSku, 17);
        viewsWithIds.put(R.id.flexBox, 18);
        viewsWithIds.put(R.id.tv_info, 19);
        viewsWithIds.put(R.id.tvBtnSwap, 20);
    }
    @NonNull
    public final LinearLayout rootLayout5;

    public GoodsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots = the root, the include, and the 19 ids put above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }
    public GoodsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a binding because of the include entry, so its cast to TitleWhiteBinding
        // matches. Example: slot 12 (et_num_in) is cast to EditText and passed second.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (EditText) bindings[12]
            , (FlexboxLayout) bindings[18]
            , (ImageView) bindings[13]
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[17]
            , (TitleWhiteBinding) bindings[1]
            , (LoadView) bindings[2]
            , (MyTextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        this.rootLayout5 = (LinearLayout) bindings[0];
        this.rootLayout5.setTag(null);

        // Ties the title bar binding to this one. titleBar is read here, after the superclass
        // constructor has run.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // After this binding's own flags are cleared, the title bar's pending bindings run, so one
        // pass here also refreshes the include.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Dirty if its own flags are set, otherwise the answer of titleBar.hasPendingBindings().
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Marks bit 0x2 under the lock, then calls titleBar.invalidateAll() before requestRebind().
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
        return false;
    }
}
