/*
 * Looks up the rv_ad3_goods RecyclerView once, when the holder is created, so binding code can
 * reach it without calling findViewById again.
 */
package app.home.section;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hz.purchase.R;

public class Ad3GoodsHolder extends RecyclerView.ViewHolder{

    public RecyclerView goodsRecycler;

    public Ad3GoodsHolder(View itemView) {
        super(itemView);

        goodsRecycler = itemView.findViewById(R.id.rv_ad3_goods);
    }
}
