/*
 * Wraps a FlashCardView inside a ConstraintLayout row and hands work to it. bind passes the goods
 * item and theme color through, and the two state queries return the view's own answers.
 */
package app.home.section;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.GoodsItem;
import com.gardevan.yyg.bean.common.ThemeColor;
import com.gardevan.yyg.views.FlashCardView;
import com.hz.purchase.R;

public class FlashCardHolder extends RecyclerView.ViewHolder{

    public ConstraintLayout layoutRoot;
    public FlashCardView flashCardView;

    public FlashCardHolder(View itemView) {
        super(itemView);

        layoutRoot = itemView.findViewById(R.id.clFlash);
        flashCardView = itemView.findViewById(R.id.flashView);

    }

    public void bind(GoodsItem item, ThemeColor color){
        this.flashCardView.setData(item, color);
    }
    /**
     * Returns whatever flashCardView.hasItems() returns; the holder keeps no state of its own.
     */
    public boolean isCardRunning() {
        return this.flashCardView.hasItems();
    }

    /**
     * Returns the result of flashCardView.updateCurrentItem() unchanged.
     */
    public boolean isCardFinished() {
        return this.flashCardView.updateCurrentItem();
    }


}
