/*
 * Collects references to seventy views of a large scrolling layout, found by resource id, and
 * passes all of them to the base class in one constructor call. The root LinearLayout is kept
 * separately in mRootLayout. After construction the binding is marked dirty and a rebind is
 * requested. executeBindings() later clears the flag without writing values to any view, since the
 * class binds no variables and observes no fields. The flag is the only mutable state, and every
 * access to it takes the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.module.goods.views.GoodsDetailFromView;
import com.gardevan.yyg.views.FlowLayout;
import com.hz.purchase.R;
import com.youth.banner.Banner;

public class GoodsDetailBinding3 extends GoodsDetailBinding2 {

    /**
     * Null because the layout has no included layouts; mapBindings receives it as is.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the array mapBindings returns; filled once in the
     * static block.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only inside synchronized (this) blocks, so invalidateAll() and
     * executeBindings() on different threads see each other's writes.
     */
    public long mDirtyFlags;
    /**
     * Slot 0 of the bindings array, the layout's root, which is not passed to the base class.
     */
    @NonNull
    public final LinearLayout mRootLayout;

    public GoodsDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 71 is the slot count: slot 0 for the root plus the 70 ids registered in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }

    public GoodsDetailBinding3(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The base class takes the views in its own order, so each cast must match the class of
        // the view found at that slot. For example, cl_bottom is slot 67 and comes first as a
        // MyLinearLayout, and vBanner is slot 11 and comes last as a Banner. Every slot from 1 to
        // 70 is passed exactly once. The 0 argument declares no observable fields, matching
        // onFieldChange() returning false.
        super(bindingComponent, root, 0
                , (MyLinearLayout) bindings[67]
                , (EditText) bindings[50]
                , (FlowLayout) bindings[42]
                , (FlowLayout) bindings[44]
                , (GoodsDetailFromView) bindings[12]
                , (ImageView) bindings[60]
                , (ImageView) bindings[51]
                , (ImageView) bindings[49]
                , (ImageView) bindings[37]
                , (ImageView) bindings[3]
                , (ImageView) bindings[39]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[59]
                , (LinearLayout) bindings[45]
                , (LinearLayout) bindings[63]
                , (MyLinearLayout) bindings[24]
                , (LinearLayout) bindings[54]
                , (LinearLayout) bindings[65]
                , (LinearLayout) bindings[34]
                , (MyLinearLayout) bindings[38]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[35]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[23]
                , (MyLinearLayout) bindings[32]
                , (LinearLayout) bindings[52]
                , (MyLinearLayout) bindings[18]
                , (LinearLayout) bindings[43]
                , (LinearLayout) bindings[41]
                , (LoadView) bindings[9]
                , (NestedScrollView) bindings[10]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[7]
                , (RadioGroup) bindings[4]
                , (RelativeLayout) bindings[62]
                , (RecyclerView) bindings[58]
                , (RecyclerView) bindings[13]
                , (TableLayout) bindings[64]
                , (View) bindings[1]
                , (TextView) bindings[61]
                , (TextView) bindings[46]
                , (TextView) bindings[70]
                , (TextView) bindings[57]
                , (ImageView) bindings[53]
                , (TextView) bindings[68]
                , (TextView) bindings[69]
                , (TextView) bindings[26]
                , (MyTextView) bindings[25]
                , (TextView) bindings[31]
                , (TextView) bindings[66]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (TextView) bindings[40]
                , (TextView) bindings[36]
                , (TextView) bindings[17]
                , (TextView) bindings[21]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[33]
                , (TextView) bindings[47]
                , (TextView) bindings[22]
                , (TextView) bindings[27]
                , (TextView) bindings[56]
                , (TextView) bindings[55]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[48]
                , (Banner) bindings[11]
        );
        // Replaced by 0x1 when invalidateAll() runs at the end of the constructor.
        this.mDirtyFlags = -1;

        // The root is read from slot 0 directly rather than passed to the base class.
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag() on the next line then stores this binding
        // on the root so it can be obtained from the view.
        this.mRootLayout.setTag(null);
        setRootTag(root);

        // Runs after all fields are set, so the rebind it requests sees a fully built binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pending update. executeBindings() is the only method here that clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier value, including the -1 set during construction, with the
            // single bit this binding uses.
            mDirtyFlags = 0x1;
        }
        // Asks the data binding library to schedule executeBindings(). It runs outside the lock,
        // so the monitor is not held while that request is made.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is the whole effect: no view is written, since the class has no variables
            // or fields to read.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // Each put gives a resource id a fixed slot. The constructor's casts and the 71 passed to
        // mapBindings depend on these numbers staying in step.
        sViewsWithIds = new SparseIntArray();
        // top_view at slot 1 is the only entry cast to a plain View.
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
        // vBanner at slot 11 becomes the Banner, the last argument of the super call.
        sViewsWithIds.put(R.id.vBanner, 11);
        sViewsWithIds.put(R.id.goods_from, 12);
        sViewsWithIds.put(R.id.rv_ladder_price, 13);
        sViewsWithIds.put(R.id.ll_price_1, 14);
        sViewsWithIds.put(R.id.tv_price_tag, 15);
        sViewsWithIds.put(R.id.tv_price_tag_2, 16);
        sViewsWithIds.put(R.id.tv_price, 17);
        sViewsWithIds.put(R.id.ll_vip_1, 18);
        sViewsWithIds.put(R.id.tv_vip_price_1, 19);
        sViewsWithIds.put(R.id.tv_vip_price_tag_1, 20);
        sViewsWithIds.put(R.id.tvPriceOriginal, 21);
        sViewsWithIds.put(R.id.tv_suggest_price_1, 22);
        sViewsWithIds.put(R.id.ll_price_2, 23);
        sViewsWithIds.put(R.id.ll_coupon_price, 24);
        sViewsWithIds.put(R.id.tv_coupon_price_type, 25);
        sViewsWithIds.put(R.id.tv_coupon_price, 26);
        sViewsWithIds.put(R.id.tv_suggest_price_2, 27);
        sViewsWithIds.put(R.id.llMatchPrice, 28);
        sViewsWithIds.put(R.id.tvMatchPrice, 29);
        sViewsWithIds.put(R.id.tvMatchScan, 30);
        sViewsWithIds.put(R.id.tv_goods_name, 31);
        sViewsWithIds.put(R.id.llRedBack, 32);
        sViewsWithIds.put(R.id.tvRedBack, 33);
        sViewsWithIds.put(R.id.llLiveArea, 34);
        sViewsWithIds.put(R.id.llOnlinePrice, 35);
        sViewsWithIds.put(R.id.tvOnlinePrice, 36);
        sViewsWithIds.put(R.id.ivFlashStatus, 37);
        sViewsWithIds.put(R.id.llLiveStatus, 38);
        sViewsWithIds.put(R.id.ivLiveIcon, 39);
        sViewsWithIds.put(R.id.tvOftenBuy, 40);
        sViewsWithIds.put(R.id.llYH, 41);
        sViewsWithIds.put(R.id.fl_label, 42);
        sViewsWithIds.put(R.id.llYG, 43);
        sViewsWithIds.put(R.id.fl_label_yugao, 44);
        sViewsWithIds.put(R.id.ll_bao_jia, 45);
        sViewsWithIds.put(R.id.tv_bao_jia_desc, 46);
        sViewsWithIds.put(R.id.tv_stock, 47);
        sViewsWithIds.put(R.id.tvXG, 48);
        sViewsWithIds.put(R.id.iv_btn_cut, 49);
        sViewsWithIds.put(R.id.et_num_in, 50);
        sViewsWithIds.put(R.id.iv_btn_add, 51);
        sViewsWithIds.put(R.id.ll_vip, 52);
        sViewsWithIds.put(R.id.tv_btn_vip_more, 53);
        sViewsWithIds.put(R.id.ll_group_gift, 54);
        sViewsWithIds.put(R.id.tvTabMz, 55);
        sViewsWithIds.put(R.id.tvTabHg, 56);
        sViewsWithIds.put(R.id.tv_btn_scan_mh, 57);
        sViewsWithIds.put(R.id.rv_group_gift_goods, 58);
        sViewsWithIds.put(R.id.ll_activit_pp, 59);
        sViewsWithIds.put(R.id.img_activit_pp, 60);
        sViewsWithIds.put(R.id.tv_activit_pp_text, 61);
        sViewsWithIds.put(R.id.rl_goods_qualification, 62);
        sViewsWithIds.put(R.id.ll_canshu, 63);
        sViewsWithIds.put(R.id.tl_content, 64);
        sViewsWithIds.put(R.id.ll_introduce, 65);
        sViewsWithIds.put(R.id.tv_info, 66);
        // cl_bottom at slot 67 is the first argument of the super call.
        sViewsWithIds.put(R.id.cl_bottom, 67);
        sViewsWithIds.put(R.id.tv_cart, 68);
        sViewsWithIds.put(R.id.tv_collect, 69);
        // Slot 70 is the highest index, one below the 71 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_btn_addcart, 70);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, because the binding was built with zero observable
        // fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; false tells the caller the variable was not set.
        return false;
    }
}
