/*
 * Shows up to five tappable images, each standing for one sub-topic of the bound section at
 * indices 0 to 4. bind stores the section and loads each image from the first item of its
 * sub-topic. Images 4 and 5 are shown only when sub-topic 3 has data. A tap goes through
 * openSubTopic, which dispatches the sub-topic's first item and can fall back to the sub-topic
 * itself.
 */
package app.home.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.GoodsItem;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.shop.core.util.GoodsNavigator;

public class ImageRowHolder extends RecyclerView.ViewHolder {
    /**
     * Set by bind. bindImage and openSubTopic read it without a null check, so they depend on bind
     * having run with a non-null item.
     */
    public GoodsItem section;
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    public ImageView image4;
    public ImageView image5;

    public ImageRowHolder(View itemView) {
        super(itemView);
        image1 = itemView.findViewById(R.id.ivImg1);
        image2 = itemView.findViewById(R.id.ivImg2);
        image3 = itemView.findViewById(R.id.ivImg3);
        image4 = itemView.findViewById(R.id.ivImg4);
        image5 = itemView.findViewById(R.id.ivImg5);

        image1.setOnClickListener(v -> {
            onImage1Click(v);
        });
        image2.setOnClickListener(v -> {
            onImage2Click(v);
        });
        image3.setOnClickListener(v -> {
            onImage3Click(v);
        });
        image4.setOnClickListener(v -> {
            onImage4Click(v);
        });
        image5.setOnClickListener(v -> {
            onImage5Click(v);
        });
    }

    /**
     * Each image handler maps to a fixed sub-topic index, from image1 at 0 through image5 at 4.
     */
    private void onImage1Click(View view) {
        openSubTopic(0);
    }

    private void onImage2Click(View view) {
        openSubTopic(1);
    }

    private void onImage3Click(View view) {
        openSubTopic(2);
    }

    private void onImage4Click(View view) {
        openSubTopic(3);
    }

    private void onImage5Click(View view) {
        openSubTopic(4);
    }
    public final void bindImage(ImageView imageView, int index){
        // A missing sub-topic, or one with no items, leaves the view visible with its bitmap
        // cleared, so a recycled view shows no earlier picture. Otherwise the first item's image
        // is loaded, with icon_default_adv as both placeholder and error image.
        if(section.getSubTopic().size()>index){
            GoodsItem imageSub = section.getSubTopic().get(index);
            if(imageSub.getItems()!=null&&imageSub.getItems().size()>0){
                ImageLoadUtils.loadImageWithPlaceholder(imageView,
                        imageSub.getItems().get(0).getImg(),
                        R.drawable.icon_default_adv, R.drawable.icon_default_adv);
                imageView.setVisibility(View.VISIBLE);
            }else{
                //占位图
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageBitmap(null);
            }
        }else{
            //占位图
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(null);
        }
    }

    public void bind(GoodsItem item) {
        this.section = item;
        // A null item, or an emptyData of 1, leaves all five views as they were.
        if(item!=null){
            if(item.emptyData != 1){
                bindImage(image1, 0);
                bindImage(image2, 1);
                bindImage(image3, 2);
                bindImage(image4, 3);
                bindImage(image5, 4);

                //根据下标3的子专题是否有数据，确定是否展示 image4、image5
                if(section.getSubTopic().size()>3 && section.getSubTopic().get(3).emptyData ==0){
                    image4.setVisibility(View.VISIBLE);
                    image5.setVisibility(View.VISIBLE);
                }else{
                    image4.setVisibility(View.GONE);
                    image5.setVisibility(View.GONE);
                }
            }
        }
    }

    public final void openSubTopic(int subTopicIndex){
        // Indices past the end of the sub-topic list are ignored. Short-circuiting means the first
        // item is dispatched only when items exist. If there are none, or dispatching returns zero
        // or less, the sub-topic itself is dispatched instead.
        if(section.getSubTopic().size()>subTopicIndex){
            GoodsItem goodsItem = section.getSubTopic().get(subTopicIndex);
            if(goodsItem.getItems()==null || goodsItem.getItems().size()==0
                    || GoodsNavigator.dispatchGoodsItem(itemView.getContext(), goodsItem.getItems().get(0)) <= 0
            ){
                //打开子专题本身
                GoodsNavigator.dispatchGoodsItem(itemView.getContext(), goodsItem);
            }
        }
    }
}
