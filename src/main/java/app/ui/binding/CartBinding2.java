/*
 * Binds a cart screen layout that has no variables, so the only state this class keeps is
 * dirtyFlags. The static id table tells mapBindings which view lands in which of 56 array slots,
 * and the second constructor casts those slots into the parent's view fields. invalidateAll sets
 * the flag and schedules a pass, hasPendingBindings reads it, and executeBindings clears it
 * without writing to any view. Construction must run mapBindings first, then clear the tag, call
 * setRootTag and make a first invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyLinearLayout;
import com.gardevan.yyg.tools.RunningTextView;
import com.gardevan.yyg.views.TextBannerView;
import com.hz.purchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CartBinding2 extends RefreshPageBinding {

    /**
     * The layout has no include tags, so mapBindings gets null and walks plain views only.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 has no entry because the
     * top-level view is found without an id. Slots must be unique and below the count given to
     * mapBindings; tv_btn_dell at 55 needs a count of at least 56.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.ll_cart_hint, 1);
        viewsWithIds.put(R.id.tbv_cart_hint, 2);
        viewsWithIds.put(R.id.loadView, 3);
        viewsWithIds.put(R.id.refreshLayout, 4);
        viewsWithIds.put(R.id.ll_content, 5);
        viewsWithIds.put(R.id.ll_cart_search, 6);
        viewsWithIds.put(R.id.et_keyword, 7);
        viewsWithIds.put(R.id.iv_btn_del, 8);
        viewsWithIds.put(R.id.tv_btn_hunt, 9);
        viewsWithIds.put(R.id.tv_btn_in, 10);
        viewsWithIds.put(R.id.ll_huodong, 11);
        viewsWithIds.put(R.id.tv_huodong_title, 12);
        viewsWithIds.put(R.id.tv_huodong_title2, 13);
        viewsWithIds.put(R.id.tv_huodong, 14);
        viewsWithIds.put(R.id.loadViewHunt, 15);
        viewsWithIds.put(R.id.elv_cart, 16);
        viewsWithIds.put(R.id.ll_cover, 17);
        viewsWithIds.put(R.id.ll_menu, 18);
        viewsWithIds.put(R.id.llRedBack, 19);
        viewsWithIds.put(R.id.tvRedBack, 20);
        viewsWithIds.put(R.id.tvRedBackDetail, 21);
        viewsWithIds.put(R.id.ll_coupon_use_cou, 22);
        viewsWithIds.put(R.id.tv_coupon_use_cou_text1, 23);
        viewsWithIds.put(R.id.tv_coupon_use_cou_text2, 24);
        viewsWithIds.put(R.id.ll_cou, 25);
        viewsWithIds.put(R.id.tv_coupon_use_cou_text3, 26);
        viewsWithIds.put(R.id.tv_coupon_use_cou_text4, 27);
        viewsWithIds.put(R.id.tv_coupon_use_cou_text5, 28);
        viewsWithIds.put(R.id.tv_coudan, 29);
        viewsWithIds.put(R.id.ll_coupon, 30);
        viewsWithIds.put(R.id.tv_coupon_info, 31);
        viewsWithIds.put(R.id.tv_btn_get, 32);
        viewsWithIds.put(R.id.ll_vip, 33);
        viewsWithIds.put(R.id.tv_vip_yh, 34);
        viewsWithIds.put(R.id.tv_btn_vip_more, 35);
        viewsWithIds.put(R.id.tv_btn_vip_, 36);
        viewsWithIds.put(R.id.ll_group_gift, 37);
        viewsWithIds.put(R.id.tv_1, 38);
        viewsWithIds.put(R.id.tv_2, 39);
        viewsWithIds.put(R.id.tv_btn_group_scan, 40);
        viewsWithIds.put(R.id.cl_bottom, 41);
        viewsWithIds.put(R.id.check_all, 42);
        viewsWithIds.put(R.id.tv_temp_12, 43);
        viewsWithIds.put(R.id.tv_sum_num, 44);
        viewsWithIds.put(R.id.llPriceArea, 45);
        viewsWithIds.put(R.id.tv_price_title, 46);
        viewsWithIds.put(R.id.tv_price, 47);
        viewsWithIds.put(R.id.ll_preferential_price, 48);
        viewsWithIds.put(R.id.tv_coupon_price, 49);
        viewsWithIds.put(R.id.iv_mingxi_arrow, 50);
        viewsWithIds.put(R.id.tv_btn_submit, 51);
        viewsWithIds.put(R.id.ll_edit, 52);
        viewsWithIds.put(R.id.tv_btn_clear, 53);
        viewsWithIds.put(R.id.tv_btn_collect, 54);
        viewsWithIds.put(R.id.tv_btn_dell, 55);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-rebind bit 0x1.
     */
    public long dirtyFlags = -1;

    /**
     * mapBindings walks root and fills 56 slots, indices 0 to 55. Adding a view at slot 56 means
     * raising this count to 57.
     */
    public CartBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, includes, viewsWithIds));
    }

    /**
     * Arguments follow the parent constructor's parameter order, not slot order. For example, slot
     * 42 comes first as the CheckBox, so each cast must match the parameter type in its position
     * or construction fails with ClassCastException. The 0 declares no observed local fields.
     */
    public CartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[42]
                , (ConstraintLayout) bindings[41]
                , (RecyclerView) bindings[16]
                , (EditText) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[50]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[25]
                , (RelativeLayout) bindings[30]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[17]
                , (LinearLayout) bindings[52]
                , (LinearLayout) bindings[37]
                , (MyLinearLayout) bindings[11]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[48]
                , (LinearLayout) bindings[45]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[33]
                , (LoadView) bindings[3]
                , (LoadView) bindings[15]
                , (SmartRefreshLayout) bindings[4]
                , (TextBannerView) bindings[2]
                , (TextView) bindings[38]
                , (TextView) bindings[39]
                , (TextView) bindings[53]
                , (TextView) bindings[54]
                , (TextView) bindings[55]
                , (TextView) bindings[32]
                , (TextView) bindings[40]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[51]
                , (TextView) bindings[36]
                , (TextView) bindings[35]
                , (TextView) bindings[29]
                , (TextView) bindings[31]
                , (TextView) bindings[49]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (RunningTextView) bindings[47]
                , (TextView) bindings[46]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[44]
                , (TextView) bindings[43]
                , (TextView) bindings[34]
        );
        // Clears the tag left on headerLayout after the view walk, so the view's tag is free for
        // other use.
        this.headerLayout.setTag(null);
        // Links root to this binding, so a later lookup of the binding from that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses, and it means rebind everything. The lock
                // orders this write against the clear in executeBindings.
                dirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later instead of running it inline.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writes them.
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
            // No expressions are bound, so a pass only resets the flags to 0, after which
            // hasPendingBindings reports false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the parent got 0 local fields, so no field change can mark
        // this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected; false tells the
        // caller that nothing was stored.
        return false;
    }
}
