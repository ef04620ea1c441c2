/*
 * Binds a live room screen. Its FrameLayout root contains a bottom fragment container, a top
 * anchor bar, counters, a lucky bag view, ad images, a message view, a top goods view, and two
 * bottom bars for live and playback controls. The constructor casts 29 id-mapped views out of the
 * mapBindings array and passes them to the LiveRoomBinding2 constructor in that class's parameter
 * order, not slot order. Binding work is limited to a dirty flag, since no variables or observable
 * fields are declared.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornelio.xbase.view.round.RoundedImageView;
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.module.live.other.TopGoodsView;
import com.gardevan.yyg.module.live.views.LiveMsgView;
import com.gardevan.yyg.module.live.views.LuckyBagView;
import com.hz.purchase.R;

public class LiveRoomBinding3 extends LiveRoomBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdSparseArray = new SparseIntArray();

    static {
        // Slot numbers run from 1 to 29 with no gaps. A new view would take slot 30 and raise the
        // size passed to mapBindings to 31.
        viewIdSparseArray.put(R.id.fragment_bottom, 1);
        viewIdSparseArray.put(R.id.ll_top, 2);
        viewIdSparseArray.put(R.id.ll_anchor, 3);
        viewIdSparseArray.put(R.id.iv_anchor, 4);
        viewIdSparseArray.put(R.id.tv_anchor, 5);
        viewIdSparseArray.put(R.id.tv_pv, 6);
        viewIdSparseArray.put(R.id.tv_btn_follow, 7);
        viewIdSparseArray.put(R.id.iv_btn_more, 8);
        viewIdSparseArray.put(R.id.iv_btn_exit, 9);
        viewIdSparseArray.put(R.id.ll_hot_num, 10);
        viewIdSparseArray.put(R.id.tv_hot_num, 11);
        viewIdSparseArray.put(R.id.ll_dm_num, 12);
        viewIdSparseArray.put(R.id.tv_dm_num, 13);
        viewIdSparseArray.put(R.id.luckyBagView, 14);
        viewIdSparseArray.put(R.id.vAdvSpan, 15);
        viewIdSparseArray.put(R.id.ivAdv2, 16);
        viewIdSparseArray.put(R.id.ivAdv1, 17);
        viewIdSparseArray.put(R.id.msgView, 18);
        viewIdSparseArray.put(R.id.topGoodsView, 19);
        viewIdSparseArray.put(R.id.ll_live_bottom, 20);
        viewIdSparseArray.put(R.id.iv_btn_name, 21);
        viewIdSparseArray.put(R.id.ll_msg, 22);
        viewIdSparseArray.put(R.id.iv_btn_zm, 23);
        viewIdSparseArray.put(R.id.ll_play_bottom, 24);
        viewIdSparseArray.put(R.id.iv_btn_play, 25);
        viewIdSparseArray.put(R.id.tv_time_1, 26);
        viewIdSparseArray.put(R.id.bottom_seek, 27);
        viewIdSparseArray.put(R.id.tv_time_2, 28);
        viewIdSparseArray.put(R.id.iv_btn_goods, 29);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootFrame;

    public LiveRoomBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Size 30 covers slot 0 for the root plus the 29 mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30, includedLayouts, viewIdSparseArray));
    }

    public LiveRoomBinding3(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {
        // Each cast must match the view class at that id in the layout, or construction throws
        // ClassCastException. For example, slot 27 (bottom_seek) is cast to SeekBar and slot 23
        // (iv_btn_zm) to CheckBox. Slot 15 (vAdvSpan) is taken as a plain View and passed last.
        super(
                bindingComponent,
                view,
                0,
                (SeekBar) bindings[27],
                (FrameLayout) bindings[1],
                (ImageView) bindings[17],
                (ImageView) bindings[16],
                (RoundedImageView) bindings[4],
                (ImageView) bindings[9],
                (ImageView) bindings[29],
                (ImageView) bindings[8],
                (ImageView) bindings[21],
                (ImageView) bindings[25],
                (CheckBox) bindings[23],
                (LinearLayout) bindings[3],
                (MyLinearLayout) bindings[12],
                (MyLinearLayout) bindings[10],
                (LinearLayout) bindings[20],
                (MyLinearLayout) bindings[22],
                (MyLinearLayout) bindings[24],
                (LinearLayout) bindings[2],
                (LuckyBagView) bindings[14],
                (LiveMsgView) bindings[18],
                (TopGoodsView) bindings[19],
                (TextView) bindings[5],
                (MyTextView) bindings[7],
                (TextView) bindings[13],
                (TextView) bindings[11],
                (TextView) bindings[6],
                (TextView) bindings[26],
                (TextView) bindings[28],
                (View) bindings[15]);
        rootFrame = (FrameLayout) bindings[0];
        // Clearing the layout tag frees the root's tag so that setRootTag can store this binding
        // there.
        rootFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so this only marks the binding clean. hasPendingBindings
            // then returns false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // No field change ever triggers a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false, since the layout declares no variables.
        return false;
    }
}
