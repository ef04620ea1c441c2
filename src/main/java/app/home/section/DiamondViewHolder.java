/*
 * Holds the diamond-area section, which is just the RecyclerView found as rv_diamand. No layout
 * manager or adapter is set here.
 */
package app.home.section;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hz.purchase.R;

/**
 * 金刚区样式 viewHolder
 */
public class DiamondViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView diamondList;

    public DiamondViewHolder(View view) {
        super(view);
        // 金刚区列表

        diamondList = view.findViewById(R.id.rv_diamand);
    }
}
