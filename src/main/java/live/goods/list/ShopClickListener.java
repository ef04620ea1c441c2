/*
 * Click listener that keeps a LiveGoodsFragment2 and six views given at construction, and on each
 * click forwards them, plus the clicked view, to the fragment's selectDefaultSort.
 */
package live.goods.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ShopClickListener implements View.OnClickListener {
        public final LiveGoodsFragment2 activity;
        public final TextView titleView;
        public final TextView subtitleView;
        public final TextView priceView;
        public final ImageView imageView;
        public final ImageView secondImageView;
        public final ImageView thirdImageView;
        /**
         * All fields are final, so one instance stays tied to one set of views.
         */
        public ShopClickListener(LiveGoodsFragment2 activity, TextView titleView, TextView subtitleView,
                          TextView priceView, ImageView imageView, ImageView secondImageView, ImageView thirdImageView){
            this.activity = activity;
            this.titleView = titleView;
            this.subtitleView = subtitleView;
            this.priceView = priceView;
            this.imageView = imageView;
            this.secondImageView = secondImageView;
            this.thirdImageView = thirdImageView;
        }
        
        @Override
        public final void onClick(View v) {
            // The clicked view goes last, after the six stored views.
            activity.selectDefaultSort(titleView, subtitleView, priceView, imageView, secondImageView, thirdImageView, v);
        }
    }
