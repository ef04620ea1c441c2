/*
 * Renders a section title between two decorative icons, above a two-column staggered grid of
 * products taken from the section's localAsyncGoods. The constructor picks the icons and title
 * colour from sectionType and sets up a FlowGoodsAdapter. Its child clicks either try to open the
 * buy dialog for a product or open the product's detail screen. bind only updates the title and
 * the grid's data or visibility. It starts no loading, so the products must already be on the
 * section.
 */
package app.home.holder;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import anet.channel.util.Utils;

import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.dialog.MainBuyGoodsDialog;
import com.gardevan.yyg.module.goods.GoodsDetailActivity;
import com.hz.purchase.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.home.hot.SpacingDecoration;
import app.area.adapter.FlowGoodsAdapter;
import app.util2.PriceFormatter;
import app.util2.DensityUtils;
import app.framework.core.ui.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public class IconGoodsHolder extends RecyclerView.ViewHolder {
    public Activity activity;
    public int sectionType;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public TextView title;
    public FlowGoodsAdapter goodsAdapter;
    public RecyclerView goodsList;

    public IconGoodsHolder(View itemView, int sectionType) {
        super(itemView);
        this.sectionType = sectionType;
        // The item view's context must be an Activity. It is kept for the dialog, toasts and
        // detail screen launched from clicks.
        activity = (Activity) itemView.getContext();
        leftIcon = itemView.findViewById(R.id.ivLeft);
        rightIcon = itemView.findViewById(R.id.ivRight);
        title = itemView.findViewById(R.id.tvTitle);
        goodsList = itemView.findViewById(R.id.rvGoods);
        if(sectionType==3){
            leftIcon.setImageResource(R.mipmap.icon_area_2_left);
            rightIcon.setImageResource(R.mipmap.icon_area_2_left);
            title.setTextColor(Color.parseColor("#2693FF"));
        }else{
            leftIcon.setImageResource(R.mipmap.icon_area_1_left);
            rightIcon.setImageResource(R.mipmap.icon_area_1_left);
            title.setTextColor(Color.parseColor("#A66A11"));
        }
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // 10 dp is converted to pixels once and passed to the grid's spacing decoration.
        final int spacing = DensityUtils.dpToPx(goodsList.getContext(), 10f);
        goodsList.setLayoutManager(layoutManager);
        goodsList.addItemDecoration(new SpacingDecoration(Utils.context, spacing));
        goodsAdapter = new FlowGoodsAdapter(new ArrayList<>());
        goodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so this is the product in the
                // tapped cell.
                Goods item = goodsAdapter.getData().get(position);
                int viewId = view.getId();
                // Only the add button and the whole item are handled; taps on any other child view
                // do nothing.
                if(viewId==R.id.iv_btn_add){
                    // The buy dialog opens only when stock is positive and PriceFormatter
                    // classifies the selling price as type 0. Otherwise a toast explains why,
                    // checked in order: no stock first, then the TYPE_ALLY price type (only
                    // franchise members may buy), then a generic cannot-add-to-cart message.
                    if(item.getQuantity()>0&&PriceFormatter.getPriceType(item.getSellingPrice())==0){
                        MainBuyGoodsDialog selectSizeDialog = new MainBuyGoodsDialog(activity, item);
                        selectSizeDialog.show();
                    }else{
                        if(item.getQuantity()<=0){
                            ToastUtils2.showToast(activity, "当前商品无库存");
                        }else {
                            if (PriceFormatter.getPriceType(item.getSellingPrice()) == PriceFormatter.TYPE_ALLY) {
                                ToastUtils2.showToast(activity, "亲，加盟用户才有资格购买哟！");
                            }else{
                                ToastUtils2.showToast(activity, "此商品不能加入购物车");
                            }
                        }
                    }
                }else if(viewId==R.id.ll_item){
                    //去单品详情
                    GoodsDetailActivity.startWithGoods(activity, item);
                }
            }
        });
        goodsList.setAdapter(goodsAdapter);
    }
    public void bind(GoodsItem section) {
        if(TextUtils.isEmpty(section.getName())){
            title.setText("");
        }else{
            title.setText(section.getName());
        }
        List<GoodsItem> localAsyncGoods = section.localAsyncGoods;
        // With no goods, the grid is hidden and its adapter data is not touched. With goods, the
        // adapter is given the section's own list instance.
        if(localAsyncGoods!=null && localAsyncGoods.size()>0){
            goodsList.setVisibility(View.VISIBLE);
            goodsAdapter.setNewInstance(section.localAsyncGoods);
        }else{
            goodsList.setVisibility(View.GONE);
        }
    }
}
