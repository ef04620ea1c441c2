/*
 * Renders one tab per category name and highlights the tab at selectedIndex. A tap only reports
 * the tapped position to OnTabSelectListener; the highlight moves when the owner calls
 * setSelectedIndex, which redraws all tabs.
 */
package app.coupon.center.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.obtevo.MyTextView;
import com.gardevan.yyg.bean.common.CouponCenterData;
import com.hz.purchase.R;

import java.util.ArrayList;
import java.util.List;

public class CouponTabAdapter extends RecyclerView.Adapter<CouponTabAdapter.CouponTabViewHolder> {

    public Context context;

    public List<CouponCenterData.GroupTop> groups = new ArrayList<>();

    /**
     * Starts at 0, so the first tab is highlighted before setSelectedIndex is ever called.
     */
    public int selectedIndex;

    public int tabStyle; // 样式

    public CouponTabAdapter(Context context, int tabStyle) {
        this.context = context;
        this.tabStyle = tabStyle;
    }

    public void setListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public OnTabSelectListener listener;

    @NonNull
    @Override
    public CouponTabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Style 1 selects the alternate tab layout; every other value uses the default one.
        if (tabStyle == 1) {
            return new CouponTabViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon_screen_1, parent, false));
        } else {
            return new CouponTabViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon_screen, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CouponTabViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    public class CouponTabViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public MyTextView tabView;

        /**
         * Position recorded at bind time and reported on tap.
         */
        public int position;

        public CouponTabViewHolder(@NonNull View itemView) {
            super(itemView);
            tabView = itemView.findViewById(R.id.tv_name);
            tabView.setOnClickListener(this);
        }

        /**
         * Both branches set border, text color and background because holders are reused; a tab
         * rebound from selected to unselected would otherwise keep the highlight.
         */
        public void bind(int position) {
            this.position = position;
            tabView.setText(groups.get(position).name);
            if (position == selectedIndex) {
                // 设置描边颜色为绿色
                tabView.setBorderColor(Color.parseColor("#3DBB2B"));
                // 设置文字颜色为绿色
                tabView.setTextColor(Color.parseColor("#3DBB2B"));
                tabView.applyBackground();
            } else {
                // 设置描边颜色为深灰色
                tabView.setBorderColor(Color.parseColor("#666666"));
                // 设置文字颜色为深灰色
                tabView.setTextColor(Color.parseColor("#666666"));
                tabView.applyBackground();
            }
        }

        @Override
        public void onClick(View v) {
            // Without a listener a tap does nothing, and the highlight never changes by itself.
            if (listener != null) {
                listener.onTabSelected(position);
            }
        }
    }

    public interface OnTabSelectListener {
        void onTabSelected(int position);
    }

    /**
     * A null argument leaves the tab list empty; selectedIndex is not reset, so it can point past
     * the new list and then no tab is highlighted.
     */
    public void setGroups(List<CouponCenterData.GroupTop> groups) {
        this.groups.clear();
        if (groups != null) {
            this.groups.addAll(groups);
        }
        notifyDataSetChanged();
    }
}
