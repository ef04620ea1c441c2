/*
 * Shows a member-targeted strip of restocked goods that is loaded in two network steps.
 * setCallback stores the listener and requests a page of goods ids. A non-empty id list stores the
 * returned name and fetches the full goods. Non-empty goods are stored and a tip is typed, after
 * which the list and the "more" layout appear and the listener fires. Every failure or empty
 * response calls runCallback instead, so each setCallback ends in one listener call unless the
 * view is detached when showMemberTip or showGoodsSection runs.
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

public class AiMainDeliveryView extends BaseAiView {

    public ListPanelBinding2 binding;
    /**
     * May be null; runCallback checks before calling it.
     */
    public EventListener callback;

    public AiMainGoodsAdapter adapter;
    /**
     * Assigned only from a non-empty response, just before showMemberTip, and handed to the
     * adapter in showGoodsSection.
     */
    public List<GoodsItem> goodsList;
    public MainBuyGoodsDialog buyDialog;
    /**
     * The name field of the ids response, placed between the brackets of the greeting line.
     */
    public String memberLevel;

    public AiMainDeliveryView(Context context) {
        super(context);
        initView(context);
    }

    public AiMainDeliveryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AiMainDeliveryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Each call stores the listener and starts a fresh request chain. Calling it again issues a
     * second set of requests.
     */
    public void setCallback(EventListener callback) {
        this.callback = callback;
        requestAiGoods();
    }

    /**
     * Visibility changes only after the attach check, so a detached view stays as it was. The
     * typed text is the greeting line, a line break, and then the restock message.
     */
    public final void showMemberTip() {
        if (!isAttached()) return;
        setVisibility(VISIBLE);

        String appName = AppConfig.getAppName();

        String greeting = "尊贵的" + appName + "会员【" + memberLevel + "】：\n";
        String tip = "专属智能助手温馨提示您，热销商品已到货，立即抢购，手慢无货~";
        binding.descriptionText.typeString(greeting + tip, () -> {
            onTipFinished();
        });
    }

    private void onTipFinished() { showGoodsSection(); }

    /**
     * The list is filled and shown before the callback, so the listener sees a populated panel.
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
     * Second network step. A code other than "000000", or null or empty content, ends the flow
     * through runCallback without showing anything.
     */
    public final void requestGoods(List<String> list) {
        ApiRequests.goodsListNormal(list, false, null).enqueue(
                new HttpCallback<ResponseData<List<GoodsItem>>>() {
                    @Override
                    public void onFailure(ErrorCode errorCode) { runCallback(); }
                    @Override
                    public void onSuccess(ResponseData<List<GoodsItem>> data) {
                        // Calling equals on the literal avoids a NullPointerException when the
                        // response code is null.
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
     * panel's label and type 1.
     */
    public final void initView(Context context) {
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
                // Applied to every item, including the last one, so the list always ends with an 8
                // dp gap.
                rect.right = DensityUtils.dpToPx(getContext(), 8.0F);
            }});
        binding.leftLayout.setOnClickListener((view) -> {
            GoodTypeListActivity.start(context, "热销到货", 1);
        });
    }

    private void onGoodsClick(Context context, BaseQuickAdapter adapter, View view, int pos) {
        GoodsItem item = this.adapter.getItem(pos);
        GoodsDetailActivity.startWithGoods(context, item);
    }

    /**
     * Checks run in order. Stock above zero with price type 0 opens the buy dialog. Otherwise,
     * stock at or below zero shows the no-stock toast, price type TYPE_ALLY shows the members-only
     * toast, and anything else shows the cannot-add toast. For example, quantity 3 with TYPE_ALLY
     * skips the first two checks and shows the members-only toast.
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
     * First network step. Success needs code "000000", non-null content and a non-empty
     * goodsIdList; every other outcome ends through runCallback.
     */
    public final void requestAiGoods() {
        ApiRequests.pushDeliveryGoodsIdPage(2, 1).enqueue(
                new HttpCallback<ResponseData<AiGoodsIds>>() {
                    @Override
                    public void onFailure(ErrorCode errorCode) { runCallback(); }
                    @Override
                    public void onSuccess(ResponseData<AiGoodsIds> data) {
                        if ("000000".equals(data.getCode()) &&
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
     * The previous dialog is dismissed even when no new one can be made. If the context field is
     * not an Activity, nothing is shown and buyDialog keeps the dismissed instance.
     */
    public final void showBuyDialog(GoodsItem goods) {
        if(buyDialog!=null) buyDialog.dismiss();
        if(context instanceof Activity){
            buyDialog = new MainBuyGoodsDialog((Activity) context,goods);
            buyDialog.show();
        }
    }

    /**
     * No timers or requests are cancelled on detach; the attach checks in the show methods stop
     * late UI work.
     */
    @Override public void onViewDetached() {}
}
