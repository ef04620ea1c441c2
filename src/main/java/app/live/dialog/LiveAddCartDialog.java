/*
 * Shows a bottom sheet for one goods item, fills it from the LiveGoods passed in, and lets the
 * user pick a quantity and add it to the cart. The mode field picks which price is shown and which
 * add request runs, and mode 2 also reports a view when the sheet opens. A confirm tap goes
 * through submit, which corrects the quantity and then either runs a status request for cartId or
 * adds directly. Submit's early returns and the network callbacks that end the flow re-enable the
 * confirm button and release clickLimiter. A successful add notifies the listener and the host
 * activity.
 */
package app.live.dialog;

import android.annotation.SuppressLint;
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

import com.gardevan.live.im.model.BuyGoods;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.LiveGoods;
import com.gardevan.yyg.module.live.LiveActivity;
import com.gardevan.yyg.module.shortvideo.ShortVideoActivity;
import com.gardevan.yyg.views.GoodsFromView;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.base.dialog.BindingDialog;
import app.helper.LoadingHelper;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.live.callback.ActionListener;
import app.ui.binding.BuyDialogBinding3;
import app.util2.PriceFormatter;
import app.util2.QuantityCalculator;
import app.util2.QuantityWatcher;
import app.util2.ToastHelper;
import app.framework.core.ui.toast.ToastUtils2;
import com.blankj.utilcode.util.KeyboardUtils;
import live.im.ImEventDispatcher;
import live.im.ImManager;
import live.im.callback.BarrageCallback;

public class LiveAddCartDialog extends BindingDialog<BuyDialogBinding3> implements DialogInterface.OnDismissListener {

    /**
     * Notified from notifyActivity and from the cartId status checks; it may be null, and each
     * call is guarded.
     */
    public ActionListener callback;
    /**
     * Gate for submit: isAllowed must pass before a request starts, and release is called on each
     * path that ends the flow so the next tap is accepted.
     */
    public LoadingHelper clickLimiter = new LoadingHelper();

    public Activity hostActivity;
    /**
     * Besides the price source, this decides whether reportView runs and which add request submit
     * sends.
     */
    public int mode;//1 直播流程  2短视频流程
    public String userId;
    public LiveGoods goods;
    public QuantityWatcher quantityHelper;
    /**
     * When non-empty, submit asks the server for this cart's status before adding; null or empty
     * skips that check.
     */
    public String cartId;

    public void setCallback(ActionListener pListener){
        this.callback = pListener;
    }

    /**
     * Leaves cartId null, so submit adds straight away with no status request.
     */
    public LiveAddCartDialog(@NonNull Activity activity, int mode, String userId, LiveGoods goods) {
        super(activity, R.style.dialog_common_down);
        hostActivity = activity;
        this.mode = mode;
        this.userId = userId;
        this.goods = goods;
    }

    public LiveAddCartDialog(@NonNull Activity activity, int mode, String userId, LiveGoods goods,String cartId) {
        super(activity, R.style.dialog_common_down);
        hostActivity = activity;
        this.mode = mode;
        this.userId = userId;
        this.goods = goods;
        this.cartId = cartId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_add_cart;
    }

    @Override
    public void initView() {
        // bindQuantity creates quantityHelper, which the step handlers and submit dereference.
        bindGoods();
        bindQuantity(hostActivity);
        if(mode == 2) {
            reportView();
        }
    }

    @Override
    public void initData() {
        binding.iconTwo.setOnClickListener(this::onCloseClick);
        binding.iconThree.setOnClickListener(this::onBuyNowClick);
        binding.iconOne.setOnClickListener(this::onAddToCartClick);
        binding.confirmButton.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void setWindowParams() {
        super.setWindowParams();
        Display defaultDisplay = ((WindowManager) hostActivity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        ViewGroup.LayoutParams params = binding.frameLayout.getLayoutParams();
        // The content height is fixed at three quarters of the display, e.g. 1800 px on a 2400 px
        // screen.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = (int)(defaultDisplay.getHeight() * 0.75);
        binding.frameLayout.setLayoutParams(params);
        // Registered here so that closing the sheet by any route hides a soft keyboard left open
        // by the editable quantity field.
        setOnDismissListener(this);
    }

    /**
     * The image falls back from the main image to the first list thumbnail, and the tag image
     * falls back from the live picture to the frame URL.
     */
    public final void bindGoods() {
        if(goods.getImg() != null) {
            ImageLoadUtils.loadGoodsImage(binding.iconFour, goods.getImg());
        }
        else if(goods.getList() != null && goods.getList().size() > 0) {
            ImageLoadUtils.loadGoodsImage(binding.iconFour, goods.getList().get(0).getThumbnail());
        }
        GoodsFromView fromView = findViewById(R.id.v_from);
        fromView.hideDefaultViews();
        if(!TextUtils.isEmpty(goods.getLiveGoodsPicture())){
            fromView.setTagImage(goods.getLiveGoodsPicture());
        }
        else if(!TextUtils.isEmpty(goods.getFrameUrl())) {
            fromView.setTagImage(goods.getFrameUrl());
        }

        if(!TextUtils.isEmpty(goods.getOnSalePictureURL())) {
            fromView.setBrandLogo(goods.getOnSalePictureURL());
        }
        // Gift markers appear only when getGiftExists is 1: gift type 1 gets the overseas tag, and
        // any other type gets the price tag with the received price.
        if(goods.getGiftExists() == 1){
            if(goods.getGiftType() == 1){
                fromView.setOverseasTag(goods.getIsPreviewGift() == 1);
            }
            else {
                fromView.setPriceTag(goods.getIsPreviewGift() == 1, goods.getReceivedPrice());
            }
        }
        fromView.setTags(goods.keyFeature, goods.secondaryFeature, goods.supplementaryFeature);

        //商品名称
        binding.labelOne.setText(goods.getName());

        //建议零售价
        if(goods.getLiveMarketPrice() > 0) {
            binding.labelSix.setVisibility(View.VISIBLE);
            binding.labelSix.setText("建议零售价：" + PriceFormatter.formatYuan(goods.getLiveMarketPrice()));
        }
        else {
            binding.labelSix.setVisibility(View.GONE);
        }

        //价格
        String priceStr = "初始化";
        if(mode == 1) {//直播
            priceStr = goods.getLiveSellingPrice();
        }
        else if(mode == 2) {//商品卡片
            priceStr = goods.getSellingPrice();
        }
        binding.rowTwo.setVisibility(View.VISIBLE);
        // Fixed and ally price types show a text label instead of a number and hide the
        // struck-through reference price.
        if(PriceFormatter.getPriceType(priceStr) == PriceFormatter.TYPE_FIXED) {//定价
            binding.labelThree.setText("定价中");
            binding.labelTwo.setVisibility(View.GONE);
        }
        else if(PriceFormatter.getPriceType(priceStr) == PriceFormatter.TYPE_ALLY) {//加盟
            binding.labelThree.setText("加盟可见");
            binding.labelTwo.setVisibility(View.GONE);
        }
        else {
            binding.labelThree.setText(PriceFormatter.normalizePrice(priceStr));
            // A terminal price below 0.01 counts as none; otherwise it is shown with the
            // strike-through flag OR'd into the existing paint flags, so the other flags are kept.
            if(goods.getTerminalPrice() < 0.01) {
                binding.labelTwo.setVisibility(View.GONE);
            }
            else {
                binding.labelTwo.setVisibility(View.VISIBLE);
                binding.labelTwo.setText(PriceFormatter.formatYuan(goods.getTerminalPrice()));
                binding.labelTwo.getPaint().setFlags(binding.labelTwo.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }

        //返红包
        if(TextUtils.isEmpty(goods.returnRedPacketDesc)) {
            binding.footerLayout.setVisibility(View.GONE);
        }
        else {
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.labelFour.setText(goods.returnRedPacketDesc);
        }
        binding.mainView.bindGoods(hostActivity, goods);
    }

    @SuppressLint("SetTextI18n")
    public void bindQuantity(Context context) {
        // Stock above 10000 is shown as a word instead of a count.
        if(goods.getMaximumQuantity() > 10000) {
            binding.labelFive.setText("充裕");
        }
        else {
            binding.labelFive.setText("还剩" + goods.getMaximumQuantity() + "" + goods.getUnit());
        }

        if(goods.getTotalQuantity() < 1) {
            binding.progressBar.setProgress(0);
        }
        else {
            // Remaining stock times 1000 over total, in integer math: 250 left of 1000 gives 250,
            // and 1 of 3 gives 333. The check above keeps a total of zero from dividing.
            binding.progressBar.setProgress(goods.getMaximumQuantity() * 1000 / goods.getTotalQuantity());
        }
        // Zero or negative stock disables confirm.
        if(goods.getMaximumQuantity() <= 0) {
            binding.confirmButton.setEnabled(false);
        }
        else {
            binding.confirmButton.setEnabled(true);
        }

        if(goods.getLimitedQuantity() > 0) {
            binding.labelSeven.setText(QuantityCalculator.initialQuantity(goods) + goods.getUnit() + "起订，最多购买" + goods.getLimitedQuantity() + goods.getUnit());
        }
        else {
            binding.labelSeven.setText(QuantityCalculator.initialQuantity(goods) + goods.getUnit() + "起订");
        }

        // The field starts at the same quantity that the hint text above shows.
        binding.inputField.setText("" + QuantityCalculator.initialQuantity(goods));
        quantityHelper = new QuantityWatcher(context, binding.inputField, goods);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Unparsable text counts as 0 and is refused; otherwise the value goes through
     * QuantityCalculator.decrease, and result.quantity is written back with setTextSilently.
     */
    private void onBuyNowClick(View v) {
        int inputQuantity = 0;
        try {
            inputQuantity = Integer.parseInt(binding.inputField.getText().toString());
        }
        catch(Exception e){}

        if(inputQuantity <= 0){
            ToastUtils2.showMessage(getContext(), "购买数量不得低于0");
            return;
        }
        QuantityCalculator.QuantityResult result = QuantityCalculator.decrease(getContext(), goods, inputQuantity);
        quantityHelper.setTextSilently("" + result.quantity);
    }

    /**
     * Unlike onBuyNowClick there is no lower-bound check here, so empty or unparsable text reaches
     * increase as 0.
     */
    private void onAddToCartClick(View v) {
        int inputQuantity = 0;
        try {
            inputQuantity = Integer.parseInt(binding.inputField.getText().toString());
        }
        catch(Exception e){}

        QuantityCalculator.QuantityResult result = QuantityCalculator.increase(getContext(), goods, inputQuantity);
        quantityHelper.setTextSilently("" + result.quantity);
    }

    private void onSubmitClick(View v) {
        submit();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(KeyboardUtils.isSoftInputVisible(hostActivity)){
            KeyboardUtils.hideSoftInput(hostActivity);
        }
    }

    public void submit() {
        // A tap while an earlier submit is still pending is dropped here.
        if(!clickLimiter.isAllowed()){
            return;
        }
        // Confirm is disabled at once; each early return below re-enables it and releases the
        // limiter.
        binding.confirmButton.setEnabled(false);
        int inputQuantity = 0;
        String inputString = binding.inputField.getText().toString().trim();
        if(TextUtils.isEmpty(inputString)){
            ToastUtils2.showMessage(getContext(), "请输入购买数量");
            binding.confirmButton.setEnabled(true);
            clickLimiter.release();
            return;
        }
        else{
            try {
                inputQuantity = Integer.parseInt(inputString);
            }
            catch(Exception e){}
            if(inputQuantity < 1){
                ToastUtils2.showMessage(getContext(), "请先添加商品数量");
                binding.confirmButton.setEnabled(true);
                clickLimiter.release();
                return;
            }
        }
        // The direction compares the typed value with the watcher's last value: last 5 and typed 8
        // gives +1, while typed 3 or 5 gives -1.
        int lastQuantity = quantityHelper.getQuantity();
        int nQuantiy = QuantityCalculator.applyQuantity(getContext(), goods, inputQuantity, (inputQuantity - lastQuantity) > 0 ? 1 : -1).quantity;
        // If applyQuantity changed the amount, the field shows the corrected value with the cursor
        // at its end.
        if(nQuantiy != inputQuantity){
            binding.inputField.setText("" + nQuantiy);
            binding.inputField.setSelection(binding.inputField.getText().toString().length());
        }
        final int fQuantity = nQuantiy;
        // The corrected quantity is checked again because applyQuantity can return 0 or less.
        if(fQuantity <= 0){
            ToastUtils2.showMessage(getContext(), "购买数量不能为0");
            binding.confirmButton.setEnabled(true);
            clickLimiter.release();
            return;
        }

        // With a cartId, the status request runs first, and only a content of 1 goes on to the
        // add; mode 1 uses createLuckyBagStatusRequest and mode 2 uses
        // getShortVideoLuckyBagStatus.
        if(!TextUtils.isEmpty(cartId)){
            if(mode == 1) {//直播
                verifyCartAndAdd(fQuantity);
            }
            else if(mode == 2) {//商品卡片
                verifyCartItem(fQuantity);
            }
        }else {
            if(mode == 1) {//直播
                addItemToCart(fQuantity);
            }else  if(mode == 2) {//商品卡片
                addToCart(fQuantity);
            }
        }

    }

    /**
     * Mode 2 add: it sends 140 where addItemToCart sends 30, and on success it dismisses, shows a
     * toast and calls notifyActivity.
     */
    public final void addToCart(int quantity) {
        ApiRequests.addGoodsToCart(goods.getId(), 140, quantity, userId, -1, null, null).enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
                // Transport failures restore the button and the limiter in the same way as a
                // refused code.
                binding.confirmButton.setEnabled(true);
                clickLimiter.release();
                ToastHelper.showShortMessage("添加失败");
            }

            @Override
            public void onSuccess(ResponseData<String> data) {
                binding.confirmButton.setEnabled(true);
                clickLimiter.release();
                // Only code "000000" counts as success; any other code shows the server message,
                // and a null message prints as text through the + "" concatenation.
                if("000000".equals(data.getCode())) {
                    dismiss();
                    ToastHelper.showShortMessage("添加成功");
                    notifyActivity(goods.getGoodsId(), quantity);
                }
                else {
                    ToastHelper.showShortMessage(data.getMessage() + "");
                }
            }
        });
    }
    /**
     * Mode 1 add: on success it also sends the purchase through submitBuy after dismissing.
     */
    public final void addItemToCart(int quantity) {
        ApiRequests.addGoodsToCart(goods.getId(), 30, quantity, userId, -1, null, null).enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
                binding.confirmButton.setEnabled(true);
                clickLimiter.release();
                ToastHelper.showShortMessage("添加失败");
            }

            @Override
            public void onSuccess(ResponseData<String> data) {
                // Re-enabled and released before the code is checked, so a server refusal still
                // leaves the button usable.
                binding.confirmButton.setEnabled(true);
                clickLimiter.release();
                if("000000".equals(data.getCode())) {
                    dismiss();
                    submitBuy(quantity);
                    ToastHelper.showShortMessage("添加成功");
                    notifyActivity(goods.getGoodsId(), quantity);
                }
                else {
                    ToastHelper.showShortMessage(data.getMessage() + "");
                }
            }
        });
        onCartChanged();
    }
    /**
     * Content 1 hands off to addItemToCart, which then re-enables and releases; any other value
     * ends the flow by dismissing and calling callback.onSuccess without adding anything.
     */
    public final void  verifyCartAndAdd(int quantity){
        ApiRequests.createLuckyBagStatusRequest(cartId).enqueue(new HttpCallback<ResponseData<Integer>>() {
            @Override
            public void onFailure(ErrorCode error) {
                binding.confirmButton.setEnabled(true);
                clickLimiter.release();
                ToastHelper.showShortMessage("操作失败");
            }

            @Override
            public void onSuccess(ResponseData<Integer> data) {
                // While the add request runs, the button stays disabled and the limiter stays
                // held.
                if("000000".equals(data.getCode())) {
                    if(data.getContent() == 1) {
                        addItemToCart(quantity);
                    }
                    else {
                        binding.confirmButton.setEnabled(true);
                        clickLimiter.release();
                        dismiss();
                        if (null != callback)  callback.onSuccess();
                    }
                }
                else {
                    binding.confirmButton.setEnabled(true);
                    clickLimiter.release();
                    ToastHelper.showShortMessage(data.getMessage() + "");
                }
            }
        });
    }
    /**
     * Same status flow as verifyCartAndAdd but with the short-video status request, and the add
     * request is chosen by mode.
     */
    public final void verifyCartItem(int quantity) {
        ApiRequests.getShortVideoLuckyBagStatus(cartId).enqueue(new HttpCallback<ResponseData<Integer>>() {
            @Override
            public void onFailure(ErrorCode error) {
                binding.confirmButton.setEnabled(true);
                clickLimiter.release();
                ToastHelper.showShortMessage("操作失败");
            }

            @Override
            public void onSuccess(ResponseData<Integer> data) {
                if("000000".equals(data.getCode())) {
                    if (data.getContent() == 1) {
                        if (mode == 1) {
                            addItemToCart(quantity);
                        } else if (mode == 2) {
                            addToCart(quantity);
                        }
                    } else {
                        binding.confirmButton.setEnabled(true);
                        clickLimiter.release();
                        dismiss();
                        if (null != callback)    callback.onSuccess();
                    }
                }
                else {
                    binding.confirmButton.setEnabled(true);
                    clickLimiter.release();
                    ToastHelper.showShortMessage(data.getMessage() + "");
                }
            }
        });
    }

    public final void onCartChanged() {

    }

    /**
     * Sent when a mode 2 sheet builds its views; both outcomes are ignored.
     */
    public final void reportView() {
        ApiRequests.reportGoodsClick(userId, "" + goods.getId()).enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {

            }

            @Override
            public void onSuccess(ResponseData<String> o) {

            }
        });
    }
    /**
     * Runs only in mode 1 with goods set. It tells the local IM listener first, if one is set,
     * then sends the same BuyGoods record through ImManager and ignores the result; both id fields
     * take goods.getId().
     */
    public final void submitBuy(int quantity) {
        if(goods == null) return;
        if(mode != 1) return;
        BuyGoods singleBuyGood = new BuyGoods();
        singleBuyGood.setGood_id(goods.getId());
        singleBuyGood.setProduct_id(goods.getId());
        singleBuyGood.setGoodsName(goods.getName());
        singleBuyGood.setUserName("您");
        singleBuyGood.setNumber(quantity);
        if (ImEventDispatcher.getInstance().listener != null) {
            ImEventDispatcher.getInstance().listener.onBuyGoods(userId, singleBuyGood);
        }
        ImManager.getInstance().sendBuyGoods(singleBuyGood, new BarrageCallback() {
            @Override
            public void onSuccess(String msg) {

            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * The host call depends on the activity's runtime type; any other activity gets only the
     * callback.
     */
    public final void notifyActivity(int goodsId, int quantity) {
        if(callback != null){
            // onFailure here means "added": LuckyBagGoodsDialog reloads its list on it, while
            // onSuccess tells LuckyBagDialog that the bag has ended.
            callback.onFailure();
        }
        // the host activity kept by the base dialog
        Activity owner = activity;
        if(owner instanceof LiveActivity) {
            ((LiveActivity)owner).updateVideoSize(goodsId, quantity);
        }
        else if(owner instanceof ShortVideoActivity){//短视频
            ((ShortVideoActivity)owner).updateProgress(goodsId, quantity);
        }

    }
}
