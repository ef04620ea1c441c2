/*
 * Shows one category's home tab: a header request fills the category shortcut grid and up to two
 * ad banners, and a paged goods request fills the list below. reload() starts both requests
 * together from initView(), and pull-to-refresh starts them again. The shared fields refreshing
 * and page tell the goods callback whether to replace goodsList or append to it, and which page to
 * roll back on failure, so every trigger sets them before calling loadGoods. The load view's retry
 * hook calls reload(), and the scroll offset decides whether the back-to-top button shows.
 */
package com.gardevan.yyg.main.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornelio.xbase.view.RatioLayout;
import com.lornelio.xbase.xui.load.LoadView;
import com.gardevan.yyg.base.other.YygRefreshFooter;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.AdvUnit;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.home.HomeNewTwoDataBean;
import com.gardevan.yyg.views.MyNestedScrollView;
import com.hz.purchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zaaach.transformerslayout.TransformersLayout;

import app.base.BaseFragment;
import app.loadstate.LoadStateHelper;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.shop.core.util.GoodsNavigator;
import app.home.adapter.GoodsAdapter;
import app.ui.category.CategoryHolder;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import f.h.a.l.listener.OnRefreshListener;
import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.blankj.utilcode.util.ScreenUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HomeChildFragment extends BaseFragment {
    @BindView(R.id.ts_layout)
    public TransformersLayout tsLayout;
    @BindView(R.id.refresh)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fragment_adv)
    public LinearLayout fragmentAdv;
    @BindView(R.id.nest)
    public MyNestedScrollView nest;
    @BindView(R.id.iv_main_to_top)
    public ImageView ivMainToTop;
    @BindView(R.id.view_load)
    public LoadView loadingView;
    @BindView(R.id.banner1)
    public Banner banner1;
    @BindView(R.id.banner2)
    public Banner banner2;
    @BindView(R.id.rl_banner1)
    public RatioLayout rlBanner1;
    @BindView(R.id.rl_banner2)
    public RatioLayout rlBanner2;
    @BindView(R.id.rv_goods_list)
    public RecyclerView rvGoodsList;
    /**
     * GoodsAdapter is built on this list in initView; the goods callback clears or appends to it
     * in place and then notifies the adapter, rather than handing the adapter a new list.
     */
    public List<GoodsItem> goodsList = new ArrayList<>();
    public GoodsAdapter goodsAdapter;
    /**
     * Read from the "cateId" argument in initView; it is -1 when that key is missing, and it keeps
     * the default 0 when there are no arguments at all.
     */
    public int cateId;
    /**
     * True makes the next goods response replace the list (reload or pull-to-refresh); false makes
     * it append a load-more page. Only true or false are ever assigned here.
     */
    public Boolean refreshing = true;
    /**
     * Pages start at 1; reload and pull-to-refresh reset it, and load-more increments it before
     * requesting and takes it back when that request fails.
     */
    public int page = 1;

    /**
     * Hides the button until the scroll offset reaches a third of the screen height h. For
     * example, with h = 1800 it stays hidden below 600 px and shows from 600 up; the view and the
     * other offsets are passed in but not read.
     */
    private void updateTopButton(int h, NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        //这里的0是顶部，后面那个值是当与顶部的距离大于它时，按钮进入更新状态
        if (scrollY < 0 || scrollY < (h / 3)) {
            ivMainToTop.setVisibility(View.GONE);
        } else {
            ivMainToTop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * initView reads the category id back from the arguments under the same "cateId" key.
     */
    public static HomeChildFragment newInstance(int cateId) {
        Bundle args = new Bundle();
        args.putInt("cateId", cateId);
        HomeChildFragment fragment = new HomeChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests the category page header (second argument fixed at 2) and passes the content to
     * showHomeData on the success code; both callbacks end the refresh animation so a pull-down
     * does not keep spinning.
     */
    public final void loadHomeData(int cateId) {
        ApiRequests.createCategoryPageRequest(cateId, 2).enqueue(new HttpCallback<ResponseData<HomeNewTwoDataBean>>() {
            @Override
            public void onFailure(ErrorCode error) {
                smartRefreshLayout.finishRefresh();
                loadingView.showLoading();
                ToastUtils2.show(getContext(), "查询失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<HomeNewTwoDataBean> data) {
                // Any other code switches the load view to showLoading instead of the content, the
                // same as a failed request.
                if (data.getCode().equals("000000")) {
                    loadingView.showContent();
                    showHomeData(data.getContent());
                } else {
                    loadingView.showLoading();
                }
                smartRefreshLayout.finishRefresh();

            }
        });
    }

    /**
     * Resets paging to page 1 in replace mode and sends the header and goods requests; the load
     * view shows its empty state until a callback switches it.
     */
    public final void reload() {
        loadingView.showEmpty();
        refreshing = true;
        page = 1;
        loadHomeData(cateId);
        loadGoods(page, cateId);
    }

    /**
     * Each shortcut cell is built by CategoryHolder from item_home_shortcut, and the layout is
     * then notified with the same list.
     */
    public final void setupCategories(List<HomeNewTwoDataBean.CategoryBean> categories) {
        tsLayout.apply(null).load(categories, new TransformersHolderCreator<HomeNewTwoDataBean.CategoryBean>() {
            @Override
            public Holder<HomeNewTwoDataBean.CategoryBean> createHolder(View view) {
                return new CategoryHolder(view);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_shortcut;
            }
        });
        tsLayout.notifyDataChanged(categories);
    }

    /**
     * Fetches one page of 12 goods for the category, with the last two arguments fixed at 0, and
     * replaces or appends depending on refreshing.
     */
    public void loadGoods(int page, int categoryId) {
        ApiRequests.fetchGoodsList(page, 12, categoryId, 0, 0).enqueue(new HttpCallback<ResponseData<List<GoodsItem>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                smartRefreshLayout.finishRefresh();
                // Only a failed load-more rolls page back, so the next swipe asks for the same
                // page again; e.g. page 3 fails, page returns to 2, and the next load-more
                // requests 3.
                if (!refreshing) {
                    smartRefreshLayout.finishLoadMore();
                    HomeChildFragment.this.page--;
                }
                loadingView.showLoading();
            }

            @Override
            public void onSuccess(ResponseData<List<GoodsItem>> data) {
                // Every response ends the refresh animation up front; the later call in the
                // replace branch repeats it.
                smartRefreshLayout.finishRefresh();
                if (data.getCode().equals("000000")) {
                    //请求成功
                    if (refreshing) {
                        //刷新，清空数据
                        goodsList.clear();
                        //设置添加最新数据
                        if (data.getContent().size() > 0) {
                            goodsList.addAll(data.getContent());
                            goodsAdapter.notifyDataSetChanged();
                        } else {
                            //设置暂无 没有数据
                            View view = getLayoutInflater().inflate(R.layout.goods_empty, null);
                            // An empty first page shows goods_empty as a full-size custom footer
                            // of the adapter in place of rows.
                            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            goodsAdapter.setCustomFooter(view);
                            goodsAdapter.notifyDataSetChanged();
                        }
                        smartRefreshLayout.finishRefresh();
                        // Clears any no-more-data state that an earlier load-more left on the
                        // refresh layout.
                        smartRefreshLayout.setNoMoreData(false);
                    } else {
                        //加载更多
                        if (data.getContent().size() > 0) {
                            goodsList.addAll(data.getContent());
                            goodsAdapter.notifyDataSetChanged();
                            smartRefreshLayout.finishLoadMore();
                        } else {
                            //没有数据了，没必要再重新加载了
                            if (data.getContent().size() < 10) {
                                //添加自定义footer
                                View footerView = getLayoutInflater().inflate(R.layout.layout_custom_item_foot, null);
                                footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                // An empty load-more page adds the end footer, marks the list
                                // finished and turns load-more off, so no page after the first
                                // empty one is requested.
                                goodsAdapter.addFooterView(footerView);

                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                smartRefreshLayout.setEnableLoadMore(false);
                                Toast.makeText(context, "没有更多数据", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                } else {
                    // A non-success code leaves goodsList unchanged and shows the error state; a
                    // load-more ends and its page is asked again next time.
                    if (!refreshing) {
                        smartRefreshLayout.finishLoadMore();
                        HomeChildFragment.this.page--;
                    }
                    loadingView.showLoading();
                }
            }
        });
    }

    /**
     * The pull-down gesture is disabled here, so onRefresh runs only if something else triggers
     * it; load-more stays enabled until a load-more page comes back empty.
     */
    public final void setupRefresh() {
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header request goes out before refreshing and page are reset; its callback
                // reads neither, while loadGoods needs both set first.
                loadHomeData(cateId);
                refreshing = true;
                page = 1;
                loadGoods(page, cateId);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is raised before the request so loadGoods and its failure rollback agree on
                // the page in flight.
                page = page + 1;
                refreshing = false;
                loadGoods(page, cateId);
            }
        });
        loadingView.setLoadRefresh(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }
        });
    }

    /**
     * Binds goods to the banner as images; a tap opens the item at the same position in items
     * through GoodsNavigator, and the lifecycle observer ties the banner to this fragment.
     */
    public final void setupBanner(Banner banner, List<GoodsItem> items) {
        banner.setAdapter(new BannerImageAdapter<GoodsItem>(items) {
            @Override
            public void onBindView(BannerImageHolder holder, GoodsItem data, int position, int size) {
                ImageLoadUtils.loadGoodsImage((ImageView) holder.itemView, data.getImg());
            }
        }).addBannerLifecycleObserver(this)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        GoodsNavigator.dispatchGoodsItem(getActivity(), items.get(position));
                    }
                }).setIndicator(new CircleIndicator(getActivity()));
    }

    /**
     * Null data or a null section leaves those views as they were. With one ad unit only banner1
     * is used. With two or more units, the first two drive banner1 and banner2, and the container
     * hides only when both are empty; e.g. item counts 0 and 3 show banner2 alone.
     */
    public final void showHomeData(HomeNewTwoDataBean data) {
        if (data == null) {
            return;
        }
        if (data.getCategory() != null) {
            setupCategories(data.getCategory());
            tsLayout.setVisibility(View.VISIBLE);
        }
        if (data.getAd() != null) {
            List<AdvUnit> ad = data.getAd();
            if (ad.size() == 0) {
                fragmentAdv.setVisibility(View.GONE);
            } else if (ad.size() == 1) {
                if (ad.get(0).getItems().size() == 0) {
                    fragmentAdv.setVisibility(View.GONE);
                } else {
                    rlBanner1.setVisibility(View.VISIBLE);
                    setupBanner(banner1, ad.get(0).getItems());
                    fragmentAdv.setVisibility(View.VISIBLE);
                }
            } else if (ad.size() >= 2) {
                rlBanner1.setVisibility(ad.get(0).getItems().size() == 0 ? View.GONE : View.VISIBLE);
                setupBanner(banner1, ad.get(0).getItems());
                rlBanner2.setVisibility(ad.get(1).getItems().size() == 0 ? View.GONE : View.VISIBLE);
                setupBanner(banner2, ad.get(1).getItems());
                if (ad.get(0).getItems().size() == 0 && ad.get(1).getItems().size() == 0) {
                    fragmentAdv.setVisibility(View.GONE);
                } else {
                    fragmentAdv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_home_child;
    }

    @Override
    public void initView() {
        Bundle bd = getArguments();
        if (bd != null) {
            // A missing key falls back to -1.
            cateId = bd.getInt("cateId", -1);
        }
        loadingView.setLoad(new LoadStateHelper());
        reload();
        //下下面滑动到一定的距离按钮就会显示出来
        final int h = ScreenUtils.getAppScreenHeight();
        nest.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateTopButton(h, v, scrollX, scrollY, oldScrollX, oldScrollY));
        goodsAdapter = new GoodsAdapter(getActivity(), goodsList);
        rvGoodsList.setLayoutManager(new LinearLayoutManager(context));
        rvGoodsList.setAdapter(goodsAdapter);
        smartRefreshLayout.setRefreshFooter(new YygRefreshFooter(getContext()));
        setupRefresh();
    }

    /**
     * The smooth scroll to the top brings the offset under the threshold, so the scroll listener
     * then hides the button again.
     */
    @OnClick({R.id.iv_main_to_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_main_to_top:
                //返回顶部
                nest.smoothScrollTo(0, 0);
                break;
        }
    }
}
