/*
 * Holds a blank spacer section; it keeps no views and binds nothing.
 */
package app.home.section;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 留白样式 viewHolder
 */
public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
