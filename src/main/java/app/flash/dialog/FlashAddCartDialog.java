/*
 * Lets the user choose a quantity of one flash-sale item and add it to the cart. initView shows
 * the FlashGoods fields and requests the full GoodsDetail, which fills the image, tag and origin
 * views when the response arrives. initData wires the buttons and a debounced text watcher. The
 * step buttons, normalizeQuantity and submitCart keep the quantity field between getMinQuantity
 * and getMaxQuantity; when numberType is not 1, it moves in multiples of minimum. submitCart
 * validates the value, then addToCart posts it, with submitGuard blocking repeat submits, and
 * reports the server's result code.
 */
package app.flash.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.goods.FlashGoods;
import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.bean.goods.GoodsDetail;
import com.gardevan.yyg.views.GoodsFromView;
import com.hz.purchase.R;

import java.util.List;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.base.dialog.BindingDialog;
import app.base.dialog.DialogHelper;
import app.ui.binding.BuyDialogBinding;
import app.util2.DebouncedTextWatcher;
import app.util2.PriceFormatter;
import app.helper.LoadingHelper;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import com.blankj.utilcode.util.KeyboardUtils;

/**
 * 闪购 加入购物车 dialog
 */
public class FlashAddCartDialog extends BindingDialog<BuyDialogBinding> implements DialogInterface.OnDismissListener {

    /**
     * Supplies the ids for both requests and the limits. minimum is the least orderable quantity,
     * and also the step size when numberType is not 1. residueMaximum is the remaining allowance,
     * reduced on this same object after a successful add.
     */
    public FlashGoods flashGoods ;
    /**
     * Stays null until loadGoodsDetail succeeds.
     */
    public GoodsDetail goodsDetail ;
    public Activity hostActivity;
    /**
     * Checked in submitCart before posting and released in both addToCart callbacks.
     */
    public LoadingHelper submitGuard = new LoadingHelper();

    public FlashAddCartDialog(@NonNull Activity context, FlashGoods flashGoods) {
        super(context, R.style.dialog_common_down);
        this.hostActivity = context;
        this.flashGoods = flashGoods ;
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * An empty field is reset to the minimum, and unparseable text counts as 0.
     */
    private void onMinusClicked(View v) {
        String value = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            binding.etSearch.setText("" + getMinQuantity());
            return;
        }
        int current = 0;
        try {
            current = Integer.parseInt(binding.etSearch.getText().toString());
        } catch (Exception e) {
            // ignore
        }

        // With numberType 1 the value drops by one but never below the minimum.
        if(flashGoods.numberType == 1){
            if(current>getMinQuantity()){
                binding.etSearch.setText("" + (current - 1));
                binding.etSearch.setSelection(binding.etSearch.getText().toString().length());
            }
        }else {
            //按盒数 减1
            current = ((int)Math.ceil(current*1.0/flashGoods.minimum)-1)*flashGoods.minimum ;
            if(current>=getMinQuantity()){
                binding.etSearch.setText( "" + current);
                binding.etSearch.setSelection(binding.etSearch.getText().toString().length());
            }
        }
    }

    private void onPlusClicked(View v) {
        String value = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            binding.etSearch.setText("" + getMinQuantity());
            return;
        }
        int current = 0;
        try {
            current = Integer.parseInt(binding.etSearch.getText().toString());
        } catch (Exception e) {
            // ignore
        }

        if(flashGoods.numberType == 1){

            if (current < getMaxQuantity()) {
                // A value still below the minimum after adding one jumps straight to it: minimum 5
                // and current 2 gives 5.
                if (current + 1 < getMinQuantity()) {
                    binding.etSearch.setText( "" + getMinQuantity());
                } else {
                    binding.etSearch.setText( "" + (current + 1));
                }
                binding.etSearch.setSelection(binding.etSearch.getText().toString().length());
            }


        }else {
            //按盒数
            current = ((int)Math.floor(current*1.0/flashGoods.minimum)+1)*flashGoods.minimum ;

            if (current <= getMaxQuantity()) {
                if (current < getMinQuantity()) {
                    binding.etSearch.setText("" + getMinQuantity());
                } else {
                    binding.etSearch.setText("" + current);
                }
                binding.etSearch.setSelection(binding.etSearch.getText().toString().length());
            }
        }
    }

    private void onBuyClicked(View view) {
        submitCart();
    }


    /**
     * Runs through the debounced watcher after typing and snaps the value to minimum + k * step,
     * where step is 1 or minimum. An empty field is left alone so the user can retype.
     */
    private void normalizeQuantity() {

        String value = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            return ;
        }
        int current = 0;
        try {
            current = Integer.parseInt(binding.etSearch.getText().toString());
        } catch (Exception e) {
            // ignore
        }

        //按盒数
        int min   = 1 ; //每次加几
        if(flashGoods.numberType != 1){
            min = flashGoods.minimum ;
        }
        //以第一次限购数量为起售数量
        int normalized =(current - flashGoods.minimum) / min * min + flashGoods.minimum;

        // Above the cap, the value becomes the largest minimum + k * step not over it: with max
        // 23, minimum 5 and step 5, 5 + (18 / 5) * 5 = 20.
        if (normalized > getMaxQuantity()){
            normalized = flashGoods.minimum+(getMaxQuantity() - flashGoods.minimum)/ min * min;
        }else if (normalized <getMinQuantity()){
            normalized = getMinQuantity();
        }


        // setText fires the watcher again, so the text is written only when the value changed; the
        // second pass finds nothing to change and stops.
        if(normalized != current){
            binding.etSearch.setText("" + normalized);
            binding.etSearch.setSelection(binding.etSearch.getText().toString().length());
        }
    }

    /**
     * Either button just dismisses the alert, and the cart dialog stays open.
     */
    public final void showDialog(String msg){
        DialogHelper.showAlertWithButton(activity, msg,"知道了", new DialogHelper.DialogCallback() {
            @Override
            public void onPositive(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
            }

            @Override
            public void onNegative(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
            }
        });
    }

    /**
     * Fills the views from FlashGoods alone, so the dialog has content before the detail request
     * returns. tvPrice receives the name and tvStock the price.
     */
    public final void bindFlashGoods(){
        List<FlashGoods.Img> imgs = flashGoods.getList();
        if (imgs != null && imgs.size() > 0) {
            FlashGoods.Img firstImg = imgs.get(0);
            ImageLoadUtils.loadGoodsImage(binding.ivCheck, firstImg.thumbnail);
        }
        binding.tvPrice.setText(flashGoods.getName());
        binding.tvStock.setText(PriceFormatter.normalizePrice(flashGoods.getPrice()));
        // An original price under 0.01 is treated as absent, and the struck-through field is
        // hidden.
        if (flashGoods.getOriginalPrice() < 0.01) {
            binding.tvTotal.setVisibility(View.GONE);
        } else {
            binding.tvTotal.setVisibility(View.VISIBLE);
            //原价
            binding.tvTotal.setText(PriceFormatter.formatYuan(flashGoods.getOriginalPrice()));
            // delete line
            binding.tvTotal.getPaint().setFlags(binding.tvTotal.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        //建议零售价
        binding.tvTitle.setVisibility(View.GONE);

        // Stock above 10000 is shown as ample instead of as a number.
        if(flashGoods.getQuantity()>10000){
            binding.tvSpec.setText("库存：充裕");
        }else {
            binding.tvSpec.setText("库存：" + flashGoods.getQuantity());
        }

        // With no stock, confirm is disabled, so nothing can be submitted.
        if(flashGoods.getQuantity()<=0){
            binding.tvConfirm.setEnabled(false);
        }else {
            binding.tvConfirm.setEnabled(true);
        }
        binding.tvTip.setText(flashGoods.minimum +"盒起订，最多购买" + flashGoods.residueMaximum+"盒");
        // Setting the initial value also fires the debounced watcher, which finds the minimum
        // already normalised.
        binding.etSearch.setText("" + getMinQuantity());
    }

    /**
     * Runs only after loadGoodsDetail has set goodsDetail. The image from getImg takes priority,
     * and the first list thumbnail is the fallback.
     */
    public final void bindGoodsDetail() {
        if (goodsDetail.getImg() != null) {
            ImageLoadUtils.loadGoodsImage(binding.ivCheck, goodsDetail.getImg());
        } else if (goodsDetail.getList() != null && goodsDetail.getList().size() > 0) {
            Goods.Img firstImg = goodsDetail.getList().get(0);
            ImageLoadUtils.loadGoodsImage(binding.ivCheck, firstImg.getThumbnail());
        }

        // The cast throws if v_from is not a GoodsFromView.
        GoodsFromView view = (GoodsFromView) findViewById(R.id.v_from);
        view.hideDefaultViews();

        if (!TextUtils.isEmpty(goodsDetail.getOnSalePictureURL())) {
            view.setBrandLogo(goodsDetail.getOnSalePictureURL());
        }
        // Gift tags appear only when giftExists is 1. giftType 1 selects setOverseasTag and any
        // other type setPriceTag; both are passed whether isPreviewGift is 1.
        if (goodsDetail.getGiftExists() == 1) {
            if (goodsDetail.getGiftType() == 1) {
                view.setOverseasTag(goodsDetail.getIsPreviewGift() == 1);
            } else {
                view.setPriceTag(goodsDetail.getIsPreviewGift() == 1, goodsDetail.getReceivedPrice());
            }
        }

        view.setTags(goodsDetail.keyFeature, goodsDetail.secondaryFeature, goodsDetail.supplementaryFeature);

        if(goodsDetail.getMarketPrice() > 0){
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText( "建议零售价："+ PriceFormatter.formatYuan(goodsDetail.getMarketPrice()));
            //建议零售价
            binding.tvTitle.setVisibility(View.GONE);
        }else {
            binding.tvTitle.setVisibility(View.GONE);
        }

        binding.buyDialog.bindGoods(hostActivity,goodsDetail);

    }

    @Override
    public void initView() {
        bindFlashGoods();
        loadGoodsDetail();
    }

    @Override
    public void initData() {

        // Going by the code rather than the view names: ivMinus closes the dialog, ivPlus runs the
        // decrement and ivClose runs the increment.
        binding.ivMinus.setOnClickListener(this::onCloseClicked);
        binding.ivPlus.setOnClickListener(this::onMinusClicked);
        binding.ivClose.setOnClickListener(this::onPlusClicked);
        binding.etSearch.addTextChangedListener(new DebouncedTextWatcher(this::normalizeQuantity));
        binding.tvConfirm.setOnClickListener(this::onBuyClicked);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_flash_add_cart;
    }

    /**
     * The content frame fills the width and takes 75% of the default display height, e.g. 1500 px
     * on a 2000 px display. The dismiss listener is also registered here.
     */
    @Override
    public void setWindowParams() {
        super.setWindowParams();
        WindowManager windowManager = (WindowManager) hostActivity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();// 为获取屏幕宽、高

        ViewGroup.LayoutParams lp = binding.flContent.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 设置窗体宽度
        lp.height = (int) (display.getHeight() * 0.75);
        binding.flContent.setLayoutParams(lp);

        setOnDismissListener(this);
    }

    /**
     * Hides the soft keyboard that the quantity field may have left open.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {

        if (KeyboardUtils.isSoftInputVisible(hostActivity)) {
            KeyboardUtils.hideSoftInput(hostActivity);
        }
    }

    /**
     * Checks run in this order: empty, below 1 (unparseable text counts as 0), above max, below
     * min. An out-of-range value is rewritten to the nearest bound, and the user must press
     * confirm again. getMaxQuantity is never below getMinQuantity, so the two bounds cannot
     * conflict.
     */
    public void submitCart() {

        String value = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastUtils2.show(getContext(), "请输入购买数量");
            return;
        }

        int current = 0;
        try {
            current = Integer.parseInt(binding.etSearch.getText().toString());
        } catch (Exception e) {
            // ignore
        }
        if (current < 1) {
            ToastUtils2.show(getContext(), "请输入购买数量");
            return;
        }
        if (current > getMaxQuantity()) {
            binding.etSearch.setText( "" + getMaxQuantity());
            ToastUtils2.show(getContext(), "超过最大可后买数量");
            return;
        }

        if (current < getMinQuantity()) {
            binding.etSearch.setText( "" + getMinQuantity());
            ToastUtils2.show(getContext(), "起购量为" + getMinQuantity());
            return;
        }
        //添加到购物车
        if (!submitGuard.canSubmit()) {
            return;
        }
        // Confirm stays disabled until an addToCart callback re-enables it.
        binding.tvConfirm.setEnabled(false);
        addToCart(current);
    }

    /**
     * Both callbacks release submitGuard and re-enable confirm before handling the result.
     */
    public final void addToCart(final int quantity) {
        ApiRequests.addFlashSaleToCart(flashGoods.getGoodsId(), quantity,flashGoods.getFlashSaleInfoId()).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
                submitGuard.hide();
                binding.tvConfirm.setEnabled(true);
                ToastUtils2.show(getContext(), "加入购物车失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> data) {
                submitGuard.hide();
                binding.tvConfirm.setEnabled(true);
                // Only code 000000 carries a result code in content; any other code shows the
                // server message.
                if (data.getCode().equals("000000")) {
                    // 0:已售罄 1:抢购成功 2:仅限终端 3:资质失效 4:商品限购 5:无资质
                    if("0".equals(data.getContent())){
                        // Marks the local copy as sold out; the views are not rebound here.
                        flashGoods.setQuantity(0);
                        showDialog("已售罄");
                    }else if("1".equals(data.getContent())){
                        ToastUtils2.show(getContext(), "抢购成功");
                        // Lowers the remaining allowance by the amount just bought, e.g. 20 left
                        // and 5 bought leaves 15, so a later dialog on this object has a lower
                        // cap.
                        flashGoods.residueMaximum=flashGoods.residueMaximum - quantity;
                        dismiss();
                    }else if("2".equals(data.getContent())){
                        showDialog("仅限终端");
                    }else if("3".equals(data.getContent())){
                        showDialog("资质失效");
                    }else if("4".equals(data.getContent())){
                        showDialog("因当前商品限购，您无法购买，请联系专属客服！");
                    }else if("5".equals(data.getContent())){
                        showDialog("无资质");
                    }else {
                        showDialog( data.getMessage());
                    }
                } else {
                    showDialog(data.getMessage());
                }
            }
        });
    }

    /**
     * The remaining allowance, raised to the minimum when smaller: residueMaximum 3 with minimum 5
     * gives 5. Returns 0 when there are no goods.
     */
    public final int getMaxQuantity() {
        int maxQuantity = 0;
        if (flashGoods != null) {
            maxQuantity = flashGoods.residueMaximum;
            if (maxQuantity < flashGoods.minimum) {
                maxQuantity = flashGoods.minimum;
            }
        }
        return maxQuantity;
    }

    /**
     * Returns minimum, or 0 when there are no goods.
     */
    public final int getMinQuantity() {
        int minQuantity = 0;
        if (flashGoods != null) {
            minQuantity = flashGoods.minimum;
        }
        return minQuantity;
    }

    /**
     * Fetches the detail with the ids from flashGoods and applies the result asynchronously
     * through bindGoodsDetail. A failure only shows a toast, and the dialog keeps showing the
     * FlashGoods data.
     */
    public void loadGoodsDetail() {
        ApiRequests.getFlashSaleDetail(flashGoods.goodsId, -1, "",flashGoods.flashSaleInfoId).execute(new HttpCallback<ResponseData<GoodsDetail>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.show(activity, "查询失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<GoodsDetail> data) {
                if (data.getCode().equals("000000")) {
                    goodsDetail = data.getContent();
                    bindGoodsDetail();
                } else {
                    ToastUtils2.show(activity, data.getMessage());
                }
            }
        });
    }
}
