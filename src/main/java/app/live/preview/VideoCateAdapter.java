/*
 * Binds video categories to item_video_cate rows through BaseQuickAdapter. The category whose id
 * equals selectedId is drawn in green bold and the rest in grey at normal weight.
 */
package app.live.preview;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.video.VideoCate;
import com.hz.purchase.R;

public class VideoCateAdapter extends BaseQuickAdapter<VideoCate, BaseViewHolder> {

    /**
     * Compared against category ids, not positions; 0 until set.
     */
    public int selectedId=0;

    public VideoCateAdapter() {
        super(R.layout.item_video_cate);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoCate item) {

        TextView tvName=helper.getView(R.id.tvCateName);

        tvName.setText(item.name);

        if (selectedId==item.id){
            tvName.setTextColor(Color.parseColor("#3DBB2B"));
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else{
            tvName.setTextColor(Color.parseColor("#60646B"));
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }


    public int getSelectedId() {
        return selectedId;
    }

    /**
     * Rebinds every row so both the old and the new highlight update.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

}
