/*
 * Shows a member-targeted strip of price-reduced goods in the same two-step flow as the delivery
 * panel. setCallback stores the listener and requests discounted goods ids. A non-empty list
 * stores the name as memberLevel and fetches the full goods. Returned goods are stored and a tip
 * is typed, after which the list and the "more" layout appear and the listener fires. Every
 * failure or empty response calls runCallback instead, so each setCallback ends in one listener
 * call unless the view is detached when showMemberTip or showGoodsSection runs.
 */
package com.gardevan.yyg.module.ai.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.ai.AiGoodsIds;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.gardevan.yyg.module.product.GoodTypeListActivity;
import com.hz.purchase.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.ui.binding.ListPanelBinding2;
import f.p.b.l.d.aiadapters.AiMainGoodsAdapter;
import app.util2.PriceFormatter;
import app.util2.TextDrawableUtils;
import app.util2.DensityUtils;
import app.api.request.ApiRequests;
import app.framework.core.ui.toast.ToastUtils2;
import app.config.AppConfig;
import f.p.b.l.d.callback.EventListener;

import java.util.List;

public class AiMainMarkdownView extends BaseAiView {

    public ListPanelBinding2 binding;
    /**
     * May be null; runCallback checks before calling it.
     */
    public EventListener callback;

    public AiMainGoodsAdapter adapter;
    /**
     * Assigned only from a non-empty goods response, just before showMemberTip, and given to the
     * adapter in showGoodsSection.
     */
    public List<GoodsItem> goodsList;
    public MainBuyGoodsDialog buyDialog;
    /**
     * The name field of the ids response, inserted between the brackets of the greeting line.
     */
    public String memberLevel;

    public AiMainMarkdownView(Context context) {
        super(context);
        initView(context);
    }

    public AiMainMarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AiMainMarkdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Each call replaces the listener and starts a new request chain, so repeated calls issue
     * repeated requests.
     */
    public void setCallback(EventListener callback) {
        this.callback = callback;
        requestAiGoods();
    }

    /**
     * Returns without changing visibility when detached. The typed text is the greeting line, a
     * line break, and then the price-drop message.
     */
    public final void showMemberTip() {
        if (!isAttached()) return;
        setVisibility(VISIBLE);

        String appName = AppConfig.getAppName();

        String greeting = "尊贵的" + appName + "会员【" + memberLevel + "】：\n";
        String tip = "专属智能助手温馨提示，以下商品对比昨日已降价，数量有限立即抢购吧~";
        binding.descriptionText.typeString(greeting + tip, () -> {
            onTipFinished();
        });
    }

    private void onTipFinished() { showGoodsSection(); }

    /**
     * The list is filled and made visible before the callback, so the listener sees a populated
     * panel.
     */
    public final void showGoodsSection() {
        if (!isAttached()) return;
        binding.listView.setVisibility(View.VISIBLE);
        adapter.setNewInstance(goodsList);

        binding.leftLayout.setVisibility(View.VISIBLE);
        runCallback();
    }

    public final void runCallback() { if (callback != null) callback.onEvent(); }

    /**
     * Second network step. A code other than "000000", or null or empty content, ends through
     * runCallback and leaves the panel hidden.
     */
    public final void requestGoods(List<String> list) {
        ApiRequests.goodsListNormal(list, false, null).enqueue(
                new HttpCallback<ResponseData<List<GoodsItem>>>() {
                    @Override
                    public void onFailure(ErrorCode errorCode) { runCallback(); }
                    @Override
                    public void onSuccess(ResponseData<List<GoodsItem>> data) {
                        // Calling equals on the literal keeps a null response code from throwing.
                        if ("000000".equals(data.getCode()) &&
                                data.getContent() != null &&
                                data.getContent().size() > 0) {
                            goodsList = data.getContent();
                            showMemberTip();
                        } else {
                            runCallback();
                        }
                    }
                }
        );
    }

    /**
     * Adds an 8 dp right gap to every item. The left layout opens GoodTypeListActivity with this
     * panel's label and type 2, where the delivery panel uses type 1.
     */
    public final void initView(Context context) {
        // shares the delivery panel layout
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_ai_main_delivery, this, true);
        TextDrawableUtils.setRightDrawable(binding.titleText, R.mipmap.icon_right_20, 16.0F, 16.0F);
        adapter = new AiMainGoodsAdapter();
        adapter.setOnItemChildClickListener((adapterx, view, pos) -> {
            onAddToCart(adapterx, view, pos);
        });
        adapter.setOnItemClickListener((adapterx, view, pos) -> {
            onGoodsClick(context, adapterx, view, pos);
        });
        binding.listView.setAdapter(adapter);
        binding.listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            public void getItemOffsets(@NonNull Rect rect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(rect, view, parent, state);
                // Applied to every item, including the last one.
                rect.right = DensityUtils.dpToPx(getContext(), 8.0F);
            }});
        binding.leftLayout.setOnClickListener((view) -> {
            GoodTypeListActivity.start(context, "降价商品", 2);
        });
    }

    private void onGoodsClick(Context context, BaseQuickAdapter adapter, View view, int pos) {
        GoodsItem item = this.adapter.getItem(pos);
        GoodsDetailActivity.startWithGoods(context, item);
    }

    /**
     * Checks run in order. Stock above zero with price type 0 opens the buy dialog. Otherwise, no
     * stock shows the no-stock toast, TYPE_ALLY shows the members-only toast, and anything else
     * shows the cannot-add toast. For example, quantity 0 with price type 0 fails the first check
     * and shows the no-stock toast.
     */
    private void onAddToCart(BaseQuickAdapter adapterx, View view, int pos) {
        GoodsItem item = adapter.getItem(pos);
        if (item.getQuantity() > 0 && PriceFormatter.getPriceType(item.getSellingPrice()) == 0) {
            showBuyDialog(item);
            return;
        }
        if (item.getQuantity() <= 0) {
            ToastUtils2.show(getContext(), "当前商品无库存");
            return;
        }
        if (PriceFormatter.getPriceType(item.getSellingPrice()) == PriceFormatter.TYPE_ALLY) {
            ToastUtils2.show(getContext(), "亲，加盟用户才有资格购买哟！");
            return;
        }
        ToastUtils2.show(getContext(), "此商品不能加入购物车");
    }

    /**
     * First network step, using the discounted-goods endpoint. Success needs code "000000",
     * non-null content and a non-empty goodsIdList; every other outcome ends through runCallback.
     */
    public final void requestAiGoods() {
        ApiRequests.pushDiscountedGoodsPage(2, 1).enqueue(
                new HttpCallback<ResponseData<AiGoodsIds>>() {
                    @Override
                    public void onFailure(ErrorCode errorCode) { runCallback(); }
                    @Override
                    public void onSuccess(ResponseData<AiGoodsIds> data) {
                        if (data.getCode().equals("000000") &&
                                data.getContent() != null &&
                                data.getContent().goodsIdList != null &&
                                data.getContent().goodsIdList.size() > 0) {
                            memberLevel = data.getContent().name;
                            requestGoods(data.getContent().goodsIdList);
                        } else {
                            runCallback();
                        }
                    }
                }
        );
    }

    /**
     * The previous dialog is dismissed before the Activity check. When the context field is not an
     * Activity, nothing new is shown and the field keeps the dismissed dialog.
     */
    public final void showBuyDialog(GoodsItem goods) {
        if(buyDialog!=null) buyDialog.dismiss();
        if(context instanceof Activity){
            buyDialog = new MainBuyGoodsDialog((Activity) context,goods);
            buyDialog.show();
        }
    }

    /**
     * Nothing is cancelled on detach; the attach checks in the show methods stop UI work that
     * arrives late.
     */
    @Override public void onViewDetached() {}
}
