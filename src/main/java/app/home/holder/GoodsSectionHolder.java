/*
 * Renders a home-page section as a header (background, title, subtitle, more button) over a row of
 * up to four goods. The constructor wires views, a spacing decoration and click listeners, and
 * applies one of three colour-and-background schemes chosen by sectionType. bind stores the
 * section in goodsItem, then either shows goods already kept in its localAsyncGoods or clears the
 * row and starts a GoodsListLoader. The loader calls onItemLoaded, which shows the result only if
 * the same section is still bound. Both paths go through showGoods, which caps the list at four.
 */
package app.home.holder;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.GoodsItem;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.home.sale.GoodsListLoader;
import app.area.adapter.AreaGoodsAdapter3;
import app.util2.TextDrawableUtils;
import app.util2.DensityUtils;
import app.shop.core.util.GoodsNavigator;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodsSectionHolder extends RecyclerView.ViewHolder implements GoodsListLoader.ItemCallback {
    public GoodsItem goodsItem;
    /**
     * Used only as the Context source for the dp conversion in the item decoration.
     */
    public ConstraintLayout rootLayout;
    public AreaGoodsAdapter3 goodsAdapter;
    public View defaultBg;
    public ImageView bgImage;
    public TextView title;
    public TextView subtitle;
    public TextView moreButton;
    public RecyclerView goodsList;

    public GoodsSectionHolder(View itemView, int sectionType) {
        super(itemView);
        rootLayout = itemView.findViewById(R.id.clRoot);
        defaultBg = itemView.findViewById(R.id.vBgDefault);
        bgImage = itemView.findViewById(R.id.ivBg);
        title = itemView.findViewById(R.id.tvTitle);
        subtitle = itemView.findViewById(R.id.tvTitle2);
        moreButton = itemView.findViewById(R.id.tvBtnMore);

        goodsList = itemView.findViewById(R.id.rvGoods);
        goodsList.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item except the first gets a 6 dp left gap, so gaps fall between items and
                // the row starts flush. For example, four items get offsets of 0, 6, 6 and 6 dp.
                int position = parent.getChildAdapterPosition(view);
                if (position != 0){
                    outRect.left = DensityUtils.dpToPx(rootLayout.getContext(), 6f);
                }else{
                    outRect.left = 0;
                }
            }
        });
        goodsAdapter = new AreaGoodsAdapter3();
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            onGoodsItemClick(itemView, adapter, view, position);
        });
        goodsList.setAdapter(goodsAdapter);
        // Taps on vBtnScan and on any goods cell both open the section itself, not the tapped
        // product, and only when targetType is positive.
        itemView.findViewById(R.id.vBtnScan).setOnClickListener(v -> {
            onScanClick(itemView, v);
        });

        // Three schemes: 3 has its own text colour, arrow and default background. Type 2 and every
        // other value share the text colour and arrow but use different default backgrounds.
        if(sectionType==3){
            title.setTextColor(Color.parseColor("#2693FF"));
            subtitle.setTextColor(Color.parseColor("#2693FF"));
            moreButton.setTextColor(Color.parseColor("#2693FF"));
            TextDrawableUtils.setRightDrawable(moreButton, R.mipmap.icon_area_right_2, 14, 14);
            defaultBg.setBackgroundResource(R.drawable.bg_area_card_goods_1_qx);
        }else if(sectionType==2){
            title.setTextColor(Color.parseColor("#A66A11"));
            subtitle.setTextColor(Color.parseColor("#A66A11"));
            moreButton.setTextColor(Color.parseColor("#A66A11"));
            TextDrawableUtils.setRightDrawable(moreButton, R.mipmap.icon_area_right_1, 14, 14);
            defaultBg.setBackgroundResource(R.drawable.bg_area_card_goods_1_bj);
        }else{
            title.setTextColor(Color.parseColor("#A66A11"));
            subtitle.setTextColor(Color.parseColor("#A66A11"));
            moreButton.setTextColor(Color.parseColor("#A66A11"));
            TextDrawableUtils.setRightDrawable(moreButton, R.mipmap.icon_area_right_1, 14, 14);
            defaultBg.setBackgroundResource(R.drawable.bg_area_card_goods_1);
        }
    }

    private void onGoodsItemClick(View itemView, BaseQuickAdapter adapter, View view, int position) {
        if(goodsItem!=null){
            if(goodsItem.getTargetType()>0){
                GoodsNavigator.dispatchGoodsItem(itemView.getContext(), goodsItem);
            }
        }
    }
    private void onScanClick(View itemView, View v) {
        if(goodsItem!=null){
            if(goodsItem.getTargetType()>0){
                GoodsNavigator.dispatchGoodsItem(itemView.getContext(), goodsItem);
            }
        }
    }

    @Override
    public void onItemLoaded(GoodsItem section) {
        // The identity check drops results that arrive after the holder was rebound to another
        // section. The loaded goods are read from section.localAsyncGoods rather than passed in
        // separately.
        if(goodsItem==section){
            showGoods(section.localAsyncGoods);
        }
    }

    public void bind(GoodsItem section) {
        goodsItem = section;
        if(TextUtils.isEmpty(section.getBackgroundImg())){
            defaultBg.setVisibility(View.VISIBLE);
            bgImage.setVisibility(View.GONE);
        }else{
            defaultBg.setVisibility(View.GONE);
            bgImage.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(bgImage, section.getBackgroundImg());
        }
        if(section.getTargetType()>0){
            moreButton.setVisibility(View.VISIBLE);
        }else{
            moreButton.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(section.getName())){
            title.setText("");
        }else{
            title.setText(section.getName());
        }
        if(TextUtils.isEmpty(section.getTitle())){
            subtitle.setText("");
        }else{
            subtitle.setText(section.getTitle());
        }
        // A null list means no loaded goods are stored on this section yet. An empty but non-null
        // list is shown as an empty row without reloading.
        List<GoodsItem> localAsyncGoods = section.localAsyncGoods;
        if(localAsyncGoods==null){
            showGoods(new ArrayList<>());
            //获取商品接口
            if(section.getItems().size()>0){
                // A load starts only when the section has items, using the first item's apiParams.
                // This holder is the callback, so the result arrives in onItemLoaded.
                new GoodsListLoader(section, section.getItems().get(0).apiParams, this).load(0, 4);
            }
        }else{
            showGoods(localAsyncGoods);
        }
    }
    public final void showGoods(List<GoodsItem> goodsList){
        // Null and empty lists both clear the row. Longer lists are cut to their first four, so 6
        // goods show indices 0 to 3.
        if(goodsList!=null && goodsList.size()>0){
            //展示商品
            if(goodsList.size()>4){
                goodsAdapter.setNewData(goodsList.subList(0, 4));
            }else{
                goodsAdapter.setNewData(goodsList);
            }
        }else{
            goodsAdapter.setNewData(new ArrayList<>());
        }
    }
}
