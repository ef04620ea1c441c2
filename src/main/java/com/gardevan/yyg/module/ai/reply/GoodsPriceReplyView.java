/*
 * Builds an AI-assistant reply card that queries listed goods prices five per page and shows the
 * matches in a list, with a load-more control and an action row. loadData requests page 1. That
 * result sets state and pageList, and showResult types either a match message or an empty message.
 * When typing completes, page 1 is put into the adapter, the action row appears and markFinished
 * is called. Each load-more tap requests the next page and appends it to the adapter. A failure on
 * a later page rolls page back, so a retry asks for the same page. Tapping a list item opens a
 * single price dialog for that item.
 */
package com.gardevan.yyg.module.ai.reply;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.api.request.ApiRequests;
import app.ui.binding.RecyclerDisplayBinding;
import f.p.b.l.d.aiadapters.AiGoodsPriceAdapter;
import f.p.b.l.d.dialog.GoodsPriceDialog;
import app.util2.DensityUtils;
import app.util2.TextDrawableUtils;

import com.gardevan.yyg.bean.ai.AiGoodsPrice;
import com.gardevan.yyg.bean.ai.AiPricePrams;
import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.hz.purchase.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * AI 助手回复消息：商品价格统计卡片。<br/>
 * <br/>
 *   1. 没有匹配的商品挂网价；<br/>
 *   2. 返回匹配的商品挂网价；<br/>
 */
public class GoodsPriceReplyView extends BaseReplyView {

    public RecyclerDisplayBinding binding;
    public AiGoodsPriceAdapter adapter;
    public GoodsPriceActionListener actionListener;
    public GoodsPriceDialog priceDialog;

    /**
     * Query conditions passed unchanged with every page request.
     */
    public AiPricePrams params;

    /**
     * A successful load-more keeps the incremented value, and a failed one rolls it back, so page
     * always names the last page shown.
     */
    public int page = 1;  // 首次加载第 1 页数据，后续查询更多翻页加载
    public int state; // 0 待查询，1 查询到相关数据，-1 其它
    /**
     * Its total page count is the one that every later load-more compares against.
     */
    public PageList<AiGoodsPrice> pageList;  // 第 1 页的查询结果


    /**
     * Constructor
     * @param context Context
     * @param params 用户指令信息：AiPricePrams 挂网价查询参数
     */
    public GoodsPriceReplyView(Context context, AiPricePrams params) {
        super(context);
        this.params = params;
        this.state = 0;
    }


    //************************* 重写函数 *************************

    @Override
    public boolean hasContent() {
        return state != 0;
    }

    @Override
    public void loadData() {
        getPageData();
    }

    @Override
    public void showResult() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_ai_reply_goods_price,
                    super.binding.menuLayout, true);
            TextDrawableUtils.setRightDrawable(binding.titleText, R.drawable.icon_down_2, 16.0F, 16.0F);
            TextDrawableUtils.setRightDrawable(binding.subtitleText, R.mipmap.icon_ai_price_right, 16.0F, 16.0F);

            // 创建列表适配器
            adapter = new AiGoodsPriceAdapter();
            // Item-child clicks and whole-item clicks both resolve the row through
            // adapter.getData() and open the price dialog for it.
            adapter.setOnItemChildClickListener((ad, v, position) -> onPriceItemClicked(ad, v, position));
            adapter.setOnItemClickListener((ad, v, position) -> onPriceButtonClicked(ad, v, position));
            binding.list.setAdapter(adapter);
            binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // The first row gets no top gap, and every later row gets 6 dp, so the gaps
                    // appear only between rows.
                    int position = parent.getChildAdapterPosition(view);
                    if (position == 0) {
                        outRect.top = DensityUtils.dpToPx(getContext(), 0.0F);
                    } else {
                        outRect.top = DensityUtils.dpToPx(getContext(), 6.0F);
                    }
                }
            });

            // titleText is the load-more control, and subtitleText forwards to the listener.
            binding.titleText.setOnClickListener(v -> onLoadMoreClicked(v));
            binding.subtitleText.setOnClickListener(v -> onActionClicked(v));
        }

        if (state == 1) {
            // The list stays empty while this text is typing, and page 1 is added only when typing
            // completes.
            binding.displayView.typeString("已通过您设置的条件查询到相关商品的挂网价，如下：", () -> onLoadMatchedPrices());
        } else {
            binding.displayView.typeString("抱歉，通过您设置的查询条件，没有查询到相关商品的挂网价信息。", () -> onEmptyMessageClicked());
        }
    }

    @Override
    public void onViewDetached() {
        // nothing
    }

    @Override
    public void onReset() {
        if (binding != null) {
            // Hides the action row so it reappears only after the message has been typed again.
            binding.subtitleText.setVisibility(View.GONE);
        }
    }


    //************************* 点击处理 *************************

    /**
     * 设置回调监听器
     * @param listener GoodsPriceActionListener
     */
    public void setActionListener(GoodsPriceActionListener listener) {
        this.actionListener = listener;
    }

    private void onPriceItemClicked(BaseQuickAdapter quickAdapter, View view, int position) {
        // The position comes from the adapter, so it indexes every page appended so far, not only
        // page 1.
        AiGoodsPrice item = adapter.getData().get(position);

        if (item.canBuy) {
            showPriceDialog(item);
        } else {
            // 打开挂网价对话框
            showPriceDialog(item);
        }
    }

    private void onPriceButtonClicked(BaseQuickAdapter quickAdapter, View view, int position) {
        AiGoodsPrice item = adapter.getData().get(position);
        showPriceDialog(item);
    }

    private void onLoadMoreClicked(View v) {
        // Disabling the control blocks repeat taps while a request is running.
        // setLoadMoreVisibility(true) enables it again.
        binding.titleText.setEnabled(false);
        page += 1;
        getPageData();
    }

    private void onActionClicked(View v) {
        if (actionListener != null) {
            actionListener.onActionClicked();
        }
    }

    /**
     * Runs when the match message finishes typing: the rows appear first, then the action row,
     * then the card is marked finished.
     */
    private void onLoadMatchedPrices() {
        showPageResults();
        binding.subtitleText.setVisibility(View.VISIBLE);
        markFinished();
    }

    /**
     * Runs when the empty message finishes typing. The list stays hidden, and only the action row
     * is shown.
     */
    private void onEmptyMessageClicked() {
        binding.subtitleText.setVisibility(View.VISIBLE);
        markFinished();
    }

    public interface GoodsPriceActionListener {
        void onActionClicked();
    }


    //************************* 内部函数 *************************

    private void getPageData() {
        // Page size is fixed at 5, so page n covers items 5(n-1)+1 to 5n.
        int pageSize = 5;
        ApiRequests.onlinePriceGoodsPage(params, page, pageSize).execute(new HttpCallback<ResponseData<PageList<AiGoodsPrice>>>() {
            @Override
            public void onSuccess(ResponseData<PageList<AiGoodsPrice>> data) {

                if (data.getCode().equals("000000")) {
                    // Page 1 only sets state and pageList; showPageResults adds them to the list
                    // later.
                    if (page == 1) {
                        if (data.getContent() == null
                                || data.getContent().getList() == null
                                || data.getContent().getList().size() <= 0) {
                            state = -1;
                        } else {
                            pageList = data.getContent();
                            state = 1;
                        }
                    } else {
                        if (data.getContent() == null
                                || data.getContent().getList() == null
                                || data.getContent().getList().size() <= 0) {
                            // An empty later page hides the control for good, even if the total
                            // suggested more.
                            setLoadMoreVisibility(false);
                        } else {
                            // More pages remain only while page is below the first response's
                            // total. Example with a total of 3: page 2 keeps the control visible,
                            // and page 3 hides it.
                            adapter.addData(data.getContent().getList());

                            if (page < pageList.getTotalPage()) {
                                setLoadMoreVisibility(true);
                            } else {
                                setLoadMoreVisibility(false);
                            }
                        }
                    }
                } else {
                    if (page == 1) {
                        state = -1;
                    } else {
                        // Rolling back keeps page on the last page actually shown, so the next tap
                        // asks again for the page that failed.
                        page -= 1;
                        setLoadMoreVisibility(true);
                    }
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                if (page == 1) {
                    state = -1;
                } else {
                    page -= 1;
                    setLoadMoreVisibility(true);
                }
            }
        });
    }

    public final void setLoadMoreVisibility(boolean visible) {
        // Only the visible branch enables the control, which undoes the disable from
        // onLoadMoreClicked.
        if (visible) {
            binding.titleText.setVisibility(VISIBLE);
            binding.titleText.setEnabled(true);
        } else {
            binding.titleText.setVisibility(GONE);
        }
    }

    public final void showPageResults() {

        // A detached card skips adding the rows, and the callback still shows the action row and
        // calls markFinished.
        if (!isAttached()) {
            return;
        }

        binding.list.setVisibility(VISIBLE);

        adapter.addData(pageList.getList());

        if (page < pageList.getTotalPage()) {
            setLoadMoreVisibility(true);
        } else {
            setLoadMoreVisibility(false);
        }
    }

    public final void showPriceDialog(AiGoodsPrice price) {

        // Dismissing the earlier dialog keeps at most one price dialog open from this card.
        if (priceDialog != null) {
            priceDialog.dismiss();
        }

        // The dialog needs an Activity, so with any other context nothing is shown.
        if (context instanceof Activity) {
            priceDialog = new GoodsPriceDialog((Activity) context, price);
            priceDialog.show();
        }
    }
}
