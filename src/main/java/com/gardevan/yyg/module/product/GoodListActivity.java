/*
 * Shows a paged, filterable goods list driven by one shared GoodsWords query object, parsed from
 * the launching intent and then changed by the sort tabs, dropdown menus, filter toggles and
 * category chips, each change followed by a list refresh. Loading has two stages:
 * searchGoodsByCondition returns goods keys plus aggregation buckets, and loadGoodsDetails turns
 * those keys into GoodsItem rows handed to the list through setRequestData. Buckets from page 0
 * also seed the category chips, the manufacturer choices and the specification panel. initView and
 * initData read goodsWords and the menu fields, so they depend on handleIntent and initView having
 * run first.
 */
package com.gardevan.yyg.module.product;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.AdvItem;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.CateName;
import com.gardevan.yyg.bean.common.CategoryTitle;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.GoodsWords;
import com.gardevan.yyg.bean.common.ListGoodsKey;
import com.gardevan.yyg.bean.goods.ComUnit;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.gardevan.yyg.module.hunt.HuntActivity;
import com.gardevan.yyg.module.product.screen.dialog.CompanyScreenDialog;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ClickableAdapter;
import f.h.a.l.adapter.HeaderFooterAdapter;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.text.span.SpanHandler;
import app.text.span.style.SpanStyle;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.ui.binding.ActiveFilterListBinding;
import app.goods.filter.ScreenModelPanel;
import app.goods.filter.SingleSelectList;
import app.popup.ShortcutMenu;
import app.base.list.BadgeHolder;
import ui.banner.BannerFragment;
import app.util2.GoodsItemBinder;
import app.util2.PriceFormatter;
import app.shop.core.util.GoodsNavigator;
import app.base.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodListActivity extends BaseV2Activity<ActiveFilterListBinding,BaseViewModel> {
    // 1-关键字 ，0-分类标签
    private int keywordFlag = 0;

    /**
     * Both dropdowns are built in initView and get their listeners in initData, so initData needs
     * initView to have run.
     */
    private SingleSelectList sortMenu, onShelfMenu;
    private ScreenModelPanel specificationMenu;
    private CompanyScreenDialog companyScreenDialog;
    public GoodsWords goodsWords;
    public BadgeHolder mPresenter;
    /**
     * specificationList and manufacturerList stay null until a page-0 response carries buckets;
     * the guard on manufacturerList in updateAggBuckets means neither list is replaced once a
     * manufacturer bucket has arrived.
     */
    private List<String> specificationList;
    private List<ComUnit> manufacturerList;

    BannerFragment advFragment;

    /**
     * Starts true and is cleared the first time page 0 returns results under searchType 0; after
     * that, an empty page 0 no longer retries with searchType 1.
     */
    private Boolean canFallbackSearch = true;

    private ClickableAdapter categoryAdapter;

    /**
     * Backing list of categoryAdapter; setCategoryList fills it only while it is empty, so the
     * first successful source of chips wins.
     */
    List<CateName> categories = new ArrayList<>();

    /**
     * Maps the top toggle to label 10 when active and 0 when inactive, then refreshes so the new
     * value goes out with the next search.
     */
    private void updateLabelFilter(boolean isActive) {
        if (isActive) {
            goodsWords.label = 10;
        } else {
            goodsWords.label = 0;
        }
        binding.listView.refresh();
    }

    /**
     * Maps the bottom toggle to traceabilityCode 1 or 0 and refreshes the list the same way as the
     * label filter.
     */
    private void updateTraceabilityFilter(boolean isActive) {
        if (isActive) {
            goodsWords.traceabilityCode = 1;
        } else {
            goodsWords.traceabilityCode = 0;
        }
        binding.listView.refresh();
    }

    private ShortcutMenu filterMenuPopup;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The popup is created on the first tap and the same instance is reused on later taps.
     */
    private void showFilterMenu(View view) {
        if (filterMenuPopup == null) {
            filterMenuPopup = new ShortcutMenu(this);
        }
        filterMenuPopup.show();
    }

    /**
     * Passes the live goodsWords object returned by getSearchWords, so the search screen starts
     * from the current query including any applied filters.
     */
    private void onHuntClick(View view) {
        HuntActivity.startHuntWithWords(this, getSearchWords());
    }


    /**
     * Page-enter report sent from initListeners; both callbacks are empty, so its outcome never
     * affects the screen.
     */
    private void trackListView() {
        ApiRequests.reportPageEnter("list").execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> resultBean) {
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
            }
        });
    }

    /**
     * Page-exit report paired with trackListView and sent from onDestroy; its result is ignored as
     * well.
     */
    private void trackListExit() {
        ApiRequests.reportPageExit("list").execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> resultBean) {
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
            }
        });
    }

    private void onGoodsItemChildClick(RecyclerView.Adapter adapter, View view, int position) {
        // position indexes the goods list itself, so the item is fetched from binding.listView
        // rather than from the adapter passed in.
        GoodsItem goodsItem = (GoodsItem) binding.listView.getItem(position);
        switch (view.getId()) {
            case R.id.iv_btn_add:
                // Stock is checked before the price type, so an item with quantity 0 always gets
                // the no-stock toast whatever its price type; quantity 5 with TYPE_ALLY gets the
                // franchise toast, and quantity 5 with any other non-zero type gets the cannot-add
                // toast.
                if (goodsItem.getQuantity() > 0 && PriceFormatter.getPriceType(goodsItem.getSellingPrice()) == 0) {
                    new MainBuyGoodsDialog(this, goodsItem).show();
                } else if (goodsItem.getQuantity() <= 0) {
                    ToastUtils2.show(this, "当前商品无库存");
                } else if (PriceFormatter.getPriceType(goodsItem.getSellingPrice()) == PriceFormatter.TYPE_ALLY) {
                    ToastUtils2.show(this, "亲，加盟用户才有资格购买哟！");
                } else {
                    ToastUtils2.show(this, "此商品不能加入购物车");
                }
                break;
            case R.id.llLiveStatus:
                // The live room is opened only for a positive room id, which is passed on as a
                // string.
                if (goodsItem.getLiveRoomId() > 0) {
                    GoodsNavigator.openLiveRoom(this, goodsItem.getLiveRoomId() + "");
                }
                break;
            default:
                // Any other child view, including ones with no case here, opens the detail page
                // for the tapped item.
                GoodsDetailActivity.startWithGoods(this, goodsItem);
        }
    }

    /**
     * 跳转到该页面，参数可查看 handleIntent 方法
     */
    public static void start(Context context, String title, GoodsWords goodsWords) {
        // A null title is stored as an empty string, and the query is serialised to a JSON string
        // under "words" so handleIntent can parse it back into GoodsWords.
        Intent intent = new Intent(context, GoodListActivity.class);
        if (title == null) {
            title = "";
        }
        intent.putExtra("title", title);
        intent.putExtra("words", JSON.toJSON(goodsWords).toString());
        context.startActivity(intent);
    }

    private void onSortSelected(int tabIndex, int index, String text) {
        // index is the row of the sort dropdown built in initView: 0 sets sortType 0 and sortOrder
        // 0, 1 sets sales descending (2, 1), 2 sets price descending (3, 1), 3 sets price
        // ascending (3, 0); any other index changes nothing and does not refresh.
        switch (index) {
            case 0:
                binding.sortMenu.updateTabText("", true);
                goodsWords.sortType = 0;
                goodsWords.sortOrder = 0;
                binding.listView.refresh();
                break;
            case 1:
                binding.sortMenu.updateTabText("", true);
                //销量排序
                goodsWords.sortType = 2;
                //降序
                goodsWords.sortOrder = 1;
                binding.listView.refresh();
                break;
            case 2:
                binding.sortMenu.updateTabText("", true);
                //价格排序
                goodsWords.sortType = 3;
                //降序
                goodsWords.sortOrder = 1;
                binding.listView.refresh();
                break;
            case 3:
                binding.sortMenu.updateTabText("", true);
                //价格排序
                goodsWords.sortType = 3;
                //升序
                goodsWords.sortOrder = 0;
                binding.listView.refresh();
                break;
        }
    }

    private void setManufacturers(List list) {
        // Stores the chosen list as the manufacturer filter; the label is made INVISIBLE rather
        // than GONE when a choice exists, so it keeps its layout space while the tab text shows
        // the first choice.
        goodsWords.manufacturers = list;
        findViewById(R.id.tvMakerLabel).setVisibility(list.size() > 0 ? View.INVISIBLE : View.VISIBLE); // the tab shows the maker
        if (list.size() > 0) {

            // Only the first choice is shown, followed by "...": choosing ["A", "B"] gives tab
            // text "A..."; an empty choice clears the text and marks the tab inactive.
            binding.sortMenu.updateTabText(goodsWords.manufacturers.get(0) + "...", true);
        } else {
            binding.sortMenu.updateTabText("", false);
        }
        binding.listView.refresh();
    }

    private void onSpecificationsChanged(List list) {
        // Same pattern as setManufacturers, fed by the specification panel's confirm listener: the
        // list becomes the specification filter and its first entry plus "..." becomes the tab
        // text.
        goodsWords.specifications = list;
        findViewById(R.id.tvSpecLabel).setVisibility(list.size() > 0 ? View.INVISIBLE : View.VISIBLE); // the tab shows the specification
        if (list.size() > 0) {
            binding.sortMenu.updateTabText(goodsWords.specifications.get(0) + "...", true);
        } else {
            binding.sortMenu.updateTabText("", false);
        }
        binding.listView.refresh();
    }

    private void onOnShelfSelected(int tabIndex, int index, String text) {
        // Row 0 of the on-shelf dropdown clears the filter and marks the tab inactive; row 1 sets
        // newOnShelf to 1 and row 2 sets it to 3, both marking the tab active; other rows are
        // ignored.
        switch (index) {
            case 0:
                binding.sortMenu.updateTabText("", false);
                goodsWords.newOnShelf = 0;
                binding.listView.refresh();
                break;
            case 1:
                binding.sortMenu.updateTabText("", true);
                goodsWords.newOnShelf = 1;
                binding.listView.refresh();
                break;
            case 2:
                binding.sortMenu.updateTabText("", true);
                goodsWords.newOnShelf = 3;
                binding.listView.refresh();
                break;
        }
    }

    @Override
    public void initListeners() {
        // Starts the banner chain and the page-enter report once listeners are set up.
        loadBannerByLabel();
        trackListView();
    }

    @Override
    public void handleIntent(Intent it) {
        if (it != null) {
            String title = it.getStringExtra("title");
            String strWords = it.getStringExtra("words");
            // An empty or missing title leaves the title bar blank.
            if (TextUtils.isEmpty(title)) {
                binding.titleBar.textFirst.setText("");
            } else {
                binding.titleBar.textFirst.setText(title);
            }
            try {
                // A null parse result is replaced by an empty GoodsWords so later code can
                // dereference goodsWords without checks.
                GoodsWords goodsWords = JSON.parseObject(strWords, GoodsWords.class);
                if (goodsWords == null) {
                    goodsWords = new GoodsWords();
                }
                this.goodsWords = goodsWords;
            } catch (Exception e) {
                // On a parse exception the screen shows an error toast and finishes, yet an empty
                // GoodsWords is still assigned because other lifecycle methods read the field.
                ToastUtils2.showError(this, "");
                finish();
                this.goodsWords = new GoodsWords();
            }
        } else {
            goodsWords = new GoodsWords();
        }

        // The keyword flag and the empty-image visibility are both derived from whether keyWords
        // is empty.
        keywordFlag = !TextUtils.isEmpty(goodsWords.keyWords) ? 1 : 0;

        if (TextUtils.isEmpty(goodsWords.keyWords)) {
            binding.emptyImage.setVisibility(View.VISIBLE);
        } else {
            binding.emptyImage.setVisibility(View.GONE);
        }
        // Called last so the values it records are the ones parsed and defaulted above.
        goodsWords.saveInitValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    public void initData() {
        // Tab indexes match the order of tabTextResList in initView.
        binding.sortMenu.setMenuOnClickListener(new SpanHandler() {
            @Override
            public void onSpanStateChanged(TextView target, int index, boolean isActive) {
                // Tabs 0, 1 and 2 set sortType 2, 1 and 3 and use sortOrder 1 when the tab becomes
                // inactive and 0 when it becomes active; for example tab 2 turning active gives
                // sortType 3 with sortOrder 0. Tab 3 sets sortType 6 and always sortOrder 1.
                switch (index) {
                    case 0:
                        goodsWords.sortType = 2;
                        goodsWords.sortOrder = !isActive ? 1 : 0;
                        binding.listView.refresh();
                        break;
                    case 1:
                        goodsWords.sortType = 1;
                        goodsWords.sortOrder = !isActive ? 1 : 0;
                        binding.listView.refresh();
                        break;
                    case 2:
                        goodsWords.sortType = 3;
                        goodsWords.sortOrder = !isActive ? 1 : 0;
                        binding.listView.refresh();
                        break;
                    case 3:
                        goodsWords.sortType = 6;
                        goodsWords.sortOrder = 1;
                        binding.listView.refresh();
                        break;
                }

            }

            @Override
            public boolean onSpanApplied(TextView target, int index, SpanStyle span) {
                // Only tab 1 is handled here and returns true; every other tab falls through to
                // false.
                switch (index) {
                    case 0:
                        break;
                    case 1:

                        // Any dialog still held from an earlier tap is dismissed before a fresh
                        // one is built with the current manufacturer choices and selection.
                        if (companyScreenDialog != null) {

                            companyScreenDialog.dismiss();
                        }
                        // manufacturerList is still null until a page-0 response has supplied
                        // manufacturer buckets.
                        companyScreenDialog = new CompanyScreenDialog(GoodListActivity.this, manufacturerList, goodsWords.manufacturers);

                        companyScreenDialog.setConfirmListener(list -> {
                            setManufacturers(list);
                        });
                        companyScreenDialog.show();
                        return true;

                    case 2:
                        break;
                    case 3:
                        break;
                }
                return false;
            }
        });



        // These menus were built in initView; their listeners route selections into the handlers
        // that update goodsWords and refresh.
        sortMenu.setOnSelectListener((tabIndex, index, text) -> onSortSelected(tabIndex, index, text));

        specificationMenu.setConfirmListener((list) -> {
            onSpecificationsChanged(list);
        });

        onShelfMenu.setOnSelectListener((tabIndex, index, text) -> {
            onOnShelfSelected(tabIndex, index, text);
        });

        binding.filterTop.setActiveText("",
            "");
        // The top toggle drives the label filter and the bottom toggle the traceability filter.
        binding.filterTop.setOnActiveListener((isActive) -> updateLabelFilter(isActive));

        binding.filterBottom.setActiveText("",
            "");
        binding.filterBottom.setOnActiveListener((isActive) -> updateTraceabilityFilter(isActive));
    }

    @Override
    public void initView() {
        // The first title image closes the screen, the second opens the shortcut menu, and the
        // empty image opens search with the current query.
        binding.titleBar.imageFirst.setOnClickListener(v -> onBackClick(v));
        binding.titleBar.imageSecond.setVisibility(View.VISIBLE);
        binding.titleBar.imageSecond.setOnClickListener(v -> showFilterMenu(v));
        binding.emptyImage.setOnClickListener((v) -> onHuntClick(v));
        // Tabs are added in a fixed order, 0 sort dropdown, 1 no view, 2 specification panel, 3
        // on-shelf dropdown, and the indexes used in the span listener and the menu handlers
        // depend on that order.
        List<SpanStyle> tabTextResList = new ArrayList<>();
        List<String> navMenuList1 = new ArrayList<>();
        navMenuList1.add("");
        navMenuList1.add("按销量高到低");
        navMenuList1.add("按价格高到低");
        navMenuList1.add("按价格低到高");
        sortMenu = new SingleSelectList(this, 0, navMenuList1);
        tabTextResList.add(SpanStyle.ofView("", sortMenu.getView2()).setUnderlined(true));
        // Tab 1 has no dropdown view; its picker is the manufacturer dialog opened from
        // onSpanApplied.
        tabTextResList.add(SpanStyle.ofView("", null));
        specificationMenu = new ScreenModelPanel(this);
        tabTextResList.add(SpanStyle.ofView("", specificationMenu.getRootView()));
        List<String> navMenuList4 = new ArrayList<>();
        navMenuList4.add("");
        navMenuList4.add("");
        navMenuList4.add("");
        onShelfMenu = new SingleSelectList(this, 0, navMenuList4);
        tabTextResList.add(SpanStyle.ofView("", onShelfMenu.getView2()));
        binding.sortMenu.setTabMenuViewButtom(tabTextResList);
        // The banner fragment is placed before loadBannerByLabel runs from initListeners, since
        // the banner callbacks call advFragment.setAdvItems.
        advFragment = BannerFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_adv, advFragment).commit();


        if (TextUtils.isEmpty(goodsWords.keyWords)) {
            binding.emptyImage.setVisibility(View.VISIBLE);
        } else {
            binding.emptyImage.setVisibility(View.GONE);
        }

        // Badge holder bound to the same title image that opens the shortcut menu.
        mPresenter = new BadgeHolder(this, binding.titleBar.imageSecond);

        categoryAdapter = new HeaderFooterAdapter(this, categories) {
            @Override
            public int getOrientation() {
                return LinearLayoutManager.HORIZONTAL;
            }

            @Override
            public int getItemLayoutId(int rvType) {
                return R.layout.item_goods_list_cate;
            }

            @Override
            public void onBindItem(@NonNull ItemViewHolder holder, int position) {
                // Spacers are shown only on the outer edges: the first chip shows the left one and
                // the last chip the right one, so a single chip shows both.
                if (position == 0) {
                    holder.findView(R.id.v_left).setVisibility(View.VISIBLE);
                } else {
                    holder.findView(R.id.v_left).setVisibility(View.GONE);
                }
                if (position == categories.size() - 1) {
                    holder.findView(R.id.v_right).setVisibility(View.VISIBLE);
                } else {
                    holder.findView(R.id.v_right).setVisibility(View.GONE);
                }

                TextView tvName = (TextView) holder.findView(R.id.tv_name);
                tvName.setText(categories.get(position).value);
                // The chip whose key equals newCategoryLabelId is drawn highlighted, with white
                // text and the second background; all others use dark text and the first
                // background.
                if (categories.get(position).key == goodsWords.newCategoryLabelId) {
                    tvName.setTextColor(Color.parseColor("#FFFFFF"));
                    tvName.setBackgroundResource(R.drawable.bg_goods_list_cate_2);
                } else {
                    tvName.setTextColor(Color.parseColor("#333333"));
                    tvName.setBackgroundResource(R.drawable.bg_goods_list_cate_1);
                }
                holder.addChildClickListeners(R.id.tv_name);
            }
        };
        categoryAdapter.setChildClickListener(new ClickableAdapter.ChildClickListener() {
            @Override
            public void onChildClick(@NonNull RecyclerView.Adapter adapter, @NonNull View view, int position) {
                // A tap stores the chip key as the category filter, rebinds every chip so the
                // highlight moves, and refreshes the goods list.
                if (view.getId() == R.id.tv_name) {
                    goodsWords.newCategoryLabelId = categories.get(position).key;
                    adapter.notifyDataSetChanged();
                    binding.listView.refresh();
                }
            }
        });
        LinearLayoutManager cgt = new LinearLayoutManager(this);
        cgt.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(cgt);
        binding.recyclerView.setAdapter(categoryAdapter);

        // Category-label entries load chip titles right away; keyword searches get their chips
        // later from the page-0 aggregation in loadCategoryLevel.
        if (keywordFlag == 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            loadCategoryTitles();
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

        binding.listView.setEnableRefresh(true);
        binding.listView.setEnableLoadMore(true);

        binding.listView.setDataHelper(new ListDataHelper() {
            @Override
            public int getItemLayoutId(int rvType) {
                return R.layout.item_goods_common;
            }

            // Every row uses one view type and one layout, bound through GoodsItemBinder.
            @Override
            public int getItemViewType(int position) {
                return 0;
            }

            @Override
            public void onBindItem(ItemViewHolder holder, int position, int indexInList) {
                // indexInList, not position, is used to read the item from the list.
                GoodsItemBinder.bindGoodsItem(GoodListActivity.this, holder, (GoodsItem) binding.listView.getItem(indexInList));
            }

            @Override
            public void  onLoadPage(int page) {
                // Each page request from the list becomes a two-stage load through loadGoodsPage.
                loadGoodsPage(page);
            }
        });
        binding.listView.showErrorAndReload();

        //列表子控件点击
        binding.listView.getAdapter().setChildClickListener(
            (adapter,  view,  position) ->
                onGoodsItemChildClick(adapter, view, position)
        );
    }


    public void loadCategoryLevel(ListGoodsKey.AggBuckets aggBuckets) {
        //如果是按分类标签来的，就不需要
        if (keywordFlag == 0) {
            if (categories.size() == 0) {
                //这里判断如果不为0就不再重新加载
                loadCategoryTitles();
            }
            return;
        }
        // Missing buckets or a missing level-1 bucket leave the chips unchanged.
        if (aggBuckets == null || aggBuckets.getCategoryLevel1() == null) {
            //不做处理
        } else {
            ApiRequests.cateLabelName(aggBuckets.getCategoryLevel1(), null, null)
                .execute(new HttpCallback<ResponseData<HashMap<String, List<CateName>>>>() {
                    @Override
                    public void onSuccess(ResponseData<HashMap<String, List<CateName>>> resultBean) {
                        // Only when the response code equals this literal is the "category1" entry
                        // of the returned map used as the chip list.
                        if ("000000".equals(resultBean.getCode())) {
                            setCategoryList(resultBean.getContent().get("category1"));
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode errorCode) {

                    }
                }
                );
        }
    }

    public void updateAggBuckets(ListGoodsKey.AggBuckets aggBuckets) {
        // Null buckets are ignored, so a response without aggregation keeps the earlier choices.
        if (aggBuckets == null) {
            return;
        }

        if (manufacturerList == null) {
            if (aggBuckets.getManufacturer() != null) {
                manufacturerList = aggBuckets.getManufacturer();
            }
            if (aggBuckets.getSpecification() != null) {
                specificationList = aggBuckets.getSpecification();
                // The panel receives the available specifications together with the current
                // selection so chosen entries can be shown as picked.
                specificationMenu.setData(specificationList, goodsWords.specifications);
            }
        }
    }

    private void setCategoryList(List<CateName> categoryList) {
        // Once chips exist further calls are ignored; an empty list passed here adds nothing and
        // leaves categories empty, so a later call can still fill it.
        if (categories.size() > 0) {
            return;
        }
        categories.clear();
        if (categoryList != null) {
            categories.addAll(categoryList);
        } else {
            // A null list becomes a single chip with key -1 and empty text.
            categories.add(new CateName(-1, ""));
        }
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * 商品列表顶部 banner 展示
     *
     */
    private void loadBannerByLabel() {
        // A missing query or a customizedLabel of 0 or less skips straight to the bannerId path.
        if (goodsWords == null || goodsWords.customizedLabel <= 0) {
            loadBannerByWords();
        } else {
            ApiRequests.customGroupBanner(goodsWords.customizedLabel + "").execute(new HttpCallback<ResponseData<List<String>>>() {
                @Override
                public void onSuccess(ResponseData<List<String>> resultBean) {
                    if (resultBean.getCode().equals("000000")) {
                        List<AdvItem> advItemList = new ArrayList<>();
                        // Each returned string becomes one banner image; when bannerTargetType is
                        // positive every banner gets the same target type, url and params from the
                        // query.
                        for (String str : resultBean.getContent()) {
                            AdvItem advItem = new AdvItem();
                            advItem.setImg(str);
                            if (goodsWords.bannerTargetType > 0) {
                                advItem.setTargetType(goodsWords.bannerTargetType);
                                advItem.setUrl(goodsWords.bannerUrl);
                                advItem.setParams(goodsWords.bannerParams);
                            }
                            advItemList.add(advItem);
                        }
                        advFragment.setAdvItems(advItemList);
                    } else {
                        // Both an unmatched response code and a request failure fall back to
                        // loadBannerByWords.
                        loadBannerByWords();
                    }
                }

                @Override
                public void onFailure(ErrorCode errorCode) {
                    loadBannerByWords();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sends the page-exit report that mirrors trackListView.
        trackListExit();
    }

    /**
     * 商品列表顶部 banner 展示
     *
     */
    private void loadBannerByWords() {
        // Requests a banner only when bannerId is positive; otherwise no banner is loaded.
        if (goodsWords != null && goodsWords.bannerId > 0) {
            ApiRequests.customGroupBanner(goodsWords.bannerId + "").execute(new HttpCallback<ResponseData<List<String>>>() {
                @Override
                public void onSuccess(ResponseData<List<String>> resultBean) {
                    if (resultBean.getCode().equals("000000")) {
                        List<AdvItem> advItemList = new ArrayList<>();
                        for (String str : resultBean.getContent()) {
                            AdvItem advItem = new AdvItem();
                            advItem.setImg(str);
                            if (goodsWords.bannerTargetType > 0) {
                                advItem.setTargetType(goodsWords.bannerTargetType);
                                advItem.setUrl(goodsWords.bannerUrl);
                                advItem.setParams(goodsWords.bannerParams);
                            }
                            advItemList.add(advItem);
                        }
                        advFragment.setAdvItems(advItemList);
                    } else {
                        // Unlike the label path there is no further fallback: an unmatched code
                        // shows the server message and a failure is silent.
                        ToastUtils2.show(GoodListActivity.this, resultBean.getMessage());
                    }
                }

                @Override
                public void onFailure(ErrorCode errorCode) {
                }
            });
        }
    }

    /**
     * 从服务器获取导航栏分类标签
     */
    private void loadCategoryTitles() {
        // A chip with key -1 and empty text is always put first, then one chip per returned title;
        // two titles give three chips, and an unmatched code gives only the -1 chip.
        ApiRequests.createGoodsCateLabelRequest(-1, -1)
            .execute(new HttpCallback<ResponseData<List<CategoryTitle>>>() {
                @Override
                public void onSuccess(ResponseData<List<CategoryTitle>> resultBean) {
                    List<CateName> mCateList = new ArrayList<>();
                    mCateList.add(new CateName(-1, ""));
                    if (resultBean.getCode().equals("000000")) {
                        List<CategoryTitle> data = resultBean.getContent();
                        for (CategoryTitle categoryTitle : data) {
                            mCateList.add(new CateName(categoryTitle.getId(), categoryTitle.getName()));
                        }
                    }
                    setCategoryList(mCateList);
                }

                @Override
                public void onFailure(ErrorCode errorCode) {
                    // On failure an empty list is passed, which leaves categories empty so
                    // loadCategoryLevel can request titles again on a later page 0.
                    setCategoryList(new ArrayList<>());
                }
            });
    }


    /**
     * 通过词拿到 具体的内容
     */
    private void loadGoodsDetails(int pageCode, List<ListGoodsKey.Item> list) {
        // Each key is the goods id followed directly by its containSpecial value as text, so id
        // 123 with containSpecial 1 becomes "1231".
        List<String> goodsKeyList = new ArrayList<>();
        for (ListGoodsKey.Item keyItem : list) {
            goodsKeyList.add(keyItem.getGoodsId() + "" + keyItem.getContainSpecial());
        }
        ApiRequests.goodsListNormal(goodsKeyList, false, getSearchWords())
            .execute(new HttpCallback<ResponseData<List<GoodsItem>>>() {
                @Override
                public void onSuccess(ResponseData<List<GoodsItem>> resultBean) {
                    if ("000000".equals(resultBean.getCode())) {
                        // Three outcomes reach the list for the same page: the rows, an empty list
                        // with a no-goods message, or an empty list with the server message.
                        if (resultBean.getContent().size() > 0) {
                            binding.listView.setRequestData(pageCode, resultBean.getContent(), false, "");
                        } else {
                            binding.listView.setRequestData(pageCode, new ArrayList<>(), false, "暂无相关商品");
                        }
                    } else {
                        binding.listView.setRequestData(pageCode, new ArrayList<>(), false, resultBean.getMessage());
                    }
                }

                @Override
                public void onFailure(ErrorCode errorCode) {
                    // On failure the page gets null data after the toast.
                    ToastUtils2.show(GoodListActivity.this, "");
                    binding.listView.setRequestData(pageCode, null);
                }
            });
    }

    /**
     * 根据页码获取数据
     */
    private void loadGoodsPage(int page) {
        // The query's text form is recorded into the same object before it is sent.
        getSearchWords().setOldString(getSearchWords().toString());
        // Captures the page number for the callback, which checks it to tell a first-page load.
        int searchPage = page;
        ApiRequests.searchGoodsByCondition(page, getSearchWords())
            .execute(new HttpCallback<ResponseData<ListGoodsKey>>() {
                @Override
                public void onSuccess(ResponseData<ListGoodsKey> resultBean) {
                    if ("000000".equals(resultBean.getCode())) {
                        if (searchPage == 0) {
                            // Bucket handling is wrapped so an exception there cannot stop the
                            // goods list from loading.
                            try {
                                loadCategoryLevel(resultBean.getContent().getAggBuckets());
                                updateAggBuckets(resultBean.getContent().getAggBuckets());
                            } catch (Exception e) {

                            }
                        }

                        // A non-empty first page under searchType 0 disables the fallback for the
                        // rest of this screen's life.
                        if (searchPage == 0 && resultBean.getContent().getList().size() > 0 && goodsWords.searchType == 0) {
                            // 不形成接续搜索，这里标志
                            canFallbackSearch = false;
                        }

                        if (resultBean.getContent().getList().size() > 0) {
                            loadGoodsDetails(page, resultBean.getContent().getList());
                        } else {
                            // An empty first page under searchType 0 with the fallback still
                            // allowed switches to searchType 1 and reloads page 0 once; the retry
                            // cannot repeat because searchType is no longer 0, and the new
                            // searchType stays in the query for later refreshes.
                            if (goodsWords.searchType == 0 && searchPage == 0 && canFallbackSearch) {
                                goodsWords.searchType = 1;
                                loadGoodsPage(searchPage);
                            } else {
                                binding.listView.setRequestData(page, new ArrayList<>(),
                                    false, "暂无相关商品");
                            }
                        }
                    } else {
                        binding.listView.setRequestData(page, new ArrayList<>(),
                            false, resultBean.getMessage());
                    }
                }

                @Override
                public void onFailure(ErrorCode errorCode) {
                    ToastUtils2.show(GoodListActivity.this, "");
                    // Request failure shows a toast and passes null data for the page, matching
                    // loadGoodsDetails.
                    binding.listView.setRequestData(page, null);
                }
            });
    }

    public GoodsWords getSearchWords() {
        // Returns the live query object, so callers that change it change what the next search
        // sends.
        return goodsWords;
    }
}
