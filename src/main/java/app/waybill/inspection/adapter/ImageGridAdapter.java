/*
 * Supplies cells for an image grid whose URLs are loaded with Glide, and reports taps by position.
 * The layout depends on the URL count and the small flag. bindView loads the URL at the cell's
 * position and forwards clicks to the listener.
 */
package app.waybill.inspection.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.hz.purchase.R;

import app.base.list.ItemViewDelegate;

import java.util.List;

public class ImageGridAdapter extends ItemViewDelegate<String> {

    public interface OnImageClickListener {
        void onItemClick(int index);
    }

    public List<String> urls;
    public Context context;
    public boolean small;
    public OnImageClickListener listener;

    public ImageGridAdapter(Context context, List<String> urls, OnImageClickListener listener, boolean small) {
        this.urls = urls;
        this.context = context;
        this.small = small;
        this.listener = listener;
    }

    @Override
    public int getViewTypeCount() {
        // One entry per URL; an empty list gives 0.
        return urls.size();
    }

    @Override
    public int getLayoutId(@LayoutRes int index) {
        // The index argument is ignored. Example: one URL uses the big layout, and three URLs with
        // small true use the small layout.
        if (urls.size() == 1) {
            return R.layout.item_view_big_image;
        } else if (small) {
            return R.layout.item_view_smalll;
        } else {
            return R.layout.item_view_normal;
        }
    }

    @Override
    public void bindView(final int position, View convertView) {
        ImageView imageView = convertView.findViewById(R.id.image_view);
        String item = getItem(position);
        Glide.with(context)
                .load(item)
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // position is the URL's index in urls, which callers use to open the matching
                    // image.
                    listener.onItemClick(position);
                }
            }
        });
    }

    public String getItem(int position) {
        // A position outside urls throws from List.get.
        return urls.get(position);
    }
}
