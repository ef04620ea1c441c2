/*
 * Builds an area screen whose look and content depend on an integer area type read from the
 * launching intent: 2, 3, or any other value as the default. loadGoods fetches the module list for
 * that type, and bindGoods sorts the modules by their position string. Fixed slots (background,
 * top banner, floating window, entry grid, picture banner, flash card) each go to a bind method;
 * every other non-empty module becomes a floor in the feed adapter, with a matching tag. A
 * waterfall module, when present, becomes the last feed row, and loadPage and onPageLoaded fill it
 * page by page through the shared pageIndex and waterfallItem fields. Scrolling the feed moves the
 * tag selection, tapping a tag collapses the app bar and scrolls the feed, and an app bar offset
 * listener reshapes the search bar as the header collapses.
 */
package com.gardevan.yyg.module.area;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.base.other.YygRefreshFooter;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.FlashTag;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.module.hunt.HuntActivity;
import com.gardevan.yyg.module.msg.MsgActivity;
import com.gardevan.yyg.module.qr.CaptureActivity;
import com.hz.purchase.R;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.timer.CountDownHelper;
import app.util2.DensityUtil;
import app.permission.PermissionCallback;
import app.permission.PermissionHelper;
import app.area.adapter.AreaFeedAdapter;
import app.area.adapter.AreaFloorAdapter;
import app.area.adapter.GoodsAreaAdapter;
import app.purchase.adapter.HomeAdvBannerAdapter;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.home.banner.BannerImageAdapter2;
import app.base.BaseViewModel;
import app.loadstate.LoadStateHelper;
import app.ui.binding.AreaFlashBinding;
import app.base.list.BadgeHolder;
import app.util2.DensityUtils;
import app.shop.core.util.GoodsNavigator;
import app.util2.PermissionRequester;
import app.home.hot.AppBarOffsetListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.ArrayList;
import java.util.List;

public class AreaActivity extends BaseV2Activity<AreaFlashBinding, BaseViewModel> {
    /**
     * Holds only the camera permission; onScanClick passes this array to PermissionRequester.
     */
    public String[] permissions = new String[]{
            Manifest.permission.CAMERA
    };

    /**
     * Stores areaType under the key "areaType", which handleIntent reads back. Values other than 2
     * and 3 get the default images, colours and position key.
     */
    public static void start(Context c, int areaType) {
        Intent i = new Intent(c, AreaActivity.class);
        i.putExtra("areaType", areaType);
        c.startActivity(i);
    }

    /**
     * loadPage sets this before each request, and onPageLoaded lowers it by one when a request
     * fails. After page 3 fails, it goes from 3 back to 2, so the next load-more asks for page 3
     * again.
     */
    public int pageIndex = 1;                      //商品分页索引

    public BadgeHolder headerHelper;
    /**
     * Stays null until bindGoods finds a GoodsWaterfall module with emptyData 0. loadPage checks
     * it before any request, so onPageLoaded only runs once it is set.
     */
    public GoodsItem waterfallItem;                //当前瀑布流块

    public AreaFeedAdapter goodsAdapter1;
    public AreaFloorAdapter tagAdapter;
    public int areaType;

    /**
     * These pixel values are computed once in initView from dp sizes and read by the app bar
     * offset listener. scrollRange is the collapse distance over which the side margins grow.
     */
    public int minTopMargin;
    public int maxLeftMargin;
    public int maxRightMargin;
    public int expandedTopMargin;
    public int scrollRange;
    public ViewGroup.MarginLayoutParams toolbarParams;
    /**
     * Only one timer runs at a time, because startCountDown cancels any earlier instance before
     * creating a new one.
     */
    public CountDownHelper countDownTimer = null;

    @Override
    public void handleIntent(Intent intent) {
        // Defaults to 1 when the extra is missing; 1 takes the same else-branches as any other
        // value outside 2 and 3.
        areaType = intent.getIntExtra("areaType", 1);
    }

    @Override
    public void initView() {
        // With a transparent status bar and fitsSystemWindows(false), content draws under the
        // status bar, which is why spacerView is sized to the status bar height below.
        ImmersionBar.with(this)
                .statusBarColor("#00000000")
                .navigationBarColor("#ffffff")
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();

        // Sets a default header drawable for each area type; bindBackground may later load a
        // remote image over it.
        if (areaType == 2) {
            binding.ivIcon4.setImageResource(R.drawable.bg_area_main_bj);
        } else if (areaType == 3) {
            binding.ivIcon4.setImageResource(R.drawable.bg_area_main_qx);
        } else {
            binding.ivIcon4.setImageResource(R.drawable.bg_area_main_zy);
        }

        ViewGroup.LayoutParams lp = binding.spacerView.getLayoutParams();
        lp.height = ScreenUtils.getStatusBarHeight(this);
        binding.spacerView.setLayoutParams(lp);

        // Kept as a field and changed in place by the offset listener, which then hands it back
        // through setLayoutParams.
        toolbarParams = (ViewGroup.MarginLayoutParams) binding.myLinearLayout.getLayoutParams();
        minTopMargin = DensityUtils.dipToPxTyped(this, 4.5f);
        expandedTopMargin = DensityUtils.dipToPxTyped(this, 49f);
        maxLeftMargin = DensityUtils.dipToPxTyped(this, 35f);
        maxRightMargin = DensityUtils.dipToPxTyped(this, 90f);
        scrollRange = DensityUtils.dipToPxTyped(this, 44f);

        // The retry action on the load view reloads the whole module list through onRefresh.
        binding.loadView.setLoad(new LoadStateHelper());
        binding.loadView.setLoadRefresh(this::onRefresh);

        // Its bus registration is released in onDestroy.
        headerHelper = new BadgeHolder(this, binding.contentLayout);

        initRecycler();

        binding.bannerBottom.setIndicator(new CircleIndicator(this));
        binding.bannerBottom.setIndicatorGravity(Gravity.CENTER_HORIZONTAL);
        binding.bannerBottom.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, DensityUtil.dpToPx(this, 3f)));
        binding.bannerBottom.setAdapter(new BannerImageAdapter2(this, DensityUtil.dpToPx(this, 8f)));
        binding.bannerBottom.setOnBannerListener(this::onBannerItemClick);

        tagAdapter = new AreaFloorAdapter(this, areaType);
        // A tag's position is used directly as a feed adapter position. This works because
        // bindGoods appends tags and feed modules in step, so tag i names feed row i.
        tagAdapter.setOnFloorSelectListener(pos -> {
            scrollToItem(pos);
        });

        binding.recyclerView2.setAdapter(tagAdapter);

        // Area types 1 and the default share indicator colours and differ only in the tag strip
        // background.
        if (areaType == 2) {
            binding.bannerTop.setIndicatorSelectedColor(Color.parseColor("#A66A11"));
            binding.bannerBottom.setIndicatorSelectedColor(Color.parseColor("#A66A11"));
            binding.recyclerView2.setBackgroundColor(Color.parseColor("#C78C34"));
        } else if (areaType == 3) {
            binding.bannerTop.setIndicatorSelectedColor(Color.parseColor("#2693FF"));
            binding.bannerBottom.setIndicatorSelectedColor(Color.parseColor("#2693FF"));
            binding.recyclerView2.setBackgroundColor(Color.parseColor("#71B8FF"));
        } else {
            binding.bannerTop.setIndicatorSelectedColor(Color.parseColor("#A66A11"));
            binding.bannerBottom.setIndicatorSelectedColor(Color.parseColor("#A66A11"));
            binding.recyclerView2.setBackgroundColor(Color.parseColor("#FF783C"));
        }

    }

    @Override
    public void initListeners() {
        binding.ivIcon6.setOnClickListener(this::onBackClick);
        binding.myLinearLayout.setOnClickListener(this::onHuntClick);
        binding.contentLayout.setOnClickListener(this::onMsgClick);
        binding.ivIcon2.setOnClickListener(this::hideBannerView);
        binding.ivIcon7.setOnClickListener(this::onScanClick);

        binding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, OffsetState state, final int verticalOffset) {
                // The top margin shrinks by one pixel for each pixel of collapse, then is clamped
                // to between minTopMargin and expandedTopMargin further down.
                int cTopMargin = expandedTopMargin - Math.abs(verticalOffset);
                // Three phases by collapse distance: 0 (fully expanded, no side margins, no
                // background), 1 up to scrollRange (margins ramp up, still no background), and
                // scrollRange or more (full margins, white toolbar).
                if (Math.abs(verticalOffset) < 1) {//折叠到0 状态
                    toolbarParams.leftMargin = 0;
                    toolbarParams.rightMargin = 0;
                    binding.toolbar.setBackground(null);
                } else if (Math.abs(verticalOffset) < scrollRange) {//折叠中 状态
                    int offset = Math.abs(verticalOffset) - 1;
                    binding.toolbar.setBackground(null);
                    // The left margin reaches its maximum at 30% of scrollRange and the right
                    // margin at 50%. At density 3, scrollRange is 132 px, maxLeftMargin 105 and
                    // maxRightMargin 270; an offset of 20 gives left 105*19/39.6 = 50 and right
                    // 270*19/66 = 77 after truncation.
                    if (Math.abs(verticalOffset) < scrollRange * 0.3) {
                        toolbarParams.leftMargin = (int) (maxLeftMargin * offset / (scrollRange * 0.3));
                    } else {
                        toolbarParams.leftMargin = maxLeftMargin;
                    }
                    if (Math.abs(verticalOffset) < scrollRange * 0.5) {
                        toolbarParams.rightMargin = (int) (maxRightMargin * offset / (scrollRange * 0.5));
                    } else {
                        toolbarParams.rightMargin = maxRightMargin;
                    }
                } else {//折叠到minHeight 状态
                    toolbarParams.leftMargin = maxLeftMargin;
                    toolbarParams.rightMargin = maxRightMargin;
                    binding.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                }

                if (cTopMargin > expandedTopMargin) {
                    toolbarParams.topMargin = expandedTopMargin;
                } else if (cTopMargin < minTopMargin) {
                    toolbarParams.topMargin = minTopMargin;
                } else {
                    toolbarParams.topMargin = cTopMargin;
                }
                // The mutated params are reassigned so the view lays itself out again with the new
                // margins.
                binding.myLinearLayout.setLayoutParams(toolbarParams);
            }
        });

        // Load-more starts off; onPageLoaded turns it on after a first page arrives and off again
        // when a page comes back empty.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                super.onRefresh(layout);
                // Pull-to-refresh reloads every module. When a waterfall exists, bindGoods
                // restarts paging at page 1.
                loadGoods();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                super.onLoadMore(layout);
                loadPage(pageIndex + 1);
            }
        });
        binding.refreshLayout.setRefreshFooter(new YygRefreshFooter(this));
    }

    private void onMsgClick(View view) {
        MsgActivity.start(this);
    }

    private void onHuntClick(View view) {
        HuntActivity.startHunt(this);
    }

    private void hideBannerView(View view) {
        binding.frameLayout.setVisibility(View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onScanClick(View view) {
        // Shows a rationale dialog before asking for the camera; on grant it opens the scanner,
        // and denial does nothing.
        new PermissionRequester(this)
                .setRationale(true, new PermissionHelper.PermissionDialogText("温馨提示", "\"相机权限使用说明：用于拍照，扫描条形码场景\"", "取消", "确定"))
                .requestPermissions(
                        new PermissionCallback() {
                            @Override
                            public void onGranted(@NonNull String[] permission) {
                                CaptureActivity.start(AreaActivity.this);
                            }

                            @Override
                            public void onDenied(@NonNull String[] permission) {
                            }
                        }, permissions, "相机权限和存储权限使用说明：用于拍照，本地图片保存上传场景");
    }

    private void onRefresh() {
        loadGoods();
    }

    //广告轮播图点击事件
    private void onBannerItemClick(Object data, int position) {
        Object object = data;
        // Only GoodsItem payloads lead anywhere; clicks on any other data type are ignored.
        if (object instanceof GoodsItem) {
            GoodsItem currentItem = (GoodsItem) object;
            GoodsNavigator.dispatchGoodsItem(this, currentItem);
        }
    }

    /*收起顶部栏并滚动到对应楼层*/
    private void scrollToItem(int pos) {
        // The app bar is collapsed first so the chosen floor ends up below the collapsed toolbar.
        // An offset of 0 puts item pos at the top of the list. If no layout manager is set, only
        // the collapse happens.
        binding.appBar.setExpanded(false, true);
        LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView3.getLayoutManager();
        if (manager != null) {
            manager.scrollToPositionWithOffset(pos, 0);
        }
    }

    /*图片广告轮播*/
    public final void bindBanner(GoodsItem bannerModule) {
        // Any emptyData value other than 1 shows the banner. It only loops, every 3000 ms, when
        // there is more than one item.
        if (bannerModule != null && bannerModule.emptyData != 1) {
            binding.constraintRoot.setVisibility(View.VISIBLE);
            binding.bannerBottom.setDatas(bannerModule.getItems());
            if (bannerModule.getItems().size() > 1) {
                binding.bannerBottom.isAutoLoop(true);
                binding.bannerBottom.setLoopTime(3000);
            } else {
                binding.bannerBottom.isAutoLoop(false);
            }

        } else {
            binding.constraintRoot.setVisibility(View.GONE);
        }
    }

    /*顶部背景图*/
    public final void bindTopBanner(GoodsItem topBanner) {
        // A null module hides both the background image and the banner.
        if (topBanner == null) {
            binding.ivIcon3.setVisibility(View.GONE);
            binding.bannerTop.setVisibility(View.GONE);
        } else {
            binding.ivIcon3.setVisibility(View.VISIBLE);
            binding.bannerTop.setVisibility(View.VISIBLE);
            binding.ivIcon3.setAlpha(1.0f);
            List<String> images = new ArrayList<>();


            // With no items, the single default image is shown as a one-page banner, with no click
            // handler. If the default image is empty too, both views stay visible but no adapter
            // is set.
            if (topBanner.getItems().size() == 0) {
                if (!TextUtils.isEmpty(topBanner.getDefaultImg())) {
                    images.add(topBanner.getDefaultImg());
                    ImageLoadUtils.loadImage(binding.ivIcon3, topBanner.getDefaultImg());
                    binding.bannerTop.addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Each page change reloads ivIcon3 from the captured images list, so
                            // the background image follows the current banner page.
                            ImageLoadUtils.loadImage(binding.ivIcon3, images.get(position));
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });
                    binding.bannerTop.addBannerLifecycleObserver(this);
                    binding.bannerTop.setIndicator(new CircleIndicator(this));
                    binding.bannerTop.setAdapter(new HomeAdvBannerAdapter(images));
                }
            } else {
                // images is built in the same order as topBanner's items, so a click position
                // indexes getItems directly.
                for (GoodsItem sub : topBanner.getItems()) {
                    images.add(sub.getImg());
                }
                ImageLoadUtils.loadImage(binding.ivIcon3, images.get(0));
                binding.bannerTop.addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        ImageLoadUtils.loadImage(binding.ivIcon3, images.get(position));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                binding.bannerTop.addBannerLifecycleObserver(this);
                binding.bannerTop.setIndicator(new CircleIndicator(this));
                binding.bannerTop.setAdapter(new HomeAdvBannerAdapter(images));
                binding.bannerTop.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        GoodsNavigator.dispatchGoodsItem(AreaActivity.this, topBanner.getItems().get(position));
                    }
                });
            }
        }
    }

    /*顶部背景*/
    public void bindBackground(GoodsItem backGround) {
        // Only emptyData 0 with at least one item loads a remote image, taken from the first item.
        // Otherwise only the view background is cleared; the drawable set in initView through
        // setImageResource is separate and stays.
        if (backGround != null && backGround.emptyData == 0 && backGround.getItems().size() > 0) { //背景
            String url = backGround.getItems().get(0).getImg();
            ImageLoadUtils.loadImage(binding.ivIcon4, url);
        } else {
            binding.ivIcon4.setBackground(null);
        }
    }

    public final void bindFloatingWindow(GoodsItem floatPic){
        if (floatPic != null && floatPic.emptyData == 0 && floatPic.getItems().size() > 0) {
            binding.frameLayout.setVisibility(View.VISIBLE);
            String img = floatPic.getItems().get(0).getImg();
            // URLs ending in "gif" load through Glide as animated GIFs with full disk caching;
            // every other URL goes through ImageLoadUtils.
            if (img.endsWith("gif")) {
                Glide.with(MyApp.getAppContext()).asGif().load(img).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.ivIcon1);
            } else {
                ImageLoadUtils.loadImage(binding.ivIcon1, img);
            }
            // Tapping the window opens its first item; ivIcon2 hides the window through
            // hideBannerView.
            binding.frameLayout.setOnClickListener(view -> openFirstItem(floatPic, view));
        } else {
            binding.frameLayout.setVisibility(View.GONE);
        }
    }

    public void bindWaterfall(GoodsItem waterfall){
        // Lays the module's items out in a grid whose column count comes from getSpanCount. The
        // same list is given to the adapter constructor and to setList.
        if (waterfall != null && waterfall.emptyData != 1) {
            binding.recyclerView1.setVisibility(View.VISIBLE);
            int count = getSpanCount(waterfall.getItems().size());
            BaseQuickAdapter<GoodsItem, BaseViewHolder> goodsAdapter = new GoodsAreaAdapter(waterfall.getItems(), this);
            GridLayoutManager manager = new GridLayoutManager(this, count);
            binding.recyclerView1.setLayoutManager(manager);
            binding.recyclerView1.setAdapter(goodsAdapter);
            binding.recyclerView1.setHasFixedSize(true);
            goodsAdapter.setList(waterfall.getItems());
        } else {
            binding.recyclerView1.setVisibility(View.GONE);
        }
    }

    public final void bindSkillArea(GoodsItem skillArea){
        // A shown flash card gets a ticking refresh timer; a hidden one has its timer stopped.
        if (skillArea != null && skillArea.emptyData != 1) {
            binding.flashCardView.setVisibility(View.VISIBLE);
            binding.flashCardView.bindData(skillArea, areaType);
            startCountDown();
        } else {
            binding.flashCardView.setVisibility(View.GONE);
            stopCountDown();
        }
    }

    private void openFirstItem(GoodsItem entry,View view){
        if (entry != null && entry.getItems() != null && entry.getItems().size() > 0) {
            GoodsNavigator.dispatchGoodsItem(this, entry.getItems().get(0));
        }
    }

    //分块
    public final void bindGoods(List<GoodsItem> todo) {
        // Modules are matched by position; if a position repeats, the later module wins.
        // NewChineseHerbBanner is taken whatever its emptyData, while the other fixed slots need
        // emptyData 0. Any other position with emptyData 0 becomes a floor whose tag index is
        // tags.size() before adding, so tag and feed indices match. Example: [floor A,
        // BackgroundImg, floor B, GoodsWaterfall] gives feed [A, B, waterfall] and tags A→0, B→1,
        // waterfall→2.
        List<GoodsItem> goods = new ArrayList<>();
        List<FlashTag> tags = new ArrayList<>();
        GoodsItem waterfall = null;
        GoodsItem topBanner = null;
        GoodsItem backGround = null;
        GoodsItem floatPic = null;
        GoodsItem entry = null;
        GoodsItem banner = null;
        GoodsItem skillArea = null;
        for (GoodsItem module : todo) {//create tags
            if (module.position.equals("NewChineseHerbBanner")) {
                topBanner = module;
            } else if (module.position.equals("BackgroundImg")) {
                if (module.emptyData == 0) {
                    backGround = module;
                }
            } else if (module.position.equals("FloatingWindow")) {
                if (module.emptyData == 0) {
                    floatPic = module;
                }
            } else if (module.position.equals("GoodsWaterfall")) {
                if (module.emptyData == 0) {
                    waterfall = module;
                }
            } else if (module.position.equals("NewChineseHerbEntry")) {
                if (module.emptyData == 0) {
                    entry = module;
                }
            } else if (module.position.equals("PictureAdvertising1")) {
                if (module.emptyData == 0) {
                    banner = module;
                }
            } else if (module.position.equals("NewChineseHerbSkillArea")) {
                if (module.emptyData == 0) {
                    skillArea = module;
                }
            } else {
                if (module.emptyData == 0) {
                    tags.add(new FlashTag(module.getName(), tags.size()));
                    goods.add(module);
                }
            }
        }

        // Replaced on every bind; when no waterfall arrives it becomes null and loadPage returns
        // early.
        waterfallItem = waterfall;

        if (waterfall != null) {
            // The waterfall is always appended last, so it is the adapter's final row;
            // onPageLoaded relies on this when it refreshes getItemCount() - 1.
            goods.add(waterfall);
        }

        // Null modules are passed on as well, so each bind method hides its section when that slot
        // is absent.
        bindBackground(backGround);
        bindTopBanner(topBanner);
        bindFloatingWindow(floatPic);
        // The entry module, not the waterfall, feeds the grid in recyclerView1.
        bindWaterfall(entry);
        bindBanner(banner);
        bindSkillArea(skillArea);

        goodsAdapter1.setItems(goods);
        // The waterfall's tag is added after the feed is set, and its index equals the waterfall's
        // row. Without a waterfall, the refresh animation is ended after a 2000 ms delay, since no
        // page request will end it.
        if (waterfallItem != null) {
            tags.add(new FlashTag(waterfallItem.getName(), tags.size()));
            loadPage(1);
        } else {
            binding.refreshLayout.finishRefresh(2000);
        }
        if (tags.size() > 0) {
            // Selects the first tag after each bind.
            tagAdapter.setTags(tags, 0);
            binding.recyclerView2.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView2.setVisibility(View.GONE);
        }
    }

    /**
     * Runs for 4 * 60 * 60 * 1000 = 14,400,000 ms and ticks every 1000 ms. Each tick redraws the
     * flash card, and any exception from refresh is caught and ignored, so ticking continues.
     */
    public void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownHelper();
        countDownTimer.start(4 * 60 * 60 * 1000L, 1000L, new CountDownHelper.TickListener() {
            @Override
            public void onTick(long totalSeconds) {
                try {
                    binding.flashCardView.refresh();
                } catch (Exception e) {
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Does nothing when no timer was ever started.
     */
    public void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    // 按入口数量决定网格列数
    public final int getSpanCount(int itemCount) {
        if(itemCount > 8) {
            return 5;
        }else if(itemCount == 8){
            return 4;
        }else if(itemCount > 5 && itemCount < 8){
            return  4;
        }else if(itemCount == 5){
            return 5;
        }else if(itemCount == 4){
            return 4;
        }else if(itemCount < 4){
            return 4;
        }
        return 5;
    }

    //获取专区模块列表
    public final void loadGoods() {
        // Each area type maps to its own position key, and that key selects the module list
        // returned by fetchAdConfig.
        String dingwei = "";
        if (areaType == 2) {
            dingwei = "NewHealthProducts";

        } else if (areaType == 3) {
            dingwei = "NewInstrument";
        } else {
            dingwei = "NewChineseHerb";
        }
        ApiRequests.fetchAdConfig(dingwei).subscribe(new HttpCallback<ResponseData<List<GoodsItem>>>() {
            @Override
            public void onSuccess(ResponseData<List<GoodsItem>> body) {
                // Success needs code "000000" and non-null content. Any other response only ends
                // the refresh animation after a 2000 ms delay.
                if (body.getCode().equals("000000") && body.getContent() != null) {
                    bindGoods(body.getContent());
                } else {
                    binding.refreshLayout.finishRefresh(2000);
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                binding.refreshLayout.finishRefresh(2000);
            }
        });
    }

    public final void loadPage(int page) {
        // With no waterfall, or one with no items, only the indicators are stopped. Page 1 may
        // come from a pull-to-refresh, so both refresh and load-more are finished in that case.
        if (waterfallItem == null || waterfallItem.getItems().size() < 1) {
            if (page == 1) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            return;
        }
        // pageIndex is set before the request so onPageLoaded knows which page arrived. Pages hold
        // 20 goods and are queried with the apiParams of the waterfall's first item.
        pageIndex = page;
        //获取瀑布流商品列表
        ApiRequests.fetchGoodsListByEs(waterfallItem.getItems().get(0).apiParams, pageIndex, 20).subscribe(new HttpCallback<ResponseData<List<GoodsItem>>>() {
            @Override
            public void onSuccess(ResponseData<List<GoodsItem>> body) {
                // Non-success codes are passed on as null, the same as a network failure.
                if (body.getCode().equals("000000")) {
                    onPageLoaded(body.getContent());
                } else {
                    onPageLoaded(null);
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                onPageLoaded(null);
            }
        });
    }

    /**
     * Both indicators are always stopped. A null result rolls pageIndex back. Page 1 clears the
     * cached goods and enables load-more; a non-empty page is appended and the last feed row, the
     * waterfall, is redrawn; an empty page disables load-more. For example, pages 1 and 2 with 20
     * items each leave 40 cached goods.
     */
    public void onPageLoaded(List<GoodsItem> newItems) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (newItems == null) {
            pageIndex -= 1;
        } else {
            if (waterfallItem.localAsyncGoods == null) {
                waterfallItem.localAsyncGoods = new ArrayList<>();
            }
            if (pageIndex == 1) {
                waterfallItem.localAsyncGoods.clear();
                binding.refreshLayout.setEnableLoadMore(true);
            }
            if (newItems.size() > 0) {
                waterfallItem.localAsyncGoods.addAll(newItems);
                goodsAdapter1.notifyItemChanged(goodsAdapter1.getItemCount() - 1);
            } else {
                binding.refreshLayout.setEnableLoadMore(false);
            }
        }
    }


    /**
     * The feed's scroll listener keeps the tag strip in step by selecting the tag whose index
     * equals the first visible feed position.
     */
    public final void initRecycler() {

        goodsAdapter1 = new AreaFeedAdapter(this, areaType);

        binding.recyclerView3.setAdapter(goodsAdapter1);
        binding.recyclerView3.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = binding.recyclerView3.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int firstItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    // setSelectedIndex is only called when the first visible position has changed.
                    if (tagAdapter.getSelectedIndex() != firstItemPosition) {
                        tagAdapter.setSelectedIndex(firstItemPosition);
                    }
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer here keeps further ticks from calling refresh on the flash card after
        // the screen is destroyed.
        if (headerHelper != null) {
            headerHelper.unregisterBus();
        }
        stopCountDown();
    }

    @Override
    public void initData() {
        // The first module load runs here; later loads come from pull-to-refresh and the load
        // view's retry.
        loadGoods();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_area_new;
    }
}
