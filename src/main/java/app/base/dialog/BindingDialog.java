/*
 * Follows the same bottom-dialog flow as BaseDialog but uses a data-binding layout. onCreate
 * inflates the binding with the activity's inflater, makes its root the content and sets the
 * window params. It then runs initView before initData and applies the status-bar alpha to the
 * binding root. binding stays null until onCreate runs, so subclasses must not touch it before the
 * dialog is first created or shown.
 */
package app.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardevan.yyg.main.MainActivity;
import com.hz.purchase.R;

import app.common.StatusBarHelper;

/**
 * @describe 底部弹框
 */
public abstract class BindingDialog<V extends ViewDataBinding> extends Dialog {

    public Activity activity;

    public V binding;

    public BindingDialog(@NonNull Activity context) {
        this(context, R.style.dialog_default);
    }

    public BindingDialog(@NonNull Activity context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.activity = context;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    //子类可重写该方法，修改底部展示位置等
    public void setWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;

        // Marks the window as an ordinary application window tied to the activity.
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION);
        window.setAttributes(lp);
    }

    public final void updateStatusBarStyle() {
        if (activity instanceof MainActivity) {
            if(((MainActivity) activity).isHomeTabSelected()){
                // Unlike BaseDialog, the alpha is applied to the binding root rather than to the
                // window's decor view.
                StatusBarHelper.getInstance().applyAlpha(binding.getRoot(), 0.0F);
            }else {
                StatusBarHelper.getInstance().applyAlpha(binding.getRoot(), 1.0F);
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the dialog's content frame supplies the layout params later.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), getLayoutId(), null, false);

        setContentView(binding.getRoot());
        setWindowParams();
        // The order differs from BaseDialog: here views are set up before data.
        initView();
        initData();
        updateStatusBarStyle();
    }



}
