/*
 * Renders each AdvUnit as a titled row holding a nested horizontal list of its goods, built with a
 * fresh HorizontalGoodsAdapter on every bind. Taps on a goods card open GoodsDetailActivity. Taps
 * on its add button either post a GoodsWithTag event on the default EventBus or show a toast
 * explaining why the goods cannot be bought. Units with no goods collapse their row entirely.
 */
package app.join.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.common.AdvUnit;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.hz.purchase.R;

import app.bean.wrapper.GoodsWithTag;
import app.util2.PriceFormatter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class RecommendAdapter extends BaseQuickAdapter<AdvUnit, BaseViewHolder> {

    private Context context;

    public RecommendAdapter(Context context, @Nullable List<AdvUnit> data) {
        // The row layout holds the title, the container ll_item and the nested RecyclerView
        // rv_dianzhang_recommend.
        super(R.layout.fragment_join_recyclerview_1, data);
        this.context = context;

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AdvUnit item) {
        if (item.getItems() != null && item.getItems().size() > 0) {
            // A new adapter and layout manager are created on every convert, replacing whatever
            // the recycled row held before; positions in the nested list therefore index
            // item.getItems() directly.
            BaseQuickAdapter<GoodsItem, BaseViewHolder> shougu = new HorizontalGoodsAdapter(context, item.getItems());

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            RecyclerView recommend = helper.getView(R.id.rv_dianzhang_recommend);
            recommend.setLayoutManager(linearLayoutManager);
            recommend.setAdapter(shougu);
            //推荐
            helper.setText(R.id.tv_recommend, item.getName());
            helper.getView(R.id.tv_recommend).setVisibility(View.VISIBLE);
            // Both views are made visible again because a recycled row may have been collapsed by
            // the else branch.
            helper.getView(R.id.ll_item).setVisibility(View.VISIBLE);


            // The listener captures this unit's item, so position always refers to the same list
            // the nested adapter was built from.
            shougu.setOnItemChildClickListener( new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_btn_add:
                            // Checks run in order: buyable first, then stock, then the
                            // franchise-only price type. For example, an out-of-stock item with a
                            // TYPE_ALLY price gets the no-stock toast, not the franchise one.
                            if (item.getItems().get(position).getQuantity() > 0 && PriceFormatter.getPriceType(item.getItems().get(position).getSellingPrice()) == 0) {
                                //跳过去买
                                EventBus.getDefault().post(new GoodsWithTag(item.getItems().get(position), "JoinChildNewActivity"));
                            } else if (item.getItems().get(position).getQuantity() <= 0) {
                                ToastUtils.showShort( "当前商品无库存");
                            } else if(PriceFormatter.getPriceType(item.getItems().get(position).getSellingPrice()) == PriceFormatter.TYPE_ALLY) {
                                ToastUtils.showShort( "亲，加盟用户才有资格购买哟！");
                            } else {
                                // Reached when the item is in stock but its price type is neither
                                // 0 nor TYPE_ALLY, such as TYPE_FIXED.
                                ToastUtils.showShort("此商品不能加入购物车");
                            }
                            break;
                        case R.id.cv_lyout:
                            //商品详情页
                            GoodsDetailActivity.startWithGoods(context, item.getItems().get(position));


                            break;
                        default:
                            break;
                    }
                }
            });

        } else {

            LinearLayout ll_item = helper.getView(R.id.ll_item);

            // GONE rather than INVISIBLE removes the empty unit's space from the outer list.
            helper.getView(R.id.tv_recommend).setVisibility(View.GONE);
            ll_item.setVisibility(View.GONE);


        }
    }


}
