/*
 * Holds the single text view of a list row that shows a name; it has no binding logic of its own.
 */
package app.home.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hz.purchase.R;

public class NameViewHolder extends RecyclerView.ViewHolder {

    public TextView nameView;

    public NameViewHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.tvName);
    }
}
