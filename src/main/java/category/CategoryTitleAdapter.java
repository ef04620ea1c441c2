/*
 * Lists category titles in a RecyclerView and highlights the row at selectedPosition with a green
 * background, a visible left marker and white text. Tapping a row only reports its position to the
 * listener. The listener's owner must call setSelectedPosition to move the highlight, and that
 * call rebinds every row.
 */
package category;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.CategoryTitle;
import com.hz.purchase.R;

import java.util.List;

public class CategoryTitleAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<CategoryTitle> titles;
    public OnTitleSelectListener listener;
    /**
     * Defaults to 0, so the first title is highlighted until setSelectedPosition is called.
     */
    public int selectedPosition;

    public CategoryTitleAdapter(Context context, List<CategoryTitle> titleList, OnTitleSelectListener listener) {
        this.context = context;
        this.titles = titleList;
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds all rows, so the old row loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TitleViewHolder) holder).bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cate_title, parent, false);

        return new TitleViewHolder(view);
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View rootView;
        public View v1;
        public TextView tv1;
        /**
         * Set on each bind, so a click reports the position the row was last bound to.
         */
        public int position;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            v1 = itemView.findViewById(R.id.v_left);
            tv1 = itemView.findViewById(R.id.tv_name);
            rootView.setOnClickListener(this);
        }

        public void bind(int position) {
            this.position = position;
            CategoryTitle item = titles.get(position);
            if (selectedPosition == position) {
                rootView.setBackgroundColor(Color.parseColor("#3DBB2B"));
                v1.setVisibility(View.VISIBLE);
                tv1.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                rootView.setBackgroundColor(Color.parseColor("#ffffff"));
                v1.setVisibility(View.GONE);
                tv1.setTextColor(Color.parseColor("#666666"));
            }
            // The string concatenation turns a null name into the text "null" rather than
            // throwing.
            tv1.setText(""+item.getName());
        }

        @Override
        public void onClick(View v) {
            // The highlight is not changed here. Moving it is left to the listener.
            listener.onSelect(position);
        }
    }

    public static interface OnTitleSelectListener {
        void onSelect(int position);
    }
}
