/*
 * Renders one goods row of a warehouse record list on top of a list view base class: each bind
 * reads a WhGoods item and fills in the image, name, a lot/expiry line, manufacturer,
 * specification, quantity, unit price and subtotal. Missing fields are shown as fixed labels in a
 * highlight color instead of values. The view loads no data of its own, since loadData is empty
 * and isAutoLoad returns false.
 */
package com.gardevan.yyg.module.warehouse.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardevan.yyg.base.list.YygBaseListView;
import com.gardevan.yyg.bean.common.WhGoods;
import com.hz.purchase.R;

import f.h.a.l.adapter.ItemViewHolder;
import app.api.request.ImageLoadUtils;
import app.util2.PriceFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RecordGoodsView extends YygBaseListView {
    /**
     * Shared by every bind of this view; it renders expiry milliseconds as year-month-day in the
     * device's default time zone.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public RecordGoodsView(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int itemType) {
        return R.layout.fragment_warehouse_record_item_goods;
    }

    @Override
    public void loadData(int page) {

    }

    @Override
    public void bindViewHolder(ItemViewHolder holder, int position) {
        WhGoods whGoods = (WhGoods) getItem(position);

        // Both branches set visibility, so v_div and v_span never keep the state of an earlier
        // bind; only the first row hides them.
        if(position == 0){
            holder.findView(R.id.v_div).setVisibility(GONE);
            holder.findView(R.id.v_span).setVisibility(GONE);
        }else{
            holder.findView(R.id.v_div).setVisibility(VISIBLE);
            holder.findView(R.id.v_span).setVisibility(VISIBLE);
        }

        ImageLoadUtils.loadGoodsImage((ImageView)holder.findView(R.id.iv_img), whGoods.getPicture());
        holder.setText2(R.id.tv_name, whGoods.getName());

        // Builds the lot/expiry line piece by piece: missing parts are added as label-only spans
        // in the highlight color, and present parts as plain text.
        SpannableStringBuilder stringBuilder=new SpannableStringBuilder();
        // The combined highlighted label is used only when the expiry is negative and the lot is
        // empty. An expiry of 0 with an empty lot skips this branch and produces a highlighted
        // "批号", a plain "/" and a highlighted "效期": the same text, but split into three pieces.
        if(whGoods.getExpiryDate() < 0L && TextUtils.isEmpty(whGoods.getLotNumber())){
            SpannableStringBuilder str1=new SpannableStringBuilder("批号/效期");
            str1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF540D")),0, str1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.append(str1);
        }else{
            if(TextUtils.isEmpty(whGoods.getLotNumber())){
                SpannableStringBuilder str1=new SpannableStringBuilder("批号");
                str1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF540D")),0, str1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                stringBuilder.append(str1);
            }else {
                stringBuilder.append("批号" + whGoods.getLotNumber());
            }
            stringBuilder.append("/");
            // Any expiry below 100 counts as missing, so a negative expiry with a lot number
            // present also lands here. From 100 upwards the value is formatted through dateFormat,
            // e.g. lot A1 gives "批号A1/" followed by "有效期" and the date.
            if(whGoods.getExpiryDate() < 100L){
                SpannableStringBuilder str2 = new SpannableStringBuilder("效期");
                str2.setSpan(new ForegroundColorSpan(Color.parseColor("#FF540D")),0, str2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                stringBuilder.append(str2);
            }else{
                stringBuilder.append("有效期" + dateFormat.format(new Date(whGoods.getExpiryDate())));
            }
        }
        holder.setText2(R.id.tv_time, stringBuilder);

        TextView factory = (TextView) holder.findView(R.id.tv_company);
        // An empty manufacturer, and likewise an empty specification below, is replaced by a
        // highlighted label; the else branches reset the normal text color, so the color always
        // matches the current item.
        if(TextUtils.isEmpty(whGoods.getManufacturer())) {
            factory.setText("厂家失效");
            factory.setTextColor(Color.parseColor("#FF540D"));
        }else {
            factory.setText(whGoods.getManufacturer());
            factory.setTextColor(Color.parseColor("#333333"));
        }

        TextView standard = (TextView) holder.findView(R.id.tv_model);
        if(TextUtils.isEmpty(whGoods.getSpecification())) {
            standard.setText("规格失效");
            standard.setTextColor(Color.parseColor("#FF540D"));
        }else {
            standard.setText(whGoods.getSpecification());
            standard.setTextColor(Color.parseColor("#333333"));
        }

        holder.setText2(R.id.tv_num, "数量：" + whGoods.getQuantity());
        holder.setText2(R.id.tv_price , "单价：" + PriceFormatter.formatPrice(whGoods.getPrice()));
        // The subtotal is not read from the item; it is computed here as quantity times price and
        // formatted like the unit price.
        holder.setText2(R.id.tv_sum , "小计：" + PriceFormatter.formatPrice(whGoods.getQuantity() * whGoods.getPrice()));
    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }

    public RecordGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
