/*
 * Feeds a RecyclerView with a mixed list of area sections, each a GoodsItem whose position string
 * picks its layout. setItems replaces the list and refreshes it. getItemViewType maps each item to
 * a numeric type, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * casts the holder back and hands it the item. The three switches must stay in step: a type code
 * added to one but not the others either falls to the placeholder row or fails on the cast.
 * spanCount is passed on to most holders for their own layout.
 */
package app.area.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.GoodsItem;
import com.hz.purchase.R;

import app.home.holder.AreaCardHolder;
import app.home.holder.BannerSectionHolder;
import app.home.holder.BannerViewHolder;
import app.home.holder.CombinedAdvViewHolder;
import app.home.holder.ConsultViewHolder;
import app.home.holder.GoodsSectionHolder;
import app.home.holder.IconGoodsHolder;
import app.home.holder.ImageRowHolder;
import app.home.holder.NameViewHolder;
import app.timer.CountDownHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 专区商品列表
 */
public class AreaFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Column count handed to most holders at creation; ImageRowHolder and the placeholder holder
     * do not receive it.
     */
    public int spanCount;
    public long lastRefreshTime = 0;
    public CountDownHelper cacheHelper = null;
    public long lastLoadTime = 0;

    public AreaFeedAdapter(Context context, int spanCount) {
        this.context = context;
        this.spanCount = spanCount;
    }

    /**
     * Adapter-owned list: setItems empties and refills it instead of keeping the caller's list, so
     * later changes to the caller's list do not reach the adapter until setItems is called again.
     */
    public List<GoodsItem> items = new ArrayList<>();

    public void setItems(List<GoodsItem> items) {
        this.items.clear();
        this.items.addAll(items);
        // A full refresh is needed because both the count and the view type at existing positions
        // may change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 根据不同的Position类型，创建不同的ViewHolder
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        //空数据
        if (items.get(position).getEmptyData() == 1) {
            // Items flagged as empty data get type 100, which has no case in the create switch and
            // so gets the placeholder name row.
            return 100;
        } else {
            // The checks run in order, so the exact names GoodsWaterfall and Goods1 must come
            // before the Goods prefix test or they would be caught as 109. For example
            // PictureAdvertising2 gives 102, CombinedAdvertisement3 gives 105, GoodsWaterfall
            // gives 118, Goods1 gives 108 and Goods4 gives 109.
            String position2 = items.get(position).getPosition();

            //图片广告
            if (position2.startsWith("PictureAdvertising")) {
                return 102;
            } else if ("CombinedAdvertisement1".equals(position2)) {
                return 104;
            } else if ("CombinedAdvertisement2".equals(position2) || "CombinedAdvertisement3".equals(position2) || "CombinedAdvertisement4".equals(position2)) {
                return 105;
            } else if ("CombinedAdvertisement5".equals(position2)) {
                return 106;
            } else if ("CombinedAdvertisement6".equals(position2)) {
                return 107;
            } else if ("GoodsWaterfall".equals(position2)) {
                return 118;
            } else if ("Goods1".equals(position2)) {
                return 108;
            } else if (position2.startsWith("Goods")) {
                return 109;
            } else {
                String errPosi = "position:" + position2 + "__" + items.get(position).getName();
                // Unrecognised position strings also fall back to type 100 and the placeholder
                // row.
                return 100;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodsItem data = items.get(position);
        // Switching on the holder's own type keeps each cast matched to the class
        // onCreateViewHolder built for that type.
        switch (holder.getItemViewType()) {
            case 102:
                BannerViewHolder bvh2 = (BannerViewHolder) holder;
                bvh2.bindBanner(data);
                break;
            case 104:    //图片行广告1句话（每行3小块）
                ImageRowHolder ihh = (ImageRowHolder) holder;
                ihh.bind(data);
                break;
            case 105:    //图片行广告3个小块
                BannerSectionHolder issh = (BannerSectionHolder) holder;
                issh.bind(data);
                break;
            case 106:    //图片行广告2行
                CombinedAdvViewHolder cadv = (CombinedAdvViewHolder) holder;
                cadv.bind(data);
                break;
            case 107:    //资讯咨询：图片+2个文字链接
                ConsultViewHolder civ = (ConsultViewHolder) holder;
                civ.bind(data);
                break;
            case 118:
                IconGoodsHolder igh = (IconGoodsHolder) holder;
                igh.bind(data);
                break;
            case 108:
                AreaCardHolder agh = (AreaCardHolder) holder;
                agh.bind(data);
                break;
            case 109:
                GoodsSectionHolder gsh = (GoodsSectionHolder) holder;
                gsh.bind(data);
                break;
            default:
                // Covers type 100 and any type without a case, showing the item name and its
                // position string as plain text.
                NameViewHolder nvh = (NameViewHolder) holder;
                nvh.nameView.setText("空数据:" + data.getName() + "___position" + data.position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 102: // 专区轮播
                View bannerAreaView2 = inflater.inflate(R.layout.layout_area_picture, parent, false);
                return new BannerViewHolder(bannerAreaView2, spanCount);
            case 104:                   //图片广告一行3个
                View imgAdv1View = inflater.inflate(R.layout.layout_area_group_adv_1, parent, false);
                return new ImageRowHolder(imgAdv1View);
            case 105:    //图片广告一行3个
                View imgAdvView = inflater.inflate(R.layout.layout_area_group_adv_2, parent, false);
                return new BannerSectionHolder(imgAdvView, spanCount);
            case 106:    //组合广告一行2个
                View combinedAdvView = inflater.inflate(R.layout.layout_area_group_adv_3, parent, false);
                return new CombinedAdvViewHolder(combinedAdvView, spanCount);
            case 107:    //咨询广告一行3个
                View consultView = inflater.inflate(R.layout.layout_area_consult_adv, parent, false);
                return new ConsultViewHolder(consultView, spanCount);
            case 108:    //商品列表（1行3）
                View goodsView = inflater.inflate(R.layout.layout_area_goods_adv_1, parent, false);
                return new AreaCardHolder(goodsView, spanCount);
            case 118:    //商品瀑布流
                View goodsFlowView = inflater.inflate(R.layout.layout_area_goods_flow, parent, false);
                return new IconGoodsHolder(goodsFlowView, spanCount);
            case 109:    //商品
                View goodsSection = inflater.inflate(R.layout.layout_area_goods_adv_2, parent, false);
                return new GoodsSectionHolder(goodsSection, spanCount);
            // Pairs with the bind default: both build and expect NameViewHolder for every unlisted
            // type.
            default:
                View nameView = inflater.inflate(R.layout.layout_main_other, parent, false);
                return new NameViewHolder(nameView);
        }
    }

}
