/*
 * Holds the views of a brand section that has a TransformersPinpaiLayout. These are a constraint
 * layout with an image, title, subtitle and more button, plus the transformers layout itself. All
 * are found once in the constructor and exposed as public fields. Nothing is bound or coloured
 * here; the caller fills these views from its data.
 */
package app.home.section;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyImageView;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.main.home.viewholder.TransformersPinpaiLayout;
import com.hz.purchase.R;

/**
 * 特推品牌样式 viewHolder
 */
public class TetuiBrandViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout brandLayout;
    public MyImageView brandImage;
    public MyTextView titleText;
    public MyTextView subtitleText;
    public MyTextView moreButton;
    public TransformersPinpaiLayout transformersLayout;

    public TetuiBrandViewHolder(View view) {
        super(view);
        brandLayout = view.findViewById(R.id.ll_tetuipinpai);
        brandImage = view.findViewById(R.id.iv_tetuipinpai);
        titleText = view.findViewById(R.id.tv_title_tetuipinpai);
        subtitleText = view.findViewById(R.id.tv_title1_tetuipinpai);
        moreButton = view.findViewById(R.id.tvBtnMore);
        transformersLayout = view.findViewById(R.id.ts_layout);
    }
}
