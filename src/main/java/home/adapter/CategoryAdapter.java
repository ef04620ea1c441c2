/*
 * Shows one category as a list: a header row at position 0 with the icon and the total count, then
 * one row for each sub category. Each row holds a nested two-column grid of its own children,
 * built with SubCategoryAdapter. setCategory replaces the shown category and redraws every row.
 * With no category, or no sub list, only the header remains. Taps on the count text in the header
 * or in a row, and taps on grid cells, open GoodListActivity with a GoodsWords filter of
 * columnType 2 plus the category's id and name.
 */
package home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.CateItem;
import com.gardevan.yyg.bean.common.GoodsWords;
import com.gardevan.yyg.module.product.GoodListActivity;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The raw adapter type serves two holder classes, so onBindViewHolder casts by position and relies
 * on getItemViewType giving position 0 its own type.
 */
public class CategoryAdapter extends RecyclerView.Adapter {
    public Context context;
    public CateItem category;

    public CategoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * A full refresh is used because both the item count and the header depend on the category.
     */
    public void setCategory(CateItem category) {
        this.category = category;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View topView = LayoutInflater.from(context).inflate(R.layout.item_cate_content_top, parent, false);
            CategoryTopHolder holder = new CategoryTopHolder(topView);
            return holder;
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_cate_content_item, parent, false);
            CategoryHolder holder = new CategoryHolder(itemView);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Example: with 3 sub categories, getItemCount is 4, and position 3 passes the check 3 >=
        // 3 and binds index 2. Rows get the parent's name as their title, which their click later
        // uses as the page title.
        if (position > 0) {
            // Position 0 is the header, so sub categories start at index position - 1
            if (category != null && category.getSubList() != null && category.getSubList().size() >= position) {
                ((CategoryHolder) holder).bind(category.getCategoryName(), category.getSubList().get(position - 1));
            } else {
                ((CategoryHolder) holder).bind("",null);
            }
        } else {
            ((CategoryTopHolder)holder).bind(category);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 1: header row, 2: sub category row
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        // The header row always exists, even without data. It then binds a null category and shows
        // the default icon.
        if (category == null || category.getSubList() == null) {
            return 1;
        } else {
            // One header plus one row per sub category, so 5 sub categories give 6 items.
            return category.getSubList().size() + 1;
        }
    }

    /**
     * The header stores the category it was bound to, so a tap on its count text opens the list
     * for the whole category.
     */
    public class CategoryTopHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView icon;
        public TextView allCountView;
        public CateItem category;
        public CategoryTopHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_img);
            allCountView = itemView.findViewById(R.id.tv_num);
            allCountView.setOnClickListener(this);
        }

        public void bind(CateItem category) {
            this.category = category;
            if (category != null) {
                ImageLoadUtils.loadImage(icon, category.getIcon());
                allCountView.setText("全部：" + category.getCount() + "种");
            } else {
                icon.setImageResource(R.drawable.icon_default_goods);
            }
        }

        @Override
        public void onClick(View v) {
            if (category != null) {
                GoodsWords sw = new GoodsWords();
                sw.columnType = 2;
                sw.clinicCategoryId = category.getId();
                sw.cateName = category.getCategoryName();
                // The page title here is the category's own name.
                GoodListActivity.start(context, category.getCategoryName(), sw);
            }
        }
    }

    /**
     * Each row owns a nested grid. subCategories is the same list object that subAdapter reads, so
     * bind changes that list in place and then notifies the nested adapter.
     */
    public class CategoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView, countView;
        public RecyclerView subRecycler;
        public CateItem category;
        public String categoryTitle;
        public List<CateItem> subCategories = new ArrayList<>();
        public SubCategoryAdapter subAdapter;
        public CategoryHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            countView = itemView.findViewById(R.id.tv_num);
            subRecycler = itemView.findViewById(R.id.rv_content);
            // A GridLayoutManager is a LinearLayoutManager. Its two columns match the even/odd
            // margin rule in SubCategoryAdapter.
            LinearLayoutManager layoutManager = new GridLayoutManager(context, 2);
            layoutManager.setReverseLayout(false);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            subRecycler.setLayoutManager(layoutManager);
            subAdapter = new SubCategoryAdapter(context, subCategories);
            subRecycler.setAdapter(subAdapter);
            countView.setOnClickListener(this);
        }

        public void bind(String categoryTitle, CateItem category) {
            this.categoryTitle = categoryTitle;
            this.category = category;
            // Clearing first keeps a recycled holder from showing the previous row's children.
            subCategories.clear();
            if (category == null) {
                // A placeholder name and a zero count show when the row has no data, and the grid
                // is left empty.
                nameView.setText("______");
                countView.setText("共0种");
            } else {
                nameView.setText(category.getCategoryName());
                countView.setText("共" + category.getCount() + "种");
                subCategories.addAll(category.getSubList());
            }
            subAdapter.notifyDataSetChanged();
        }

        @Override
        public void onClick(View v) {
            if (category != null) {
                GoodsWords sw = new GoodsWords();
                sw.columnType = 2;
                sw.clinicCategoryId = category.getId();
                sw.cateName = category.getCategoryName();
                // Unlike the header and the grid cells, a row opens the list titled with the
                // parent category's name, not with its own name.
                GoodListActivity.start(context, categoryTitle, sw);
            }
        }
    }
}
