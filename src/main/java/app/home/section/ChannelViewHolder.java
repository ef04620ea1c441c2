/*
 * Holds a channel section's views and drives its main goods grid. The constructor looks up every
 * view and then gives mainList a three-column grid with spacing. bindData later either hides that
 * grid or fills it from the item's sub-topic data. The other titled blocks and lists are exposed
 * as fields and get no layout manager or adapter here.
 */
package app.home.section;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyTextView;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.ThemeColor;
import com.hz.purchase.R;

import app.home.adapter.ChannelGoodsAdapter;
import app.home.hot.SpacingItemDecoration;
import app.util2.DensityUtils;

/**
 * 频道样式 viewHolder
 */
public class ChannelViewHolder extends RecyclerView.ViewHolder {
    /**
     * Taken from the item view, so it is the context that inflated the layout.
     */
    public Context context;

    public MyTextView moreButton;

    public LinearLayout channelLayout;
    public RecyclerView mainList;

    public LinearLayout hangLayout;

    public RelativeLayout pd4Layout;
    public TextView title4;
    public TextView title4Sub;
    public TextView title4More;
    public RecyclerView channelList4;

    public LinearLayout pd5Layout;
    public TextView title5;
    public TextView title5Sub;
    public RecyclerView channelList5;

    public LinearLayout pd6Layout;
    public TextView title6;
    public TextView title6Sub;
    public RecyclerView channelList6;

    public RecyclerView channelList7;
    public RecyclerView channelList8;

    public ChannelViewHolder(View view) {
        super(view);
        context = view.getContext();
        moreButton = view.findViewById(R.id.tvBtnMore);

        mainList = view.findViewById(R.id.rv_1);

        hangLayout = view.findViewById(R.id.ll_hang2);

        channelLayout = view.findViewById(R.id.ll_pindao);
        pd4Layout = view.findViewById(R.id.cv_lyout_pd4);
        title4 = view.findViewById(R.id.tv_title_pd4);
        title4Sub = view.findViewById(R.id.tv_title_pd4_1);
        title4More = view.findViewById(R.id.tv_title_pd4_more);
        channelList4 = view.findViewById(R.id.rv_pindiao);

        pd5Layout = view.findViewById(R.id.cv_lyout_pd5);
        title5 = view.findViewById(R.id.tv_title_pd5);
        title5Sub = view.findViewById(R.id.tv_title1_pd5);
        channelList5 = view.findViewById(R.id.rv_pindiao_5);

        pd6Layout = view.findViewById(R.id.cv_lyout_pd6);
        title6 = view.findViewById(R.id.tv_title_pd6);
        title6Sub = view.findViewById(R.id.tv_title1_pd6);
        channelList6 = view.findViewById(R.id.rv_pindiao_6);

        channelList7 = view.findViewById(R.id.rv_pindiao_7);
        channelList8 = view.findViewById(R.id.rv_pindiao_8);


        // The span count of 3 is passed again to SpacingItemDecoration below; change both numbers
        // together.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        mainList.setLayoutManager(manager);
        // Tells RecyclerView that adapter changes do not alter the list's own size, which lets it
        // skip some layout passes.
        mainList.setHasFixedSize(true);

        // 定义间距的大小
        int spacingInPixels = DensityUtils.dpToPx(context, 10.0F);
        // 设置RecyclerView的间距
        mainList.addItemDecoration(new SpacingItemDecoration(3, spacingInPixels, false));
    }

    public void bindData(ThemeColor themeColor, GoodsItem main) {
        // When getEmptyData() returns 1, the grid is removed from layout with GONE instead of
        // showing an empty grid.
        if (main.getEmptyData() == 1) {
            mainList.setVisibility(View.GONE);
        } else {
            mainList.setVisibility(View.VISIBLE);

            // A fresh adapter is set on every bind, so a recycled holder shows the current item's
            // data.
            ChannelGoodsAdapter goodsAdapter = new ChannelGoodsAdapter(themeColor, main.getSubTopicData());
            mainList.setAdapter(goodsAdapter);
        }
    }


}
