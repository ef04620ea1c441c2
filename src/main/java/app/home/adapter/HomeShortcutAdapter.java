/*
 * Binds goods items to the item_home_shortcut layout as a title plus an icon, and makes the whole
 * item open whatever GoodsNavigator.dispatchGoodsItem chooses for that item.
 */
package app.home.adapter;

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

public class HomeShortcutAdapter extends BaseQuickAdapter<GoodsItem, BaseViewHolder> {
    public Context context;

    public HomeShortcutAdapter(@Nullable List<GoodsItem> data, Context ctx) {
        super(R.layout.item_home_shortcut, data);
        this.context = ctx;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsItem item) {
        // A null entry leaves the recycled view showing its previous contents.
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_title, item.getName());
        if (!TextUtils.isEmpty(item.getImg())) {
            String url = item.getImg();
            // This is a case-sensitive suffix check: a URL ending in "gif" is loaded as an
            // animated GIF through Glide with the application context, caching both source and
            // decoded data, while other URLs go through ImageLoadUtils.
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
        // Set on every bind so a recycled view always dispatches the item it currently shows.
        helper.getView(R.id.cl_item).setOnClickListener(v -> GoodsNavigator.dispatchGoodsItem(context, item));
    }

}
