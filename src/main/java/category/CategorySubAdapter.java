/*
 * Binds each category sub-item to a row showing its name, its count as "(N种)" and its icon.
 * Tapping a row opens CategoryActivity with the item's name and id.
 */
package category;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.common.CategoryTitle;
import com.gardevan.yyg.main.category.CategoryActivity;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;

import java.util.List;

public class CategorySubAdapter extends BaseQuickAdapter<CategoryTitle.SubListBean, BaseViewHolder> {

    public Context context;

    public CategorySubAdapter(@Nullable List<CategoryTitle.SubListBean> data, Context context) {
        super(R.layout.item_category_content,data);
        this.context = context;
    }

    /**
     * Sets a new click listener on every bind, so a recycled row always opens the item it
     * currently shows.
     */
    @Override
    public void convert(BaseViewHolder helper, final CategoryTitle.SubListBean item) {
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_num,"("+item.getCount()+"种)");
        ImageView imageView = helper.getView(R.id.iv_pic);
        ImageLoadUtils.loadImage(imageView,item.getIcon());
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MyApp's rapid-click check drops taps that isRapidClick flags.
                if (MyApp.getInstance().isRapidClick()) return;
                CategoryActivity.start(getContext(), item.getName(), item.getId());
            }
        });
    }
}
