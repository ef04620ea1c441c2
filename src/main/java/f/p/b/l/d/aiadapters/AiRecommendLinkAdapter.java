/*
 * Renders each AiRecommend.ItemLink as a text button that shows the link's title, with a 16 by 16
 * arrow icon on its right. No child click views are registered, so taps are not routed to the
 * child-click listener.
 */
package f.p.b.l.d.aiadapters;

import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util2.TextDrawableUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.ai.AiRecommend;
import com.hz.purchase.R;

public class AiRecommendLinkAdapter extends BaseQuickAdapter<AiRecommend.ItemLink, BaseViewHolder> {

    public AiRecommendLinkAdapter() {
        super(R.layout.item_ai_recommend_link);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, AiRecommend.ItemLink data) {
        TextView tvBtn = (TextView) baseViewHolder.findView(R.id.tvBtn);
        TextDrawableUtils.setRightDrawable(tvBtn, R.mipmap.icon_ai_price_right, 16, 16);
        baseViewHolder.setText(R.id.tvBtn, data.title);
    }
}
