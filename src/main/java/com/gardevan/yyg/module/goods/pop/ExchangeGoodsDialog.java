/*
 * Shows, as a dialog anchored to the bottom of the screen, the exchange offers of one activity:
 * each offer's threshold appears as a header row, followed by the goods that can be exchanged
 * under it. initData binds the views, then gives the list view a data helper whose page request
 * runs loadExchangeGoods. loadExchangeGoods reads the current user id and requests the offer list
 * for activityId. It hands the list view the flattened result of toDisplayList, or null when the
 * user id is unusable, the request fails or the response code is not "000000". Headers and goods
 * share one list, and bindItem tells them apart by their class.
 */
package com.gardevan.yyg.module.goods.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.xui.views.RefreshListView;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.ExchangeGoodsItem;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.base.dialog.BaseDialog;
import app.loadstate.LoadStateHelper;
import app.cart2.ProductTextHelper;
import app.core.UserStateManager;
import app.util2.LabelViews;
import app.util2.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 换购 商品列表
 */
public class ExchangeGoodsDialog extends BaseDialog {

    public Context context;
    /**
     * Activity id sent with the only list request, in loadExchangeGoods.
     */
    public int activityId;
    @BindView(R.id.iv_btn_close)
    public ImageView ivBtnClose;
    @BindView(R.id.refresh_list)
    public RefreshListView refreshListView;

    public ExchangeGoodsDialog(Activity context, int activityId) {
        super(context, R.style.dialog_customer_service);
        this.context = context;
        this.activityId = activityId;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Must run before any use of refreshListView or ivBtnClose, which stay unset until
        // ButterKnife fills them through the generated binding class.
        ButterKnife.bind(this);
        refreshListView.setEnableRefresh(false);
        // Supplies the layout the load-state helper uses for the empty state.
        refreshListView.setLoad(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_empty;
            }
        });
        refreshListView.setEnableRefresh(true);
        refreshListView.setEnableLoadMore(false);
        refreshListView.setDataHelper(new ListDataHelper() {
            // Every page request, whatever its index, reloads the whole offer list, since
            // load-more is off and the request takes no page number.
            @Override
            public void requestPage(int i) {
               loadExchangeGoods();
            }

            // Picks the layout by the type from getItemViewType: type 0 (a goods row) gets the
            // exchange_goods layout and type 1 (an offer header) gets the exchange_item layout.
            @Override
            public int getItemLayoutId(int i) {
                if (i == 0) return R.layout.item_dialog_detail_exchange_goods;
                else return R.layout.item_dialog_detail_exchange_item;
            }

            // Offer headers are ExchangeGoodsItem instances and become type 1; the only other
            // items toDisplayList adds are ExchangeGoodsItem.Goods, which become type 0.
            @Override
            public int getItemViewType(int i) {
                if (refreshListView.getItem(i) instanceof ExchangeGoodsItem) return 1;
                else return 0;
            }

            // Binds the row at position i1 and chooses goods or header by the item's class; the
            // casts match what toDisplayList puts in the list.
            @Override
            public void bindItem(final ItemViewHolder itemViewHolder, int i, int i1) {
                //加载换购商品

                if (refreshListView.getItem(i1) instanceof ExchangeGoodsItem.Goods) {
                    final ExchangeGoodsItem.Goods goods = (ExchangeGoodsItem.Goods) refreshListView.getItem(i1);
                    TextView tv_time = (TextView) itemViewHolder.findView(R.id.tv_time);
                    TextView tvModel = (TextView) itemViewHolder.findView(R.id.tv_model);

                    ProductTextHelper.setExpiryText(tv_time,goods.exchangeExpiration);
                    ProductTextHelper.setUnitText(tvModel,goods.unit,goods.specification);
                    LabelViews.showSpecialLabelList((RecyclerView) itemViewHolder.findView(R.id.rlLabel), 0,goods.exchangeLabelInfos);

                    itemViewHolder.setText2(R.id.tv_name, goods.exchangeGoodsName);
                    itemViewHolder.setText2(R.id.tv_company, goods.manufacturerName);
                    itemViewHolder.setText2(R.id.tv_price, PriceFormatter.formatYuan(goods.sellingPrice));
                    itemViewHolder.setText2(R.id.tv_price_cost, PriceFormatter.formatYuan(goods.originalPrice));
                    itemViewHolder.setText2(R.id.tv_num, "X" + goods.offerQuantity);
                    ImageLoadUtils.loadGoodsImage((ImageView) itemViewHolder.findView(R.id.iv_icon), goods.picUrl);

                    TextView tvCostPrice = (TextView) itemViewHolder.findView(R.id.tv_price_cost);
                    // OR-ing the strike-through flag into the current flags keeps the TextView's
                    // other paint flags set.
                    tvCostPrice.setPaintFlags(tvCostPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // The original price shows only above 0.01: 0 or 0.01 hides it, 0.02 shows it.
                    if (goods.originalPrice > 0.01)
                        tvCostPrice.setVisibility(View.VISIBLE);
                    else tvCostPrice.setVisibility(View.GONE);

                    //库存不足
                    if (goods.quantity == 0) {
                        // Zero stock shows the cover and the 库存不足 label. The else branch hides
                        // both again, so a reused holder keeps no cover from an earlier
                        // out-of-stock row. Any non-zero quantity, negative included, counts as in
                        // stock.
                        itemViewHolder.findView(R.id.ll_cover).setVisibility(View.VISIBLE);
                        itemViewHolder.setText2(R.id.tv_num, "X" + goods.offerQuantity);
                        itemViewHolder.setText2(R.id.tv_shixiao_goods, "库存不足");
                        itemViewHolder.findView(R.id.tv_shixiao_goods).setVisibility(View.VISIBLE);
                    } else {
                        itemViewHolder.findView(R.id.ll_cover).setVisibility(View.GONE);
                        itemViewHolder.findView(R.id.tv_shixiao_goods).setVisibility(View.GONE);
                    }
                } else {  //活动标题
                    // Header row: the cast holds because the list contains only ExchangeGoodsItem
                    // headers and their Goods.
                    ExchangeGoodsItem data = (ExchangeGoodsItem) refreshListView.getItem(i1);
                    // Mode 1 states an amount threshold, with purchaseAmount passed through
                    // formatPrice and followed by 元; any other mode states purchaseQuantity as a
                    // count.
                    if (data.mode == 1) {
                        itemViewHolder.setText2(R.id.tv_title, "购买活动商品金额达" + PriceFormatter.formatPrice(data.purchaseAmount) + "元，可换购以下商品");
                    } else {
                        itemViewHolder.setText2(R.id.tv_title, "购买活动商品数量达" + data.purchaseQuantity + "，可换购以下商品");
                    }

                }
            }
        });
        refreshListView.showErrorAndReload();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_detail_exchange_goods;
    }

    /**
     * Stretches the window to full width, wraps its height to the content and anchors it to the
     * bottom of the screen.
     */
    @Override
    public void setWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

    }


    @OnClick({R.id.iv_btn_close})
    public void onViewClicked(View view) {
        // Only the close icon is wired to this handler, and it dismisses the dialog.
        switch (view.getId()) {
            case R.id.iv_btn_close:
                dismiss();
                break;
        }
    }

    /**
     * 加载换购商品列表
     */
    public final void loadExchangeGoods() {
        // A user id below 1 is treated as no usable user: the list gets null instead of a request,
        // and the user state is refreshed with true.
        int userId = UserStateManager.getInstance().getUserData().getUserId();
        if (userId < 1) {
            refreshListView.setRequestData(0, null);
            UserStateManager.getInstance().refreshAbout(true);
            return;
        }
        // The user id is sent as a string. Both callbacks end by handing data for page 0 to the
        // list view, so the list view gets a result on each outcome.
        ApiRequests.getExchangeGoodsList(activityId, userId + "").enqueue(new HttpCallback<ResponseData<List<ExchangeGoodsItem>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                refreshListView.setRequestData(0, null);
            }

            @Override
            public void onSuccess(ResponseData<List<ExchangeGoodsItem>> data) {
                // Only code "000000" counts as success; any other code gives the list null, the
                // same as a failed request.
                if ("000000".equals(data.getCode())) {
                    refreshListView.setRequestData(0, toDisplayList(data.getContent()));
                } else {
                    refreshListView.setRequestData(0, null);
                }
            }
        });
    }

    /*转换数据*/
    public final List<Object> toDisplayList(List<ExchangeGoodsItem> list) {
        // Flattens offers into display order, with each header followed by its goods: [A(g1, g2),
        // B(no goods)] gives [A, g1, g2, B]. A null list gives an empty list, not null.
        List<Object> displayList = new ArrayList<>();
        if (list != null)
            for (ExchangeGoodsItem item : list) {
                displayList.add(item);
                if (item.exchangeGoods != null) displayList.addAll(item.exchangeGoods);
            }
        return displayList;
    }
}
