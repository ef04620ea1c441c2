/*
 * Shows red-packet rebate results in a list at the bottom of the screen, with the close icon as
 * the only control. initData binds the items to RedGainAdapter, and setWindowParams sets the
 * window to full width and a fixed share of the screen height.
 */
package app.cart.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.gardevan.yyg.bean.common.RedBackBean;
import com.hz.purchase.R;

import app.base.dialog.BindingDialog;
import app.cart2.RedGainAdapter;
import app.ui.binding.ImageRecyclerBinding;
import app.util2.DensityUtil;

import java.util.List;

/**
 * 红包返利结果
 */
public class RedBackGainDialog extends BindingDialog<ImageRecyclerBinding> {
    public Activity activity;
    public RedGainAdapter redBackAdapter;
    public List<RedBackBean.RedBackItem> redBackItems;

    public RedBackGainDialog(@NonNull Activity context, List<RedBackBean.RedBackItem>redBackItems) {
        super(context, R.style.live_dialog_name);
        this.activity = context;
        this.redBackItems = redBackItems;

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cart_red_gain;
    }

    @Override
    public void initView() {
        
    }

    @Override
    public void initData() {
        redBackAdapter = new RedGainAdapter(redBackItems);
        binding.recyclerView.setAdapter(redBackAdapter);

        binding.imageView.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void setWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is 65% of the screen height whatever the item count, e.g. a 2000 px screen
        // gives 1300 px; the int cast drops any fraction.
        params.height = (int) (DensityUtil.getScreenHeight(activity) * 0.65f);
        params.gravity = Gravity.BOTTOM;
        window.setDimAmount(0.65f);
        window.setAttributes(params);
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
