/*
 * Binds one shopping-cart goods item into a reusable row view and turns taps on that row into cart
 * actions. The constructor looks up the child views once and registers this holder as click
 * listener for most of them. bind then fills text, visibility, price, labels, coupon tags and the
 * exchange and gift sub-lists for the current item; it must run before any click is handled,
 * because every click path reads the goods field. onClick dispatches by view id to delete,
 * favorite, detail navigation, selection, quantity changes and price-rule display, calling back
 * into the CartController and CartView passed in. Selection changes are applied locally first,
 * sent to the server, and reverted if the request fails.
 */
package cart.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.CartStatus;
import com.gardevan.yyg.bean.goods.GoodsLabel;
import com.gardevan.yyg.main.cart.bean.CanExchangeBean;
import com.gardevan.yyg.main.cart.bean.CouponInfoViewList;
import com.gardevan.yyg.main.cart.bean.GiftGoods;
import com.gardevan.yyg.main.cart.bean.NewCartGoods;
import com.gardevan.yyg.main.cart.bean.NewCartGoodsPriceDetailBean;
import com.gardevan.yyg.main.cart.bean.SingleCanExchangeBean;
import com.gardevan.yyg.main.cart.bean.SingleGiftGoodsBean;
import com.gardevan.yyg.main.cart.view.CartMatchView;
import com.gardevan.yyg.main.cart.view.GoodsTagGroupView;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.gardevan.yyg.views.GoodsFromView;
import com.gardevan.yyg.views.XCFlowLayout;
import com.hz.purchase.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.util2.ToastHelper;
import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.popup.NumInputDialog;
import app.cart.CartController;
import app.cart.CartView;
import app.cart2.ExchangedGoodsAdapter;
import app.cart2.GiftGoodsAdapter;
import app.core.UserStateManager;
import app.util2.GoodsUtils2;
import app.util2.LabelViews;
import app.util2.PriceFormatter;
import app.util2.QuantityCalculator;
import app.util.TimeUtils;
import app.shop.core.util.GoodsNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 单个商品的ViewHolder
 *
 */
public class CartGoodsViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Cart-level controller whose editMode flag decides which selection flag the checkbox shows
     * and toggles; it also receives delete, quantity and summary calls. updateCheckBox and the
     * checkbox click do nothing when it is null.
     */
    public CartController callback;
    public TextView goodsStatusText;//失效商品
    public TextView xgText;//限购标识
    public XCFlowLayout labelFlowLayout;//商品标签
    public RecyclerView labelRecycler;//商品标签
    /**
     * Ordinary labels of the bound goods, refilled by bindLabels on every bind; onClick checks it
     * for labels 11 and 12 before opening the detail page, so it must belong to the current item.
     */
    public List<GoodsLabel> labelList = new ArrayList<>();
    public List<GoodsLabel> tempLabelList = new ArrayList<>();
    public MyTextView endTimeText;//商品结束时间
    public TextView noticeText;//超限提示
    public MyTextView huangouLabelText;//换购标识
    public SwipeMenuLayout swipeLayout;
    public Context context;
    /**
     * Top spacer view, shown only for goods with status 1 and hidden for every other status.
     */
    public View getSource;
    /**
     * Here bind is the delete icon, separate from the bind(NewCartGoods) method; the bind method
     * hides it in both status branches, but a click on it still deletes.
     */
    public ImageView bind, checkBox, goodsImage;
    /**
     * Several names differ from what they show: bindExchange shows the specification and unit,
     * bindGift the manufacturer, bindPrice the expiration date and licenseSpec the license number.
     */
    public TextView
            nameText,//标题 商品名称
            matchDiscountText,//搭配优惠
            matchInfoText,//搭配信息
            bindGoodsFrom,//上市许可持有人
            licenseSpec,//注册证
            bindExchange,// 规格
            couponUnusedText,//不可用券信息
            bindGift,// 生产厂家
            bindPrice,//有效期
            priceTagText,//价格容器前标签
            priceText;// 价格容器
    public TextView priceDiscountText;//立减金额
    public TextView priceRuleText;//多数量规则
    /**
     * Receives requests to show the multi-quantity price rules and the exchange details; it is
     * used only from click listeners.
     */
    public CartView priceRuleListener;
    /**
     * Passed unchanged to callback.changeQuantity with every quantity change.
     */
    public String source;//界面来源值
    /**
     * Read by bindPrice: 1 replaces the price with a fixed pending text, and any other value shows
     * the formatted price.
     */
    public int priceMode;
    /**
     * Captured once at construction from the current user state, so it does not follow later user
     * changes while this holder lives.
     */
    public boolean isSuperVip;
    public LinearLayout numLayout;
    public TextView numInput;
    public ImageView cutButton;
    public ImageView addButton;
    public TextView collectionButton, deleteTextButton;
    public GoodsFromView goodsFromView;

    public ConstraintLayout exchangeLayout;//换购头部
    public TextView exchangeIntroText;//换购说明
    public LinearLayout exchangeToggleLayout;//换购切换按钮容器
    public RecyclerView exchangeRecycler;//换购商品列表
    public TextView exchangeToggleText;//换购切换按钮

    public LinearLayout statusLayout;//商品状态容器
    public LinearLayout liveStatusLayout;//直播状态
    public ImageView liveIcon; //直播图标
    public TextView oftenBuyText;//常购商品
    public LinearLayout onlinePriceLayout;//线上购预告价格容器
    public TextView onlinePriceText;//线上购预告价格

    public ConstraintLayout giftLayout;//赠品头部
    public TextView giftIntroText;//赠品说明
    public LinearLayout giftToggleLayout;//赠品切换按钮容器
    public RecyclerView giftRecycler;//赠品商品列表
    public TextView giftToggleText;//赠品切换按钮
    public TextView totalSaveText;//省钱总额
    public TextView exchangeNumText;//换购数量
    public GoodsTagGroupView tagGroupView;//促销标签组
    public CartMatchView matchView; // 加购view
    public LinearLayout redBackLayout;//返返券
    public TextView redBackText;//返返券
    /**
     * Item currently bound; it is null until the first bind and is replaced when the RecyclerView
     * reuses this holder for another row, which is why the async callbacks compare against it.
     */
    public NewCartGoods goods;

    /**
     * Caches the child views and wires click handling; every id must exist in itemView's layout,
     * or the later calls on the found views fail. context must be an Activity, because the
     * quantity-input click casts it.
     */
    public CartGoodsViewHolder2(Context context, CartController callback, @NonNull View itemView, CartView priceRuleListener, String source, int priceMode) {
        super(itemView);
        this.context = context;
        this.callback = callback;
        this.priceRuleListener = priceRuleListener;
        this.source = source;
        this.priceMode = priceMode;
        // Requires UserStateManager to hold user data when the holder is created.
        isSuperVip = UserStateManager.getInstance().getUserData().isSuperVip();
        goodsStatusText = itemView.findViewById(R.id.tv_shixiao_goods);
        endTimeText = itemView.findViewById(R.id.tv_end_time);
        huangouLabelText = itemView.findViewById(R.id.tv_huangou_label);
        labelRecycler = itemView.findViewById(R.id.rlLabel);
        labelFlowLayout = itemView.findViewById(R.id.fl_label);
        noticeText = itemView.findViewById(R.id.tv_notice);
        swipeLayout = itemView.findViewById(R.id.ll_item);
        getSource = itemView.findViewById(R.id.v_top_span);
        bind = itemView.findViewById(R.id.iv_btn_dell);
        checkBox = itemView.findViewById(R.id.check_0);
        goodsImage = itemView.findViewById(R.id.iv_img);
        nameText = itemView.findViewById(R.id.tv_name);
        matchDiscountText = itemView.findViewById(R.id.tvMatchDiscount);
        matchInfoText = itemView.findViewById(R.id.tvMatchInfo);

        bindGoodsFrom = itemView.findViewById(R.id.tv_holder);
        licenseSpec = itemView.findViewById(R.id.tv_bz);
        bindExchange = itemView.findViewById(R.id.tv_model);
        // Looked up inside the swipe layout rather than itemView, so this view must be a
        // descendant of it.
        couponUnusedText = swipeLayout.findViewById(R.id.tv_coupon_un);
        bindGift = itemView.findViewById(R.id.tv_company);
        bindPrice = itemView.findViewById(R.id.tv_time);
        priceTagText = itemView.findViewById(R.id.tv_price_tag);
        priceText = itemView.findViewById(R.id.tv_price);
        priceDiscountText = itemView.findViewById(R.id.tv_price_discount);
        priceRuleText = itemView.findViewById(R.id.tv_price_rule);
        xgText = itemView.findViewById(R.id.tv_xg);

        numLayout = itemView.findViewById(R.id.ll_num);
        numInput = itemView.findViewById(R.id.et_num_in);
        cutButton = itemView.findViewById(R.id.iv_btn_cut);
        addButton = itemView.findViewById(R.id.iv_btn_add);
        goodsFromView = itemView.findViewById(R.id.v_from);

        exchangeLayout = itemView.findViewById(R.id.cl_huangou);//换购头部
        exchangeIntroText = itemView.findViewById(R.id.tv_huangou_intro);//换购说明
        exchangeToggleLayout = itemView.findViewById(R.id.ll_huangou_open_close);//换购切换按钮容器
        exchangeRecycler = itemView.findViewById(R.id.rl_huangou_goods_list);//换购商品列表
        exchangeToggleText = itemView.findViewById(R.id.tv_huangou_open_close);//换购切换按钮

        statusLayout = itemView.findViewById(R.id.llStatusLP);//商品状态容器
        liveStatusLayout = itemView.findViewById(R.id.llLiveStatus);
        liveIcon=itemView.findViewById(R.id.ivLiveIcon);
        oftenBuyText = itemView.findViewById(R.id.tvOftenBuy);
        onlinePriceLayout = itemView.findViewById(R.id.llOnlinePrice);
        onlinePriceText = itemView.findViewById(R.id.tvOnlinePrice);

        giftLayout = itemView.findViewById(R.id.cl_maizeng);//赠品头部
        giftIntroText = itemView.findViewById(R.id.tv_maizeng_intro);//赠品说明
        giftToggleLayout = itemView.findViewById(R.id.ll_maizeng_open_close);//赠品切换按钮容器
        giftRecycler = itemView.findViewById(R.id.rl_maizeng_goods_list);//赠品商品列表
        giftToggleText = itemView.findViewById(R.id.tv_maizeng_open_close);//赠品切换按钮
        collectionButton = itemView.findViewById(R.id.tv_btn_collection);
        deleteTextButton = itemView.findViewById(R.id.tv_btn_dell);
        totalSaveText = itemView.findViewById(R.id.tv_total_save);
        exchangeNumText = itemView.findViewById(R.id.tv_num_exchange);

        tagGroupView = itemView.findViewById(R.id.goods_tag);
        matchView = itemView.findViewById(R.id.matchView);
        redBackLayout = itemView.findViewById(R.id.llRedBack);
        redBackText = itemView.findViewById(R.id.tvRedBack);
        // The info block, image and buttons all route to onClick, which dispatches by view id; the
        // live-status layout gets its listener later in bind, and only when a live room is
        // present.
        itemView.findViewById(R.id.ll_info_1).setOnClickListener(this);
        addButton.setOnClickListener(this);
        cutButton.setOnClickListener(this);
        numInput.setOnClickListener(this);
        bind.setOnClickListener(this);
        checkBox.setOnClickListener(this);
        goodsImage.setOnClickListener(this);
        collectionButton.setOnClickListener(this);
        deleteTextButton.setOnClickListener(this);
        priceRuleText.setOnClickListener(this);
    }

    /**
     * 移入收藏夹
     */
    public void collect() {

        // Adds the bound goods id to favorites, passing 1 as the first argument, and reports the
        // result only as a toast; cart state and the row are not changed.
        ApiRequests.batchAddFavorites(1, Arrays.asList(goods.goodsInfoVO.getId())).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> data) {
                // Only this exact code string counts as success; any other code shows the server's
                // message, and a failed request shows the fixed network hint.
                if (data.getCode().equals("000000")) {
                    ToastHelper.show(context, "收藏成功");
                } else {
                    ToastHelper.show(context, data.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                ToastHelper.show(context, "收藏失败,请检查网络是否通畅");
            }
        });
    }

    /**
     * Fills the row from the given goods in a fixed order: text fields, status strip, exchange and
     * gift blocks, price and price rule, status-specific visibility, exchange quantity, number
     * input, stepper icons, coupon tags, then match data. Most views are set on both branches of
     * their condition because the holder is reused, so values from a previous item do not stay
     * visible.
     */
    public void bind(NewCartGoods goods) {
        this.goods = goods;
        // Closes any swipe menu left open from a previous item, without animation.
        swipeLayout.quickClose();
        // Runs after goods is assigned, since updateCheckBox returns early while goods is null.
        updateCheckBox();
        nameText.setText(goods.goodsInfoVO.getName());
        ImageLoadUtils.loadGoodsImage(goodsImage, goods.goodsInfoVO.getThumbnail());
        if (TextUtils.isEmpty(goods.goodsInfoVO.returnRedPacketDesc)) {
            redBackLayout.setVisibility(View.GONE);
        } else {
            redBackLayout.setVisibility(View.VISIBLE);
            redBackText.setText(goods.goodsInfoVO.returnRedPacketDesc);
        }
        if (TextUtils.isEmpty(goods.goodsInfoVO.casualDiscountDesc)) {
            matchDiscountText.setVisibility(View.GONE);
        } else {
            matchDiscountText.setVisibility(View.VISIBLE);
            matchDiscountText.setText("" + goods.goodsInfoVO.casualDiscountDesc);
        }

        if (TextUtils.isEmpty(goods.goodsInfoVO.casualDesc)) {
            matchInfoText.setVisibility(View.GONE);
        } else {
            matchInfoText.setVisibility(View.VISIBLE);
            matchInfoText.setText("" + goods.goodsInfoVO.casualDesc);
        }

        if (TextUtils.isEmpty(goods.goodsInfoVO.getMarketingAuthorizationHolder())) {
            bindGoodsFrom.setVisibility(View.GONE);
        } else {
            bindGoodsFrom.setVisibility(View.VISIBLE);
            bindGoodsFrom.setText("上市许可持有人:" + goods.goodsInfoVO.getMarketingAuthorizationHolder());
        }

        if (TextUtils.isEmpty(goods.goodsInfoVO.getLicenseNumber())) {
            licenseSpec.setVisibility(View.GONE);
        } else {
            licenseSpec.setText("" + goods.goodsInfoVO.getLicenseNumber());
            licenseSpec.setVisibility(View.VISIBLE);
        }

        // Specification and unit combine as specification(单位：unit) when both exist; with only a
        // unit, just the bracketed unit shows; with only a specification, it shows alone; with
        // neither, the view is hidden and cleared.
        if (!TextUtils.isEmpty(goods.goodsInfoVO.getUnit())) {
            bindExchange.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(goods.goodsInfoVO.getSpecification())) {
                bindExchange.setText(goods.goodsInfoVO.getSpecification() + "(单位：" + goods.goodsInfoVO.getUnit() + ")");
            } else {
                bindExchange.setText("(单位：" + goods.goodsInfoVO.getUnit() + ")");
            }

        } else if (!TextUtils.isEmpty(goods.goodsInfoVO.getSpecification())) {
            bindExchange.setVisibility(View.VISIBLE);
            bindExchange.setText(goods.goodsInfoVO.getSpecification());
        } else {
            bindExchange.setVisibility(View.GONE);
            bindExchange.setText("");
        }

        if (!TextUtils.isEmpty(goods.goodsInfoVO.getManufacturerName())) {
            bindGift.setVisibility(View.VISIBLE);
            bindGift.setText("" + goods.goodsInfoVO.getManufacturerName());
        } else {
            bindGift.setVisibility(View.GONE);
            bindGift.setText("");
        }
        if (TextUtils.isEmpty(goods.goodsInfoVO.getExpirationDate())) {
            bindPrice.setVisibility(View.GONE);
        } else {
            bindPrice.setVisibility(View.VISIBLE);
            bindPrice.setText("效期：" + goods.goodsInfoVO.getExpirationDate());
            // The color is set on both branches so a recycled row does not keep the red from an
            // earlier item; TimeUtils decides the window that counts as near.
            if (TimeUtils.isWithinDays(goods.goodsInfoVO.getExpirationDate())) {
                // 临近效期，字体变红
                bindPrice.setTextColor(Color.parseColor("#F34444"));
            } else {
                // 否则字体为灰色
                bindPrice.setTextColor(Color.parseColor("#666666"));
            }
        }
        if (!TextUtils.isEmpty(goods.goodsInfoVO.getGoodsStatusMsg())) {
            this.goodsStatusText.setText(goods.goodsInfoVO.getGoodsStatusMsg());
            this.goodsStatusText.setVisibility(View.VISIBLE);
        } else {
            this.goodsStatusText.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(goods.goodsInfoVO.getEndtime())) {
            this.endTimeText.setVisibility(View.GONE);
        } else {
            this.endTimeText.setText("结束时间 " + goods.goodsInfoVO.getEndtime());
            this.endTimeText.setVisibility(View.VISIBLE);
        }

        // Any positive live room id shows the live badge and makes it clickable; zero or negative
        // hides it.
        if(goods.goodsInfoVO.getLiveRoomId()>0){
            liveStatusLayout.setVisibility(View.VISIBLE);
            // The GIF is loaded through the application instance, so the request is tied to the
            // application's lifecycle rather than this row's Activity.
            Glide.with(MyApp.getInstance())
                    .asGif()
                    .load(R.mipmap.icon_live_status)
                    .into(liveIcon);
            // The listener is set only here; when the id is not positive the layout is hidden, and
            // the onClick case checks the id again.
            liveStatusLayout.setOnClickListener(this);
        }else{
            liveStatusLayout.setVisibility(View.GONE);
        }

        if(goods.goodsInfoVO.isOftenBuy()){
            oftenBuyText.setVisibility(View.VISIBLE);
        }else{
            oftenBuyText.setVisibility(View.GONE);
        }

        // 0.009 serves as the cutoff for a positive double price: 0 hides the row, while 0.01
        // shows it.
        if (goods.goodsInfoVO.getOnlinePrice() > 0.009) {
            onlinePriceLayout.setVisibility(View.VISIBLE);
            onlinePriceText.setText(PriceFormatter.formatYuan(goods.goodsInfoVO.getOnlinePrice()));
        } else {
            onlinePriceLayout.setVisibility(View.GONE);
        }

        // Uses the same three conditions as the blocks above, so the container is visible exactly
        // when at least one of live, online price or often-buy is visible.
        if(goods.goodsInfoVO.getLiveRoomId()>0||goods.goodsInfoVO.getOnlinePrice()>0.009||goods.goodsInfoVO.isOftenBuy()){
            statusLayout.setVisibility(View.VISIBLE);
        }else{
            statusLayout.setVisibility(View.GONE);
        }


        // Both blocks hide themselves first and show only when their bean is present; the status-1
        // branch below can hide them again.
        bindExchangeView(goods.getSingleCanExchangeView());//显示单品换购
        bindGiftView(goods.getSingleGiftGoodsView());//显示单品赠品
        bindPrice();
        bindPriceRule(goods.goodsInfoVO.getUpdateNumberPriceInfoVO());
        // Default from-view content is cleared before the status branch, so only the valid-goods
        // branch adds tags back.
        goodsFromView.hideDefaultViews();
        // Status 1 takes the invalid-goods layout, which also hides the exchange, gift and coupon
        // views; any other status takes the valid-goods layout.
        if (goods.goodsInfoVO.getGoodsStatus() == 1) {
            //失效商品
            numLayout.setVisibility(View.VISIBLE);
            bind.setVisibility(View.GONE);
            getSource.setVisibility(View.VISIBLE);
            xgText.setVisibility(View.INVISIBLE);
            priceDiscountText.setVisibility(View.GONE);
            exchangeLayout.setVisibility(View.GONE);
            giftLayout.setVisibility(View.GONE);
            couponUnusedText.setVisibility(View.GONE);
            // Labels are bound in both branches, so labelList is current for the navigation check
            // in onClick.
            bindLabels();

        } else {
            numLayout.setVisibility(View.VISIBLE);
            bind.setVisibility(View.GONE);
            getSource.setVisibility(View.GONE);
            //有效商品
            goodsFromView.setDoubleGoldTag(goods.goodsInfoVO.celebrationRate);
            bindLabels();
            bindFromView();
            // A positive price below getAddedPrice puts the difference into the text: an added
            // price of 12.00 and a current price of 10.50 formats 1.50 after 降价.
            if (goods.goodsInfoVO.getPrice() > 0.009 && goods.goodsInfoVO.getPrice() < goods.goodsInfoVO.getAddedPrice()) {
                priceDiscountText.setVisibility(View.GONE);
                priceDiscountText.setText("降价 " + PriceFormatter.formatYuan(goods.goodsInfoVO.getAddedPrice() - goods.goodsInfoVO.getPrice()));
            } else
                priceDiscountText.setVisibility(View.GONE);
            //设置不可用优惠券信息
            if (goods.goodsInfoVO.getNotUseCouponView() == null) {
                couponUnusedText.setVisibility(View.GONE);
            } else {
                couponUnusedText.setVisibility(View.VISIBLE);
                couponUnusedText.setText(goods.goodsInfoVO.getNotUseCouponView());
            }
        }

        //设置是否是换购
        if (goods.goodsInfoVO.getExchangeSaleId() != 0) {
            // Exchange items show a fixed xN quantity instead of the stepper; this runs after the
            // status branch, so it sets numLayout's final visibility.
            huangouLabelText.setVisibility(View.VISIBLE);
            exchangeNumText.setText("x" + goods.goodsInfoVO.getQuantity());
            exchangeNumText.setVisibility(View.VISIBLE);
            numLayout.setVisibility(View.GONE);
        } else {
            huangouLabelText.setVisibility(View.GONE);
            exchangeNumText.setVisibility(View.GONE);
            numLayout.setVisibility(View.VISIBLE);
        }

        //设置当前购买数量
        numInput.setText("" + goods.goodsInfoVO.getCartTempNumber());
        //根据返回的状态，设置图标状态样式
        if (goods.goodsInfoVO.getIsUpdateNumber() == 1) {
            cutButton.setImageResource(R.drawable.icon_cart_cut);
            addButton.setImageResource(R.drawable.icon_cart_add);
        } else {
            cutButton.setImageResource(R.drawable.icon_cart_cut_un);
            addButton.setImageResource(R.drawable.icon_cart_add_un);
        }

        //优惠券显示
        List<CouponInfoViewList> couponInfoViewList = goods.goodsInfoVO.getCouponInfoViewList();
        // A null or empty coupon list hides the tag group; otherwise one text is built per coupon.
        if (couponInfoViewList == null || couponInfoViewList.isEmpty()) {
            tagGroupView.setVisibility(View.GONE);
        } else {
            List<String> list = new ArrayList<>();
            // Mode 1 builds a reduction text and any other mode a discount text; a positive
            // threshold adds the 满 prefix, or 每满 when superCoupon is 1, while zero or below gives
            // a no-threshold text.
            for (CouponInfoViewList info : couponInfoViewList) {
                String content = "";
                //促销类型满减
                if (info.getMode() == 1) {
                    if (info.getThreshold() > 0) {
                        content = (info.getSuperCoupon() == 1 ? "每满" : "满") + PriceFormatter.formatMaxTwoDecimals(info.getThreshold()) +
                                "减" + PriceFormatter.formatMaxTwoDecimals(info.getDiscount());
                    } else {
                        content = "无门槛券" + PriceFormatter.formatMaxTwoDecimals(info.getDiscount()) + "元";
                    }
                } else {//促销类型折扣
                    if (info.getThreshold() > 0) {
                        // The discount is multiplied by 10 for the 折 figure: discount 0.85,
                        // threshold 200 and superCoupon 0 give 满, formatted 200, 打, formatted 8.5,
                        // then 折.
                        content = (info.getSuperCoupon() == 1 ? "每满" : "满") + PriceFormatter.formatMaxTwoDecimals(info.getThreshold()) +
                                "打" + PriceFormatter.formatMaxTwoDecimals(info.getDiscount() * 10) + "折";
                    } else {
                        content = "无门槛" + PriceFormatter.formatMaxTwoDecimals(info.getDiscount() * 10) + "折";
                    }
                }
                list.add(content);
            }
            // The tags keep the coupon list's order; after this, the match view receives
            // casualGoodsCartViewList directly, with no empty check here.
            tagGroupView.setData(list);
            tagGroupView.setVisibility(View.VISIBLE);
        }

        // 加载加购数据
        matchView.setData(goods.casualGoodsCartViewList);

    }

    /**
     * Draws the checkbox for the bound goods. Status 1 always gets the disabled icon. In edit mode
     * the local choice flag decides the icon; outside edit mode the selection value decides it,
     * where 1 is checked and anything else unchecked. The two modes therefore keep separate
     * selections.
     */
    public void updateCheckBox() {
        if (goods == null) return;
        if (callback == null) return;
        if (goods.goodsInfoVO.getGoodsStatus() == 1) {
            checkBox.setEnabled(false);
            checkBox.setImageResource(R.drawable.icon_checkbox_discheck);
        } else if (callback.editMode) {
            checkBox.setEnabled(true);
            if (goods.goodsInfoVO.choice) {
                checkBox.setImageResource(R.drawable.icon_checkbox_check);
            } else {
                checkBox.setImageResource(R.drawable.icon_checkbox_uncheck);
            }
        } else {
            if (goods.goodsInfoVO.getGoodsStatus() == 1) {
                checkBox.setEnabled(false);
                checkBox.setImageResource(R.drawable.icon_checkbox_discheck);
            } else {
                checkBox.setEnabled(true);
                if (goods.goodsInfoVO.getSelection() == 1) {
                    checkBox.setImageResource(R.drawable.icon_checkbox_check);
                } else {
                    checkBox.setImageResource(R.drawable.icon_checkbox_uncheck);
                }
            }
        }
    }

    /**
     * Writes the quantity text only; the dialog callback pairs it with setCartTempNumber on the
     * goods.
     */
    public void setNumText(int num) {
        this.numInput.setText("" + num);
    }

    /**
     * Refills labelList from getOrdinaryLabel and renders the same list twice, once in the
     * RecyclerView style and once in the flow layout. getOrdinaryLabel must not return null, since
     * addAll needs a collection.
     */
    public void bindLabels() {
        //商品标签，只显示普通标签
        tempLabelList.clear();
        labelList.clear();
        labelList.addAll(goods.goodsInfoVO.getOrdinaryLabel());
        //标签样式显示，使用recyclerview布局
        LabelViews.showSpecialLabelList(labelRecycler, 0, goods.goodsInfoVO.getOrdinaryLabel());
        //另一种标签样式显示，使用流式布局
        LabelViews.fillGoodsLabels(labelFlowLayout, goods.goodsInfoVO.getOrdinaryLabel(), context);


    }


    /**
     * 是否显示多数量采购规则
     */
    public void bindPriceRule(NewCartGoodsPriceDetailBean bean) {
        // The rule link appears only with two or more price tiers; a null bean, a null list or a
        // single tier hides it. onClick repeats this check before opening the rules.
        if (bean != null) {
            if (bean.getPriceInfoVOList() != null && bean.getPriceInfoVOList().size() > 1) {
                priceRuleText.setVisibility(View.VISIBLE);
            } else {
                priceRuleText.setVisibility(View.GONE);
            }
        } else {
            priceRuleText.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定来源、福袋、价格标签
     */
    public void bindFromView() {
        // Runs only for goods whose status is not 1, after hideDefaultViews. Logo, title image and
        // feature tags are always passed, and the coupon badge follows itemType 20. The gift tag
        // is set only when getGiftExists is 1: an overseas-style tag for gift type 1, otherwise a
        // price tag with getReceivedPrice, with getIsPreviewGift of 1 passed as true. The discount
        // badge is set only when getShowDiscountRate is 1.
        goodsFromView.setBrandLogo(goods.goodsInfoVO.getAppIconUrl());
        goodsFromView.setTitleImage(goods.goodsInfoVO.getOnSalePictureURL());

        goodsFromView.setCouponVisible(goods.goodsInfoVO.itemType == 20);
        // 赠品标签
        if (goods.goodsInfoVO.getGiftExists() == 1) {
            if (goods.goodsInfoVO.getGiftType() == 1) {
                goodsFromView.setOverseasTag(goods.goodsInfoVO.getIsPreviewGift() == 1);

            } else {
                boolean isShowTitle = goods.goodsInfoVO.getIsPreviewGift() == 1;
                goodsFromView.setPriceTag(isShowTitle, goods.goodsInfoVO.getReceivedPrice());
            }
        }
        //商品折扣标图标
        if (goods.goodsInfoVO.getShowDiscountRate() == 1) {
            goodsFromView.setDiscount(goods.goodsInfoVO.getDiscountRate());
        }
        goodsFromView.setTags(goods.goodsInfoVO.keyFeature, goods.goodsInfoVO.secondaryFeature, goods.goodsInfoVO.supplementaryFeature);
    }

    /**
     * Sends the new selection for one cart row. The caller has already flipped the local value, so
     * success only asks the controller to refresh discounts, while failure flips it back.
     */
    public void updateSelectStatus(CartStatus status) {
        // Captured now because the holder may be rebound to another item before the response
        // arrives.
        final NewCartGoods target = goods;
        ApiRequests.updateShoppingCartSelect(status).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> data) {
                callback.refreshDiscounts();
            }

            @Override
            public void onFailure(ErrorCode error) {
                target.goodsInfoVO.setSelection(target.goodsInfoVO.getSelection() == 1 ? 0 : 1);
                // The checkbox is redrawn only if this holder still shows the same goods; the
                // summary updates in any case, since the reverted goods still counts in it.
                if (target == goods) {
                    updateCheckBox();
                }
                callback.updateSummary();
            }
        });
    }

    /**
     * Shows the exchange header when the bean is present, and a tap on it opens the exchange info.
     * With one to five already exchanged goods, all are listed and the toggle is hidden; with
     * more, the first five show and the toggle appears. A null or empty list hides the list and
     * the toggle.
     */
    public void bindExchangeView(CanExchangeBean exchangeBean) {
        exchangeLayout.setVisibility(View.GONE);
        if (exchangeBean != null) {//商品换购信息存在
            exchangeLayout.setVisibility(View.VISIBLE);
            // The listener captures this bean, so it is set again on every bind to follow the
            // current item.
            exchangeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    priceRuleListener.showExchangeInfo(exchangeBean, false);
                }
            });
            //商品换购能兑换的说明
            exchangeIntroText.setText(exchangeBean.getThresholdInfo());

            if (exchangeBean.getAlreadyExchangeGoodsList() != null && exchangeBean.getAlreadyExchangeGoodsList().size() > 0) {//存在列表
                BaseQuickAdapter<SingleCanExchangeBean.AlreadyExchangeGoodsListBean, BaseViewHolder> adapter = new ExchangedGoodsAdapter();
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                exchangeRecycler.setLayoutManager(layoutManager);

                //根据商品数量，设置展开收起按钮显示
                if (exchangeBean.getAlreadyExchangeGoodsList().size() <= 5) {
                    exchangeRecycler.setAdapter(adapter);
                    adapter.setList(exchangeBean.getAlreadyExchangeGoodsList());
                    exchangeToggleLayout.setVisibility(View.GONE);
                } else {
                    // With, say, 7 items, subList(0, 5) shows items 0 to 4, and expanding later
                    // swaps in all 7.
                    exchangeRecycler.setAdapter(adapter);
                    adapter.setList(exchangeBean.getAlreadyExchangeGoodsList().subList(0, 5));
                    exchangeToggleLayout.setVisibility(View.VISIBLE);
                }
                exchangeRecycler.setVisibility(View.VISIBLE);
                exchangeToggleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The expanded state is read from the toggle's current text, not stored
                        // elsewhere. Each tap builds a new adapter and layout manager and switches
                        // the text and arrow between 展开 and 收起; collapsing to subList(0, 5) can
                        // only be reached after more than five items made the toggle visible.
                        if (exchangeToggleText.getText().toString().equals("展开")) {//点击展开
                            BaseQuickAdapter<SingleCanExchangeBean.AlreadyExchangeGoodsListBean, BaseViewHolder> adapter = new ExchangedGoodsAdapter();
                            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                            exchangeRecycler.setLayoutManager(layoutManager);
                            exchangeRecycler.setAdapter(adapter);
                            adapter.setList(exchangeBean.getAlreadyExchangeGoodsList());
                            exchangeToggleText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.icon_up_2), null);
                            exchangeToggleText.setText("收起");

                        } else {//点击收起
                            BaseQuickAdapter<SingleCanExchangeBean.AlreadyExchangeGoodsListBean, BaseViewHolder> adapter = new ExchangedGoodsAdapter();
                            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                            exchangeRecycler.setLayoutManager(layoutManager);
                            exchangeRecycler.setAdapter(adapter);
                            adapter.setList(exchangeBean.getAlreadyExchangeGoodsList().subList(0, 5));
                            exchangeToggleText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.icon_down_2), null);
                            exchangeToggleText.setText("展开");

                        }
                    }
                });


            } else {
                exchangeRecycler.setVisibility(View.GONE);
                exchangeToggleLayout.setVisibility(View.GONE);
            }
        } else {//商品换购信息为空，不显示
            exchangeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the exchange block's pattern for single-item gifts: hidden by default, header shown
     * when the bean exists, and at most five gifts until expanded. The adapter and layout manager
     * are created on every bind, even when nothing is shown.
     */
    public void bindGiftView(SingleGiftGoodsBean giftBean) {
        giftLayout.setVisibility(View.GONE);
        giftRecycler.setVisibility(View.GONE);
        BaseQuickAdapter<GiftGoods, BaseViewHolder> adapter = new GiftGoodsAdapter();
        giftRecycler.setLayoutManager(new LinearLayoutManager(context));
        if (giftBean != null) {
            giftLayout.setVisibility(View.VISIBLE);
            //赠品说明
            giftIntroText.setText(giftBean.getDescription());
            if (giftBean.getSingleGiftGoodsInfoList() != null && giftBean.getSingleGiftGoodsInfoList().size() > 0) {//存在列表
                if (giftBean.getSingleGiftGoodsInfoList().size() <= 5) {
                    giftRecycler.setAdapter(adapter);
                    adapter.setList(giftBean.getSingleGiftGoodsInfoList());
                    giftToggleLayout.setVisibility(View.GONE);
                } else {
                    giftRecycler.setAdapter(adapter);
                    adapter.setList(giftBean.getSingleGiftGoodsInfoList().subList(0, 5));
                    giftToggleLayout.setVisibility(View.VISIBLE);
                }
                giftRecycler.setAdapter(adapter);
                giftRecycler.setVisibility(View.VISIBLE);
                giftToggleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // As with the exchange toggle, the text 展开 means collapsed; expanding
                        // shows the full list and collapsing shows the first five.
                        if (giftToggleText.getText().toString().equals("展开")) {//点击展开
                            BaseQuickAdapter<GiftGoods, BaseViewHolder> adapter = new GiftGoodsAdapter();
                            giftRecycler.setLayoutManager(new LinearLayoutManager(context));
                            giftRecycler.setAdapter(adapter);
                            adapter.setList(giftBean.getSingleGiftGoodsInfoList());
                            giftToggleText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.icon_up_2), null);
                            giftToggleText.setText("收起");
                        } else {//点击收起
                            BaseQuickAdapter<GiftGoods, BaseViewHolder> adapter = new GiftGoodsAdapter();
                            giftRecycler.setLayoutManager(new LinearLayoutManager(context));
                            giftRecycler.setAdapter(adapter);
                            adapter.setList(giftBean.getSingleGiftGoodsInfoList().subList(0, 5));
                            giftToggleText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.icon_down_2), null);
                            giftToggleText.setText("展开");
                        }
                    }
                });


            } else {
                // Clears the adapter's data and attaches it, so the recycler keeps no rows from a
                // previous item while hidden.
                adapter.setNewData(null);
                giftRecycler.setAdapter(adapter);
                giftRecycler.setVisibility(View.GONE);
                giftToggleLayout.setVisibility(View.GONE);
            }
        } else {//商品赠品信息为空，不显示
            giftLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches each registered view by id; every branch reads goods, so bind must have run
     * first.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_dell:
            case R.id.iv_btn_dell: {
                //删除商品

                callback.deleteGoods(goods);
                // The text button and the icon share this case; the swipe menu is closed after the
                // controller is asked to delete.
                swipeLayout.smoothClose();
                break;
            }
            case R.id.tv_btn_collection: {//移入收藏夹
                collect();
                swipeLayout.smoothClose();
                break;
            }
            case R.id.iv_img:
            case R.id.ll_info_1: {//商品详情跳转
                //失效商品、带11或12标签的商品、类型130的商品不可跳转
                if (!(goods.goodsInfoVO.getGoodsStatus() == 1 || GoodsUtils2.containsLabel(labelList, 11) || GoodsUtils2.containsLabel(labelList, 12) || goods.goodsInfoVO.getItemType() == 130)) {
                    // Goods with status 1, label 11 or 12, or itemType 130 never reach here; the
                    // second argument is 1 for itemType 20 and 0 otherwise, followed by the unique
                    // id.
                    GoodsDetailActivity.start(context, goods.goodsInfoVO.getId(),
                            goods.goodsInfoVO.getItemType() == 20 ? 1 : 0, goods.goodsInfoVO.getUniqueId());
                }
                break;
            }
            case R.id.check_0: {
                // Without a controller the tap is ignored, matching updateCheckBox.
                if (callback == null) return;
                if (callback.editMode) {
                    //编辑状态
                    goods.goodsInfoVO.choice = !goods.goodsInfoVO.choice;
                    // In edit mode only the local choice flag flips; nothing is sent to the
                    // server.
                    updateCheckBox();
                    callback.updateSummary();
                } else {
                    // Outside edit mode, status-1 goods cannot change selection. The flag is
                    // flipped first, the request carries the cart id as a string with the new
                    // value 1 or 0, and the checkbox and summary update at once.
                    if (goods.goodsInfoVO.getGoodsStatus() == 1) return;
                    goods.goodsInfoVO.setSelection(goods.goodsInfoVO.getSelection() == 1 ? 0 : 1);
                    if (goods.goodsInfoVO.getSelection() == 1) {
                        updateSelectStatus(new CartStatus(goods.goodsInfoVO.getShoppingCartId() + "", 1));
                    } else {
                        updateSelectStatus(new CartStatus(goods.goodsInfoVO.getShoppingCartId() + "", 0));
                    }
                    updateCheckBox();
                    callback.updateSummary();

                }
                break;
            }
            case R.id.iv_btn_cut: {
                // Both stepper buttons and the input field refuse changes with a toast unless
                // getIsUpdateNumber is 1, and silently ignore status-1 goods.
                if (goods.goodsInfoVO.getIsUpdateNumber() != 1) {
                    //显示不能修改状态
                    ToastHelper.show(context, "该商品不能修改数量");
                    return;
                }
                //失效商品无法点击
                if (goods.goodsInfoVO.getGoodsStatus() == 1) return;
                // Empty or non-numeric text leaves num at 0, and 0 is what the calculator then
                // receives.
                int num = 0;
                try {
                    num = Integer.parseInt(numInput.getText().toString());
                } catch (Exception ignored) {
                }
                // QuantityCalculator decides the new quantity and its limits; the result is stored
                // as cartTempNumber, shown, and reported to the controller with this holder and
                // source.
                QuantityCalculator.QuantityResult res = QuantityCalculator.decrease(context, goods.goodsInfoVO, num);
                goods.goodsInfoVO.setCartTempNumber(res.quantity);
                numInput.setText("" + res.quantity);
                callback.changeQuantity(this, goods, source);
                break;
            }
            case R.id.iv_btn_add: {
                if (goods.goodsInfoVO.getIsUpdateNumber() != 1) {
                    //显示不能修改状态
                    ToastHelper.show(context, "该商品不能修改数量");
                    return;
                }
                //失效商品无法点击
                if (goods.goodsInfoVO.getGoodsStatus() == 1) return;
                int num = 0;
                try {
                    num = Integer.parseInt(numInput.getText().toString());
                } catch (Exception ignored) {
                }
                // Same flow as the decrease case, using the increase rules.
                QuantityCalculator.QuantityResult res = QuantityCalculator.increase(context, goods.goodsInfoVO, num);
                goods.goodsInfoVO.setCartTempNumber(res.quantity);
                numInput.setText("" + res.quantity);
                callback.changeQuantity(this, goods, source);
                // isHint() is read after the change, so the limit toast follows every increase
                // that leaves it above 0.
                if (goods.goodsInfoVO.isHint() > 0) {
                    ToastUtils.showLong("您已达到限购数量，超出部分将以原价计算");
                }
                break;
            }
            case R.id.et_num_in: {
                if (goods.goodsInfoVO.getIsUpdateNumber() != 1) {
                    //显示不能修改状态
                    ToastHelper.show(context, "该商品不能修改数量");
                    return;
                }
                if (goods.goodsInfoVO.getGoodsStatus() == 1) return;
                // The starting quantity and the id are captured before the dialog opens, so the
                // confirm handler can work out the direction and detect rebinding.
                int cartTempNum = goods.goodsInfoVO.getCartTempNumber();
                int goodsId = goods.goodsInfoVO.getId();
                // Casts context to Activity, so this holder needs an Activity context.
                NumInputDialog.create((Activity) context, cartTempNum, goods, new NumInputDialog.NumInputListener() {
                    @Override
                    public void onConfirm(int num) {
                        // The direction is 1 when the entered number exceeds the starting one and
                        // -1 otherwise: from 3, entering 5 gives 1, while entering 3 or 2 gives
                        // -1.
                        QuantityCalculator.QuantityResult res = QuantityCalculator.applyQuantity(context, goods.goodsInfoVO, num, num - cartTempNum > 0 ? 1 : -1);
                        // The result is applied only if the holder still shows goods with the same
                        // id; otherwise the row is left as it is.
                        if (goods != null && goods.goodsInfoVO.getId() == goodsId) {
                            goods.goodsInfoVO.setCartTempNumber(res.quantity);
                            setNumText(res.quantity);
                            callback.changeQuantity(CartGoodsViewHolder2.this, goods, source);
                        }
                        if (goods.goodsInfoVO.isHint() > 0) {
                            ToastUtils.showLong("您已达到限购数量，超出部分将以原价计算");
                        }
                    }
                }).show();
                break;
            }
            case R.id.tv_price_rule:
                //多数量采购规则
                if (goods.goodsInfoVO.getUpdateNumberPriceInfoVO() == null || goods.goodsInfoVO.getUpdateNumberPriceInfoVO().getPriceInfoVOList() == null || goods.goodsInfoVO.getUpdateNumberPriceInfoVO().getPriceInfoVOList().size() <= 1) {
                    return;
                }
                // Reached only with two or more price tiers, the same rule bindPriceRule uses for
                // the link's visibility.
                priceRuleListener.showGoodsInfo(goods.goodsInfoVO);
                break;
            case R.id.llLiveStatus:
                // The live room id is passed on as a string.
                if (goods.goodsInfoVO.getLiveRoomId() > 0) {
                    GoodsNavigator.openLiveRoom(context,goods.goodsInfoVO.getLiveRoomId()+"");
                }
                break;
            default:
                break;
        }
    }

    /**
     * priceMode 1 shows 等待揭晓 in place of the price; any other mode formats the price with
     * formatTwoDecimals. The total-saving line is hidden when getTotalProvince is zero or below,
     * and otherwise shows 共省, the formatted amount and 元.
     */
    public void bindPrice() {
        if (priceMode == 1) {
            priceText.setText("等待揭晓");
        }else {
            priceText.setText("" + PriceFormatter.formatTwoDecimals(goods.goodsInfoVO.getPrice()));
        }
        if (goods.goodsInfoVO.getTotalProvince()<=0) {
            totalSaveText.setVisibility(View.GONE);
        }else {
            totalSaveText.setVisibility(View.VISIBLE);
            totalSaveText.setText("共省" + PriceFormatter.formatTwoDecimals(goods.goodsInfoVO.getTotalProvince())+"元");
        }
    }
}
