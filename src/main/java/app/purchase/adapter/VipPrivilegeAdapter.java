/*
 * Shows VIP privileges as fixed-width cells, each with an icon, a name and a card name. One cell
 * width is computed in the constructor so that 4.5 cells fit the screen width after a 24 dp
 * deduction; it is applied when each view is created, not on bind. The list is null until
 * setPrivileges is called, and until then the count is 0.
 */
package app.purchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.common.HomeVipStatus;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.util2.DensityUtil;

import java.util.List;

public class VipPrivilegeAdapter extends RecyclerView.Adapter<VipPrivilegeAdapter.PrivilegeHolder> {

    public Context context;

    public List<HomeVipStatus.Privilege> privileges;

    public float itemWidth;

    public VipPrivilegeAdapter(Context context) {
        this.context = context;

        // For example, a 1080 px screen where 24 dp converts to 72 px gives (1080 - 72) / 4.5 =
        // 224 px per cell.
        itemWidth = (float) (context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dpToPx(context, 24.0F)) / (float) 4.5;
    }

    @NonNull
    @Override
    public VipPrivilegeAdapter.PrivilegeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_vip_status_privilege, parent, false);

        LinearLayout ll = view.findViewById(R.id.ll_item);
        ViewGroup.LayoutParams layoutParams = ll.getLayoutParams();
        // Set only at creation; rebinding a recycled view keeps the same width, which is fine
        // because the width never changes after construction.
        layoutParams.width = (int) itemWidth;
        view.setLayoutParams(layoutParams);

        return new VipPrivilegeAdapter.PrivilegeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VipPrivilegeAdapter.PrivilegeHolder holder, int position) {
        HomeVipStatus.Privilege privilege = privileges.get(position);
        holder.bind(privilege);
    }

    @Override
    public int getItemCount() {
        // A null list reports no items, so bind is never called before setPrivileges.
        return privileges == null ? 0 : privileges.size();
    }

    public void setPrivileges(List<HomeVipStatus.Privilege> privileges) {
        // Stores the given list and redraws every row; passing null empties the list.
        this.privileges = privileges;
        notifyDataSetChanged();
    }


    public class PrivilegeHolder extends RecyclerView.ViewHolder {

        public ImageView logoView;
        public TextView nameView;
        public TextView infoView;

        public PrivilegeHolder(@NonNull View itemView) {
            super(itemView);

            logoView = itemView.findViewById(R.id.iv_logo);
            nameView = itemView.findViewById(R.id.tv_name);
            infoView = itemView.findViewById(R.id.tv_info);
        }

        public void bind(HomeVipStatus.Privilege privilege) {
            // Reads the privilege's public fields directly: the icon URL is loaded into the logo,
            // and the name and card name are shown as text.
            ImageLoadUtils.loadImage(logoView, privilege.icon);
            nameView.setText(privilege.name);
            infoView.setText(privilege.cardName);
        }
    }
}
