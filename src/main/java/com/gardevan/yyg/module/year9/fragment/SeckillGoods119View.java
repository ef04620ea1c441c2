/*
 * Shows a non-paging list of flash-sale goods and drives each row's buy button from three codes on
 * the item: going status, cart status and legality status. bindViewHolder fills the row and sets
 * the button's text, background and enabled state. Button taps reach onItemClick through the
 * adapter listener set in initLoadView. onItemClick either shows a toast or calls addToCart.
 * addToCart marks the item as in progress and refreshes the list before the request, then writes
 * the server's answer back into the item and refreshes again. Clicks are stamped and compared with
 * getCurrentTime, which is the device clock plus serverTimeOffset.
 */
package com.gardevan.yyg.module.year9.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.base.list.YygBaseListView;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.goods.FlashGoods;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.loadstate.LoadStateHelper;
import app.util2.PriceFormatter;
import app.util.TimeUtils;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.adapter.ItemViewHolder;
import app.toast.ToastUtils;

/**
 * 描述: 秒杀商品 View
 */
public class SeckillGoods119View extends YygBaseListView {

    /**
     * 服务器时间偏移
     */
    public long serverTimeOffset;

    public SeckillGoods119View(Context context) {
        super(context);
    }

    public SeckillGoods119View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeckillGoods119View(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Always false, so the list is never extended by paging.
     */
    @Override
    public boolean canLoadMore() {
        return false;
    }

    /**
     * Empty, so this view requests no page of its own.
     */
    @Override
    public void loadData(int currentPage) {
    }

    @Override
    public int getItemLayoutId(int pos) {
        return R.layout.item_119_seckill_goods;
    }

    @Override
    public void bindViewHolder(ItemViewHolder holder, int pos) {
        // Every item is cast to FlashGoods, so an item of any other type throws ClassCastException
        // here.
        FlashGoods data = (FlashGoods) getItem(pos);

        // Only the first entry of the list is used as the thumbnail; when the list is empty the
        // image view is not loaded at all.
        if (data.getList().size() > 0) {
            // 图片
            ImageLoadUtils.loadImage((ImageView) holder.findView(R.id.iv_img),
                    data.getList().get(0).thumbnail);
        }
        // 商品名称
        holder.setText2(R.id.tv_name, "" + data.getName());
        // 生产商
        holder.setText2(R.id.tv_company, "" + data.getManufacturerName());
        // 商品规格
        holder.setText2(R.id.tv_model, "规格:" + data.getSpecification());

        // 商品效期
        TextView tvTime = (TextView) holder.findView(R.id.tv_time);
        // A null or empty date shows "无" in white; otherwise the date is shown and turns red when
        // TimeUtils.isWithinDays accepts it.
        if (TextUtils.isEmpty(data.getExpirationDate())) {
            tvTime.setText("效期:无");
            tvTime.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tvTime.setText("效期:" + data.getExpirationDate());
            if (TimeUtils.isWithinDays(data.getExpirationDate())) {
                tvTime.setTextColor(Color.parseColor("#F34444"));
            } else {
                tvTime.setTextColor(Color.parseColor("#ffffff"));
            }

        }
        // 当前剩余库存
        holder.setText2(R.id.tv_sum_num, "库存:" + data.getQuantity());
        // 每次最大购买量
        holder.setText2(R.id.tv_sum_singe, "" + data.getMaximum());
        // 地区
        holder.setText2(R.id.tv_area, "地区:" + data.getDesc());
        // 进度
        ProgressBar progress = (ProgressBar) holder.findView(R.id.progress);
        // The bar gets remaining stock as a share of total scaled to 10000, e.g. quantity 30 and
        // total 120 give 30*10000/120 = 3000. A zero total yields 0 instead of dividing by zero.
        // The math is int, so quantity*10000 must stay within Integer.MAX_VALUE (quantity up to
        // 214748).
        progress.setProgress(data.getTotal() == 0 ? 0 : data.getQuantity() * 10000 / data.getTotal());
        // 秒杀价
        holder.setText2(R.id.tv_price, PriceFormatter.formatIfNumeric(data.getPrice()));
        // 原价
        TextView tvPriceCost = (TextView) holder.findView(R.id.tv_price_cost);
        // 加个删除横线
        tvPriceCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Formatted original price, drawn with the strike-through flag set on the line above.
        tvPriceCost.setText(PriceFormatter.formatOriginalPrice(data.getOriginalPrice()));

        // Registers the buy button for child clicks on every bind, so the adapter listener from
        // initLoadView receives its taps.
        holder.addChildClickListeners(R.id.tv_btn_buy);

        // 按钮状态处理
        TextView tvBtnBuy = (TextView) holder.findView(R.id.tv_btn_buy);
        // Going status 0 means not started, 1 running and 2 ended; any other value leaves the
        // button as it was.
        switch (data.getGoingStatus()) {
            case 0:
                // 待开始
                tvBtnBuy.setEnabled(false);
                tvBtnBuy.setText("即将开始");
                tvBtnBuy.setBackgroundResource(R.drawable.icon_119_seckill_btn_buy_0);
                break;
            // While running, the button state depends on the cart and legality codes and is set by
            // setBtnStatus.
            case 1:
                // 开始中
                setBtnStatus(data, tvBtnBuy);
                break;
            case 2:
                // 已结束
                tvBtnBuy.setEnabled(false);
                tvBtnBuy.setText("已结束");
                tvBtnBuy.setBackgroundResource(R.drawable.icon_119_seckill_btn_buy_2);
                break;
            default:
                break;
        }
    }

    /**
     * 设置按钮状态
     *
     * @param data     商品信息
     * @param tvBtnBuy 按钮View
     */
    public void setBtnStatus(FlashGoods data, TextView tvBtnBuy) {
        // 购物车状态：0 可抢购 1 已抢购 2 抢购中
        switch (data.getCartBasketStatus()) {
            // This is the only case that can enable the button.
            case 0:
                // Stock is checked before legality, so a sold-out item shows "已售罄" whatever its
                // legality code is. With stock left, legality 2 to 5 each disable the button with
                // their own label, and any other value, including 1, enables it.
                if (data.getQuantity() > 0) {
//                    合法状态 1：合法，2：仅限于终端，3：资质过期，4：限购 5：无资质
                    if (data.getLegalityStatus() == 2) {
                        tvBtnBuy.setEnabled(false);
                        tvBtnBuy.setText("仅限终端");
                        tvBtnBuy.setBackgroundResource(R.drawable.icon_119_seckill_btn_buy_2);
                    } else if (data.getLegalityStatus() == 3) {
                        tvBtnBuy.setEnabled(false);
                        tvBtnBuy.setText("资质失效");
                        tvBtnBuy.setBackgroundResource(R.drawable.icon_119_seckill_btn_buy_2);
                    } else if (data.getLegalityStatus() == 4) {
                        tvBtnBuy.setEnabled(false);
                        tvBtnBuy.setText("限购");
                        tvBtnBuy.setBackgroundResource(R.drawable.icon_119_seckill_btn_buy_2);
                    } else if (data.getLegalityStatus() == 5) {
                        tvBtnBuy.setEnabled(false);
                        tvBtnBuy.setText("无资质");
                        tvBtnBuy.setBackgroundResource(R.drawable.icon_119_seckill_btn_buy_2);
                    } else {
                        // 可抢购
                        tvBtnBuy.setEnabled(true);
                        tvBtnBuy.setText("立即抢购");
                        tvBtnBuy.setBackgroundResource(R.drawable.icon_119_seckill_btn_buy_1);

                    }
                } else {
                    // 已售罄
                    tvBtnBuy.setEnabled(false);
                    tvBtnBuy.setText("已售罄");
                    tvBtnBuy.setBackgroundResource(R.drawable.icon_119_seckill_btn_buy_2);
                }
                break;
            // Already bought: the button stays disabled.
            case 1:
                // 已抢购
                tvBtnBuy.setEnabled(false);
                tvBtnBuy.setText("已抢购");
                tvBtnBuy.setBackgroundResource(R.drawable.icon_119_seckill_btn_buy_2);
                break;
            // Status 2 is set by addToCart while its request is in flight.
            case 2:
                // 抢购中
                tvBtnBuy.setEnabled(false);
                tvBtnBuy.setText("抢购中");
                tvBtnBuy.setBackgroundResource(R.drawable.icon_119_seckill_btn_buy_2);
                break;
            // An unknown cart status leaves the button unchanged.
            default:
                break;
        }
    }

    @Override
    public void initLoadView() {
        // The base setup runs first. The empty layout is then replaced and the data background
        // set.
        super.initLoadView();
        // 重新设置默认的空数据布局
        setLoad(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.base_default_empty_119;
            }
        });
        // An alpha of 00 makes the data area fully transparent.
        setDataBackgroundColor(Color.parseColor("#00000000"));

        // 按钮点击监听
        getAdapter().setChildClickListener((adapter, child, pos) -> {
            // 抢购
            onItemClick(adapter, child, pos);
        });

    }


    /**
     * 获取当前时间,补齐时间差
     *
     * @return 返回服务器当前时间
     */
    public long getCurrentTime() {
        // Device time shifted by the offset, e.g. local 1000 ms plus offset 250 gives 1250.
        return System.currentTimeMillis() + serverTimeOffset;
    }

    /**
     * Only this setter changes the offset in this view.
     */
    public void setdTime(long serverTimeOffset) {
        this.serverTimeOffset = serverTimeOffset;
    }

    /**
     * 按钮点击处理
     */
    private void onItemClick(RecyclerView.Adapter adapter, View child, int pos) {
        // Picks an action from the cart code, then the legality code. Only cart 0 with legality 1
        // starts a purchase.
        FlashGoods data = (FlashGoods) getItem(pos);
        if (data.getCartBasketStatus() == 1) {
            ToastUtils.show(getContext(), "已抢购");
        } else if (data.getCartBasketStatus() == 0) {
            // 防止连续点击
            if (getCurrentTime() - data.getClickTime() < 600) {
                // Tap within 600 ms of the last stamped purchase is refused, e.g. stamp 10000 and
                // now 10400 give 400 < 600. The stamp still matters after a fast failure resets
                // the status to 0.
                ToastUtils.show(getContext(), "抢购中...");
                return;
            }
//            合法状态 1：合法，2：仅限于终端，3：资质过期，4：限购 5：无资质
            if (data.getLegalityStatus() == 1) {
                // 合法直接抢购
                data.setClickTime(getCurrentTime());
                // The stamp is written before the request starts, so the debounce window opens at
                // the tap.
                addToCart(data);
            } else {
                // Legality 5 and any value not 1 to 4 fall through to "无资质".
                if (data.getLegalityStatus() == 2) {
                    ToastUtils.show(getContext(), "仅限终端");
                } else if (data.getLegalityStatus() == 3) {
                    ToastUtils.show(getContext(), "资质失效");
                } else if (data.getLegalityStatus() == 4) {
                    ToastUtils.show(getContext(), "限购");
                } else {
                    ToastUtils.show(getContext(), "无资质");
                }
            }

        } else {
            // Any other cart code, such as 2 while a request is pending, only shows a toast.
            ToastUtils.show(getContext(), "抢购中...");
        }
    }

    /**
     * Setting status 2 and refreshing before the request shows "抢购中" on a disabled button. Further
     * taps reach the pending branch of onItemClick.
     */
    public void addToCart(FlashGoods goods) {
        goods.setCartBasketStatus(2);
        refreshAdapter();
        // The per-purchase maximum is sent as the quantity, along with the goods id and flash-sale
        // id.
        ApiRequests.addFlashSaleToCart(goods.getGoodsId(), goods.getMaximum(), goods.getFlashSaleInfoId())
                .execute(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        // On failure the status goes back to 0, so the button can be tapped again.
                        ToastUtils.show(getContext(), "加入购物车失败,请检查网络是否通畅");
                        goods.setCartBasketStatus(0);
                        refreshAdapter();

                    }

                    @Override
                    public void onSuccess(ResponseData<String> response) {
                        // Only "000000" counts as success. The content string then carries the
                        // result code.
                        if (response.getCode().equals("000000")) {
//                            购物车状态：0 可抢购 1 已抢购 2 抢购中
                            if ("0".equals(response.getContent())) {
                                // Quantity 0 makes setBtnStatus render "已售罄" on the refresh below.
                                goods.setCartBasketStatus(0);
                                goods.setQuantity(0);
                                ToastUtils.show(getContext(), "已售罄");

                            } else if ("1".equals(response.getContent())) {
                                // Status 1 keeps the button disabled as "已抢购" from now on.
                                goods.setCartBasketStatus(1);
                                ToastUtils.show(getContext(), "抢购成功");

                            } else if ("2".equals(response.getContent())) {
                                // Codes 2 to 5 mirror the legality labels and reset the status to
                                // 0.
                                goods.setCartBasketStatus(0);
                                ToastUtils.show(getContext(), "仅限终端");

                            } else if ("3".equals(response.getContent())) {
                                goods.setCartBasketStatus(0);
                                ToastUtils.show(getContext(), "资质失效");

                            } else if ("4".equals(response.getContent())) {
                                goods.setCartBasketStatus(0);
                                ToastUtils.show(getContext(), "限购");
                            } else if ("5".equals(response.getContent())) {
                                goods.setCartBasketStatus(0);
                                ToastUtils.show(getContext(), "无资质");
                            } else {
                                // Any other content resets the status and shows the server's
                                // message.
                                goods.setCartBasketStatus(0);
                                ToastUtils.show(getContext(), response.getMessage());
                            }
                            // One refresh covers every branch above.
                            refreshAdapter();
                        } else {
                            // A non-success code resets the status and shows the server's message.
                            goods.setCartBasketStatus(0);
                            refreshAdapter();
                            ToastUtils.show(getContext(), response.getMessage());
                        }
                    }
                });
    }

}
