/*
 * Shows one area card in a RecyclerView: a background, a title and subtitle, a "more" button and a
 * horizontal list of at most four goods. bind stores the card in currentGoods and fills the header
 * views. It then either shows the goods already held in localAsyncGoods or clears the list and
 * starts a GoodsListLoader with this holder as the callback. onItemLoaded redraws only while the
 * holder still shows that same card object. Item clicks and the scan button both open the card's
 * own goods through GoodsNavigator, and the constructor's type picks the color scheme.
 */
package app.home.holder;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.GoodsItem;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.home.sale.GoodsListLoader;
import app.area.adapter.AreaGoodsAdapter3;
import app.util2.DensityUtils;
import app.util2.TextDrawableUtils;
import app.shop.core.util.GoodsNavigator;

import java.util.ArrayList;
import java.util.List;

public class AreaCardHolder extends RecyclerView.ViewHolder implements GoodsListLoader.ItemCallback{

    public TextView titleView;
    public TextView subtitleView;
    public TextView moreButton;
    public View bgDefault;
    public     RecyclerView  goodsList;
    public ImageView bgImage;
    public AreaGoodsAdapter3 goodsAdapter;
    /**
     * The card bound last. It is compared by reference in onItemLoaded, so a load that finishes
     * after the holder was rebound to another card is dropped.
     */
    public GoodsItem currentGoods;


    public AreaCardHolder(@NonNull View itemView, int type) {
        super(itemView);

        bgDefault = itemView.findViewById(R.id.vBgDefault);
        bgImage = itemView.findViewById(R.id.ivBg);
        titleView = itemView.findViewById(R.id.tvTitle);
        subtitleView = itemView.findViewById(R.id.tvTitle2);
        goodsList = itemView.findViewById(R.id.rvGoods);
        // Puts a 6dp left gap before every child except the one at adapter position 0, so the
        // first goods tile lines up with the card edge.
        goodsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = DensityUtils.dpToPx(itemView.getContext(), 6.0F);
                } else {
                    outRect.left = 0;
                }
            }
        });

        goodsAdapter = new AreaGoodsAdapter3();
        // The clicked position is ignored: any tile opens the card's own goods, not the tapped
        // child.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(itemView,adapter, view,position));
        goodsList.setAdapter(goodsAdapter);

        moreButton = itemView.findViewById(R.id.tvBtnMore);
        View vBtnScan = itemView.findViewById(R.id.vBtnScan);
        // The click is set on vBtnScan, not on moreButton, so the whole area stays clickable;
        // moreButton itself is only shown or hidden in bind.
        vBtnScan.setOnClickListener(view -> onMoreClick(itemView,view));

        // Type 3 uses its own text color, right icon and background; type 2 shares the default
        // branch's color and icon but uses a different background; any other value takes the
        // default branch.
        if(type ==3) {
            titleView.setTextColor(Color.parseColor("#2693FF"));
            subtitleView.setTextColor(Color.parseColor("#2693FF"));
            moreButton.setTextColor(Color.parseColor("#2693FF"));
            TextDrawableUtils.setRightDrawable(moreButton, R.mipmap.icon_area_right_2, 14.0F, 14.0F);
            bgDefault.setBackgroundResource(R.drawable.bg_area_card_goods_1_qx);
        }else if(type==2){
            titleView.setTextColor(Color.parseColor("#A66A11"));
            subtitleView.setTextColor(Color.parseColor("#A66A11"));
            moreButton.setTextColor(Color.parseColor("#A66A11"));
            TextDrawableUtils.setRightDrawable(moreButton, R.mipmap.icon_area_right_1, 14.0F, 14.0F);
            bgDefault.setBackgroundResource(R.drawable.bg_area_card_goods_1_bj);
        }else{
            titleView.setTextColor(Color.parseColor("#A66A11"));
            subtitleView.setTextColor(Color.parseColor("#A66A11"));
            moreButton.setTextColor(Color.parseColor("#A66A11"));
            TextDrawableUtils.setRightDrawable(moreButton, R.mipmap.icon_area_right_1, 14.0F, 14.0F);
            bgDefault.setBackgroundResource(R.drawable.bg_area_card_goods_1);

        }
    }

    private void onItemClick(View itemView, com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Navigation needs a bound card with a positive target type; otherwise the tap does
        // nothing, the same rule bind uses to hide moreButton.
        if (currentGoods != null && currentGoods.getTargetType() > 0) {
            GoodsNavigator.dispatchGoodsItem(itemView.getContext(), currentGoods);
        }
    }




    private void onMoreClick(View itemView, View view) {
        if (currentGoods != null && currentGoods.getTargetType() > 0) {
            GoodsNavigator.dispatchGoodsItem(itemView.getContext(), currentGoods);
        }
    }

    @Override
    public void onItemLoaded(GoodsItem item) {
        // Reference equality, not equals: holders are recycled, so only the card object this
        // holder currently shows may redraw it.
        if (currentGoods == item) {
            showGoods(item.localAsyncGoods);
        }
    }


    public void bind(GoodsItem goods) {
        // Assigned before the early return, so a pending load for the previous card no longer
        // matches in onItemLoaded.
        currentGoods = goods;
        // A null card or one with emptyData of 1 returns before any view is touched.
        if(goods==null||goods.emptyData==1)return;
        // An empty background URL shows the default background view; otherwise the image view is
        // loaded and the default one hidden.
        if (TextUtils.isEmpty(goods.getBackgroundImg())) {
            bgDefault.setVisibility(View.VISIBLE);
            bgImage.setVisibility(View.GONE);
        } else {
            bgDefault.setVisibility(View.GONE);
            bgImage.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(bgImage, goods.getBackgroundImg());
        }
        if(currentGoods.getTargetType()>0){
            moreButton.setVisibility(View.VISIBLE);
        }else{
            moreButton.setVisibility(View.GONE);
        }

        if(TextUtils.isEmpty(goods.getName())){
            titleView.setText("");
        }else{
            titleView.setText(goods.getName());
        }
        if(TextUtils.isEmpty(goods.getTitle())){
            subtitleView.setText("");
        }else{
            subtitleView.setText(goods.getTitle());
        }

        // localAsyncGoods serves as the per-card cache: null means no load has filled it yet.
        List<GoodsItem> goodsItems = currentGoods.localAsyncGoods;
        if (goodsItems == null) {
            // Clears the list first so a recycled holder does not show the previous card's goods
            // while the load runs.
            showGoods(new ArrayList<>());
            // 首次加载, 前4个商品
            if (goods.getItems().size() > 0) {
                // Requests with the apiParams of the card's first sub item; getItems() must not be
                // null, since size() is called on it.
                new GoodsListLoader(currentGoods, goods.getItems().get(0).apiParams, AreaCardHolder.this).load(0, 4);
            }
        } else {
            // 已经加载过, 直接展示
            showGoods(goodsItems);
        }

    }

    /**
     * More than four items keeps only the last four; for example, 6 items give subList(2, 6),
     * which holds indices 2 to 5.
     */
    public final void showGoods(List<GoodsItem> items) {
        if (items == null || items.size() <=0) {
            goodsAdapter.setList( new ArrayList<>());
        } else {
            if(items.size()>4){
                goodsAdapter.setList(  items.subList(items.size()-4, items.size()));
            }else{
                goodsAdapter.setList( items);
            }
        }
    }
}
