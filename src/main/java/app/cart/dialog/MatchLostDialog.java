/*
 * Shows the invalid part items in a bottom dialog and lets the user close it or confirm. initData
 * binds the parts to CartMatchLostAdapter and wires the three binding views. setWindowParams makes
 * the window full width and as tall as its content, anchors it to the bottom and dims what lies
 * behind it to 0.65.
 */
package app.cart.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.gardevan.yyg.main.cart.bean.CartMatchVerify;
import com.hz.purchase.R;

import app.base.dialog.BindingDialog;
import app.cart2.CartMatchLostAdapter;
import app.ui.binding.RecyclerTitleBinding;

import java.util.List;

/**
 * 超值配商品已经下架或失效
 */
public class MatchLostDialog extends BindingDialog<RecyclerTitleBinding> {
    public Activity activity;
    public List<CartMatchVerify.CasualPartInvalid> invalidParts;
    public CartMatchLostAdapter adapter;

    public MatchLostDialog(@NonNull Activity context, List<CartMatchVerify.CasualPartInvalid> invalidParts) {
        super(context, R.style.live_dialog_name);
        this.activity = context;
        this.invalidParts = invalidParts;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cart_match_lost;
    }

    @Override
    public void initView() {

    }

    /**
     * All view setup goes through binding here, so initView has nothing to do.
     */
    @Override
    public void initData() {
        adapter = new CartMatchLostAdapter(invalidParts);
        binding.recyclerView.setAdapter(adapter);

        binding.imageView.setOnClickListener(this::onCloseClick);
        // The close icon and the title both only dismiss; only the subtitle leads to the confirm
        // path.
        binding.titleView.setOnClickListener(this::onBackClick);
        binding.subtitleView.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void setWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setDimAmount(0.65f);
        window.setAttributes(params);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onBackClick(View view) {
        dismiss();
    }

    /**
     * Dismisses first, then notifies the listener; with no listener set, confirming just closes
     * the dialog like the other two views.
     */
    private void onConfirmClick(View view) {
        dismiss();
        if(null != listener){
            listener.onConfirm();
        }
    }

    //------------------------自定义监听器---------------------------
    public interface OnConfirmListener{

        void onConfirm();
    }

    /**
     * Optional; stays null unless setListener is called, and onConfirmClick checks for that.
     */
    public OnConfirmListener listener;
    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
