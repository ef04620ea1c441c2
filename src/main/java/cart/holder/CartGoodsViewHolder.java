/*
 * Binds one cart goods row in a RecyclerView and handles its clicks. The constructor looks up the
 * views once and routes their clicks to onClick. bind fills the row from a NewCartGoods, calls
 * bindPrice and showPriceListTag, and sets visibility from the goods status, exchange and live
 * data. Selection changes are applied locally first and then sent through updateGoodsStatus, which
 * reloads the page on success and reverts the flag on failure. Deletion goes to the
 * CartController, favorites to addToFavorites, and the price tier and live room taps to the
 * CartView and the navigator; onClick reads the goods field, so bind must have run.
 */
package cart.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.cart.CartController;
import app.cart.CartView;
import app.core.UserStateManager;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.util2.DateUtil;
import app.util2.GoodsUtils2;
import app.util2.PriceFormatter;
import app.shop.core.util.GoodsNavigator;

import com.bumptech.glide.Glide;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.CartStatus;
import com.gardevan.yyg.bean.goods.GoodsLabel;
import com.gardevan.yyg.main.cart.bean.NewCartGoods;
import com.gardevan.yyg.main.cart.bean.NewCartGoodsPriceDetailBean;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.gardevan.yyg.views.GoodsFromView;
import com.gardevan.yyg.views.XCFlowLayout;
import com.hz.purchase.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 购物车商品 Item ViewHolder
 *
 * 管理商品项的 UI 展示、选择、删除、收藏等。
 */
public class CartGoodsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Refilled from the goods' ordinary labels on each bind. onClick reads it to block the detail
     * page for labels 11 or 12.
     */
    public List<GoodsLabel> goodsLabels = new ArrayList<>();
    public Context context;
    public CartController cartCallback;
    public CartView cartListener;
    /**
     * Adapter index given at construction. bind does not update it, and it is the value
     * confirmRemoveGoods receives.
     */
    public int position;
    /**
     * Mode 1 makes bindPrice show a placeholder instead of prices.
     */
    public int displayMode;
    /**
     * Read from the user state once, in the constructor.
     */
    public boolean superVip = false;
    /**
     * Passed straight through to confirmRemoveGoods on delete.
     */
    public List<Integer> selectedCartIds;
    public TextView invalidGoodsText;
    public MyTextView endTimeText;
    public MyTextView huangouLabel;
    public XCFlowLayout labelFlow;
    public TextView noticeText;
    public SwipeMenuLayout swipeMenu;
    public View topSpan;
    public View bottomSpan;
    public View divider;
    public ImageView deleteButton;
    public ImageView checkBox;
    public ImageView thumbnail;
    public ImageView rightLabelIcon;
    public TextView nameText;
    public TextView holderText;
    public TextView licenseText;
    public TextView modelText;
    public TextView couponText;
    public TextView companyText;
    public TextView timeText;
    public TextView priceTagText;
    public TextView priceText;
    public TextView originalPriceText;
    public TextView priceListTag;
    public LinearLayout statusLayout;
    public LinearLayout liveStatusLayout;
    public ImageView liveIcon;
    public TextView oftenBuyText;
    public LinearLayout onlinePriceLayout;
    public TextView onlinePriceText;
    public TextView xgText;
    public LinearLayout numLayout;
    public TextView numInput;
    public ImageView cutButton;
    public ImageView addButton;
    public GoodsFromView fromView;
    public TextView deleteText;
    public TextView totalSaveText;
    public TextView exchangeText;
    /**
     * Not looked up in the constructor, so bind checks it for null before hiding it.
     */
    public TextView bottomLabel;
    /**
     * Current row data, set by bind and read by the click handlers and requests.
     */
    public NewCartGoods goods;

    /**
     * 构造函数
     *
     * @param context     上下文
     * @param cartIds     购物车 ID 列表
     * @param position    商品列表索引
     * @param callback    购物车回调
     * @param itemView    商品 ItemView
     * @param listener    商品额外数据回调
     * @param displayMode 显示模式
     */
    public CartGoodsViewHolder(Context context, List<Integer> cartIds, int position, CartController callback, @NonNull View itemView, CartView listener, int displayMode) {
        super(itemView);
        this.context = context;
        cartCallback = callback;
        cartListener = listener;
        this.displayMode = displayMode;
        selectedCartIds = cartIds;
        this.position = position;
        superVip = UserStateManager.getInstance().getUserData().isSuperVip();

        invalidGoodsText=itemView.findViewById(R.id.tv_shixiao_goods);
        endTimeText=itemView.findViewById(R.id.tv_end_time);
        huangouLabel=itemView.findViewById(R.id.tv_huangou_label);
        labelFlow = itemView.findViewById(R.id.fl_label);
        noticeText= itemView.findViewById(R.id.tv_notice);
        swipeMenu= itemView.findViewById(R.id.ll_item);
        topSpan=  itemView.findViewById(R.id.v_top_span);
        bottomSpan=  itemView.findViewById(R.id.v_span_bottom);
        divider=  itemView.findViewById(R.id.view_line);
        deleteButton=  itemView.findViewById(R.id.iv_btn_dell);
        checkBox=  itemView.findViewById(R.id.check_0);

        thumbnail=  itemView.findViewById(R.id.iv_img);
        rightLabelIcon =  itemView.findViewById(R.id.tv_right_label);
        nameText=  itemView.findViewById(R.id.tv_name);
        holderText=  itemView.findViewById(R.id.tv_holder);
        licenseText=  itemView.findViewById(R.id.tv_bz);
        modelText=  itemView.findViewById(R.id.tv_model);
        // This view is searched under the swipe menu view rather than the whole item view.
        couponText=  swipeMenu.findViewById(R.id.tv_coupon_un);
        companyText=  itemView.findViewById(R.id.tv_company);
        timeText=  itemView.findViewById(R.id.tv_time);
        priceTagText=  itemView.findViewById(R.id.tv_price_tag);
        priceText=  itemView.findViewById(R.id.tv_price);
        originalPriceText=  itemView.findViewById(R.id.tv_original_price);
        priceListTag=  itemView.findViewById(R.id.tv_price_rule);
        statusLayout=  itemView.findViewById(R.id.llStatusLP);
        liveStatusLayout=  itemView.findViewById(R.id.llLiveStatus);
        liveIcon=  itemView.findViewById(R.id.ivLiveIcon);
        oftenBuyText=  itemView.findViewById(R.id.tvOftenBuy);
        onlinePriceLayout=  itemView.findViewById(R.id.llOnlinePrice);
        onlinePriceText=  itemView.findViewById(R.id.tvOnlinePrice);
        xgText=  itemView.findViewById(R.id.tv_xg);
        numLayout=  itemView.findViewById(R.id.ll_num);
        numInput=  itemView.findViewById(R.id.et_num_in);
        cutButton=  itemView.findViewById(R.id.iv_btn_cut);
        addButton=  itemView.findViewById(R.id.iv_btn_add);
        fromView=  itemView.findViewById(R.id.v_from);
        deleteText=  itemView.findViewById(R.id.tv_btn_dell);
        totalSaveText=  itemView.findViewById(R.id.tv_total_save);
        exchangeText=  itemView.findViewById(R.id.tv_num_exchange);

        // The live status row is not registered here; bind registers it only when the goods has a
        // live room.
        itemView.findViewById(R.id.ll_info_1).setOnClickListener(this::onClick);
        addButton.setOnClickListener(this::onClick);
        cutButton.setOnClickListener(this::onClick);
        numInput.setOnClickListener(this::onClick);
        deleteButton.setOnClickListener(this::onClick);
        thumbnail.setOnClickListener(this::onClick);
        deleteText.setOnClickListener(this::onClick);
        priceListTag.setOnClickListener(this::onClick);
        itemView.findViewById(R.id.tv_btn_collection).setOnClickListener(this::onClick);
    }

    public void addToFavorites() {
        // Adds this single goods id through the batch endpoint. A non-success code shows the
        // server message, and a request failure shows a network hint.
        ApiRequests.batchAddFavorites(1, Arrays.asList(goods.goodsInfoVO.getId())).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> response) {
                if (response.getCode().equals("000000")) {
                    ToastUtils2.show(context, "收藏成功");
                } else {
                    ToastUtils2.show(context, response.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.show(context, "收藏失败,请检查网络是否通畅");
            }
        });
    }

    public void bind(NewCartGoods item) {
        goods = item;
        // A reused holder may still have its swipe menu open from the previous item, so the menu
        // is closed without animation before rebinding.
        swipeMenu.quickClose();
        // Runs after goods is assigned, so its goods check passes. The checkbox therefore ends
        // disabled whenever a CartController is set.
        disableCheckBox();
        String goodsName = goods.goodsInfoVO.getName();
        nameText.setText(goodsName);
        ImageLoadUtils.loadGoodsImage(thumbnail, goods.goodsInfoVO.getThumbnail());
        if (!TextUtils.isEmpty(goods.goodsInfoVO.getMarketingAuthorizationHolder())) {
            holderText.setVisibility(View.GONE);
            String holder = "上市许可持有人:" + goods.goodsInfoVO.getMarketingAuthorizationHolder();
            holderText.setText(holder);
        } else {
            holderText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(goods.goodsInfoVO.getLicenseNumber())) {
            String licenseInfo = "" + goods.goodsInfoVO.getLicenseNumber();
            licenseText.setText(licenseInfo);
            // INVISIBLE hides the license line but keeps its space in the layout; GONE in the else
            // branch removes the space.
            licenseText.setVisibility(View.INVISIBLE);
        } else {
            licenseText.setVisibility(View.GONE);
        }
        String spec = goods.goodsInfoVO.getSpecification() + "(单位：" + goods.goodsInfoVO.getUnit() + ")";
        modelText.setText(spec);
        companyText.setText("" + goods.goodsInfoVO.getManufacturerName());
        String expiration = goods.goodsInfoVO.getExpirationDate();
        if (TextUtils.isEmpty(expiration)) {
            timeText.setText("效期：无");
            timeText.setTextColor(Color.parseColor("#666666"));
        } else {
            String expiryInfo = "效期：" + goods.goodsInfoVO.getExpirationDate();
            timeText.setText(expiryInfo);
            // Dates accepted by DateUtil.isWithinDays are shown in red. Other dates and a missing
            // date use grey.
            if (DateUtil.isWithinDays(goods.goodsInfoVO.getExpirationDate())) {
                timeText.setTextColor(Color.parseColor("#F34444"));
            } else {
                timeText.setTextColor(Color.parseColor("#666666"));
            }
        }
        if(!TextUtils.isEmpty(goods.goodsInfoVO.getGoodsStatusMsg())){
            invalidGoodsText.setText(goods.goodsInfoVO.getGoodsStatusMsg());
            invalidGoodsText.setVisibility(View.VISIBLE);
        }else{
            invalidGoodsText.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(goods.goodsInfoVO.getEndtime())){
            endTimeText.setVisibility(View.GONE);
        }else{
            endTimeText.setText("结束时间 "+goods.goodsInfoVO.getEndtime());
            endTimeText.setVisibility(View.VISIBLE);
        }
        // The row is hidden when there is no room, and onClick checks the id again before
        // navigating.
        if (goods.goodsInfoVO.getLiveRoomId() > 0) {
            liveStatusLayout.setVisibility(View.VISIBLE);
            Glide.with(MyApp.getInstance()).asGif().load(R.mipmap.icon_live_status).into(liveIcon);
            liveStatusLayout.setOnClickListener(this);
        } else {
            liveStatusLayout.setVisibility(View.GONE);
        }
        if (goods.goodsInfoVO.isOftenBuy()) {
            oftenBuyText.setVisibility(View.VISIBLE);
        } else {
            oftenBuyText.setVisibility(View.GONE);
        }
        // The 0.009 threshold treats amounts under one cent as absent: 0.005 hides the row and
        // 0.01 shows it.
        if (goods.goodsInfoVO.getOnlinePrice() > 0.009) {
            onlinePriceLayout.setVisibility(View.VISIBLE);
            onlinePriceText.setText(PriceFormatter.formatYuan(goods.goodsInfoVO.getOnlinePrice()));
        } else {
            onlinePriceLayout.setVisibility(View.GONE);
        }
        // The container is shown exactly when at least one of its three rows above (live,
        // often-buy, online price) was made visible. These conditions must stay in step with those
        // blocks.
        if (goods.goodsInfoVO.getLiveRoomId() > 0 || goods.goodsInfoVO.getOnlinePrice() > 0.009 || goods.goodsInfoVO.isOftenBuy()) {
            statusLayout.setVisibility(View.VISIBLE);
        } else {
            statusLayout.setVisibility(View.GONE);
        }
        // Cleared first because the holder is reused. Without this, labels from earlier items
        // would pile up and block detail clicks.
        goodsLabels.clear();
        if (goods.goodsInfoVO.getOrdinaryLabel() != null) {
            goodsLabels.addAll(goods.goodsInfoVO.getOrdinaryLabel());
        }
        fromView.hideDefaultViews();
        bindPrice();
        showPriceListTag(goods.goodsInfoVO.getUpdateNumberPriceInfoVO());
        // Status 1 shows the top spacer, hides the right label, coupon text and bottom label, and
        // makes the limit text invisible. Other statuses hide the spacer and show the coupon
        // message when one exists. The exchange block below decides the final quantity layout
        // visibility.
        if (goods.goodsInfoVO.getGoodsStatus() == 1) {
            numLayout.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.GONE);
            topSpan.setVisibility(View.VISIBLE);
            rightLabelIcon.setVisibility(View.GONE);
            xgText.setVisibility(View.INVISIBLE);
            if (bottomLabel != null) {
                bottomLabel.setVisibility(View.GONE);
            }
            couponText.setVisibility(View.GONE);
            resetState();
        } else {
            numLayout.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.GONE);
            topSpan.setVisibility(View.GONE);
            resetState();
            if (goods.goodsInfoVO.getNotUseCouponView() == null) {
                couponText.setVisibility(View.GONE);
            } else {
                couponText.setVisibility(View.VISIBLE);
                couponText.setText(goods.goodsInfoVO.getNotUseCouponView());
            }
        }
        fromView.setDoubleGoldTag(goods.goodsInfoVO.celebrationRate);
        // A non-zero exchange sale id shows the fixed quantity as "x" plus the count and hides the
        // steppers. Because this block runs after the status block, it overrides the quantity
        // layout visibility set there.
        if (goods.goodsInfoVO.getExchangeSaleId() != 0) {
            huangouLabel.setVisibility(View.VISIBLE);
            exchangeText.setText("x" + goods.goodsInfoVO.getQuantity());
            exchangeText.setVisibility(View.VISIBLE);
            numLayout.setVisibility(View.GONE); //不需要修改数量 所以隐藏
        } else {
            huangouLabel.setVisibility(View.GONE);
            exchangeText.setVisibility(View.GONE);
            numLayout.setVisibility(View.VISIBLE);
        }
        // The input shows the cart's temporary number, not the quantity used by the exchange
        // label.
        numInput.setText("" + goods.goodsInfoVO.getCartTempNumber());
        // Only the icons change with isUpdateNumber; the add and cut listeners stay registered
        // either way.
        if (goods.goodsInfoVO.getIsUpdateNumber() == 1) {
            cutButton.setImageResource(R.drawable.icon_cart_cut);
            addButton.setImageResource(R.drawable.icon_cart_add);
        } else {
            cutButton.setImageResource(R.drawable.icon_cart_cut_un);
            addButton.setImageResource(R.drawable.icon_cart_add_un);
        }
    }

    /**
     * 禁用复选框
     */
    public void disableCheckBox() {
        // Both guards only return. With goods and a CartController present the checkbox is
        // disabled, and this method never enables it.
        if (goods == null) {
            return;
        }
        if (cartCallback == null) {
            return;
        }
        checkBox.setEnabled(false);
    }

    /**
     * 显示价格列表按钮状态
     */
    public void showPriceListTag(NewCartGoodsPriceDetailBean bean) {

        // The tier button is shown only for two or more price entries, and a null list hides it. A
        // null bean leaves the button's previous visibility unchanged.
        if (bean != null) {
            if (bean.getPriceInfoVOList() != null) {
                if (bean.getPriceInfoVOList().size() > 1) {
                    priceListTag.setVisibility(View.VISIBLE);
                } else {
                    priceListTag.setVisibility(View.GONE);

                }

            } else {
                priceListTag.setVisibility(View.GONE);

            }

        }

    }

    public void updateGoodsStatus(CartStatus item) {
        // The goods is captured now so the failure rollback flips the flag on the item that was
        // toggled. This holds even if the holder has been rebound to another item by then.
        final NewCartGoods target = goods;
        ApiRequests.updateShoppingCartSelect(item).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> response) {
                // The cart is refreshed only on success. On failure the selection already toggled
                // locally is switched back.
                cartCallback.reloadPage();

            }

            @Override
            public void onFailure(ErrorCode error) {
                // Reverses the flip made in onClick: a selection that became 1 goes back to 0 and
                // the reverse. The summary is then recomputed.
                target.goodsInfoVO.setSelection(target.goodsInfoVO.getSelection() == 1 ? 0 : 1);
                cartCallback.updateSummary();
                ToastUtils2.show(context, "操作失败,请检查网络是否通畅");
            }
        });
    }

    public void bindPrice() {
        // Mode 1 replaces the price with a placeholder and leaves the original price text as it
        // was.
        if (displayMode == 1) {
            priceText.setText("等待揭晓");
        } else {
            priceText.setText("" + PriceFormatter.formatTwoDecimals(goods.goodsInfoVO.getPrice()));
            originalPriceText.setText(PriceFormatter.formatYuan(goods.goodsInfoVO.getOriginalPrice()));
            // OR-ing the strike-through flag keeps the other paint flags, and setting it again on
            // a repeated bind changes nothing.
            originalPriceText.setPaintFlags(originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    public void resetState() {
    }

    @Override
    public void onClick(View currentView) {
        switch (currentView.getId()) {
            case R.id.iv_img:
            case R.id.ll_info_1:
                // Goods with status 1, or goods carrying label 11 or 12, do not open the detail
                // page.
                if (goods.goodsInfoVO.getGoodsStatus() == 1 || GoodsUtils2.containsLabel(goodsLabels, 11) || GoodsUtils2.containsLabel(goodsLabels, 12)) {
                    return;
                }
                // Item type 20 is passed to the detail page as 1, and every other type as 0.
                int itemType = goods.goodsInfoVO.getItemType() == 20 ? 1 : 0;
                GoodsDetailActivity.start(context, goods.goodsInfoVO.getId(), itemType, goods.goodsInfoVO.getUniqueId());
                break;
            case R.id.check_0:
                if (cartCallback == null) {
                    return;
                }
                // In edit mode only the local choice flag toggles and no request is sent. This
                // flag is separate from the selection that is sent to the server.
                if (cartCallback.editMode) {
                    goods.goodsInfoVO.choice = !goods.goodsInfoVO.choice;
                    disableCheckBox();
                    cartCallback.updateSummary();
                } else {
                    if (goods.goodsInfoVO.getGoodsStatus() == 1) {
                        return;
                    }
                    // The selection is flipped before the request so the summary updates at once.
                    // For example, selection 1 becomes 0 and CartStatus(cart id, 0) is sent;
                    // updateGoodsStatus undoes the flip if the request fails.
                    goods.goodsInfoVO.setSelection(goods.goodsInfoVO.getSelection() == 1 ? 0 : 1);
                    if (goods.goodsInfoVO.getSelection() == 1) {
                        CartStatus status = new CartStatus("" + goods.goodsInfoVO.getShoppingCartId(), 1);
                        updateGoodsStatus(status);
                    } else {
                        CartStatus status = new CartStatus("" + goods.goodsInfoVO.getShoppingCartId(), 0);
                        updateGoodsStatus(status);
                    }
                    disableCheckBox();
                    cartCallback.updateSummary();
                }
                break;
            case R.id.iv_btn_dell:
            case R.id.tv_btn_dell:
                // The swipe menu closes with animation after the removal is handed to the
                // controller with the position captured at construction.
                cartCallback.confirmRemoveGoods(selectedCartIds, position, goods.goodsInfoVO.getId());
                swipeMenu.smoothClose();

                break;
            case R.id.tv_btn_collection:
                addToFavorites();
                swipeMenu.smoothClose();
                break;
            case R.id.tv_price_rule:
                if (goods.goodsInfoVO.getUpdateNumberPriceInfoVO() != null) {
                    if (
                            goods.goodsInfoVO.getUpdateNumberPriceInfoVO().getPriceInfoVOList() != null) {
                        // Uses the same more-than-one-entry rule as showPriceListTag, so the
                        // dialog opens only when the button could be visible.
                        if (goods.goodsInfoVO.getUpdateNumberPriceInfoVO().getPriceInfoVOList().size() > 1) {
                            cartListener.showGoodsInfo(goods.goodsInfoVO);
                            break;
                        }
                    }
                }
                break;
            case R.id.llLiveStatus:
                if (goods.goodsInfoVO.getLiveRoomId() > 0) {
                    // The room id is passed to the navigator as a string.
                    GoodsNavigator.openLiveRoom(context, "" + goods.goodsInfoVO.getLiveRoomId());
                }
                break;
            default:
                break;
        }

    }
}
