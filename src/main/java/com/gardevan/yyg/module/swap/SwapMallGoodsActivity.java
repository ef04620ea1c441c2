/*
 * Shows a two-column, paged grid of swappable gifts with the user's balance in the title and a
 * filter popup for keyword and price range. The launch extras and the popup both write the same
 * type, keyword and price fields, and every page request reads them. requestPage sends type above
 * 3 to the product search request and every other type, including the default -1, to the typed
 * request. Tapping a card opens its detail screen, and the exchange button fetches confirmation
 * data before opening the confirm screen. The lottery entry goes through a lock so that only one
 * lottery request runs at a time.
 */
package com.gardevan.yyg.module.swap;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.swap.SwapGift;
import com.gardevan.yyg.bean.swap.SwapSure;
import com.gardevan.yyg.module.mag.MagnificationAreaActivity;
import com.gardevan.yyg.module.means.MeansActivity;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import com.blankj.utilcode.util.KeyboardUtils;
import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.helper.LoadingHelper;
import app.base.BaseViewModel;
import app.ui.binding.ListPageBinding;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.util2.TextDrawableUtils;
import app.util2.DensityUtils;
import app.util2.PriceFormatter;
import app.util2.ToastHelper;
import app.config.ApiConfig;
import app.framework.core.list.helper.ListDataHelper;
import f.h.a.l.adapter.ItemViewHolder;
import app.loadstate.LoadStateHelper;
import app.swap.dialog.MessageDialog;
import app.swap.filter.SwapFilterPopup;

import java.text.DecimalFormat;

public class SwapMallGoodsActivity extends BaseV2Activity<ListPageBinding, BaseViewModel> {

    /**
     * Created by showLoadingDialog, which dismisses the previous instance first, so this field
     * holds at most one live dialog.
     */
    public MessageDialog loadingDialog;
    /**
     * handleIntent overwrites this with getStringExtra, which is null when the intent has no
     * "keyword" extra, as with launchWithType.
     */
    public String keyword = "";
    /**
     * Like maxPrice, this is -1 when the intent has no extra for it. The filter popup replaces
     * both values.
     */
    public int minPrice;
    public int maxPrice;
    /**
     * Picks the page request in requestPage: values above 3 use the product search, and anything
     * else, including -1, uses the typed request.
     */
    public int type = -1;
    public SwapFilterPopup filterPopup;
    /**
     * Held by requestLottery from tryLock until either callback runs, so taps made while a request
     * is pending are dropped.
     */
    public LoadingHelper requestLock = new LoadingHelper();

    /**
     * Sends only the type, so the receiver reads -1 for both prices and a null keyword.
     */
    public static void launchWithType(Context context, int type) {
        Intent intent = new Intent(context, SwapMallGoodsActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void launchWithFilter(Context context, int type, String keyword, int minPrice, int maxPrice) {
        Intent intent = new Intent(context, SwapMallGoodsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("keyword", keyword);
        intent.putExtra("min", minPrice);
        intent.putExtra("max", maxPrice);
        context.startActivity(intent);
    }

    @Override
    public void initListeners() {
        loadBalance();
    }

    @Override
    public void handleIntent(Intent intent) {
        // Each extra falls back to -1 when absent, so an intent without extras leaves the typed
        // request with type -1 and both prices at -1.
        type = intent.getIntExtra("type", -1);
        keyword = intent.getStringExtra("keyword");
        minPrice = intent.getIntExtra("min", -1);
        maxPrice = intent.getIntExtra("max", -1);
    }

    @Override
    public void initData() {
        binding.firstImage.setOnClickListener(v -> onBackClick(v));
        binding.secondImage.setOnClickListener(v -> onFilterClick(v));
        binding.labelText.setOnClickListener(v -> onHelpClick(v));
        binding.contentText.setOnClickListener(v -> onLotteryClick(v));
        binding.subText.setOnClickListener(v -> onMagnifyClick(v));
    }

    @Override
    public void initView() {
        // The cast assumes the divider sits inside a LinearLayout. Giving it a height of zero
        // hides it without removing it from the layout.
        ViewGroup.LayoutParams dividerLayout = binding.divider.getLayoutParams();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dividerLayout;
        layoutParams.height = 0;
        binding.divider.setLayoutParams(layoutParams);
        TextDrawableUtils.setRightDrawable(binding.labelText, R.drawable.icon_right_4, 12, 12);

        binding.list.setLoad(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_base_empty_119_active;
            }
        });
        binding.list.setListColumn(2);
        binding.list.setEnableLoadMore(true);
        binding.list.setDataHelper(new ListDataHelper() {
            @Override
            public void convert(ItemViewHolder holder, int itemType, int position) {
                // The list shows two kinds of SwapGift. Records with goodsId above 0 use img,
                // goodsName, point and price. The others use pictureUrl, name, celebrationValue
                // and marketPrice.
                SwapGift goodsInfo = (SwapGift) binding.list.getItem(position);
                TextView tvOriginalPrice = (TextView) holder.findView(R.id.tvOriginalPrice);
                // The strike-through flag is ORed into the existing flags, so setting it again on
                // a recycled holder keeps the other paint flags and changes nothing.
                tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                if (goodsInfo.goodsId > 0) {
                    ImageView ivImg = (ImageView) holder.findView(R.id.ivImg);
                    ImageLoadUtils.loadGoodsImage(ivImg, goodsInfo.img);
                    holder.setText2(R.id.tvName, goodsInfo.goodsName + "");
                    holder.setText2(R.id.tvAmount, goodsInfo.point + "");
                    tvOriginalPrice.setText(PriceFormatter.formatYuan(goodsInfo.price));

                    TextView tvBtnExchange = (TextView) holder.findView(R.id.tvBtnExchange);
                    // Both branches set the visibility of the button and the status view, because
                    // holders are reused. A holder last bound to an exchangeable item would
                    // otherwise still show its button.
                    tvBtnExchange.setVisibility(View.GONE);
                    View tvStatus = holder.findView(R.id.tvStatus);
                    tvStatus.setVisibility(View.GONE);
                } else {
                    ImageView ivImg = (ImageView) holder.findView(R.id.ivImg);
                    ImageLoadUtils.loadGoodsImage(ivImg, goodsInfo.pictureUrl);
                    holder.setText2(R.id.tvName, goodsInfo.name + "");
                    holder.setText2(R.id.tvAmount, goodsInfo.celebrationValue + "");
                    tvOriginalPrice.setText(PriceFormatter.formatYuan(goodsInfo.marketPrice));

                    TextView tvBtnExchange = (TextView) holder.findView(R.id.tvBtnExchange);
                    tvBtnExchange.setVisibility(View.VISIBLE);
                    // A restrictCode of 0 means the item can be exchanged: the status stays hidden
                    // and the button gets the normal background. Any other code shows restrictMsg
                    // and the alternate background, and onGiftChildClick then ignores the button.
                    if (goodsInfo.restrictCode == 0) {
                        View tvStatus = holder.findView(R.id.tvStatus);
                        tvStatus.setVisibility(View.GONE);
                        tvBtnExchange.setBackgroundResource(R.drawable.bg_swap_item_btn);
                    } else {
                        View tvStatus = holder.findView(R.id.tvStatus);
                        tvStatus.setVisibility(View.VISIBLE);
                        tvBtnExchange.setBackgroundResource(R.drawable.bg_swap_item_btn_un);
                        holder.setText2(R.id.tvStatus, goodsInfo.restrictMsg);
                    }
                }

                // Registers the exchange button for child clicks, which reach onGiftChildClick.
                holder.addChildClickListeners(R.id.tvBtnExchange);
            }

            @Override
            public void requestPage(int position) {
                // Types above 3 are served by the product search request
                if (type > 3) {
                    loadGiftPage(position);
                } else {
                    loadTypedGiftPage(position);
                }
            }

            @Override
            public int getItemLayoutId(int position) {
                return R.layout.item_swap_mall_goods;
            }
        });
        binding.list.showErrorAndReload();

        binding.list.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) < 2) {
                    outRect.top = DensityUtils.dpToPx(SwapMallGoodsActivity.this, 10);
                } else {
                    outRect.top = DensityUtils.dpToPx(SwapMallGoodsActivity.this, 0);
                }
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.left = DensityUtils.dpToPx(SwapMallGoodsActivity.this, 12);
                    outRect.right = DensityUtils.dpToPx(SwapMallGoodsActivity.this, 10);
                } else {
                    outRect.right = DensityUtils.dpToPx(SwapMallGoodsActivity.this, 12);
                }
                outRect.bottom = DensityUtils.dpToPx(SwapMallGoodsActivity.this, 10);
            }
        });

        // A tap anywhere on a card goes to onGiftItemClick, and a tap on the registered exchange
        // button goes to onGiftChildClick.
        binding.list.getAdapter().setOnItemClickListener((holder, view, position) -> onGiftItemClick(holder, view, position));
        binding.list.getAdapter().setOnItemChildClickListener((holder, view, position) -> onGiftChildClick(holder, view, position));
    }

    public void loadBalance() {
        ApiRequests.celebrationBalance().enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastHelper.showShortMessage("余额查询失败，请稍后再试");
            }

            @Override
            public void onSuccess(ResponseData<String> response) {
                // Only code "000000" counts as success. The content string is parsed as a double,
                // which throws NumberFormatException when it is not numeric.
                if (response.getCode().equals("000000")) {
                    // Digit grouping plus one optional decimal place: 1000 shows as "1,000", and
                    // 12345.67 rounds to "12,345.7".
                    DecimalFormat decimalFormat = new DecimalFormat("###,###,###.#");
                    decimalFormat.setMinimumFractionDigits(0);
                    double ceilBalance = Double.parseDouble(response.getContent());
                    binding.titleText.setText(decimalFormat.format(ceilBalance));
                } else {
                    ToastHelper.showShortMessage(response.getMessage());
                }
            }
        });
    }

    /**
     * Sends type, both prices and the keyword with the page number. This is the same four-argument
     * query that loadGiftPage sends minus the type.
     */
    public void loadTypedGiftPage(int page) {
        ApiRequests.barterGoodsInfoPage(type, minPrice, maxPrice, keyword, page).enqueue(new HttpCallback<ResponseData<PageList<SwapGift>>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastHelper.showShortMessage("查询失败，请稍后再试");
                // Both failure paths still call setRequestData with the page and a null list, so
                // every outcome reaches the list with its page number.
                binding.list.setRequestData(page, null);
            }

            @Override
            public void onSuccess(ResponseData<PageList<SwapGift>> response) {
                if (response.getCode().equals("000000")) {
                    binding.list.setRequestData(page, response.getContent().getList());
                } else {
                    ToastHelper.showShortMessage(response.getMessage());
                    binding.list.setRequestData(page, null);
                }
            }
        });
    }

    public void loadGiftPage(int page) {
        // The page size is fixed at 10 here, and the type field is not sent.
        ApiRequests.explosiveProductsSearch(minPrice, maxPrice, keyword, page, 10).enqueue(new HttpCallback<ResponseData<PageList<SwapGift>>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastHelper.showShortMessage("查询失败，请稍后再试");
                binding.list.setRequestData(page, null);
            }

            @Override
            public void onSuccess(ResponseData<PageList<SwapGift>> response) {
                if (response.getCode().equals("000000")) {
                    binding.list.setRequestData(page, response.getContent().getList());
                } else {
                    ToastHelper.showShortMessage(response.getMessage());
                    binding.list.setRequestData(page, null);
                }
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onFilterClick(View v) {
        showFilterPopup();
    }

    private void onHelpClick(View v) {
        // Opens the help screen on tab 9.
        MeansActivity.startWithTab(this, 9);
    }

    private void onLotteryClick(View v) {
        requestLottery();
    }

    private void onMagnifyClick(View v) {
        MagnificationAreaActivity.start(this);
    }

    private void onGiftItemClick(RecyclerView.Adapter holder, View v, int position) {
        SwapGift goods = (SwapGift) binding.list.getItem(position);
        // Example: a card with goodsId 42 opens detail 42 in mode 2. A card with goodsId 0 and id
        // 7 opens detail 7 in mode 1.
        if (goods.goodsId > 0) {
            SwapDetailActivity.start(this, goods.goodsId, 2);
        } else {
            SwapDetailActivity.start(this, goods.id, 1);
        }
    }

    private void onGiftChildClick(RecyclerView.Adapter holder, View v, int position) {
        SwapGift goods = (SwapGift) binding.list.getItem(position);
        // Items with goodsId above 0 never show the button, because convert hides it. This branch
        // repeats the detail navigation of a card tap.
        if (goods.goodsId > 0) {
            SwapDetailActivity.start(this, goods.goodsId, 2);
        } else if (goods.restrictCode == 0) {
            exchangeGift(goods.id);
        }
    }

    public final void requestLottery() {
        // Returns at once while an earlier lottery request holds the lock.
        if (!requestLock.tryLock()) {
            return;
        }

        ApiRequests.createTigerMachineIdRequest().enqueue(new HttpCallback<ResponseData<Integer>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                // Each callback releases the lock before acting on the result, so a failure or an
                // error code still lets the next tap through.
                requestLock.unlock();
                ToastHelper.showShortMessage("兑换失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<Integer> response) {
                requestLock.unlock();
                if (response.getCode().equals("000000")) {
                    // The returned integer becomes the id query value. Example: content 57 gives
                    // webBaseUrl + "/lottery?hz_translucent_bar=1&id=57".
                    CommonWebActivity.start(SwapMallGoodsActivity.this, "", ApiConfig.webBaseUrl + "/lottery?hz_translucent_bar=1&id=" + String.valueOf(response.getContent()));
                } else {
                    ToastHelper.showShortMessage(response.getMessage());
                }
            }
        });
    }

    /**
     * exchangeGift uses this to show the server's message when the confirmation request returns a
     * non-success code.
     */
    public final void showLoadingDialog(String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new MessageDialog(this, msg);
        loadingDialog.show();
    }


    public final void showFilterPopup() {
        // The popup is built once, on first use, from the fields as they are then. Later calls
        // reuse it and pass no new values.
        if (filterPopup == null) {
            filterPopup = new SwapFilterPopup(this, minPrice, maxPrice, keyword);
            filterPopup.setListener(new SwapFilterPopup.FilterListener() {
                @Override
                public void onVisibilityChanged(boolean isShow) {
                }

                @Override
                public void onFilterApplied(String keyword, int minPrice, int maxPrice) {
                    // The fields are written before refresh because the page requests read keyword
                    // and the prices from these fields.
                    SwapMallGoodsActivity.this.keyword = keyword;
                    SwapMallGoodsActivity.this.minPrice = minPrice;
                    SwapMallGoodsActivity.this.maxPrice = maxPrice;
                    binding.list.refresh();
                    KeyboardUtils.hideSoftInput(SwapMallGoodsActivity.this);
                }
            });
        }
        filterPopup.show(binding.rootLayout);
    }

    /**
     * Requests confirmation data with a second argument of 1 and opens the confirm screen on
     * success. Unlike requestLottery it takes no lock, so repeated taps send repeated requests.
     */
    public final void exchangeGift(int goodsId) {
        ApiRequests.barterConfirmInfo(goodsId, 1).enqueue(new HttpCallback<ResponseData<SwapSure>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastHelper.showShortMessage("兑换失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<SwapSure> response) {
                if (response.getCode().equals("000000")) {
                    SwapMallSureActivity.start(SwapMallGoodsActivity.this, response.getContent());
                } else {
                    showLoadingDialog(response.getMessage());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        // The screen uses activity_swap_mall_more as its layout, whose views are accessed through
        // the ListPageBinding type parameter.
        return R.layout.activity_swap_mall_more;
    }
}
