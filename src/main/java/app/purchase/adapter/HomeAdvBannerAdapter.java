/*
 * Shows a list of image path strings as full-size, center-cropped banner pages. Each page view is
 * a HomeAdvImageView built in code rather than inflated from a layout, and binding only passes the
 * string to its setImagePath.
 */
package app.purchase.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.gardevan.yyg.views.HomeAdvImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class HomeAdvBannerAdapter extends BannerAdapter<String, BannerImageHolder> {


    public HomeAdvBannerAdapter(List<String> imginfos) {
        super(imginfos);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {


        ImageView imageView = new HomeAdvImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        // The cast holds because onCreateHolder only ever creates HomeAdvImageView instances.
        HomeAdvImageView imageView = (HomeAdvImageView) holder.imageView;
        imageView.setImagePath(data);
    }

}
