/*
 * Feeds an endlessly scrolling list of AiHomeLike names. setItems swaps in the list and refreshes
 * every row. getItemCount reports Integer.MAX_VALUE for any non-empty list so scrolling never
 * reaches an end, and onBindViewHolder maps each large position back onto the real list by modulo.
 * Each view holder keeps the item and listener from its latest bind, so a tap reports the item the
 * row currently shows.
 */
package f.p.b.l.d.aiadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.ai.AiHomeLike;
import com.hz.purchase.R;

import java.util.List;

public class AiHomeLikeAdapter extends RecyclerView.Adapter<AiHomeLikeAdapter.LikeViewHolder> {

    public List<AiHomeLike> items;
    public OnLikeClickListener listener;

    public void setItems(List<AiHomeLike> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnLikeClickListener(OnLikeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // 返回一个非常大的数以实现无限循环
        return items != null && items.size() > 0 ? Integer.MAX_VALUE : 0;
    }

    @NonNull
    @Override
    public LikeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ai_recommend, parent, false);
        return new LikeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LikeViewHolder holder, int position) {
        // 使用取模运算实现循环
        int realPosition = position % items.size();
        holder.bind(items.get(realPosition), listener);
    }

    public static class LikeViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView;
        public AiHomeLike like;
        public OnLikeClickListener listener;

        public LikeViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tvContent);
            // 为 contentView 设置点击监听器
            contentView.setOnClickListener(v -> onContentClick(itemView, v));
        }

        private void onContentClick(View itemView, View v) {
            Toast.makeText(itemView.getContext(), "点击了", Toast.LENGTH_SHORT).show();
            listener.onLikeClick(like);
        }

        public void bind(AiHomeLike like, OnLikeClickListener listener) {
            this.like = like;
            this.listener = listener;
            contentView.setText(like.name);
        }
    }

    public interface OnLikeClickListener {
        void onLikeClick(AiHomeLike like);
    }
}
