/*
 * Shows a rotating list of notices in a TextBannerView and opens a web page for the tapped one.
 * bind stores the GoodsItem and inflates one title-and-date view for each child. The click
 * callback is set once in the constructor and reads that stored item, so it refers to the most
 * recent bind.
 */
package app.home.section;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyLinearLayout;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.goods.Goods;
import com.gardevan.yyg.views.TextBannerView;
import com.gardevan.yyg.web.CommonWebActivity;
import com.hz.purchase.R;

import app.config.ApiConfig;
import app.util2.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class NoticeHolder extends RecyclerView.ViewHolder{

    public MyLinearLayout noticeContainer;
    public TextBannerView noticeBanner;

    public Context context;
    public GoodsItem item;

    public NoticeHolder(View itemView) {
        super(itemView);

        context = itemView.getContext();
        noticeContainer = itemView.findViewById(R.id.ml_notice);

        noticeBanner =itemView.findViewById(R.id.tbvNotice);
        // The listener is registered here rather than in bind, because it looks up the current
        // item at click time.
        noticeBanner.setItemOnClickListener(i -> _onNoticeClick(i));
    }

    private void _onNoticeClick(int pos) {
        // Ignores a tap before any bind, after a bind with null, or when the index is past the
        // children list, e.g. pos 3 with 3 children.
        if (item == null || pos >= item.getItems().size()) {
            return;
        }

        Goods data = item.getItems().get(pos);
        CommonWebActivity.start(context, "", ApiConfig.BASE_URL + "/inforMedicine?id=" + data.getId());
    }

    public void bind(GoodsItem goodsItem) {
        item = goodsItem;
        // A null item returns early, which leaves the banner's previous views in place.
        if (item == null) {
            return;
        }

        List<View> noticeViews = new ArrayList<>();
        for (GoodsItem noticeItem : item.getItems()) {
            // A fresh view list is built on each bind. Inflating with attachToRoot false leaves it
            // to the banner, not the inflater, to add each view.
            View noticeView = LayoutInflater.from(noticeBanner.getContext()).inflate(R.layout.item_home_notice, noticeBanner, false);
            TextView titleText = noticeView.findViewById(R.id.tvTitle);
            TextView timeText = noticeView.findViewById(R.id.tvTime);
            titleText.setText(noticeItem.getTitle());
            // Only month and day are shown, e.g. "03-07", so the year of a notice is not visible.
            timeText.setText(DateUtil.formatDate(noticeItem.getCreateTime(), "MM-dd"));
            noticeViews.add(noticeView);
        }

        noticeBanner.setDataViews(noticeViews);
    }
}
