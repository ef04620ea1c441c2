/*
 * Binds each VideoBean to an item_video_top row: the cover image, a goods badge, formatted play
 * and bullet counts, the duration, a title optionally prefixed by a lucky-bag icon, and the
 * description.
 */
package app.live.preview;

import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.video.VideoBean;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.util2.ClipboardUtils;
import app.util2.SpanUtils;
import app.util.TimeUtils;

public class VideoTopAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {




    public VideoTopAdapter() {
        super(R.layout.item_video_top);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoBean item) {

        ImageView ivImg=helper.getView(R.id.ivImg);
        // The same drawable is passed for both placeholder arguments.
        ImageLoadUtils.loadImageWithPlaceholder(ivImg, item.coverUrl, R.drawable.icon_default_adv, R.drawable.icon_default_adv);
        // The goods badge is gone unless hasGoods is true.
        helper.setGone(R.id.ivHasGoods,!item.hasGoods);
        helper.setText(R.id.tvNumPlay, ClipboardUtils.formatCount(item.playNumber));
        helper.setText(R.id.tvNumDm, ClipboardUtils.formatCount(item.bulletCount));
        helper.setText(R.id.tvTime, TimeUtils.formatMinutes(item.duration));

        SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder();
        // The icon span is 39 by 15, sits on the text baseline and is followed by a space before
        // the title.
        if(item.luckyBag){
            SpannableStringBuilder imgStr = SpanUtils.createImageSpan(MyApp.getInstance(), R.mipmap.icon_video_luck_bag,39,15, DynamicDrawableSpan.ALIGN_BASELINE);
            spannableStringBuilder.append(imgStr).append(" ");
        }
        // String concatenation turns a null title into the text "null".
        spannableStringBuilder.append(""+item.title);


        helper.setText(R.id.tvName,spannableStringBuilder);
        helper.setText(R.id.tvDesc,item.desc);


    }





}
