/*
 * Binds a topic block made of a header (image, name, title and more button), a banner built from
 * the first sub-topic and a two-column goods grid built from the second. Clicks go through
 * GoodsNavigator. The header opens the topic, a banner slide opens the matching goods of the first
 * sub-topic, and any grid cell opens the second sub-topic's target or, failing that, the topic's
 * own. bind stores topicItem and subTopicItem so the click handlers read the latest data.
 */
package app.home.section;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyImageView;
import com.github.obtevo.MyRelativeLayout;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.ThemeColor;
import com.hz.purchase.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;

import app.api.request.ImageLoadUtils;
import app.home.adapter.GoodsStyle1Adapter;
import app.home.hot.SpacingItemDecoration;
import app.util2.DensityUtil;
import app.shop.core.util.GoodsNavigator;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 标题广告
 */
public class TopicAdHolder extends RecyclerView.ViewHolder  {

    public MyRelativeLayout layoutRoot;
    public MyImageView imageView;
    public MyTextView titleText;
    public MyTextView subtitleText;
    public MyTextView moreButton;

    public Banner<String, BannerImageAdapter<String>> bannerView;
    public RecyclerView goodsRecycler;

    public GoodsItem topicItem;
    public GoodsItem subTopicItem;
    public Context context;

    public TopicAdHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        layoutRoot = itemView.findViewById(R.id.ll_ad1);
        imageView = itemView.findViewById(R.id.iv_ad_1);
        titleText = itemView.findViewById(R.id.tv_title1);
        subtitleText = itemView.findViewById(R.id.tv_title1_1);
        moreButton = itemView.findViewById(R.id.tvBtnMore);

        bannerView = itemView.findViewById(R.id.banner_ad1);
        goodsRecycler = itemView.findViewById(R.id.rv_ad1_goods);

        // The layout manager and spacing are set once here, and each bind only swaps the adapter;
        // adding the decoration in bind would stack another one on every bind.
        GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 2);
        goodsRecycler.setLayoutManager(layoutManager);
        
        int itemSpacing = DensityUtil.dpToPx(itemView.getContext(), 6.0F);
        goodsRecycler.addItemDecoration(new SpacingItemDecoration(2, itemSpacing, true));

    }

    /**
     * Only attached when the topic's targetType is positive; see bind.
     */
    private void _onLayoutClick(View view) {
        GoodsNavigator.dispatchGoodsItem(context, topicItem);
    }

    private void _onBannerClick(Object data, int pos) {
        // pos is the slide index and picks from the first sub-topic's items. A missing sub-topic,
        // a null list or an out-of-range pos throws, and the tap is dropped.
        try {
            GoodsItem child = topicItem.getSubTopic().get(0);
            GoodsItem goods = child.getItems().get(pos);
            GoodsNavigator.dispatchGoodsItem(context, goods);
        } catch (Exception e) {}
    }

    /**
     * The tapped position is not used, so every cell leads to the same place. Example:
     * subTopicItem with targetType 0 and topicItem with 2 goes to topicItem; if both are 0,
     * nothing happens.
     */
    private void _onSubGoodsClick(BaseQuickAdapter adapter, View view, int position) {
        if (subTopicItem != null && subTopicItem.getTargetType() > 0) {
            GoodsNavigator.dispatchGoodsItem(context, subTopicItem);
        } else if (topicItem.getTargetType() > 0) {
            GoodsNavigator.dispatchGoodsItem(context, topicItem);
        }
    }

    public void bind(ThemeColor themeColor, GoodsItem goodsItem) {
        topicItem = goodsItem;

        moreButton.setSolidColor(themeColor.getBackgroundColor());
        moreButton.applyBackground();

        titleText.setText(topicItem.getName());
        subtitleText.setText(topicItem.getTitle());

        ImageLoadUtils.loadImageWithPlaceholder(imageView, topicItem.getBackgroundImg(), R.drawable.main_item_bg_8, R.drawable.main_item_bg_8);

        // A positive targetType shows the more button and makes the header clickable. Otherwise
        // the listener is cleared, so a recycled holder doesn't keep the previous topic's click,
        // and INVISIBLE keeps the button's space.
        if (topicItem.getTargetType() > 0) {
            moreButton.setVisibility(View.VISIBLE);
            layoutRoot.setOnClickListener(view -> _onLayoutClick(view));
        } else {
            moreButton.setVisibility(View.INVISIBLE);
            layoutRoot.setOnClickListener(null);
        }

        Banner<String, BannerImageAdapter<String>> banner = bannerView;
        // Example: a topic with one sub-topic shows the banner from index 0 and an empty grid;
        // with none, the banner is hidden but still takes up its space.
        if (topicItem.getSubTopic() != null && topicItem.getSubTopic().size() > 0) {
            bannerView.setVisibility(View.VISIBLE);
            BannerHelper.setupGoodsBanner(context, banner, topicItem.getSubTopic().get(0));
            bannerView.setOnBannerListener((data, pos) -> _onBannerClick(data, pos));
        } else {
            bannerView.setVisibility(View.INVISIBLE);
        }

        // The grid needs at least two sub-topics; with fewer, null is passed, and bindSubTopic
        // turns it into an empty list.
        if (topicItem.getSubTopic() != null && topicItem.getSubTopic().size() > 1) {
            bindSubTopic(themeColor, topicItem.getSubTopic().get(1));
        } else {
            bindSubTopic(themeColor, null);
        }
    }

    /**
     * Stores item as subTopicItem for the grid click handler and installs a new adapter in both
     * branches, so the previous topic's goods never stay on screen.
     */
    public final void bindSubTopic(ThemeColor themeColor, GoodsItem item) {
        subTopicItem = item;

        // 无数据时设置空列表
        if (item == null || item.getItems() == null || item.getItems().size() == 0) {
            // The empty adapter gets no click listener, so an empty grid has no taps to handle.
            GoodsStyle1Adapter goodsType1Adapter = new GoodsStyle1Adapter(themeColor, new ArrayList<>());
            goodsRecycler.setAdapter(goodsType1Adapter);
            return;
        }

        GoodsStyle1Adapter goodsType1Adapter = new GoodsStyle1Adapter(themeColor, item.getItems());
        // Goods clicks go to _onSubGoodsClick, which uses the sub-topic's or the topic's target,
        // not the tapped goods.
        goodsType1Adapter.setOnItemClickListener((adapter, view, position) -> _onSubGoodsClick(adapter, view, position));
        goodsRecycler.setAdapter(goodsType1Adapter);
    }
}
