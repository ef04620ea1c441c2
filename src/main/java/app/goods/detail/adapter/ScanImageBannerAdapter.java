/*
 * Shows goods images in a banner of zoomable PhotoView pages, and closes the hosting screen when
 * an image is tapped. Every page uses the same layout and holder, which is why onBindView casts to
 * ScanImageHolder without a check.
 */
package app.goods.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.api.request.ImageLoadUtils;

import com.gardevan.yyg.bean.common.GoodsMedia;
import com.hz.purchase.R;
import com.luck.picture.lib.photoview.PhotoView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ScanImageBannerAdapter extends BannerAdapter<GoodsMedia, RecyclerView.ViewHolder> {
    public Context context;

    /**
     * A raw List whose elements are read as GoodsMedia when bound.
     */
    public ScanImageBannerAdapter(Context context, List data) {
        super(data);
        this.context = context;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, GoodsMedia data, int position, int size) {
        ((ScanImageHolder) holder).bindImage(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_banner_scan_img, parent, false);
        return new ScanImageHolder(view);
    }

    public class ScanImageHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public PhotoView photoView;
        public ScanImageHolder(@NonNull View view) {
            super(view);
            photoView = view.findViewById(R.id.photo_view);
            // The holder handles its own taps. The handler finishes the Context only when it is an
            // Activity; otherwise a tap does nothing.
            photoView.setOnClickListener(this);
        }
        public void bindImage(GoodsMedia media) {
            ImageLoadUtils.loadGoodsImage(photoView, media.getUrl());
        }

        @Override
        public void onClick(View view) {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }
}
