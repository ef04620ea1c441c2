/*
 * Shows exchangeable gift items in a two-column list that fetches nothing itself: auto-load is off
 * and loadData is empty, so its items come from the base list. Each row binds a goods image and a
 * name. Tapping either one opens the points-shop detail page for that goods under the current
 * orderId, so setOrderId should be called before the user taps.
 */
package com.gardevan.yyg.module.pay.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.base.list.YygBaseListView;
import com.gardevan.yyg.bean.common.ExchangeBean;
import com.gardevan.yyg.web.PointsShopWebActivity;
import com.hz.purchase.R;

import app.config.ApiConfig;
import app.api.request.ImageLoadUtils;
import f.h.a.l.adapter.ClickableAdapter;
import f.h.a.l.adapter.ItemViewHolder;

public class PagerView extends YygBaseListView {

    public PagerView(Context context) {
        super(context);
    }

    public PagerView(Context context, AttributeSet set) {
        super(context, set);
    }

    public PagerView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }

    @Override
    public void initLoadView() {
        super.initLoadView();
        setHasFooter(false);
        // Drops the list footer and tints the data area behind the items.
        setDataBackgroundColor(Color.parseColor("#FFFBF7"));
        getAdapter().setChildClickListener(new ClickableAdapter.ChildClickListener() {
            @Override
            public void onChildClick(@NonNull RecyclerView.Adapter holder, @NonNull View childView, int position) {
                // Every item must be an ExchangeBean.GiftBean or this cast throws, and a null
                // orderId goes into the URL as the text null. Example: orderId 42 and goods id 7
                // give webBaseUrl + /pointsDetails?orderId=42&goodsId=7.
                ExchangeBean.GiftBean bean = (ExchangeBean.GiftBean)getItem(position);
                PointsShopWebActivity.start(getContext(), ApiConfig.webBaseUrl + "/pointsDetails?orderId=" + orderId + "&goodsId=" + bean.getGoodsId());
            }
        });
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.item_exchange_goods;
    }

    @Override
    public void loadData(int currentPage) {

    }

    @Override
    public void bindViewHolder(ItemViewHolder holder, int position) {
        ExchangeBean.GiftBean bean = (ExchangeBean.GiftBean)getItem(position);
        ImageLoadUtils.loadGoodsImage((ImageView)holder.findView(R.id.iv_img), bean.getImg());
        holder.setText2(R.id.tv_name, bean.getGoodsName());
        // Registering the image and the name as click targets is what routes their taps to the
        // child click listener set in initLoadView.
        holder.addChildClickListeners(R.id.iv_img, R.id.tv_name);
    }

    @Override
    public int getColumn() {
        return 2;
    }

    /**
     * Read when a child is clicked, not when rows bind, so a new value takes effect on the next
     * tap without rebinding.
     */
    public String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
