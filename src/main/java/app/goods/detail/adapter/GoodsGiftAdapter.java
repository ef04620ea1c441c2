/*
 * Shows gift goods as a row of fixed-width cards and opens the goods detail screen when a card is
 * clicked. The constructor computes the card width once from the screen width, depending on
 * whether the list has more than three items, and every bind applies that width. Binding fills in
 * the image, name, price text, specification, manufacturer and source tag. The price text depends
 * on the price type PriceFormatter reports. The list reference is kept as given, so the item count
 * and click handling read whatever that list holds at the time.
 */
package app.goods.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.api.request.ImageLoadUtils;
import app.util2.PriceFormatter;

import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.gardevan.yyg.views.GoodsFromView;
import com.hz.purchase.R;

import f.h.a.l.adapter.ClickableAdapter;
import f.h.a.l.adapter.ItemViewHolder;

import java.util.List;

public class GoodsGiftAdapter extends ClickableAdapter {
    public List<Goods> goodsList;
    public Context context;
    /**
     * Card width in pixels, fixed at construction. It is not recomputed if the list later grows or
     * shrinks.
     */
    public int itemWidth;

    public GoodsGiftAdapter(Context context, @Nullable List<Goods> data) {
        super(context);

        this.context = context;
        goodsList = data;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float deviceWidth = dm.widthPixels;
        // More than three items divides the screen by 3.5 instead of 3. On a 1080 px wide screen,
        // for example, that gives (int) 308.57 = 308 px per card, against 360 px for three or
        // fewer.
        if (data != null && data.size() > 3) {
            itemWidth = (int) (deviceWidth / 3.5);
        } else {
            itemWidth = (int) (deviceWidth / 3f);
        }
        // The click position indexes goodsList directly, so it must be the data index of the
        // tapped card.
        setItemClickListener((adapter, view, position) -> {
            openGoodsDetail(context, adapter, view, position);
        });
    }

    private void openGoodsDetail(Context context, RecyclerView.Adapter adapter, View view, int position) {
        Goods goods = goodsList.get(position);
        GoodsDetailActivity.startWithGoodsId(context, goods.getGoodsId());
    }

    @Override
    public int getItemCount() {
        return goodsList != null ? goodsList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The width is reapplied on every bind, overriding the width declared in the item layout.
        View rootView = holder.findView(R.id.ll_item);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.width = itemWidth;
        rootView.setLayoutParams(layoutParams);
        Goods bean = goodsList.get(position);
        ImageLoadUtils.loadGoodsImage((ImageView) holder.findView(R.id.iv_img), bean.getImg());
        holder.setText(R.id.tv_name, bean.getName());
        final String sellingPrice = bean.getSellingPrice();
        // Two price types replace the number with a notice: pricing in progress, or visible only
        // to franchise members. Any other type is formatted as yuan.
        if (PriceFormatter.getPriceType(sellingPrice) == PriceFormatter.TYPE_FIXED) {
            holder.setText(R.id.tv_price, "定价中");
        } else if (PriceFormatter.getPriceType(sellingPrice) == PriceFormatter.TYPE_ALLY) {
            holder.setText(R.id.tv_price, "加盟可见");
        } else {

            holder.setText(R.id.tv_price, PriceFormatter.formatYuanString(bean.getSellingPrice()));
        }

        // The "specification:" prefix is always shown, and the value is appended only when
        // present.
        if(TextUtils.isEmpty(bean.getSpecification())) {
            holder.setText(R.id.tv_model, "规格：");
        } else {
            holder.setText(R.id.tv_model, "规格："+bean.getSpecification());
        }
        // Setting empty text explicitly clears a manufacturer name left over from a recycled row.
        if(TextUtils.isEmpty(bean.getManufacturerName())) {
            holder.setText(R.id.tv_company,"");
        } else {
            holder.setText(R.id.tv_company, ""+bean.getManufacturerName());
        }
        final GoodsFromView goodsFromView = (GoodsFromView) holder.findView(R.id.v_from);
        // The default views are hidden first, and then the tag image is set from the goods' app
        // icon URL.
        goodsFromView.hideDefaultViews();
        goodsFromView.setTagImage(bean.getAppIconUrl());
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_detail_group_gift_goods, parent, false);
        return new ItemViewHolder(view);
    }
}
