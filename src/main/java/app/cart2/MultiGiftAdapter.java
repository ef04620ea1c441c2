/*
 * Shows each gift group as an item_order_exchange row. Each row has a badge-labelled description
 * that folds to one line and a nested vertical list of its gift goods. The badge text is "直播赠品"
 * for gift category 2 or 3 and "赠品" otherwise. On each bind the row is first set to collapsed
 * without delay, and after 100 ms a posted task counts the laid-out lines: under 2 lines hides
 * both toggles' need, otherwise the bean's isExpand picks the open or closed state. The open and
 * close taps change only the views, and the bean's isExpand is only read here.
 */
package app.cart2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.obtevo.MyRelativeLayout;
import com.gardevan.yyg.main.cart.bean.AllMultiGiftGoodsInfoListBean;
import com.hz.purchase.R;

import app.order.adapter.GiftGoodsInOrderAdapter;
import cart.checkout.BadgeTextHelper;

import java.util.List;

public class MultiGiftAdapter extends BaseQuickAdapter<AllMultiGiftGoodsInfoListBean, BaseViewHolder> {

    public Context context;

    /**
     * data may be null; its size is read here only when it is present.
     */
    public MultiGiftAdapter(Context context, @Nullable List<AllMultiGiftGoodsInfoListBean> data) {
        super(R.layout.item_order_exchange, data);
        this.context = context;
        addChildClickViewIds(R.id.iv_btn_open);

    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, AllMultiGiftGoodsInfoListBean allMultiGiftGoodsInfoListBean) {

        TextView tvInfo = (TextView) baseViewHolder.findView(R.id.tv_info);

        String strTag = "赠品";
        // Example: category 2 or 3 gives the label "直播赠品", and any other value, such as 1, keeps
        // "赠品".
        if (allMultiGiftGoodsInfoListBean.getGiftCategory() == 3 || allMultiGiftGoodsInfoListBean.getGiftCategory() == 2) {
            strTag = "直播赠品";
        }
        ((MyRelativeLayout) baseViewHolder.findView(R.id.ml_bg)).setBackground(context.getDrawable(R.drawable.order_maizeng_bg));
        BadgeTextHelper.setTextWithBadge(context, tvInfo, strTag, " " + allMultiGiftGoodsInfoListBean.getDescription(), context.getResources().getColor(R.color.C9));


        // Posted with a delay because the line count depends on the laid-out text, which does not
        // exist yet while convert runs.
        tvInfo.postDelayed(new Runnable() {
            @Override
            public void run() {
                int lineHeight = BadgeTextHelper.countLines(tvInfo);
                // Example: a 1-line description hides the open button. A 3-line one with isExpand
                // false shows open and limits to 1 line, and with isExpand true shows close and
                // allows all 3 lines.
                if (lineHeight < 2) {
                    baseViewHolder.findView(R.id.iv_btn_open).setVisibility(View.GONE);
                } else {
                    if (allMultiGiftGoodsInfoListBean.isExpand()) {
                        baseViewHolder.findView(R.id.iv_btn_open).setVisibility(View.GONE);
                        baseViewHolder.findView(R.id.iv_btn_close).setVisibility(View.VISIBLE);
                        tvInfo.setMaxLines(lineHeight);
                    } else {//折叠
                        baseViewHolder.findView(R.id.iv_btn_open).setVisibility(View.VISIBLE);
                        baseViewHolder.findView(R.id.iv_btn_close).setVisibility(View.GONE);
                        tvInfo.setMaxLines(1);
                    }
                }
            }
        }, 100);


        baseViewHolder.findView(R.id.iv_btn_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseViewHolder.findView(R.id.iv_btn_open).setVisibility(View.GONE);
                baseViewHolder.findView(R.id.iv_btn_close).setVisibility(View.VISIBLE);
                // 1000 lines works as no limit, so the whole description shows.
                tvInfo.setMaxLines(1000);
            }
        });

        baseViewHolder.findView(R.id.iv_btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseViewHolder.findView(R.id.iv_btn_open).setVisibility(View.VISIBLE);
                baseViewHolder.findView(R.id.iv_btn_close).setVisibility(View.GONE);
                tvInfo.setMaxLines(1);
            }
        });

        // This collapsed default is applied before the delayed task runs, so each bind starts
        // folded and the task later adjusts it.
        baseViewHolder.findView(R.id.iv_btn_open).setVisibility(View.VISIBLE);
        baseViewHolder.findView(R.id.iv_btn_close).setVisibility(View.GONE);
        tvInfo.setMaxLines(1);

        // A new nested adapter and layout manager are built on each bind from the bean's gift
        // goods list.
        GiftGoodsInOrderAdapter giftGoodsInOrderAdapter = new GiftGoodsInOrderAdapter(context, allMultiGiftGoodsInfoListBean.getMultiGiftGoodsInfoList());
        RecyclerView recyclerView = baseViewHolder.findView(R.id.rv_huangou_goods);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(giftGoodsInOrderAdapter);
    }
}
