/*
 * Binds a store list screen with a ConstraintLayout root. It holds a title row, a LoadView, an
 * AppBarLayout with banner, rule text, tabs, category and search controls, the YygListView list,
 * an area item row, a limit row, a bottom amount and buy bar, and a content FrameLayout. The
 * constructor pulls 30 id-mapped views out of the mapBindings array and hands them to HomeBinding4
 * in that class's parameter order. No variables or observed fields exist, so binding work is only
 * a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gardevan.yyg.base.list.YygListView;
import com.hz.purchase.R;
import com.youth.banner.Banner;

public class StoreListBinding extends HomeBinding4  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdSparseArray = new SparseIntArray();

    static {
        // Slots run from 1 to 30 with no gaps, and the constructor below reads each one with
        // exactly one cast.
        viewIdSparseArray.put(R.id.rvTitle, 1);
        viewIdSparseArray.put(R.id.ivBtnBack, 2);
        viewIdSparseArray.put(R.id.tvCenterTitle, 3);
        viewIdSparseArray.put(R.id.loadView, 4);
        viewIdSparseArray.put(R.id.appBarLayout, 5);
        viewIdSparseArray.put(R.id.banner, 6);
        viewIdSparseArray.put(R.id.tvBtnExpand, 7);
        viewIdSparseArray.put(R.id.tvRule, 8);
        viewIdSparseArray.put(R.id.tab_layout, 9);
        viewIdSparseArray.put(R.id.llBtnCate, 10);
        viewIdSparseArray.put(R.id.tvCate, 11);
        viewIdSparseArray.put(R.id.llSearch, 12);
        viewIdSparseArray.put(R.id.tvAreaInfo, 13);
        viewIdSparseArray.put(R.id.listView, 14);
        viewIdSparseArray.put(R.id.llItem, 15);
        viewIdSparseArray.put(R.id.rvAreaItem, 16);
        viewIdSparseArray.put(R.id.rvAreaItemDiv, 17);
        viewIdSparseArray.put(R.id.llLimit, 18);
        viewIdSparseArray.put(R.id.tvLimitNum, 19);
        viewIdSparseArray.put(R.id.tvBtnAgainBuy, 20);
        viewIdSparseArray.put(R.id.clAmount, 21);
        viewIdSparseArray.put(R.id.tvAmountLabel, 22);
        viewIdSparseArray.put(R.id.tvAmount, 23);
        viewIdSparseArray.put(R.id.llBtnScan, 24);
        viewIdSparseArray.put(R.id.tvChooseNum, 25);
        viewIdSparseArray.put(R.id.vAmountInfoDiv, 26);
        viewIdSparseArray.put(R.id.tvAmountInfo, 27);
        viewIdSparseArray.put(R.id.tvMaxHint, 28);
        viewIdSparseArray.put(R.id.tvBtnBuy, 29);
        viewIdSparseArray.put(R.id.flContent, 30);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public StoreListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Size 31 is slot 0 for the root plus the 30 mapped ids. A new id would take slot 31 and
        // need size 32.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 31, includedLayouts, viewIdSparseArray));
    }

    public StoreListBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {
        // Arguments follow HomeBinding4's parameter order, not slot order. The list starts with
        // appBarLayout (slot 5), banner (6), clAmount (21) and flContent (30), and ends with
        // vAmountInfoDiv (26) as a plain View. Each cast must match the layout's view class at
        // that id, or construction fails with ClassCastException.
        super(
                bindingComponent,
                view,
                0,
                (AppBarLayout) bindings[5],
                (Banner) bindings[6],
                (ConstraintLayout) bindings[21],
                (FrameLayout) bindings[30],
                (ImageView) bindings[2],
                (YygListView) bindings[14],
                (MyLinearLayout) bindings[10],
                (LinearLayout) bindings[24],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[18],
                (MyLinearLayout) bindings[12],
                (LoadView) bindings[4],
                (RecyclerView) bindings[16],
                (View) bindings[17],
                (RelativeLayout) bindings[1],
                (TabLayout) bindings[9],
                (TextView) bindings[23],
                (TextView) bindings[27],
                (TextView) bindings[22],
                (TextView) bindings[13],
                (MyTextView) bindings[20],
                (MyTextView) bindings[29],
                (TextView) bindings[7],
                (TextView) bindings[11],
                (TextView) bindings[3],
                (TextView) bindings[25],
                (TextView) bindings[19],
                (TextView) bindings[28],
                (TextView) bindings[8],
                (View) bindings[26]);
        // Slot 0 holds the root ConstraintLayout, which is separate from the clAmount
        // ConstraintLayout passed from slot 21.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // This runs last, so requestRebind sees a fully built binding whose root is already
        // tagged.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll in the constructor sets the flag to 1.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change report never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id by returning false.
        return false;
    }
}
