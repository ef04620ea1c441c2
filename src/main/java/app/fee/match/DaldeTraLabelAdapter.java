/*
 * Shows labels with a single selection tracked by label id rather than by position. A tap stores
 * the tapped label's id and redraws every row. convert highlights the rows whose id matches, in
 * red on pale red, and draws the rest in grey on white. setSelectedId lets the owner preselect a
 * label the same way.
 */
package app.fee.match;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.bean.fee.DaldeTraLabel;
import com.hz.purchase.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class DaldeTraLabelAdapter extends BaseQuickAdapter<DaldeTraLabel, BaseViewHolder> {

    /**
     * Defaults to 0, so a label whose id is 0 starts highlighted until another id is set.
     */
    public int selectedId;

    public DaldeTraLabelAdapter(@Nullable List<DaldeTraLabel> data) {
        super(R.layout.item_fee_match_cate, data);

        setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DaldeTraLabel item = getItem(position);
        selectedId = item.id;
        // The whole list is redrawn so the previously highlighted row also loses its highlight.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, DaldeTraLabel item) {
        MyTextView itemView = holder.getView(R.id.tvItem);
        itemView.setText(item.name);

        // The match is by id, so labels sharing an id are highlighted together.
        if (selectedId == item.id) {
            itemView.setTextColor(Color.parseColor("#FF3853"));
            itemView.setSolidColor(Color.parseColor("#FFF1F0"));
            itemView.setBorderColor(Color.parseColor("#FF3853"));
            itemView.applyBackground();
        } else {
            itemView.setTextColor(Color.parseColor("#1D2129"));
            itemView.setSolidColor(Color.parseColor("#ffffff"));
            itemView.setBorderColor(Color.parseColor("#E5E7EB"));
            itemView.applyBackground();
        }
    }

    public int getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }
}
