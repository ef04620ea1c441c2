/*
 * Binds a goods-detail screen layout to typed view references, with no layout variables or
 * observed fields. The static table gives each view ID a slot in a 57-entry array. The first
 * constructor has the data binding library walk the inflated tree and fill that array. The second
 * constructor casts the slots to their widget types for the superclass and keeps the root
 * LinearLayout itself. A single flags word, guarded by the instance lock, records whether a rebind
 * is pending; the constructor marks it dirty and schedules a pass, and executeBindings just clears
 * it again.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hz.purchase.R;

public class GoodsDetailBinding5 extends GoodsDetailBinding4  {

    /**
     * Null because no included layouts are registered; it is still passed to mapBindings alongside
     * the ID table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array, with slots running 1 to 56 without
        // gaps; slot 0 is never assigned here, and the constructor reads the root layout from it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.ll_order_detail_top, 2);
        sViewsWithIds.put(R.id.iv_goods_detail_back, 3);
        sViewsWithIds.put(R.id.rg_type, 4);
        sViewsWithIds.put(R.id.rb_1, 5);
        sViewsWithIds.put(R.id.rb_2, 6);
        sViewsWithIds.put(R.id.rb_3, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.loadView, 9);
        sViewsWithIds.put(R.id.nsv_goods_detail, 10);
        sViewsWithIds.put(R.id.vBanner, 11);
        sViewsWithIds.put(R.id.goods_from, 12);
        sViewsWithIds.put(R.id.rv_ladder_price, 13);
        sViewsWithIds.put(R.id.ll_price_1, 14);
        sViewsWithIds.put(R.id.tv_price_tag, 15);
        sViewsWithIds.put(R.id.tv_price_tag_2, 16);
        sViewsWithIds.put(R.id.tv_price, 17);
        sViewsWithIds.put(R.id.tvPriceOriginal, 18);
        sViewsWithIds.put(R.id.tv_suggest_price_1, 19);
        sViewsWithIds.put(R.id.tv_goods_name, 20);
        sViewsWithIds.put(R.id.llLiveArea, 21);
        sViewsWithIds.put(R.id.llOnlinePrice, 22);
        sViewsWithIds.put(R.id.tvOnlinePrice, 23);
        sViewsWithIds.put(R.id.ivFlashStatus, 24);
        sViewsWithIds.put(R.id.llLiveStatus, 25);
        sViewsWithIds.put(R.id.ivLiveIcon, 26);
        sViewsWithIds.put(R.id.tvOftenBuy, 27);
        sViewsWithIds.put(R.id.llYG, 28);
        sViewsWithIds.put(R.id.fl_label_yugao, 29);
        sViewsWithIds.put(R.id.ll_bao_jia, 30);
        sViewsWithIds.put(R.id.tv_bao_jia_desc, 31);
        sViewsWithIds.put(R.id.tv_stock, 32);
        sViewsWithIds.put(R.id.tvQG, 33);
        sViewsWithIds.put(R.id.tvXG, 34);
        sViewsWithIds.put(R.id.iv_btn_cut, 35);
        sViewsWithIds.put(R.id.et_num_in, 36);
        sViewsWithIds.put(R.id.iv_btn_add, 37);
        sViewsWithIds.put(R.id.ll_vip, 38);
        sViewsWithIds.put(R.id.tv_btn_vip_more, 39);
        sViewsWithIds.put(R.id.ll_group_gift, 40);
        sViewsWithIds.put(R.id.tvTabMz, 41);
        sViewsWithIds.put(R.id.tvTabHg, 42);
        sViewsWithIds.put(R.id.tv_btn_scan_mh, 43);
        sViewsWithIds.put(R.id.rv_group_gift_goods, 44);
        sViewsWithIds.put(R.id.ll_activit_pp, 45);
        sViewsWithIds.put(R.id.img_activit_pp, 46);
        sViewsWithIds.put(R.id.tv_activit_pp_text, 47);
        sViewsWithIds.put(R.id.rl_goods_qualification, 48);
        sViewsWithIds.put(R.id.ll_canshu, 49);
        sViewsWithIds.put(R.id.tl_content, 50);
        sViewsWithIds.put(R.id.ll_introduce, 51);
        sViewsWithIds.put(R.id.tv_info, 52);
        sViewsWithIds.put(R.id.cl_bottom, 53);
        sViewsWithIds.put(R.id.tv_cart, 54);
        sViewsWithIds.put(R.id.tv_collect, 55);
        // The highest slot, 56, is why mapBindings is asked for 57 entries, so adding a view ID
        // here also means raising that count and adding the matching cast in the constructor.
        sViewsWithIds.put(R.id.tv_btn_addcart, 56);
    }
    /**
     * Starts with every bit set, so the binding reports pending work from construction;
     * invalidateAll in the constructor then sets it to 1, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings scans the tree under root and returns a 57-entry Object array, placing each view
     * whose ID the table lists at that view's slot; the second constructor then unpacks it.
     */
    public GoodsDetailBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] is cast to the type the superclass constructor takes at that position, so a
     * cast that does not match the actual view class in the layout fails construction with
     * ClassCastException.
     */
    public GoodsDetailBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.obtevo.MyLinearLayout) bindings[53]
            , (android.widget.EditText) bindings[36]
            , (com.gardevan.yyg.views.FlowLayout) bindings[29]
            , (com.gardevan.yyg.module.goods.views.GoodsDetailFromView) bindings[12]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[21]
            , (com.github.obtevo.MyLinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[28]
            , (com.lornelio.xbase.xui.load.LoadView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RelativeLayout) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TableLayout) bindings[50]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (com.youth.banner.Banner) bindings[11]
            );
        // Slot 0 has no entry in the ID table; it holds the root LinearLayout, kept here as a
        // field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag after mapBindings has run; setRootTag on the next line then
        // attaches this binding to root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that, when it marks the binding dirty and calls requestRebind, every view
        // field has already been assigned.
        invalidateAll();
    }

    /**
     * With no variables to apply, a binding pass consists of clearing the flags, after which
     * hasPendingBindings reports false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    /**
     * Reads the flags under the same lock that executeBindings and invalidateAll write them with,
     * and returns true for any nonzero value, including the initial -1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is set before requestRebind, so the scheduled pass, and any hasPendingBindings call
     * made before it, sees work pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every field ID, so no change notification triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every variable ID, because this binding stores no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
