/*
 * Binds each GoodsItem into a grid cell, filling image, name, specification, a price label chosen
 * by PriceFormatter's price type, an optional retail price and an out-of-stock overlay. Only the
 * cell container cv_lyout is registered for child clicks, and the listener that handles them is
 * attached by whoever owns the adapter.
 */
package app.join.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.util2.PriceFormatter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GridGoodsAdapter extends BaseQuickAdapter<GoodsItem, BaseViewHolder> {

    private Context context;

    public GridGoodsAdapter(Context context, @Nullable List<GoodsItem> data) {
        // The row layout is fixed here, and the list may be null, which BaseQuickAdapter accepts
        // as the initial data.
        super(R.layout.item_new_join_recyc_goods, data);
        this.context = context;
        addChildClickViewIds(R.id.cv_lyout);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GoodsItem item) {
        getContext();

        // 加载图片
        if (item.getImg() != null) {
            // getImg wins, then the first thumbnail from getList. With neither, the image is
            // cleared.
            ImageLoadUtils.loadGoodsImage((ImageView) helper.getView(R.id.iv_img), item.getImg());
        }else if(item.getList()!=null && item.getList().size()>0){
            ImageLoadUtils.loadGoodsImage((ImageView) helper.getView(R.id.iv_img), item.getList().get(0).getThumbnail());
        }else {
            ((ImageView) helper.getView(R.id.iv_img)).setImageDrawable(null);
        }

        // 标题
        helper.setText(R.id.tv_name, item.getName());
        // 规格
        helper.setText(R.id.tv_model, item.getSpecification());

        // 加盟价、定价
        String sellingPrice = item.getSellingPrice();
        // The type is derived from the raw selling-price string, so the same string decides both
        // which label is shown and whether it is shown verbatim.
        int priceType = PriceFormatter.getPriceType(sellingPrice);
        if (priceType==PriceFormatter.TYPE_FIXED){
            // TYPE_FIXED replaces the number with "pricing in progress" and TYPE_ALLY with
            // "visible to franchisees"; any other type shows the selling-price string unchanged.
            helper.setText(R.id.tv_price,"定价中");
        }else if (priceType == PriceFormatter.TYPE_ALLY){
            helper.setText(R.id.tv_price,"加盟可见");
        } else {
            helper.setText(R.id.tv_price, item.getSellingPrice());
        }

        // 零售价
        TextView tvSuggestPrice = (TextView)helper.getView(R.id.tv_suggest_price);
        // The market price is boxed, so the null check must run before the comparison unboxes it;
        // zero or negative also hides the label.
        if(item.getMarketPrice() != null && item.getMarketPrice() > 0){
            tvSuggestPrice.setVisibility(View.VISIBLE);
            tvSuggestPrice.setText("零售价"+PriceFormatter.formatYuan(item.getMarketPrice()));
        }else {
            // INVISIBLE rather than GONE keeps the label's space, so cells with and without a
            // retail price keep the same height.
            tvSuggestPrice.setVisibility(View.INVISIBLE);
        }

        // 缺货蒙层
        ImageView iv_quehuo = (ImageView) helper.getView(R.id.iv_quehuo);
        // Both branches set visibility because recycled cells keep the state of the last item
        // bound to them; a quantity of zero or less shows the overlay.
        if (item.getQuantity() > 0) {
            iv_quehuo.setVisibility(View.GONE);
        } else {
            iv_quehuo.setVisibility(View.VISIBLE);
        }

    }
}
