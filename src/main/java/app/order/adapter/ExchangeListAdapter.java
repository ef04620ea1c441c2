/*
 * Binds exchange-sale groups into rows with a banner, expand and collapse arrows, and a nested
 * list of the group's goods. The banner shows the sale name and description. convert sets the
 * fixed background and writes the banner text. It then schedules a delayed line count that picks
 * the arrows from the item's expand flag, wires the arrow clicks and finally builds the inner
 * RecyclerView.
 */
package app.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.obtevo.MyRelativeLayout;
import com.gardevan.yyg.main.cart.bean.AllExchangeGoodsInfoListBean;
import com.hz.purchase.R;

import cart.checkout.BadgeTextHelper;
import app.cart2.ExchangeGoodsAdapter2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ExchangeListAdapter extends BaseQuickAdapter<AllExchangeGoodsInfoListBean, BaseViewHolder> {

    public Context context;

    public ExchangeListAdapter(Context context, @Nullable List<AllExchangeGoodsInfoListBean> data) {
        super(R.layout.item_order_exchange, data);
        this.context = context;
        addChildClickViewIds(R.id.iv_btn_open);
    }

    @Override
    public void convert(BaseViewHolder holder, AllExchangeGoodsInfoListBean item) {
        MyRelativeLayout ml_bg = holder.findView(R.id.ml_bg);
        // Every row gets the same drawable, fetched from the context on each bind.
        ml_bg.setBackground(context.getDrawable(R.drawable.order_huangou_bg));

        TextView tv_info = holder.findView(R.id.tv_info);
        // A null sale name becomes an empty label. The description is appended after a space and
        // drawn in colour C10.
        String name = item.getExchangeSaleName() == null ? "" : item.getExchangeSaleName();
        BadgeTextHelper.setTextWithBadge(context, tv_info, name, " " + item.getDescription(), context.getResources().getColor(R.color.C10));

        // After 100 ms the rendered line count decides the layout. Under 2 lines, both arrows hide
        // and one line shows. Otherwise isExpand() chooses between the full count with the close
        // arrow and one line with the open arrow.
        tv_info.postDelayed(new Runnable() {
            @Override
            public void run() {
                int lines = BadgeTextHelper.countLines(tv_info);
                if (lines < 2){
                    holder.findView(R.id.iv_btn_open).setVisibility(View.GONE);
                    holder.findView(R.id.iv_btn_close).setVisibility(View.GONE);
                    tv_info.setMaxLines(1);
                }else {
                    if (item.isExpand()){
                        holder.findView(R.id.iv_btn_open).setVisibility(View.GONE);
                        holder.findView(R.id.iv_btn_close).setVisibility(View.VISIBLE);
                        tv_info.setMaxLines(lines);
                    }else {
                        holder.findView(R.id.iv_btn_open).setVisibility(View.VISIBLE);
                        holder.findView(R.id.iv_btn_close).setVisibility(View.GONE);
                        tv_info.setMaxLines(1);
                    }
                }
            }
        },100);


        // The open arrow lifts the limit to 1000 lines and swaps the arrows; the close arrow below
        // returns the banner to one line.
        holder.findView(R.id.iv_btn_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.findView(R.id.iv_btn_open).setVisibility(View.GONE);
                holder.findView(R.id.iv_btn_close).setVisibility(View.VISIBLE);
                tv_info.setMaxLines(1000);
            }
        });

        holder.findView(R.id.iv_btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.findView(R.id.iv_btn_open).setVisibility(View.VISIBLE);
                holder.findView(R.id.iv_btn_close).setVisibility(View.GONE);
                tv_info.setMaxLines(1);
            }
        });

        // A new inner adapter and LinearLayoutManager are created on every bind, so the nested
        // list always shows this item's goods rather than those of a reused row.
        ExchangeGoodsAdapter2 exchangeGoodsAdapter2 = new ExchangeGoodsAdapter2(item.getAllExchangeGoodsInfoList());
        RecyclerView mRVHuanGou = holder.findView(R.id.rv_huangou_goods);
        mRVHuanGou.setLayoutManager(new LinearLayoutManager(context));
        mRVHuanGou.setAdapter(exchangeGoodsAdapter2);
    }
}
