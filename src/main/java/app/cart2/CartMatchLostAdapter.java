/*
 * Shows groups of invalid match goods. Each CasualPartInvalid row may show its activity name and
 * nests a CartMatchInvalidGoodsAdapter for its goods in an inner RecyclerView.
 */
package app.cart2;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.main.cart.bean.CartMatchVerify;
import com.hz.purchase.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CartMatchLostAdapter extends BaseQuickAdapter<CartMatchVerify.CasualPartInvalid, BaseViewHolder> {
    public CartMatchLostAdapter(@Nullable List<CartMatchVerify.CasualPartInvalid> data) {
        super(R.layout.item_cart_match_lost, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CartMatchVerify.CasualPartInvalid item) {

        // localType 1 hides the activity info block. Any other value shows it and fills it with
        // casualName.
        if (item.localType==1){
            helper.setGone(R.id.llActiveInfo,true);
        }else{
            helper.setGone(R.id.llActiveInfo,false);
            helper.setText(R.id.tvContent,item.casualName);
        }

        RecyclerView rvGoods=helper.getView(R.id.rvGoods);

        // A new inner adapter is created on each bind, so a recycled row never shows the previous
        // group's goods.
        CartMatchInvalidGoodsAdapter adapter=new CartMatchInvalidGoodsAdapter(item.casualInvalidGoodsList);
        rvGoods.setAdapter(adapter);
    }


}
