/*
 * Full-screen loading overlay that plays an animated GIF from the app's drawables. initData looks
 * up the image view and starts the animation through Glide.with(activity), which ties loading to
 * that activity. initView has nothing to set up.
 */
package app.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.hz.purchase.R;

import app.base.dialog.BaseDialog;

/**
 * 购物车加载框
 */
public class LoadingDialog extends BaseDialog {

    public Activity activity;
    public ImageView loadingImage;

    public LoadingDialog(@NonNull Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        loadingImage = findViewById(R.id.iv_load);
        Glide.with(activity).asGif().load(R.drawable.cart_loading).into(loadingImage); // 加载动画
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading_in_cart;
    }

    /**
     * The window fills the screen in both directions, so the overlay covers everything beneath it.
     */
    @Override
    public void setWindowParams() {
        final Window window = getWindow();

        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
    }


}
