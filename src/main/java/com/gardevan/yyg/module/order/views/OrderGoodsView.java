/*
 * Binds OrderGoods items into the thumbnails and rows of the base goods block on order screens.
 * setOrderGoods converts the typed list and hands it to setData. bindItem fills each expanded row
 * with name, manufacturer, spec, expiry, prices, quantity, labels and gifts, plus the delivered
 * count while outOfStock is set. A row tap opens the goods detail screen, and the add button sends
 * the same goods and quantity to the cart in an asynchronous request whose result appears as a
 * toast. Items of another type get no image or row content, a hidden add button and no click
 * action.
 */
package com.gardevan.yyg.module.order.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.goods.OrderGoods;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.cart2.GiveViewAdapter;
import app.util2.LabelViews;
import app.util2.PriceFormatter;
import app.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodsView extends BaseOrderGoodsView {

    /**
     * When true, each row shows its delivered quantity next to the ordered one; set through
     * setOutStockStatus.
     */
    public boolean outOfStock;

    public OrderGoodsView(Context context) {
        super(context);
    }

    public OrderGoodsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderGoodsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bindImage(ImageView thumbImage, Object obj) {
        // Non-OrderGoods elements leave the thumbnail untouched, keeping any image it already had.
        if(obj instanceof OrderGoods){
            OrderGoods goods = (OrderGoods)obj;
            ImageLoadUtils.loadGoodsImage(thumbImage, goods.getPicture());
        }
    }

    @Override
    public void bindItem(GoodsViewHolder holder, Object obj) {
        if(obj instanceof OrderGoods){
            OrderGoods goods = (OrderGoods)obj;
            ImageLoadUtils.loadGoodsImage(holder.iconView, goods.getPicture());
            bindAppSubscription(holder, goods);
            LabelViews.showSpecialLabelList(holder.labelRecycler, 0, goods.getLabelList());
            LabelViews.fillGoodsLabels( holder.labelFlow, goods.getLabelList(), context);
            // Only OrderGoods rows get the add-to-cart button; the final else branch hides it for
            // anything else.
            holder.addButton.setVisibility(VISIBLE);
            holder.nameText.setText(goods.getGoodsName());
            holder.companyText.setText(goods.getManufacturerName());
            // A null or empty spec shows 规格:- (spec: -) instead of a blank.
            if(TextUtils.isEmpty(goods.getSpecification())){
                holder.modelText.setText("规格:-");
            }else {
                holder.modelText.setText("规格:" + goods.getSpecification());
            }
            // 效期 (expiry) shows 无 (none) when no time is given; otherwise TimeUtils formats the
            // timestamp string.
            if(TextUtils.isEmpty(goods.getExpirationTime())) {
                holder.dateText.setText("效期：无");
            }
            else {
                holder.dateText.setText("效期：" + TimeUtils.formatTimestampString(goods.getExpirationTime()));
            }
            holder.moneyText.setText(PriceFormatter.formatYuan(goods.getSellingPrice()));
            // The 到手价 (final price) text is cleared when the preferential price is zero or
            // negative, so a recycled row keeps no earlier value.
            if(goods.getPreferentialPrice() > 0){
                holder.realMoneyText.setText("到手价 " + PriceFormatter.formatYuan(goods.getPreferentialPrice()));
            }else{
                holder.realMoneyText.setText("");
            }
            holder.numText.setText("X" + goods.getQuantity());

            //挂网价格
            if(goods.getOnlinePrice() > 0.009){
                holder.onlinePriceText.setVisibility(View.VISIBLE);
                holder.onlinePriceText.setText("挂网价 " + PriceFormatter.formatYuan(goods.getOnlinePrice()));
            }else{
                holder.onlinePriceText.setVisibility(View.GONE);
            }

            // 出库数
            if(outOfStock){
                // Builds (出库:N), where 出库 means delivered out. The brackets and label always use
                // the first color; N takes a second color only when fewer were delivered than
                // ordered. Ordering 10 with 8 delivered marks the 8; with 10 delivered, all text
                // shares the first color.
                SpannableStringBuilder totalBuilder = new SpannableStringBuilder();
                SpannableStringBuilder text1  = new SpannableStringBuilder("(出库:");
                text1.setSpan(new ForegroundColorSpan(Color.parseColor("#3B4047" )) , 0, text1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                totalBuilder.append(text1);
                SpannableStringBuilder text2  = new SpannableStringBuilder(""+goods.getDeliveryQuantity());
                if(goods.getQuantity() > goods.getDeliveryQuantity()){
                    text2.setSpan(new ForegroundColorSpan(Color.parseColor("#FF313C")) , 0, text2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }else{
                    text2.setSpan(new ForegroundColorSpan(Color.parseColor("#3B4047" )) , 0, text2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                totalBuilder.append(text2);

                SpannableStringBuilder text3  = new SpannableStringBuilder(")");
                text3.setSpan(new ForegroundColorSpan(Color.parseColor("#3B4047" )) , 0, text3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                totalBuilder.append(text3);

                holder.outNumText.setText(totalBuilder);
                holder.outNumText.setVisibility(VISIBLE);
            }else{
                holder.outNumText.setVisibility(GONE);
            }

            // 加载赠品
            if(goods.getGiveaways() != null && goods.getGiveaways().size() > 0){
                holder.giftTop.setVisibility(VISIBLE);
                holder.giftLayout.setVisibility(VISIBLE);
                GiveViewAdapter adapter = new GiveViewAdapter(getContext(), goods.getGiveaways());
                holder.giftRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                holder.giftRecycler.setAdapter(adapter);
            }else{
                holder.giftTop.setVisibility(GONE);
                holder.giftLayout.setVisibility(GONE);
            }
        }else{
            holder.addButton.setVisibility(GONE);
        }
    }

    @Override
    public void onItemClick(Object obj) {
        if(obj instanceof OrderGoods){
            OrderGoods goods = (OrderGoods) obj;
            GoodsDetailActivity.startWithGoodsId(getContext(), goods.getId());
        }
    }

    @Override
    public void onAddClick(Object obj) {
        if(obj instanceof OrderGoods){
            OrderGoods goods = (OrderGoods) obj;
            // Sends the row's id, item type and ordered quantity; the other arguments are fixed
            // values.
            ApiRequests.addGoodsToCart(goods.getId(), goods.getItemType(), goods.getQuantity(), "0", -1, null, null).enqueue(new HttpCallback<ResponseData<String>>() {
                @Override
                public void onFailure(ErrorCode errorCode) {
                    ToastUtils2.showToast(OrderGoodsView.this.getContext(), "加入购物车失败,请检查网络是否通畅");
                }

                @Override
                public void onSuccess(ResponseData<String> responseData) {
                    // The goods count as added only when the reply code equals 000000; any other
                    // code shows the server's own message, and a failed request shows a fixed
                    // network hint.
                    if(responseData.getCode().equals("000000")){
                        ToastUtils2.showToast(OrderGoodsView.this.getContext(), "添加成功");
                    }else {
                        ToastUtils2.showToast(OrderGoodsView.this.getContext(), responseData.getMessage());
                    }
                }
            });
        }
    }

    public void bindAppSubscription(GoodsViewHolder holder, OrderGoods goods) {
        // Clears the view's default content before showing this goods' subscript tag image.
        holder.fromView.hideDefaultViews();
        holder.fromView.setTagImage(goods.getAppSubscriptUrl());
    }

    /**
     * Copies into a List<Object> because setData takes that type and Java does not accept a
     * List<OrderGoods> in its place.
     */
    public void setOrderGoods(List<OrderGoods> goods){
        List<Object> list = new ArrayList<>();
        for (OrderGoods item: goods) {
            list.add(item);
        }
        setData(list);
    }

    /**
     * Rows rebind at once only in expanded mode; when collapsed they pick up the new flag the next
     * time the list is expanded, since that refresh notifies the adapter.
     */
    public void setOutStockStatus(boolean status){
        outOfStock = status;
        refreshExpandState();
    }
}
