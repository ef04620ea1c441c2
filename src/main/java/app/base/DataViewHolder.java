/*
 * ViewHolder that also carries one data object of type T, set at construction and replaceable
 * through setData.
 */
package app.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DataViewHolder<T> extends RecyclerView.ViewHolder {
    public T data;

    public DataViewHolder(View itemView, T data) {
        super(itemView);
        setData(data);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
