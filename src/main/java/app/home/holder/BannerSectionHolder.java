/*
 * Renders one home-page section with three parts: a header (background, title, subtitle and a more
 * button), an auto-looping image banner, and a two-column grid of up to four goods. The
 * constructor wires the views and listeners and fixes a colour scheme chosen by sectionType. bind
 * then fills everything from a GoodsItem section, which it keeps in goodsItem. The banner slides
 * and the goods come from sub-items that GoodsUtils.findLastByPosition picks out of the section.
 * Goods not yet fetched are requested through GoodsListLoader, which calls back onItemLoaded with
 * this holder as its ItemCallback.
 */
package app.home.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.GoodsItem;
import com.hz.purchase.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import app.home.banner.BannerImageAdapter2;
import app.home.sale.GoodsListLoader;
import app.area.adapter.AreaGoodsAdapter;
import app.util2.DensityUtil;
import app.util2.TextDrawableUtils;
import app.util2.DensityUtils;
import app.util2.GoodsUtils;
import app.shop.core.util.GoodsNavigator;
import app.api.request.ImageLoadUtils;
import app.home.hot.SpacingItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class BannerSectionHolder extends RecyclerView.ViewHolder implements GoodsListLoader.ItemCallback {
    public GoodsItem goodsItem;
    /**
     * Sub-item of the bound section found by the Combined…Goods pattern in bind, or null when none
     * matched. It decides which goods are shown, which loader result is accepted and where grid
     * taps lead.
     */
    public GoodsItem combinedGoods;
    public AreaGoodsAdapter goodsAdapter;
    public RecyclerView goodsList;
    public Banner banner;
    public View defaultBg;
    public ImageView bgImage;
    public TextView title;
    public TextView subtitle;
    public TextView moreButton;

    public BannerSectionHolder(View itemView, int sectionType) {
        super(itemView);
        defaultBg = itemView.findViewById(R.id.vBgDefault);
        bgImage = itemView.findViewById(R.id.ivBg);
        title = itemView.findViewById(R.id.tvTitle);
        subtitle = itemView.findViewById(R.id.tvTitle2);
        moreButton = itemView.findViewById(R.id.tvBtnMore);
        banner = itemView.findViewById(R.id.banner);
        //设置adapter
        BannerImageAdapter2 bannerAdapter = new BannerImageAdapter2(itemView.getContext(), DensityUtil.dpToPx(itemView.getContext(), 8));
        banner.setAdapter(bannerAdapter);
        //UI设置
        banner.isAutoLoop(true);
        banner.setLoopTime(3000);
        banner.setIndicator(new CircleIndicator(itemView.getContext()));
        // Taps navigate only when the slide's data is a GoodsItem; a slide with any other data
        // type does nothing.
        banner.setOnBannerListener((data, position) -> {
            if(data instanceof GoodsItem){
                GoodsNavigator.dispatchGoodsItem(itemView.getContext(), (GoodsItem)data);
            }
        });

        goodsList = itemView.findViewById(R.id.rvGoods);
        // Two fixed columns scrolling vertically, so the at most four goods shown form at most two
        // rows.
        GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(itemView.getContext(), 2);
        staggeredGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        goodsList.setLayoutManager(staggeredGridLayoutManager);
        goodsAdapter = new AreaGoodsAdapter();
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            onGoodsClick(itemView, adapter, view, position);
        });
        goodsList.setAdapter(goodsAdapter);
        goodsList.addItemDecoration(new SpacingItemDecoration(2, DensityUtils.dpToPx(itemView.getContext(), 3f), false));

        moreButton.setOnClickListener((v) -> {
            onMoreClick(itemView, v);
        });

        // sectionType 3 gets one colour for the texts and the selected indicator, plus the
        // icon_area_right_2 arrow. Every other value gets the second colour and icon_area_right_1.
        // The scheme is set once here, and bind never changes it.
        if(sectionType==3){
            title.setTextColor(Color.parseColor("#2693FF"));
            subtitle.setTextColor(Color.parseColor("#2693FF"));
            moreButton.setTextColor(Color.parseColor("#2693FF"));
            TextDrawableUtils.setRightDrawable(moreButton, R.mipmap.icon_area_right_2, 14, 14);
            banner.setIndicatorSelectedColor(Color.parseColor("#2693FF"));
        }else{
            title.setTextColor(Color.parseColor("#A66A11"));
            subtitle.setTextColor(Color.parseColor("#A66A11"));
            moreButton.setTextColor(Color.parseColor("#A66A11"));
            TextDrawableUtils.setRightDrawable(moreButton, R.mipmap.icon_area_right_1, 14, 14);
            banner.setIndicatorSelectedColor(Color.parseColor("#A66A11"));
        }
    }

    /**
     * The tapped position is not used, so every cell leads to the same target. combinedGoods wins
     * when its targetType is positive; otherwise the whole section is dispatched if its targetType
     * is positive. With neither, the tap does nothing.
     */
    private void onGoodsClick(View itemView, BaseQuickAdapter adapter, View view, int position) {
        if(combinedGoods!=null && combinedGoods.getTargetType()>0){
            GoodsNavigator.dispatchGoodsItem(itemView.getContext(), combinedGoods);
        } else if(goodsItem!=null && goodsItem.getTargetType()>0){
            GoodsNavigator.dispatchGoodsItem(itemView.getContext(), goodsItem);
        }
    }
    /**
     * Dispatches the section without checking targetType; bind hides this button whenever
     * targetType is zero or less.
     */
    private void onMoreClick(View itemView, View v) {
        if(goodsItem!=null){
            GoodsNavigator.dispatchGoodsItem(itemView.getContext(), goodsItem);
        }
    }

    @Override
    public void onItemLoaded(GoodsItem section) {
        // Identity, not equality. Because holders are recycled, a load started for an earlier
        // section can finish after bind has moved on, and only the result for the currently bound
        // combinedGoods is shown.
        if(combinedGoods==section && combinedGoods.localAsyncGoods!=null){
            // Capped at four: for example, 7 loaded goods show items 0 to 3 through a subList view
            // of the loaded list.
            if(combinedGoods.localAsyncGoods.size()>4){
                showGoods(combinedGoods.localAsyncGoods.subList(0, 4));
            }else{
                showGoods(combinedGoods.localAsyncGoods);
            }
        }
    }

    public void bind(GoodsItem section) {
        goodsItem = section;
        // A null or empty background URL shows the default background view instead of the image.
        if(TextUtils.isEmpty(section.getBackgroundImg())){
            defaultBg.setVisibility(View.VISIBLE);
            bgImage.setVisibility(View.GONE);
        }else{
            defaultBg.setVisibility(View.GONE);
            bgImage.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(bgImage, section.getBackgroundImg());
        }

        if(TextUtils.isEmpty(section.getName())){
            title.setText("");
        }else{
            title.setText(section.getName());
        }
        if(TextUtils.isEmpty(section.getTitle())){
            subtitle.setText("");
        }else{
            subtitle.setText(section.getTitle());
        }
        if(section.getTargetType()>0){
            moreButton.setVisibility(View.VISIBLE);
        }else{
            moreButton.setVisibility(View.GONE);
        }
        // Banner slides come from the sub-item GoodsUtils.findLastByPosition returns for names of
        // the form Combined, digits, Picture. It is used only when its emptyData is 0.
        GoodsItem bannerSectionItem = GoodsUtils.findLastByPosition(section, "Combined(\\d+)Picture");
        if(bannerSectionItem!=null && bannerSectionItem.emptyData==0){
            banner.setDatas(bannerSectionItem.getItems());
        }else{
            // An empty list clears any slides a recycled holder still shows from a previous
            // section.
            banner.setDatas(new ArrayList<>());
        }

        //商品处理
        combinedGoods = GoodsUtils.findLastByPosition(section, "Combined(\\d+)Goods");
        // combinedGoods is reassigned on every bind, even to null, so a late onItemLoaded for the
        // old sub-item fails its identity check. When nothing has been fetched yet, the grid is
        // cleared first. A load is then started with the first item's apiParams, and with no items
        // the grid stays empty.
        if(combinedGoods!=null && combinedGoods.emptyData==0){
            if(combinedGoods.localAsyncGoods==null){
                showGoods(new ArrayList<>());
                //没有显示的数据，需要加载商品
                if(combinedGoods.getItems().size()>0){
                    new GoodsListLoader(combinedGoods, combinedGoods.getItems().get(0).apiParams, this).load(1, 4);
                }
            }else{
                // Goods already fetched on an earlier bind are shown directly, capped at four as
                // in onItemLoaded.
                if(combinedGoods.localAsyncGoods.size()>4){
                    showGoods(combinedGoods.localAsyncGoods.subList(0, 4));
                }else{
                    showGoods(combinedGoods.localAsyncGoods);
                }
            }
        }else{
            showGoods(new ArrayList<>());
        }
    }
    /**
     * Replaces the adapter data wholesale; the four-item cap is applied by the callers, not here.
     */
    public final void showGoods(List<GoodsItem> goodsList){
        goodsAdapter.setNewData(goodsList);
    }
}
