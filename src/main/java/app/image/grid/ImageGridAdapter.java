/*
 * Drives a grid of picked or uploaded images capped by limit, with an extra trailing add tile
 * while there are fewer items than limit and hasMore is true. setItems and addItem fill the list,
 * and each change calls notifyDataSetChanged so the grid rebinds. Each holder binds one ImgItem or
 * null, picks its look from span and status, and turns taps into listener calls. Delete removes
 * the item from the shared list before notifying, the image opens a preview or asks for more, and
 * the status text retries a failed upload.
 */
package app.image.grid;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gardevan.yyg.bean.common.ImgItem;
import com.hz.purchase.R;

import com.luck.picture.lib.tools.SdkVersionUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder> {

    public Context context;
    /**
     * Maximum number of images; the add tile is offered only while items.size() is below it.
     */
    public int limit;

    /**
     * Holders remove entries from this list directly when delete is tapped.
     */
    public List<ImgItem> items = new ArrayList<>();

    public ImageGridAdapter(Context context, int limit) {
        this.context = context;
        this.limit = limit;
    }

    /**
     * listener must be set before any tap, since onClick calls it without a null check.
     */
    public interface ImageActionListener {
        void onPreview(ImgItem imgItem);

        void onDelete(ImgItem imgItem);

        void onRetry(ImgItem imgItem);

        /**
         * Receives the number of items at the time of the tap, not counting the add tile.
         */
        void onAddRequested(int currentItemCount);
    }

    public ImageActionListener listener;

    public void setListener(ImageActionListener listener) {
        this.listener = listener;
    }

    /**
     * Set only through setItems. It enables the add tile and also decides whether bound images
     * show a delete button.
     */
    public boolean hasMore;

    public void addItem(ImgItem item) {
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * The entries are copied into the existing list rather than keeping the caller's reference,
     * and a null list just clears it.
     */
    public void setItems(List<ImgItem> items, boolean hasMore) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: limit 9, 3 items and hasMore true give 4 rows, the last being the add tile;
        // with 9 items, or with hasMore false, the count is items.size().
        if (limit > items.size() && hasMore) {
            return items.size() + 1;
        } else {
            return items.size();
        }
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ca_grid, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // The only position past the end of items is the add tile, bound with null.
        if (position >= items.size()) {
            holder.bind(null);
        } else {
            holder.bind(items.get(position));
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView iv_img, iv_btn_del;
        public RelativeLayout rl_status;
        public ProgressBar progress;
        public TextView tv_status;
        /**
         * The item currently bound, or null for the add tile; it is reassigned on each bind
         * because holders are recycled.
         */
        public ImgItem item;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.tv_img);
            rl_status = itemView.findViewById(R.id.rl_status);
            progress = itemView.findViewById(R.id.progress);
            tv_status = itemView.findViewById(R.id.tv_status);
            iv_btn_del = itemView.findViewById(R.id.iv_btn_del);

            iv_img.setOnClickListener(this);
            iv_btn_del.setOnClickListener(this);
            tv_status.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_btn_del:
                    // Items with span 1 are drawn as the add tile and cannot be deleted. The item
                    // is removed and the grid refreshed before the listener is called.
                    if (item != null && item.span != 1) {
                        items.remove(item);
                        notifyDataSetChanged();
                        listener.onDelete(item);
                    }
                    break;
                case R.id.tv_img:
                    // Tapping the add tile (null or span 1) asks for more with the current count;
                    // any other item opens a preview.
                    if (item == null || item.span == 1) {
                        listener.onAddRequested(items.size());
                    } else {
                        listener.onPreview(item);
                    }
                    break;
                case R.id.tv_status:
                    // Only a status 4 item can be retried. Its status becomes 1 before onRetry,
                    // but nothing is rebound here, so the failure text stays until the next
                    // notify.
                    if (item != null && item.status == 4) {
                        item.status = 1;
                        listener.onRetry(item);
                    }
                    break;
            }
        }

        public void bind(ImgItem item) {

            this.item = item;
            // A null item and a span 1 item both render as the add tile with no overlay and no
            // delete button; the early return skips all status handling.
            if (item == null || item.span == 1) {
                rl_status.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);

                iv_img.setImageResource(R.drawable.icon_qualification_add);
                iv_btn_del.setVisibility(View.GONE);
                return;
            }

            // Statuses 1 and 2 show the local file under the status overlay and differ only in
            // whether the progress bar is visible.
            if (item.status == 1) {
                String path;

                // A cut file that is not compressed uses the cut path, any compressed file uses
                // the compress path, and all others use the original path. For example, cut and
                // compressed together picks the compress path.
                if (item.localMedia.isCut() && !item.localMedia.isCompressed()) {
                    path = item.localMedia.getCutPath();
                } else if (item.localMedia.isCompressed() || (item.localMedia.isCut() && item.localMedia.isCompressed())) {
                    path = item.localMedia.getCompressPath();
                } else {
                    path = item.localMedia.getPath();
                }

                // When SdkVersionUtils.isQ() is true and the file is neither cut nor compressed,
                // the path is parsed as a Uri; otherwise it loads as a plain string.
                Glide.with(context)
                        .load(SdkVersionUtils.isQ() && !item.localMedia.isCut() && !item.localMedia.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.drawable.icon_img_default)
                        .error(R.drawable.icon_img_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv_img);

                rl_status.setVisibility(View.VISIBLE);
                progress.setVisibility(View.INVISIBLE);

                // Delete visibility follows hasMore, not the item, so with hasMore false no bound
                // image can be deleted.
                iv_btn_del.setVisibility(hasMore ? View.VISIBLE : View.GONE);
                tv_status.setText("");

            } else if (item.status == 2) {
                String path;

                if (item.localMedia.isCut() && !item.localMedia.isCompressed()) {
                    path = item.localMedia.getCutPath();
                } else if (item.localMedia.isCompressed() || (item.localMedia.isCut() && item.localMedia.isCompressed())) {
                    path = item.localMedia.getCompressPath();
                } else {
                    path = item.localMedia.getPath();
                }

                Glide.with(context)
                        .load(SdkVersionUtils.isQ() && !item.localMedia.isCut() && !item.localMedia.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.drawable.icon_img_default)
                        .error(R.drawable.icon_img_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv_img);

                rl_status.setVisibility(View.VISIBLE);
                progress.setVisibility(View.VISIBLE);

                iv_btn_del.setVisibility(hasMore ? View.VISIBLE : View.GONE);
                tv_status.setText("");
            } else if (item.status == 3) {
//                上传成功
                Glide.with(context)
                        .load(item.url)
                        .centerCrop()
                        .placeholder(R.drawable.icon_img_default)
                        .error(R.drawable.icon_img_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv_img);

                // Uploaded images load from item.url and hide the overlay, and tv_status keeps
                // whatever text it had.
                rl_status.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);

                iv_btn_del.setVisibility(hasMore ? View.VISIBLE : View.GONE);
            } else if (item.status == 4) {
//                上传失败
                Glide.with(context)
                        .load(item.url)
                        .centerCrop()
                        .placeholder(R.drawable.icon_img_default)
                        .error(R.drawable.icon_img_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv_img);

                // The overlay stays visible without progress so the retry text on tv_status can be
                // tapped.
                rl_status.setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);

                iv_btn_del.setVisibility(hasMore ? View.VISIBLE : View.GONE);
                tv_status.setText("上传失败\n点击重传");
            } else {
                // Other statuses fall back to the add-tile look, but item stays set, so tapping
                // the image opens a preview instead of asking for more.
                rl_status.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);

                iv_img.setImageResource(R.drawable.icon_qualification_add);
                iv_btn_del.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Results follow list order, and any item whose status is not 3, including pending and failed
     * ones, is skipped.
     */
    public List<String> getUploadedUrls() {
        List<String> result = new ArrayList<>();
        for (ImgItem item : items) {
            if (item.status == 3) {
                result.add(item.url);
            }
        }
        return result;
    }

    /**
     * A new limit can add or remove the add tile, so the whole grid is refreshed.
     */
    public void setLimit(int limit) {
        this.limit = limit;
        notifyDataSetChanged();
    }

}
