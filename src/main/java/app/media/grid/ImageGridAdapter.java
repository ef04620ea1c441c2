/*
 * Shows the chosen media as a grid, with one extra "add" cell at the end while there are fewer
 * than maxCount items. getItemCount and isAddPosition together decide where that cell goes. The
 * cell at the index equal to the list size gets view type 1 and shows the add button. Every other
 * cell gets type 2 and is bound from the LocalMedia of its ChoiceMedia: a display path is picked,
 * a duration label is set for video or audio, and the image is loaded with Glide. Delete either
 * passes ChoiceMedia of type 1 to deleteListener or removes the item from the shared list and
 * notifies the adapter.
 */
package app.media.grid;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gardevan.yyg.bean.common.ChoiceMedia;
import com.hz.purchase.R;
import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.MediaViewHolder> {

    public LayoutInflater inflater;
    /**
     * setMediaList stores the caller's list itself, so a removal in onDeleteClick also changes
     * that caller's list, and replacing the list here does not notify the adapter.
     */
    public List<ChoiceMedia> mediaList = new ArrayList<>();

    public boolean isOriginalEnabled;

    public AddClickListener addListener;

    public Context context;

    public ItemClickListener itemClickListener;
    public ItemClickListener deleteListener;

    /**
     * Cap on media items; the add cell appears only while the list is shorter than this.
     */
    public int maxCount = 9;

    public ImageGridAdapter(Context context, AddClickListener addListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addListener = addListener;
        isOriginalEnabled = SdkVersionUtils.isQ();
    }

    public void setMediaList(List<ChoiceMedia> mediaList) {
        this.mediaList = mediaList;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setDeleteListener(ItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public ImageView deleteButton;
        public ImageView image;
        public TextView duration;

        public MediaViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.fiv);
            deleteButton = itemView.findViewById(R.id.iv_del);
            duration = itemView.findViewById(R.id.tv_duration);
        }
    }

    @Override
    public int getItemCount() {
        // With maxCount 9, three items give four cells with the add cell at position 3; nine items
        // give nine cells and no add cell.
        if (mediaList.size() < maxCount) {
            return mediaList.size() + 1;
        }
        return mediaList.size();
    }

    public final boolean isAddPosition(int position) {
        // The add cell's index is the list size; when the list is full, getItemCount stops before
        // that index so no position matches.
        int size = mediaList.size() == 0 ? 0 : mediaList.size();
        return position == size;
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            //如果选择范围小于最大范围则显示添加按钮
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        // Type 1 is the add cell; it reuses the same layout with the add icon in the image view.
        if (getItemViewType(position) == 1) {
            holder.image.setImageResource(R.drawable.icon_add_img);
            holder.image.setOnClickListener(v -> onAddClick(v));
            // INVISIBLE rather than GONE keeps the add cell the same size as the media cells.
            holder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(view -> onDeleteClick(holder, view));
            LocalMedia media = mediaList.get(position).getLocalMedia();
            // Returns before the duration label, image and item click listener are set, so such a
            // cell only gets the delete button.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            int mimeType = media.getChooseModel();
            // For an item that is both cut and compressed, the compressed file is shown.
            String path;
            // Whenever isCompressed() is true the second branch is taken, whatever isCut() returns.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("\n").append("原图地址::").append(media.getPath());

            if (media.isCut()) {
                stringBuilder.append("\n");
                stringBuilder.append("裁剪地址::").append(media.getCutPath());
            }
            if (media.isCompressed()) {
                stringBuilder.append("\n");
                stringBuilder.append("压缩地址::").append(media.getCompressPath());
                stringBuilder.append("\n");
                // File.length() is in bytes and integer division truncates, so 1536 bytes reads
                // "1k", and a missing file reads "0k".
                stringBuilder.append("压缩后文件大小::").append(new File(media.getCompressPath()).length() / 1024).append("k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                stringBuilder.append("\n");
                stringBuilder.append("Android Q特有地址::").append(media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                stringBuilder.append("\n");
                stringBuilder.append("开启原图功能后地址::").append(media.getOriginalPath());
            }
            long duration = media.getDuration();
            // Visibility follows PictureMimeType.isHasVideo first. An item whose mimeType equals PictureMimeType.ofAudio() is then always
            // shown, with the audio icon and placeholder.
            holder.duration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            // The audio check runs after the video check, so audio overrides the visibility chosen
            // above.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.duration.setVisibility(View.VISIBLE);
                holder.duration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                holder.duration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.picture_icon_video, 0, 0, 0);
            }
            // The text is set even when the label is GONE.
            holder.duration.setText(DateUtils.formatDurationTime(duration));
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.image.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                // Only items with neither isCut() nor isCompressed() whose path passes PictureMimeType.isContent are loaded as a Uri.
                // All others load from the path string.
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.drawable.icon_img_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.image);
            }
            // The click listener is attached only if itemClickListener was set before this cell
            // was bound.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
            }
        }
    }

    private void onAddClick(View v) {
        // addListener comes from the constructor and is not null-checked here.
        addListener.onAdd();
    }

    private void onItemClick(MediaViewHolder holder, View v) {
        // The position is read at click time, so it reflects earlier removals rather than the
        // position from binding.
        int pos = holder.getAdapterPosition();
        itemClickListener.onItemClick(pos, v);
    }

    private void onDeleteClick(MediaViewHolder holder, View v) {
        int pos = holder.getAdapterPosition();
        // 删除动画过程中可能拿不到有效位置
        if (pos == RecyclerView.NO_POSITION || mediaList.size() <= pos) {
            return;
        }
        ChoiceMedia media = mediaList.get(pos);
        // Items of type 1 are not removed here; deleteListener receives the position and a null
        // view and handles deletion itself.
        if (media.getType() == 1 && deleteListener != null) {
            deleteListener.onItemClick(pos, null);
            return;
        }
        if (pos != RecyclerView.NO_POSITION
                && mediaList.size() > pos) {
            mediaList.remove(pos);
            notifyItemRemoved(pos);
            // Rebinds the cells from pos onward so they show their new items; e.g. removing index
            // 2 of five leaves four, and the cells from index 2 are refreshed.
            notifyItemRangeChanged(pos, mediaList.size());
        }
    }


    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; only binding tells them apart.
        View view = inflater.inflate(R.layout.item_grid_img, parent, false);
        return new MediaViewHolder(view);
    }

    public interface AddClickListener {
        void onAdd();
    }

    public interface ItemClickListener {
        void onItemClick(int position, View v);
    }
}
