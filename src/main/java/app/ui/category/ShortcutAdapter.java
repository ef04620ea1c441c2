/*
 * Renders goods items as shortcut cells in item_home_shortcut, each with a name and an icon, and
 * sends a tap on the cell to GoodsNavigator.dispatchGoodsItem with that item.
 */
package app.ui.category;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.bean.common.GoodsItem;
import com.hz.purchase.R;
import app.api.request.ImageLoadUtils;
import app.shop.core.util.GoodsNavigator;

import java.util.List;

public class ShortcutAdapter extends BaseQuickAdapter<GoodsItem, BaseViewHolder> {
    public Context context;

    public ShortcutAdapter(@Nullable List<GoodsItem> data, Context ctx) {
        super(R.layout.item_home_shortcut, data);
        this.context = ctx;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsItem item) {
        // Null items are skipped, so their cell keeps whatever a recycled view held before.
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_title, item.getName());
        if (!TextUtils.isEmpty(item.getImg())) {
            String url = item.getImg();
            // For example, "a.gif" plays as an animation through Glide tied to the application
            // rather than a screen, while "a.GIF" or "a.png" goes to ImageLoadUtils; an empty or
            // null URL falls back to the default goods drawable.
            if (url.endsWith("gif")) {
                Glide.with(MyApp.getInstance()).asGif().load(item.getImg())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into((ImageView) helper.getView(R.id.iv_icon));
            } else {
                ImageLoadUtils.loadImage((ImageView) helper.getView(R.id.iv_icon), item.getImg());
            }
        } else {
            ((ImageView) helper.getView(R.id.iv_icon)).setImageResource(R.drawable.icon_default_goods);
        }
        // Re-registered on each bind so the lambda captures the current item, not one from an
        // earlier binding.
        helper.getView(R.id.cl_item).setOnClickListener(v -> GoodsNavigator.dispatchGoodsItem(context, item));
    }

}
