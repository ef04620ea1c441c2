/*
 * A RecyclerView adapter that lists won prizes, showing each name and "X quantity". In mode 2,
 * every row except the last has its container set to GONE, so only the final entry is visible; in
 * other modes all rows show. The divider is hidden on every row.
 */
package app.task.winprize;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.TaskItem;
import com.hz.purchase.R;

import java.util.List;

public class WinPrizeAdapter extends RecyclerView.Adapter<WinPrizeAdapter.WinPrizeHolder> {
    public Context context;  // 主 Context，用于填充 xml
    /**
     * A value of 2 collapses every row but the last; any other value shows all rows.
     */
    public int mode;
    public List<TaskItem.WinPrize> prizes;

    public WinPrizeAdapter(Context context, int mode, List<TaskItem.WinPrize> prizes) {
        this.context = context;
        this.mode = mode;
        this.prizes = prizes;
    }

    public class WinPrizeHolder extends RecyclerView.ViewHolder {
        public View container;
        public TextView nameText;
        public TextView numberText;
        public LinearLayout contentLayout;
        public View divider;

        public WinPrizeHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.cl_item);
            nameText = itemView.findViewById(R.id.tv_name);
            numberText = itemView.findViewById(R.id.tv_number);
            contentLayout = itemView.findViewById(R.id.ll_content);
            divider = itemView.findViewById(R.id.v_line);
        }

        /**
         * Visibility is set both ways on each bind, so a recycled holder never keeps an earlier
         * row's hidden state.
         */
        public void bind(boolean isNeedDismiss, TaskItem.WinPrize prize) {
            nameText.setText(prize.prizeName);
            numberText.setText("X "+prize.prizeQuantity);

            container.setVisibility(isNeedDismiss ? View.GONE : View.VISIBLE);
            // divider
            divider.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull WinPrizeAdapter.WinPrizeHolder holder, int position) {
        // For example, in mode 2 with three prizes, positions 0 and 1 are hidden and position 2 is
        // shown.
        holder.bind((mode == 2 && position < prizes.size() - 1), prizes.get(position));
    }

    @NonNull
    @Override
    public WinPrizeAdapter.WinPrizeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_prize_win, parent, false);
        return new WinPrizeHolder(view);
    }

    @Override
    public int getItemCount() {
        // The prizes list must be non-null, because its size is read directly.
        return prizes.size();
    }
}
