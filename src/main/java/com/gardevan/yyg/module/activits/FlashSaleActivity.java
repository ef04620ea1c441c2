/*
 * Shows a flash-sale screen with a horizontal strip of sale sessions, a fragment for the selected
 * session, and a cover, banner and floating header image, all fed by LiveData on
 * FlashSaleViewModel. handleIntent stores the flashType extra as the view model's activityId.
 * initView creates the strip adapter and the countdown helper, and initData and onResume then use
 * them, so initView must have run first. initListeners requests both data sets. When the session
 * list arrives, bindSeckillItems rebuilds one fragment per session and selects the one at
 * viewModel.retryCount. While the screen is resumed, a countdown calls findActiveIndex on each
 * tick, and scrolling the app bar fades the toolbar from transparent to white.
 */
package com.gardevan.yyg.module.activits;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.SeckillItem;
import com.hz.purchase.R;
import com.youth.banner.indicator.CircleIndicator;

import app.timer.CountDownHelper;
import app.util2.DensityUtil;
import f.h.a.l.listener.OnRefreshListener;
import app.home.banner.BannerImageAdapter2;
import app.api.request.ImageLoadUtils;
import app.loadstate.LoadStateHelper;
import app.ui.binding.HomeBinding7;
import app.flash.adapter.SeckillTitleAdapter;
import app.goods.promotion.FlashSaleFragment;
import app.util2.DensityUtils;
import app.shop.core.util.GoodsNavigator;
import app.home.sale.FlashSaleViewModel;
import app.home.hot.AppBarOffsetListener;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FlashSaleActivity extends BaseV2Activity<HomeBinding7, FlashSaleViewModel> {

    /**
     * Created in initView; its selected index is kept in step with the fragment shown by
     * selectItem.
     */
    public SeckillTitleAdapter adapter;
    /**
     * One FlashSaleFragment per session, in the same order as the list given to the adapter, so a
     * strip position indexes this list directly.
     */
    public List<FlashSaleFragment> itemViewModels = new ArrayList<>();
    /**
     * Created in initView, started in onResume and cancelled in onPause and onDestroy.
     */
    public CountDownHelper countDownTimer;

    /**
     * The flashType extra is read back in handleIntent, where a missing extra becomes 0.
     */
    public static void start(Context context, int flashType) {
        Intent intent = new Intent(context, FlashSaleActivity.class);
        intent.putExtra("flashType", flashType);
        context.startActivity(intent);
    }

    @Override
    public void initListeners() {
        // Shows the empty state first; onListLoaded later replaces it with content, error or
        // loading.
        binding.loadView.showEmpty();
        viewModel.loadNewFlashSale();
        viewModel.loadSeckill();
    }

    @Override
    public void initData() {
        viewModel.backgroundItem.observe(this, this::showCover);
        viewModel.banner.observe(this, this::showBanner);
        viewModel.floatingItem.observe(this, this::showHeaderImage);

        // A change in goodsList does not use the list it emits; it re-binds the strip from the
        // current seckillList value.
        viewModel.goodsList.observe(this, this::onSeckillListChanged);
        viewModel.seckillList.observe(this, this::onListLoaded);
        // The Boolean value is ignored, so any loadingState emission collapses the app bar.
        viewModel.loadingState.observe(this, this::collapseAppBar);

        //load view
        binding.loadView.setLoad(new LoadStateHelper());
        // A refresh reloads only the session list, not the data requested by loadNewFlashSale.
        binding.loadView.setLoadRefresh(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.loadView.showEmpty();
                viewModel.loadSeckill();
            }
        });
        //点击事件
        adapter.setListener(this::onItemSelected);
        binding.topIconImage.setOnClickListener(this::onGoodsClick);//点击商品图标
        binding.searchIconImage.setOnClickListener(this::hideTag);//点击关闭图标
    }

    @Override
    public void handleIntent(Intent intent) {
        viewModel.activityId = intent.getIntExtra("flashType", 0);
    }

    @Override
    public void initView() {
        // The status bar is transparent and windows do not fit system insets, so the header and
        // divider below are offset by the status bar height by hand.
        ImmersionBar.with(this)
                .statusBarColor("#00000000")
                .navigationBarColor("#ffffff")
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        binding.moreIconImage.setOnClickListener(this::onBackClick);
        //状态栏高度
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        int toolbarHeight = DensityUtils.dipToPxTyped(this, 44.0F);
        // The fade distance is 1.2 toolbar heights; for example, a 132 px toolbar gives a
        // scrollRange of 158 px.
        scrollRange = (int) (toolbarHeight * 1.2F);
        Toolbar.LayoutParams lp1 = (Toolbar.LayoutParams)
                binding.headerLayout.getLayoutParams();
        lp1.topMargin = statusBarHeight;
        binding.headerLayout.setLayoutParams(lp1);
        ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams)
                binding.divider.getLayoutParams();
        // The divider spans the status bar plus the toolbar, so it lines up with the bottom of the
        // toolbar.
        lp2.height = statusBarHeight + toolbarHeight;
        binding.divider.setLayoutParams(lp2);
        binding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, OffsetState state, int verticalOffset) {
                // Fully expanded: transparent toolbar with white title and back icon.
                if (Math.abs(verticalOffset) < 1) {
                    binding.toolbar.setBackground(null);
                    binding.titleText.setTextColor(Color.parseColor("#ffffff"));
                    binding.moreIconImage.setImageResource(R.drawable.ic_title_back_white);
                } else if (Math.abs(verticalOffset) < scrollRange) {
                    // Maps the offset 1..scrollRange-1 onto an alpha of 0..255; with scrollRange
                    // 158 and an offset of -80, alpha = 79 * 255 / 157 = 128, about half opaque.
                    int alpha = Math.abs(verticalOffset) - 1;
                    alpha = alpha * 255 / (scrollRange - 1);
                    binding.toolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    binding.titleText.setTextColor(Color.parseColor("#333333"));
                    binding.moreIconImage.setImageResource(R.drawable.ic_title_back_black);
                } else {
                    binding.toolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    binding.titleText.setTextColor(Color.parseColor("#333333"));
                    binding.moreIconImage.setImageResource(R.drawable.ic_title_back_black);
                }
            }
        });

        LinearLayoutManager lm2 = new LinearLayoutManager(this);
        lm2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.listView.setLayoutManager(lm2);
        adapter = new SeckillTitleAdapter(this);
        binding.listView.setAdapter(adapter);
        countDownTimer = new CountDownHelper();
    }

    /**
     * A null list means still loading, an empty list shows the error state, and a non-empty list
     * shows the content and binds the sessions.
     */
    private void onListLoaded(List<SeckillItem> itemList) {
        if (itemList != null) {
            if (itemList.size() > 0) {
                binding.loadView.showContent();
                bindSeckillItems(itemList);
            } else {
                binding.loadView.showError();
            }
        } else {
            binding.loadView.showLoading();
        }
    }

    /**
     * Set in initView and read by the app bar offset listener to scale the toolbar fade.
     */
    public int scrollRange;

    /**
     * Collapses the app bar with animation whatever value is passed.
     */
    private void collapseAppBar(Boolean enabled) {
        binding.appBar.setExpanded(false, true);
    }

    private void onSeckillListChanged(List itemList) {
        if (viewModel.seckillList.getValue() != null) {
            bindSeckillItems(viewModel.seckillList.getValue());
        }
    }

    private void onItemSelected(int position) {
        selectItem(position);
    }

    private void onGoodsClick(View view) {
        GoodsItem item = viewModel.floatingItem.getValue();
        // Only the first entry of the floating item is opened; with no entries the click does
        // nothing.
        if (item != null && item.getItems() != null && item.getItems().size() > 0) {
            GoodsNavigator.dispatchGoodsItem(this, item.getItems().get(0));
        }
    }

    /**
     * Hides the floating frame until showHeaderImage receives an item that has entries.
     */
    private void hideTag(View view) {
        binding.contentFrame.setVisibility(View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Out-of-range positions are ignored, for example any position while the list is empty.
     * Otherwise it highlights the strip entry, scrolls to it and swaps in the matching fragment.
     */
    public final void selectItem(int position) {
        if (position > -1 && position < itemViewModels.size()) {
            adapter.setSelectedIndex(position);
            adapter.notifyDataSetChanged();
            scrollListTo(position);
            showFragment(itemViewModels.get(position));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_flash_sale;
    }

    /**
     * Called on every countdown tick.
     */
    public final void reloadData() {
        viewModel.findActiveIndex();
    }

    /**
     * viewModel.retryCount is used both as the adapter's selection and as the default session to
     * show. The fragments are recreated on every call, so earlier instances are dropped and
     * replaced in the container.
     */
    public final void bindSeckillItems(List<SeckillItem> itemList) {
        adapter.setSeckills(itemList, viewModel.retryCount);

        itemViewModels.clear();
        for (int i = 0; i < itemList.size(); i++) {
            SeckillItem item = itemList.get(i);
            FlashSaleFragment fragment = FlashSaleFragment.newInstance();
            fragment.setSeckillItem(item);
            itemViewModels.add(fragment);
        }
        //默认选中第几项
        selectItem(viewModel.retryCount);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter comes from the base class and may be unset, hence the null check.
        if (presenter != null) {
            presenter.unregisterBus();
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelled here so ticks stop while paused; onResume starts a new run.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs for 14,400,000 ms, four hours, ticking every 200 ms, which calls reloadData about
        // five times a second. It relies on countDownTimer having been created in initView.
        countDownTimer.start(4 * 60 * 60 * 1000L, 200L, new CountDownHelper.TickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                reloadData();
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public final void scrollListTo(int position) {
        binding.listView.scrollToPosition(position);
    }

    /**
     * With no entries the cover falls back to an empty image on a solid red-toned background.
     */
    public void showCover(GoodsItem item) {
        if (item != null && item.getItems() != null
                && item.getItems().size() > 0) {
            ImageLoadUtils.loadImage(binding.menuIconImage, item.getItems().get(0).getImg());
        } else {
            binding.menuIconImage.setImageBitmap(null);
            binding.menuIconImage.setBackgroundColor(Color.parseColor("#FF313C"));
        }
    }

    /**
     * With several entries the banner loops every 3 s; with one it stays still. With no entries
     * but a default image, that image fills both the cover and a one-image banner. A null item or
     * a null entry list leaves the banner untouched.
     */
    public final void showBanner(GoodsItem item) {
        if (item != null && item.getItems() != null
                && item.getItems().size() > 0) {
            binding.bannerView.setIndicator(new CircleIndicator(this));
            binding.bannerView.setAdapter(new BannerImageAdapter2(this, DensityUtil.dpToPx(this, 8.0F)));
            binding.bannerView.setOnBannerListener(null);
            if (item.getItems().size() > 1) {
                binding.bannerView.isAutoLoop(true);
                binding.bannerView.setLoopTime(3000L);
            } else {
                binding.bannerView.isAutoLoop(false);
            }
            binding.bannerView.setDatas(item.getItems());
            binding.bannerView.setVisibility(View.VISIBLE);
        } else if (item != null && item.getItems() != null
                && !TextUtils.isEmpty(item.getDefaultImg())) {
            //默认图片
            ImageLoadUtils.loadImage(binding.menuIconImage, item.getDefaultImg());
            binding.bannerView.setIndicator(new CircleIndicator(this));
            binding.bannerView.setAdapter(new BannerImageAdapter2(this, DensityUtil.dpToPx(this, 8.0F)));
            binding.bannerView.isAutoLoop(false);
            binding.bannerView.setDatas(Arrays.asList(item.getDefaultImg()));
            binding.bannerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The floating frame is shown only when there is an entry whose image can be loaded into it.
     */
    public void showHeaderImage(GoodsItem item) {
        if (item != null && item.getItems() != null && item.getItems().size() > 0) {
            ImageLoadUtils.loadImage(binding.topIconImage, item.getItems().get(0).getImg());
            binding.contentFrame.setVisibility(View.VISIBLE);
        } else {
            binding.contentFrame.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces whatever sits in fragment_content; commit schedules the change rather than applying
     * it at once.
     */
    public final void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, fragment).commit();
    }
}
