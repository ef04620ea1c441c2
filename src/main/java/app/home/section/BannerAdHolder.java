/*
 * Resolves the child views of the ad_2 row once, at creation: a header image, two title lines, a
 * more button, a banner and a goods list. It binds nothing itself, so the adapter that creates it
 * must fill these public fields on each bind.
 */
package app.home.section;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyImageView;
import com.github.obtevo.MyRelativeLayout;
import com.github.obtevo.MyTextView;
import com.hz.purchase.R;
import com.youth.banner.Banner;

public class  BannerAdHolder extends RecyclerView.ViewHolder {

    public MyRelativeLayout layoutRoot;
    public MyImageView imageView;
    public MyTextView titleText;
    public MyTextView subtitleText;
    public MyTextView moreButton;

    public Banner bannerView;
    public RecyclerView goodsRecycler;

    public BannerAdHolder(View itemView) {
        super(itemView);


        layoutRoot = itemView.findViewById(R.id.ll_ad_2);
        imageView = itemView.findViewById(R.id.iv_ad_2);
        titleText = itemView.findViewById(R.id.tv_title_ad2);
        subtitleText = itemView.findViewById(R.id.tv_title1_ad2);
        moreButton = itemView.findViewById(R.id.tvBtnMore);

        // The banner and the goods list sit in the same row as the header views, so one holder
        // carries all of them.
        bannerView = itemView.findViewById(R.id.banner_ad2);
        goodsRecycler = itemView.findViewById(R.id.rv_ad2_goods);
    }
}
