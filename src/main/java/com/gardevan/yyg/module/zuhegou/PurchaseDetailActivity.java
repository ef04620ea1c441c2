/*
 * Shows one bundle-purchase package: it reads the package id and price from the launching Intent,
 * loads an ad banner and a paged goods list, and when the first page arrives it stores the package
 * detail that drives the price area, the activity-time countdown and the buy button.
 * initContentView builds the views before any request is sent. The list asks for pages through
 * loadGoodsPage, and page 0 fills packageDetail, which updatePriceSection, updateCountdownText,
 * updateBuyButton and onBuyClick then read. A repeating CountDownTimer redraws the time text and,
 * when the activity crosses its start or end time, rewrites goingStatus and refreshes the button
 * until onDestroy stops it.
 */
package com.gardevan.yyg.module.zuhegou;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.base.list.YygListView;
import com.gardevan.yyg.bean.CombinationBean;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.AdvUnit;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.PackageDetail;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;
import com.youth.banner.Banner;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.framework.core.list.helper.ListDataHelper;
import app.framework.core.ui.toast.ToastUtils2;
import app.loadstate.TransparentLoadState;
import app.config.ApiConfig;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.popup.CombinationNumDialog;
import app.purchase.banner2.GroupAreaBannerAdapter;
import app.util2.DensityUtils;
import app.util2.PriceFormatter;
import app.util.TimeUtils;
import app.shop.core.util.GoodsNavigator;

import java.util.ArrayList;
import java.util.Map;

/**
 * 组合购商品详情页面
 */
public class PurchaseDetailActivity extends BaseActivity {

    /**
     * Package id and price passed in through launch; both must be non-empty or the screen closes,
     * and both are sent with every goods page request.
     */
    public String packageId;
    public String packagePrice;
    /**
     * Null until the first goods page (page 0) returns successfully; the price, countdown and
     * button methods read it without a null check, so they must only run after it is set.
     */
    public PackageDetail packageDetail;

    // 视图控件
    public TextView tvTitleCenter; // 头部标题
    public TextView tvTitleRight; // 头部右侧文字
    public Banner banner; // banner图
    public YygListView goodsList; // 商品列表
    /**
     * Both texts are rewritten on every countdown tick from packageDetail's remaining count and
     * start/end times.
     */
    public TextView tvActiveTime; // 活动时间文本
    public TextView tvNumber; // 活动剩余数量文本

    // 数据相关
    public CountDownTimer countDownTimer; // 倒计时定时器

    /**
     * The extra keys here must match the ones read in initContentView, which finishes the activity
     * if either value is empty.
     */
    public static void launch(Context context, String packageId, String packagePrice) {
        Intent intent = new Intent(context, PurchaseDetailActivity.class);
        intent.putExtra("packageId", packageId);
        intent.putExtra("packagePrice", packagePrice);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_combination_detail);

        // 在setContentView之后获取Intent数据
        Intent intent = getIntent();
        if (intent != null) {
            packageId = intent.getStringExtra("packageId");
            packagePrice = intent.getStringExtra("packagePrice");
        }

        // Returning right after finish() keeps initViews and initData from running, so no network
        // request is made for a missing package.
        if (TextUtils.isEmpty(packageId) || TextUtils.isEmpty(packagePrice)) {
            finish();
            return;
        }

        // 初始化views
        initViews();

        // 初始化数据
        initData();
    }

    /**
     * Only the banner is requested here; the goods list's first page is requested at the end of
     * initViews.
     */
    public final void initData() {
        loadBannerAd();
    }

    /**
     * 加载banner广告位
     */
    public final void loadBannerAd() {
        ApiRequests
                .fetchAdsByPage("goodsGroupBuy")
                .enqueue(new HttpCallback<ResponseData<Map<String, AdvUnit>>>() {
                    @Override
                    public void onSuccess(ResponseData<Map<String, AdvUnit>> mapResponseData) {
                        // The banner is shown only when the response code is "000000" and the
                        // content map has the "goodsGroupBuyBanner" entry; any other successful
                        // response hides it through showBanner(null).
                        if (mapResponseData.getCode().equals("000000") && mapResponseData.getContent() != null &&
                                mapResponseData.getContent().get("goodsGroupBuyBanner") != null) {
                            showBanner(mapResponseData.getContent().get("goodsGroupBuyBanner"));
                        } else {
                            showBanner(null);
                        }
                    }

                    // A failed banner request changes nothing, so the banner keeps whatever
                    // visibility the layout gave it.
                    @Override
                    public void onFailure(ErrorCode errorCode) {

                    }
                });
    }

    /**
     * 请求商品信息
     */
    public final void loadGoodsPage(int page) {
        // Every page sends the same packageId and packagePrice; the page number comes from the
        // list's requestPage callback.
        ApiRequests
                .searchBundleGoodsSales(page, packageId, packagePrice)
                .enqueue(new HttpCallback<ResponseData<PackageDetail>>() {
                    @Override
                    public void onFailure(ErrorCode errorCode) {
                        ToastUtils2.show(PurchaseDetailActivity.this, "商品查询失败,请检查网络是否通畅");
                        // A network failure is reported to the list for the requested page.
                        goodsList.setRequestData(page, null);
                    }

                    @Override
                    public void onSuccess(ResponseData<PackageDetail> combinationBeanResponseData) {
                        // On a success code every page is handed to the list, but only page 0
                        // replaces packageDetail, so a refresh updates the price area while
                        // loading further pages does not.
                        if ("000000".equals(combinationBeanResponseData.getCode())) {
                            goodsList.setRequestData(page, combinationBeanResponseData.getContent().getGoods());
                            if (page == 0) {
                                packageDetail = combinationBeanResponseData.getContent();
                                updatePriceSection();
                                // startCountdown does nothing when a timer already exists, so
                                // loading page 0 again does not stack timers.
                                startCountdown();
                            }
                        } else {
                            // A non-success code is reported to the list as page 0 with no data,
                            // whatever page was requested.
                            goodsList.setRequestData(0, null);
                        }
                    }
                });
    }

    /**
     * Pads countdown fields to two digits: 7 gives "07", 0 gives "00", 12 gives "12"; values above
     * 99 keep all their digits.
     */
    public String padTwoDigits(int value) {
        if (value > 9) {
            return value + "";
        } else {
            return "0" + value;
        }
    }

    /**
     * 初始化banner配置
     */
    public final void initBanner() {
        // 动态设置banner高度
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        float bannerMargins = DensityUtils.dpToPx(this, 34.0F);
        // Keeps a 387:164 width-to-height ratio for the width left after 34dp of margins; if 34dp
        // converts to 102px on a 1080px-wide screen, (1080 - 102) * 164 / 387 = 414.45, truncated
        // to 414px.
        int calculatedHeight = (int) (((float) screenWidth - bannerMargins) * 164 / 387);
        layoutParams.height = calculatedHeight;
        banner.setLayoutParams(layoutParams);

        // 创建并设置适配器
        GroupAreaBannerAdapter adapter = new GroupAreaBannerAdapter(this, new ArrayList<>());
        // The adapter starts empty; showBanner later supplies the items with setDatas.
        banner.setAdapter(adapter);

        // Banner其他配置
        banner.isAutoLoop(true);
        banner.setLoopTime(3000);
        // Clicks are passed to onBannerClick, which treats each banner item as a GoodsItem.
        banner.setOnBannerListener((data, position) -> onBannerClick(data, position));
    }

    /**
     * 初始化视图控件
     */
    public final void initViews() {
        tvTitleCenter = findViewById(R.id.tv_title_center);
        tvTitleRight = findViewById(R.id.tv_title_right);
        banner = findViewById(R.id.banner);
        goodsList = findViewById(R.id.yyg_list);
        tvActiveTime = findViewById(R.id.tv_active_time);
        tvNumber = findViewById(R.id.tv_number);

        // 设置标题
        tvTitleCenter.setText("组合包");
        tvTitleRight.setText("活动规则");

        // 初始化商品列表
        goodsList.setEnableRefresh(true);
        goodsList.setEnableLoadMore(true);
        goodsList.setLoad(new TransparentLoadState());
        goodsList.setFooter(null);
        goodsList.setDataHelper(new ListDataHelper() {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_goods_combination;
            }

            @Override
            public void bindItem(ItemViewHolder itemViewHolder, int viewType, int position) {
                // Items are read back from the list as CombinationBean.Goods, the type the goods
                // pages are expected to hold.
                CombinationBean.Goods goods = (CombinationBean.Goods) goodsList.getItem(position);

                // 使用 ImageLoadUtils 加载商品图片
                ImageLoadUtils.loadGoodsImage((ImageView) itemViewHolder.findView(R.id.iv_img), goods.picture);
                itemViewHolder.setText2(R.id.tv_name, goods.name);
                itemViewHolder.setText2(R.id.tv_company, goods.manufacturerName);
                // The unit is appended to the specification only when present, e.g. specification
                // "10ml" with unit "box" shows "10ml(单位:box)".
                if (TextUtils.isEmpty(goods.unit)) {
                    itemViewHolder.setText2(R.id.tv_model, goods.specification);
                } else {
                    itemViewHolder.setText2(R.id.tv_model, goods.specification + "(单位:" + goods.unit + ")");
                }

                // 根据 expirationDate 是否为空设置 tv_time 的可见性和内容
                TextView tvTime = (TextView) itemViewHolder.findView(R.id.tv_time);
                // Both branches set visibility and colour explicitly because recycled rows keep
                // the previous item's state; a date that TimeUtils.isWithinDays accepts is shown
                // in red, any other date in grey.
                if (TextUtils.isEmpty(goods.expirationDate)) {
                    tvTime.setVisibility(View.VISIBLE);
                    tvTime.setText("效期：无");
                    tvTime.setTextColor(Color.parseColor("#999999"));
                } else {
                    tvTime.setVisibility(View.VISIBLE);
                    tvTime.setText("效期：" + goods.expirationDate);

                    if (TimeUtils.isWithinDays(goods.expirationDate)) {
                        tvTime.setTextColor(Color.parseColor("#FF3D3D"));
                    } else {
                        tvTime.setTextColor(Color.parseColor("#999999"));
                    }
                }

                itemViewHolder.setText2(R.id.tv_quantity, "数量：" + goods.limitedQuantity);
                itemViewHolder.setText2(R.id.tv_price, PriceFormatter.formatYuan(goods.activityPrice));

                TextView tv_original_price = (TextView) itemViewHolder.findView(R.id.tvOriginalPrice);
                // A price under 0.01 counts as no original price and its view is hidden; otherwise
                // the strike-through flag is ORed into the existing paint flags so other flags
                // stay set.
                if (goods.underlinedPrice < 0.01) {
                    itemViewHolder.findView(R.id.tvOriginalPrice).setVisibility(View.GONE);
                } else {
                    itemViewHolder.findView(R.id.tvOriginalPrice).setVisibility(View.VISIBLE);
                    tv_original_price.getPaint().setFlags(tv_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    itemViewHolder.setText2(R.id.tvOriginalPrice, "原价：" + PriceFormatter.formatYuan(goods.underlinedPrice));
                }

                // 统一处理 ll_tip 和 tv_hint 的显示和隐藏
                if (TextUtils.isEmpty(goods.goodsStatusMsg)) {
                    // The tip row appears only when the goods carry a status message, which is
                    // then shown in tv_hint.
                    itemViewHolder.findView(R.id.ll_tip).setVisibility(View.GONE);
                } else {
                    itemViewHolder.findView(R.id.ll_tip).setVisibility(View.VISIBLE);
                    itemViewHolder.setText2(R.id.tv_hint, goods.goodsStatusMsg);
                }
            }

            @Override
            public int getViewType(int position) {
                // All rows use the single combination-goods layout, so one view type is enough.
                return 0;
            }

            @Override
            public void requestPage(int page) {
                loadGoodsPage(page);
            }
        });
        // The adapter must exist before getAdapter() is used for the click listener just below.
        goodsList.ensureAdapter();

        // 设置商品项点击事件
        goodsList.getAdapter().setOnItemClickListener((adapter, view, position) ->
                onGoodsItemClick(adapter, view, position));

        // 设置返回按钮点击事件
        findViewById(R.id.iv_btn_back).setOnClickListener(view -> onBackClick(view));

        // 设置活动规则点击事件
        tvTitleRight.setOnClickListener(view -> onRuleClick(view));

        // 设置购买按钮点击事件
        findViewById(R.id.cl_btn_buy).setOnClickListener(view -> onBuyClick(view));

        // 初始化banner
        initBanner();
        // Called last, after the banner and list are configured; a successful first page is what
        // sets packageDetail.
        goodsList.requestFirstPage();
    }

    /**
     * 启动倒计时
     */
    public final void startCountdown() {
        // Only one timer runs at a time; a non-null field means one is already ticking.
        if (countDownTimer == null) {
            // Runs for one hour and ticks every 900 ms, so the text is refreshed more than once a
            // second; each tick calls updateCountdownText, which reads packageDetail.
            countDownTimer = new CountDownTimer(60 * 60 * 1000, 900) {
                @Override
                public void onTick(long millisUntilFinished) {
                    updateCountdownText();
                }

                @Override
                public void onFinish() {
                    // Clearing the field before calling startCountdown lets its null check pass,
                    // so when the hour runs out a new timer starts and the countdown keeps going
                    // until it is cancelled.
                    countDownTimer = null;
                    startCountdown();
                }
            };
            countDownTimer.start();
        }
    }


    /**
     * 取消倒计时
     */
    public final void cancelCountdown() {
        // Cancelling stops further onTick calls; the field itself is left set.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    /**
     * 显示或隐藏 banner
     *
     * @param mapResponseData 广告数据
     */
    public final void showBanner(AdvUnit mapResponseData) {
        // The banner is hidden when there is no ad unit or it has no items; otherwise it receives
        // the items and is made visible.
        if (mapResponseData == null
                || mapResponseData.getItems() == null
                || mapResponseData.getItems().size() <= 0) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setDatas(mapResponseData.getItems());
            banner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新购买按钮
     */
    public final void updateBuyButton() {
        ImageView ivImg = findViewById(R.id.iv_btn_img);
        TextView tvBtnTop = findViewById(R.id.tv_btn_top);
        TextView tvBtnBottom = findViewById(R.id.tv_btn_bottom);
        // The purchase-limit line is the same in every state; only the image, the top label and
        // the colours change below.
        tvBtnBottom.setText("限购" + packageDetail.bundleSaleGoodsList.purchaseQuantity + "份");

        // goingStatus takes precedence: 0 shows the not-started look and 2 the ended look; any
        // other value, including the 1 set while the activity runs, falls through to the per-user
        // status.
        if (packageDetail.bundleSaleGoodsList.goingStatus == 0) {
            ivImg.setImageResource(R.drawable.zuhe_buy_start);
            tvBtnTop.setText("即将开始");
            tvBtnTop.setTextColor(Color.parseColor("#ffffff"));
            tvBtnBottom.setTextColor(Color.parseColor("#FFF333"));
        } else if (packageDetail.bundleSaleGoodsList.goingStatus == 2) {
            ivImg.setImageResource(R.drawable.zuhe_buy_no_permission);
            tvBtnTop.setText("已结束");
            tvBtnTop.setTextColor(Color.parseColor("#666666"));
            tvBtnBottom.setTextColor(Color.parseColor("#666666"));
        } else {
            // Status 0 and any unlisted value show the active buy image, 1 shows the upcoming
            // look, and 2 to 6 show the greyed image with a reason label; only goingStatus 1 with
            // status 0 opens the dialog in onBuyClick.
            switch (packageDetail.bundleSaleGoodsList.status) {
                case 0:
                    ivImg.setImageResource(R.drawable.zuhe_buy_btn);
                    tvBtnTop.setText("立即购买");
                    tvBtnTop.setTextColor(Color.parseColor("#ffffff"));
                    tvBtnBottom.setTextColor(Color.parseColor("#FFF333"));
                    break;
                case 1:
                    ivImg.setImageResource(R.drawable.zuhe_buy_start);
                    tvBtnTop.setText("即将开始");
                    tvBtnTop.setTextColor(Color.parseColor("#ffffff"));
                    tvBtnBottom.setTextColor(Color.parseColor("#FFF333"));
                    break;
                case 2:
                    ivImg.setImageResource(R.drawable.zuhe_buy_no_permission);
                    tvBtnTop.setText("暂无购买资质");
                    tvBtnTop.setTextColor(Color.parseColor("#666666"));
                    tvBtnBottom.setTextColor(Color.parseColor("#666666"));
                    break;
                case 3:
                    ivImg.setImageResource(R.drawable.zuhe_buy_no_permission);
                    tvBtnTop.setText("已购买");
                    tvBtnTop.setTextColor(Color.parseColor("#666666"));
                    tvBtnBottom.setTextColor(Color.parseColor("#666666"));
                    break;
                case 4:
                    ivImg.setImageResource(R.drawable.zuhe_buy_no_permission);
                    tvBtnTop.setText("已抢光");
                    tvBtnTop.setTextColor(Color.parseColor("#666666"));
                    tvBtnBottom.setTextColor(Color.parseColor("#666666"));
                    break;
                case 5:
                    ivImg.setImageResource(R.drawable.zuhe_buy_no_permission);
                    tvBtnTop.setText("已结束");
                    tvBtnTop.setTextColor(Color.parseColor("#666666"));
                    tvBtnBottom.setTextColor(Color.parseColor("#666666"));
                    break;
                case 6:
                    ivImg.setImageResource(R.drawable.zuhe_buy_no_permission);
                    tvBtnTop.setText("已达限购量");
                    tvBtnTop.setTextColor(Color.parseColor("#666666"));
                    tvBtnBottom.setTextColor(Color.parseColor("#666666"));
                    break;
                default:
                    ivImg.setImageResource(R.drawable.zuhe_buy_btn);
                    tvBtnTop.setText("立即购买");
                    tvBtnTop.setTextColor(Color.parseColor("#ffffff"));
                    tvBtnBottom.setTextColor(Color.parseColor("#FFF333"));
            }
        }
    }

    /**
     * 更新价格显示区域
     */
    public final void updatePriceSection() {
        LinearLayout ll_btn_unit = findViewById(R.id.ll_btn_unit);
        // Without bundle sale data the whole price and button unit is hidden, and neither the
        // countdown text nor the button is filled in.
        if (packageDetail.bundleSaleGoodsList != null) {
            ll_btn_unit.setVisibility(View.VISIBLE);

            // 初始化价格相关的TextView
            TextView tv_original_price = findViewById(R.id.tv_original_price);
            TextView tv_price_start = findViewById(R.id.tv_price_start);
            TextView tv_price_end = findViewById(R.id.tv_price_end);

            tv_original_price.setText(PriceFormatter.formatYuan(packageDetail.bundleSaleGoodsList.displaySellingPrice));

            // The saving price is split at its first dot into integer and decimal parts, e.g.
            // "12.50" becomes "12" and ".50", so the two parts can be styled separately.
            String priceStr = PriceFormatter.formatPrice(packageDetail.bundleSaleGoodsList.economizeSellingPrice);
            TextView tv_price = findViewById(R.id.tv_price);
            int index = priceStr.indexOf(".");

            tv_price_start.setText(priceStr.substring(0, index));
            tv_price_end.setText(priceStr.substring(index));
            tv_price.setText(PriceFormatter.formatPrice(packageDetail.bundleSaleGoodsList.sellingPrice));
            // When showOrNot is 1 the prices are shown; for any other value both price texts are
            // overwritten with a fixed literal and the decimal part is hidden.
            if (packageDetail.bundleSaleGoodsList.showOrNot == 1) {
                tv_price_end.setVisibility(View.VISIBLE);
                tv_price_start.setText(priceStr.substring(0, index));
                tv_price_end.setText(priceStr.substring(index));
                tv_price.setText(PriceFormatter.formatPrice(packageDetail.bundleSaleGoodsList.sellingPrice));
            } else {
                tv_price.setText("????");
                tv_price_start.setText("????");
                tv_price_end.setVisibility(View.GONE);
            }
            // The time text and the button are filled at once instead of waiting for the first
            // timer tick.
            updateCountdownText();
            updateBuyButton();
        } else {
            ll_btn_unit.setVisibility(View.GONE);
        }
    }

    public final void updateCountdownText() {
        // Checks run in order: ended first (endDate before now), then not started (now before
        // startDate), otherwise running; each branch sets goingStatus to 2, 0 or 1 and calls
        // updateBuyButton only when the value changes, so the button is not redrawn on every tick.
        if (packageDetail.bundleSaleGoodsList != null) {
            tvNumber.setText("仅剩:" + packageDetail.bundleSaleGoodsList.residue + "份");
            long now = packageDetail.bundleSaleGoodsList.getNowTime();

            if (packageDetail.bundleSaleGoodsList.endDate < now) {
                tvActiveTime.setText("活动已结束");
                if (packageDetail.bundleSaleGoodsList.goingStatus != 2) {
                    packageDetail.bundleSaleGoodsList.goingStatus = 2;
                    updateBuyButton();
                }
                return;
            }
            if (packageDetail.bundleSaleGoodsList.getNowTime() < packageDetail.bundleSaleGoodsList.startDate) {
                if (packageDetail.bundleSaleGoodsList.goingStatus != 0) {
                    packageDetail.bundleSaleGoodsList.goingStatus = 0;
                    updateBuyButton();
                }
                // Seconds until the start, split into days and a remainder: 90061 s gives day 1,
                // hour 25 % 24 = 1, minute 1501 % 60 = 1, second 1, shown as 1天1:01:01; the hour
                // is not padded and the day part is dropped when zero.
                int time = (int) ((packageDetail.bundleSaleGoodsList.startDate - packageDetail.bundleSaleGoodsList.getNowTime()) / 1000);
                int day = time / 86400;
                int hour = time / 3600 % 24;
                int minute = time / 60 % 60;
                int second = time % 60;
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("距活动开始剩  ");
                if (day > 0) {
                    stringBuffer.append("" + day);
                    stringBuffer.append("天");
                }
                stringBuffer.append(hour + ":" + padTwoDigits(minute) + ":" + padTwoDigits(second));
                tvActiveTime.setText(stringBuffer.toString());
                return;
            }
            if (packageDetail.bundleSaleGoodsList.goingStatus != 1) {
                packageDetail.bundleSaleGoodsList.goingStatus = 1;
                updateBuyButton();
            }
            // Same split as the start countdown, measured to endDate; reaching here means now lies
            // between startDate and endDate, both ends included.
            int time = (int) ((packageDetail.bundleSaleGoodsList.endDate - packageDetail.bundleSaleGoodsList.getNowTime()) / 1000);
            int day = time / 86400;
            int hour = time / 3600 % 24;
            int minute = time / 60 % 60;
            int second = time % 60;
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("距活动结束  ");
            if (day > 0) {
                stringBuffer.append("" + day);
                stringBuffer.append("天");
            }
            stringBuffer.append(hour + ":" + padTwoDigits(minute) + ":" + padTwoDigits(second));
            tvActiveTime.setText(stringBuffer.toString());
        }
    }

    /**
     * Banner点击事件处理
     */
    private void onBannerClick(Object data, int position) {
        // Banner items are cast to GoodsItem and handed to GoodsNavigator to open their target.
        GoodsItem item = (GoodsItem) data;
        GoodsNavigator.dispatchGoodsItem(PurchaseDetailActivity.this, item);
    }

    /**
     * 商品项点击事件处理
     */
    private void onGoodsItemClick(RecyclerView.Adapter adapter, View view, int position) {
        // Opens the goods detail page for the tapped row's goodsId.
        CombinationBean.Goods goods = (CombinationBean.Goods) goodsList.getItem(position);
        GoodsDetailActivity.startWithGoodsId(this, goods.goodsId);
    }

    /**
     * 返回按钮点击事件处理
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 活动规则点击事件处理
     */
    private void onRuleClick(View view) {
        // Opens the rules page at the configured web base URL plus the /salePrice path.
        CommonWebActivity.start(this, "活动规则", ApiConfig.WEB_BASE_URL + "/salePrice");
    }


    /**
     * 购买按钮点击事件处理
     */
    private void onBuyClick(View view) {
        // The quantity dialog opens only when the detail is loaded, the activity is running
        // (goingStatus 1) and status is 0; in every other state the tap does nothing.
        if (packageDetail != null && packageDetail.bundleSaleGoodsList != null
                && packageDetail.bundleSaleGoodsList.goingStatus == 1
                && packageDetail.bundleSaleGoodsList.status == 0) {
            CombinationNumDialog dialog = new CombinationNumDialog(this, packageDetail.bundleSaleGoodsList);
            dialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so no more ticks update the views of a destroyed activity.
        cancelCountdown();
    }
}
