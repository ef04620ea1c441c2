/*
 * Binds order goods into detail rows with a labelled info banner, expand and collapse arrows, and
 * the name, maker, price, quantity, expiry, specification and image. The constructor fixes one
 * text colour, banner background and exchangeType for every row. In convert the banner label is
 * picked first. A delayed line count then decides which arrow shows, and the two click listeners
 * change the line limit and record the choice on the goods item, so a later bind restores it.
 */
package app.order.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.obtevo.MyRelativeLayout;
import com.gardevan.yyg.bean.goods.OrderGoods;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import cart.checkout.BadgeTextHelper;
import app.cart2.ProductTextHelper;
import app.util2.PriceFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ExchangeDetailAdapter extends BaseQuickAdapter<OrderGoods, BaseViewHolder> {
    /**
     * These values apply to every row alike. exchangeType 1 makes the banner take each goods'
     * title as its label and shows tv_huan; any other value uses the gift-category labels and
     * hides tv_huan.
     */
    public int textColor;
    public int exchangeType;
    public Drawable background;
    public Context context;

    public ExchangeDetailAdapter(Context context, @Nullable List<OrderGoods> data, int textColor, Drawable background, int exchangeType) {
        super(R.layout.item_order_detail_exchange, data);
        this.context = context;
        this.textColor = textColor;
        this.background = background;
        this.exchangeType = exchangeType;
        // Registers the open arrow as a child click view with the base adapter; convert also sets
        // its own listener on the same view.
        addChildClickViewIds(R.id.iv_btn_open);
    }


    @Override
    public void convert(BaseViewHolder holder, OrderGoods goods) {
        TextView tv_info = holder.findView(R.id.tv_info);
        MyRelativeLayout ml_bg = holder.findView(R.id.ml_bg);
        // The label is chosen as follows. exchangeType 1 takes goods.getTitle(). Otherwise gift
        // category 2 or 3 gives the initial label and any other category gives the plain gift
        // label. For example, exchangeType 0 with category 3 keeps the same text as the initial
        // value, while category 1 switches to the plain label.
        String giftType = "直播赠品";
        if (exchangeType == 1){
            giftType = goods.getTitle();
        }else {
            if (goods.getGiftCategory() == 3 || goods.getGiftCategory() == 2){
                giftType = "直播赠品";
            }else {
                giftType = "赠品";
            }
        }

        // The banner is shown only when content is non-null; a null content hides the whole
        // background block and skips the delayed line check.
        if(goods.getContent() != null){
            ml_bg.setVisibility(View.VISIBLE);
            ml_bg.setBackground(background);
            BadgeTextHelper.setTextWithBadge(context,tv_info,giftType," "+ goods.getContent(), textColor);
            // The line count is read after a 100 ms delay so the text set just above has been laid
            // out. Fewer than 2 lines hides both arrows and keeps one line. Otherwise the stored
            // expand flag picks the arrow and either the exact line count or a single line.
            tv_info.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int lines = BadgeTextHelper.countLines(tv_info);
                    if (lines < 2) {
                        holder.findView(R.id.iv_btn_open).setVisibility(View.GONE);
                        holder.findView(R.id.iv_btn_close).setVisibility(View.GONE);
                        tv_info.setMaxLines(1);
                    } else {
                        if (goods.isExpand()) {
                            holder.findView(R.id.iv_btn_open).setVisibility(View.GONE);
                            holder.findView(R.id.iv_btn_close).setVisibility(View.VISIBLE);
                            tv_info.setMaxLines(lines);
                        } else {
                            holder.findView(R.id.iv_btn_open).setVisibility(View.VISIBLE);
                            holder.findView(R.id.iv_btn_close).setVisibility(View.GONE);
                            tv_info.setMaxLines(1);
                        }
                    }
                }
            },100);
        }else{
            ml_bg.setVisibility(View.GONE);
        }


        // Opening raises the limit to 1000 lines and stores the expanded flag on the goods item,
        // so the delayed check in a later bind keeps the banner open.
        holder.findView(R.id.iv_btn_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.findView(R.id.iv_btn_open).setVisibility(View.GONE);
                holder.findView(R.id.iv_btn_close).setVisibility(View.VISIBLE);
                goods.setExpand(true);
                tv_info.setMaxLines(1000);
            }
        });

        // Closing reverses every step: it shows the open arrow, clears the flag and returns to one
        // line.
        holder.findView(R.id.iv_btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.findView(R.id.iv_btn_open).setVisibility(View.VISIBLE);
                holder.findView(R.id.iv_btn_close).setVisibility(View.GONE);
                goods.setExpand(false);
                tv_info.setMaxLines(1);
            }
        });

        // The price goes through PriceFormatter.formatYuan and the quantity gets an X prefix.
        holder.setText(R.id.tv_name, goods.getGoodsName())
                .setText(R.id.tv_company, goods.getManufacturerName())
                .setText(R.id.tv_price, PriceFormatter.formatYuan(goods.getSellingPrice()))
                .setText(R.id.tv_num, "X" + goods.getQuantity());

        TextView tvTime = holder.findView(R.id.tv_time);
        TextView tvModel = holder.findView(R.id.tv_model);
        ProductTextHelper.setExpiryText(tvTime, goods.getExpirationTime());
        ProductTextHelper.setVisibleText(tvModel, goods.getSpecification());
        //换购类型 1
        if (exchangeType == 1) {
            // This is the same exchangeType 1 test used for the label. The else branch hides
            // tv_huan so a reused row does not keep it.
            holder.findView(R.id.tv_huan).setVisibility(View.VISIBLE);
        } else {
            holder.findView(R.id.tv_huan).setVisibility(View.GONE);
        }

        ImageView goodsImg = holder.getView(R.id.iv_icon);
        ImageLoadUtils.loadGoodsImage(goodsImg, goods.getPicture());

    }
}
