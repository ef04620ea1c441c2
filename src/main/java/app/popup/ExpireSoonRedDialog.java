/*
 * Shows ExpiringSoonRed items in a list inside a bottom sheet over a dimmed screen. initData
 * attaches an adapter over the given items and makes the image view a close button.
 * setWindowParams sizes and anchors the window. initView has nothing to set up.
 */
package app.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.gardevan.yyg.bean.common.ExpiringSoonRed;
import com.hz.purchase.R;

import app.base.dialog.BindingDialog;
import app.popup.adapter.ExpiringSoonRedAdapter;
import app.ui.binding.ImageListBinding2;
import app.util2.DensityUtil;

import java.util.List;

public class ExpireSoonRedDialog extends BindingDialog<ImageListBinding2> {

    private Activity activity;
    private List<ExpiringSoonRed.Item> items;
    private ExpiringSoonRedAdapter adapter;

    public ExpireSoonRedDialog(@NonNull Activity activity, List<ExpiringSoonRed.Item> items) {
        super(activity, R.style.live_dialog_name);
        this.activity = activity;
        this.items = items;
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        this.adapter = new ExpiringSoonRedAdapter(items);
        binding.recyclerView.setAdapter(adapter);
        binding.imageView.setOnClickListener(this::onCloseClicked);
    }

    @Override
    public void setWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is 65% of the screen, so a 2000-pixel screen gives 1300 pixels. The same 0.65
        // is applied separately as the dim level behind the sheet.
        lp.height = (int) (DensityUtil.getScreenHeight(activity) * 0.65f);
        lp.gravity = Gravity.BOTTOM;
        window.setDimAmount(0.65f);
        window.setAttributes(lp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_expire_soon_red;
    }
}
