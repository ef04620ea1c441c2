/*
 * Binds a list of image URLs into grid cells that show each image and open a full preview when
 * tapped. The adapter keeps the context and list it was given. Each ViewHolder stores the URL from
 * its latest bind, so its click listener previews the picture currently shown. The static
 * getContext lets the inner holder reach the adapter's context.
 */
package picture.grid;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.ui.activits.PicturePreviewActivity;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;

import java.util.List;

public class PictureGridAdapter extends RecyclerView.Adapter<PictureGridAdapter.PictureViewHolder> {
    public Context context;
    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder read it live, so changes to
     * the list need an adapter notify call to appear.
     */
    public List<String> pictures;

    public PictureGridAdapter(Context context, List<String> pictures) {
        this.context = context;
        this.pictures = pictures;
    }

    public static Context getContext(PictureGridAdapter adapter) {
        return adapter.context;
    }

    @NonNull
    @Override
    public PictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PictureViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_img_1,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull PictureViewHolder holder, int position) {
        holder.bindImage(pictures.get(position));
    }



    @Override
    public int getItemCount() {
        return pictures.size();
    }


    public class PictureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public String url;
        public ImageView image;

        public PictureViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_img);
            // The click listener is attached once per holder. onClick reads the url field, which
            // bindImage overwrites on each recycle.
            image.setOnClickListener(this);
        }

        public void bindImage(String url) {
            this.url = url;
            // The default icon serves as both placeholder and error image.
            ImageLoadUtils.loadImageWithPlaceholder(image, url, R.drawable.icon_img_default_1, R.drawable.icon_img_default_1);
        }

        @Override
        public void onClick(View v) {
            // A null or empty URL makes the tap do nothing, so the preview never starts without a
            // picture.
            if(!TextUtils.isEmpty(this.url)){
                PicturePreviewActivity.start(PictureGridAdapter.getContext(PictureGridAdapter.this), this.url);
            }
        }
    }

}
