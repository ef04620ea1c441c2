/*
 * Binds a GoodsItem into a horizontal-list card, filling the same fields as the grid cell,
 * labelling the market price "suggested price", and tinting an add button by stock and price type.
 * Both the add button and the card container are registered for child clicks, so the owning
 * adapter's listener can tell them apart by view id, as RecommendAdapter does.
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

public class HorizontalGoodsAdapter extends BaseQuickAdapter<GoodsItem, BaseViewHolder> {

    private Context context;

    public HorizontalGoodsAdapter(Context context, @Nullable List<GoodsItem> data) {
        super(R.layout.item_join_recyc1_goods, data);
        this.context = context;
        addChildClickViewIds(R.id.iv_btn_add,R.id.cv_lyout);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GoodsItem item) {
        getContext();

        // The image source is tried in order: getImg, then the first thumbnail of getList,
        // otherwise the drawable is cleared so a recycled card does not show the previous item's
        // picture.
        if (item.getImg() != null) {
            ImageLoadUtils.loadGoodsImage((ImageView) helper.getView(R.id.iv_img), item.getImg());
        }else if(item.getList()!=null && item.getList().size()>0){
            ImageLoadUtils.loadGoodsImage((ImageView) helper.getView(R.id.iv_img), item.getList().get(0).getThumbnail());
        }else {
            ((ImageView) helper.getView(R.id.iv_img)).setImageDrawable(null);
        }

        helper.setText(R.id.tv_name, item.getName());

        helper.setText(R.id.tv_model, item.getSpecification());

        String sellingPrice = item.getSellingPrice();
        int priceType = PriceFormatter.getPriceType(sellingPrice);
        // Only the two special price types get fixed text; any other type prints the selling-price
        // string as is.
        if (priceType==PriceFormatter.TYPE_FIXED){
            helper.setText(R.id.tv_price,"定价中");
        }else if (priceType == PriceFormatter.TYPE_ALLY){
            helper.setText(R.id.tv_price,"加盟可见");
        } else {
            helper.setText(R.id.tv_price, item.getSellingPrice());
        }

        TextView tvSuggestPrice = (TextView)helper.getView(R.id.tv_suggest_price);
        // The null check guards the unboxing in the comparison; INVISIBLE keeps the card layout
        // stable when the price is hidden.
        if(item.getMarketPrice() != null && item.getMarketPrice() > 0){
            tvSuggestPrice.setVisibility(View.VISIBLE);
            tvSuggestPrice.setText("建议价"+PriceFormatter.formatYuan(item.getMarketPrice()));
        }else {
            tvSuggestPrice.setVisibility(View.INVISIBLE);
        }




        ImageView iv_quehuo = (ImageView) helper.getView(R.id.iv_quehuo);

        // Quantity zero or below shows the out-of-stock overlay; the explicit else matters because
        // views are reused.
        if (item.getQuantity() > 0) {
            iv_quehuo.setVisibility(View.GONE);
        } else {
            iv_quehuo.setVisibility(View.VISIBLE);
        }

        ImageView iv_btn_add = (ImageView) helper.getView(R.id.iv_btn_add);
        // The enabled icon needs both stock and price type 0, the same two conditions
        // RecommendAdapter checks before posting a buy event, so the icon matches what a tap will
        // do.
        if (item.getQuantity() > 0 && PriceFormatter.getPriceType(item.getSellingPrice()) == 0) {
            iv_btn_add.setImageResource(R.drawable.icon_list_goods_add);
        } else {
            iv_btn_add.setImageResource(R.drawable.icon_list_goods_add_un);
        }

    }
}
