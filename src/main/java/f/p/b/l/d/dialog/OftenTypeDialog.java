/*
 * Offers three shortcuts in a lightly dimmed dialog, and each one dismisses the dialog before
 * navigating. The first two buttons start AiChatActivity in mode 2 and differ only in the string
 * they pass, "1" or "0". The third opens BuyOftenActivity. The close icon only dismisses.
 */
package f.p.b.l.d.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.hz.purchase.R;

import app.base.dialog.BaseDialog;

public class OftenTypeDialog extends BaseDialog
{

    public Activity activity;

    public OftenTypeDialog(Activity activity)
    {
        super(activity, R.style.dialog_common_down);
        this.activity = activity;

    }
    private void onCloseClick(View v)
    {
        dismiss();
    }

    private void onOnlineTypeClick(View v)
    {
        dismiss();
        // Same mode as onOfflineTypeClick; only the string argument, "1" here and "0" there, tells
        // the two buttons apart.
        com.gardevan.yyg.module.ai.AiChatActivity.start(activity, 2, "1");
    }
    private void onOfflineTypeClick(View v)
    {
        dismiss();
        com.gardevan.yyg.module.ai.AiChatActivity.start(activity, 2, "0");
    }

    private void onOftenOrderClick(View v)
    {
        dismiss();
        com.gardevan.yyg.ui.activits.BuyOftenActivity.start(activity);
    }

    @Override
    public void initView()
    {
    }

    @Override
    public void initData()
    {
        // Each id must exist in dialog_ai_often_type, or findViewById returns null and
        // setOnClickListener throws. StatisticsTypeDialog uses the same layout and the same ids.
        findViewById(R.id.ivBtnClose).setOnClickListener(this::onCloseClick);

        findViewById(R.id.llBtn1).setOnClickListener(this::onOnlineTypeClick);

        findViewById(R.id.llBtn2).setOnClickListener(this::onOfflineTypeClick);

        findViewById(R.id.llBtn3).setOnClickListener(this::onOftenOrderClick);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.dialog_ai_often_type;
    }


    @Override
    public void setWindowParams()
    {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // A dim of 0.3 is lighter than the 0.65 used by GoodsPriceDialog.
        float d = 0.3f;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //弹窗时外部是否有蒙层处理
        window.setDimAmount(d);
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }
}
