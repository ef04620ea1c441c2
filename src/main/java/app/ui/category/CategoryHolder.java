/*
 * Displays one category entry with an icon and a title, for the transformerslayout Holder base.
 * initView caches the three child views, and onBind then fills them and makes the icon open
 * CategoryActivity for that category, so initView must run before onBind.
 */
package app.ui.category;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.obtevo.MyTextView;
import com.gardevan.yyg.bean.home.HomeNewTwoDataBean;
import com.gardevan.yyg.main.category.CategoryActivity;
import com.zaaach.transformerslayout.holder.Holder;
import com.hz.purchase.R;
import app.api.request.ImageLoadUtils;

import java.util.List;

public class CategoryHolder extends Holder<HomeNewTwoDataBean.CategoryBean> {

    public CategoryHolder(@NonNull View itemView) {
        super(itemView);
    }

    public ImageView iconView;
    public TextView titleView;
    public MyTextView labelView;

    @Override
    public void initView(View view) {
        iconView = view.findViewById(R.id.iv_icon);
        titleView = view.findViewById(R.id.tv_title);
        labelView = view.findViewById(R.id.iv_label);
    }

    @Override
    public void onBind(Context context, List<HomeNewTwoDataBean.CategoryBean> list, @Nullable HomeNewTwoDataBean.CategoryBean data, int position) {
        // A null category leaves the views and click listener from the previous binding in place.
        if (data == null) {
            return;
        }
        titleView.setText(data.getName());
        // The label view is hidden on every bind; nothing here shows it.
        labelView.setVisibility(View.GONE);
        ImageLoadUtils.loadImage(iconView, data.getIcon());
        iconView.setOnClickListener(v -> {
            CategoryActivity.start(context, data.getName(), data.getId());
        });
    }
}
