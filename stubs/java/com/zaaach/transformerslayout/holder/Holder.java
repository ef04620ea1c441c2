// Stand-in for TransformersLayout's Holder: the view holder of one TransformersLayout cell.
package com.zaaach.transformerslayout.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class Holder<T> extends RecyclerView.ViewHolder {
    public Holder(@NonNull View itemView) {
        super(itemView);
        initView(itemView);
    }

    /** Finds the cell's views; runs from the constructor. */
    protected abstract void initView(View itemView);

    /** Shows data, the item at position of list; data may be null for an empty cell. */
    public abstract void onBind(Context context, List<T> list, @Nullable T data, int position);
}
