/*
 * Renders the order-lookup reply. loadData fetches page 1 of orders, five per request, and records
 * in resultState whether any came back. showResult builds the UI once inside the base view's menu
 * layout. With orders, a typed prompt is followed by the orders appearing one every 200 ms, then
 * the load-more and type buttons. Without orders, a typed apology with a tappable link is followed
 * by the type buttons alone. Load-more taps fetch the next page and append it the same way, while
 * order and type taps go to the OrderReplyActionListener.
 */
package com.gardevan.yyg.module.ai.reply;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.gardevan.yyg.bean.ai.AiOrder;
import com.gardevan.yyg.bean.base.PageResult;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.module.columncx.PromitionNewActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.api.request.ApiRequests;
import app.ui.binding.AiListBaseBinding;
import f.p.b.l.d.aiadapters.AiOrderAdapter;
import f.p.b.l.d.callback.EventListener;
import app.util2.DensityUtils;
import app.util2.SpanUtils;
import app.util2.TextDrawableUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class OrderReplyView extends BaseReplyView {

    /**
     * 0 until the first page answers, 1 when it held at least one order, and -1 when it was empty,
     * rejected or failed. hasContent reports any non-zero value, and showResult picks its message
     * from it.
     */
    public int resultState = 0;
    /**
     * One-based page number sent to the API. It is raised before a load-more request and lowered
     * again if that request is rejected or fails, so it names the last page whose orders were
     * shown.
     */
    public int page = 1;

    /**
     * Holds only the latest page, since each successful load replaces it. Its total decides
     * whether load-more stays visible.
     */
    public PageResult<AiOrder> orderPage;
    public AiOrderAdapter adapter;
    public AiListBaseBinding binding;

    public OrderReplyActionListener listener;

    public int orderType;
    /**
     * Type codes held as the strings "1" to "3"; a code found here hides the matching type button.
     */
    public List<String> enabledTypes;

    public OrderReplyView(Context context, int orderType, List<String> enabledTypes) {
        super(context);
        this.orderType = orderType;
        this.enabledTypes = enabledTypes;
    }


    /**
     * Appends the order at items[index], then after 200 ms recurses through processNext with index
     * + 1, and runs onComplete once index reaches the list size. For three orders they appear at
     * 0, 200 and 400 ms, and onComplete fires at about 600 ms; an empty list calls onComplete at
     * once.
     */
    public final void showItemsFrom(List<AiOrder> items, int index, EventListener onComplete) {
        if (index < items.size()) {
            AiOrder item = items.get(index);
            adapter.addData(item);
            postDelayed(() -> {
                processNext(items, index, onComplete);
            }, 200);
        } else {
            onComplete.onEvent();
        }
    }

    private void processNext(List<AiOrder> items, int index, EventListener onComplete) {
        showItemsFrom(items, index + 1, onComplete);
    }

    // 列表中包含的类型不显示按钮，直接跳到下一个
    public final void updateTypeButtons(int index) {
        // Index 0 matches no case and only starts the chain, checking index 1 after 200 ms. A
        // shown button waits 200 ms before the next index, while a skipped one moves on at once.
        // Reaching index 3, or 4 after skipping type 3, calls markFinished. With enabledTypes
        // ["2"], button one shows at 200 ms, and at 400 ms button two is skipped, button three
        // shows and markFinished runs.
        switch (index) {
            case 1:
                if (enabledTypes.contains("1")) {
                    binding.textOne.setVisibility(View.GONE);
                    continueTypeButtons(index);
                    return;
                } else {
                    binding.textOne.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (enabledTypes.contains("2")) {
                    binding.textTwo.setVisibility(View.GONE);
                    continueTypeButtons(index);
                    return;
                } else {
                    binding.textTwo.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (enabledTypes.contains("3")) {
                    binding.textThree.setVisibility(View.GONE);
                    continueTypeButtons(index);
                    return;
                } else {
                    binding.textThree.setVisibility(View.VISIBLE);
                }
                break;
        }
        if (index < 3) {
            postDelayed(() -> {
                continueTypeButtons(index);
            }, 200);
        } else {
            markFinished();
        }
    }

    private void continueTypeButtons(int index) {
        updateTypeButtons(index + 1);
    }

    private void onItemsShown() {
        updateLoadMoreButton();
    }

    /**
     * Runs after a batch of orders has been shown. Load-more stays visible while page is below
     * orderPage's total, and either way the type-button chain restarts from index 0.
     */
    public final void updateLoadMoreButton() {
        if (page < orderPage.getTotal()) {
            binding.textFour.setVisibility(View.VISIBLE);
            updateTypeButtons(0);
        } else {
            binding.textFour.setVisibility(View.GONE);
            updateTypeButtons(0);
        }
    }

    /**
     * Hands the tapped order's number to the listener; the tap is dropped when no listener is set.
     */
    private void onOrderClick(BaseQuickAdapter quickAdapter, View view, int position) {
        AiOrder item = this.adapter.getItem(position);
        if (listener != null) {
            listener.onOrderNumberSelected(item.orderNumber);
        }
    }

    /**
     * Hiding the button before the request keeps a second tap from starting another page while one
     * loads. The failure paths in getPage show it again.
     */
    private void onLoadMoreClick(View view) {
        page ++;
        binding.textFour.setVisibility(View.GONE);
        getPage();
    }

    /**
     * Each type button reports a fixed index from 1 to 3, the same numbering updateTypeButtons
     * checks.
     */
    private void onFirstTypeClick(View v) {
        if (listener != null) {
            listener.onTypeSelected(1);
        }
    }

    private void onSecondTypeClick(View v) {
        if (listener != null) {
            listener.onTypeSelected(2);
        }
    }

    private void onThirdTypeClick(View v) {
        if (listener != null) {
            listener.onTypeSelected(3);
        }
    }

    @Override
    public boolean hasContent() {
        return resultState != 0;
    }

    @Override
    public void onReset() {
        // Only the three type buttons are hidden, and the list and load-more button keep their
        // state. Before showResult has inflated the layout, binding is null and nothing happens.
        if (binding != null) {
            binding.textOne.setVisibility(GONE);
            binding.textTwo.setVisibility(GONE);
            binding.textThree.setVisibility(GONE);
        }
    }

    /**
     * Runs once the prompt has finished typing, so the list appears first and the first page's
     * orders are then added one by one.
     */
    private void showOrderList() {
        binding.recyclerView.setVisibility(VISIBLE);

        showItemsFrom(orderPage.getResult(), 0, () -> {
            onItemsShown();
        });
    }

    private void showTypeButtons() {
        updateTypeButtons(0);
    }

    @Override
    public void loadData() {
        page = 1;
        getPage();
    }

    @Override
    public void showResult() {
        // The layout is inflated and wired only on the first call. Later calls reuse binding and
        // only type the message again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(getContext()),
                    R.layout.view_ai_reply_order,
                    super.binding.menuLayout,
                    true
            );

            TextDrawableUtils.setRightDrawable(binding.textOne, R.mipmap.icon_ai_price_right, 16f, 16f);
            TextDrawableUtils.setRightDrawable(binding.textTwo, R.mipmap.icon_ai_price_right, 16f, 16f);
            TextDrawableUtils.setRightDrawable(binding.textThree, R.mipmap.icon_ai_price_right, 16f, 16f);
            TextDrawableUtils.setRightDrawable(binding.textFour, R.drawable.ic_kyb_main_down, 16f, 16f);

            adapter = new AiOrderAdapter();
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // The first row gets no top gap, and every later row sits 8 dp below the one
                    // above.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = DensityUtils.dpToPx(getContext(), 0);
                    } else {
                        outRect.top = DensityUtils.dpToPx(getContext(), 8);
                    }
                }
            });
            adapter.setOnItemClickListener((adapter, view, position) -> {
                onOrderClick(adapter, view, position);
            });

            binding.textFour.setOnClickListener(v -> {
                onLoadMoreClick(v);
            });
            binding.textOne.setOnClickListener(v -> {
                onFirstTypeClick(v);
            });
            binding.textTwo.setOnClickListener(v -> {
                onSecondTypeClick(v);
            });
            binding.textThree.setOnClickListener(v -> {
                onThirdTypeClick(v);
            });
        }

        // 1 shows the prompt and the order list, while -1, and 0 if no response has arrived yet,
        // shows the apology.
        if (resultState == 1) {
            binding.displayText.typeString("已为您查询到最近采购的订单，请选择要查询的单据：",() -> {
                showOrderList();
            });
        } else {
            SpannableStringBuilder text = new SpannableStringBuilder();

            String text1 = "抱歉，没有查到您的订单信息。";
            text.append(SpanUtils.colorText(text1, Color.parseColor("#0F131A")));

            String text2 = "选购商品，立享优惠~";
            SpannableStringBuilder text2Span = SpanUtils.colorText(text2, Color.parseColor("#3DBB2B"));
            text2Span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(context, PromitionNewActivity.class);
                    context.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(Color.parseColor("#0F6FFF"));
                    ds.setUnderlineText(true);
                }
            }, 0, text2Span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            text.append(text2Span);

            // LinkMovementMethod is needed for the ClickableSpan to receive taps; the transparent
            // highlight stops a coloured box from showing on press.
            binding.displayText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.displayText.setHighlightColor(Color.TRANSPARENT);

            binding.displayText.typeSpannable(text, () -> {
                showTypeButtons();
            });
        }
    }

    /**
     * A page-1 response only sets resultState and orderPage and leaves display to showResult.
     * Later pages are shown here by appending their orders.
     */
    private void getPage() {
        ApiRequests.aiOrder(orderType, page, 5).execute(new HttpCallback<ResponseData<PageResult<AiOrder>>>() {
            @Override
            public void onSuccess(ResponseData<PageResult<AiOrder>> response) {
                if (response.getCode().equals("000000") && response.getContent() != null) {
                    if (page == 1) {
                        if (response.getContent() == null || response.getContent().getResult().size() <= 0) {
                            resultState = -1;
                        } else {
                            resultState = 1;
                            orderPage = response.getContent();
                        }
                    } else {
                        orderPage = response.getContent();
                        showItemsFrom(orderPage.getResult(), 0, () -> {
                            onItemsShown();
                        });
                    }
                } else {
                    if (page == 1) {
                        resultState = -1;
                    } else {
                        // A rejected later page skips its items and goes straight to the type
                        // buttons. Rolling page back lets the next load-more tap retry it.
                        page--;
                        binding.textFour.setVisibility(View.VISIBLE);
                        updateTypeButtons(0);
                    }
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                // A failed first page counts as no results. A failed later page undoes the
                // increment and shows load-more for a retry, but unlike a rejected response it
                // does not rerun the type-button chain.
                if (page == 1) {
                    resultState = -1;
                } else {
                    page--;
                    binding.textFour.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void setActionListener(OrderReplyActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewDetached() {
    }

    // 查询类型与订单号的选择回调
    public interface OrderReplyActionListener {
        void onTypeSelected(int typeIndex);
        void onOrderNumberSelected(String orderNumber);
    }
}
