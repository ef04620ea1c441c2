/*
 * Fills banner pages with DaldeTraAd items; each page is a rounded image loaded from the ad's
 * picture URL. The radius given to the constructor is applied to each page's image when its holder
 * is created. A tap navigates through GoodsNavigator only when an ad is bound and its jump flag is
 * 1. When navigation returns 1, the click is reported with the ad id through a statistics request
 * whose response is ignored.
 */
package app.fee.match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelio.xbase.view.round.RoundedImageView;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.fee.DaldeTra;
import com.gardevan.yyg.bean.fee.DaldeTraAd;
import com.hz.purchase.R;
import com.youth.banner.adapter.BannerAdapter;

import app.api.request.ApiRequests;
import app.api.request.ImageLoadUtils;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.shop.core.util.GoodsNavigator;

import java.util.ArrayList;

public class DaldeTraBannerAdapter extends BannerAdapter<DaldeTraAd, DaldeTraBannerAdapter.BannerHolder> {
    public Context context;
    public int radius;

    public DaldeTraBannerAdapter(Context context, int radius) {
        // Starts with an empty list; pages appear only after the banner is given data.
        super(new ArrayList<>());
        this.context = context;
        this.radius = radius;
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_adv, parent, false));
    }

    @Override
    public void onBindView(BannerHolder holder, DaldeTraAd data, int position, int size) {
        holder.bindData(data);

    }

    public class BannerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RoundedImageView image;
        /**
         * The ad last bound to this page, read by onClick; null before the first bind.
         */
        public DaldeTraAd ad;

        public BannerHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.iv_adv);
            image.setCornerRadius(radius);

            image.setOnClickListener(this);
        }

        public final void bindData(DaldeTraAd ad) {
            this.ad = ad;

            ImageLoadUtils.loadImage(image, ad.pictureUrl);
        }

        /**
         * Both callbacks are empty, so neither success nor failure of the report changes anything
         * on screen.
         */
        public final void reportClick(int streamingActivityId) {
            ApiRequests.getFreelyCombinePromotionStatistics(streamingActivityId).enqueue(new HttpCallback<ResponseData<DaldeTra>>() {
                @Override
                public void onSuccess(ResponseData<DaldeTra> responseData) {
                }

                @Override
                public void onFailure(ErrorCode errorMsg) {
                }
            });
        }

        @Override
        public void onClick(View view) {
            if (ad == null) return;
            // A jump value other than 1 makes the page not react to taps.
            if (ad.jump != 1) return;
            int result = GoodsNavigator.handleUrl(context, ad.jumpUrl, ad.jumpParams, "");
            // Reports the click only when handleUrl returns 1; any other result skips reporting.
            if (result == 1) {
                reportClick(ad.id);
            }
        }
    }
}
