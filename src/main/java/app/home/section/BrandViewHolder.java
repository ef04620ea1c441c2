/*
 * Holds the views of a brand section, each looked up once from the item view. These are a layout
 * with a banner image, a title, a subtitle and a more button, plus two lists: one for goods and
 * one for logos. No layout managers, adapters or colours are set here; whoever binds the holder
 * supplies them.
 */
package app.home.section;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyImageView;
import com.github.obtevo.MyRelativeLayout;
import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

/**
 * 品牌样式 viewHolder
 */
public class BrandViewHolder extends RecyclerView.ViewHolder {

    // 品牌视图
    public MyRelativeLayout brandLayout;
    public MyImageView brandImage;
    public MyTextView moreButton;
    public MyTextView titleText;
    public MyTextView subtitleText;

    // 品牌数据列表
    public RecyclerView goodsList;
    public RecyclerView logoList;

    public BrandViewHolder(View view) {
        super(view);

        brandLayout = view.findViewById(R.id.ll_pinpai);
        moreButton = view.findViewById(R.id.tvBtnMore);
        brandImage = view.findViewById(R.id.iv_pp);
        titleText = view.findViewById(R.id.tv_title_pinpai);
        subtitleText = view.findViewById(R.id.tv_title1_pinpai);
        goodsList = view.findViewById(R.id.rv_pinpai_goods);
        logoList = view.findViewById(R.id.rv_pinpai_logo);
    }
}
