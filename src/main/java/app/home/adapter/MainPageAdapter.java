/*
 * Turns a list of home page section records into the rows of one RecyclerView. getItemViewType
 * maps each record's emptyData flag and position string to a view type number, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder casts the holder back and hands it
 * to one bind method per section. Several bind methods build a fresh child adapter from the
 * record's items or subTopic list, colour the more button with themeColor and wire clicks that end
 * in GoodsNavigator.dispatchGoodsItem, while the rest pass the record to the holder's own bind.
 * The flash sale section shares one CountDownHelper and the FlashCardHolder it drives through the
 * adapter's fields, started or stopped on each bind.
 */
package app.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.ThemeColor;
import com.gardevan.yyg.main.home.viewholder.TransformersPinpaiLayout;
import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.hz.purchase.R;
import com.youth.banner.Banner;

import app.api.request.ImageLoadUtils;
import app.home.hot.SpacingItemDecoration;
import app.home.section.Ad3GoodsHolder;
import app.home.section.Ad4GoodsHolder;
import app.home.section.BannerAdHolder;
import app.home.section.BannerHelper;
import app.home.section.BrandViewHolder;
import app.home.section.ChannelViewHolder;
import app.home.section.DiamondViewHolder;
import app.home.section.EmptyViewHolder;
import app.home.section.FlashCardHolder;
import app.home.section.GoodsViewHolder;
import app.home.section.GroupBuyHolder;
import app.home.section.HorizontalBannerHolder;
import app.home.section.LiveViewHolder;
import app.home.section.NewPersonViewHolder;
import app.home.section.NoticeHolder;
import app.home.section.RecommendHolder;
import app.home.section.ReturnGoodsHolder;
import app.home.section.TempAdHolder;
import app.home.section.TetuiBrandViewHolder;
import app.home.section.ThemeListHolder;
import app.home.section.TopicAdHolder;
import app.timer.CountDownHelper;
import app.util2.DensityUtil;
import app.shop.core.util.GoodsNavigator;
import app.util2.GoodsUtils;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页主列表适配器
 * 作用: 负责首页主列表内容的加载和展示
 */
public class MainPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 当前计时中的秒杀区块
    public FlashCardHolder flashSaleHolder;
    public long startTime = 0L;
    // 秒杀倒计时
    public CountDownHelper countDownTimer = null;
    public long lastTime = 0L;
    // 当前上下文
    public Context context;
    // 商品列表
    public List<com.gardevan.yyg.bean.common.GoodsItem> goodsList;
    // 主题色
    public ThemeColor themeColor;
    public List<com.gardevan.yyg.bean.common.GoodsItem> filteredGoods;

    /**
     * 构造方法
     * @param context 上下文
     * @param goodsList 商品列表
     * @param themeColor 主题色
     */
    public MainPageAdapter(Context context, List<com.gardevan.yyg.bean.common.GoodsItem> goodsList, ThemeColor themeColor) {
        // Stores the caller's list object itself rather than a copy, so changes the caller makes
        // to it show once a notify method is called; themeColor is read again on every bind and
        // passed to holders created afterwards.
        this.context = context;
        this.goodsList = goodsList;
        this.themeColor = themeColor;
        this.filteredGoods = new ArrayList<>();
    }

    /**
     * 主题色改变
     * @param themeColor 主题色对象
     */
    public void setThemeColor(ThemeColor themeColor) {
        // The bind methods read themeColor when they run, so the full rebind that follows is what
        // repaints buttons, arrows and child adapters; no row is added, removed or moved.
        this.themeColor = themeColor;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One row per record with no header or footer rows, so adapter positions index goodsList
        // directly in getItemViewType and onBindViewHolder.
        return goodsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The emptyData flag wins over the position string: a record flagged 1 gets type 100 and
        // the empty layout whatever section it names.
        if (goodsList.get(position).getEmptyData() == 1) {
            return 100;
        }
        // Comparing with the literal on the left means a null position falls through to the final
        // else and yields 100 instead of throwing. The numbers are not in string order, for
        // example appMainPageBanner2 maps to 19 while recommend maps to 18, and the three banner
        // positions map to 17, 19 and 20, which share one holder class.
        String posId = goodsList.get(position).getPosition();
        if ("appMainPageEntry".equals(posId)) {
            return 1;
        } else if ("appMainPageNewPerson".equals(posId)) {
            return 2;
        } else if ("appMainPageFlashSale".equals(posId)) {
            return 3;
        } else if ("pcMainPageBoardcast".equals(posId)) {
            return 4;
        } else if ("appMainPageBrand".equals(posId)) {
            return 5;
        } else if ("appMainPageChannel".equals(posId)) {
            return 6;
        } else if ("appMainPageLive".equals(posId)) {
            return 7;
        } else if ("appMainPageRecommendBrand".equals(posId)) {
            return 8;
        } else if ("appMainPageRecommendGoods".equals(posId)) {
            return 10;
        } else if ("appMainPageReserve1".equals(posId)) {
            return 11;
        } else if ("appMainPageReserve2".equals(posId)) {
            return 12;
        } else if ("appMainPageReserve3".equals(posId)) {
            return 13;
        } else if ("appMainPageReserve4".equals(posId)) {
            return 14;
        } else if ("appMainPageReserve5".equals(posId)) {
            return 15;
        } else if ("bothGroupPurchase".equals(posId)) {
            return 16;
        } else if ("appMainPageBanner1".equals(posId)) {
            return 17;
        } else if ("appMainPageBanner2".equals(posId)) {
            return 19;
        } else if ("appMainPageBanner3".equals(posId)) {
            return 20;
        } else if ("recommend".equals(posId)) {
            return 18;
        } else if ("thematicActivitiesTradeIn".equals(posId)) {
            return 21;
        } else {
            // Any position string not listed above becomes type 100 and is drawn with the empty
            // layout.
            return 100;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each layout is inflated against the parent with attachToRoot false, so its root gets
        // layout params from the RecyclerView while attaching the view is left to the RecyclerView
        // itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1: {
                View view = inflater.inflate(R.layout.layout_jingangqu, parent, false);
                return new DiamondViewHolder(view);
            }
            case 2: {
                View view = inflater.inflate(R.layout.layout_xinren, parent, false);
                // This holder gets themeColor at creation; setThemeColor later only changes the
                // adapter field, which bindNewPersonRow reads again on each bind.
                return new NewPersonViewHolder(view, themeColor);
            }
            case 3: {
                View view = inflater.inflate(R.layout.layout_miaosha, parent, false);
                return new FlashCardHolder(view);
            }
            case 4: {
                View view = inflater.inflate(R.layout.layout_notice, parent, false);
                return new NoticeHolder(view);
            }
            case 5: {
                View view = inflater.inflate(R.layout.layout_type_5, parent, false);
                return new BrandViewHolder(view);
            }
            case 6: {
                View view = inflater.inflate(R.layout.layout_type_6, parent, false);
                return new ChannelViewHolder(view);
            }
            case 7: {
                View view = inflater.inflate(R.layout.layout_type_7, parent, false);
                // This holder receives the adapter's stored context, not parent.getContext().
                return new LiveViewHolder(view, context);
            }
            case 8: {
                View view = inflater.inflate(R.layout.layout_type_8, parent, false);
                return new TetuiBrandViewHolder(view);
            }
            case 10: {
                View view = inflater.inflate(R.layout.layout_type_10, parent, false);
                return new ReturnGoodsHolder(view);
            }
            case 11: {
                View view = inflater.inflate(R.layout.layout_type_11, parent, false);
                return new TopicAdHolder(view);
            }
            case 12: {
                View view = inflater.inflate(R.layout.layout_type_12, parent, false);
                return new BannerAdHolder(view);
            }
            case 13: {
                View view = inflater.inflate(R.layout.layout_type_13, parent, false);
                return new Ad3GoodsHolder(view);
            }
            case 14: {
                View view = inflater.inflate(R.layout.layout_type_14, parent, false);
                return new Ad4GoodsHolder(view);
            }
            case 15: {
                View view = inflater.inflate(R.layout.layout_type_15, parent, false);
                return new TempAdHolder(view);
            }
            case 16: {
                View view = inflater.inflate(R.layout.layout_type_16, parent, false);
                return new GroupBuyHolder(view);
            }
            case 17: {
                View view = inflater.inflate(R.layout.layout_type_17, parent, false);
                return new HorizontalBannerHolder(view);
            }
            case 18: {
                View view = inflater.inflate(R.layout.layout_type_18, parent, false);
                return new RecommendHolder(view);
            }
            case 19: {
                // Types 19 and 20 reuse the type 17 layout and holder; as separate view types they
                // are recycled only among rows of the same number.
                View view = inflater.inflate(R.layout.layout_type_17, parent, false);
                return new HorizontalBannerHolder(view);
            }
            case 20: {
                View view = inflater.inflate(R.layout.layout_type_17, parent, false);
                return new HorizontalBannerHolder(view);
            }
            case 21: {
                View view = inflater.inflate(R.layout.layout_type_21, parent, false);
                return new ThemeListHolder(view);
            }
            default: {
                // Type 100 and any number without a case land here, and onBindViewHolder has no
                // case for them, so the empty layout is shown without binding.
                View view = inflater.inflate(R.layout.layout_main_empty, parent, false);
                return new EmptyViewHolder(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The switch reads the holder's own view type, so each cast matches the class
        // onCreateViewHolder built for that number; adding a section needs matching changes in
        // getItemViewType, onCreateViewHolder and this switch.
        com.gardevan.yyg.bean.common.GoodsItem item = goodsList.get(position);
        switch (holder.getItemViewType()) {
            case 1:
                bindEntryGrid((DiamondViewHolder) holder, item);
                break;
            case 2:
                bindNewPersonRow((NewPersonViewHolder) holder, item);
                break;
            case 3:
                bindFlashSale((FlashCardHolder) holder, item);
                break;
            case 4:
                bindNotice((NoticeHolder) holder, item);
                break;
            case 5:
                bindTypeFive((BrandViewHolder) holder, item);
                break;
            case 6:
                bindChannelGrid((ChannelViewHolder) holder, item);
                break;
            case 7:
                bindRecommendStrip((LiveViewHolder) holder, item);
                break;
            case 8:
                bindBrandLayout((TetuiBrandViewHolder) holder, item);
                break;
            case 10:
                bindSolidHeaderRow((ReturnGoodsHolder) holder, item);
                break;
            case 11:
                bindPinnedGoods((TopicAdHolder) holder, item);
                break;
            case 12:
                bindGoodsCarouselRow((BannerAdHolder) holder, item);
                break;
            case 13:
                bindSubTopicGrid((Ad3GoodsHolder) holder, item);
                break;
            case 14:
                bindSubTopicStrip((Ad4GoodsHolder) holder, item);
                break;
            case 15:
                bindTwoBannerRow((TempAdHolder) holder, item);
                break;
            case 16:
                bindLinkedGoodsRow((GroupBuyHolder) holder, item);
                break;
            case 17:
                bindCarousel((HorizontalBannerHolder) holder, item);
                break;
            case 18:
                bindBannerSection((RecommendHolder) holder, item);
                break;
            case 19:
                bindCarousel((HorizontalBannerHolder) holder, item);
                break;
            case 20:
                bindCarousel((HorizontalBannerHolder) holder, item);
                break;
            case 21:
                bindBrandWall((ThemeListHolder) holder, item);
                break;
        }
    }

    // ================================================================================
    //  各类型区块的绑定方法
    // ================================================================================

    /**
     * 绑定 类型2: 新人专区 (appMainPageNewPerson)
     */
    public final void bindNewPersonRow(NewPersonViewHolder holder, com.gardevan.yyg.bean.common.GoodsItem item) {
        // GONE removes the block from layout so the row takes no space; the else branch sets
        // VISIBLE again because a recycled holder may have been hidden by an earlier record.
        if (item.getEmptyData() == 1) {
            holder.newPersonLayout.setVisibility(View.GONE);
        } else {
            holder.newPersonLayout.setVisibility(View.VISIBLE);
            holder.title.setText(item.getName());
            // A null title hides the second line; a non-null string, even an empty one, shows it.
            if (item.getTitle() != null) {
                holder.title2.setText(item.getTitle());
                holder.title2.setVisibility(View.VISIBLE);
            } else {
                holder.title2.setVisibility(View.GONE);
            }

            // 设置新人商品列表
            if (item.getSubTopic() != null && item.getSubTopic().size() > 1) {
                // Sub topic index 1 holds the goods for the list and index 0 the red packet
                // picture, so the list is built only when at least two sub topics exist. With a
                // subTopic of size 1 the list is skipped, but the picture below can still load
                // from index 0.
                List<com.gardevan.yyg.bean.common.GoodsItem> newPersonItems = item.getSubTopic().get(1).getItems();
                com.chad.library.adapter.base.BaseQuickAdapter<com.gardevan.yyg.bean.common.GoodsItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> newPersonGoods = new NewUserGoodsAdapter(newPersonItems, themeColor);
                holder.newPersonList.setAdapter(newPersonGoods);
                // setHasFixedSize tells RecyclerView that changes to the adapter's contents do not
                // change the list's own size, so it can skip a relayout of the parent on such
                // changes.
                holder.newPersonList.setHasFixedSize(true);
                // Taps go to onRowItemClick with the record itself, which looks the tapped goods
                // up again in sub topic 1 by position, the same list this adapter was built from.
                newPersonGoods.setOnItemChildClickListener((adapter, view, position) ->
                        onRowItemClick(item, adapter, view, position)
                );
            }

            // 红包标题
            if (item.getSubTopic() != null && item.getSubTopic().size() > 0 && item.getSubTopic().get(0).getItems().size() != 0) {
                // The picture is the first item of sub topic 0, so that item list must not be
                // empty; tapping it opens sub topic 0 as a whole through
                // onFirstSubTopicImageClick, not the item.
                ImageLoadUtils.loadImage(holder.redPacketIcon, item.getSubTopic().get(0).getItems().get(0).getPicture());
                holder.redPacketIcon.setOnClickListener(view -> {
                    onFirstSubTopicImageClick(item, view);
                });
            }

            // 背景图
            if (item.getBackgroundImg() != null) {
                ImageLoadUtils.loadImage(holder.newPersonIcon, item.getBackgroundImg());
            }

            // 整个View的点击事件
            holder.itemView.setOnClickListener(view -> {
                onItemViewClick(item, view);
            });

            // "更多"按钮
            Drawable moreIcon = context.getDrawable(R.drawable.red_right_arrow);
            // The arrow drawable is tinted with the theme background colour and placed at the end
            // of the more text, matching the text colour set next.
            androidx.core.graphics.drawable.DrawableCompat.setTint(moreIcon, themeColor.getBackgroundColor());
            holder.moreText.setCompoundDrawablesWithIntrinsicBounds(null, null, moreIcon, null);
            holder.moreText.setTextColor(themeColor.getBackgroundColor());
            // INVISIBLE rather than GONE keeps the button's space when targetType is 0 or below,
            // so the title row keeps its layout; the click listener below is attached either way.
            holder.moreText.setVisibility(item.getTargetType() > 0 ? View.VISIBLE : View.INVISIBLE);
            // The more button and the whole row both open the record itself, through onCardClick
            // and onItemViewClick, which do the same thing.
            holder.moreText.setOnClickListener(view -> {
                onCardClick(item, view);
            });
        }
    }

    /**
     * 绑定 类型3: 限时秒杀 (appMainPageFlashSale)
     */
    public final void bindFlashSale(FlashCardHolder holder, com.gardevan.yyg.bean.common.GoodsItem item) {
        // isCardRunning is asked only after bind, so it sees the holder after this record has been
        // applied to it.
        holder.bind(item, themeColor);
        // A running card restarts the shared timer and becomes its target; any other state cancels
        // the timer and clears the target, so at most one flash sale holder is ticked at a time.
        if (holder.isCardRunning()) {
            startFlashSaleTimer(holder);
        } else {
            stopFlashSaleTimer();
        }
    }

    /**
     * 绑定 类型4: 公告栏 (pcMainPageBoardcast)
     */
    public final void bindNotice(NoticeHolder holder, com.gardevan.yyg.bean.common.GoodsItem item) {
        holder.bind(item);
    }

    /**
     * 绑定 类型5: 品牌专区 (appMainPageBrand)
     */
    public final void bindTypeFive(BrandViewHolder holder, com.gardevan.yyg.bean.common.GoodsItem item) {
        if (item.getEmptyData() == 1) {
            holder.brandLayout.setVisibility(View.GONE);
        } else {
            holder.brandLayout.setVisibility(View.VISIBLE);
            holder.titleText.setText(item.getName());
            // Name goes to the title and title to the subtitle, the same pairing the other
            // sections use.
            holder.subtitleText.setText(item.getTitle());

            // 品牌商品列表
            List<com.gardevan.yyg.bean.common.GoodsItem> brandItems = item.getSubTopic().get(0).getItems();
            // Index 0 of subTopic supplies the goods and index 1 the logos, so this section needs
            // at least two sub topics with item lists; new adapters are built on every bind.
            BrandGoodsAdapter brandGoodsAdapter = new BrandGoodsAdapter(themeColor, brandItems);
            holder.goodsList.setAdapter(brandGoodsAdapter);
            holder.goodsList.setHasFixedSize(true);

            // Logo列表
            List<com.gardevan.yyg.bean.common.GoodsItem> logoItems = item.getSubTopic().get(1).getItems();
            BrandLogoAdapter brandLogoAdapter = new BrandLogoAdapter(logoItems);
            holder.logoList.setAdapter(brandLogoAdapter);
            holder.logoList.setHasFixedSize(true);

            // 更多按钮
            if (item.getTargetType() > 0) {
                holder.moreButton.setVisibility(View.VISIBLE);
            } else {
                holder.moreButton.setVisibility(View.INVISIBLE);
            }

            // A tap anywhere on brandLayout opens the whole record through onTypeTwelveClick,
            // whether or not the more button is visible.
            holder.brandLayout.setOnClickListener(view -> {
                onTypeTwelveClick(item, view);
            });

            // 品牌背景图
            ImageLoadUtils.loadImage(holder.brandImage, item.getBackgroundImg());

            // 主题色
            holder.moreButton.setSolidColor(themeColor.getBackgroundColor());
            holder.moreButton.applyBackground();
        }
    }

    /**
     * 绑定 类型6: 频道列表 (appMainPageChannel)
     */
    public final void bindChannelGrid(ChannelViewHolder holder, com.gardevan.yyg.bean.common.GoodsItem item) {
        // The more button is coloured before any row is read, so it gets the theme colour even
        // when every row below is hidden.
        holder.moreButton.setSolidColor(themeColor.getBackgroundColor());
        holder.moreButton.applyBackground();

        // 10 dp turned into pixels for the screen density, used for the spacing decoration of rows
        // 3 and 4; on a 3x density screen that is 30 px.
        int spacing = DensityUtil.dpToPx(this.context, 10.0F);
        // The entry GoodsUtils.findLastByPosition returns for appMainPageChannelRow2 is handed to
        // the holder to bind; the loop below handles rows 1, 3 and 4.
        com.gardevan.yyg.bean.common.GoodsItem lastRow2 = GoodsUtils.findLastByPosition(item, "appMainPageChannelRow2");
        holder.bindData(themeColor, lastRow2);

        // 遍历所有频道区块
        for (int sessionIndex = 0; sessionIndex < item.getSubTopic().size(); sessionIndex++) {
            // Sub topics are matched by position string, so their order in the list does not
            // matter; getPosition must not be null because equals is called on it. A sub topic
            // with any other position string is skipped.
            if (item.getSubTopic().get(sessionIndex).getPosition().equals("appMainPageChannelRow1")) {
                // 第一行
                if (item.getSubTopic().get(sessionIndex).getEmptyData() == 1) {
                    holder.hangLayout.setVisibility(View.GONE);
                } else {
                    holder.hangLayout.setVisibility(View.VISIBLE);
                    // Row 1 fills three fixed slots, pd4, pd5 and pd6, by child index; children
                    // past index 2 are not shown.
                    for (int childIndex = 0; childIndex < item.getSubTopic().get(sessionIndex).getSubTopic().size(); childIndex++) {
                        com.gardevan.yyg.bean.common.GoodsItem childItem = item.getSubTopic().get(sessionIndex).getSubTopic().get(childIndex);
                        if (childIndex == 0) {
                            // 第一个子模块
                            if (childItem.getEmptyData() == 1) {
                                holder.pd4Layout.setVisibility(View.GONE);
                            } else {
                                holder.pd4Layout.setVisibility(View.VISIBLE);
                                holder.title4.setText(childItem.getName());
                                holder.title4Sub.setText(childItem.getTitle());

                                holder.pd4Layout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        GoodsNavigator.dispatchGoodsItem(context, childItem);
                                    }
                                });

                                // The first slot shows at most two goods: with 5 items subList(0,
                                // 2) keeps items 0 and 1, with 1 item subList(0, 1) keeps item 0.
                                // Because the sub list starts at 0, an adapter position also
                                // indexes childItem.getItems() in the click handler below.
                                List<com.gardevan.yyg.bean.common.GoodsItem> subItems = childItem.getItems().subList(0, Math.min(2, childItem.getItems().size()));
                                com.chad.library.adapter.base.BaseQuickAdapter<com.gardevan.yyg.bean.common.GoodsItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> subGoodsAdapter = new NewGoodsAdapter(themeColor, subItems);
                                subGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                    if (view.getId() == R.id.ll_item) {
                                        // A goods entry with a url and a non-zero targetType opens
                                        // itself; otherwise the tap opens the child module that
                                        // holds it.
                                        if (childItem.getItems().get(position).getUrl() != null && childItem.getItems().get(position).getTargetType() != 0) {
                                            GoodsNavigator.dispatchGoodsItem(context, childItem.getItems().get(position));
                                        } else {
                                            GoodsNavigator.dispatchGoodsItem(context, childItem);
                                        }
                                    }
                                });
                                // A one-column vertical grid stacks the at most two goods.
                                holder.channelList4.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
                                holder.channelList4.setAdapter(subGoodsAdapter);
                            }
                        } else if (childIndex == 1) {
                            // 第二个子模块
                            if (childItem.getEmptyData() == 1) {
                                holder.pd5Layout.setVisibility(View.GONE);
                            } else {
                                holder.pd5Layout.setVisibility(View.VISIBLE);
                                holder.title5.setText(childItem.getName());
                                holder.title5Sub.setText(childItem.getTitle());

                                holder.pd5Layout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        GoodsNavigator.dispatchGoodsItem(context, childItem);
                                    }
                                });

                                List<com.gardevan.yyg.bean.common.GoodsItem> subItems = childItem.getItems();
                                com.chad.library.adapter.base.BaseQuickAdapter<com.gardevan.yyg.bean.common.GoodsItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> subGoodsAdapter = new SubGoodsAdapter(themeColor, subItems);
                                subGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                    // Only taps on R.id.ml_img navigate; the full item list is
                                    // shown, so the position indexes childItem.getItems()
                                    // directly.
                                    if (view.getId() == R.id.ml_img) {
                                        if (childItem.getItems().get(position).getUrl() != null && childItem.getItems().get(position).getTargetType() != 0) {
                                            GoodsNavigator.dispatchGoodsItem(context, childItem.getItems().get(position));
                                        } else {
                                            GoodsNavigator.dispatchGoodsItem(context, childItem);
                                        }
                                    }
                                });
                                // The second and third slots both lay out all their goods in two
                                // columns.
                                holder.channelList5.setLayoutManager(new GridLayoutManager(context, 2));
                                holder.channelList5.setAdapter(subGoodsAdapter);
                                holder.channelList5.setHasFixedSize(true);

                                // Separate from item taps, a tap on the list view itself opens the
                                // child module through onGridRowClick.
                                holder.channelList5.setOnClickListener(view -> {
                                    onGridRowClick(childItem, view);
                                });
                            }
                        } else if (childIndex == 2) {
                            // 第三个子模块
                            if (childItem.getEmptyData() == 1) {
                                holder.pd6Layout.setVisibility(View.GONE);
                            } else {
                                holder.pd6Layout.setVisibility(View.VISIBLE);
                                holder.title6.setText(childItem.getName());
                                holder.title6Sub.setText(childItem.getTitle());

                                // Here the slot container routes through onGridMoreClick, which
                                // also dispatches the child module.
                                holder.pd6Layout.setOnClickListener(view -> {
                                    onGridMoreClick(childItem, view);
                                });

                                List<com.gardevan.yyg.bean.common.GoodsItem> subItems = childItem.getItems();
                                com.chad.library.adapter.base.BaseQuickAdapter<com.gardevan.yyg.bean.common.GoodsItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> subGoodsAdapter = new SubGoodsAdapter(themeColor, subItems);
                                subGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                    if (view.getId() == R.id.ml_img) {
                                        if (childItem.getItems().get(position).getUrl() != null && childItem.getItems().get(position).getTargetType() != 0) {
                                            GoodsNavigator.dispatchGoodsItem(context, childItem.getItems().get(position));
                                        } else {
                                            GoodsNavigator.dispatchGoodsItem(context, childItem);
                                        }
                                    }
                                });
                                holder.channelList6.setLayoutManager(new GridLayoutManager(context, 2));
                                holder.channelList6.setAdapter(subGoodsAdapter);
                                holder.channelList6.setHasFixedSize(true);
                            }
                        }
                    }
                }
            } else if (item.getSubTopic().get(sessionIndex).getPosition().equals("appMainPageChannelRow3")) {
                // 第三行
                if (item.getSubTopic().get(sessionIndex).getEmptyData() == 1) {
                    holder.channelList7.setVisibility(View.GONE);
                } else {
                    holder.channelList7.setVisibility(View.VISIBLE);
                    // Row 3's own sub topics feed a two-column ChannelSectionAdapter built with
                    // the adapter's context.
                    ChannelSectionAdapter sectionAdapter = new ChannelSectionAdapter(themeColor, item.getSubTopic().get(sessionIndex).getSubTopic(), this.context);
                    holder.channelList7.setLayoutManager(new GridLayoutManager(this.context, 2));
                    holder.channelList7.setAdapter(sectionAdapter);

                    // A recycled holder runs this again on each bind, so the spacing decoration is
                    // added only while the list has none, or while slot 0 reads null; RecyclerView
                    // sums the offsets of every decoration, so adding one per bind would widen the
                    // gaps. The 2 passed first equals the grid's column count.
                    if (holder.channelList7.getItemDecorationCount() > 0) {
                        if (holder.channelList7.getItemDecorationAt(0) == null) {
                            holder.channelList7.addItemDecoration(new SpacingItemDecoration(2, spacing, false));
                        }
                    } else {
                        holder.channelList7.addItemDecoration(new SpacingItemDecoration(2, spacing, false));
                    }
                    holder.channelList7.setHasFixedSize(true);
                }
            } else if (item.getSubTopic().get(sessionIndex).getPosition().equals("appMainPageChannelRow4")) {
                // 第四行
                if (item.getSubTopic().get(sessionIndex).getEmptyData() == 1) {
                    holder.channelList8.setVisibility(View.GONE);
                } else {
                    holder.channelList8.setVisibility(View.VISIBLE);
                    ChannelSectionAdapter sectionAdapter = new ChannelSectionAdapter(themeColor, item.getSubTopic().get(sessionIndex).getSubTopic(), this.context);
                    holder.channelList8.setLayoutManager(new GridLayoutManager(this.context, 2));
                    holder.channelList8.setAdapter(sectionAdapter);

                    // Same single-decoration guard as row 3, applied to row 4's list.
                    if (holder.channelList8.getItemDecorationCount() > 0) {
                        if (holder.channelList8.getItemDecorationAt(0) == null) {
                            holder.channelList8.addItemDecoration(new SpacingItemDecoration(2, spacing, false));
                        }
                    } else {
                        holder.channelList8.addItemDecoration(new SpacingItemDecoration(2, spacing, false));
                    }
                    holder.channelList8.setHasFixedSize(true);
                }
            }
        }
    }

    /**
     * 绑定 类型7: 直播 (appMainPageLive)
     */
    public final void bindRecommendStrip(LiveViewHolder holder, com.gardevan.yyg.bean.common.GoodsItem item) {
        // The live holder receives the theme and the record and binds itself.
        holder.bind(themeColor, item);
    }

    /**
     * 绑定 类型8: 推荐品牌 (appMainPageRecommendBrand)
     */
    public final void bindBrandLayout(TetuiBrandViewHolder holder, com.gardevan.yyg.bean.common.GoodsItem item) {
        // The more button is coloured before the emptyData check, so it is coloured even for a
        // record that hides the layout.
        holder.moreButton.setSolidColor(themeColor.getBackgroundColor());
        holder.moreButton.applyBackground();

        if (item.getEmptyData() == 1) {
            holder.brandLayout.setVisibility(View.GONE);
        } else {
            holder.brandLayout.setVisibility(View.VISIBLE);
            holder.titleText.setText(item.getName());
            holder.subtitleText.setText(item.getTitle());
            TransformersPinpaiLayout transformersLayout = holder.transformersLayout;
            // setData gets the record's items and a creator that builds a GoodsViewHolder with the
            // current themeColor on the item_new_main_goods_3 layout; updateData is then called
            // with the same list.
            transformersLayout.setData(item.getItems(), new TransformersHolderCreator<com.gardevan.yyg.bean.common.GoodsItem>() {
                @Override
                public Holder<com.gardevan.yyg.bean.common.GoodsItem> createHolder(View view) {
                    return new GoodsViewHolder(view, themeColor);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_new_main_goods_3;
                }
            });

            transformersLayout.updateData(item.getItems());
            ImageLoadUtils.loadImage(holder.brandImage, item.getBackgroundImg());

            // The whole layout opens the record; this section sets the listener without checking
            // targetType.
            holder.brandLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodsNavigator.dispatchGoodsItem(context, item);
                }
            });
        }
    }

    /**
     * 绑定 类型10: 推荐商品 (appMainPageRecommendGoods)
     */
    public final void bindSolidHeaderRow(ReturnGoodsHolder holder, com.gardevan.yyg.bean.common.GoodsItem item) {
        holder.moreButton.setSolidColor(themeColor.getBackgroundColor());
        holder.moreButton.applyBackground();

        holder.titleText.setText(item.getName());
        holder.subtitleText.setText(item.getTitle());

        // TaggedGoodsAdapter shows the record's own items rather than a sub topic list, and a new
        // one replaces the old on every bind.
        TaggedGoodsAdapter goodsAdapter = new TaggedGoodsAdapter(themeColor, item.getItems());
        holder.goodsList.setAdapter(goodsAdapter);

        ImageLoadUtils.loadImage(holder.icon, item.getBackgroundImg());

        if (item.getTargetType() > 0) {
            holder.moreButton.setVisibility(View.VISIBLE);
        } else {
            holder.moreButton.setVisibility(View.INVISIBLE);
        }

        // The root click is set whatever targetType is, while types 12 and 15 clear it when
        // targetType is not above 0.
        holder.layoutRoot.setOnClickListener(view -> {
            onTypeTenClick(item, view);
        });
    }

    /**
     * 绑定 类型11: appMainPageReserve1
     */
    public final void bindPinnedGoods(TopicAdHolder holder, com.gardevan.yyg.bean.common.GoodsItem item) {
        holder.bind(themeColor, item);
    }

    /**
     * 绑定 类型12: 多商品轮播 (appMainPageReserve2)
     */
    public final void bindGoodsCarouselRow(BannerAdHolder holder, com.gardevan.yyg.bean.common.GoodsItem item) {
        holder.moreButton.setSolidColor(themeColor.getBackgroundColor());
        holder.moreButton.applyBackground();

        // Set VISIBLE every time because this section has no emptyData check of its own.
        holder.layoutRoot.setVisibility(View.VISIBLE);
        holder.titleText.setText(item.getName());
        holder.subtitleText.setText(item.getTitle());

        // Goods come from sub topic index 1, so the record needs at least two sub topics;
        // BannerHelper.setupSubTopicBanner below receives the whole record.
        com.chad.library.adapter.base.BaseQuickAdapter<com.gardevan.yyg.bean.common.GoodsItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> goodsAdapter =
                new GoodsStyle5Adapter(themeColor, item.getSubTopic().get(1).getItems());
        holder.goodsRecycler.setAdapter(goodsAdapter);
        holder.goodsRecycler.setHasFixedSize(true);

        goodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.ll_item) {
                    // The handler reads sub topic 1 again by position, which lines up because the
                    // adapter shows that same list unfiltered; goods without a url or with
                    // targetType 0 open sub topic 1 instead.
                    if (item.getSubTopic().get(1).getItems().get(position).getUrl() != null &&
                            item.getSubTopic().get(1).getItems().get(position).getTargetType() != 0) {
                        GoodsNavigator.dispatchGoodsItem(context, item.getSubTopic().get(1).getItems().get(position));
                    } else {
                        GoodsNavigator.dispatchGoodsItem(context, item.getSubTopic().get(1));
                    }
                }
            }
        });

        // Banner轮播
        Banner bannerView = holder.bannerView;
        // This is the imported app.home.section.BannerHelper; the carousel section calls
        // app.util2.BannerHelper by its full name.
        BannerHelper.setupSubTopicBanner(this.context, bannerView, item);

        if (item.getTargetType() > 0) {
            holder.moreButton.setVisibility(View.VISIBLE);
            holder.layoutRoot.setOnClickListener(view -> {
                onArrowClick(item, view);
            });
        } else {
            holder.moreButton.setVisibility(View.INVISIBLE);
            // Clearing the listener matters for recycled holders: otherwise a root made clickable
            // for an earlier record with targetType above 0 would keep opening that record.
            holder.layoutRoot.setOnClickListener(null);
        }

        ImageLoadUtils.loadImage(holder.imageView, item.getBackgroundImg());
    }

    /**
     * 绑定 类型13: 2列子话题网格 (appMainPageReserve3)
     */
    public final void bindSubTopicGrid(Ad3GoodsHolder holder, com.gardevan.yyg.bean.common.GoodsItem item) {
        List<com.gardevan.yyg.bean.common.GoodsItem> subTopics = item.getSubTopic();
        List<com.gardevan.yyg.bean.common.GoodsItem> filteredList = new ArrayList<>();

        // Only sub topics whose emptyData is exactly 0 are kept, so a value such as 2 is dropped
        // as well, whereas type 14 keeps everything but 1. For [A(0), B(1), C(0)] the list becomes
        // [A, C].
        for (int i = 0; i < subTopics.size(); i++) {
            if (subTopics.get(i).getEmptyData() == 0) {
                filteredList.add(subTopics.get(i));
            }
        }

        GridLayoutManager layoutManager = new GridLayoutManager(this.context, 2);
        com.chad.library.adapter.base.BaseQuickAdapter<com.gardevan.yyg.bean.common.GoodsItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> goodsAdapter =
                new AdStyle3Adapter(themeColor, filteredList);

        goodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Positions index filteredList, the list the adapter holds, so tapping position 1
                // in that example opens C; only taps on R.id.ll_3_right navigate.
                if (view.getId() == R.id.ll_3_right) {
                    GoodsNavigator.dispatchGoodsItem(context, filteredList.get(position));
                }
            }
        });

        holder.goodsRecycler.setLayoutManager(layoutManager);
        holder.goodsRecycler.setAdapter(goodsAdapter);
        holder.goodsRecycler.setHasFixedSize(true);

        // Same single-decoration guard as the channel rows, with 2 matching the two-column grid.
        int spacing = DensityUtil.dpToPx(this.context, 10.0F);
        if (holder.goodsRecycler.getItemDecorationCount() > 0) {
            if (holder.goodsRecycler.getItemDecorationAt(0) == null) {
                holder.goodsRecycler.addItemDecoration(new SpacingItemDecoration(2, spacing, false));
            }
        } else {
            holder.goodsRecycler.addItemDecoration(new SpacingItemDecoration(2, spacing, false));
        }
    }

    /**
     * 绑定 类型14: 3列商品网格 (appMainPageReserve4)
     */
    public final void bindSubTopicStrip(Ad4GoodsHolder holder, com.gardevan.yyg.bean.common.GoodsItem item) {
        if (item.getEmptyData() == 1) {
            holder.goodsRecycler.setVisibility(View.GONE);
        } else {
            holder.goodsRecycler.setVisibility(View.VISIBLE);

            List<com.gardevan.yyg.bean.common.GoodsItem> goodsItems = new ArrayList<>();
            for (com.gardevan.yyg.bean.common.GoodsItem topicItem : item.getSubTopic()) {
                if (topicItem.getEmptyData() != 1) {
                    // Each shown sub topic contributes only its first goods entry, so its items
                    // list must not be empty. setTitle puts the sub topic's title on the object
                    // returned by getItems().get(0) before the adapter shows it.
                    com.gardevan.yyg.bean.common.GoodsItem goodsItem = topicItem.getItems().get(0);
                    goodsItem.setTitle(topicItem.getTitle());
                    goodsItems.add(goodsItem);
                }
            }

            com.chad.library.adapter.base.BaseQuickAdapter<com.gardevan.yyg.bean.common.GoodsItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> goodsAdapter =
                    new GoodsStyle9Adapter(themeColor, goodsItems);
            // Three columns, with a decoration built with the matching 3; five shown sub topics
            // give a row of three and a row of two.
            holder.goodsRecycler.setLayoutManager(new GridLayoutManager(context, 3));
            holder.goodsRecycler.setAdapter(goodsAdapter);

            int spacing = DensityUtil.dpToPx(context, 10.0F);
            if (holder.goodsRecycler.getItemDecorationCount() > 0) {
                if (holder.goodsRecycler.getItemDecorationAt(0) == null) {
                    holder.goodsRecycler.addItemDecoration(new SpacingItemDecoration(3, spacing, false));
                }
            } else {
                holder.goodsRecycler.addItemDecoration(new SpacingItemDecoration(3, spacing, false));
            }
            holder.goodsRecycler.setHasFixedSize(true);

            // onSubTopicItemClick gets both the record and goodsItems so it can open either the
            // shown goods or the sub topic behind it.
            goodsAdapter.setOnItemChildClickListener((adapter, view, position) ->
                    onSubTopicItemClick(item, goodsItems, adapter, view, position)
            );
        }
    }

    /**
     * 绑定 类型15: 双Banner并排 (appMainPageReserve5)
     */
    public final void bindTwoBannerRow(TempAdHolder holder, com.gardevan.yyg.bean.common.GoodsItem item) {
        // Coloured before the emptyData check, as in type 8.
        holder.moreButton.setSolidColor(themeColor.getBackgroundColor());
        holder.moreButton.applyBackground();

        if (item.getEmptyData() == 1) {
            holder.layoutRoot.setVisibility(View.GONE);
        } else {
            holder.layoutRoot.setVisibility(View.VISIBLE);
            holder.titleText.setText(item.getName());
            holder.subtitleText.setText(item.getTitle());

            // 第一个区块
            if (item.getSubTopic().get(0).getEmptyData() != 1) {
                if (item.getSubTopic().get(0).getItems() != null && item.getSubTopic().get(0).getItems().size() > 0) {
                    // With items, the first item's img is shown and a tap opens that item; with a
                    // null or empty list the sub topic's defaultImg is shown.
                    ImageLoadUtils.loadImage(holder.imageOne, item.getSubTopic().get(0).getItems().get(0).getImg());
                    holder.imageOne.setOnClickListener(view -> {
                        onFirstSubTopicClick(item, view);
                    });
                } else {
                    ImageLoadUtils.loadImage(holder.imageOne, item.getSubTopic().get(0).getDefaultImg());
                    // An empty listener replaces any earlier one on this recycled view, so a tap
                    // does nothing instead of opening goods from a previous record.
                    holder.imageOne.setOnClickListener(view -> {
                    });
                }
            }

            // 第二个区块
            if (item.getSubTopic().get(1).getEmptyData() != 1) {
                if (item.getSubTopic().get(1).getItems() != null && item.getSubTopic().get(1).getItems().size() > 0) {
                    ImageLoadUtils.loadImage(holder.imageTwo, item.getSubTopic().get(1).getItems().get(0).getImg());
                    holder.imageTwo.setOnClickListener(view -> {
                        onSecondSubTopicClick(item, view);
                    });
                } else {
                    ImageLoadUtils.loadImage(holder.imageTwo, item.getSubTopic().get(1).getDefaultImg());
                    holder.imageTwo.setOnClickListener(view -> {
                    });
                }
            }

            // 更多按钮
            if (item.getTargetType() > 0) {
                holder.moreButton.setVisibility(View.VISIBLE);
                // With targetType above 0 the root opens the record; otherwise the listener is
                // removed so a recycled root does not keep an earlier target.
                holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GoodsNavigator.dispatchGoodsItem(context, item);
                    }
                });
            } else {
                holder.moreButton.setVisibility(View.INVISIBLE);
                holder.layoutRoot.setOnClickListener(null);
            }

            // 话题背景图
            ImageLoadUtils.loadImageWithPlaceholder(holder.imageView, item.getBackgroundImg(), R.drawable.bg_new_home_blue, R.drawable.bg_new_home_blue);
        }
    }

    /**
     * 绑定 类型16: 团购商品 (bothGroupPurchase)
     */
    public final void bindLinkedGoodsRow(GroupBuyHolder holder, com.gardevan.yyg.bean.common.GoodsItem item) {
        holder.moreButton.setSolidColor(themeColor.getBackgroundColor());
        holder.moreButton.applyBackground();

        holder.titleText.setText(item.getName());
        holder.subtitleText.setText(item.getTitle());
        ImageLoadUtils.loadImage(holder.imageView, item.getBackgroundImg());

        // FlashSaleAdapter2 shows the record's own items in a single horizontal row.
        com.chad.library.adapter.base.BaseQuickAdapter<com.gardevan.yyg.bean.common.GoodsItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> goodsAdapter =
                new FlashSaleAdapter2(themeColor, item.getItems());
        holder.goodsRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        holder.goodsRecycler.setAdapter(goodsAdapter);
        holder.goodsRecycler.setHasFixedSize(true);

        // The root is clickable only when targetType is above 0; the else branch removes a
        // listener left by an earlier record.
        if (item.getTargetType() > 0) {
            holder.layoutRoot.setOnClickListener(view -> {
                onGoodsItemClick(item, view);
            });
        } else {
            holder.layoutRoot.setOnClickListener(null);
        }

        // onGridItemClick ignores the position and opens the section record for any tap on
        // R.id.ll_item.
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) ->
                onGridItemClick(item, adapter, view, position)
        );
    }

    /**
     * 绑定 类型17/19/20: 横幅/轮播 (appMainPageBanner1/2/3)
     */
    public final void bindCarousel(HorizontalBannerHolder holder, com.gardevan.yyg.bean.common.GoodsItem item) {
        // The container is made visible on every bind; only the inner banner or list is switched
        // below.
        holder.bannerContainer.setVisibility(View.VISIBLE);

        // A value of 1 shows the items in the Banner. Any other value shows them in a horizontal
        // list. Each branch shows its own view and hides the other.
        if (item.getCarouselable() == 1) {
            // 轮播
            holder.bannerView.setVisibility(View.VISIBLE);
            holder.goodsRecycler.setVisibility(View.GONE);
            // Written with its full name because the imported BannerHelper is
            // app.home.section.BannerHelper, a different class.
            app.util2.BannerHelper.setupBanner(context, holder.bannerView, item.getItems());
        } else {
            // 横向列表
            holder.bannerView.setVisibility(View.GONE);
            holder.goodsRecycler.setVisibility(View.VISIBLE);
            holder.goodsRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            // The list branch builds a new MainBannerAdapter from the same items on each bind.
            MainBannerAdapter bannerAdapter = new MainBannerAdapter(item.getItems());
            holder.goodsRecycler.setAdapter(bannerAdapter);
            holder.goodsRecycler.setHasFixedSize(true);
        }
    }

    /**
     * 绑定 类型18: 推荐区块 (recommend)
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void bindBannerSection(RecommendHolder holder, com.gardevan.yyg.bean.common.GoodsItem item) {
        List<com.gardevan.yyg.bean.common.GoodsItem> recommendItems = item.getItems();
        // The data goes into the adapter the holder already owns instead of a new one, so this
        // holder keeps one adapter across binds.
        holder.adapter.setThemeAndData(themeColor, recommendItems);
    }

    /**
     * 绑定 类型1: 金刚区 (appMainPageEntry)
     */
    public final void bindEntryGrid(DiamondViewHolder holder, com.gardevan.yyg.bean.common.GoodsItem item) {
        // The column count depends only on the number of entries; see calcSpanCount for the
        // mapping.
        int spanCount = calcSpanCount(item.getItems().size());

        com.chad.library.adapter.base.BaseQuickAdapter<com.gardevan.yyg.bean.common.GoodsItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> adapter =
                new HomeShortcutAdapter(item.getItems(), context);

        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        holder.diamondList.setLayoutManager(layoutManager);
        holder.diamondList.setAdapter(adapter);
        holder.diamondList.setHasFixedSize(true);
        // setList receives the same items the constructor was already given.
        adapter.setList(item.getItems());
    }

    /**
     * 绑定 类型21: thematicActivitiesTradeIn
     */
    public final void bindBrandWall(ThemeListHolder holder, com.gardevan.yyg.bean.common.GoodsItem item) {
        holder.bind(themeColor, item);
    }

    // ================================================================================
    //  倒计时/工具方法
    // ================================================================================

    /** 抢购倒计时 */
    public void startFlashSaleTimer(FlashCardHolder holder) {
        // Cancelling first keeps one live timer; without it each bind of a running card would
        // leave another timer ticking.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // onTick reads this field rather than the parameter, so the holder passed in most recently
        // is the one ticked, and stopFlashSaleTimer can detach it.
        flashSaleHolder = holder;
        countDownTimer = new app.timer.CountDownHelper();
        // Runs for 4 hours, 4 * 60 * 60 * 1000 = 14,400,000 ms, ticking every 1,000 ms; onFinish
        // is empty, so after that span nothing happens until another bind starts a new timer.
        countDownTimer.start(4 * 60 * 60 * 1000L, 1000L, new app.timer.CountDownHelper.TickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick calls isCardFinished on the current holder; the result is not used
                // here, and any exception from it is caught and dropped inside the tick.
                try {
                    if (flashSaleHolder != null) {
                        flashSaleHolder.isCardFinished();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /** 停止抢购倒计时 */
    public void stopFlashSaleTimer() {
        // The timer is cancelled but stays in the field; startFlashSaleTimer cancels whatever it
        // holds and replaces it, and clearing flashSaleHolder makes a tick that still runs find
        // null and do nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        flashSaleHolder = null;
    }

    /** 判断展示列数 */
    public final int calcSpanCount(int itemCount) {
        // Traced case by case: more than 8 entries give 5 columns, 6 to 8 give 4, exactly 5 gives
        // 5, and 4 or fewer, including 0, give 4. So 10 entries fill rows of 5 and 5, 7 entries
        // rows of 4 and 3, and 5 entries one row of 5.
        int spanCount = 5;
        if (itemCount > 8) {
            spanCount = 5;
        } else if (itemCount == 8) {
            spanCount = 4;
        } else if (itemCount > 5 && itemCount < 8) {
            spanCount = 4;
        } else if (itemCount == 5) {
            spanCount = 5;
        } else if (itemCount == 4) {
            spanCount = 4;
        } else if (itemCount < 4) {
            spanCount = 4;
        } else {
            spanCount = 5;
        }
        return spanCount;
    }

    // ================================================================================
    //  以下是点击事件处理器
    // ================================================================================

    /** 新人区块: 第一个子话题图片点击 */
    private void onFirstSubTopicImageClick(com.gardevan.yyg.bean.common.GoodsItem item, View view) {
        // Opens sub topic 0 as a whole, the one whose first item's picture was tapped.
        GoodsNavigator.dispatchGoodsItem(context, item.getSubTopic().get(0));
    }

    /** 新人区块: 整体点击 */
    private void onItemViewClick(com.gardevan.yyg.bean.common.GoodsItem item, View view) {
        GoodsNavigator.dispatchGoodsItem(context, item);
    }

    /** 新人区块: "更多"按钮点击 */
    private void onCardClick(com.gardevan.yyg.bean.common.GoodsItem item, View view) {
        GoodsNavigator.dispatchGoodsItem(context, item);
    }

    /** 新人区块: 商品项点击, 商品无链接时跳转到所属子话题 */
    private void onRowItemClick(com.gardevan.yyg.bean.common.GoodsItem item, com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Only taps on R.id.ll_item act. The tapped goods opens itself when it has a url and a
        // non-zero targetType; otherwise its parent, sub topic 1, opens.
        if (view.getId() == R.id.ll_item) {
            if (item.getSubTopic().get(1).getItems().get(position).getUrl() != null
                    && item.getSubTopic().get(1).getItems().get(position).getTargetType() != 0) {
                GoodsNavigator.dispatchGoodsItem(context, item.getSubTopic().get(1).getItems().get(position));
            } else {
                GoodsNavigator.dispatchGoodsItem(context, item.getSubTopic().get(1));
            }
        }
    }

    /** 类型6: 第二个子模块列表点击 */
    private void onGridRowClick(com.gardevan.yyg.bean.common.GoodsItem item, View view) {
        GoodsNavigator.dispatchGoodsItem(context, item);
    }

    /** 类型6: 第三个子模块点击 */
    private void onGridMoreClick(com.gardevan.yyg.bean.common.GoodsItem item, View view) {
        GoodsNavigator.dispatchGoodsItem(context, item);
    }

    /** 类型16: 整体点击 */
    private void onGoodsItemClick(com.gardevan.yyg.bean.common.GoodsItem item, View view) {
        GoodsNavigator.dispatchGoodsItem(context, item);
    }

    /** 类型16: 商品项点击 */
    private void onGridItemClick(com.gardevan.yyg.bean.common.GoodsItem item, com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The position is not used; every tap on R.id.ll_item opens the section record.
        if (view.getId() == R.id.ll_item) {
            GoodsNavigator.dispatchGoodsItem(context, item);
        }
    }

    /** 子话题: 第一区块商品点击 */
    private void onFirstSubTopicClick(com.gardevan.yyg.bean.common.GoodsItem item, View view) {
        // Set as a listener only in the branch where sub topic 0 had a non-empty items list at
        // bind time.
        GoodsNavigator.dispatchGoodsItem(context, item.getSubTopic().get(0).getItems().get(0));
    }

    /** 子话题: 第二区块商品点击 */
    private void onSecondSubTopicClick(com.gardevan.yyg.bean.common.GoodsItem item, View view) {
        // Set as a listener only in the branch where sub topic 1 had a non-empty items list at
        // bind time.
        GoodsNavigator.dispatchGoodsItem(context, item.getSubTopic().get(1).getItems().get(0));
    }

    /** 子话题: 商品项点击 */
    private void onSubTopicItemClick(com.gardevan.yyg.bean.common.GoodsItem item, List goodsItems, com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        // A tap on R.id.iv_img opens the entry at that index in goodsItems, the list the adapter
        // shows. A tap on R.id.ll_item opens the sub topic that supplied that entry.
        if (viewId == R.id.iv_img) {
            GoodsNavigator.dispatchGoodsItem(context, (com.gardevan.yyg.bean.common.GoodsItem) goodsItems.get(position));
        } else if (viewId == R.id.ll_item) {
            // goodsItems was built with the same emptyData filter that findShownSubTopic applies,
            // so the adapter position lines up with the nth shown sub topic.
            GoodsNavigator.dispatchGoodsItem(context, findShownSubTopic(item, position));
        }
    }

    /** 类型14: 按展示位置查找未隐藏的子话题 */
    private com.gardevan.yyg.bean.common.GoodsItem findShownSubTopic(com.gardevan.yyg.bean.common.GoodsItem item, int position) {
        // Counts only sub topics not flagged 1, the filter bindSubTopicStrip used to build the
        // adapter's list. For [A, B(flagged 1), C], position 0 gives A and position 1 gives C; a
        // position at or past the shown count returns null.
        int shown = 0;
        for (com.gardevan.yyg.bean.common.GoodsItem topicItem : item.getSubTopic()) {
            if (topicItem.getEmptyData() != 1) {
                if (shown == position) {
                    return topicItem;
                }
                shown++;
            }
        }
        return null;
    }

    /** 类型10: 布局点击 */
    private void onTypeTenClick(com.gardevan.yyg.bean.common.GoodsItem item, View view) {
        // Opens the record for a tap anywhere on the type 10 root.
        GoodsNavigator.dispatchGoodsItem(context, item);
    }

    /** 类型12: 布局点击 */
    private void onArrowClick(com.gardevan.yyg.bean.common.GoodsItem item, View view) {
        // Opens the record; attached only when targetType is above 0.
        GoodsNavigator.dispatchGoodsItem(context, item);
    }

    /** 类型5: 布局点击 */
    private void onTypeTwelveClick(com.gardevan.yyg.bean.common.GoodsItem item, View view) {
        GoodsNavigator.dispatchGoodsItem(context, item);
    }
}
