/*
 * Shows a single-column, refreshable and paged list of discounted goods below a header with two
 * radio groups. Checking a radio button stores a discountType or zone code in a field and calls
 * reload(). Every page request in onPageLoaded reads both fields, so a filter takes effect from
 * the next load. Results go to the base list through requestData, and GoodsViewHolder reads them
 * back with getItem when it binds a row. Tapping a row opens goods detail; tapping the add button
 * opens a buy dialog when stock is above zero, and a successful add marks the item as in the cart
 * and calls refresh().
 */
package app.goods.promotion;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import f.h.a.l.adapter.ItemViewHolder;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.list.RefreshListFragment;
import app.loadstate.LoadStateHelper;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ImageLoadUtils;
import app.util2.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 促销商品列表
 */
public class DiscountGoodsFragment extends RefreshListFragment {
    //促销类型
    public int discountType = 0;
    //专区
    public int zone = 0;

    @Override
    public int getListColumn() {
        return 1;
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    /**
     * Every row reports view type 0, so vtype is ignored and each row gets a GoodsViewHolder built
     * from the discount item layout.
     */
    @Override
    public ItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int vtype) {
        return new GoodsViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_list_goods_activit_discount, parent, false));
    }

    /**
     * The cast holds because createItemViewHolder only ever creates GoodsViewHolder instances.
     */
    @Override
    public void onBindItem(ItemViewHolder holder, int position) {
        ((GoodsViewHolder)holder).bind(position);
    }

    /**
     * Inflates the filter header. Both listeners follow the same pattern: write a field, then call
     * reload(), so the next onPageLoaded request carries the new value.
     */
    @Override
    public View createHeaderView(ViewGroup parent) {
        View view= LayoutInflater.from(getContext()).inflate(R.layout.layout_activit_discount_top, parent,false);
        RadioGroup RgType =view.findViewById(R.id.rg_type);
        RadioGroup RgZone=view.findViewById(R.id.rg_zq);
        RgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Mapping: rb_1 gives 0, rb_2 gives 1 and rb_3 gives 3. The codes are sent as they
                // are to the request. An id matching none of the buttons leaves discountType
                // unchanged but still reloads.
                if(i==R.id.rb_1){
                    discountType=0;
                }else if(i==R.id.rb_2){
                    discountType=1;
                }else if(i==R.id.rb_3){
                    discountType=3;
                }
                reload();
            }
        });
        RgZone.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The zone codes are not consecutive: rb_zq_1 to rb_zq_5 give 0, 1, 4, 7 and 8. An
                // unmatched id keeps the previous zone.
                if (i==R.id.rb_zq_1){
                    zone = 0;
                }else if (i==R.id.rb_zq_2){
                    zone = 1;
                }else if (i==R.id.rb_zq_3){
                    zone = 4;
                }else if (i==R.id.rb_zq_4){
                    zone = 7;
                }else if (i==R.id.rb_zq_5){
                    zone = 8;
                }
                reload();
            }
        });
        return view;
    }

    @Override
    public void onPageLoaded(int page) {
        // Sends the page with the current zone and discountType. The empty string and the two
        // trailing zeros are fixed arguments here.
        ApiRequests.createDiscountActivityListRequest(
                page, "", zone, discountType,0, 0).enqueue(new HttpCallback<ResponseData<PageList<GoodsItem>>>() {
            @Override
            public void onSuccess(ResponseData<PageList<GoodsItem>> result) {
                // Only the success code yields data. A success with null content is treated as the
                // user being outside the activity: a toast is shown and the host activity is
                // closed, and requestData is not called.
                if(result.getCode().equals("000000")){
                    if(result.getContent()!=null){
                        requestData(page, result.getContent().getList());
                    }else {
                        ToastUtils2.show(getContext(),"不在该活动范围内");
                        getActivity().finish();
                    }
                } else {
                    // On an error code, the page still goes back to requestData with null in place
                    // of a list, followed by a toast with the server message.
                    requestData(page, null);
                    ToastUtils2.show(getContext(), result.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode error) {
                // A network failure is handled like an error code: the page is returned with a
                // null list and a connectivity toast is shown.
                requestData(page, null);
                ToastUtils2.show(getContext(), "查询失败,请检查网络是否通畅");
            }
        });
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * Runs the base setup first, then sets the grey list background. It installs a load-state
     * helper whose empty view reuses the shared empty layout but replaces the hint with a no-goods
     * message.
     */
    @Override
    public void onPostInit() {
        super.onPostInit();
        //设置背景色
        setListBackground(Color.parseColor("#f1f2f6"));
        setLoadHelper(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.layout_base_empty;
            }

            @Override
            public void bindEmptyView(View root, boolean isButton, Object tag) {
                super.bindEmptyView(root, isButton, tag);
                TextView tvHint = root.findViewById(R.id.tv_hint);
                tvHint.setText("暂无相关商品~");
            }
        });
    }

    /**
     * Holds the views of one goods row. The goods field is reassigned on every bind, and onClick
     * and markInCart act on it, so a click refers to the item bound last. There is no tagView15;
     * tv_tag_15 is never looked up.
     */
    public class GoodsViewHolder extends ItemViewHolder implements View.OnClickListener {
        public GoodsItem goods;
        public TextView tagView1, tagView2, tagView3, tagView4, tagView5, tagView6, tagView7, tagView8, tagView9, tagView10, tagView11, tagView12, tagView13, tagView14, tagView16, tagView17, tagView18;
        public ImageView iconImage, videoTagImage, addButton;
        public TextView stockTag, specialPrice, cartStatus, nameText, companyText, modelText, timeText, couponPrice, sellingPrice, retailPrice;
        public LinearLayout couponLayout;
        public View spanView;

        /**
         * Looks up every row view once, so bind only sets values and visibility.
         */
        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            spanView = itemView.findViewById(R.id.v_span);
            tagView1 = itemView.findViewById(R.id.tv_tag_1);
            tagView2 = itemView.findViewById(R.id.tv_tag_2);
            tagView3 = itemView.findViewById(R.id.tv_tag_3);
            tagView4 = itemView.findViewById(R.id.tv_tag_4);
            tagView5 = itemView.findViewById(R.id.tv_tag_5);
            tagView6 = itemView.findViewById(R.id.tv_tag_6);
            tagView7 = itemView.findViewById(R.id.tv_tag_7);
            tagView8 = itemView.findViewById(R.id.tv_tag_8);
            tagView9 = itemView.findViewById(R.id.tv_tag_9);
            tagView10 = itemView.findViewById(R.id.tv_tag_10);
            tagView11 = itemView.findViewById(R.id.tv_tag_11);
            tagView12 = itemView.findViewById(R.id.tv_tag_12);
            tagView13 = itemView.findViewById(R.id.tv_tag_13);
            tagView14 = itemView.findViewById(R.id.tv_tag_14);
            tagView16 = itemView.findViewById(R.id.tv_tag_16);
            tagView17 = itemView.findViewById(R.id.tv_tag_17);
            tagView18 = itemView.findViewById(R.id.tv_tag_18);
            iconImage = itemView.findViewById(R.id.iv_icon);
            videoTagImage = itemView.findViewById(R.id.iv_video_tag);
            stockTag = itemView.findViewById(R.id.tv_stock_tag);
            specialPrice = itemView.findViewById(R.id.tv_119_price);
            cartStatus = itemView.findViewById(R.id.tv_cart_status);
            nameText = itemView.findViewById(R.id.tv_name);
            companyText = itemView.findViewById(R.id.tv_company);
            modelText = itemView.findViewById(R.id.tv_model);
            timeText = itemView.findViewById(R.id.tv_time);
            couponLayout = itemView.findViewById(R.id.ll_coupon);
            couponPrice = itemView.findViewById(R.id.tv_price_coupon);
            sellingPrice = itemView.findViewById(R.id.tv_price);
            retailPrice = itemView.findViewById(R.id.tv_price_cost);
            // ORs the strikethrough flag into the existing paint flags, so any flags already set
            // are kept.
            retailPrice.getPaint().setFlags(retailPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            addButton = itemView.findViewById(R.id.iv_btn_add);
            // Only v_btn_item and iv_btn_add get this holder as their click listener. onClick
            // tells them apart by id, and anything other than the add button counts as the row.
            View itemButton = itemView.findViewById(R.id.v_btn_item);
            itemButton.setOnClickListener(this);
            addButton.setOnClickListener(this);


        }

        public void bind(int position) {
            // The spacer v_span is shown only above the first row (position 0) and hidden on every
            // other row.
            if (position == 0) {
                spanView.setVisibility(View.VISIBLE);
            } else {
                spanView.setVisibility(View.GONE);
            }
            // Fetched from the base list's data by position and kept for the click handlers.
            goods = (GoodsItem) getItem(position);


            //商品图片
            ImageLoadUtils.loadGoodsImage(iconImage, goods.getImg());

            // The video tag is always hidden in this list.
            videoTagImage.setVisibility(View.GONE);
            //名称
            nameText.setText(goods.getName());
            //厂商
            companyText.setText(goods.getManufacturerName());
            //规格
            modelText.setText("规格：" + goods.getSpecification());

            //已添加
            if (goods.getIsInCart() == 1) {
                // Only the value 1 counts as in the cart; any other value hides the marker.
                cartStatus.setVisibility(View.VISIBLE);
            } else {
                cartStatus.setVisibility(View.GONE);
            }
            //设置有效期
            if (TextUtils.isEmpty(goods.getExpirationDate())) {
                // TextUtils.isEmpty covers both null and an empty string, and either one hides the
                // expiry line.
                timeText.setVisibility(View.GONE);
            } else {
                timeText.setVisibility(View.VISIBLE);
                timeText.setText("效期：" + goods.getExpirationDate());
            }
            //设置库存
            if (goods.getStockNum() > 0) {
                // A stock of 0 or below shows the out-of-stock tag and the greyed add icon.
                // onClick checks the same condition before opening the buy dialog.
                stockTag.setVisibility(View.GONE);
                addButton.setImageResource(R.drawable.icon_list_goods_add);
            } else {
                stockTag.setVisibility(View.VISIBLE);
                addButton.setImageResource(R.drawable.icon_list_goods_add_un);
            }
            //设置标签
            List<String> tagStringList = new ArrayList<>();
            // tagStringList is created empty just above, so each of these checks is false and
            // every tag view is hidden. tagView10 is shown again further down.
            tagView1.setVisibility(tagStringList.contains("1") ? View.VISIBLE : View.GONE);
            tagView2.setVisibility(tagStringList.contains("2") ? View.VISIBLE : View.GONE);
            tagView3.setVisibility(tagStringList.contains("3") ? View.VISIBLE : View.GONE);
            tagView4.setVisibility(tagStringList.contains("4") ? View.VISIBLE : View.GONE);
            tagView5.setVisibility(tagStringList.contains("5") ? View.VISIBLE : View.GONE);
            tagView6.setVisibility(tagStringList.contains("6") ? View.VISIBLE : View.GONE);
            tagView7.setVisibility(tagStringList.contains("7") ? View.VISIBLE : View.GONE);
            tagView8.setVisibility(tagStringList.contains("8") ? View.VISIBLE : View.GONE);
            tagView9.setVisibility(tagStringList.contains("9") ? View.VISIBLE : View.GONE);
            tagView10.setVisibility(tagStringList.contains("10") ? View.VISIBLE : View.GONE);
            tagView11.setVisibility(tagStringList.contains("11") ? View.VISIBLE : View.GONE);
            tagView12.setVisibility(tagStringList.contains("12") ? View.VISIBLE : View.GONE);
            tagView13.setVisibility(tagStringList.contains("13") ? View.VISIBLE : View.GONE);
            tagView14.setVisibility(tagStringList.contains("14") ? View.VISIBLE : View.GONE);
            tagView16.setVisibility(tagStringList.contains("16") ? View.VISIBLE : View.GONE);
            tagView17.setVisibility(tagStringList.contains("17") ? View.VISIBLE : View.GONE);
            tagView18.setVisibility(tagStringList.contains("18") ? View.VISIBLE : View.GONE);


            // The coupon block is hidden first and shown again below only when the coupon-after
            // price is positive.
            couponLayout.setVisibility(View.GONE);

            //价格
            sellingPrice.setText(PriceFormatter.normalizePrice(goods.getSellingPrice()));
            // specialPrice is filled from getPreferentialPercent rather than from a price getter.
            specialPrice.setText(PriceFormatter.formatOptionalDecimals(goods.getPreferentialPercent()));
            //标签
            tagView10.setVisibility(View.VISIBLE);
            // Every discount row shows tagView10 with this fixed label, overriding the hide
            // applied above.
            tagView10.setText("折扣");
            //零售价
            if (goods.getRetailPrice() != null && goods.getRetailPrice() > 0.009) {
                // The price is shown only when it is non-null and above 0.009. For example, 0 or
                // 0.005 hides it, while 0.01 shows it. doubleValue unboxes the number for
                // formatting.
                retailPrice.setVisibility(View.VISIBLE);
                retailPrice.setText(PriceFormatter.formatYuan(goods.getRetailPrice().doubleValue()));
            } else {
                retailPrice.setVisibility(View.GONE);
            }
            //券后价
            if (goods.getCouponAfterPrice() > 0.00) {
                // The value must be strictly positive; 0.00 or less hides the whole coupon block.
                couponLayout.setVisibility(View.VISIBLE);
                couponPrice.setText(PriceFormatter.formatYuan(goods.getCouponAfterPrice()));
            } else {
                couponLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            // The add button does nothing when stock is 0 or less. Otherwise the dialog's boolean
            // result is passed to markInCart.
            if (view.getId() == R.id.iv_btn_add) {
                if (goods.getStockNum() > 0){
                    new MainBuyGoodsDialog(getActivity(), goods, result -> markInCart(result)).show();
                }
            } else {
                //打开商品详情
                GoodsDetailActivity.startWithGoods(getContext(), goods);
            }
        }

        /**
         * A failed add leaves the row unchanged. A successful add sets isInCart to 1, which bind
         * reads to show the cart marker, and then calls refresh().
         */
        private void markInCart(boolean success) {
            if (success) {
                goods.setIsInCart(1);
                refresh();
            }
        }
    }

    /**
     * The arguments bundle is empty, so both filters start at 0 and change only through the
     * header.
     */
    public static DiscountGoodsFragment newInstance() {
        Bundle args = new Bundle();
        DiscountGoodsFragment fragment = new DiscountGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
