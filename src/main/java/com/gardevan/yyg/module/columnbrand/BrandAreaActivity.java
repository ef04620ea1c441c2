/*
 * Shows a brand screen with a search title bar, an advertising banner and a paged, refreshable
 * list of brands. initContentView binds the views, configures the banner and the list, installs
 * the search listener and starts the banner request. The list pulls pages itself through
 * requestPage, which calls loadBrandList with whatever keyword the last search stored, so a new
 * search only needs to store the term and refresh. Each brand row shows the brand image and up to
 * three of its goods. Tapping a row opens the goods list filtered by brand id, while tapping one
 * of the goods opens its detail page.
 */
package com.gardevan.yyg.module.columnbrand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.view.round.RoundedImageView;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.base.list.YygListView;
import com.gardevan.yyg.bean.base.AdvItem;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.AdvUnit;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.GoodsWords;
import com.gardevan.yyg.bean.common.HomeUnit;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.gardevan.yyg.module.product.GoodListActivity;
import com.gardevan.yyg.views.SearchTitleView;
import com.hz.purchase.R;
import com.youth.banner.Banner;

import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.framework.core.ui.toast.ToastUtils2;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.brand.adv.BrandAdvAdapter;
import app.popup.ShortcutMenu;
import app.loadstate.TransparentLoadState;
import app.util2.DensityUtil;
import app.shop.core.util.GoodsNavigator;
import app.util2.GoodsUtils2;
import app.util2.PriceFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 品牌专区
 */
public class BrandAreaActivity extends BaseActivity {

    @BindView(R.id.search_title)
    public SearchTitleView searchTitle;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.yy_list)
    public YygListView yygListView;
    /**
     * Written by the search listener and read on every page request, so every page after a search
     * uses the same term.
     */
    public String keyword;
    /**
     * Created on the first tap of the more button and reused afterwards.
     */
    public ShortcutMenu morePopup;

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_area_brand_v2);
        // Views are bound before initViews and initSearch because both use the bound fields.
        ButterKnife.bind(this);
        initViews();
        initSearch();
        loadBanner();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, BrandAreaActivity.class);
        context.startActivity(starter);
    }

    public final void loadBrandList(int page) {
        // A null or empty keyword is sent as "", and any other keyword is trimmed first. For
        // example, "  abc " is sent as "abc".
        ApiRequests.getBrandsByCondition(TextUtils.isEmpty(keyword) ? "" : keyword.trim(), page).enqueue(new HttpCallback<ResponseData<List<HomeUnit>>>() {
            @Override
            public void onSuccess(ResponseData<List<HomeUnit>> data) {
                if (data.getCode().equals("000000")) {
                    yygListView.setRequestData(page, data.getContent());
                } else {
                    // Both the error-code path and the network failure hand null for this page, so
                    // the list gets a result for every request it makes.
                    yygListView.setRequestData(page, null);
                    ToastUtils2.show(BrandAreaActivity.this, data.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                yygListView.setRequestData(page, null);
                ToastUtils2.show(BrandAreaActivity.this, "查询失败,请检查网络是否通畅");
            }
        });
    }

    public final void loadBanner() {
        // Only the "brandBanner" entry of the "brand" page is used. A bad code, null content or a
        // missing entry all hide the banner, while a network failure leaves it unchanged.
        ApiRequests.getAdByPageName("brand").enqueue(new HttpCallback<ResponseData<Map<String, AdvUnit>>>() {
            @Override
            public void onSuccess(ResponseData<Map<String, AdvUnit>> data) {
                if (data.getCode().equals("000000") && data.getContent() != null && data.getContent().get("brandBanner") != null) {
                    setBannerData(data.getContent().get("brandBanner"));
                } else {
                    setBannerData(null);
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
            }
        });
    }

    public final void initSearch() {
        searchTitle.setKeyChangeListener(new SearchTitleView.KeyChangeListener() {
            @Override
            public void onSearch(String key) {
                keyword = key;
                // Refreshing triggers requestPage again, which reads the keyword stored on the
                // line above.
                yygListView.refresh();//搜索后自动刷新
            }

            @Override
            public void onBack() {
                finish();
            }
        });
    }

    public final void initViews() {
        searchTitle.setTitle("品牌专区");
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        // Height is (screen width minus 30dp) × 180 / 343. For example, on a 1080px-wide screen
        // where 30dp is 90px, this gives 990 × 180 / 343 ≈ 519.5, truncated to 519px.
        params.height = (int) ((getResources().getDisplayMetrics().widthPixels - DensityUtil.dpToPx(this, 30)) * 180f / 343);
        banner.setLayoutParams(params);
        // Starts with an empty list; setBannerData supplies the items once the request returns.
        BrandAdvAdapter bannerAdapter = new BrandAdvAdapter(this, new ArrayList<>());
        banner.setAdapter(bannerAdapter);
        banner.isAutoLoop(true);
        // Auto-advances every 3000 ms.
        banner.setLoopTime(3000);
        banner.setOnBannerListener((model, position) -> onBannerClick(model, position));
        yygListView.setLoad(new TransparentLoadState());
        yygListView.setEnableRefresh(true);
        yygListView.setEnableLoadMore(true);
        yygListView.setDataHelper(new ListDataHelper() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_brand_area;
            }

            @Override
            public int getItemType(int position) {
                // Every row uses the same item type and the single item_brand_area layout.
                return 0;
            }

            @Override
            public void bindItem(ItemViewHolder holder, int itemType, int position) {
                HomeUnit brand = (HomeUnit) yygListView.getItem(position);
                holder.findView(R.id.v_top_span).setVisibility(View.GONE);
                // Both image views are cast to RoundedImageView, so the layout must declare them
                // as that type. iv1 is used when the brand has goods and iv2 when it has none; the
                // other one is hidden.
                ImageView iv1 = (RoundedImageView) holder.findView(R.id.iv_brand_img_1);
                ImageView iv2 = (RoundedImageView) holder.findView(R.id.iv_brand_img_2);
                if (brand.getItems() != null && brand.getItems().size() > 0) {
                    iv1.setVisibility(View.VISIBLE);
                    iv2.setVisibility(View.GONE);
                    ImageLoadUtils.loadImageWithPlaceholder(iv1, brand.getImg(), R.drawable.icon_default_compony, R.drawable.icon_default_compony);
                } else {
                    iv1.setVisibility(View.GONE);
                    iv2.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadImageWithPlaceholder(iv2, brand.getImg(), R.drawable.icon_default_compony, R.drawable.icon_default_compony);
                }

                // Goods slot 1 toggles the whole ll_goods container, so a brand with no goods
                // hides all three slots at once. Slots 2 and 3 hide only themselves; for example,
                // a brand with two goods shows slots 1 and 2 and hides slot 3.
                if (brand.getItems() != null && brand.getItems().size() > 0) {
                    holder.findView(R.id.ll_goods).setVisibility(View.VISIBLE);
                    ImageView ivImg = (ImageView) holder.findView(R.id.iv_goods_img_1);
                    AdvItem advItem = brand.getItems().get(0);
                    ImageLoadUtils.loadGoodsImage(ivImg, advItem.getPicture());
                    holder.setText2(R.id.iv_goods_name_1, advItem.getName());
                    // The price text comes from sellingPriceText and is then formatted as yuan.
                    holder.setText2(R.id.iv_goods_price_1, PriceFormatter.formatYuanString(GoodsUtils2.sellingPriceText(advItem)));
                    // The listener is reassigned on every bind so that a recycled row opens the
                    // goods it currently shows, not the goods from an earlier position.
                    holder.findView(R.id.ll_goods_1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GoodsDetailActivity.startWithGoodsId(BrandAreaActivity.this, advItem.getId());
                        }
                    });
                } else {
                    holder.findView(R.id.ll_goods).setVisibility(View.GONE);
                }
                if (brand.getItems() != null && brand.getItems().size() > 1) {
                    holder.findView(R.id.ll_goods_2).setVisibility(View.VISIBLE);
                    ImageView ivImg = (ImageView) holder.findView(R.id.iv_goods_img_2);
                    AdvItem advItem = brand.getItems().get(1);
                    ImageLoadUtils.loadGoodsImage(ivImg, advItem.getPicture());
                    holder.setText2(R.id.iv_goods_name_2, advItem.getName());
                    holder.setText2(R.id.iv_goods_price_2, PriceFormatter.formatYuanString(GoodsUtils2.sellingPriceText(advItem)));
                    holder.findView(R.id.ll_goods_2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GoodsDetailActivity.startWithGoodsId(BrandAreaActivity.this, advItem.getId());
                        }
                    });
                } else {
                    holder.findView(R.id.ll_goods_2).setVisibility(View.GONE);
                }
                if (brand.getItems() != null && brand.getItems().size() > 2) {
                    holder.findView(R.id.ll_goods_3).setVisibility(View.VISIBLE);
                    ImageView ivImg = (ImageView) holder.findView(R.id.iv_goods_img_3);
                    AdvItem advItem = brand.getItems().get(2);
                    ImageLoadUtils.loadGoodsImage(ivImg, advItem.getPicture());
                    holder.setText2(R.id.iv_goods_name_3, advItem.getName());
                    holder.setText2(R.id.iv_goods_price_3, PriceFormatter.formatYuanString(GoodsUtils2.sellingPriceText(advItem)));
                    holder.findView(R.id.ll_goods_3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GoodsDetailActivity.startWithGoodsId(BrandAreaActivity.this, advItem.getId());
                        }
                    });
                } else {
                    holder.findView(R.id.ll_goods_3).setVisibility(View.GONE);
                }
            }

            @Override
            public void requestPage(int page) {
                loadBrandList(page);
            }
        });
        yygListView.showErrorAndReload();
        // A tap on a row outside the goods slots opens that brand's goods list through
        // onItemClick.
        yygListView.getAdapter().setOnItemClickListener((holder, view, position) -> onItemClick(holder, view, position));
    }

    private void onItemClick(RecyclerView.Adapter holder, View view, int position) {
        HomeUnit brand = (HomeUnit) yygListView.getItem(position);
        GoodsWords goodsWords = new GoodsWords();
        // The goods list filters by brand id, which is turned into a string with + "".
        goodsWords.brandId = brand.getId() + "";
        GoodListActivity.start(BrandAreaActivity.this, brand.getName(), goodsWords);
    }

    public final void setBannerData(AdvUnit advUnit) {
        // The banner is hidden when there are no items; nothing in this class makes it visible
        // again.
        if (advUnit == null || advUnit.getItems() == null || advUnit.getItems().size() <= 0) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setDatas(advUnit.getItems());//数据绑定
        }
    }

    private void onBannerClick(Object model, int position) {
        // The cast requires every banner item from getItems to be a GoodsItem; the item is then
        // passed to GoodsNavigator to decide where to go.
        GoodsItem goodsItem = (GoodsItem) model;
        GoodsNavigator.dispatchGoodsItem(this, goodsItem);
    }

    @OnClick(R.id.iv_btn_more)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_more:
                if (morePopup == null) {
                    morePopup = new ShortcutMenu(this);
                }
                morePopup.show();
                break;
            default:
                break;
        }
    }
}
