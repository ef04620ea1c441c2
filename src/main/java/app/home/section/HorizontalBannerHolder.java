/*
 * Finds the banner, its FrameLayout container and the goods list of the hengfu1 row once per
 * holder, and leaves all binding to the adapter that owns it.
 */
package app.home.section;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hz.purchase.R;
import com.youth.banner.Banner;

public class HorizontalBannerHolder extends RecyclerView.ViewHolder{

    public Banner bannerView;
    public FrameLayout bannerContainer;
    public RecyclerView goodsRecycler;

    public HorizontalBannerHolder(View itemView) {
        super(itemView);

        goodsRecycler = itemView.findViewById(R.id.rv_hengfu1);
        bannerView = itemView.findViewById(R.id.banner_hengfu1);
        bannerContainer = itemView.findViewById(R.id.fl_banner1);
    }
}
