/*
 * Shows SeckillItem time slots as a row of columns from item_activit_seckill_title, each with its
 * time and a status label. setSeckills replaces the list and the selected index, onBindViewHolder
 * sets each column's width from the screen width, and bind styles the column at selectedPosition
 * as active. Here the selection is the adapter index. A click stores the holder's index in
 * selectedPosition, redraws every row, then reports that index to the listener. setSelectedIndex
 * lets the host move the highlight without a click.
 */
package app.flash.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.SeckillItem;
import com.hz.purchase.R;

import java.util.ArrayList;
import java.util.List;

public class SeckillTitleAdapter extends RecyclerView.Adapter<SeckillTitleAdapter.SeckillTitleViewHolder> {
    public List<SeckillItem> seckills = new ArrayList<>();
    /**
     * Adapter index of the highlighted slot; -1 highlights none.
     */
    public int selectedPosition = -1;
    public Context context;
    public OnTitleClickListener listener;

    public SeckillTitleAdapter(Context context) {
        this.context = context;
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @NonNull
    @Override
    public SeckillTitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SeckillTitleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_activit_seckill_title, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SeckillTitleViewHolder holder, int position) {
        // The cast throws ClassCastException if ll_item's layout params are of any type other than
        // LinearLayout.LayoutParams.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.container.getLayoutParams();
        // Up to five slots split the screen width evenly, and more scroll with five and a half
        // visible. On a 1080 px screen, 4 slots are 270 px wide and 8 slots are 1080 / 5.5 =
        // 196.36, truncated to 196 px.
        if (getItemCount() <= 5) {
            lp.width = getScreenWidth() / (getItemCount());
        } else {
            lp.width = (int) (getScreenWidth() / 5.5);
        }
        holder.container.setLayoutParams(lp);
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return seckills.size();
    }

    public class SeckillTitleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LinearLayout container;
        public TextView timeView;
        public TextView statusView;
        /**
         * Index captured in bind so onClick knows which slot this holder currently shows.
         */
        public int position;

        public SeckillTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time);
            statusView = itemView.findViewById(R.id.tv_status);
            container = itemView.findViewById(R.id.ll_item);
            itemView.setOnClickListener(this);
        }

        public void bind(int position) {
            this.position = position;
            SeckillItem item = seckills.get(position);
            timeView.setText(item.getTime());

            // status_：0结束；1正在进行；2即将开始 ；
            switch (item.getStatus_()) {
                case 0:
                    statusView.setText("已结束");
                    break;
                case 1:
                    statusView.setText("抢购中");
                    break;
                case 2:
                    statusView.setText("即将开始");
                    break;
            }
            // Both branches set the size, colour and background, so a recycled holder never keeps
            // the previous slot's active style. setTextSize with a plain float is in sp.
            if (selectedPosition == position) {
                timeView.setTextSize(20);
                statusView.setTextColor(Color.parseColor("#FE382D"));
                statusView.setBackgroundResource(R.drawable.bg_flase_label_active);
            } else {
                timeView.setTextSize(16);
                statusView.setTextColor(Color.parseColor("#ffffff"));
                statusView.setBackgroundColor(Color.parseColor("#00000000"));
            }

        }

        @Override
        public void onClick(View v) {
            // Stored before notifyDataSetChanged so the redraw already shows the new highlight
            // when the listener runs.
            selectedPosition = position;
            notifyDataSetChanged();

            if (listener != null) {
                listener.onTitleClick(position);
            }
        }
    }

    public void setSelectedIndex(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * A null list clears the strip. selectPosition is stored as given, with no range check.
     */
    public void setSeckills(List<SeckillItem> list, int selectPosition) {
        this.seckills.clear();
        if (list != null) {
            this.seckills.addAll(list);
        }
        this.selectedPosition = selectPosition;
        notifyDataSetChanged();
    }

    public void setListener(OnTitleClickListener listener) {
        this.listener = listener;
    }

    public interface OnTitleClickListener {
        void onTitleClick(int position);
    }
}
