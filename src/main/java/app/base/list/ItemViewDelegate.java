package app.base.list;

import android.view.View;

/**
 * The cells of a grid view (NineGridView): how many there are, the layout of each and how each is
 * filled.
 */
public abstract class ItemViewDelegate<T> {

    public abstract int getViewTypeCount();

    public abstract int getLayoutId(int index);

    public abstract void bindView(int position, View convertView);
}
