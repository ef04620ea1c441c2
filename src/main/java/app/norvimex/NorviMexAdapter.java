/*
 * Binds lucky-draw records into rows. Each row shows the goods image, a prize label, the draw name
 * with an optional expiry note, the draw id and the record time.
 */
package app.norvimex;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.common.LuckyGoods;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.util.TimeUtils;

import java.util.List;

public class NorviMexAdapter extends BaseQuickAdapter<LuckyGoods, BaseViewHolder> {
    public Context context;

    public NorviMexAdapter(Context context, @Nullable List<LuckyGoods> data) {
        // Every row uses the same record layout, which is passed to the base adapter.
        super(R.layout.item_yuanbao_record, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, LuckyGoods data) {
        // The default goods image is both the placeholder and the error image.
        ImageLoadUtils.loadImageWithPlaceholder((ImageView) holder.getView(R.id.ivGoodsImg), data.url, R.drawable.icon_default_goods, R.drawable.icon_default_goods);
        // Category 0 is labelled as a participation prize, 1 to 6 as first to sixth prize, and 10
        // as a thank-you-for-taking-part message. Any other value sets a blank label, so a
        // recycled row shows no stale text.
        if(data.category == 0){
            holder.setText(R.id.tvLevel,"参与奖");
        }else if(data.category == 1){
            holder.setText(R.id.tvLevel,"一等奖");
        }else if(data.category == 2){
            holder.setText(R.id.tvLevel,"二等奖");
        }else if(data.category == 3){
            holder.setText(R.id.tvLevel,"三等奖");
        }else if(data.category == 4){
            holder.setText(R.id.tvLevel,"四等奖");
        }else if(data.category == 5){
            holder.setText(R.id.tvLevel,"五等奖");
        }else if(data.category == 6){
            holder.setText(R.id.tvLevel,"六等奖");
        }else if(data.category == 10){
            holder.setText(R.id.tvLevel,"谢谢惠顾");
        }else {
            holder.setText(R.id.tvLevel,"");
        }



        // With an expiry date, the name is prefixed by that date reformatted as year-month-day and
        // marked as expiring. An empty or null date shows the name alone.
        if(TextUtils.isEmpty(data.expireDate)){
            holder.setText(R.id.tvName,data.drawName);
        }else {
            holder.setText(R.id.tvName,"("+ TimeUtils.formatDate(data.expireDate,"yyyy-MM-dd")+" 失效）"+data.drawName);
        }

        holder.setText(R.id.tvLuckyId,"活动ID: "+data.drawId);
        holder.setText(R.id.tvTime,data.createTime);
    }

}
