/*
 * Binds a waybill's goods entries to list rows showing the name, formatted selling price,
 * quantity, specification, manufacturer and a picture.
 */
package app.waybill.inspection.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.common.WaybillItem;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.util2.PriceFormatter;

import java.util.List;

public class WaybillGoodsAdapter2 extends BaseQuickAdapter<WaybillItem.GoodsInfoListBean, BaseViewHolder> {

    public Context context;

    public WaybillGoodsAdapter2(Context context, @Nullable List<WaybillItem.GoodsInfoListBean> data) {
        super(R.layout.item_waybill_goods_list, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, WaybillItem.GoodsInfoListBean item) {
        // The quantity gets an x prefix, so 3 shows as x3; PriceFormatter.formatYuanString formats
        // the price.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, PriceFormatter.formatYuanString(item.getSellingPrice()))
                .setText(R.id.tv_num, "x" + item.getQuantity())
                .setText(R.id.tv_model, item.getSpecification())
                .setText(R.id.tv_company, item.getManufacturer());
        // Image loading is handed to ImageLoadUtils with the row's icon view and the goods
        // picture.
        ImageLoadUtils.loadGoodsImage((ImageView) helper.getView(R.id.iv_icon), item.getPicture());
    }
}
