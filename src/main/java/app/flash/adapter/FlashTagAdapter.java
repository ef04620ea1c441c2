/*
 * Shows FlashTag names as selectable chips inflated from item_flash_tag. setTags replaces the list
 * and the selected value, onBindViewHolder sets each chip's minimum width from the screen width,
 * and bind picks the highlighted or plain background. Selection is matched against each tag's own
 * position field rather than the adapter index. A click redraws the list and reports the tag's
 * position to the listener, but it does not change selectedPosition itself, so the highlight moves
 * only when the host calls setSelectedPosition or setTags.
 */
package app.flash.adapter;

import android.content.Context;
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

public class FlashTagAdapter extends RecyclerView.Adapter<FlashTagAdapter.TagViewHolder> {
    public List<FlashTag> tags = new ArrayList<>();
    /**
     * Holds a tag position value, not an adapter index; -1 leaves every chip plain unless some tag
     * carries position -1.
     */
    public int selectedPosition = -1;
    public Context context;
    public OnTagClickListener listener;

    public FlashTagAdapter(Context context){
        this.context=context;
    }
    public int getSelected(){
        return selectedPosition;
    }
    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagViewHolder(LayoutInflater.from(context).inflate(R.layout.item_flash_tag,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        // Up to four tags share the full width, and more scroll with four and a half visible. On a
        // 1080 px screen, 3 tags get a minimum of 360 px each and 6 tags get 240 px. getItemCount
        // is at least 1 whenever a row is bound, so the division never sees zero.
        if(getItemCount()<=4){
            holder.nameView.setMinWidth(getScreenWidth()/(getItemCount()));
        }else {
            holder.nameView.setMinWidth((int)(getScreenWidth()/4.5));
        }
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public class TagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView nameView;
        /**
         * Set in bind so onClick reports the tag this recycled holder currently shows.
         */
        public FlashTag tag;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvName);
            itemView.setOnClickListener(this);
        }

        public void bind(int position){
            tag=tags.get(position);
            nameView.setText(tag.name);
            if(selectedPosition==tag.position){
                nameView.setBackgroundResource(R.drawable.bg_item_flash_tag_2);
            }else {
                nameView.setBackgroundResource(R.drawable.bg_item_flash_tag_1);
            }
        }

        @Override
        public void onClick(View view) {
            // The redraw happens before the listener runs, and selectedPosition is still unchanged
            // at this point.
            notifyDataSetChanged();
            if(listener!=null){
                listener.onTagClick(tag.position);
            }
        }
    }

    public void setSelectedPosition(int position){
        selectedPosition=position;
        notifyDataSetChanged();
    }

    public void setTags(List<FlashTag> tags , int selectedPosition) {
        this.tags.clear();
        if(tags!=null){
            this.tags.addAll(tags);
        }
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public interface OnTagClickListener {
        void onTagClick(int position);
    }
}
