/*
 * Shows a list of image addresses, one per row. Each String item is passed straight to
 * ImageLoadUtils.loadImage for the row's image view, and no click targets are registered.
 */
package f.p.b.l.d.aiadapters;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.api.request.ImageLoadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hz.purchase.R;

public class AiRecommendImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AiRecommendImgAdapter() {
        super(R.layout.item_ai_recommend_img);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String data) {
        ImageView imageView = (ImageView) baseViewHolder.findView(R.id.ivImg);
        ImageLoadUtils.loadImage(imageView, data);
    }
}
