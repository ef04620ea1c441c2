/*
 * Shows a centered, full-width hint dialog whose only control, the ivBtnSure button, closes it.
 * The layout id, window setup and init hooks are BaseDialog overrides, and the activity passed in
 * is kept as the public context field.
 */
package app.live.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.hz.purchase.R;

import app.base.dialog.BaseDialog;

public class MuteHintDialog extends BaseDialog
{

    public Context context;

    public MuteHintDialog(@NonNull Activity activity)
    {
        super(activity, R.style.dialog_default);
        this.context = activity;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.dialog_layout_live_mute_hint;
    }

    @Override
    public void initData()
    {
        // The button does nothing but dismiss, so a caller gets no result telling it how the
        // dialog was closed.
        findViewById(R.id.ivBtnSure).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MuteHintDialog.this.dismiss();
            }
        });
    }


    @Override
    public void initView()
    {

    }

    @Override
    public void setWindowParams()
    {
        // The width fills the screen and the height follows the layout's content, so the card is
        // centered vertically with no side margins from the window.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
