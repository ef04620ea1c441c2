/*
 * Shows a list of about-page menu entries in a RecyclerView, one inflated row per AboutMenuItem
 * with its icon and title. The adapter reads the list it was given directly, so the item count and
 * positions follow that list's current contents. Each row's holder remembers the item last bound
 * to it. A debounced click on a row passes that item's id to the single registered listener, if
 * there is one.
 */
package app.aboutmenu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hz.purchase.R;

import app.aboutmenu.model.AboutMenuItem;
import shop.quantity.popup.DebouncedClickListener;

import java.util.List;

public class AboutMenuAdapter extends RecyclerView.Adapter<AboutMenuAdapter.MenuViewHolder> {
    public Context context;
    public List<AboutMenuItem> menuItems;
    public OnMenuItemClickListener listener;

    
    public AboutMenuAdapter(Context context, List<AboutMenuItem> menuItems) {
        this.context = context;
        this.menuItems = menuItems;
    }

    /**
     * 设置点击监听器
     */
    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        // Replaces any earlier listener; passing null turns off click reporting, because the row
        // handler checks for null before calling it.
        this.listener = listener;
    }
    
    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the row to the parent
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_about_menu_2, parent, false);
        return new MenuViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        AboutMenuItem item = menuItems.get(position);
        holder.bind(item,position);
    }
    
    @Override
    public int getItemCount() {
        return menuItems.size();
    }
    
    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public AboutMenuItem menuItem;
        public ImageView iconView;
        public TextView nameView;
        
        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            
            // 设置点击事件
            itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(android.view.View v) {
                    if (listener != null) {
                        listener.onItemClick(menuItem.id);
                    }
                }
            });
        }
        
        public void bind(AboutMenuItem item,int position) {
            this.menuItem = item;
            nameView.setText(item.title);
            iconView.setImageResource(item.iconRes);
        }
    }
    
    /**
     * 菜单项点击事件接口
     */
    public interface OnMenuItemClickListener {
        void onItemClick(int id);
    }
}
