/*
 * Binds each AiBottomItem to a single text row, showing its name with its icon drawn at 20 by 20
 * on the left. Taps on that text go to the adapter's child-click listener rather than to the whole
 * row.
 */
package f.p.b.l.d.aiadapters;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util2.TextDrawableUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.bean.ai.AiBottomItem;
import com.hz.purchase.R;

public class AiBottomAdapter extends BaseQuickAdapter<AiBottomItem, BaseViewHolder> {

    public Context context;

    public AiBottomAdapter(Context context) {
        super(R.layout.item_ai_bottom);
        this.context = context;
        addChildClickViewIds(R.id.tvItem);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, AiBottomItem data) {
        TextView tvItem = baseViewHolder.getView(R.id.tvItem);
        tvItem.setText(data.name);
        TextDrawableUtils.setLeftDrawable(tvItem, data.icon, 20, 20);
    }
}
