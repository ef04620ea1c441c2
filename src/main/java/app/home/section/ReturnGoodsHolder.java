/*
 * Looks up the tetuipinzhong row's header views, more button and goods list once, when the holder
 * is created. Nothing is bound here, so the owning adapter fills these public fields.
 */
package app.home.section;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyImageView;
import com.github.obtevo.MyRelativeLayout;
import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class ReturnGoodsHolder extends RecyclerView.ViewHolder{

    public MyRelativeLayout layoutRoot;
    public MyImageView icon;
    public MyTextView titleText;
    public MyTextView subtitleText;
    public MyTextView moreButton;
    public RecyclerView goodsList;

    public ReturnGoodsHolder(View itemView) {
        super(itemView);

        layoutRoot = itemView.findViewById(R.id.ll_tetuipinzhong);
        icon = itemView.findViewById(R.id.iv_tetuipinzhong);
        titleText = itemView.findViewById(R.id.tv_title_tetuipinzhong);
        subtitleText = itemView.findViewById(R.id.tv_title1_tetuipinzhong);
        // tvBtnMore is the same id the other section holders use; it is found inside this holder's
        // own item view.
        moreButton = itemView.findViewById(R.id.tvBtnMore);
        goodsList = itemView.findViewById(R.id.rv_tetuipinzhong_goods);
    }
}
