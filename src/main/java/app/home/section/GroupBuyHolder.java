/*
 * Resolves the views of the tuan row once, at creation: an image, a title, a subtitle, a goods
 * RecyclerView, the root layout and a more button. Binding is left to the adapter that creates the
 * holder, which reads these public fields.
 */
package app.home.section;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyImageView;
import com.github.obtevo.MyRelativeLayout;
import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class GroupBuyHolder extends RecyclerView.ViewHolder{

    public MyImageView imageView;
    public TextView titleText;
    public MyTextView subtitleText;


    public RecyclerView goodsRecycler;

    public MyRelativeLayout layoutRoot;
    public MyTextView moreButton;

    public GroupBuyHolder(View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.id.iv_tuan);

        // titleText is a plain TextView, unlike the MyTextView subtitle, so only TextView methods
        // are available on it.
        titleText = itemView.findViewById(R.id.tv_tuan);
        subtitleText = itemView.findViewById(R.id.tv_tuan_2);

        goodsRecycler = itemView.findViewById(R.id.rv_tuan_goods);
        layoutRoot = itemView.findViewById(R.id.rl_tuan);

        moreButton = itemView.findViewById(R.id.tvBtnMore);
    }
}
