/*
 * Renders a row of tappable floor tabs from FlashTag items and tracks which one is selected.
 * Selection is stored as a tag's own position value, not its adapter index, and each bind compares
 * against it to pick a highlighted or plain style. The style set depends on the columns value
 * given at construction. A tap updates the selection, rebinds all tabs and reports the new value
 * to the registered listener, while setTags and setSelectedIndex change it from code without
 * calling the listener.
 */
package app.area.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.FlashTag;
import com.hz.purchase.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 专区楼层
 */
public class AreaFloorAdapter extends RecyclerView.Adapter<AreaFloorAdapter.FloorViewHolder> {
    public List<FlashTag> tags = new ArrayList<>();
    /**
     * Holds a FlashTag.position value; a row is highlighted when its tag.position equals it, which
     * need not be the row index.
     */
    public int selectedIndex = 0;
    public int columns;
    public Context context;


    public AreaFloorAdapter(Context context,int columns) {
        this.context = context;
        this.columns = columns;
    }


    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FloorViewHolder holder, int position) {
        // Up to four tabs share the screen width equally, e.g. 1080px and 3 tabs gives 360px each;
        // with more tabs each is at least width/4.5, 240px on 1080px, so the row runs past the
        // screen. No bind happens at zero items, so the division never sees zero.
        if(getItemCount()<=4) {
            holder.nameView.setMinWidth(getScreenWidth()/getItemCount());
        }else{
            holder.nameView.setMinWidth((int) (getScreenWidth()/4.5));
        }

        holder.bind(position);
    }

    @NonNull
    @Override
    public FloorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FloorViewHolder(LayoutInflater.from(context).inflate(R.layout.item_area_floor, parent, false));
    }

    public int getScreenWidth(){
        DisplayMetrics metrics   = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }
    /**
     * 选择了楼层
     * @param index
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    /**
     * Inner, non-static holder so bind and onClick read the adapter's tags, selectedIndex, columns
     * and listener directly.
     */
    public class FloorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public FlashTag tag;

        public FloorViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvName);
            itemView.setOnClickListener(this);
        }

        public void bind(int postion) {
            // The tag is kept on the holder so onClick knows which tag this recycled row currently
            // shows.
            tag = tags.get(postion);
            nameView.setText(tag.name);
            // columns picks one of three drawable and colour sets, and any value other than 3 or 2
            // uses the last set; selected rows get white text in every set.
            if(columns==3){
                if (selectedIndex == tag.position) {
                    nameView.setBackgroundResource(R.drawable.bg_item_area_floor_2_2);
                    nameView.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    nameView.setBackgroundResource(R.drawable.bg_item_area_floor_1_2);
                    nameView.setTextColor(Color.parseColor("#2693FF"));
                }
            }else if(columns==2){
                if (selectedIndex == tag.position) {
                    nameView.setBackgroundResource(R.drawable.bg_item_area_floor_2_3);
                    nameView.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    nameView.setBackgroundResource(R.drawable.bg_item_area_floor_1_3);
                    nameView.setTextColor(Color.parseColor("#A66A11"));
                }
            }else {
                if (selectedIndex == tag.position) {
                    nameView.setBackgroundResource(R.drawable.bg_item_area_floor_2);
                    nameView.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    nameView.setBackgroundResource(R.drawable.bg_item_area_floor_1);
                    nameView.setTextColor(Color.parseColor("#FD5311"));
                }
            }
        }

        @Override
        public void onClick(View v) {
            // notifyDataSetChanged rebinds every row so the previous tab loses its highlight; the
            // listener is called afterwards with the tag's position value.
            selectedIndex = tag.position;
            notifyDataSetChanged();
            if (listener != null) {
                listener.onFloorSelected(selectedIndex);
            }
        }
    }

    public void setTags(List<FlashTag> tags,int selectedItem) {
        this.tags.clear();
        if (tags != null) {
            this.tags.addAll(tags);
        }
        // The caller gives the selected value in the same tag-position terms; null tags leave an
        // empty strip.
        this.selectedIndex = selectedItem;
        notifyDataSetChanged();
    }


    public OnFloorSelectListener listener;

    public void setOnFloorSelectListener(OnFloorSelectListener listener) {
        this.listener = listener;
    }

    public interface OnFloorSelectListener {
        void onFloorSelected(int selectedIndex);
    }

    /** 获取选择了第几个楼层*/
    public int getSelectedIndex() {
        return selectedIndex;
    }
}
