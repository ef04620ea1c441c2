/*
 * Shows the prize from a LuckyBagResult: its picture, its name with an optional expiry date, its
 * quantity, and a note chosen by result.type. Types 1, 2, 3 and 5 get a go button (tvName) that
 * opens the matching screen. Type 4 hides that button, and any other type closes the dialog at
 * once. tvNickname only closes the dialog.
 */
package app.live.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.gardevan.yyg.bean.live.LuckyBagResult;
import com.gardevan.yyg.module.live.LiveActivity;
import com.gardevan.yyg.module.means.MeansActivity;
import com.gardevan.yyg.module.means.MyCouponActivity;
import com.gardevan.yyg.ui.activits.CartActivity;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.base.dialog.BindingDialog;
import app.ui.binding.ProfileCardBinding;

/**
 * 福袋结果弹窗
 */
public class LuckyBagResultDialog extends BindingDialog<ProfileCardBinding> {

    public Activity activity;
    public LuckyBagResult result;

    public LuckyBagResultDialog(@NonNull Activity context, LuckyBagResult result) {
        super(context, R.style.live_dialog_name);
        this.activity = context;
        this.result = result;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_luckybag_result;
    }

    @Override
    public void initView() {
        ImageLoadUtils.loadGoodsImage(binding.ivAvatar, result.picture);
        if (!TextUtils.isEmpty(result.expireDate)) {
            binding.tvLevel.setText("(" + result.expireDate + " 失效)" + result.prizeName);
        } else {
            binding.tvLevel.setText(result.prizeName);
        }
        binding.tvFollow.setText("数量: " + result.quantity);
        // Types 1, 2 and 5 share the instant-credit note and a view button. Type 3 gets a cart
        // button. Type 4 has no follow-up screen, so its button is hidden.
        if (result.type == 1 || result.type == 2 || result.type == 5) {
            binding.tvDesc.setText("※此礼品实时到账，可前往个人中心查看");
            binding.tvName.setVisibility(View.VISIBLE);
            binding.tvName.setText("前往查看");
        } else if (result.type == 3) {
            binding.tvDesc.setText("※此为实物礼品，将跟随下一次采购商品的订单发货，如有疑问请联系客服。");
            binding.tvName.setVisibility(View.VISIBLE);
            binding.tvName.setText("去购物车");
        } else if (result.type == 4) {
            binding.tvDesc.setText("※此为实物礼品，将使用第三方物流单独发货，如有疑问请联系客服。");
            binding.tvName.setVisibility(View.GONE);
        } else {
            // An unknown type closes the dialog during setup.
            dismiss();
        }
    }

    @Override
    public void initData() {
        binding.tvName.setOnClickListener(this::onGoClick);
        binding.tvNickname.setOnClickListener(this::onCloseClick);
    }

    /**
     * Makes the window full width and content height, centred on screen, with the
     * TYPE_BASE_APPLICATION window type.
     */
    @Override
    public void setWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialogWindow.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
        dialogWindow.setAttributes(params);
    }

    /**
     * Each branch that opens a screen also calls requestOverlayThenExit(false) after starting it,
     * when the host is a LiveActivity. Types 2 and 5 open MeansActivity at tab 5 and tab 9. None
     * of these branches dismisses this dialog.
     */
    private void onGoClick(View v) {
        if (result.type == 1) {
            MyCouponActivity.start(activity);
            if (activity instanceof LiveActivity) {
                ((LiveActivity) activity).requestOverlayThenExit(false);
            }
        } else if (result.type == 2) {
            MeansActivity.startWithTab(activity, 5);
            if (activity instanceof LiveActivity) {
                ((LiveActivity) activity).requestOverlayThenExit(false);
            }
        } else if (result.type == 3) {
            CartActivity.startCart(activity);
            if (activity instanceof LiveActivity) {
                ((LiveActivity) activity).requestOverlayThenExit(false);
            }
        } else  if (result.type == 4) {
            // Type 4 has no screen to open, so the click only closes the dialog.
            dismiss();
        } else if (result.type == 5) {
            MeansActivity.startWithTab(activity, 9);
            if (activity instanceof LiveActivity) {
                ((LiveActivity) activity).requestOverlayThenExit(false);
            }
        }
    }

    private void onCloseClick(View v) {
        this.dismiss();
    }
}
