/*
 * Offers three monthly discount-statistics queries and starts AiChatActivity in mode 5 with a JSON
 * parameter. The dialog reuses the dialog_ai_often_type layout and relabels its three buttons in
 * initData. The third label names the month two months before the current one. buildQueryJson puts
 * the button's type, 1, 2 or 3, into a map, adds a "date" only for type 3, and serializes the map
 * with fastjson.
 */
package f.p.b.l.d.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.hz.purchase.R;

import app.base.dialog.BaseDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 优惠统计
 */
public class StatisticsTypeDialog extends BaseDialog
{

    public Activity activity;

    public StatisticsTypeDialog(Activity activity)
    {
        super(activity, R.style.dialog_common_down);
        this.activity = activity;

    }
    private void onCloseClick(View v)
    {
        dismiss();
    }

    private void onCurrentMonthClick(View v)
    {
        dismiss();
        // Types 1, 2 and 3 match the first, second and third buttons; only type 3 adds a date.
        com.gardevan.yyg.module.ai.AiChatActivity.start(activity, 5, buildQueryJson(1));
    }

    private void onLastMonthClick(View v)
    {
        dismiss();
        com.gardevan.yyg.module.ai.AiChatActivity.start(activity, 5, buildQueryJson(2));
    }

    private void onTwoMonthsAgoClick(View v)
    {
        dismiss();
        com.gardevan.yyg.module.ai.AiChatActivity.start(activity, 5, buildQueryJson(3));
    }

    @Override
    public void initView()
    {
    }

    @Override
    public void initData()
    {
        findViewById(R.id.ivBtnClose).setOnClickListener(this::onCloseClick);
        findViewById(R.id.llBtn1).setOnClickListener(this::onCurrentMonthClick);
        findViewById(R.id.llBtn2).setOnClickListener(this::onLastMonthClick);
        findViewById(R.id.llBtn3).setOnClickListener(this::onTwoMonthsAgoClick);

        ((TextView)findViewById(R.id.tvBtn1)).setText("当月优惠统计 (截止昨日)");
        ((TextView)findViewById(R.id.tvBtn2)).setText("上月优惠统计");

        TextView tvBtn3 = (TextView)findViewById(R.id.tvBtn3);
        java.util.Calendar twoMonthsAgo = java.util.Calendar.getInstance();
        // Calendar.add rolls the year back when needed. In January, the label names November of
        // the previous year.
        twoMonthsAgo.add(java.util.Calendar.MONTH, -2);
        // The pattern "M" leaves single-digit months unpadded in the label, while buildQueryJson
        // uses "MM" for the query.
        String dateText = new java.text.SimpleDateFormat("yyyy年M月").format(twoMonthsAgo.getTime());
        tvBtn3.setText(dateText + "优惠统计");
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
        float d = 0.3f;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //弹窗时外部是否有蒙层处理
        window.setDimAmount(d);
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }

    public final String buildQueryJson(int type)
    {
        java.util.Map<String, Object> param = new java.util.HashMap<>();
        param.put("type", type);

        // 前月2个月需要传date字段
        if (type == 3)
        {
            // The month is computed again here, the same way as the third label. In March, this
            // gives January of the same year, written as the year followed by "-01".
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, -2);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            String monthDate = sdf.format(calendar.getTime());
            param.put("date", monthDate);
        }

        // The output looks like {"type":1}, or for type 3 it also holds the "date" key. Key order
        // follows HashMap iteration and is not fixed.
        return JSON.toJSONString(param);
    }
}
