/*
 * Base for dialogs that sit at the bottom of the screen and are built from a layout resource.
 * onCreate sets the content, stretches the window across the bottom edge, runs initData and then
 * initView, and finally adjusts the status bar. The Activity is kept so the dialog can ask
 * MainActivity whether its home tab is selected. Subclasses can override setWindowParams to place
 * the dialog elsewhere.
 */
package app.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.gardevan.yyg.main.MainActivity;
import com.hz.purchase.R;

import app.common.StatusBarHelper;

/**
 * @describe 底部弹框
 */
public abstract class BaseDialog extends Dialog {

    public Activity activity;

    public BaseDialog(@NonNull Activity context) {
        this(context, R.style.dialog_default);
    }

    public BaseDialog(@NonNull Activity context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.activity = context;
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initView();

    //子类可重写该方法，修改底部展示位置等
    public void setWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width, content height, anchored to the bottom edge.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    public final void updateStatusBarStyle() {
        // Only MainActivity changes anything: alpha is 0 on the home tab and 1 on any other tab.
        // With other activities the decor view is left as it is.
        if (activity instanceof MainActivity) {
            if(((MainActivity) activity).isHomeTabSelected()){
                StatusBarHelper.getInstance().applyAlpha(getWindow().getDecorView(), 0.0F);
            }else {
                StatusBarHelper.getInstance().applyAlpha(getWindow().getDecorView(), 1.0F);
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before the window is adjusted and before subclasses look up
        // views.
        setContentView(getLayoutId());
        setWindowParams();
        initData();
        initView();
        // Runs last, so the decor view already exists.
        updateStatusBarStyle();
    }



}
