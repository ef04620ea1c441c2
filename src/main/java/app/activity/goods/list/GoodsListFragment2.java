/*
 * Shows a refreshable, pageable list of goods from the promotion activity query. The list is
 * filtered by a category taken from the fragment arguments plus keyword and filter fields, which
 * the setters change before reloading. onPageLoaded requests one page and passes its goods list,
 * an empty list or null to onDataLoaded. onBindItem fills each row, using getPriceType to choose
 * the tag, the price source and the colors. The context stored by onAttach is read during binding
 * and by both click handlers: a row tap opens goods details, and an add-button tap opens a buy
 * dialog only for in-stock goods whose selling price PriceFormatter classifies as type 0.
 */
package app.activity.goods.list;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.PageList;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.gardevan.yyg.views.GoodsImgFromView;
import com.hz.purchase.R;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.list.RefreshListFragment;
import app.loadstate.LoadStateHelper;
import app.framework.core.ui.toast.ToastUtils2;
import app.util2.GoodsUtils2;
import app.util2.PriceFormatter;
import app.util.TimeUtils;
import f.h.a.l.adapter.ItemViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import java.util.ArrayList;

public class GoodsListFragment2 extends RefreshListFragment {
    /**
     * Null until onAttach runs; onItemClick returns early while it is null.
     */
    public Context context;
    public String keyword; //查询关键字
    /**
     * Filled from the "cateType" argument in onCreate and sent with each page request; it stays 0
     * without arguments.
     */
    public int cateType;
    public int filterType; //过滤类型

    /**
     * Putting the category in the arguments Bundle lets onCreate read it back, also after the
     * system recreates the fragment.
     */
    public static GoodsListFragment2 newInstance(int cateType) {
        Bundle args = new Bundle();
        GoodsListFragment2 fragment = new GoodsListFragment2();
        args.putInt("cateType", cateType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemType(int position) {
        // A single layout serves every position.
        return R.layout.item_119_chinese_goods;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, int position) {
        // Items arrive as GoodsItem from onPageLoaded, and getPriceType accepts them as Goods.
        GoodsItem goods = (GoodsItem)getItem(position);

        //商品图片
        ImageLoadUtils.loadGoodsImage((ImageView) holder.findView(R.id.iv_icon), goods.getImg());
        //无货遮罩
        if (goods.getQuantity() > 0) {
            // Visibility is set in both branches because holders are recycled and may still show
            // the mask from another row.
            holder.findView(R.id.iv_stock_status).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.iv_stock_status).setVisibility(View.VISIBLE);
        }
        // One value, 0, 1 or 2, decides the tag, which price field is shown and the price colors.
        int priceType = this.getPriceType(goods);
        GoodsImgFromView vFrom = (GoodsImgFromView) holder.findView(R.id.v_from);
        vFrom.hideTags();
        // The tags are cleared and then only the tag for this price type is shown, without a
        // preferential percent.
        vFrom.showTag0(priceType);
        //设置商品标签
        holder.findView(R.id.iv_label_jp).setVisibility(GoodsUtils2.hasLabel(goods, "6") ? View.VISIBLE : View.GONE);
        holder.findView(R.id.iv_label_jm).setVisibility(GoodsUtils2.hasLabel(goods, "8") ? View.VISIBLE : View.GONE);
        holder.findView(R.id.iv_label_jc).setVisibility(GoodsUtils2.hasLabel(goods, "21") ? View.VISIBLE : View.GONE);
        holder.findView(R.id.iv_label_gjm).setVisibility(!TextUtils.isEmpty(goods.getNationalDrugCode()) ? View.VISIBLE : View.GONE);

        //商品名称
        holder.setText2(R.id.tv_name, goods.getName());
        //规格信息
        if (TextUtils.isEmpty(goods.getStandard())){
            holder.setText2(R.id.tv_standard, "");
        }else {
            holder.setText2(R.id.tv_standard, goods.getStandard());
        }
        // A missing specification or unit is printed as "null" by string concatenation.
        holder.setText2(R.id.tv_model, goods.getSpecification()+"(单位："+goods.getUnit()+")");
        //生产企业
        holder.setText2(R.id.tv_company, goods.getManufacturerName());
        //效期
        holder.setText2(R.id.tv_time, "效期："+(TextUtils.isEmpty(goods.getExpirationDate()) ? "无" : goods.getExpirationDate()));
        TextView timeText = (TextView) holder.findView(R.id.tv_time);
        // On the first bind, the view's original colors are cached under its own id as the tag
        // key. Later binds restore them for dates outside the window, so a recycled view drops an
        // earlier highlight.
        if (timeText.getTag(R.id.tv_time) == null) {
            timeText.setTag(R.id.tv_time, timeText.getTextColors());
        }
        // An empty date is displayed as 无 yet still goes through TimeUtils for the highlight
        // decision.
        if (TimeUtils.isWithinDays(goods.getExpirationDate())) {
            timeText.setTextColor(context.getResources().getColor(R.color.ff5));
        } else {
            timeText.setTextColor((ColorStateList) timeText.getTag(R.id.tv_time));
        }

        //商品价格
        TextView priceText = (TextView) holder.findView(R.id.tv_price);
        String price = "";
        // Example: with priceType 1, a preview price of 0.0 does not pass > 0.009, so the selling
        // price string is used; 8.0 shows "8.0". Type 0 always takes the preview price and type 2
        // the selling price.
        switch (priceType){
            case 0:
                price = goods.getPreviewPrice() + "";
                break;
            case 1:
                if(goods.getPreviewPrice() > 0.009){
                    price = goods.getPreviewPrice() + "";
                }else{
                    //销售价格
                    price = goods.getSellingPrice();
                }
                break;
            case 2:
                //销售价格
                price = goods.getSellingPrice();
                break;
        }
        // Special price types replace the number with placeholder text; anything else is formatted
        // as yuan.
        if (PriceFormatter.getPriceType(price) == PriceFormatter.TYPE_FIXED) {
            priceText.setText("定价中");
        } else if (PriceFormatter.getPriceType(price) == PriceFormatter.TYPE_ALLY) {
            priceText.setText("加盟可见");
        } else {
            priceText.setText(PriceFormatter.formatYuanString(price));
        }

        //原价
        TextView oriPriceText = (TextView) holder.findView(R.id.tv_original_price);
        // Sets the strike-through bit on the view's Paint by OR, keeping the other flags, so
        // repeated binds leave it set.
        oriPriceText.getPaint().setFlags(oriPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The original price is hidden when it is null or at most 0.009.
        if (goods.getRetailPrice() != null && goods.getRetailPrice() > 0.009) {
            oriPriceText.setVisibility(View.VISIBLE);
            oriPriceText.setText(PriceFormatter.formatYuan(goods.getRetailPrice()));
        } else {
            oriPriceText.setVisibility(View.GONE);
        }

        //券后价格
        TextView couponPriceText = (TextView) holder.findView(R.id.tv_coupon_after_price);
        if (TextUtils.isEmpty(goods.getCouponSectionPrice())) {
            couponPriceText.setVisibility(View.GONE);
        } else {
            couponPriceText.setVisibility(View.VISIBLE);
            // Unlike the VIP-aware rows elsewhere, the prefix here is always the plain coupon
            // wording.
            couponPriceText.setText("券后 " + goods.getCouponSectionPrice());
        }

        //加号按钮
        ImageView btnAdd = (ImageView) holder.findView(R.id.iv_btn_add);
        // Relies on the selling price, not on priceType; onBuyClick repeats this test, so the icon
        // state matches whether a tap opens the dialog.
        if (goods.getQuantity() > 0 && PriceFormatter.getPriceType(goods.getSellingPrice()) == 0) {
            btnAdd.setImageResource(R.drawable.icon_list_goods_add);
        } else {
            btnAdd.setImageResource(R.drawable.icon_list_goods_add_un);
        }

        //设置标签
        if (priceType == 0) {
            holder.findView(R.id.tv_price_tag).setVisibility(View.VISIBLE);
            holder.findView(R.id.tv_coupon_after_price).setBackgroundResource(R.drawable.bg_119_coupon_price);
            priceText.setTextColor(Color.parseColor("#6C29E8"));
        } else {
            holder.findView(R.id.tv_price_tag).setVisibility(View.GONE);
            holder.findView(R.id.tv_coupon_after_price).setBackgroundResource(R.drawable.bg_coupon_price);
            priceText.setTextColor(Color.parseColor("#F34444"));
        }

        // Lets taps on the add button reach the child click listener registered in onPostInit.
        holder.addChildClickListeners(R.id.iv_btn_add);
    }

    @Override
    public void onPostInit() {
        super.onPostInit();

        // Uses the activity-specific layout for the empty state.
        setLoadHelper(new LoadStateHelper() {
            @Override
            public int getEmptyLayoutId() {
                return R.layout.base_default_empty_119;
            }
        });

        // Only a ClassicsHeader gets the accent color; any other header is left untouched.
        RefreshHeader refreshHeader = refreshListView.getSmartRefreshLayout().getRefreshHeader();
        if (refreshHeader instanceof ClassicsHeader) {
            ((ClassicsHeader)refreshHeader).setAccentColor(Color.parseColor("#ffffff"));
        }

        //设置透明背景
        refreshListView.getSmartRefreshLayout().setBackgroundColor(Color.parseColor("#00000000"));
        setListBackground(Color.parseColor("#00000000"));

        // Row taps go to onItemClick; taps on registered child views such as the add button go to
        // onBuyClick.
        getAdapter().setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        getAdapter().setOnItemChildClickListener((adapter, view, position) -> onBuyClick(adapter, view, position));
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onPageLoaded(int pageIndex) {
        // Keyword, category and filter are read at call time, so setter changes apply to the next
        // page; the two 0 arguments are fixed.
        ApiRequests.queryPromotionActivity(keyword, cateType, filterType, 0, pageIndex, 0).execute(new HttpCallback<ResponseData<PageList<GoodsItem>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                // A network failure reports the requested page with no data.
                GoodsListFragment2.this.onDataLoaded(pageIndex, null);
                ToastUtils2.show(getContext(), "查询失败,请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<PageList<GoodsItem>> data) {
                // A matching code without content reports an empty list. A non-matching code
                // reports null, as the network failure path does, and shows the server message.
                if (data.getCode().equals("000000")) {
                    if (data.getContent() != null) {
                        GoodsListFragment2.this.onDataLoaded(pageIndex, data.getContent().getList());
                    } else {
                        GoodsListFragment2.this.onDataLoaded(pageIndex, new ArrayList<GoodsItem>());
                    }
                } else {
                    GoodsListFragment2.this.onDataLoaded(pageIndex, null);
                    ToastUtils2.show(getContext(), data.getMessage());
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Binding reads resources from it, and the buy dialog needs it to be an Activity.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, cateType stays 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.cateType = bundle.getInt("cateType");
        }
    }

    public int getPriceType(Goods goods) {
        // Example: activity state 2 returns 0 and state 1 returns 1; any other state, 0 included,
        // returns 2.
        switch (goods.getActivity119Ing()) {
            case 1:
                return 1;
            case 2:
                return 0;
            default:
                return 2;
        }
    }

    /**
     * 设置过滤类型
     * @param filterType
     */
    public void setFilterType(int filterType){
        // The field is assigned before reload() so a request issued from it sees the new filter.
        this.filterType = filterType;
        reload();
    }

    /**
     * 设置查询关键字
     * @param keyword
     */
    public void setKeyword(String keyword){
        // The field is assigned before reload() so a request issued from it sees the new keyword.
        this.keyword = keyword;
        reload();
    }

    private void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        //跳转到商品详情页
        if (position < getAllData().size()) {
            if (null == context) {
                return;
            }
            GoodsItem goods = (GoodsItem) getItem(position);
            GoodsDetailActivity.startWithGoods(context, goods);
        }
    }

    private void onBuyClick(RecyclerView.Adapter adapter, View view, int position) {
        //弹出加购弹窗
        if (position < getAllData().size()) {
            // A context that is null or not an Activity stops the dialog from opening.
            if (!(context instanceof Activity)) {
                return;
            }

            Goods goods = (GoodsItem)getItem(position);
            // When stock is zero or the selling price has a special type, nothing happens,
            // matching the disabled icon.
            if (goods.getQuantity() > 0 && PriceFormatter.getPriceType(goods.getSellingPrice()) == 0) {
                // srcType is written onto the list item itself before the dialog gets it.
                goods.srcType = 1;
                MainBuyGoodsDialog dialog = new MainBuyGoodsDialog((Activity)context, goods);
                dialog.show();
            }
        }
    }
}
