/*
 * Binds a two-column ad layout to the view fields declared by HomeBannerBinding. Each column has a
 * title text, a Banner and a RecyclerView. The static viewIdMap tells mapBindings which slot of a
 * seven-entry array each found view goes into, and the three-argument constructor casts those
 * slots for the parent constructor. No variables or observable fields are bound, so a binding pass
 * only clears dirtyFlags, which hasPendingBindings reads and invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hz.purchase.R;
import com.youth.banner.Banner;

public class AdSlidesBindingImpl extends HomeBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // view id -> index in the bindings array
        viewIdMap = new SparseIntArray();
        // Slots 1 to 6 are used here and slot 0 is left for the root view, so the size 7 passed to
        // mapBindings must stay one above the highest slot.
        viewIdMap.put(R.id.tv_title_ad3_left, 1);
        viewIdMap.put(R.id.banner_ad3_left, 2);
        viewIdMap.put(R.id.rv_ad_3_left, 3);
        viewIdMap.put(R.id.tv_title_ad3_right, 4);
        viewIdMap.put(R.id.banner_ad3_right, 5);
        viewIdMap.put(R.id.rv_ad_3_right, 6);
    }

    /**
     * Nonzero means a binding pass is pending; it is read and written only under the instance
     * lock.
     */
    public long dirtyFlags;

    public AdSlidesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    public AdSlidesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is not slot order: the first argument is slot 2
        // (banner_ad3_left) and the last is slot 4 (tv_title_ad3_right), so any change to
        // viewIdMap needs matching edits here.
        super(bindingComponent, root, 0, (Banner) bindings[2],
                (Banner) bindings[5],
                (LinearLayout) bindings[0],
                (RecyclerView) bindings[3],
                (RecyclerView) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        // bannerContainer is a parent field; the code clears only its tag.
        this.bannerContainer.setTag((String) null);
        // Stores this binding on the root view so the library can find it from that view later.
        this.setRootTag(root);
        // Replaces the -1 set above with 1 and requests a rebind, so hasPendingBindings returns
        // true until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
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
