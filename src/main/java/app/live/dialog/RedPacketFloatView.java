/*
 * Lays a full-screen translucent panel over the activity that reports a credited reward: a red
 * packet for type "0" or a product-coin amount for type "1". The view tree is inflated once in the
 * constructor. show adds it to the WindowManager and fills its texts, and dismiss removes it. The
 * showing flag and the view's parent keep it from being added or removed twice. The type stored by
 * the last show decides which MeansActivity tab the scan button opens.
 */
package app.live.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardevan.yyg.module.means.MeansActivity;
import com.hz.purchase.R;

import app.util2.PriceFormatter;
import app.util.TimeUtils;

public class RedPacketFloatView{
    public String type;

    public Activity activity;

    public View rootView;
    public ImageView bgView;
    public TextView amountView;
    public TextView unitView;
    public TextView hint1View;
    public TextView hint11View;
    public TextView hint2View;

    /**
     * Set to true only after addView returns, and cleared by dismiss. show returns early while
     * this is true, so the same view is never added twice.
     */
    public boolean showing;

    public RedPacketFloatView(Activity activity){
        this.activity = activity;
        showing = false;

        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();

        // The decor view is passed only so the inflater can resolve layout params. With
        // attachToRoot false, the view stays detached until addToWindow.
        rootView = LayoutInflater.from(activity).inflate(R.layout.layout_live_display, decorView,false);

        bgView = rootView.findViewById(R.id.ivMainBg);
        amountView = rootView.findViewById(R.id.tvAmount);
        unitView = rootView.findViewById(R.id.tvUnit);
        hint1View = rootView.findViewById(R.id.tvHint1);
        hint11View = rootView.findViewById(R.id.tvHint11);
        hint2View = rootView.findViewById(R.id.tvHint2);

        rootView.findViewById(R.id.tvBtnScan).setOnClickListener(v -> onScanClick(activity, v));
        rootView.findViewById(R.id.tvBtnSure).setOnClickListener(v -> onSureClick(v));
    }

    /**
     * Type "0" opens tab 5 and "1" opens tab 9. Any other type, including null before the first
     * show, does nothing. The panel stays open either way.
     */
    private void onScanClick(Activity activity, View v){
        //在个人中心-查看详情
        if("0".equals(type)){
            MeansActivity.startWithTab(activity, 5);
        }else if("1".equals(type)) {
            MeansActivity.startWithTab(activity, 9);
        }
    }
    private void onSureClick(View v){
        dismiss();
    }

    public final void dismiss(){
        showing = false;

        // A view that was never added, or was already removed, has no parent. Returning here makes
        // repeated dismiss calls no-ops instead of passing an unattached view to removeView.
        if(rootView.getParent() == null){
            return;
        }
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        wm.removeView(rootView);
    }
    public void show(String type, String price, String expireTime){
        //传递的对象为空时
        if(activity  == null){
            return;
        }

        //如果在显示的话就不管了
        if(showing == true){
            return;
        }

        // Stored before the view is attached, so the scan button reads the type of the reward
        // currently on screen.
        this.type = type;

        // The view is attached before its contents are filled. For a type other than "0" or "1" it
        // still appears, showing whatever the layout or an earlier show left in it.
        addToWindow();

        //红包
        if("0".equals(type)){
            bgView.setImageResource(R.mipmap.icon_live_display_red);
            amountView.setText(PriceFormatter.normalizePrice(price));
            unitView.setVisibility(View.VISIBLE);
            hint1View.setText("红包已存入账户");

            hint2View.setText("可前往个人中心查看详细记录");

            String date = TimeUtils.formatDate(expireTime, "yyyy-MM-dd");
            hint11View.setText("将于" +date+"失效");
            hint11View.setVisibility(View.VISIBLE);

            //爆品金
        }else if("1".equals(type)){
            bgView.setImageResource(R.mipmap.icon_live_display_coin);
            try {
                // A numeric price goes through formatOptionalDecimals. A non-numeric or null price
                // throws, is caught below, and is shown as the raw string.
                double price1 = Double.parseDouble(price);
                amountView.setText(PriceFormatter.formatOptionalDecimals(price1));
            }catch (Exception e){
                amountView.setText(price);
            }
            unitView.setVisibility(View.GONE);
            hint1View.setText("爆品金已存入账户");
            hint11View.setVisibility(View.GONE);

            hint2View.setText("可前往我的资产查看详细记录");
        }
    }

    /**
     * MATCH_PARENT in both dimensions with a TRANSLUCENT format covers the whole activity window.
     * The same params are set on the view and passed to addView.
     */
    public final void addToWindow(){
        //全屏显示，背景透明
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.LAST_APPLICATION_WINDOW, -1946091264, PixelFormat.TRANSLUCENT);

        //重力中心
        params.gravity = Gravity.CENTER;

        rootView.setLayoutParams(params);

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        wm.addView(rootView, params);

        showing = true;
    }
}
