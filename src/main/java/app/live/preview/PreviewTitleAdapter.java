/*
 * Renders a horizontal row of preview tabs, one per PreviewLiveItem, each showing a start time and
 * a status text, with one tab highlighted. The item list is held by reference from the
 * constructor. Selection lives in selectedIndex and is set either by selectItem or by tapping a
 * tab. Both paths rebind every row, and only a tap also notifies the OnItemSelectListener.
 */
package app.live.preview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.PreviewLiveItem;
import com.hz.purchase.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PreviewTitleAdapter extends RecyclerView.Adapter<PreviewTitleAdapter.TitleViewHolder> {
    public Context context;
    public List<PreviewLiveItem> items;
    /**
     * -1 highlights no tab until one is selected.
     */
    public int selectedIndex = -1;
    public OnItemSelectListener listener;

    public PreviewTitleAdapter(Context context, List<PreviewLiveItem> items) {
        this.context = context;
        this.items = items;
    }


    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewTitleAdapter.TitleViewHolder holder, int position) {
        final LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.itemLayout.getLayoutParams();
        // Up to four items share the screen width evenly, e.g. 1080 px / 3 = 360 px. With more,
        // each tab takes width / 4.5, here 240 px, so four and a half tabs fit and the row
        // scrolls. With no items no bind happens, so the division by getItemCount never sees zero.
        if (getItemCount() <= 4) {
            linearParams.width = getScreenWidth() / getItemCount();
        } else {
            linearParams.width = (int) (getScreenWidth() / 4.5);
        }
        holder.itemLayout.setLayoutParams(linearParams);
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public PreviewTitleAdapter.TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_preview_title, parent, false);
        return new TitleViewHolder(view);
    }

    public void selectItem(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView timeView, statusView;
        public ImageView tabImage;
        public LinearLayout itemLayout;
        /**
         * Adapter position at the last bind; onClick reports this value.
         */
        public int position;
        /**
         * previewTime must match this pattern to be shown as a time; the formats use the default
         * locale and time zone.
         */
        public SimpleDateFormat fullTimeFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        public SimpleDateFormat timeFormat=new SimpleDateFormat("HH:mm");
        public SimpleDateFormat dateFormat=new SimpleDateFormat("MM月dd日");

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time);
            statusView = itemView.findViewById(R.id.tv_status);
            itemLayout = itemView.findViewById(R.id.ll_item);
            tabImage = itemView.findViewById(R.id.iv_tab_img);
            itemView.setOnClickListener(this);
        }

        public void bind(int position) {
            this.position = position;
            PreviewLiveItem item = items.get(position);
            // This raw string stays on screen only when liveStatus is not 0, 1 or 2; each handled
            // status overwrites it.
            timeView.setText(item.previewTime);
            long timeLong=parseTime(item.previewTime);
            // 0 未开始、1 直播中 2已结束
            switch (item.liveStatus) {
                case 0:
                    //设置预告
                    if (timeLong<0){
                        timeView.setText("");
                    }else{
                        timeView.setText(timeFormat.format(new Date(timeLong)));
                    }
                    //8小时之内为即将开始 超过8小时显示日期
                    if (timeLong< 0){
                        statusView.setText("即将开始");
                        break;
                    }
                    // Times less than eight hours (28,800,000 ms) away, or already past, get the
                    // upcoming label. Later ones show the month and day; e.g. a start 10 hours
                    // from now shows its date.
                    long deltaTime=timeLong-System.currentTimeMillis();
                    if (deltaTime<8*60*60*1000){
                        statusView.setText("即将开始");
                    }else {
                        statusView.setText(dateFormat.format(new Date(timeLong)));
                    }
                    break;
                case 1:
                    if (timeLong<0){
                        timeView.setText("");
                    }else{
                        timeView.setText(timeFormat.format(new Date(timeLong)));
                    }
                    //直播中
                    statusView.setText("直播中");
                    break;
                case 2:
                    if (timeLong<0){
                        timeView.setText("");
                    }else{
                        timeView.setText(timeFormat.format(new Date(timeLong)));
                    }
                    //已结束
                    statusView.setText("已结束");
                    break;
            }
            // The selected tab is opaque white with its indicator image. The others use white at
            // alpha 0xaa and hide the indicator with INVISIBLE, so it still keeps its space.
            if (selectedIndex == position) {
                timeView.setTextColor(Color.parseColor("#ffffff"));
                statusView.setTextColor(Color.parseColor("#ffffff"));
                tabImage.setVisibility(View.VISIBLE);
            }else{
                timeView.setTextColor(Color.parseColor("#aaffffff"));
                statusView.setTextColor(Color.parseColor("#aaffffff"));
                tabImage.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Any parse failure, including a null string, returns -1 instead of throwing.
         */
        public final long parseTime(String timeReverse){
            try {
                return fullTimeFormat.parse(timeReverse).getTime();
            }catch (Exception e){
                return -1;
            }
        }

        @Override
        public void onClick(View view) {
            // Writes the adapter-wide selection, then rebinds all rows so the old highlight is
            // cleared.
            selectedIndex = position;
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemSelected(position);
            }
        }
    }

    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }
}
