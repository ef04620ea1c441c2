/*
 * Shows area icons in a grid from item_area_diamond, loading each GoodsItem's image and opening
 * that item through GoodsNavigator on tap.
 */
package app.area.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.shop.core.util.GoodsNavigator;

import java.util.List;

/**
 * 药品专区
 */
public class GoodsAreaAdapter extends BaseQuickAdapter<GoodsItem, BaseViewHolder> {

    public Context context;

    public GoodsAreaAdapter(List<GoodsItem> data, Context context) {
        super(R.layout.item_area_diamond, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsItem item) {
        if (item == null) {
            return;
        }
        if (!TextUtils.isEmpty(item.getImg())) {
            // A URL ending in gif is loaded by Glide as an animation, tied to the application
            // instance and cached on disk in all forms; other images go through ImageLoadUtils.
            if (item.getImg().endsWith("gif")) {  //显示动图
                Glide.with(MyApp.getInstance()).asGif().load(item.getImg()).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView)helper.getView(R.id.iv_icon));
            } else {
                ImageLoadUtils.loadImage((ImageView) helper.getView(R.id.iv_icon), item.getImg());
            }
        } else {
            ((ImageView) helper.getView(R.id.iv_icon)).setImageResource(R.drawable.icon_default_goods);
        }
        // Each bind replaces the previous listener, so a tap always dispatches the item currently
        // bound to the row.
        helper.getView(R.id.cl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsNavigator.dispatchGoodsItem(context, item);
            }
        });
    }

}
