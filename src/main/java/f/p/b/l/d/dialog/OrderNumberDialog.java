/*
 * Sends an order-related query to AiChatActivity from a dialog. Three buttons start mode 3 with
 * the fixed strings "1", "2" and "3". The scan icon submits the typed order number in mode 4. That
 * number is trimmed first, and if it is empty the dialog shows a toast and stays open.
 * orderNumberInput is looked up in initData and given focus in initView, so initView depends on
 * initData having already run.
 */
package f.p.b.l.d.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.hz.purchase.R;

import app.framework.core.ui.toast.ToastUtils2;
import app.base.dialog.BaseDialog;

/**
 * 订单号分析
 */
public class OrderNumberDialog extends BaseDialog
{
    public Activity activity;
    public OrderNumberDialog(Activity activity)
    {
        super(activity, R.style.dialog_goods_buy);
        this.activity = activity;

    }

    @Override
    public void initView()
    {
        // orderNumberInput is assigned only in initData, so this line needs initData to have run
        // first; otherwise the field is still null.
        orderNumberInput.requestFocus();
    }
    /**
     * Public and set in initData; submitOrderNumber reads its text.
     */
    public EditText orderNumberInput;

    private void onCloseClick(View v)
    {
        dismiss();
    }

    private void onTypeOneClick(View v)
    {
        dismiss();
        com.gardevan.yyg.module.ai.AiChatActivity.start(activity, 3, "1");
    }

    private void onTypeTwoClick(View v)
    {
        dismiss();
        com.gardevan.yyg.module.ai.AiChatActivity.start(activity, 3, "2");
    }

    private void onTypeThreeClick(View v)
    {
        dismiss();
        com.gardevan.yyg.module.ai.AiChatActivity.start(activity, 3, "3");
    }

    /**
     * Whatever the button id suggests, this handler submits the typed text rather than starting
     * any scan.
     */
    private void onScanClick(View v)
    {
        submitOrderNumber();
    }

    @Override
    public void initData()
    {
        orderNumberInput = (EditText)findViewById(R.id.etOrderNumber);
        findViewById(R.id.ivBtnClose).setOnClickListener(this::onCloseClick);

        findViewById(R.id.llBtn1).setOnClickListener(this::onTypeOneClick);

        findViewById(R.id.llBtn2).setOnClickListener(this::onTypeTwoClick);

        findViewById(R.id.llBtn3).setOnClickListener(this::onTypeThreeClick);

        findViewById(R.id.ivBtnScan).setOnClickListener(this::onScanClick);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.dialog_ai_order_type;
    }


    @Override
    public void setWindowParams()
    {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        float d = 0.3f;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //弹窗时外部是否有蒙层处理
        window.setDimAmount(d);
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }

    public final void submitOrderNumber()
    {
        // Trimming turns "  A123 " into "A123", so input made only of spaces becomes empty and is
        // rejected below.
        String orderNumber = orderNumberInput.getText().toString().trim();

        if (TextUtils.isEmpty(orderNumber))
        {
            ToastUtils2.show(activity, "请输入订单号");
            // Returning before dismiss keeps the dialog open, so the user can enter a number.
            return;
        }

        // 执行智能查询
        dismiss();
        // Mode 4 carries the user's order number itself, while the three type buttons pass only
        // fixed codes in mode 3.
        com.gardevan.yyg.module.ai.AiChatActivity.start(activity, 4, orderNumber);
    }

}
