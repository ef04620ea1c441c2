package f.h.a.l.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base adapter whose holders find it through their RecyclerView parent to dispatch item and child
 * clicks. Listeners are read at click time, so they can be set or replaced after rows are bound.
 */
public abstract class ClickableAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    public Context context;
    public ChildClickListener childClickListener;
    public ItemClickListener itemClickListener;

    public ClickableAdapter(Context context) {
        this.context = context;
    }

    public ChildClickListener getChildClickListener() {
        return childClickListener;
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * Register a callback to be invoked when a view of item is clicked.
     *
     * @param itemClickListener The callback that will run
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Register a callback to be invoked when a view of child is clicked.
     *
     * @param childClickListener The callback that will run
     */
    public void setChildClickListener(ChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    /** The names most screens call. */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        setItemClickListener(itemClickListener);
    }

    public void setOnItemChildClickListener(ChildClickListener childClickListener) {
        setChildClickListener(childClickListener);
    }


    /**
     * Maps a holder's adapter position to the index passed to listeners. A negative result
     * suppresses the click. This base maps positions one to one.
     */
    public int toDataPosition(int adapterPosition) {
        return adapterPosition;
    }

    public interface ItemClickListener {
        /**
         * Callback method to be invoked when a item in this adapter has been clicked.
         *
         * @param adapter  The adapter that hosts the clicked view
         * @param view     The clicked view.
         * @param position The position of the item.
         */
        void onItemClick(@NonNull RecyclerView.Adapter adapter, @NonNull View view, int position);
    }

    public interface ChildClickListener {

        /**
         * Callback method to be invoked when a child in this adapter has been clicked.
         *
         * @param adapter  The adapter that hosts the clicked view
         * @param view     The clicked view.
         * @param position The position of the view in the adapter.
         */
        void onChildClick(@NonNull RecyclerView.Adapter adapter, @NonNull View view, int position);
    }
}
