/*
 * Shows label chips from a list of LiveLabel entries and highlights the one whose key equals the
 * selected key, which starts at 0. Changing the selection rebinds every row.
 */
package app.live.preview;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.obtevo.MyTextView;
import com.gardevan.yyg.bean.common.LiveLabel;
import com.hz.purchase.R;

import java.util.List;

public class LiveLabelAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<LiveLabel, BaseViewHolder> {

    private int selectedKey = 0;

    public LiveLabelAdapter(@Nullable List<LiveLabel> data) {
        super(R.layout.item_live_goods_cate, data);
    }

    @Override public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // setGone hides the vSpan view on every row except the first.
        holder.setGone(R.id.vSpan, position != 0);
    }

    @Override public void convert(@NonNull BaseViewHolder holder, LiveLabel item) {
        MyTextView tvName = holder.getView(R.id.tvName);
        tvName.setText(item.value);

        // Selection is matched by key, not by position. If no label has the current key, every
        // chip uses the grey style.
        if(item.key == selectedKey) {
            tvName.setTextColor(Color.parseColor("#3DBB2B"));
            tvName.setSolidColor(Color.parseColor("#ECF8EA"));
            tvName.setBorderColor(Color.parseColor("#3DBB2B"));
        }else{
            tvName.setTextColor(Color.parseColor("#647083"));
            tvName.setSolidColor(Color.parseColor("#F2F3F5"));
            tvName.setBorderColor(Color.parseColor("#F2F3F5"));
        }
        tvName.applyBackground();
    }

    public int getSelectedKey() {
        return selectedKey;
    }

    public void setSelectedKey(int key) {
        this.selectedKey = key;
        // A full refresh is used because both the previous chip and the new one must redraw.
        notifyDataSetChanged();
    }
}
