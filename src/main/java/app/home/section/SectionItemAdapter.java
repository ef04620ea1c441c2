/*
 * Horizontal list adapter whose cells are created by a TransformersHolderCreator and bound through
 * Holder.onBind. Each cell's width is the list's measured width divided by 3.5. A null entry keeps
 * its slot but is hidden, and taps on non-null entries go to the item click listener.
 * setHolderFactory must be called before the first cell is created, and setItems triggers a full
 * refresh.
 */
package app.home.section;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener;

import java.util.List;

public class SectionItemAdapter<T> extends RecyclerView.Adapter<Holder<T>>
{

    public Context context;
    public TransformersHolderCreator<T> holderFactory;
    public OnTransformersItemClickListener itemClickListener;
    public List<T> items;
    /**
     * The list being filled: its measured width sizes each cell, and setItemDecorator adds spacing
     * to it.
     */
    public RecyclerView recyclerView;
    public int layoutId;
    public int rowCount;

    public SectionItemAdapter(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
    }

    /**
     * Static accessors the click listener uses to read the items and listener at tap time rather
     * than at bind time.
     */
    public static List getItems(SectionItemAdapter adapter)
    {
        return adapter.items;
    }

    public static OnTransformersItemClickListener getItemClickListener(SectionItemAdapter adapter)
    {
        return adapter.itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder<T> holder, @SuppressLint({"RecyclerView"}) final int i)
    {
        // A null entry is made INVISIBLE, so it still takes its cell's width and the cells after
        // it stay in place. VISIBLE has to be restored because views are recycled.
        if (this.items.get(i) == null) {
            holder.itemView.setVisibility(View.INVISIBLE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }

        // 设置 ItemView 的点击事件监听器
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // The null check runs on the list present at tap time with the position captured at
            // bind, and a listener set after binding is still used.
            @Override
            public void onClick(View view) {
                // 检查条目数据是否为空，并且 itemClickListener 不为空
                if (SectionItemAdapter.getItems(SectionItemAdapter.this).get(i) != null && SectionItemAdapter.getItemClickListener(SectionItemAdapter.this) != null) {
                    // 执行点击事件
                    SectionItemAdapter.getItemClickListener(SectionItemAdapter.this).onItemClick(i);
                }
            }
        });

        // onBind is called for null entries too, so Holder implementations must accept a null data
        // item.
        holder.onBind(this.context, this.items, this.items.get(i), i);
    }

    @NonNull
    @Override
    public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // holderFactory must be set beforehand; it supplies both the layout to inflate and the
        // Holder built around it.
        int layoutRes = this.holderFactory.getLayoutId();
        // Inflating with the parent but unattached yields RecyclerView.LayoutParams, which the
        // cast below relies on. Example: a list measured at 1080 px gives 1080 / 3.5 = 308.57,
        // truncated to 308 px; before the list is measured the width is 0.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        // 每个条目宽度为列表宽度的 1/3.5
        ((RecyclerView.LayoutParams) view.getLayoutParams()).width = (int) (recyclerView.getMeasuredWidth() / 3.5);

        Holder<T> holder = this.holderFactory.createHolder(view);
        return holder;
    }

    /**
     * Stores the list reference as given and redraws every cell; null is accepted and shows
     * nothing.
     */
    public void setItems(List<T> list)
    {
        this.items = list;
        notifyDataSetChanged();
    }

    public void setHolderFactory(TransformersHolderCreator<T> factory)
    {
        this.holderFactory = factory;
    }

    /**
     * A null list counts as empty, so no cell is bound before setItems.
     */
    @Override
    public int getItemCount()
    {
        List<T> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Passing null makes taps do nothing, because onClick checks for a listener.
     */
    public void setItemClickListener(OnTransformersItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Cells per screen row; the cell width stays the list width / 3.5 here. */
    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    /** Adds the spacing between cells once; null adds none. */
    public void setItemDecorator(RecyclerView.ItemDecoration decoration) {
        if (decoration != null && recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(decoration);
        }
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

}
