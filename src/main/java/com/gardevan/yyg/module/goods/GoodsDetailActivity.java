/*
 * Shows one product's detail page. The page is opened through the static start overloads with a
 * goods id in the intent; handleIntent reads it back, and initData fires the detail and
 * instruction requests. When the detail succeeds, onDetailLoaded stores it in goodsDetail and
 * bindDetail fills the media banner, price block, title, stock, quantity box, attribute rows and
 * favourite button from it. The click handlers read that same goodsDetail, so most of them expect
 * the detail to have loaded already. Quantity edits go through QuantityCalculator. The cart
 * request sends the quantity that calculator settles on.
 */
package com.gardevan.yyg.module.goods;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.base.UserData;
import com.gardevan.yyg.bean.common.GoodsMedia;
import com.gardevan.yyg.bean.common.GoodsWords;
import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.bean.goods.GoodsDetail;
import com.gardevan.yyg.bean.goods.GoodsLabel;
import com.gardevan.yyg.module.feem.DaldeTraActivity;
import com.gardevan.yyg.module.goods.pop.LabelGoodsDialog;
import com.gardevan.yyg.module.hunt.HuntActivity;
import com.gardevan.yyg.module.product.GoodListActivity;
import com.gardevan.yyg.module.supermember.SuperMemberActivity;
import com.gardevan.yyg.ui.activits.CartActivity;
import com.hz.purchase.R;
import com.youth.banner.listener.OnPageChangeListener;

import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.framework.core.ui.toast.ToastUtils2;
import app.base.BaseViewModel;
import app.base.dialog.DialogHelper;
import app.loadstate.LoadStateHelper;
import app.ui.binding.ActivityGoodsDetailBinding;
import app.goods.detail.popup.GoodsJoinPopup;
import app.goods.detail.adapter.GoodsGiftAdapter;
import app.goods.detail.adapter.GoodsMediaBannerAdapter;
import app.purchase.adapter.LadderPriceListAdapter;
import app.shop.core.util.GoodsNavigator;
import app.util2.DateUtil;
import app.util2.DensityUtil;
import app.util2.ClipboardUtils;
import app.util2.QuantityWatcher;
import app.util2.HtmlImageGetter;
import app.util2.LabelViews;
import app.util2.GoodsUtils2;
import app.util2.QuantityCalculator;
import app.util2.PriceFormatter;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.core.UserStateManager;
import app.live.preview.CenteredImageSpan;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends BaseV2Activity<ActivityGoodsDetailBinding, BaseViewModel> {

    /**
     * Null until the detail request succeeds; onDetailLoaded replaces it on every reload, and all
     * binding and click handlers read this single instance.
     */
    public GoodsDetail goodsDetail;
    /**
     * Created in bindStock on each bind; addToCart returns silently while this is still null, so
     * adding to the cart does nothing before the first successful load.
     */
    public QuantityWatcher quantityHelper;
    public Dialog redPacketDialog;
    public int goodsId;
    /**
     * Built in initView over mediaList; bindDetail clears and refills that same list instead of
     * replacing it, so the adapter and the activity keep sharing one list object.
     */
    public GoodsMediaBannerAdapter bannerAdapter;
    /**
     * Filled from the intent and sent with goodsId to the detail request; -1 is the value when the
     * caller gave none.
     */
    public int specialSale = -1;
    public String combinationSaleId = "";//组合购id
    public List<Object> mediaList = new ArrayList<>();
    // 收藏请求进行中为1
    public int favoriteBusy = 0;
    /**
     * -1 until a gift or trade-in tab is selected, then 1 for the gift list or 2 for the trade-in
     * list; the scan button's handler only acts on 1 or 2.
     */
    public int selectedTab = -1;

    // 购物车
    private void openCart(View view) {
        CartActivity.startCart(this);
    }

    //看直播
    private void openLiveRoom(View view) {
        // Does nothing unless a detail is loaded and carries a positive live room id; the id is
        // passed on as a string.
        if(goodsDetail!=null && goodsDetail.getLiveRoomId()>0) {
            GoodsNavigator.openLiveRoom(this, "" + goodsDetail.getLiveRoomId());
        }
    }

    private void openDaldeTra(View view) {
        // Same guard as the live room link: a loaded detail with a positive casual id is required.
        if(goodsDetail!=null && goodsDetail.getCasualId()>0) {
            DaldeTraActivity.start(this, goodsDetail.getCasualId());
        }
    }

    //红包栏
    private void onRedPacketClick(View view) {
        showRedPacketDialog();
    }

    //顶栏关闭
    private void onCloseClick(View view) {
        finish();
    }

    //资质
    private void openQualification(View view) {
        // Reads goodsDetail without a null check, so this handler relies on the detail having been
        // loaded.
        GoodsQualificationActivity.startWithSerialNumber(this, goodsDetail.getSerialNumber());
    }

    //寻
    private void openHunt(View view) {
        Intent intent = new Intent(this, HuntActivity.class);
        intent.putExtra("type",0);
        startActivity(intent);
    }

    //商品
    private void scrollToGoods(View view) {
        binding.scrollView.scrollTo(0,0);
        binding.radioOne.setChecked(true);
    }

    //详情
    private void scrollToDetail(View view) {
        // Scrolls so the detail section starts 65dp below the top edge; the scroll listener uses
        // the same 65dp offset when deciding whether the spec tab is current, which keeps the two
        // in step.
        binding.scrollView.scrollTo(0,binding.rowThree.getTop()- DensityUtil.dpToPx(this,65.0F));
        binding.radioTwo.setChecked(true);
    }

    //规格
    private void scrollToSpec(View view) {
        binding.scrollView.scrollTo(0,binding.rowFive.getTop()- DensityUtil.dpToPx(this,65.0F));
        binding.radioThree.setChecked(true);
    }

    //加
    private void increaseQuantity(View view) {
        // An empty or non-numeric input leaves sum at 0, so the calculator starts counting from
        // zero.
        int sum = 0;
        try {
            sum = Integer.parseInt(binding.searchInput.getText().toString());
        }catch (Exception e){}
        QuantityCalculator.QuantityResult result = QuantityCalculator.increase(GoodsDetailActivity.this, goodsDetail, sum);
        // The toast shows at most once while the flag is false. For example, with restrictNum 5,
        // moving from 5 to 6 shows it and sets the flag, and moving on to 7 stays silent;
        // decreaseQuantity clears the flag again once the quantity drops back to 5 or less.
        if(goodsDetail.getNeverBuyPriceGoods()!=null && result.quantity > goodsDetail.getNeverBuyPriceGoods().getRestrictNum()
                && !goodsDetail.isShowToast()) {
            goodsDetail.setShowToast(true);
            ToastUtils2.show(GoodsDetailActivity.this, "您已达到当前活动最大购买量，继续加购将按照下个优惠计算！");
        }
        // Writes the adjusted quantity back and moves the cursor to the end so further typing
        // appends.
        binding.searchInput.setText( result.quantity+"");
        binding.searchInput.setSelection(binding.searchInput.getText().toString().length());
    }

    //减
    private void decreaseQuantity(View view) {
        int sum=0;
        try {
            sum = Integer.parseInt(binding.searchInput.getText().toString());
        }catch (Exception e){}
        QuantityCalculator.QuantityResult result = QuantityCalculator.decrease(GoodsDetailActivity.this, goodsDetail, sum);
        // Mirrors the check in increaseQuantity: dropping to or below the activity limit re-arms
        // the one-time over-limit toast.
        if(goodsDetail.getNeverBuyPriceGoods()!=null && result.quantity <= goodsDetail.getNeverBuyPriceGoods().getRestrictNum()
                && goodsDetail.isShowToast()) {
            goodsDetail.setShowToast(false);
        }
        binding.searchInput.setText( result.quantity+"");
        binding.searchInput.setSelection(binding.searchInput.getText().toString().length());
    }

    //顶部回收
    private void onTradeInTabClick(View view) {
        selectTab(2);
    }

    /**
     * Passes only the id; handleIntent then reads specialSale as -1 and combinationSaleId as null,
     * because that extra is absent.
     */
    public static void start(Context context, int goodsId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    /**
     * Lets the caller choose the special-sale flag and combination sale id that are sent with the
     * detail request.
     */
    public static void start(Context context, int goodsId, int specialSale, String combinationSaleId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("specialSale", specialSale);
        intent.putExtra("combinationSaleId", combinationSaleId);
        context.startActivity(intent);
    }

    /**
     * Copies id, special-sale flag and combination sale id from a list item; the id is
     * concatenated onto an empty string, so a missing value becomes its text form rather than
     * null.
     */
    public static void start(Context context, Goods goods) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goodsId", goods.getId());
        intent.putExtra("specialSale", goods.getIsSpecialSale());
        intent.putExtra("combinationSaleId", "" + goods.getCombinationSaleId());
        context.startActivity(intent);
    }

    /**
     * Plain alias of start(Context, int), kept as a named entry point.
     */
    public static void startWithGoodsId(Context context, int goodsId) {
        start(context, goodsId);
    }

    public static void startWithGoods(Context context, Goods goods) {
        start(context, goods);
    }

    /**
     * Opens the image viewer at the tapped banner position; position 0 is the video when the
     * product has one, because buildMediaList puts the video first.
     */
    private void onBannerClick(Object data, int position) {
        DragImgActivity.startFromDetail(this, goodsDetail, position);
    }

    private void onRefresh() {
        loadDetail();
    }

    private void openBrand(View view) {
        // Needs both a non-empty brand name and a non-zero brand id; the list screen is filtered
        // by putting the id, as a string, into GoodsWords.brandId.
        if (!TextUtils.isEmpty(goodsDetail.getBrandName()) && goodsDetail.getBrandId() != 0) {
            GoodsWords words = new GoodsWords();
            words.brandId = "" + goodsDetail.getBrandId();
            GoodListActivity.start(this, goodsDetail.getBrandName(), words);
        }
    }

    // 收藏
    private void toggleFavorite(View view) {
        // favoriteBusy blocks a second tap until the current request finishes; both callbacks
        // reset it to 0.
        if (favoriteBusy == 1) {
            return;
        }
        favoriteBusy = 1;
        // Updates the button first, before the server answers, using the flipped status;
        // goodsDetail itself is only changed on success.
        updateFavoriteView(this, goodsDetail.getFavoriteStatus() == 1 ? 0 : 1);
        // Sends 1 when the item is not yet favourited and 0 when it is; for example, status 0
        // shows the filled icon now and requests 1.
        ApiRequests.updateFavorites(goodsId, goodsDetail.getFavoriteStatus() != 1 ? 1 : 0, 1, null)
                .execute(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        // Restores the button to the unchanged stored status. The stored status
                        // picks the message: 1 means the failed action was removing the favourite.
                        updateFavoriteView(GoodsDetailActivity.this, goodsDetail.getFavoriteStatus());
                        if (goodsDetail.getFavoriteStatus() == 1) {
                            ToastUtils2.show(GoodsDetailActivity.this,
                                    "\u53d6\u6d88\u6536\u85cf\u5931\u8d25,\u8bf7\u68c0\u67e5\u7f51\u7edc\u662f\u5426\u901a\u7545");
                        } else {
                            ToastUtils2.show(GoodsDetailActivity.this,
                                    "\u6536\u85cf\u5931\u8d25,\u8bf7\u68c0\u67e5\u7f51\u7edc\u662f\u5426\u901a\u7545");
                        }
                        favoriteBusy = 0;
                    }

                    @Override
                    public void onSuccess(ResponseData<String> response) {
                        // Only the code "000000" counts as success; any other code restores the
                        // view and shows the server's message.
                        if (response.getCode().equals("000000")) {
                            goodsDetail.setFavoriteStatus(goodsDetail.getFavoriteStatus() == 1 ? 0 : 1);
                        } else {
                            updateFavoriteView(GoodsDetailActivity.this, goodsDetail.getFavoriteStatus());
                            ToastUtils2.show(GoodsDetailActivity.this, response.getMessage());
                        }
                        favoriteBusy = 0;
                    }
                });
    }

    //加入购物车按钮
    private void onAddCartClick(View view) {
        // Checks run in order and the first match wins: label "8" without the user's join flag
        // opens the join popup, then no stock, then the ally price type, then any other positive
        // price type, and only if none match does addToCart run.
        if (goodsDetail != null) {
            UserData userData = UserStateManager.getInstance().getUserData();
            if (GoodsUtils2.hasLabel(goodsDetail, "8") && !userData.join) {
                new GoodsJoinPopup(this).show();
            } else if (goodsDetail.getQuantity() <= 0) {
                ToastUtils2.show(this, "\u5f53\u524d\u5546\u54c1\u65e0\u5e93\u5b58");
            } else if (PriceFormatter.getPriceType(goodsDetail.getSellingPrice()) == PriceFormatter.TYPE_ALLY) {
                ToastUtils2.show(this, "\u4eb2\uff0c\u52a0\u76df\u7528\u6237\u624d\u6709\u8d44\u683c\u8d2d\u4e70\u54df\uff01");
            } else if (PriceFormatter.getPriceType(goodsDetail.getSellingPrice()) > 0) {
                ToastUtils2.show(this, "\u6b64\u5546\u54c1\u4e0d\u53ef\u52a0\u5165\u8d2d\u7269\u8f66");
            } else {
                addToCart();
            }
        }
    }

    private void openSuperMember(View view) {
        SuperMemberActivity.start(this);
    }

    @Override
    public void initData() {
        loadDetail();
        reportPageEnter();
    }

    @Override
    public void handleIntent(Intent intent) {
        // -1 is the default when no id extra exists, and the negative check below closes the page
        // in that case.
        goodsId = intent.getIntExtra("goodsId", -1);
        specialSale = intent.getIntExtra("specialSale", -1);
        combinationSaleId = intent.getStringExtra("combinationSaleId");
        if (goodsId < 0) {
            finish();
        }
    }

    @Override
    public void initListeners() {
        // Banner taps go to onBannerClick with the tapped position.
        binding.banner.setOnBannerListener((data, position) -> onBannerClick(data, position));
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page numbers are shown 1-based, e.g. position 1 of 4 items shows "2/4". Changing
                // page also pauses any playing video.
                binding.mediaIndicator.setPageNum(position + 1 + "/" + binding.banner.getRealCount());
                Jzvd.goOnPlayOnPause();
            }

            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        });
        binding.loadView.setLoad(new LoadStateHelper());
        binding.loadView.setLoadRefresh(() -> onRefresh());
        // Read once when the listeners are set; the scroll listener below compares against a third
        // of this value.
        int screenHeight = DensityUtil.getScreenHeight(this);
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            @SuppressLint("RestrictedApi")
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 滚动超过屏幕三分之一时显示顶栏
                if (scrollY > 0 && scrollY >= screenHeight / 3) {
                    // For example, with a 1920px screen the top bar appears from scrollY 640
                    // onward and is hidden again below 640.
                    binding.overScrollView.setVisibility(View.VISIBLE);
                } else if (scrollY == 0 || scrollY > 0 && scrollY < screenHeight / 3) {
                    binding.overScrollView.setVisibility(View.INVISIBLE);
                }
                // Syncs the top tabs to what is on screen, in priority order: the name visible
                // selects the first tab; otherwise rowFive visible with its top within 65dp of the
                // scroll position selects the third; otherwise rowThree visible selects the
                // second. If none match, the checked tab stays as it was.
                if (isViewVisible(binding.tvName)) {
                    binding.radioOne.setChecked(true);
                } else if (isViewVisible(binding.rowFive)
                        && binding.rowFive.getTop() <= scrollY + DensityUtil.dpToPx(getApplicationContext(), 65.0F)) {
                    binding.radioThree.setChecked(true);
                } else if (!isViewVisible(binding.tvName) && isViewVisible(binding.rowThree)) {
                    binding.radioTwo.setChecked(true);
                }
            }
        });
        binding.ivOverClose.setOnClickListener(view -> onCloseClick(view));
        binding.tvQualification.setOnClickListener(view -> openQualification(view));
        binding.tvHun.setOnClickListener(view -> openHunt(view));
        binding.radioOne.setOnClickListener(view -> scrollToGoods(view));
        binding.radioTwo.setOnClickListener(view -> scrollToDetail(view));
        binding.radioThree.setOnClickListener(view -> scrollToSpec(view));
        binding.ivAdd.setOnClickListener(view -> increaseQuantity(view));
        binding.ivReduce.setOnClickListener(view -> decreaseQuantity(view));
        binding.llBrand.setOnClickListener(view -> openBrand(view));
        binding.tvCollect.setOnClickListener(view -> toggleFavorite(view));
        binding.tvAddCart.setOnClickListener(view -> onAddCartClick(view));
        binding.tvAddSuperMember.setOnClickListener(view -> openSuperMember(view));
        binding.ivCart.setOnClickListener(view -> openCart(view));
        binding.llLiveRoom.setOnClickListener(view -> openLiveRoom(view));
        binding.flFlashSale.setOnClickListener(view -> {});
        binding.tvDaldeTra.setOnClickListener(view -> openDaldeTra(view));
        binding.flRedPacket.setOnClickListener(view -> onRedPacketClick(view));
    }

    @Override
    public void initView() {
        // ORs in the strike-through flag so the paint's other existing flags are kept.
        binding.tvRetailPrice.getPaint().setFlags(binding.tvRetailPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Sets up the banner over the empty shared mediaList; images only appear after bindDetail
        // fills that list and calls setDatas.
        bannerAdapter = new GoodsMediaBannerAdapter(this, binding.banner, mediaList);
        binding.banner.setAdapter(bannerAdapter);
        binding.banner.isAutoLoop(false);
        binding.banner.setLoopTime(3000L);
    }

    // 商品视频统计播放量
    public void showVideoCount() {
        // Reports a video play count for this goods id; both results are ignored.
        ApiRequests.videoStatistics(goodsId).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
            }

            @Override
            public void onSuccess(ResponseData<String> dataResponseData) {
            }
        });
    }

    /**
     * Fire-and-forget page-enter report for the "detail" page; reportPageLeave sends the matching
     * exit from onDestroy.
     */
    public final void reportPageEnter() {
        ApiRequests.reportPageEnter("detail").execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
            }

            @Override
            public void onSuccess(ResponseData<String> dataResponseData) {
            }
        });
    }

    public final void reportPageLeave() {
        ApiRequests.reportPageExit("detail").execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
            }

            @Override
            public void onSuccess(ResponseData<String> dataResponseData) {
            }
        });
    }

    public final void loadDetail() {
        // The load view is set up with a LoadStateHelper in initListeners; bindDetail switches it
        // to showContent after a successful bind.
        binding.loadView.showEmpty();
        // Any non-success response code shows the server message and closes the page, so a bad id
        // never reaches bindDetail.
        ApiRequests.fetchGoodsDetail(goodsId, specialSale, combinationSaleId,null)
                .execute(new HttpCallback<ResponseData<GoodsDetail>>() {
                    @Override
                    public void onFailure(ErrorCode errorCode) {
                        ToastUtils2.show(GoodsDetailActivity.this,"查询失败,请检查网络是否通畅");
                        binding.loadView.showLoading();
                    }

                    @Override
                    public void onSuccess(ResponseData<GoodsDetail> response) {
                        if(response.getCode().equals("000000")) {
                            onDetailLoaded(response.getContent());//绑定数据
                        } else {
                            ToastUtils2.show(GoodsDetailActivity.this, response.getMessage());
                            binding.loadView.showLoading();
                            finish();
                        }
                    }
                });
        // Runs at the same time as the detail request, with no set order between the two replies;
        // the reply is HTML rendered into reviewText, with images fetched through HtmlImageGetter.
        ApiRequests.instruction(goodsId,null)
                .execute(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onSuccess(ResponseData<String> response) {
                        if(response.getCode().equals("000000")) {
                            Spanned spannable = Html.fromHtml(response.getContent(), new HtmlImageGetter(binding.reviewText), null);
                            binding.reviewText.setText(spannable);
                        }else {
                            binding.loadView.showLoading();
                        }
                    }
                    @Override
                    public void onFailure(ErrorCode errorCode) {

                    }
                });
    }

    public void onDetailLoaded(GoodsDetail detail) {
        // Stores the new detail before binding, because every bind step reads the field, not the
        // argument.
        goodsDetail = detail;
        bindDetail();
    }

    public final void selectTab(int index) {
        // Only 1 selects the gift list; any other index selects the trade-in list. Each call makes
        // a new horizontal layout manager and adapter over the chosen list from goodsDetail.
        if (index == 1) {
            selectedTab = 1;
            binding.tvGiftTab.setTypeface(null,Typeface.BOLD);
            binding.tvTradeInTab.setTypeface(null,Typeface.NORMAL);
            binding.tvGiftTab.setBackgroundResource(R.drawable.bg_goods_detail_tab);
            binding.tvTradeInTab.setBackgroundColor(Color.parseColor("#ffffff"));
            // 赠品/换购列表更新
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.galleryList.setLayoutManager(linearLayoutManager);
            GoodsGiftAdapter goodsGiftAdapter = new GoodsGiftAdapter(this,goodsDetail.getAssociatedFreeGift());
            binding.galleryList.setAdapter(goodsGiftAdapter);
        }else {
            selectedTab = 2;
            binding.tvGiftTab.setTypeface(null,Typeface.NORMAL);
            binding.tvTradeInTab.setTypeface(null,Typeface.BOLD);
            binding.tvGiftTab.setBackgroundColor(Color.parseColor("#ffffff"));
            binding.tvTradeInTab.setBackgroundResource(R.drawable.bg_goods_detail_tab);
            // 赠品/换购列表更新
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.galleryList.setLayoutManager(linearLayoutManager);
            GoodsGiftAdapter goodsGiftAdapter = new GoodsGiftAdapter(this,goodsDetail.getAssociatedTradeIn());
            binding.galleryList.setAdapter(goodsGiftAdapter);
        }
    }

    // 红包
    public void showRedPacketDialog() {
        // Dismisses any earlier dialog first, so repeated taps never stack dialogs. It returns
        // with no dialog when there is no detail or no red packet text.
        if (redPacketDialog != null) redPacketDialog.dismiss();
        if (this.goodsDetail == null || TextUtils.isEmpty(goodsDetail.returnRedPacketDesc))
            return;
        redPacketDialog = DialogHelper.createBuilder(this)
                .setTitle("红包")
                .setMessage(goodsDetail.returnRedPacketDesc)
                .setPositiveButton("知道了", (dialog, which) -> dialog.dismiss())
                .show();
    }

    //加入购物车
    public void addToCart() {
        int count = 0;
        try {
            // A blank or non-numeric entry stops here with a toast and no request.
            count = Integer.parseInt(binding.searchInput.getText().toString().trim());
        } catch (Exception e) {
            ToastUtils2.show(this, "请输入正确的购买数量");
            return;
        }
        if (quantityHelper == null) return;
        // The direction argument is 1 when the typed count is above the watcher's tracked quantity
        // and -1 otherwise. For example, typing 10 over a tracked 6 passes 1, and typing 3 passes
        // -1.
        QuantityCalculator.QuantityResult quantityResult = QuantityCalculator.applyQuantity(GoodsDetailActivity.this, goodsDetail, count,
                count-quantityHelper.getQuantity()>0?1:-1);
        // When the calculator changes the count, the box shows the value that will actually be
        // sent, cursor at the end.
        if (quantityResult.quantity != count) {
            binding.searchInput.setText(quantityResult.quantity + "");
            binding.searchInput.setSelection(binding.searchInput.getText().toString().length());
        }
        // Tests the typed count, not the adjusted one, so a typed 0 or negative value never sends
        // a request even if the calculator raised it.
        if (count <= 0) {
            ToastUtils2.show(this, "购买数量不能为0");
            return;
        }
        // Sends the calculator's quantity, not the raw typed count.
        ApiRequests.addGoodsToCart(
                goodsDetail.getId(), goodsDetail.getItemType(), quantityResult.quantity, "0", -1, null,null
        ).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.show(GoodsDetailActivity.this, "加入购物车失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> response) {
                if (response.getCode().equals("000000")) {
                    ToastUtils2.show(GoodsDetailActivity.this, "添加成功");
                    // A successful add also sends the add-to-cart report for this goods id.
                    recordView();
                } else {
                    ToastUtils2.show(GoodsDetailActivity.this, response.getMessage());
                }
            }
        });
    }

    public final void recordView() {
        // Skipped when no detail is loaded; the report result is ignored either way.
        if (goodsDetail != null) {
            ApiRequests.reportDetailAddCartPush(goodsDetail.getId()).execute(new HttpCallback<ResponseData<String>>() {
                @Override
                public void onFailure(ErrorCode error) {
                }

                @Override
                public void onSuccess(ResponseData<String> dataResponseData) {
                }
            });
        }
    }

    /**
     * Builds the banner items, with the video first (type 1, video and cover) when hasVideo is 1,
     * then one type-2 item per picture using its watermark image. For example, a video and 3
     * pictures give 4 items, with the video at index 0.
     */
    public final List<GoodsMedia> buildMediaList(GoodsDetail detail) {
        List<GoodsMedia> result = new ArrayList<>();
        // 视频
        if (detail.getHasVideo() == 1) {
            GoodsMedia media = new GoodsMedia(1, "",
                    detail.getVideo(), detail.getCover());
            result.add(media);
        }
        // 图片
        for (Goods.Img img : detail.getPictures()) {
            GoodsMedia media = new GoodsMedia(2, "",
                    img.getWatermark(), "");
            result.add(media);
        }
        return result;
    }

    /**
     * Turns a label into an inline image. It inflates the label layout, sizes it to its natural
     * size, draws it into a bitmap, and places that bitmap as a centred image span over the first
     * character of a two-character string. The trailing space keeps the next label or the name
     * apart.
     */
    public final SpannableStringBuilder buildLabelSpan(GoodsLabel label) {
        View spanView = LayoutInflater.from(this)
                .inflate(R.layout.view_goods_detail_label_common, null);
        MyTextView tvLabel = spanView.findViewById(R.id.tvLabel);
        tvLabel.setText("" + label.getAbbreviation());
        // A colour that Color.parseColor cannot read throws and is ignored, leaving the layout's
        // default background.
        try {
            tvLabel.setSolidColor(Color.parseColor(label.getColor()));
            tvLabel.applyBackground();
        } catch (Exception ignored) {
        }
        // The view has no parent, so it is measured UNSPECIFIED and laid out by hand; without this
        // its width and height stay 0 and createBitmap would fail.
        spanView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        spanView.layout(0, 0, spanView.getMeasuredWidth(), spanView.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(spanView.getWidth(), spanView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        spanView.draw(canvas);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        CenteredImageSpan span = new CenteredImageSpan(this, bitmap);
        SpannableStringBuilder sb = new SpannableStringBuilder("院 ");
        sb.setSpan(span, 0, 1, 1);
        return sb;
    }

    /**
     * Binds the price block, the suggested and match prices, the title with labels, the red packet
     * row, the tag row, brand, gift and trade-in tabs, promotions and price guarantee, in that
     * order. The suggested-price step reads visibilities set earlier in this method, so the order
     * matters.
     */
    public final void bindPriceSection(Context context) {
        binding.mediaIndicator.hideAllViews();
        binding.mediaIndicator.showDetail(goodsDetail);
        binding.llPrice.setVisibility(View.GONE);
        String sellingPrice = goodsDetail.getSellingPrice();
        // The fixed and ally price types hide every price detail and show only a text placeholder
        // in tvPrice.
        if (PriceFormatter.getPriceType(sellingPrice) == PriceFormatter.TYPE_FIXED) {
            binding.rvLadderPrice.setVisibility(View.GONE);
            binding.llPrice.setVisibility(View.VISIBLE);
            binding.tvPriceTag.setVisibility(View.GONE);
            binding.tvPriceSymbol.setVisibility(View.GONE);
            binding.tvPrice.setText("\u5b9a\u4ef7\u4e2d");
            binding.llVipTip.setVisibility(View.GONE);
            binding.tvAddSuperMember.setVisibility(View.GONE);
            binding.tvRetailPrice.setVisibility(View.GONE);
            binding.llCouponPrice.setVisibility(View.GONE);
        } else if (PriceFormatter.getPriceType(sellingPrice) == PriceFormatter.TYPE_ALLY) {
            binding.rvLadderPrice.setVisibility(View.GONE);
            binding.llPrice.setVisibility(View.VISIBLE);
            binding.tvPriceTag.setVisibility(View.GONE);
            binding.tvPriceSymbol.setVisibility(View.GONE);
            binding.tvPrice.setText("\u52a0\u76df\u53ef\u89c1");
            binding.llVipTip.setVisibility(View.GONE);
            binding.tvAddSuperMember.setVisibility(View.GONE);
            binding.tvRetailPrice.setVisibility(View.GONE);
            binding.llCouponPrice.setVisibility(View.GONE);
        } else {
            // The ladder price list shows only when the price type is 4, 5 or 9, the parsed
            // selling price is below zero, and the tiered list is non-empty; every other case
            // hides it.
            if (goodsDetail.getPriceType() != 4 && goodsDetail.getPriceType() != 5 && goodsDetail.getPriceType() != 9
                    || !(PriceFormatter.parsePrice(goodsDetail.getSellingPrice()) < 0.0)) {
                binding.rvLadderPrice.setVisibility(View.GONE);
            } else if (goodsDetail.getOnSaleTieredPriceList() != null && goodsDetail.getOnSaleTieredPriceList().size() > 0) {
                binding.rvLadderPrice.setVisibility(View.VISIBLE);
                LadderPriceListAdapter ladderAdapter = new LadderPriceListAdapter(this, goodsDetail.getOnSaleTieredPriceList(), goodsDetail.getUnit());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.rvLadderPrice.setLayoutManager(linearLayoutManager);
                binding.rvLadderPrice.setAdapter(ladderAdapter);
            } else {
                binding.rvLadderPrice.setVisibility(View.GONE);
            }
            binding.llPrice.setVisibility(View.GONE);
            // Set to true for types 2, 3, 4, 5 and 9, and false for every other type; it gates the
            // struck-through retail price further down.
            boolean showRetailPrice;
            if (goodsDetail.getPriceType() == 2) {
                binding.llPrice.setVisibility(View.VISIBLE);
                binding.tvPriceTag.setVisibility(View.VISIBLE);
                binding.tvPriceTag.setText("\u65b0\u4eba\u4ef7");
                binding.tvPriceSymbol.setVisibility(View.VISIBLE);
                binding.tvPrice.setText(PriceFormatter.normalizePrice(goodsDetail.getSellingPrice()));
                showRetailPrice = true;
            } else if (goodsDetail.getPriceType() == 3) {
                binding.llPrice.setVisibility(View.VISIBLE);
                binding.tvPriceTag.setVisibility(View.VISIBLE);
                binding.tvPriceTag.setText("\u9996\u8d2d\u4ef7");
                binding.tvPriceSymbol.setVisibility(View.VISIBLE);
                binding.tvPrice.setText(PriceFormatter.normalizePrice(goodsDetail.getSellingPrice()));
                showRetailPrice = true;
            } else if (goodsDetail.getPriceType() != 4 && goodsDetail.getPriceType() != 5 && goodsDetail.getPriceType() != 9) {
                binding.llPrice.setVisibility(View.VISIBLE);
                binding.tvPriceTag.setVisibility(View.GONE);
                binding.tvPriceSymbol.setVisibility(View.VISIBLE);
                binding.tvPrice.setText(PriceFormatter.normalizePrice(goodsDetail.getSellingPrice()));
                showRetailPrice = false;
            } else {
                binding.llPrice.setVisibility(View.VISIBLE);
                // Type 9 shows the tiered price when isLadder is true and the normal selling price
                // otherwise. Types 4 and 5 with ladder pricing hide the main price, because the
                // ladder list takes its place.
                if (goodsDetail.getPriceType() == 9) {
                    binding.llPrice.setVisibility(View.VISIBLE);
                    binding.tvPriceTag.setVisibility(View.VISIBLE);
                    binding.tvPriceTag.setText("\u4f1a\u5458\u4e13\u4eab\u4ef7");
                    binding.tvPriceSymbol.setVisibility(View.VISIBLE);
                    if (goodsDetail.isLadder()) {
                        binding.tvPrice.setText(PriceFormatter.formatPrice(goodsDetail.getTieredSellingPrice()));
                    } else {
                        binding.tvPrice.setText(PriceFormatter.normalizePrice(goodsDetail.getSellingPrice()));
                    }
                } else if (goodsDetail.isLadder()) {
                    binding.tvPriceTag.setVisibility(View.GONE);
                    binding.tvPriceSymbol.setVisibility(View.GONE);
                    binding.tvPrice.setVisibility(View.GONE);
                } else {
                    binding.llPrice.setVisibility(View.VISIBLE);
                    binding.tvPriceTag.setVisibility(View.VISIBLE);
                    binding.tvPriceTag.setText("\u6d3b\u52a8\u4ef7");
                    binding.tvPriceSymbol.setVisibility(View.VISIBLE);
                    binding.tvPrice.setText(PriceFormatter.normalizePrice(goodsDetail.getSellingPrice()));
                }
                showRetailPrice = true;
            }
            binding.llVipTip.setVisibility(View.GONE);
            if (goodsDetail.getPriceType() == 9) {
                if (UserStateManager.getInstance().isVip()) {
                    binding.tvAddSuperMember.setVisibility(View.GONE);
                } else {
                    binding.tvAddSuperMember.setVisibility(View.GONE);
                }
            } else {
                binding.tvAddSuperMember.setVisibility(View.GONE);
            }
            // The retail price needs a parsed selling price above 0.009, so a price of 0.00 never
            // shows a struck-through price, plus a non-null retail price and a price type that
            // allows it.
            if (PriceFormatter.parsePrice(goodsDetail.getSellingPrice()) > 0.009 && goodsDetail.getRetailPrice() != null && showRetailPrice) {
                binding.llPrice.setVisibility(View.VISIBLE);
                binding.tvRetailPrice.setText(PriceFormatter.formatPrice(goodsDetail.getRetailPrice().doubleValue()));
                binding.tvRetailPrice.setVisibility(View.VISIBLE);
            } else {
                binding.tvRetailPrice.setVisibility(View.GONE);
            }
            binding.llCouponPrice.setVisibility(View.GONE);
            // The coupon row label depends on VIP status together with price type 9; in both
            // branches, isLadder picks between the ladder and normal coupon section price.
            if (goodsDetail.getCoupon() == 1) {
                binding.llCouponPrice.setVisibility(View.VISIBLE);
                if (UserStateManager.getInstance().isVip() && goodsDetail.getPriceType() == 9) {
                    binding.tvCouponLabel.setText("VIP\u5238\u540e\u4ef7");
                    if (goodsDetail.isLadder()) {
                        binding.tvCouponPrice.setText(goodsDetail.getLadderCouponSectionPrice());
                    } else {
                        binding.tvCouponPrice.setText(goodsDetail.getCouponSectionPrice());
                    }
                } else {
                    binding.tvCouponLabel.setText("\u5238\u540e\u4ef7");
                    if (goodsDetail.isLadder()) {
                        binding.tvCouponPrice.setText(goodsDetail.getLadderCouponSectionPrice());
                    } else {
                        binding.tvCouponPrice.setText(goodsDetail.getCouponSectionPrice());
                    }
                }
            } else {
                binding.llCouponPrice.setVisibility(View.GONE);
            }
        }
        // 建议零售价
        if (binding.llCouponPrice.getVisibility() == View.VISIBLE) {
            // The suggested retail price goes in only one place: the coupon row when it is
            // visible, otherwise the price row when that is visible. If neither is visible, the
            // price row is made visible just to hold it, provided a market price above zero
            // exists.
            binding.tvSuggestPrice.setVisibility(View.GONE);
            if (goodsDetail.getMarketPrice() != null && goodsDetail.getMarketPrice() > 0.0) {
                binding.tvCouponSuggestPrice.setVisibility(View.VISIBLE);
                binding.tvCouponSuggestPrice.setText("\u5efa\u8bae\u96f6\u552e\u4ef7\uff1a"
                        + PriceFormatter.formatPrice(goodsDetail.getMarketPrice().doubleValue()));
            } else {
                binding.tvCouponSuggestPrice.setVisibility(View.GONE);
            }
        } else if (binding.llPrice.getVisibility() == View.VISIBLE) {
            binding.tvCouponSuggestPrice.setVisibility(View.GONE);
            if (goodsDetail.getMarketPrice() != null && goodsDetail.getMarketPrice() > 0.0) {
                binding.tvSuggestPrice.setVisibility(View.VISIBLE);
                binding.tvSuggestPrice.setText("\u5efa\u8bae\u96f6\u552e\u4ef7\uff1a"
                        + PriceFormatter.formatPrice(goodsDetail.getMarketPrice().doubleValue()));
            } else {
                binding.tvSuggestPrice.setVisibility(View.GONE);
            }
        } else {
            binding.tvCouponSuggestPrice.setVisibility(View.GONE);
            if (goodsDetail.getMarketPrice() != null && goodsDetail.getMarketPrice() > 0.0) {
                binding.llPrice.setVisibility(View.VISIBLE);
                binding.tvSuggestPrice.setVisibility(View.VISIBLE);
                binding.tvSuggestPrice.setText("\u5efa\u8bae\u96f6\u552e\u4ef7\uff1a"
                        + PriceFormatter.formatPrice(goodsDetail.getMarketPrice().doubleValue()));
            } else {
                binding.tvSuggestPrice.setVisibility(View.GONE);
            }
        }
        // Match prices below 0.01 hide the row. The last span argument is 10 when the match price
        // mode is positive and -1 otherwise.
        if (goodsDetail.getMatchPrice() < 0.01) {
            binding.llMatchPrice.setVisibility(View.GONE);
        } else {
            binding.llMatchPrice.setVisibility(View.VISIBLE);
            String matchPrice = PriceFormatter.formatPrice(goodsDetail.getMatchPrice());
            binding.tvMatchPrice.setText(PriceFormatter.buildPriceSpan(matchPrice, 10.0F, 16.0F, 16.0F,
                    goodsDetail.getMatchPriceMode() > 0.0 ? 10.0F : -1.0F));
        }
        // 标题：爆品金倍率、标签和商品名
        SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
        // The rate badge is drawn the same way as buildLabelSpan: inflated, measured, drawn into a
        // bitmap, and set as an image span over a placeholder character.
        if (goodsDetail.celebrationRate > 0.009) {
            View rateView = LayoutInflater.from(context).inflate(R.layout.view_goods_detail_label, null);
            TextView tvRate = rateView.findViewById(R.id.tvRate);
            // "#.#" with no minimum fraction digits prints 1.5 as "1.5" and 2.0 as "2".
            DecimalFormat format = new DecimalFormat("#.#");
            format.setMinimumFractionDigits(0);
            tvRate.setText(format.format(goodsDetail.celebrationRate) + "\u500d\u7206\u54c1\u91d1");
            rateView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            rateView.layout(0, 0, rateView.getMeasuredWidth(), rateView.getMeasuredHeight());
            Bitmap bitmap = Bitmap.createBitmap(rateView.getWidth(), rateView.getHeight(), Bitmap.Config.ARGB_8888);
            rateView.draw(new Canvas(bitmap));
            Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenteredImageSpan span = new CenteredImageSpan(context, bitmap);
            SpannableStringBuilder rateBuilder = new SpannableStringBuilder("\u9662 ");
            rateBuilder.setSpan(span, 0, 1, 1);
            titleBuilder.append(rateBuilder);
        }
        List<GoodsLabel> labels = new ArrayList<>();
        if (goodsDetail.getLabel() != null) {
            for (GoodsLabel label : goodsDetail.getLabel()) {
                int id = label.getId();
                // Only labels with id 6, 24 or 241 reach the title, in the order the server sent
                // them; every other label is dropped.
                if (id == 6 || id == 24 || id == 241) {
                    labels.add(label);
                }
            }
        }
        for (GoodsLabel label : labels) {
            titleBuilder.append(buildLabelSpan(label));
        }
        if (!TextUtils.isEmpty(goodsDetail.getName())) {
            titleBuilder.append(goodsDetail.getName());
        }
        binding.tvName.setText(titleBuilder);
        // The red packet row and showRedPacketDialog both depend on returnRedPacketDesc being
        // non-empty.
        if (TextUtils.isEmpty(goodsDetail.returnRedPacketDesc)) {
            binding.flRedPacket.setVisibility(View.GONE);
        } else {
            binding.flRedPacket.setVisibility(View.VISIBLE);
            binding.tvRedPacketDesc.setText(goodsDetail.returnRedPacketDesc);
        }
        // The online price views are found by id, not through the binding, and show only for
        // values above 0.009.
        if (goodsDetail.getOnlinePrice() > 0.009) {
            findViewById(R.id.llOnlinePrice).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvOnlinePrice)).setText(PriceFormatter.formatPrice(goodsDetail.getOnlinePrice()));
        } else {
            findViewById(R.id.llOnlinePrice).setVisibility(View.GONE);
        }
        if (goodsDetail.getFlashSaleId() > 0) {
            binding.flFlashSale.setVisibility(View.VISIBLE);
        } else {
            binding.flFlashSale.setVisibility(View.GONE);
        }
        if (goodsDetail.getLiveRoomId() > 0) {
            binding.llLiveRoom.setVisibility(View.VISIBLE);
            Glide.with(MyApp.getInstance()).asGif().load(Integer.valueOf(R.mipmap.icon_live_status)).into(binding.ivLiveStatus);
        } else {
            binding.llLiveRoom.setVisibility(View.GONE);
        }
        if (goodsDetail.isOftenBuy()) {
            binding.tvOftenBuy.setVisibility(View.VISIBLE);
        } else {
            binding.tvOftenBuy.setVisibility(View.GONE);
        }
        // The tag row hides only when all four tags are absent: no flash sale, no online price, no
        // live room and not often-bought.
        if (goodsDetail.getFlashSaleId() <= 0 && !(goodsDetail.getOnlinePrice() > 0.009)
                && goodsDetail.getLiveRoomId() <= 0 && !goodsDetail.isOftenBuy()) {
            binding.llTags.setVisibility(View.GONE);
        } else {
            binding.llTags.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(goodsDetail.getBrandName()) && goodsDetail.getBrandId() > 0) {
            binding.llBrand.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(binding.ivBrandLogo, goodsDetail.getLogo());
            binding.tvBrandName.setText(goodsDetail.getBrandName());
        } else {
            binding.llBrand.setVisibility(View.GONE);
        }
        // 赠品/换购
        binding.llGift.setVisibility(View.GONE);
        // When both lists exist, the gift tab is selected first; the trade-in block below selects
        // its tab only when the gift tab is hidden.
        if (goodsDetail.getAssociatedFreeGift() != null && goodsDetail.getAssociatedFreeGift().size() > 0) {
            binding.llGift.setVisibility(View.VISIBLE);
            binding.tvGiftTab.setVisibility(View.VISIBLE);
            binding.tvGiftTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectTab(1);
                }
            });
            selectTab(1);
        } else {
            binding.tvGiftTab.setVisibility(View.GONE);
        }
        if (goodsDetail.getAssociatedTradeIn() != null && goodsDetail.getAssociatedTradeIn().size() > 0) {
            binding.llGift.setVisibility(View.VISIBLE);
            binding.tvTradeInTab.setVisibility(View.VISIBLE);
            binding.tvTradeInTab.setOnClickListener(view -> onTradeInTabClick(view));
            if (binding.tvGiftTab.getVisibility() == View.GONE) {
                selectTab(2);
            }
        } else {
            binding.tvTradeInTab.setVisibility(View.GONE);
        }
        // Opens the full list for whichever tab is selected, passing 1 or 2 with the matching info
        // id and description; with no tab selected yet (-1) a tap does nothing.
        findViewById(R.id.tv_btn_scan_mh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedTab == 1) {
                    GroupMHGoodsActivity.start(GoodsDetailActivity.this, 1,
                            "" + goodsDetail.getId(),
                            goodsDetail.associatedFreeGiftInfoId,
                            goodsDetail.associatedFreeGiftDesc);
                } else if (selectedTab == 2) {
                    GroupMHGoodsActivity.start(GoodsDetailActivity.this, 2,
                            "" + goodsDetail.getId(),
                            goodsDetail.associatedTradeInInfoId,
                            goodsDetail.associatedTradeInDesc);
                }
            }
        });
        // The list is used without a null check. The dialog keeps this same list, so it shows what
        // was loaded at bind time.
        List goingPromotions = goodsDetail.getGoingPromotions();
        if (goingPromotions.size() > 0) {
            binding.llPromotion.setVisibility(View.VISIBLE);
            binding.llPromotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new LabelGoodsDialog(GoodsDetailActivity.this, "\u4f18\u60e0\u6d3b\u52a8", goingPromotions,
                            goodsDetail.getSendCoupon()).show();
                }
            });
            LabelViews.fillPromotionLabels(binding.flPromotionLabels, goingPromotions, this);
        } else {
            binding.llPromotion.setVisibility(View.GONE);
        }
        List previewPromotions = goodsDetail.getPreviewPromotions();
        if (previewPromotions.size() > 0) {
            binding.llPreviewPromotion.setVisibility(View.VISIBLE);
            binding.llPreviewPromotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new LabelGoodsDialog(GoodsDetailActivity.this, "\u9884\u544a\u6d3b\u52a8",
                            previewPromotions, goodsDetail.getSendCoupon()).show();
                }
            });
            LabelViews.fillPromotionLabels(binding.flPreviewLabels, previewPromotions, this);
        } else {
            binding.llPreviewPromotion.setVisibility(View.GONE);
        }
        // Shown only when the guarantee flag is exactly 1.
        if (goodsDetail.getPriceGuarantee() == 1) {
            binding.llPriceGuarantee.setVisibility(View.VISIBLE);
            binding.tvPriceGuarantee.setText(goodsDetail.getPriceGuaranteeDesc());
        } else {
            binding.llPriceGuarantee.setVisibility(View.GONE);
        }
    }

    // 判断控件当前是否有部分在屏幕内可见
    public boolean isViewVisible(View view) {
        // Returns the result of getLocalVisibleRect, so a view only partly on screen counts as
        // visible. The rect built from the screen size is overwritten by that call, and the
        // location lookup does not affect the result.
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        int x = point.x;
        int y = point.y;
        Rect rect = new Rect(0, 0, x, y);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        System.out.println(Arrays.toString(location));
        if (view.getLocalVisibleRect(rect)) {
            return true;
        }
        return false;
    }

    public void updateFavoriteView(Context context, int favoriteStatus) {
        if (context == null) {
            return;
        }
        // Only status 1 shows the filled icon and its text; any other value shows the unfilled
        // state.
        if (favoriteStatus != 1) {
            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null,
                    context.getResources().getDrawable(R.drawable.goods_detail_collect), null, null);
            binding.tvCollect.setText("\u6536\u85cf");
        } else {
            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null,
                    context.getResources().getDrawable(R.drawable.goods_detail_collected), null, null);
            binding.tvCollect.setText("\u5df2\u6536\u85cf");
        }
    }

    public void bindStock(Context context) {
        // Stock above 800 is shown as text instead of the number. For example, 801 shows the text
        // while 800 shows "800".
        binding.tvStock.setText(new StringBuilder().append("\u5e93\u5b58\uff1a")
                .append(goodsDetail.getQuantity() > 800 ? "\u5145\u8db3" : "" + goodsDetail.getQuantity()).toString());
        if (goodsDetail.getQuantity() <= 0) {
            // Zero or negative stock keeps the button enabled but grey; onAddCartClick then
            // refuses the add with a toast.
            binding.tvAddCart.setEnabled(true);
            binding.tvAddCart.setBackground(getResources().getDrawable(R.drawable.goods_detail_grey_button));
        } else {
            binding.tvAddCart.setEnabled(true);
            binding.tvAddCart.setBackground(getResources().getDrawable(R.drawable.goods_detail_green_button));
        }
        // A positive restriction type appends the maximum in brackets, e.g. "(限购5)" for a maximum
        // of 5; otherwise the text is cleared.
        if (goodsDetail.getOrdinaryRestrictType() > 0) {
            binding.tvRestrict.setText("(\u9650\u8d2d" + goodsDetail.getMaximum() + ")");
        } else {
            binding.tvRestrict.setText("");
        }
        // Sets the starting quantity before creating the watcher, so the new watcher attaches to a
        // box that already holds it.
        binding.searchInput.setText("" + QuantityCalculator.initialQuantity(goodsDetail));
        quantityHelper = new QuantityWatcher(context, binding.searchInput, goodsDetail);
    }

    @Override
    public void onBackPressed() {
        // Lets the video player take the back press first; the page only closes when the player
        // did not handle it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases video players, stops the indicator countdown and sends the page-leave report
        // that pairs with reportPageEnter.
        Jzvd.releaseAllVideos();
        if (binding.mediaIndicator != null) {
            binding.mediaIndicator.stopCountdown();
        }
        reportPageLeave();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded to the video player so playback follows the activity's
        // lifecycle.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    public final void bindDetail() {
        Context applicationContext = getApplicationContext();
        // Returns without binding when no detail is stored, leaving the load view as it was.
        if (goodsDetail == null) {
            return;
        }
        if (applicationContext == null) {
            return;
        }
        // Refills the list shared with the banner adapter in place, so the adapter sees the new
        // items without being replaced.
        mediaList.clear();
        mediaList.addAll(buildMediaList(goodsDetail));
        binding.mediaIndicator.setPageNum("1/" + binding.banner.getRealCount());
        binding.banner.setDatas(mediaList);
        binding.banner.start();
        // The price section runs before bindStock; both read the same goodsDetail and use the
        // application context for inflation and resources.
        bindPriceSection(applicationContext);
        bindStock(applicationContext);
        // 规格参数
        binding.llAttrs.removeAllViews();
        // Old rows are removed first, so a reload does not duplicate them. Each map may hold
        // several keys, and each key gets its own row.
        if (goodsDetail.getProperties() != null) {
            for (Map properties : goodsDetail.getProperties()) {
                for (String key : (Set<String>) properties.keySet()) {
                    View itemView = LayoutInflater.from(applicationContext)
                            .inflate(R.layout.item_goods_detail_attr, binding.llAttrs, false);
                    TextView tvKey = itemView.findViewById(R.id.tv_key);
                    TextView tvValue = itemView.findViewById(R.id.tv_val);
                    TextView tvCopy = itemView.findViewById(R.id.tv_btn_copy);
                    tvKey.setText(key);
                    tvKey.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
                    tvValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0F);
                    tvCopy.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
                    // The value colour is changed only for one specific key, and only when
                    // DateUtil.isWithinDays accepts its value.
                    if (key.equals("\u6548\u671f") && DateUtil.isWithinDays((String) properties.get(key))) {
                        tvValue.setTextColor(applicationContext.getResources().getColor(R.color.C8));
                    }
                    // Only this one key gets the copy button, which copies that row's value to the
                    // clipboard.
                    if (key.equals("\u56fd\u5bb6\u7801")) {
                        tvCopy.setVisibility(View.VISIBLE);
                        tvCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ClipboardUtils.copyToClipboard(GoodsDetailActivity.this, (String) properties.get(key));
                                ToastUtils2.show(GoodsDetailActivity.this, "\u590d\u5236\u6210\u529f");
                            }
                        });
                    }
                    tvValue.setText((CharSequence) properties.get(key));
                    binding.llAttrs.addView(itemView);
                }
            }
        }
        // Favourite state and showContent come last, so the content is shown only after every
        // section has been bound.
        updateFavoriteView(applicationContext, goodsDetail.getFavoriteStatus());
        binding.loadView.showContent();
    }

    @Override
    public int getLayoutId() {
        // The layout that the ActivityGoodsDetailBinding views come from.
        return R.layout.activity_goods_detail;
    }
}
