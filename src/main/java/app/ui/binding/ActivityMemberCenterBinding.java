/*
 * Wraps the member center layout for code that reads its views through StoreHomeBinding's fields.
 * The public constructor finds 28 views by id plus the root. The array constructor hands them to
 * the parent in slot order. The remaining methods run the data binding dirty-flag cycle with no
 * variables or observed fields, so each rebind only clears the flag and sets nothing on the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

/**
 * Binds activity_member_center: each view of StoreHomeBinding found by its id, under a LinearLayout root.
 */
public class ActivityMemberCenterBinding extends StoreHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // each id maps to its slot in the bindings array; slot 0 is the root
    static {
        // Slots 1 to 28 are numbered without gaps and are passed to the parent in that order; 28
        // plus the root gives the array size of 29 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.bottomLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.leftIconImage, 5);
        sViewsWithIds.put(R.id.rightIconImage, 6);
        sViewsWithIds.put(R.id.signLayout, 7);
        sViewsWithIds.put(R.id.progressLayout, 8);
        sViewsWithIds.put(R.id.firstProgressBar, 9);
        sViewsWithIds.put(R.id.secondProgressBar, 10);
        sViewsWithIds.put(R.id.firstRecyclerView, 11);
        sViewsWithIds.put(R.id.secondRecyclerView, 12);
        sViewsWithIds.put(R.id.firstTitleText, 13);
        sViewsWithIds.put(R.id.secondTitleText, 14);
        sViewsWithIds.put(R.id.thirdTitleText, 15);
        sViewsWithIds.put(R.id.fourthTitleText, 16);
        sViewsWithIds.put(R.id.fifthTitleText, 17);
        sViewsWithIds.put(R.id.firstValueText, 18);
        sViewsWithIds.put(R.id.firstSubText, 19);
        sViewsWithIds.put(R.id.secondSubText, 20);
        sViewsWithIds.put(R.id.thirdSubText, 21);
        sViewsWithIds.put(R.id.secondValueText, 22);
        sViewsWithIds.put(R.id.fourthSubText, 23);
        sViewsWithIds.put(R.id.fifthSubText, 24);
        sViewsWithIds.put(R.id.sixthSubText, 25);
        sViewsWithIds.put(R.id.thirdValueText, 26);
        sViewsWithIds.put(R.id.seventhSubText, 27);
        sViewsWithIds.put(R.id.eighthSubText, 28);
    }
    // -1 marks everything dirty until the first rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mRootLayout;

    public ActivityMemberCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public ActivityMemberCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The views follow in slot order 1 to 28, and
        // because the arguments are positional, swapping two slots here swaps which
        // StoreHomeBinding field gets which view. Each cast throws ClassCastException if the
        // layout gives that id a different view type.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (com.github.obtevo.MyLinearLayout) bindings[8]
                , (com.gardevan.yyg.module.supermember.view.CustomProgressBar) bindings[9]
                , (com.gardevan.yyg.module.supermember.view.CustomProgressBar) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (com.github.obtevo.MyTextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (com.github.obtevo.MyTextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (com.github.obtevo.MyTextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // The root carried a layout tag that let mapBindings place it in slot 0; clearing it
        // leaves no binding tag on the view once mapping is done.
        this.mRootLayout.setTag(null);
        // setRootTag stores this binding on the root, so a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // Scheduling a first bind here keeps hasPendingBindings true until executeBindings has run
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending; requestRebind then schedules executeBindings,
            // which resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super call passed 0, so there is never a
        // change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock that invalidateAll and hasPendingBindings use keeps the
        // flag consistent across threads; with no variables, this is all a rebind does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
