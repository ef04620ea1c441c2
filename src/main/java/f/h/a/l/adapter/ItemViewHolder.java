/*
 * Row holder that caches child lookups by id and routes clicks to the ClickableAdapter of the
 * RecyclerView it sits in. A whole-row listener is set at construction, and child views opt in
 * through addChildClickListeners. Both paths map the adapter position through toDataPosition and
 * drop negative results, so rows mapped below zero never reach listeners.
 */
package f.h.a.l.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public SparseArray<View> views;

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
        views = new SparseArray<>();
        bindClickListener();
    }

    private void dispatchItemClick(View view) {
        ClickableAdapter adapter = getClickableAdapter(itemView);
        if (adapter != null) {
            // getAdapterPosition is -1 while the row has no settled position. toDataPosition keeps
            // that negative, and the check below drops it.
            int dataPosition = adapter.toDataPosition(getAdapterPosition());
            if (adapter.getItemClickListener() != null && dataPosition > -1) {
                // The item listener gets the row view, not the view passed in.
                adapter.getItemClickListener().onItemClick(adapter, itemView, dataPosition);
            }
        }
    }

    public final <T extends View> T findView(@IdRes int id) {
        View view = views.get(id);
        // Only hits are cached, so a missing id is looked up again on the next call.
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return (T) view;
    }

    public final ClickableAdapter getClickableAdapter(View itemView) {
        if (itemView == null) {
            return null;
        }
        ViewParent parent = itemView.getParent();
        RecyclerView.Adapter adapter = null;
        // Only a row whose direct parent is the RecyclerView resolves its adapter. Otherwise
        // clicks are ignored.
        if (parent instanceof RecyclerView) {
            adapter = ((RecyclerView) parent).getAdapter();
            if (adapter instanceof ClickableAdapter) {
                return (ClickableAdapter) adapter;
            }
        }
        return null;
    }

    public final void bindClickListener() {
        itemView.setOnClickListener(v -> {
            dispatchItemClick(v);
        });
    }

    public void addChildClickListeners(@IdRes int... ids) {
        for (int id : ids) {
            View view = findView(id);
            // Every registered child shares this holder's onClick.
            view.setOnClickListener(this);
        }
    }

    public void setText(int id, CharSequence text) {
        // The id must name a TextView, or the cast fails.
        TextView view = findView(id);
        view.setText(text);
    }

    public void setText2(int id, CharSequence text) {
        setText(id, text);
    }

    @Override
    public void onClick(View v) {
        ClickableAdapter adapter = getClickableAdapter(itemView);
        if (adapter != null && adapter.getChildClickListener() != null) {
            int dataPosition = adapter.toDataPosition(getAdapterPosition());
            if (dataPosition > -1) {
                adapter.getChildClickListener().onChildClick(adapter, v, dataPosition);
            }
        }
    }
}
