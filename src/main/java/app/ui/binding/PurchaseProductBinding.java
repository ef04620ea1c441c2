/*
 * Binds a product page that has three product cards with identical layouts, a few titled sections
 * and several recycler lists. A static table assigns 39 ids to slots 1 to 39, and mapBindings
 * fills 40 slots, with the root in slot 0. The array constructor casts every slot into
 * ContentPageBinding's parameter order, which groups views by kind and role rather than by slot.
 * There are no variables, so the dirty flag is the binding's only state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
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

import com.hz.purchase.R;

public class PurchaseProductBinding extends ContentPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each card takes nine consecutive slots in the same role order: container, two titles,
        // image, name, spec, currency sign, integer part and decimal part. The slot for a role in
        // card g is its card-1 slot plus 9 times (g minus 1). For example, the decimal text is 9,
        // 18 and 27.
        viewIdMap.put(R.id.cv_lyout_pd1, 1);
        viewIdMap.put(R.id.tv_title_pd1, 2);
        viewIdMap.put(R.id.tv_title1_pd1, 3);
        viewIdMap.put(R.id.iv_img_pd1, 4);
        viewIdMap.put(R.id.tv_name_pd1, 5);
        viewIdMap.put(R.id.tv_guige_pd1, 6);
        viewIdMap.put(R.id.textYen_pd1, 7);
        viewIdMap.put(R.id.textInteger_pd1, 8);
        viewIdMap.put(R.id.textDecimal_pd1, 9);
        viewIdMap.put(R.id.cv_lyout_pd1_2, 10);
        viewIdMap.put(R.id.tv_title_pd1_2, 11);
        viewIdMap.put(R.id.tv_title1_pd1_2, 12);
        viewIdMap.put(R.id.iv_img_pd1_2, 13);
        viewIdMap.put(R.id.tv_name_pd1_2, 14);
        viewIdMap.put(R.id.tv_guige_pd1_2, 15);
        viewIdMap.put(R.id.textYen_pd1_2, 16);
        viewIdMap.put(R.id.textInteger_pd1_2, 17);
        viewIdMap.put(R.id.textDecimal_pd1_2, 18);
        viewIdMap.put(R.id.cv_lyout_pd1_3, 19);
        viewIdMap.put(R.id.tv_title_pd1_3, 20);
        viewIdMap.put(R.id.tv_title1_pd1_3, 21);
        viewIdMap.put(R.id.iv_img_pd1_3, 22);
        viewIdMap.put(R.id.tv_name_pd1_3, 23);
        viewIdMap.put(R.id.tv_guige_pd1_3, 24);
        viewIdMap.put(R.id.textYen_pd1_3, 25);
        viewIdMap.put(R.id.textInteger_pd1_3, 26);
        viewIdMap.put(R.id.textDecimal_pd1_3, 27);
        // Slots 28 to 39 are the sections: a layout with a title, a more-link and a list (28 to
        // 31), two layouts each with a title and a list (32 to 34 and 35 to 37), then two
        // standalone lists (38 and 39).
        viewIdMap.put(R.id.cv_lyout_pd4, 28);
        viewIdMap.put(R.id.tv_title_pd4, 29);
        viewIdMap.put(R.id.tv_title_pd4_more, 30);
        viewIdMap.put(R.id.rv_pindiao, 31);
        viewIdMap.put(R.id.cv_lyout_pd5, 32);
        viewIdMap.put(R.id.tv_title_pd5, 33);
        viewIdMap.put(R.id.rv_pindiao_5, 34);
        viewIdMap.put(R.id.cv_lyout_pd6, 35);
        viewIdMap.put(R.id.tv_title_pd6, 36);
        viewIdMap.put(R.id.rv_pindiao_6, 37);
        viewIdMap.put(R.id.rv_pindiao_7, 38);
        viewIdMap.put(R.id.rv_pindiao_8, 39);
    }

    /**
     * Starts at -1 so the page reports pending bindings until executeBindings sets 0.
     */
    public long dirtyFlags = -1;

    public PurchaseProductBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 40 is the 39 mapped ids plus the root slot. A new id needs slot 40 and this count raised
        // to 41.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public PurchaseProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by kind: the three card containers, the section layouts, the card
        // images, the root in slot 0 and the five lists. Text views then come in triplets, one per
        // card, running from the decimal part back to the first title, followed by the section
        // titles 29, 30, 33 and 36. A slot passed out of order here fails only at run time, as a
        // ClassCastException or a wrong view.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[19], (RelativeLayout) bindings[28], (LinearLayout) bindings[32], (LinearLayout) bindings[35], (ImageView) bindings[4], (ImageView) bindings[13], (ImageView) bindings[22], (LinearLayout) bindings[0], (RecyclerView) bindings[31], (RecyclerView) bindings[34], (RecyclerView) bindings[37], (RecyclerView) bindings[38], (RecyclerView) bindings[39], (TextView) bindings[9], (TextView) bindings[18], (TextView) bindings[27], (TextView) bindings[8], (TextView) bindings[17], (TextView) bindings[26], (TextView) bindings[7], (TextView) bindings[16], (TextView) bindings[25], (TextView) bindings[6], (TextView) bindings[15], (TextView) bindings[24], (TextView) bindings[5], (TextView) bindings[14], (TextView) bindings[23], (TextView) bindings[3], (TextView) bindings[12], (TextView) bindings[21], (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[20], (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[33], (TextView) bindings[36]);
        // listContainer is an inherited field. Its tag is cleared before setRootTag stores this
        // binding on root.
        listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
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
