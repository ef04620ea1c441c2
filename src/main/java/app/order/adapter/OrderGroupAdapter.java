/*
 * A plain RecyclerView adapter that inflates item_order_group_child for each order item. Binding
 * is handed to OrderViewHolder together with the adapter-wide editable flag.
 */
package app.order.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.OrderItem;
import com.hz.purchase.R;

import java.util.List;

public class OrderGroupAdapter extends RecyclerView.Adapter<OrderViewHolder> {
    public Activity activity;
    public List<OrderItem> items;
    public boolean editable;

    public OrderGroupAdapter(Activity activity, List<OrderItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_order_group_child, parent, false);
        return new OrderViewHolder(activity, view, true);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        // editable is read at bind time, so setEditable affects only rows bound afterwards. Rows
        // already on screen change only when the adapter is asked to rebind them.
        holder.bind(editable, items.get(position));
    }

    @Override
    public int getItemCount() {
        // items must be non-null, since its size is read directly.
        return items.size();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
