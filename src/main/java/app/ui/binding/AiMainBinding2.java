/*
 * Binds a sixteen-slot screen layout to typed view fields and ties its pending-rebind state to one
 * included title layout. The static tables tell mapBindings where each view lands: slot 0 is the
 * root, slot 1 the parent of the include, slot 2 the included title binding, and slots 3 to 15 the
 * views found by id. The constructor passes the mapped views to the superclass, registers the
 * title as a contained binding, and then invalidates both. With no variables and no handled field
 * changes, a binding pass only clears the dirty flag and forwards to the title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.module.ai.views.AiBottomView;
import com.gardevan.yyg.module.ai.views.AiMaiPasswordView;
import com.gardevan.yyg.module.ai.views.AiMaiRedRemView;
import com.gardevan.yyg.module.ai.views.AiMainBTView;
import com.gardevan.yyg.module.ai.views.AiMainCardView;
import com.gardevan.yyg.module.ai.views.AiMainDeliveryView;
import com.gardevan.yyg.module.ai.views.AiMainLikeView;
import com.gardevan.yyg.module.ai.views.AiMainMarkdownView;
import com.gardevan.yyg.module.ai.views.AiMainQualView;
import com.gardevan.yyg.module.ai.views.AiMainReceiptView;
import com.gardevan.yyg.module.ai.views.AiMainRecommendView;
import com.gardevan.yyg.views.MyNestedScrollView;
import com.hz.purchase.R;

public class AiMainBinding2 extends AiMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * invalidateAll() overwrites this with 2 at the end of construction. Any nonzero value means a binding
     * pass is pending.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;

    static {
        // The size 16 must match the slot count given to mapBindings below, so adding a slot means
        // raising both numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
                1, //包含布局所在的父控件序号
                new String[]{"layout_title_ai"} //包含的布局名
                , new int[]{2} //包含布局在绑定数组中的序号
                , new int[]{R.layout.layout_title_ai} //包含的布局资源
        );

        // Each id is tied to the array slot that the second constructor reads with a cast.
        // Renumbering here without changing that cast hands a different view, or a view of the
        // wrong type, to the field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.mainCardView, 5);
        sViewsWithIds.put(R.id.mainLike, 6);
        sViewsWithIds.put(R.id.mainBt, 7);
        sViewsWithIds.put(R.id.mainQual, 8);
        sViewsWithIds.put(R.id.mainPsd, 9);
        sViewsWithIds.put(R.id.mainRedRem, 10);
        sViewsWithIds.put(R.id.mainReceipt, 11);
        sViewsWithIds.put(R.id.mainDelivery, 12);
        sViewsWithIds.put(R.id.mainMarkdown, 13);
        sViewsWithIds.put(R.id.mainRecommend, 14);
        sViewsWithIds.put(R.id.mainView, 15);
    }

    public AiMainBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated views once and returns a 16-entry array indexed by those
        // slots. Slots 0 and 1 have no id entry, so the views for them come from tags in the
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                16,
                sIncludes,
                sViewsWithIds
        ));
    }

    public AiMainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException during construction if the view at that slot has
        // another type, so the layout and these casts must change together.
        super(
                bindingComponent, root, 1,
                (LinearLayout) bindings[4],
                (AiMainBTView) bindings[7],
                (AiMainCardView) bindings[5],
                (AiMainDeliveryView) bindings[12],
                (AiMainLikeView) bindings[6],
                (AiMainMarkdownView) bindings[13],
                (AiMaiPasswordView) bindings[9],
                (AiMainQualView) bindings[8],
                (AiMainReceiptView) bindings[11],
                (AiMainRecommendView) bindings[14],
                (AiMaiRedRemView) bindings[10],
                (AiBottomView) bindings[15],
                (MyNestedScrollView) bindings[3],
                (ImageGridBinding) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);

        setContainedBinding(titleBinding); //绑定包含的标题布局

        // setRootTag records this binding on the root view, which is how
        // DataBindingUtil.getBinding(root) finds it later.
        setRootTag(root);
        // invalidateAll() runs last because it uses titleBinding, which exists only after super has assigned
        // it from slot 2.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is zeroed before the title pass, so an invalidateAll that arrives during
            // the pass sets it again instead of being wiped.
            mDirtyFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(titleBinding);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading the flag under the same monitor as the writers makes a value set on another
            // thread visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        //包含的布局有待绑定的数据时也返回true
        if (titleBinding.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks both this binding and the title as pending before requestRebind() is called.
            mDirtyFlags = 2;
        }
        // The title's own flags are set as well, so executeBindingsOn in the next pass has work to
        // run.
        titleBinding.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports every field change as unhandled, so none of them marks this
        // binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set on this binding.
        return false;
    }
}
