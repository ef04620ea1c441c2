/*
 * Holds a banner page's view as an ImageView for binding.
 */
package app.ui.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GoodsBannerHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public GoodsBannerHolder(@NonNull View view) {
        super(view);
        // The view passed in must be an ImageView, or this cast throws.
        imageView = (ImageView) view;
    }
}
