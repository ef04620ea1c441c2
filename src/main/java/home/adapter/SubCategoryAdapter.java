/*
 * Fills the two-column grid inside each category row. The list it reads is the row holder's own
 * list, which that holder refills before notifying. Each cell shows a sub category's name and
 * count and gets a horizontal margin by column. A tap opens GoodListActivity filtered to that sub
 * category. Margins are set again on every bind because recycled cells can move between columns.
 */
package home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.CateItem;
import com.gardevan.yyg.bean.common.GoodsWords;
import com.gardevan.yyg.module.product.GoodListActivity;
import com.hz.purchase.R;

import app.util2.DensityUtil;

import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryHolder> {
    public Context context;
    public List<CateItem> items;
    public int margin;

    public SubCategoryAdapter(Context context, List<CateItem> items) {
        this.context = context;
        this.items = items;
        // 4dp is converted to pixels once. A left cell gets it as a right margin and a right cell
        // as a left margin, so neighbouring cells are 8dp apart with no outer margin.
        margin = DensityUtil.dpToPx(context, 4.0F);
    }

    @NonNull
    @Override
    public SubCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cate_content_item_sub, parent, false);
        SubCategoryHolder holder = new SubCategoryHolder(context, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SubCategoryHolder holder, int position) {
        // Two columns: left items get a right margin, right items a left margin
        if (position % 2 == 0) {
            // Example: position 4 is even, so it is a left cell and binds with left 0 and right
            // margin.
            holder.bind(items.get(position), 0, margin);
        } else {
            holder.bind(items.get(position), margin, 0);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SubCategoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView, countView;
        public CateItem category;
        /**
         * The holder keeps its own context, which it uses only to start the goods list on click.
         */
        public Context context;
        public View itemView;

        public SubCategoryHolder(Context context,@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.context = context;
            this.itemView = itemView;
            nameView = itemView.findViewById(R.id.tv_name);
            countView = itemView.findViewById(R.id.tv_num);
        }

        public void bind(CateItem category, int leftMargin, int rightMargin) {
            this.category = category;
            nameView.setText(category.getCategoryName());
            countView.setText("共" + category.getCount() + "种");
            // The cast holds because the cell was inflated with the RecyclerView as parent, which
            // gives it RecyclerView layout params.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            params.leftMargin = leftMargin;
            params.rightMargin = rightMargin;
            // Setting the params again asks for a new layout, so the changed margins take effect.
            itemView.setLayoutParams(params);
        }

        @Override
        public void onClick(View v) {
            if (category != null) {
                GoodsWords sw = new GoodsWords();
                sw.columnType = 2;
                sw.clinicCategoryId = category.getId();
                sw.cateName = category.getCategoryName();
                // The page title is this sub category's own name.
                GoodListActivity.start(context, category.getCategoryName(), sw);
            }
        }
    }
}
