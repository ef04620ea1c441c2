/*
 * Shows one exchangeable item, either a goods product with optional SKUs or a gift or gift pack,
 * lets the user pick a quantity, and asks the server for confirmation data before opening
 * SwapMallSureActivity. A type of 2 loads through the goods endpoint and any other type through
 * the gift endpoint; both results go to bindGift, which branches again on goodsId > 0. The shared
 * fields stock and convertibleQuantity set the quantity cap that getAvailableQuantity returns, and
 * that cap is enforced by the text watcher and the +/- buttons. skuId and skuName record the
 * chosen SKU for goods exchanges, and a submit runs through onExchangeSubmit, then submitExchange,
 * then exchangeGoods or exchangeGift.
 */
package com.gardevan.yyg.module.swap;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.github.obtevo.MyTextView;
import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.swap.SwapGift;
import com.gardevan.yyg.bean.swap.SwapSure;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.base.BaseViewModel;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.loadstate.LoadStateHelper;
import app.swap.dialog.MessageDialog;
import app.ui.binding.SearchBinding2;
import app.util2.HtmlImageGetter;
import app.util2.PriceFormatter;
import app.util2.ToastHelper;

public class SwapDetailActivity extends BaseV2Activity<SearchBinding2, BaseViewModel> {
    /**
     * stock holds the stock of the shown item, or of the selected SKU when there is one.
     */
    public int id, type, stock;
    /**
     * A value of -1 means no exchange limit; any value of 0 or more caps the quantity together
     * with stock.
     */
    public int convertibleQuantity = -1;
    /**
     * Set only by bindGift after a successful load; submitExchange and refreshSkuList read it.
     */
    public SwapGift gift;
    /**
     * skuId is the selected SKU. skuName is filled by refreshSkuList from the entry whose skuId
     * matches, and both stay null until an SKU is selected.
     */
    public String skuId, skuName;
    /**
     * Kept so that showLoading can dismiss the previous dialog before it shows a new one.
     */
    public MessageDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_swap_detail;
    }

    /**
     * A type of 2 opens the goods flow, and any other positive type opens the gift flow.
     */
    public static void start(Context context, int id, int type) {
        Intent starter = new Intent(context, SwapDetailActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    public void initListeners() {
        // Loads only for a positive id; handleIntent has already called finish for missing extras,
        // which both default to -1.
        if (id > 0) {
            if (type == 2) {
                loadGoodsData();
            } else {
                loadGiftData();
            }
        } else {
            finish();
        }
    }

    @Override
    public void initView() {
        binding.titleBar.imageFirst.setOnClickListener(this::onBackClick);
        binding.titleBar.textFirst.setText("兑换商城");
        binding.loadView.setLoad(new LoadStateHelper());
    }

    @Override
    public void handleIntent(Intent intent) {
        id = intent.getIntExtra("id", -1);
        type = intent.getIntExtra("type", -1);
        if (id < 1 || type < 1) {
            finish();
        }
    }

    @Override
    public void initData() {
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Clamps a typed quantity to the cap. For example, with a cap of 5, typing 12 becomes
            // "5" and the cursor moves to the end. The setText call fires the watcher again, but
            // then 5 is not greater than 5, so it stops there. Empty or non-numeric text throws,
            // the exception is ignored, and the text stays as typed.
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    int num = Integer.parseInt(s.toString().trim());
                    int c = getAvailableQuantity();
                    if (num > c) {
                        binding.searchEdit.setText(c + "");
                        binding.searchEdit.setSelection(binding.searchEdit.getText().toString().length());
                    }
                } catch (Exception ignore) {

                }
            }
        });
        binding.backIcon.setOnClickListener(this::onDecreaseClick); // 减
        binding.clearIcon.setOnClickListener(this::onIncreaseClick); // 加
        binding.emptyText.setOnClickListener(this::onExchangeClick);
    }

    /**
     * Decrements within 0..max. With max 5: an input of 7 gives 6, which is above 5, so the field
     * shows 5; 3 gives 2; 0 gives -1, which is raised to 0. A max of 0 always gives "0".
     */
    private void onDecreaseClick(View view) {
        int c = getInputQuantity();
        int maxNum = getAvailableQuantity();
        if (maxNum > 0) {
            if (--c <= maxNum) {
                binding.searchEdit.setText(Math.max(c, 0) + "");
            } else {
                binding.searchEdit.setText(maxNum + "");
            }
        } else {
            binding.searchEdit.setText("0");
        }
    }

    /**
     * Increments up to max. With max 5: an input of 4 gives 5, while 5 or 9 gives 5.
     */
    private void onIncreaseClick(View view) {
        int c = getInputQuantity();
        int maxNum = getAvailableQuantity();
        if (c < maxNum) {
            binding.searchEdit.setText((++c) + "");
        } else {
            binding.searchEdit.setText(maxNum + "");
        }
    }

    private void onExchangeClick(View view) {
        onExchangeSubmit();
    }

    private void onBackClick(View view) {
        finish();
    }

    public final void bindGift(SwapGift item) {
        this.gift = item;
        if (item.goodsId > 0) { // 商品
            binding.text3.setText("云仓爆品");
            binding.text6.setText(item.goodsName);

            Spanned spanned = Html.fromHtml(item.detail, new HtmlImageGetter(binding.text2), null);
            binding.text2.setText(spanned);
            // When SKUs are present, the first one is preselected and refreshSkuList shows its
            // image, points, price and stock; otherwise the item-level values are shown.
            if (item.skuSpecList != null && item.skuSpecList.size() > 0) {
                skuId = item.skuSpecList.get(0).skuId;
                this.refreshSkuList();
                binding.resultLayout.setVisibility(View.VISIBLE);
            } else {
                binding.resultLayout.setVisibility(View.GONE);
                ImageLoadUtils.loadGoodsImage(binding.searchIcon, item.pictrue);
                binding.text8.setText(item.point + "");
                binding.text4.setText("市场价: " + PriceFormatter.formatYuan(item.costBalance));
                stock = item.stock;
                binding.text7.setText("库存: " + item.stock);
                if (item.stock > 0) { // 库存大于0
                    binding.searchEdit.setText("1"); // 默认1
                    updateExchangeButton(true);
                } else {
                    binding.searchEdit.setText("0"); // 默认0
                    updateExchangeButton(false);
                }
            }
            binding.historyLayout.setVisibility(View.GONE);
            // Goods have no exchange limit, so the cap comes from stock alone.
            convertibleQuantity = -1;
        } else { // 礼品和礼包
            if (item.type == 2) {
                binding.text3.setText("随单礼品");
            } else if (item.type == 3) {
                binding.text3.setText("云仓礼品");
            } else {
                binding.text3.setText("");
            }
            binding.text6.setText(item.name);

            Spanned spanned = Html.fromHtml(item.details, new HtmlImageGetter(binding.text2), null);
            binding.text2.setText(spanned);
            ImageLoadUtils.loadGoodsImage(binding.searchIcon, item.pictureUrl);
            binding.text8.setText(item.celebrationValue + "");
            binding.text4.setText("市场价: " + PriceFormatter.formatYuan(item.marketPrice));
            stock = item.quantity;
            // The limit is taken only when the server sets showConvertibleQuantity; otherwise
            // convertibleQuantity keeps its current value, which starts at -1.
            if (item.showConvertibleQuantity) {
                convertibleQuantity = item.convertibleQuantity;
            }
            binding.text7.setText("库存: " + item.quantity);
            if (item.quantity > 0) { // 库存大于0
                // 有兑换限制且可兑换数量为0
                if (convertibleQuantity >= 0 && convertibleQuantity <= 0) {
                    binding.searchEdit.setText("0"); // 默认0
                    updateExchangeButton(false);
                } else {
                    binding.searchEdit.setText("1"); // 默认1
                    updateExchangeButton(true);
                }
            } else {
                binding.searchEdit.setText("0"); // 默认0
                updateExchangeButton(false);
            }
            binding.resultLayout.setVisibility(View.GONE);
            // The history row is shown when a start time or a convertible quantity is present, and
            // hidden otherwise.
            boolean can = false;
            if (!TextUtils.isEmpty(item.restrictStartTime)) {
                can = true;
                if (!TextUtils.isEmpty(item.restrictEndTime)) {
                    binding.text1.setText("兑换周期：" + item.restrictStartTime + " 至 " + item.restrictEndTime);
                } else {
                    binding.text1.setText("兑换周期：" + item.restrictStartTime);
                }
            } else {
                binding.text1.setText("");
            }
            if (item.showConvertibleQuantity) {
                can = true;
                binding.text5.setText("可兑换：" + item.convertibleQuantity);
            } else {
                binding.text5.setText("");
            }
            if (can) {
                binding.historyLayout.setVisibility(View.VISIBLE);
            } else {
                binding.historyLayout.setVisibility(View.GONE);
            }
        }
    }

    // 最大可兑换数量：有兑换限制时取库存与可兑换数量中的较小值
    public final int getAvailableQuantity() {
        // For example, stock 8 with a limit of 3 gives 3, stock 2 with a limit of 3 gives 2, and a
        // limit of -1 gives 8.
        if (convertibleQuantity > -1) {
            if (stock > convertibleQuantity) {
                return convertibleQuantity;
            } else {
                return stock;
            }
        }
        return stock;
    }

    /**
     * 礼品数据
     */
    public final void loadGiftData() {
        binding.loadView.showEmpty();
        // The request runs asynchronously, and the callbacks switch the load view once it
        // finishes.
        ApiRequests.barterGoodsDetails(id).execute(new HttpCallback<ResponseData<SwapGift>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastHelper.showShortMessage("查询失败，请稍后再试");
                binding.loadView.showLoading();
            }

            @Override
            public void onSuccess(ResponseData<SwapGift> responseData) {
                // Only the code "000000" leads to binding; any other code shows the server message
                // as a toast.
                if (responseData.getCode().equals("000000")) {
                    binding.loadView.showContent();
                    bindGift(responseData.getContent());
                } else {
                    ToastHelper.showShortMessage(responseData.getMessage());
                    binding.loadView.showLoading();
                }
            }
        });
    }

    /**
     * 云仓爆品数据
     */
    public final void loadGoodsData() {
        binding.loadView.showEmpty();
        // Same handling as loadGiftData, but through the goods endpoint.
        ApiRequests.explosiveProductsItem(id).execute(new HttpCallback<ResponseData<SwapGift>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastHelper.showShortMessage("查询失败，请稍后再试");
                binding.loadView.showLoading();
            }

            @Override
            public void onSuccess(ResponseData<SwapGift> responseData) {
                if (responseData.getCode().equals("000000")) {
                    binding.loadView.showContent();
                    bindGift(responseData.getContent());
                } else {
                    ToastHelper.showShortMessage(responseData.getMessage());
                    binding.loadView.showLoading();
                }
            }
        });
    }

    /**
     * Empty or non-numeric text gives 0, which onExchangeSubmit rejects.
     */
    public final int getInputQuantity() {
        int c = 0;
        try {
            c = Integer.parseInt(binding.searchEdit.getText().toString().trim());
        } catch (Exception e) {

        }
        return c;
    }

    /**
     * Used to show the server's message when an exchange is rejected, with only one dialog open at
     * a time.
     */
    public final void showLoading(String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new MessageDialog(this, msg);
        loadingDialog.show();
    }

    /**
     * The goodsId of the loaded item chooses the endpoint.
     */
    public final void submitExchange(int quantity) {
        if (gift.goodsId > 0) { // 商品
            exchangeGoods(quantity);
        } else { // 礼品和礼包
            exchangeGift(quantity);
        }
    }

    /**
     * 兑换礼品和礼包
     */
    public final void exchangeGift(int quantity) {
        // On success, the returned SwapSure is handed to SwapMallSureActivity; the quantity is not
        // sent anywhere else.
        ApiRequests.barterConfirmInfo(gift.id, quantity).execute(new HttpCallback<ResponseData<SwapSure>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastHelper.showShortMessage("兑换失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<SwapSure> responseData) {
                if (responseData.getCode().equals("000000")) {
                    SwapMallSureActivity.start(SwapDetailActivity.this, responseData.getContent());
                } else {
                    showLoading(responseData.getMessage());
                }
            }
        });
    }

    /**
     * 兑换商品
     */
    public final void exchangeGoods(int quantity) {
        // Sends skuId and skuName as they stand, so for goods without SKUs both are null.
        ApiRequests.explosiveProductsConfirmOrder(gift.goodsId, quantity, skuId, skuName).execute(new HttpCallback<ResponseData<SwapSure>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastHelper.showShortMessage("兑换失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<SwapSure> responseData) {
                if (responseData.getCode().equals("000000")) {
                    SwapMallSureActivity.start(SwapDetailActivity.this, responseData.getContent());
                } else {
                    showLoading(responseData.getMessage());
                }
            }
        });
    }

    // 兑换提交
    public final void onExchangeSubmit() {
        // No upper check is made here, because the input field is already kept within
        // getAvailableQuantity.
        int s = getInputQuantity(); // 兑换数量
        if (s < 1) {
            ToastHelper.showShortMessage("兑换商品数不能小于1");
            return;
        }
        submitExchange(s);
    }

    /**
     * Only the background fill changes, with one color for true and another for false.
     */
    public final void updateExchangeButton(boolean can) {
        if (can) {
            binding.emptyText.setSolidColor(Color.parseColor("#FE5B00"));
            binding.emptyText.applyBackground();
        } else {
            binding.emptyText.setSolidColor(Color.parseColor("#D1D5DB"));
            binding.emptyText.applyBackground();
        }
    }

    /**
     * Rebuilds every SKU chip on each call. The chip that matches skuId sets skuName, the image
     * (falling back to the item picture when the SKU image is empty), the points, price and stock,
     * and resets the quantity to 1 or 0. For example, with three SKUs whose second matches, only
     * the second is highlighted and its values are shown.
     */
    public final void refreshSkuList() {
        binding.tagsLayout.removeAllViews();
        if (gift.skuSpecList != null) {
            for (int i = 0; i < gift.skuSpecList.size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_swap_sku, null);
                MyTextView myTextView = view.findViewById(R.id.tvSku);
                SwapGift.SwapSku s = gift.skuSpecList.get(i);
                myTextView.setText(s.skuName);
                if (s.skuId.equals(skuId)) {
                    this.skuName = s.skuName;
                    myTextView.setBorderColor(Color.parseColor("#3DBB2B"));
                    myTextView.setTextColor(Color.parseColor("#3DBB2B"));
                    String img = s.getSkuImg();
                    if (TextUtils.isEmpty(img)) {
                        ImageLoadUtils.loadGoodsImage(binding.searchIcon, gift.pictrue);
                    } else {
                        ImageLoadUtils.loadGoodsImage(binding.searchIcon, img);
                    }
                    binding.text8.setText(s.costBalance + "");
                    binding.text4.setText("市场价: " + PriceFormatter.formatYuan(s.price));
                    binding.text7.setText("库存: " + s.skuStock);
                    stock = s.skuStock;
                    if (stock > 0) { // 库存大于0
                        binding.searchEdit.setText("1"); // 默认1
                        updateExchangeButton(true);
                    } else {
                        binding.searchEdit.setText("0"); // 默认0
                        updateExchangeButton(false);
                    }
                } else {
                    myTextView.setBorderColor(Color.parseColor("#CDCECF"));
                    myTextView.setTextColor(Color.parseColor("#333333"));
                }
                myTextView.applyBackground();
                myTextView.setTag(s);
                myTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag holds the SKU set just above, so a tap selects it and redraws
                        // the whole list.
                        skuId = ((SwapGift.SwapSku) v.getTag()).skuId;
                        refreshSkuList();
                    }
                });
                binding.tagsLayout.addView(view);
            }
        }
    }
}
