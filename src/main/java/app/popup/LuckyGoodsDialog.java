/*
 * Dialog that presents one won LuckyGoods item: its image, name, prize tier label and an optional
 * expiry date. One control opens the prize record dialog and another closes this dialog. It
 * extends BindingDialog and supplies the layout id, the window params and the binding setup
 * through the overridden hooks.
 */
package app.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.gardevan.yyg.bean.common.LuckyGoods;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.base.dialog.BindingDialog;
import app.ui.binding.AvatarInfoBinding;
import app.util.TimeUtils;

public class LuckyGoodsDialog extends BindingDialog<AvatarInfoBinding> {

    public Activity activity;

    public LuckyGoods goods;

    public LuckyGoodsDialog(@NonNull Activity activity, LuckyGoods goods) {
        super(activity, R.style.live_dialog_name);
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        ImageLoadUtils.loadImageWithPlaceholder(binding.ivAvatar, goods.url, R.drawable.icon_default_goods, R.drawable.icon_default_goods);
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // failing.
        binding.tvFans.setText("" + goods.name);
        // Category 0 maps to the participation prize, 1 to 6 map to first through sixth prize, and
        // 10 maps to the no-prize text. Any other value leaves tvLevel as it was.
        if (goods.category == 0) {
            binding.tvLevel.setText("参与奖");
        }else if (goods.category == 1) {
            binding.tvLevel.setText("一等奖");
        }else if (goods.category == 2) {
            binding.tvLevel.setText("二等奖");
        }else if (goods.category == 3) {
            binding.tvLevel.setText("三等奖");
        }else if (goods.category == 4) {
            binding.tvLevel.setText("四等奖");
        }else if (goods.category == 5) {
            binding.tvLevel.setText("五等奖");
        }else if (goods.category == 6) {
            binding.tvLevel.setText("六等奖");
        }else if (goods.category == 10) {
            binding.tvLevel.setText("谢谢惠顾");
        }
        // With no expiry date the line is hidden. Otherwise it shows the date as yyyy-MM-dd
        // followed by the expiry suffix.
        if (TextUtils.isEmpty(goods.expireDate)) {
            binding.tvFollow.setVisibility(View.GONE);
        } else {
            binding.tvFollow.setVisibility(View.VISIBLE);
            binding.tvFollow.setText(TimeUtils.formatDate(goods.expireDate, "yyyy-MM-dd") + " 失效");
        }
        binding.tvNickname.setOnClickListener(this::onRecordClick);
        binding.tvId.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void setWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog is full width, its height fits the content and it is centred, with the area
        // behind it dimmed at 0.65.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setDimAmount(0.65f); // 背景不透明度
        window.setAttributes(layoutParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_119_yuanbao;
    }

    /**
     * Closes this dialog before opening the prize record dialog on the same activity, so the two
     * are never shown at once.
     */
    private void onRecordClick(View view) {
        dismiss();
        new NorviMexDialog(activity).show();
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
