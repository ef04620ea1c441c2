/*
 * RecyclerView adapter that hands the creating and binding of holders to a ViewHolderCallback and
 * itself only holds the item list used for the count. setItems swaps the list and redraws every
 * row. page and pageSize start at the first page of ten.
 */
package app.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class DataAdapter<T> extends RecyclerView.Adapter<DataViewHolder<T>> {
    public int page = 1;
    public int pageSize = 10;
    public ViewHolderCallback<T> callback;
    /**
     * This is a raw list. getItemCount reads its size, so it must be assigned, through setItems or
     * directly, before the RecyclerView asks for a count.
     */
    public List items;


    public DataAdapter(ViewHolderCallback<T> callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public DataViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(callback!=null) {
            return callback.createViewHolder(viewType);
        }
        return null;

    }

    @Override
    public void onBindViewHolder(@NonNull DataViewHolder<T> holder, int position) {
        if(callback!=null) {
            // The callback receives only the position, so it has to look up the item itself, for
            // example from items.
            callback.bindViewHolder(holder, position);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List items) {
        this.items = items;
        // Redraws every row at once, with no per-item change animation.
        notifyDataSetChanged();
    }

    public interface ViewHolderCallback<T> {
        DataViewHolder<T> createViewHolder(int viewType);

        void bindViewHolder(DataViewHolder<T> holder, int position);
    }
}
