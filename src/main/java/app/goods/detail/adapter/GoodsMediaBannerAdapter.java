/*
 * Feeds a banner with goods media, where each item is an image or a video depending on the item's
 * type. getItemViewType reads the type of the data item behind the banner position. onCreateHolder
 * builds a video holder for type 1 and an image holder for anything else, and onBindView passes
 * the item to that holder's bind method. Video holders receive play-state callbacks through
 * VideoStateListener: pause stops the banner's auto-scroll, and resume restarts it only outside
 * normal screen mode.
 */
package app.goods.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.api.request.ImageLoadUtils;
import app.core.VideoCacheHolder;

import cn.jzvd.Jzvd;

import com.gardevan.yyg.bean.common.GoodsMedia;
import com.gardevan.yyg.views.MyJzvdStd;
import com.hz.purchase.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GoodsMediaBannerAdapter extends BannerAdapter<GoodsMedia, RecyclerView.ViewHolder> {
    public Context context;
    public Banner banner;

    /**
     * The list is raw, so any List is accepted, but getItemViewType and onBindView read every
     * element as GoodsMedia.
     */
    public GoodsMediaBannerAdapter(Context context, Banner banner, List data) {
        super(data);
        this.banner = banner;
        this.context = context;
    }
    @Override
    public void onBindView(RecyclerView.ViewHolder holder, GoodsMedia data, int position, int size) {
        // Dispatching on the holder's class rather than on viewType keeps binding in step with
        // whatever onCreateHolder returned.
        if (holder instanceof ImageHolder) {
            ((ImageHolder) holder).bindImage(data);
        } else if (holder instanceof VideoHolder) {
            ((VideoHolder) holder).bindVideo(data);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            final View view = LayoutInflater.from(context).inflate(R.layout.item_banner_video, parent, false);
            return new VideoHolder(view);
        } else {
            final View view = LayoutInflater.from(context).inflate(R.layout.item_banner_image, parent, false);
            return new ImageHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition turns the banner position into a data index, which can differ when the
        // banner loops. Any type other than 1 gets the image layout.
        return getData(getRealPosition(position)).getType();
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageHolder(@NonNull View view) {
            super(view);
            // The id comes from the jzvd library's R class, so item_banner_image must use that id
            // for its image view.
            imageView = view.findViewById(cn.jzvd.R.id.image);
        }
        public void bindImage(GoodsMedia media) {
            ImageLoadUtils.loadGoodsImage(imageView, media.getUrl());
        }
    }

    public class VideoHolder extends RecyclerView.ViewHolder implements VideoStateListener {
        public MyJzvdStd videoView;
        public VideoHolder(@NonNull View view) {
            super(view);
            videoView = view.findViewById(R.id.video);
            // Runs for every video holder created, before bindVideo asks VideoCacheHolder for its
            // proxy server.
            VideoCacheHolder.init(context);
        }

        @Override
        public void onVideoResume() {
            // restart banner auto-play when the player is not in normal screen mode
            if (Jzvd.CURRENT_JZVD.screen != 0) {
                banner.start();
            }
        }

        @Override
        public void onVideoPause(Jzvd videoView) {
            // Stopping the banner keeps it on the current page instead of auto-scrolling.
            banner.stop();
        }

        public void bindVideo(GoodsMedia media) {
            // An item with an empty URL gets no setup, poster or state listener.
            if (!TextUtils.isEmpty(media.getUrl())) {
                // The player is given the cache proxy's URL for the media rather than the original
                // URL.
                String proxyUrl = VideoCacheHolder.getProxyServer().getProxyUrl(media.getUrl());
                videoView.setUp(proxyUrl, "");
                videoView.setKeepScreenOn(true);
                // The span field is used as the poster image URL and is loaded only when present.
                if (!TextUtils.isEmpty(media.getSpan())) {
                    ImageLoadUtils.loadImage(videoView.posterImageView, media.getSpan());
                }
                videoView.setOnVideoStateListener(this);
            }
        }
    }
}
