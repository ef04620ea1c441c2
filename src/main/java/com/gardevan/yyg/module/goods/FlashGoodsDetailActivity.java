/*
 * Shows one flash-sale product and lets the user add a chosen quantity of it to the cart at the
 * flash-sale price. The static start() stores the tapped list item and passes goodsId and
 * flashSaleId as extras. handleIntent() reads them, and loadGoodsDetail() fetches the detail plus
 * an HTML instruction block. The detail is kept in goodsDetail and rendered by bindDetailPage(),
 * bindGoodsInfo() and bindStockInfo(). Quantity bounds come from getMinQuantity() and
 * getMaxQuantity(), and the text watcher, the step buttons and submitPurchase() all apply them.
 * Several click handlers read goodsDetail, so they expect the detail to have loaded.
 */
package com.gardevan.yyg.module.goods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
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
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.gardevan.yyg.bean.common.GoodsMedia;
import com.gardevan.yyg.bean.common.GoodsWords;
import com.gardevan.yyg.bean.goods.FlashGoods;
import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.bean.goods.GoodsDetail;
import com.gardevan.yyg.bean.goods.GoodsLabel;
import com.gardevan.yyg.module.goods.pop.LabelGoodsDialog;
import com.gardevan.yyg.module.hunt.HuntActivity;
import com.gardevan.yyg.module.product.GoodListActivity;
import com.gardevan.yyg.module.supermember.SuperMemberActivity;
import com.gardevan.yyg.ui.activits.CartActivity;
import com.hz.purchase.R;
import com.youth.banner.listener.OnPageChangeListener;

import com.blankj.utilcode.util.ScreenUtils;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.helper.LoadingHelper;
import app.framework.core.ui.toast.ToastUtils2;
import app.base.BaseViewModel;
import app.base.dialog.DialogHelper;
import app.loadstate.LoadStateHelper;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.ui.binding.GoodsDetailBinding4;
import app.goods.detail.adapter.GoodsGiftAdapter;
import app.goods.detail.adapter.GoodsMediaBannerAdapter;
import app.util2.ClipboardUtils;
import app.util2.DateUtil;
import app.util2.DensityUtil;
import app.shop.core.util.GoodsNavigator;
import app.util2.HtmlImageGetter;
import app.util2.LabelViews;
import app.util2.PriceFormatter;
import app.live.preview.CenteredImageSpan;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Binds to GoodsDetailBinding4 with a plain BaseViewModel. Page state is kept in the fields below
 * and in the two static fields used by start().
 */
public class FlashGoodsDetailActivity extends BaseV2Activity<GoodsDetailBinding4, BaseViewModel> {

    /**
     * Read from the intent in handleIntent(). A negative value closes the page. It is sent with
     * the detail, instruction, favorite and cart requests.
     */
    public int goodsId;
    /**
     * Stays -1 when the page is opened through start(), which never puts this extra.
     */
    public int specialSale = -1;
    /**
     * getStringExtra returns null when the extra is absent, so on the start() path this becomes
     * null despite the empty-string initialiser.
     */
    public String combinationSaleId = "";
    /**
     * Sent with the detail and cart requests. addToCart compares it with
     * currentFlashGoods.flashSaleInfoId before lowering the shared remaining amount.
     */
    public int flashSaleId;

    /**
     * Holds 1 while a favorite request is in flight and 0 otherwise. onFavoriteClick ignores taps
     * while it is 1.
     */
    public int favoriteLoading = 0;
    /**
     * Null until the first detail response arrives, then replaced on each reload by
     * onGoodsDetailLoaded().
     */
    public GoodsDetail goodsDetail;
    public GoodsMediaBannerAdapter bannerAdapter;
    /**
     * The banner adapter is built over this same list instance in initView(), so bindDetailPage()
     * clears and refills it in place rather than replacing it.
     */
    public List<Object> bannerItems = new ArrayList<>();
    /**
     * Gates addToCart: submitPurchase() acquires it and both cart callbacks release it.
     */
    public LoadingHelper loadingHelper = new LoadingHelper();
    /**
     * Stays -1 until showGroupTab() runs, then 1 for the free-gift list or 2 for the trade-in
     * list. onScanMhClick does nothing while it is -1.
     */
    public int groupType = -1;

    //全局变量
    public static long lastClickTime;
    /**
     * Static so that start() can hand the list item to this page. A successful add to cart lowers
     * its residueMaximum, so whoever holds the same object sees the reduced remaining amount.
     */
    public static FlashGoods currentFlashGoods;

    /**
     * Debounces repeated launches: a call 800 ms or less after the last accepted call does
     * nothing. Example: after a call accepted at t=1000, a call at 1800 is dropped and one at 1801
     * launches. The item is stored in currentFlashGoods before the intent is sent.
     */
    public static void start(Context context, FlashGoods flashGoods) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > 800) {
            lastClickTime = System.currentTimeMillis();
            currentFlashGoods = flashGoods;
            Intent intent = new Intent(context, FlashGoodsDetailActivity.class);
            intent.putExtra("goodsId", flashGoods.goodsId);
            intent.putExtra("flashSaleId",flashGoods.flashSaleInfoId);
            context.startActivity(intent);
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail_flash;
    }

    @Override
    public void initListeners() {
        // Starts both network loads; the view listeners are attached separately in initData().
        loadGoodsDetail();
    }

    @Override
    public void handleIntent(Intent intent) {
        // Missing int extras fall back to -1 and a missing string extra to null. Only a negative
        // goods id closes the page.
        goodsId = intent.getIntExtra("goodsId", -1);
        specialSale = intent.getIntExtra("specialSale", -1);
        combinationSaleId = intent.getStringExtra("combinationSaleId");
        flashSaleId = intent.getIntExtra("flashSaleId", -1);
        if (goodsId < 0) {
            finish();
            return;
        }
    }

    @Override
    public void initData() {
        // A banner tap opens DragImgActivity at the tapped position, which follows the order
        // produced by buildMediaList().
        binding.bannerTop.setOnBannerListener((data, position) -> { onBannerClick(data, position); });
        binding.bannerTop.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // The counter shows a one-based index over the real item count, so the third of
                // five items reads 3/5. Changing page also pauses any playing video.
                binding.goodsDetailForm.setPageNum("" + (i + 1) + "/" + binding.bannerTop.getRealCount());
                Jzvd.goOnPlayOnPause();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.loadView.setLoad(new LoadStateHelper());
        // Refresh on the load view reruns the same two requests as the first load.
        binding.loadView.setLoadRefresh(() -> reloadData());
        // The screen height is captured once for the listener's lifetime, and a third of it is
        // where the tab bar appears. With a 2400 px screen the tabs show from scrollY 800 and are
        // made invisible below it.
        final int COLLAPSE_PIX = ScreenUtils.getScreenHeight();
        binding.scrollContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @SuppressLint("RestrictedApi")
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (scrollY > 0 && scrollY >= COLLAPSE_PIX / 3) {
                    binding.rgTabs.setVisibility(View.VISIBLE);
                } else if (scrollY == 0 || (scrollY > 0 && scrollY < COLLAPSE_PIX / 3)) {
                    binding.rgTabs.setVisibility(View.INVISIBLE);
                }

                // The tab is chosen in priority order. While tvBrand, which holds the title text,
                // is on screen the first tab wins. Otherwise llTabFive wins once its top is within
                // 65 dp of the scroll position. Otherwise a visible llTabThree selects the middle
                // tab, and if nothing matches the checked tab is left unchanged.
                if (isViewVisible(binding.tvBrand)) {
                    binding.rbTabOne.setChecked(true);
                } else if (isViewVisible(binding.llTabFive) &&
                        binding.llTabFive.getTop() <= (scrollY + DensityUtil.dpToPx(getApplicationContext(), 65))) {
                    binding.rbTabThree.setChecked(true);
                } else if (!isViewVisible(binding.tvBrand) && isViewVisible(binding.llTabThree)) {
                    binding.rbTabTwo.setChecked(true);
                }
            }
        });
        // Handlers are wired by role, not by view name: ivShare raises the quantity, ivCollect
        // lowers it, tvStock toggles the favorite and tvSales submits the purchase.
        binding.ivService.setOnClickListener(this::onBackClick);
        binding.rlTitle.setOnClickListener(this::onQualificationClick);
        binding.ivPromo.setOnClickListener(this::onHuntClick);
        binding.rbTabOne.setOnClickListener(this::onDetailTabClick);
        binding.rbTabTwo.setOnClickListener(this::onSpecTabClick);
        binding.rbTabThree.setOnClickListener(this::onReviewTabClick);
        binding.ivShare.setOnClickListener(this::onQuantityIncrease);
        binding.ivCollect.setOnClickListener(this::onQuantityDecrease);
        binding.llTabOne.setOnClickListener(this::onBrandClick);
        binding.tvStock.setOnClickListener(this::onFavoriteClick);
        binding.tvSales.setOnClickListener(this::onBuyClick);
        binding.llShopArea.setOnClickListener(this::onMemberClick);
        binding.ivCart.setOnClickListener(this::onCartClick);
        binding.llSpecContainer.setOnClickListener(this::onLiveClick);
        binding.ivBack.setOnClickListener(this::onCloseClick);

        //绑定Input
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field is left alone so the user can clear it while typing;
                // submitPurchase() rejects an empty field later.
                if(TextUtils.isEmpty(binding.etInput.getText().toString().trim())){
                    return;
                }
                // Unparseable text, including numbers too large for an int, leaves input at 0,
                // which the clamp below lifts to the minimum.
                int input=0;
                try {
                    input = Integer.parseInt(binding.etInput.getText().toString());
                }catch (Exception e){
                }
                int s = 1;
                if(goodsDetail.numberType!=1){
                    s = Math.max(goodsDetail.minimum, 1);
                }
                // For ordinary values, multiplying and dividing by s cancel out in integer
                // arithmetic, so result equals input. The effective rule is a clamp to
                // getMinQuantity()..getMaxQuantity(). Example with minimum 6 and maximum 30:
                // typing 40 becomes 30, typing 3 becomes 6, and 14 stays 14.
                int result = ((input-goodsDetail.minimum)*s)/s+goodsDetail.minimum;
                if(result>getMaxQuantity()){//超过上限时调整为可购买的上限
                    // The same cancellation makes this exactly getMaxQuantity().
                    result = ((getMaxQuantity()-goodsDetail.minimum)*s)/s+goodsDetail.minimum;
                }else if(result<getMinQuantity()){
                    result = getMinQuantity();
                }
                // Rewriting the field fires this watcher again, but that second pass finds result
                // equal to input and stops, so it does not loop. The cursor is then moved to the
                // end of the text.
                if(result!=input){
                    binding.etInput.setText(""+result);
                    binding.etInput.setSelection(binding.etInput.getText().toString().length());
                }
            }
        });
    }

    @Override
    public void initView() {
        // Adds strike-through to tvRating, which bindGoodsInfo() fills with the retail price.
        binding.tvRating.getPaint().setFlags(binding.tvRating.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        bannerAdapter = new GoodsMediaBannerAdapter(this, binding.bannerTop, bannerItems);
        binding.bannerTop.setAdapter(bannerAdapter);
        // With auto loop off, the banner moves only when swiped.
        binding.bannerTop.isAutoLoop(false);
        binding.bannerTop.setLoopTime(3000);
    }

    /**
     * Sends two independent requests: the detail, which drives the whole page, and the HTML
     * instruction block for tvCategory. Their responses can arrive in either order.
     */
    public final void loadGoodsDetail() {
        binding.loadView.showEmpty();
        // On the start() path specialSale is -1 and combinationSaleId is null.
        ApiRequests.getFlashSaleDetail(goodsId, specialSale, combinationSaleId, flashSaleId)
                .subscribe(new HttpCallback<ResponseData<GoodsDetail>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                // On a network failure the page stays open and the load view changes state. Its
                // refresh callback can retry through reloadData().
                ToastUtils2.show(FlashGoodsDetailActivity.this,"查询失败,请检查网络是否通畅");
                binding.loadView.showLoading();
            }

            @Override
            public void onSuccess(ResponseData<GoodsDetail> responseData) {
                // Only the response code compared here leads to rendering. Any other code toasts
                // the server message and closes the page.
                if (responseData.getCode().equals("000000")) {
                    onGoodsDetailLoaded(responseData.getContent());
                } else {
                    ToastUtils2.show(FlashGoodsDetailActivity.this, responseData.getMessage());
                    binding.loadView.showLoading();
                    finish();
                }
            }
        });
        ApiRequests.instruction(goodsId, null).subscribe(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
            }

            @Override
            public void onSuccess(ResponseData<String> responseData) {
                if (responseData.getCode().equals("000000")) {
                    // Images inside the HTML are loaded through an HtmlImageGetter bound to
                    // tvCategory, the same view that receives the text.
                    Spanned gone = Html.fromHtml(responseData.getContent(), new HtmlImageGetter(binding.tvCategory), null);
                    binding.tvCategory.setText(gone);
                } else {
                    binding.loadView.showLoading();
                }
            }
        });


    }

    private void reloadData() {
        loadGoodsDetail();
    }

    @Override
    public void onBackPressed() {
        // When the video player consumes the back press the page stays open; only otherwise does
        // it close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the video player and stops the countdown inside goodsDetailForm, so neither
        // outlives the page.
        Jzvd.releaseAllVideos();
        if(binding.goodsDetailForm!=null) {
            binding.goodsDetailForm.stopCountdown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume keep video playback in step with the page lifecycle.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    public void onGoodsDetailLoaded(GoodsDetail goodsDetail) {
        // The field is assigned before binding because every bind step, and the quantity watcher
        // triggered during binding, reads it.
        this.goodsDetail = goodsDetail;
        bindDetailPage();
    }

    /**
     * Renders the stored detail in a fixed order: media banner, header and labels, stock and
     * quantity, spec rows, favorite icon, and finally the content view. It draws nothing if there
     * is no detail yet.
     */
    public final void bindDetailPage() {
        Context context = getApplicationContext();
        if (goodsDetail == null) {
            return;
        }
        if (context == null) {
            return;
        }

        // The list is refilled in place because the banner adapter holds this same instance.
        bannerItems.clear();
        bannerItems.addAll(buildMediaList(goodsDetail));
        binding.goodsDetailForm.setPageNum("1/" + binding.bannerTop.getRealCount());
        binding.bannerTop.setDatas(bannerItems);
        binding.bannerTop.start();

        bindGoodsInfo(context);
        // bindStockInfo() writes the quantity field, which runs the clamp watcher. goodsDetail is
        // already set at this point, so the watcher can read it.
        bindStockInfo(context);

        // Each property map may hold several entries. Every key becomes its own row in tableSpecs,
        // in the map's iteration order.
        if (goodsDetail.getProperties() != null) {
            for (Map map : goodsDetail.getProperties()) {
                for (String key : (Set<String>) map.keySet()) {
                    View cell = LayoutInflater.from(context).inflate(
                            R.layout.item_goods_detail_attr, binding.tableSpecs, false
                    );
                    TextView tv_key = cell.findViewById(R.id.tv_key);
                    TextView tv_val = cell.findViewById(R.id.tv_val);
                    TextView tv_btn_copy = cell.findViewById(R.id.tv_btn_copy);

                    tv_key.setText(key);
                    tv_key.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    tv_val.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    tv_btn_copy.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    // An expiry row's value is coloured C8 when DateUtil.isWithinDays() accepts
                    // its date string.
                    if (key.equals("效期") && DateUtil.isWithinDays((String) map.get(key))) {
                        tv_val.setTextColor(context.getResources().getColor(R.color.C8));
                    }
                    // Only the country-code row gets a visible copy button, which copies that
                    // row's value and shows a toast.
                    if (key.equals("国家码")) {
                        tv_btn_copy.setVisibility(View.VISIBLE);
                        tv_btn_copy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ClipboardUtils.copyToClipboard(FlashGoodsDetailActivity.this, (String) map.get(key));
                                ToastUtils2.show(FlashGoodsDetailActivity.this, "复制成功");
                            }
                        });
                    }


                    // Each value is cast to CharSequence, so map values are expected to be text.
                    tv_val.setText((CharSequence) map.get(key));
                    binding.tableSpecs.addView(cell);
                }
            }
        }

        updateFavoriteIcon(context, goodsDetail.getFavoriteStatus());

        binding.loadView.showContent();
    }

    /**
     * Fills the header block: flash price, retail and suggested prices, the title with badges, and
     * the optional sections. Each optional section is shown when its data is present and hidden
     * otherwise, so rebinding also hides sections that no longer apply.
     */
    public final void bindGoodsInfo(Context context) {
        binding.goodsDetailForm.hideAllViews();
        binding.goodsDetailForm.showDetail(goodsDetail);
        binding.llServiceArea.setVisibility(View.GONE);
        binding.llServiceArea.setVisibility(View.VISIBLE);
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.tvTitle.setText("秒杀价");
        binding.tvSpec.setVisibility(View.VISIBLE);
        // The headline price is always the flash-sale price, normalised by PriceFormatter.
        binding.tvService.setText(PriceFormatter.normalizePrice(goodsDetail.flashSalePrice));

        // The retail price is shown, struck through, only when it is present and positive.
        if (goodsDetail.getRetailPrice() != null && goodsDetail.getRetailPrice() > 0) {
            binding.llServiceArea.setVisibility(View.VISIBLE);
            binding.tvRating.setText(PriceFormatter.formatYuan(goodsDetail.getRetailPrice()));
            binding.tvRating.setVisibility(View.VISIBLE);
        } else {
            binding.tvRating.setVisibility(View.GONE);
        }

        if (goodsDetail.getMarketPrice() != null && goodsDetail.getMarketPrice() > 0) {
            binding.tvDiscount.setVisibility(View.VISIBLE);
            binding.tvDiscount.setText("建议零售价：" + PriceFormatter.formatYuan(goodsDetail.getMarketPrice()));
        } else {
            binding.tvDiscount.setVisibility(View.GONE);
        }

        SpannableStringBuilder labelSpan = new SpannableStringBuilder();
        // The badge appears only when celebrationRate exceeds 0.009. The rate is formatted with at
        // most one decimal, so 2.0 shows as 2 and 1.5 as 1.5.
        if (goodsDetail.celebrationRate > 0.009) {
            View labelView = LayoutInflater.from(context)
                    .inflate(R.layout.view_goods_detail_label, null);
            TextView tvRate = labelView.findViewById(R.id.tvRate);
            DecimalFormat df = new DecimalFormat("#.#");
            df.setMinimumFractionDigits(0);
            tvRate.setText(df.format(goodsDetail.celebrationRate) + "倍爆品金");
            // The layout is measured without constraints, laid out at that size and drawn into a
            // bitmap. Bitmap.createBitmap needs the non-zero width and height that layout()
            // provides.
            labelView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            labelView.layout(0, 0, labelView.getMeasuredWidth(), labelView.getMeasuredHeight());
            Bitmap bitmap = Bitmap.createBitmap(labelView.getWidth(), labelView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            labelView.draw(c);
            Drawable d = new BitmapDrawable(context.getResources(), bitmap);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            CenteredImageSpan imageSpan = new CenteredImageSpan(context, bitmap);
            SpannableStringBuilder builder = new SpannableStringBuilder("院 ");
            // The image span covers the first placeholder character, and the trailing space
            // separates the badge from what follows.
            builder.setSpan(imageSpan, 0, 1, 1);
            labelSpan.append(builder);
        }


        // Keeps only labels whose id is 6, 24 or 241, in the order the detail lists them. Each
        // becomes a badge placed after the rate badge and before the name.
        List<GoodsLabel> sortedByIdLabel = new ArrayList<>();

        if (goodsDetail.getLabel() != null) {
            for (GoodsLabel l : goodsDetail.getLabel()) {
                if (l.getId() == 6 || l.getId() == 24 || l.getId() == 241) {
                    sortedByIdLabel.add(l);
                }
            }
        }

        for (GoodsLabel lable : sortedByIdLabel) {
            labelSpan.append(buildLabelSpan(lable));
        }

        if (!TextUtils.isEmpty(goodsDetail.getName())) {
            labelSpan.append(goodsDetail.getName());
        }

        // The title is built as the optional rate badge, then the filtered label badges, then the
        // product name.
        binding.tvBrand.setText(labelSpan);


        // ivBack, whose click closes the page, is shown only for a positive flash sale id.
        if (goodsDetail.getFlashSaleId() > 0) {
            binding.ivBack.setVisibility(View.VISIBLE);
        } else {
            binding.ivBack.setVisibility(View.GONE);
        }

        // The online price row appears only for values above 0.009.
        if (goodsDetail.getOnlinePrice() > 0.009) {
            findViewById(R.id.llOnlinePrice).setVisibility(View.VISIBLE);
            TextView tv = findViewById(R.id.tvOnlinePrice);
            tv.setText(PriceFormatter.formatYuan(goodsDetail.getOnlinePrice()));
        } else {
            findViewById(R.id.llOnlinePrice).setVisibility(View.GONE);
        }

        if (goodsDetail.getLiveRoomId() > 0) {
            binding.llSpecContainer.setVisibility(View.VISIBLE);
            // The live-status GIF is loaded with the application instance as Glide's lifecycle
            // owner.
            Glide.with(MyApp.getInstance()).asGif().load(R.mipmap.icon_live_status).into(binding.ivCoupon);
        } else {
            binding.llSpecContainer.setVisibility(View.GONE);
        }

        if (goodsDetail.isOftenBuy()) {
            binding.tvDesc.setVisibility(View.VISIBLE);
        } else {
            binding.tvDesc.setVisibility(View.GONE);
        }

        // The llTabSix container is shown when any of its rows (live entry, online price,
        // often-bought mark) has content.
        if (goodsDetail.getLiveRoomId() > 0
                || goodsDetail.getOnlinePrice() > 0.009
                || goodsDetail.getLiveRoomId() > 0
                || goodsDetail.isOftenBuy()) {
            binding.llTabSix.setVisibility(View.VISIBLE);
        } else {
            binding.llTabSix.setVisibility(View.GONE);
        }

        // The brand row needs both a non-empty name and a positive brand id.
        if (!TextUtils.isEmpty(goodsDetail.getBrandName()) && goodsDetail.getBrandId() > 0) {
            binding.llTabOne.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(binding.ivBack, goodsDetail.getLogo());
            binding.tvPrice.setText(goodsDetail.getBrandName());
        } else {
            binding.llTabOne.setVisibility(View.GONE);
        }

        // Hidden first, then shown again if either the free-gift or the trade-in list is
        // non-empty.
        binding.llTabFour.setVisibility(View.GONE);

        // Free gifts take priority: when present, the gift tab is shown and selected straight
        // away.
        if (goodsDetail.getAssociatedFreeGift() != null && goodsDetail.getAssociatedFreeGift().size() > 0) {
            binding.llTabFour.setVisibility(View.VISIBLE);
            binding.tvHint.setVisibility(View.VISIBLE);
            binding.tvHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showGroupTab(1);
                }
            });
            showGroupTab(1);
        } else {
            binding.tvHint.setVisibility(View.GONE);
        }

        // The trade-in list is selected automatically only when the gift tab is hidden. Otherwise
        // it stays reachable through tvTip.
        if (goodsDetail.getAssociatedTradeIn() != null && goodsDetail.getAssociatedTradeIn().size() > 0) {
            binding.llTabFour.setVisibility(View.VISIBLE);
            binding.tvTip.setOnClickListener(this::onTradeInTabClick);
            if (binding.tvHint.getVisibility() == View.GONE) {
                showGroupTab(2);
            }
        } else {
            binding.tvTip.setVisibility(View.GONE);
        }

        // The scan button opens the grouped list for whichever group tab is currently selected.
        findViewById(R.id.tv_btn_scan_mh).setOnClickListener(this::onScanMhClick);

        // Preview promotions appear as tags in flowTags and, on tap, in a LabelGoodsDialog
        // together with the detail's coupon info. With no promotions the area is hidden.
        List promotions = goodsDetail.getPreviewPromotions();
        if (promotions.size() > 0) {
            binding.llCouponArea.setVisibility(View.VISIBLE);
            binding.llCouponArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LabelGoodsDialog dialog = new LabelGoodsDialog(
                            FlashGoodsDetailActivity.this,
                            "预告活动",
                            promotions,
                            goodsDetail.getSendCoupon());
                    dialog.show();
                }
            });
            LabelViews.fillPromotionLabels(binding.flowTags, promotions, this);
        } else {
            binding.llCouponArea.setVisibility(View.GONE);
        }

        // The price-guarantee row and its description show only when the flag equals 1.
        if (goodsDetail.getPriceGuarantee() == 1) {
            binding.llTabTwo.setVisibility(View.VISIBLE);
            binding.tvOriginalPrice.setText(goodsDetail.getPriceGuaranteeDesc());
        } else {
            binding.llTabTwo.setVisibility(View.GONE);
        }
    }

    public void bindStockInfo(Context context) {
        // Quantities above 800 show a fixed word instead of the count, so 801 shows the word and
        // 800 shows 800.
        binding.tvCoupon.setText("库存：" + (goodsDetail.getQuantity() > 800 ? "充足" : goodsDetail.getQuantity()));
        // A quantity at or below zero gets the grey background, but the button stays enabled in
        // both branches. A tap therefore still reaches submitPurchase() and the server reply.
        if (goodsDetail.getQuantity() <= 0) {
            binding.tvSales.setEnabled(true);
            binding.tvSales.setBackground(getResources().getDrawable(R.drawable.goods_detail_grey_button));
        } else {
            binding.tvSales.setEnabled(true);
            binding.tvSales.setBackground(getResources().getDrawable(R.drawable.goods_detail_green_button));
        }
        if (goodsDetail.getMinimum() > 0) {
            binding.tvLabel.setText("起购" + goodsDetail.getMinimum());
        } else {
            binding.tvLabel.setText("");
        }
        // This text is written after the minimum text and replaces it. tvLabel ends up showing the
        // purchase limit when a restriction type is set, and empty otherwise.
        if (goodsDetail.getOrdinaryRestrictType() > 0) {
            binding.tvLabel.setText("限购" + goodsDetail.getMaximum());
        } else {
            binding.tvLabel.setText("");
        }
        // The field starts at the minimum quantity, and this write passes through the clamp
        // watcher.
        binding.etInput.setText("" + getMinQuantity());
    }

    public final void showMessageDialog(String message) {
        // Single-button alert whose callbacks only dismiss it.
        DialogHelper.showAlertWithButton(this, message, "知道了", new DialogHelper.DialogCallback() {
            @Override
            public void onPositive(DialogInterface dialog) {
                dialog.dismiss();
            }

            @Override
            public void onNegative(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 收藏
     */
    public void updateFavoriteIcon(Context context, int favorite) {
        if (context == null) {
            return;
        }
        // Any value other than 1 is treated as not favorited.
        if (favorite != 1) {
            binding.tvStock.setCompoundDrawablesWithIntrinsicBounds(
                    null, context.getResources().getDrawable(R.drawable.goods_detail_collect), null, null);
            binding.tvStock.setText("收藏");
        } else {
            binding.tvStock.setCompoundDrawablesWithIntrinsicBounds(
                    null, context.getResources().getDrawable(R.drawable.goods_detail_collected), null, null);
            binding.tvStock.setText("已收藏");
        }
    }


    /**
     * Checks the typed quantity in order: empty, below 1, above the maximum, below the minimum. A
     * range failure rewrites the field to the nearest bound and shows a toast instead of buying,
     * so the user must tap again. Example with minimum 6 and maximum 30: 0 is refused, 40 becomes
     * 30, 3 becomes 6, and 12 goes through.
     */
    public void submitPurchase() {

        if(TextUtils.isEmpty(binding.etInput.getText().toString().trim())){
            ToastUtils2.show(FlashGoodsDetailActivity.this,"请输入购买数量");
            return;
        }
        int count = 0;
        try{
            // Unparseable input counts as 0, which the next check refuses.
            count = Integer.parseInt(binding.etInput.getText().toString());
        }catch (Exception e){
        }
        if(count<1){
            ToastUtils2.show(FlashGoodsDetailActivity.this,"请输入购买数量");
            return;
        }
        if(count>getMaxQuantity()){
            binding.etInput.setText(""+getMaxQuantity());
            ToastUtils2.show(FlashGoodsDetailActivity.this,"超过最大可后买数量");
            return;
        }
        if(count<getMinQuantity()){
            binding.etInput.setText(""+getMinQuantity());
            ToastUtils2.show(FlashGoodsDetailActivity.this,"起购量为"+getMinQuantity());
            return;
        }
        // The request is sent only when tryAcquire() succeeds. The buy button stays disabled until
        // a callback releases the helper and re-enables it.
        if (loadingHelper.tryAcquire()) {
            binding.tvSales.setEnabled(false);
            addToCart(count);
        }
    }

    public final void addToCart(int count) {
        // Sends the quantity for this goods and flash sale, then reads the returned string
        // content. Content 1 toasts and updates the list item. Contents 0 and 2 to 5 each open a
        // dialog with their own message, and any other content or response code shows the server
        // message.
        ApiRequests.addFlashSaleToCart(goodsId, count, flashSaleId).subscribe(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                loadingHelper.release();
                binding.tvSales.setEnabled(true);
                showMessageDialog("加入购物车失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> responseData) {
                loadingHelper.release();
                binding.tvSales.setEnabled(true);
                if (responseData.getCode().equals("000000")) {
                    if ("0".equals(responseData.getContent())) {
                        showMessageDialog("已售罄");
                    } else if ("1".equals(responseData.getContent())) {
                        //更新秒杀剩余购买数量
                        ToastUtils2.show(FlashGoodsDetailActivity.this, "抢购成功");
                        // Lowers the remaining amount on the shared list item only when it is the
                        // same goods in the same flash sale. With residueMaximum 10 and count 3 it
                        // becomes 7. goodsDetail.residueMaximum on this page is not changed.
                        if (currentFlashGoods != null && currentFlashGoods.flashSaleInfoId == flashSaleId
                                && currentFlashGoods.goodsId == goodsId) {
                            currentFlashGoods.residueMaximum -= count;
                        }
                    } else if ("2".equals(responseData.getContent())) {
                        //仅限终端
                        showMessageDialog("仅限终端");
                    } else if ("3".equals(responseData.getContent())) {
                        //资质失效
                        showMessageDialog("资质失效");

                    } else if ("4".equals(responseData.getContent())) {
                        showMessageDialog("因当前商品限购，您无法购买，请联系专属客服！");
                    } else if ("5".equals(responseData.getContent())) {
                        showMessageDialog("您提供的资质不具备购买该商品的权限，请联系专属客服！");
                    } else {
                        showMessageDialog(responseData.getMessage());
                    }
                } else {
                    showMessageDialog(responseData.getMessage());
                }
            }
        });
    }

    /**
     * Returns the remaining allowance from the detail, never below the minimum, so residueMaximum
     * 4 with minimum 6 gives 6. Before the detail loads it returns 0.
     */
    public final int getMaxQuantity() {
        int number = 0;
        if (goodsDetail != null) {
            number = goodsDetail.residueMaximum;
            if (number < getMinQuantity()) {
                number = getMinQuantity();
            }
        }
        return number;
    }

    /**
     * Returns the detail's minimum, or 0 before the detail loads.
     */
    public final int getMinQuantity() {
        int number = 0;
        if (goodsDetail != null) {
            number = goodsDetail.getMinimum();
        }
        return number;
    }

    /**
     * Reports whether any part of the view is on screen. getLocalVisibleRect() overwrites the
     * screen-sized rect and returns false when none of the view is visible.
     */
    public boolean isViewVisible(View view) {
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        int width = point.x;
        int height = point.y;

        Rect rect = new Rect(0, 0, width, height);
        int[] location = new int[2];

        view.getLocationInWindow(location);

        System.out.println(Arrays.toString(location));

        if (view.getLocalVisibleRect(rect)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Draws the label layout off screen into a bitmap and wraps it as an image span. A null or
     * invalid colour throws inside the try, which leaves the layout's own colour and skips
     * tvLabel.applyBackground().
     */
    public final SpannableStringBuilder buildLabelSpan(GoodsLabel item) {

        // Inflated without a parent; the view exists only to be drawn into a bitmap.
        View labelView = LayoutInflater.from(this).inflate(R.layout.view_goods_detail_label_common, null);
        MyTextView tvLabel = labelView.findViewById(R.id.tvLabel);
        // Concatenating with an empty string turns a null abbreviation into the text null instead
        // of throwing.
        tvLabel.setText("" + item.getAbbreviation());
        try {
            tvLabel.setSolidColor(Color.parseColor(item.getColor()));
            tvLabel.applyBackground();
        } catch (Exception e) {
        }
        // Uses the same measure, layout and draw sequence as the rate badge in bindGoodsInfo(),
        // for the same reason.
        labelView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        labelView.layout(0, 0, labelView.getMeasuredWidth(), labelView.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(labelView.getWidth(), labelView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        labelView.draw(c);
        Drawable d = new BitmapDrawable(getResources(), bitmap);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        CenteredImageSpan imageSpan = new CenteredImageSpan(this, bitmap);
        // The span covers the first character, and the space keeps consecutive badges apart.
        SpannableStringBuilder builder = new SpannableStringBuilder("院 ");
        builder.setSpan(imageSpan, 0, 1, 1);
        return builder;
    }

    /**
     * Builds banner entries in display order: the video with its cover first (type 1) when
     * hasVideo is 1, then one type 2 entry per picture from img.getWatermark(). Banner positions
     * passed to onBannerClick index into this order.
     */
    public final List<GoodsMedia> buildMediaList(GoodsDetail goodsDetail) {
        List<GoodsMedia> result = new ArrayList<>();
        if (goodsDetail.getHasVideo() == 1) {
            GoodsMedia item = new GoodsMedia(1, "",
                    goodsDetail.getVideo(), goodsDetail.getCover());
            result.add(item);
        }
        for (Goods.Img img : goodsDetail.getPictures()) {
            GoodsMedia item = new GoodsMedia(2, "", img.getWatermark(), "");
            result.add(item);
        }
        return result;
    }

    private void onBannerClick(Object data, int position) {
        DragImgActivity.startFromDetail(this, goodsDetail, position);
    }

    private void onBuyClick(View v) {
        // Ignored until the detail has loaded.
        if (goodsDetail != null) {
            submitPurchase();
        }
    }

    /**
     * Toggles the favorite optimistically. The icon flips at once and the request sends the
     * opposite of the stored status. The stored status changes only on a matching response code,
     * and a failure or any other code redraws the icon from the unchanged status. Example: with
     * status 1 the uncollected icon shows immediately and 0 is sent.
     */
    private void onFavoriteClick(View v) {
        if (favoriteLoading == 1) {
            return;
        }
        favoriteLoading = 1;
        updateFavoriteIcon(this, goodsDetail.getFavoriteStatus() == 1 ? 0 : 1);
        int isCollect = goodsDetail.getFavoriteStatus() == 1 ? 0 : 1;
        ApiRequests.updateFavorites(goodsId, isCollect, 1, null).subscribe(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                updateFavoriteIcon(FlashGoodsDetailActivity.this, goodsDetail.getFavoriteStatus());
                if (goodsDetail.getFavoriteStatus() == 1) {
                    ToastUtils2.show(FlashGoodsDetailActivity.this, "取消收藏失败,请检查网络是否通畅");
                } else {
                    ToastUtils2.show(FlashGoodsDetailActivity.this, "取消收藏失败,请检查网络是否通畅");
                }
                // Cleared in each callback so the next tap can start a new request.
                favoriteLoading = 0;
            }

            @Override
            public void onSuccess(ResponseData<String> responseData) {
                if (responseData.getCode().equals("000000")) {
                    goodsDetail.setFavoriteStatus(goodsDetail.getFavoriteStatus() == 1 ? 0 : 1);
                } else {
                    updateFavoriteIcon(FlashGoodsDetailActivity.this, goodsDetail.getFavoriteStatus());
                    ToastUtils2.show(FlashGoodsDetailActivity.this, responseData.getMessage());
                }
                favoriteLoading = 0;
            }
        });
    }

    private void onMemberClick(View v) {
        SuperMemberActivity.start(this);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onCartClick(View v) {
        CartActivity.startCart(this);
    }

    private void onScanMhClick(View v) {
        // Opens the grouped goods list for the selected group tab, passing that group's info id
        // and description. With groupType -1 nothing happens.
        if (groupType == 1) {
            GroupMHGoodsActivity.start(this, 1, goodsDetail.getId() + "", goodsDetail.associatedFreeGiftInfoId, goodsDetail.associatedFreeGiftDesc);
        } else if (groupType == 2) {
            GroupMHGoodsActivity.start(this, 2, goodsDetail.getId() + "", goodsDetail.associatedTradeInInfoId, goodsDetail.associatedTradeInDesc);
        }
    }

    private void onBrandClick(View v) {
        // Opens the goods list filtered by this brand id, using the brand name as its title.
        if (!TextUtils.isEmpty(goodsDetail.getBrandName()) && goodsDetail.getBrandId() != 0) {
            GoodsWords words = new GoodsWords();
            words.brandId = "" + goodsDetail.getBrandId();
            GoodListActivity.start(this, goodsDetail.getBrandName(), words);
        }
    }

    private void onLiveClick(View v) {
        if (goodsDetail != null && goodsDetail.getLiveRoomId() > 0) {
            GoodsNavigator.openLiveRoom(this, goodsDetail.getLiveRoomId() + "");
        }
    }

    private void onHuntClick(View view) {
        Intent intent = new Intent(FlashGoodsDetailActivity.this, HuntActivity.class);
        // Opens HuntActivity with type 0.
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    private void onQualificationClick(View v) {
        // Opens the qualification page for this goods' serial number.
        GoodsQualificationActivity.startWithSerialNumber(this, goodsDetail.getSerialNumber());
    }

    private void onDetailTabClick(View v) {
        // Tab taps scroll to their section, offset by the same 65 dp the scroll listener uses, and
        // check the tapped tab directly.
        binding.scrollContent.scrollTo(0, 0);
        binding.rbTabOne.setChecked(true);
    }

    private void onSpecTabClick(View v) {
        binding.scrollContent.scrollTo(0, binding.llTabThree.getTop() - DensityUtil.dpToPx(this, 65));
        binding.rbTabTwo.setChecked(true);
    }

    private void onReviewTabClick(View v) {
        binding.scrollContent.scrollTo(0, binding.llTabFive.getTop() - DensityUtil.dpToPx(this, 65));
        binding.rbTabThree.setChecked(true);
    }

    private void onTradeInTabClick(View v) {
        showGroupTab(2);
    }

    /**
     * An empty field is reset to the minimum. With numberType 1 the value steps down by one but
     * never below the minimum: with minimum 6, 7 becomes 6 and 6 stays 6.
     */
    private void onQuantityDecrease(View view) {
        if (TextUtils.isEmpty(binding.etInput.getText().toString().trim())) {
            int number = getMinQuantity();
            binding.etInput.setText("" + number);
        } else {
            int number = 0;
            try {
                number = Integer.parseInt(binding.etInput.getText().toString());
            } catch (Exception e) {
            }
            if (goodsDetail.numberType == 1) {
                if (number > getMinQuantity()) {
                    number--;
                    binding.etInput.setText("" + number);
                    binding.etInput.setSelection(binding.etInput.getText().toString().length());
                }
            } else {
                // Steps down to the previous multiple of the detail's minimum (1 when it has none).
                // With minimum 6: 14 gives ceil(14/6)=3 and then (3-1)*6=12, and 12 gives 6. If the
                // result is below the minimum quantity, the field is left unchanged.
                int step = Math.max(goodsDetail.minimum, 1);
                number = ((int) Math.ceil(number * 1.0 / step) - 1) * step;
                if (number >= getMinQuantity()) {
                    binding.etInput.setText("" + number);
                    binding.etInput.setSelection(binding.etInput.getText().toString().length());
                }
            }
        }
    }

    /**
     * An empty field is reset to the minimum. With numberType 1 the value steps up by one only
     * while it is below the maximum, and is lifted to the minimum if it is still under it: with
     * minimum 6, 3 becomes 6. At the maximum nothing changes.
     */
    private void onQuantityIncrease(View view) {
        if (TextUtils.isEmpty(binding.etInput.getText().toString().trim())) {
            int number = getMinQuantity();
            binding.etInput.setText("" + number);
        } else {
            int number = 0;
            try {
                number = Integer.parseInt(binding.etInput.getText().toString());
            } catch (Exception e) {
            }
            if (goodsDetail.numberType == 1) {
                if (number < getMaxQuantity()) {
                    number++;
                    if (number < getMinQuantity()) {
                        binding.etInput.setText("" + getMinQuantity());
                    } else {
                        binding.etInput.setText("" + number);
                    }
                    binding.etInput.setSelection(binding.etInput.getText().toString().length());
                }
            } else {
                // Steps up to the next multiple of the detail's minimum (1 when it has none). With
                // minimum 6: 14 gives floor(14/6)=2 and then (2+1)*6=18, and 12 also gives 18.
                // Nothing changes when the result would exceed getMaxQuantity(). A result below
                // the minimum is raised to the minimum.
                int step = Math.max(goodsDetail.minimum, 1);
                number = ((int) Math.floor(number * 1.0 / step) + 1) * step;
                if (number <= getMaxQuantity()) {
                    if (number < getMinQuantity()) {
                        binding.etInput.setText("" + getMinQuantity());
                    } else {
                        binding.etInput.setText("" + number);
                    }
                    binding.etInput.setSelection(binding.etInput.getText().toString().length());
                }
            }
        }
    }

    /**
     * Type 1 selects the free-gift list, and any other value selects the trade-in list. Each call
     * restyles both tab headers, records groupType for onScanMhClick, and installs a new
     * horizontal adapter over the chosen list.
     */
    public final void showGroupTab(int type) {
        if (type == 1) {
            groupType = 1;
            binding.tvHint.setTypeface(null, Typeface.BOLD);
            binding.tvTip.setTypeface(null, Typeface.NORMAL);
            binding.tvHint.setBackgroundResource(R.drawable.bg_goods_detail_tab);
            binding.tvTip.setBackgroundColor(Color.parseColor("#ffffff"));
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rvGoods.setLayoutManager(manager);
            GoodsGiftAdapter adapter = new GoodsGiftAdapter(this, goodsDetail.getAssociatedFreeGift());
            binding.rvGoods.setAdapter(adapter);
        } else {
            groupType = 2;
            binding.tvHint.setTypeface(null, Typeface.NORMAL);
            binding.tvTip.setTypeface(null, Typeface.BOLD);
            binding.tvHint.setBackgroundColor(Color.parseColor("#ffffff"));
            binding.tvTip.setBackgroundResource(R.drawable.bg_goods_detail_tab);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rvGoods.setLayoutManager(manager);
            GoodsGiftAdapter adapter = new GoodsGiftAdapter(this, goodsDetail.getAssociatedTradeIn());
            binding.rvGoods.setAdapter(adapter);
        }
    }

}
