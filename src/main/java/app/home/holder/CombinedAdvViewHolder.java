/*
 * Fills a two-card home-screen row, where each card has a title, an optional background image, a
 * picture carousel and a two-item goods list whose data is fetched asynchronously. bind finds the
 * left and right child items, and bindLeft and bindRight fill one card each. When a card's goods
 * are not cached yet, a GoodsListLoader is started with that card's item and reports back through
 * onItemLoaded, which matches the item by reference to decide which list to refresh.
 * currentLeftGoods and currentRightGoods hold the items the click handlers and the load callback
 * work with, and the root row is hidden when neither card is visible.
 */
package app.home.holder;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.GoodsItem;
import com.hz.purchase.R;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import app.home.banner.BannerImageAdapter2;
import app.api.request.ImageLoadUtils;
import app.area.adapter.AreaGoodsAdapter2;
import app.home.sale.GoodsListLoader;
import app.util2.DensityUtils;
import app.util2.GoodsUtils;
import app.shop.core.util.GoodsNavigator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util2.DensityUtil;

import java.util.ArrayList;

/* Show Logic is here.
 *      CombinedAdvertisement5-1 | 双联广告
 *          CombinedAdvertisement5-1-Picture    | 轮播 banner         | 左图
 *          CombinedAdvertisement5-1-Goods      | 对应本地异步请求数据  | 左文字
 *      CombinedAdvertisement5-2 | 双联广告
 *          CombinedAdvertisement5-2-Picture    | 轮播 banner         | 右图
 *          CombinedAdvertisement5-2-Goods      | 对应本地异步请求数据  | 右文字
 */

public class CombinedAdvViewHolder extends RecyclerView.ViewHolder implements GoodsListLoader.ItemCallback {
    /**
     * Gone when neither card shows, as decided at the end of bind.
     */
    public LinearLayout rootLayout;
    /**
     * Set to INVISIBLE rather than GONE when its data is missing, so the other card keeps its
     * place in the row.
     */
    public FrameLayout leftCard; // auto hide
    public FrameLayout rightCard; // auto hide

    public View leftDefaultBg;
    public ImageView leftBg;
    public View rightDefaultBg;
    public ImageView rightBg;

    public TextView leftTitle;
    public TextView rightTitle;

    public Banner leftBanner;
    public Banner rightBanner;

    public RecyclerView leftGoodsList;
    public RecyclerView rightGoodsList;

    public ImageView leftMoreBtn;
    public ImageView rightMoreBtn;

    public AreaGoodsAdapter2 leftGoodsAdapter;
    public AreaGoodsAdapter2 rightGoodsAdapter;

    /**
     * Set by bindLeft and used as the identity key in onItemLoaded. It is not reset on an empty
     * bind, so it keeps the previous item.
     */
    public GoodsItem currentLeftGoods;
    public GoodsItem currentRightGoods;

    /**
     * Wires every view once: the carousels, the item spacing, the goods adapters and the click
     * handlers. It then applies the colour theme, where style 3 gives the blue title, arrow and
     * dot colours and any other value the brown ones.
     */
    public CombinedAdvViewHolder(View itemView, int style) {
        super(itemView);
        rootLayout = itemView.findViewById(R.id.llRoot);
        leftCard = itemView.findViewById(R.id.flCardLeft);
        rightCard = itemView.findViewById(R.id.flCardRight);

        leftDefaultBg = itemView.findViewById(R.id.ivBgDefaultLeft);
        leftBg = itemView.findViewById(R.id.ivBgLeft);
        rightDefaultBg = itemView.findViewById(R.id.ivBgDefaultRight);
        rightBg = itemView.findViewById(R.id.ivBgRight);

        leftTitle = itemView.findViewById(R.id.tvTitleLeft);
        rightTitle = itemView.findViewById(R.id.tvTitleRight);
        leftBanner = itemView.findViewById(R.id.bannerLeft);
        rightBanner = itemView.findViewById(R.id.bannerRight);
        leftGoodsList = itemView.findViewById(R.id.rvGoodsLeft);
        rightGoodsList = itemView.findViewById(R.id.rvGoodsRight);
        leftMoreBtn = itemView.findViewById(R.id.tvLeftBtnMore);
        rightMoreBtn = itemView.findViewById(R.id.tvRightBtnMore);

        // Both carousels get a 0 dp value for the adapter and a 3000 ms loop time. Unlike
        // BannerViewHolder, auto-loop is not switched on here.
        leftBanner.setAdapter(new BannerImageAdapter2(itemView.getContext(), DensityUtil.dpToPx(itemView.getContext(), 0.0f)));
        leftBanner.setIndicator(new CircleIndicator(itemView.getContext()));
        leftBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        leftBanner.setLoopTime(3000);

        rightBanner.setAdapter(new BannerImageAdapter2(itemView.getContext(), DensityUtil.dpToPx(itemView.getContext(), 0.0f)));
        rightBanner.setIndicator(new CircleIndicator(itemView.getContext()));
        rightBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        rightBanner.setLoopTime(3000);

        // 设置间距
        leftGoodsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the item at adapter position 1 gets a 6 dp left offset, which opens a gap
                // between the two goods shown side by side. Position 0 and any later position get
                // none.
                if (parent.getChildAdapterPosition(view) == 1) {
                    outRect.left = DensityUtils.dp2px(getRootLayout().getContext(), 6);
                } else {
                    outRect.left = 0;
                }
            }
        });

        rightGoodsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 1) {
                    // Same spacing rule for the right list: 6 dp before the second item only.
                    outRect.left = DensityUtils.dp2px(getRootLayout().getContext(), 6);
                } else {
                    outRect.left = 0;
                }
            }
        });

        // Each side has its own adapter, so filling or clearing one list never touches the other.
        leftGoodsAdapter = new AreaGoodsAdapter2();
        leftGoodsAdapter.setOnItemClickListener((adapter, view1, position) -> {
            onLeftGoodsItemClick(itemView, adapter, view1, position);
        });
        leftGoodsList.setAdapter(leftGoodsAdapter);

        rightGoodsAdapter = new AreaGoodsAdapter2();
        rightGoodsAdapter.setOnItemClickListener((adapter, view12, position) -> {
            onRightGoodsItemClick(itemView, adapter, view12, position);
        });
        rightGoodsList.setAdapter(rightGoodsAdapter);

        leftMoreBtn.setOnClickListener(v -> onLeftMoreClick(itemView, v));
        rightMoreBtn.setOnClickListener(v -> onRightMoreClick(itemView, v));

        if (style == 3) {
            leftTitle.setTextColor(Color.parseColor("#2693FF"));
            rightTitle.setTextColor(Color.parseColor("#2693FF"));
            leftMoreBtn.setImageResource(R.mipmap.icon_area_right_2);
            rightMoreBtn.setImageResource(R.mipmap.icon_area_right_2);
            leftBanner.setIndicatorSelectedColor(Color.parseColor("#2693FF"));
            rightBanner.setIndicatorSelectedColor(Color.parseColor("#2693FF"));
        } else {
            leftTitle.setTextColor(Color.parseColor("#A66A11"));
            rightTitle.setTextColor(Color.parseColor("#A66A11"));
            leftMoreBtn.setImageResource(R.mipmap.icon_area_right_1);
            rightMoreBtn.setImageResource(R.mipmap.icon_area_right_1);
            leftBanner.setIndicatorSelectedColor(Color.parseColor("#A66A11"));
            rightBanner.setIndicatorSelectedColor(Color.parseColor("#A66A11"));
        }
    }

    /**
     * Used by the spacing decorations to get a Context for the dp-to-px conversion.
     */
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * The tapped position is ignored: any goods tap opens the card's own target, and only when the
     * card has a target type above 0.
     */
    private void onLeftGoodsItemClick(View itemView, BaseQuickAdapter adapter, View view, int position) {
        // 点击事件
        if (currentLeftGoods != null && currentLeftGoods.getTargetType() > 0) {
            GoodsNavigator.dispatchGoodsItem(itemView.getContext(), currentLeftGoods);
        }
    }

    /**
     * Mirrors the left handler for the right card.
     */
    private void onRightGoodsItemClick(View itemView, BaseQuickAdapter adapter, View view, int position) {
        // 点击事件
        if (currentRightGoods != null && currentRightGoods.getTargetType() > 0) {
            GoodsNavigator.dispatchGoodsItem(itemView.getContext(), currentRightGoods);
        }
    }

    /**
     * There is no target-type check here, but bindLeft hides this button when the target type is 0
     * or less.
     */
    private void onLeftMoreClick(View itemView, View v) {
        // 点击"更多"事件
        if(currentLeftGoods != null){
            GoodsNavigator.dispatchGoodsItem(itemView.getContext(), currentLeftGoods);
        }
    }

    /**
     * Same as the left "more" handler, for the right card.
     */
    private void onRightMoreClick(View itemView, View v) {
        // 点击"更多"事件
        if(currentRightGoods != null){
            GoodsNavigator.dispatchGoodsItem(itemView.getContext(), currentRightGoods);
        }
    }

    /********************** 品项目数据源状态维护区域  **************************/
    @Override
    public void onItemLoaded(GoodsItem currentItem) {
        // 注意，这里拿到的 currentItem 是 GoodsListLoader 构造方法中第一个参数!
        if (currentLeftGoods == currentItem) {
            // 左侧
            if (currentLeftGoods.localAsyncGoods != null) {
                // This branch runs only when the loaded item is the same object as
                // currentLeftGoods. If the holder was rebound to another item meanwhile, neither
                // side matches and the result is dropped. A result of five goods is cut to items 0
                // and 1, because each card shows two.
                if (currentLeftGoods.localAsyncGoods.size() > 2) {
                    // 去掉超出部分元素
                    leftGoodsAdapter.setList(currentLeftGoods.localAsyncGoods.subList(0, 2));
                } else {
                    // 全部元素
                    leftGoodsAdapter.setList(currentLeftGoods.localAsyncGoods);
                }
            } else {
                // clear
                leftGoodsAdapter.setList(new ArrayList<>());
            }
        } else if (currentRightGoods == currentItem) {
            // 右侧
            if (currentRightGoods.localAsyncGoods != null) {
                // Same two-item cap for the right list, again only when the loaded item is the
                // current right item.
                if (currentRightGoods.localAsyncGoods.size() > 2) {
                    // 去掉超出部分元素
                    rightGoodsAdapter.setList(currentRightGoods.localAsyncGoods.subList(0, 2));
                } else {
                    // 全部元素
                    rightGoodsAdapter.setList(currentRightGoods.localAsyncGoods);
                }
            } else {
                // clear
                rightGoodsAdapter.setList(new ArrayList<>());
            }
        }
    }

    /********************** 业务处理区域  **************************/

    public void bind(GoodsItem model) {
        // A missing or empty model hides the whole row without touching the cards or the stored
        // items.
        if (model == null || model.emptyData == 1) {
            rootLayout.setVisibility(View.GONE);
            return;
        }

        // Each card's data is the child of the model whose position name matches; when several
        // match, the last one is used.
        GoodsItem leftItem = GoodsUtils.findLastByPosition(model, "CombinedAdvertisement5-1");
        GoodsItem rightItem = GoodsUtils.findLastByPosition(model, "CombinedAdvertisement5-2");
        // Bind left
        bindLeft(leftItem);
        // Bind right
        bindRight(rightItem);

        // Should hide ?
        if (leftCard.getVisibility() == View.VISIBLE || rightCard.getVisibility() == View.VISIBLE) {
            // The row stays visible if at least one card was filled. For example, a missing right
            // item makes that card INVISIBLE while the left card keeps the row VISIBLE.
            rootLayout.setVisibility(View.VISIBLE);
        } else {
            rootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the left card in a fixed order: visibility, title, the "more" button, the background,
     * the carousel, and then the goods list, either from the cache or via a new load.
     */
    public final void bindLeft(GoodsItem leftItem) {
        if (leftItem == null || leftItem.emptyData == 1) {
            leftCard.setVisibility(View.INVISIBLE);
            return;
        }

        // Stored before any view is filled, because the click handlers and the load callback read
        // this field.
        currentLeftGoods = leftItem;
        leftCard.setVisibility(View.VISIBLE);
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // throwing.
        leftTitle.setText("" + leftItem.getName());
        // more button
        if (leftItem.getTargetType() > 0) {
            leftMoreBtn.setVisibility(View.VISIBLE);
        } else {
            leftMoreBtn.setVisibility(View.GONE);
        }

        // Show bg or default
        if (TextUtils.isEmpty(leftItem.getBackgroundImg())) {
            // Without a background URL the default background view shows and the image view is
            // hidden. Otherwise the URL is loaded into the image view.
            leftDefaultBg.setVisibility(View.VISIBLE);
            leftBg.setVisibility(View.GONE);
        } else {
            leftDefaultBg.setVisibility(View.GONE);
            leftBg.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(leftBg, leftItem.getBackgroundImg());
        }

        // Find banner and goods item list.
        GoodsItem item1 = GoodsUtils.findLastByPosition(leftItem, "CombinedAdvertisement5-(\\d+)-Picture");
        // The Picture child supplies the carousel images, and the Goods child supplies the request
        // parameters for the goods list.
        GoodsItem item2 = GoodsUtils.findLastByPosition(leftItem, "CombinedAdvertisement5-(\\d+)-Goods");

        // Show Banner
        if (item1 != null && item1.getItems() != null) {
            // A missing child or a null list still resets the carousel to empty, so a recycled
            // holder does not keep the previous card's pictures.
            leftBanner.setDatas(item1.getItems());
        } else {
            leftBanner.setDatas(new ArrayList<>());
        }

        // Show Goods List
        if (currentLeftGoods.localAsyncGoods != null) {
            // Goods already loaded for this item are reused, so rebinding the same item does not
            // send a new request.
            if (currentLeftGoods.localAsyncGoods.size() > 2) {
                // 去掉超出部分元素
                leftGoodsAdapter.setNewData(currentLeftGoods.localAsyncGoods.subList(0, 2));
            } else {
                // 全部元素
                leftGoodsAdapter.setNewData(currentLeftGoods.localAsyncGoods);
            }
        } else {
            // The list is cleared before loading, so the old goods do not stay on screen while the
            // request runs.
            leftGoodsAdapter.setNewData(new ArrayList<>());
            if (item2 != null && item2.getItems() != null && item2.getItems().size() > 0) {
                // The request parameters come from the last child of the Goods item.
                GoodsItem param = item2.getItems().get(item2.getItems().size() - 1);
                // The card's item is passed as the loader's first argument, so onItemLoaded can
                // match it against currentLeftGoods by reference and read its localAsyncGoods.
                GoodsListLoader loader = new GoodsListLoader(currentLeftGoods, param.apiParams, this);
                loader.load(1, 2);
            }
        }
    }

    /**
     * Mirrors bindLeft for the right card. The only difference is that visibility is set before
     * the field is stored.
     */
    public final void bindRight(GoodsItem rightItem) {
        if (rightItem == null || rightItem.emptyData == 1) {
            rightCard.setVisibility(View.INVISIBLE);
            return;
        }

        rightCard.setVisibility(View.VISIBLE);
        // Used by the click handlers and matched by reference in onItemLoaded. Like the left
        // field, it keeps its old value when an empty item is bound.
        currentRightGoods = rightItem;

        // more button
        if (rightItem.getTargetType() > 0) {
            rightMoreBtn.setVisibility(View.VISIBLE);
        } else {
            rightMoreBtn.setVisibility(View.GONE);
        }

        // title
        rightTitle.setText("" + rightItem.getName());
        // bg
        // Show bg or default
        if (TextUtils.isEmpty(rightItem.getBackgroundImg())) {
            rightDefaultBg.setVisibility(View.VISIBLE);
            rightBg.setVisibility(View.GONE);
        } else {
            rightDefaultBg.setVisibility(View.GONE);
            rightBg.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(rightBg, rightItem.getBackgroundImg());
        }

        // Find banner and goods item list.
        GoodsItem item1 = GoodsUtils.findLastByPosition(rightItem, "CombinedAdvertisement5-(\\d+)-Picture");
        GoodsItem item2 = GoodsUtils.findLastByPosition(rightItem, "CombinedAdvertisement5-(\\d+)-Goods");

        // Show Banner
        if (item1 != null && item1.getItems() != null) {
            // The right carousel is reset to empty when no Picture child or list exists.
            rightBanner.setDatas(item1.getItems());
        } else {
            rightBanner.setDatas(new ArrayList<>());
        }

        // Show Goods List
        if (currentRightGoods.localAsyncGoods != null) {
            // Goods cached on the item are shown at once, capped at two.
            if (currentRightGoods.localAsyncGoods.size() > 2) {
                // 去掉超出部分元素
                rightGoodsAdapter.setNewData(currentRightGoods.localAsyncGoods.subList(0, 2));
            } else {
                // 全部元素
                rightGoodsAdapter.setNewData(currentRightGoods.localAsyncGoods);
            }
        } else {
            // The list is cleared first, and a load starts only when the Goods child has at least
            // one entry.
            rightGoodsAdapter.setNewData(new ArrayList<>());
            if (item2 != null && item2.getItems() != null && item2.getItems().size() > 0) {
                GoodsItem param = item2.getItems().get(item2.getItems().size() - 1);
                GoodsListLoader loader = new GoodsListLoader(currentRightGoods, param.apiParams, this);
                // The result returns through onItemLoaded, which fills the right list if
                // currentRightGoods is still this item.
                loader.load(1, 2);
            }
        }
    }
}
