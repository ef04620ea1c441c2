/*
 * Holds the views of one exchange row, found once in the constructor so that
 * CartItemAdapter.bindExchangeItem can fill them on each bind without searching again. goodsList
 * shows the goods that can be picked and alreadyGoodsList those already chosen.
 */
package app.cart2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyTextView;
import com.hz.purchase.R;

public class ExchangeViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public TextView introView;
    public MyTextView goButton;
    public TextView couponView;
    public RecyclerView goodsList;
    public RecyclerView alreadyGoodsList;

    public ExchangeViewHolder(View v) {
        super(v);
        nameView = v.findViewById(R.id.tv_name);
        introView = v.findViewById(R.id.tv_intro);
        // These casts throw ClassCastException if the layout declares different view types for
        // these ids.
        goButton = ((MyTextView) v.findViewById(R.id.tv_go));
        couponView = (TextView) v.findViewById(R.id.tv_cou);
        goodsList = (RecyclerView) v.findViewById(R.id.rv_huangou_goods);
        alreadyGoodsList = (RecyclerView) v.findViewById(R.id.rv_aready_huangou_goods);
    }
}
