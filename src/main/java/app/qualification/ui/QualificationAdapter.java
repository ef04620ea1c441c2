/*
 * Renders qualification types as a vertical list, where each row shows a title above a nested grid
 * of that type's images, three per line. Each row owns its own ImageGridAdapter, which receives
 * the row's ItemBean on bind. The grid draws one cell per image, plus one extra add cell when
 * editing is on and the type has fewer images than its allowed number. Cells are drawn according
 * to upload status. Taps on a cell's image, delete icon and status text go to the shared
 * ImageActionListener, so the caller decides what adding, previewing, deleting and retrying mean.
 */
package app.qualification.ui;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gardevan.yyg.bean.common.QualificationBean;
import com.hz.purchase.R;

import com.luck.picture.lib.tools.SdkVersionUtils;

import java.util.List;

/**
 * 资质列表adapter
 */
public class QualificationAdapter extends RecyclerView.Adapter<QualificationAdapter.TypeViewHolder> {
    private Context context;
    private List<QualificationBean.ItemBean> items;
    /**
     * Every grid cell reads this when it is bound. This setter notifies no adapter, so a change
     * shows only on rows and cells bound afterwards.
     */
    private boolean editable = false;
    private ImageActionListener listener;

    public QualificationAdapter(Context context, List<QualificationBean.ItemBean> list, ImageActionListener listener) {
        this.context = context;
        this.items = list;
        this.listener = listener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @NonNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_qualification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class TypeViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private RecyclerView imageGrid;
        private ImageGridAdapter gridAdapter;

        public TypeViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            imageGrid = itemView.findViewById(R.id.rv_grid_view);
            // A span count of 3 puts three image cells on each grid line, filled top to bottom.
            LinearLayoutManager manager = new GridLayoutManager(context, 3);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            imageGrid.setLayoutManager(manager);
            // Each row holder keeps one grid adapter for its whole lifetime; rebinding the row to
            // another type only swaps the bean inside that adapter.
            gridAdapter = new ImageGridAdapter();
            imageGrid.setAdapter(gridAdapter);
            //禁止嵌套滚动，支持平滑滚动
            imageGrid.setNestedScrollingEnabled(false);
        }

        public void bind(QualificationBean.ItemBean bean) {
            // A null bean leaves the row showing the title and images it had last.
            if (bean != null) {
                title.setText(bean.getTypeName());
                gridAdapter.updateBean(bean);
            }
        }

    }

    public class ImageGridAdapter extends RecyclerView.Adapter<ImageViewHolder> {
        /**
         * Null until the first updateBean call; getItemCount reports zero cells in that case.
         */
        private QualificationBean.ItemBean itemBean;

        public void updateBean(QualificationBean.ItemBean item) {
            itemBean = item;
            // A full refresh is used because the new bean can belong to a different type and hold
            // a different number of images.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_qualification_grid, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
            // A position past the last image can only be the trailing add cell, which is bound
            // with a null image.
            if (position >= itemBean.getImgItems().size()) {
                holder.bind(itemBean.getTypeId(), null);
            } else {
                holder.bind(itemBean.getTypeId(), itemBean.getImgItems().get(position));
            }
        }

        @Override
        public int getItemCount() {
            if (itemBean == null) {
                return 0;
            }
            // Example: a type with getNumber() 2 and one image yields 2 cells when editable, the
            // image plus an add cell. The same type with two images, or with editing off, yields
            // only the image cells. A getNumber() of 0 never yields an add cell.
            if (itemBean.getNumber() > itemBean.getImgItems().size() && editable) {
                return itemBean.getImgItems().size() + 1;
            }
            return itemBean.getImgItems().size();
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView image;
        private RelativeLayout statusLayout;
        private ProgressBar progressBar;
        private TextView statusText;
        private ImageView deleteButton;
        /**
         * The image this cell shows, or null for the add cell; onClick reads it to decide which
         * listener method to call.
         */
        private QualificationBean.ImgItem item;
        /**
         * Holds the typeId passed to bind, not an adapter position; onAdd receives it so the
         * caller knows which type to add an image to.
         */
        private int position;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.tv_img);
            statusLayout = itemView.findViewById(R.id.rl_status);
            progressBar = itemView.findViewById(R.id.progress);
            statusText = itemView.findViewById(R.id.tv_status);
            deleteButton = itemView.findViewById(R.id.iv_btn_del);
            // All three clickable views share one onClick, which tells them apart by view id.
            image.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
            statusText.setOnClickListener(this);
        }

        /**
         * @param typeId 类型id
         * @param item   1-待上传 2-上传中 3-上传完成 4-上传失败
         */
        public void bind(int typeId, QualificationBean.ImgItem item) {
            this.position = typeId;
            this.item = item;
            // A null item, or one whose span is 1, is drawn as the add button: the overlay,
            // progress bar and delete icon are hidden and the add icon is shown.
            if (item == null || item.span == 1) {
                statusLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                image.setImageResource(R.drawable.icon_qualification_add);
                deleteButton.setVisibility(View.GONE);
            } else {
                // Statuses 1, 2 and 4 preview the local file from the device, while status 3 loads
                // the server copy.
                switch (item.status) {
                    case 1://待上传
                        String mPath;
                        // The path comes from localMedia's isCut() and isCompressed() flags: getCutPath() when only isCut()
                        // holds, getCompressPath() whenever isCompressed() holds, otherwise getPath(). This mirrors
                        // QualificationPresenter.uploadImage, except that the uploader prefers getAndroidQToPath()
                        // over getPath() when getAndroidQToPath() is non-empty.
                        if (item.localMedia.isCut() && !item.localMedia.isCompressed()) {
                            mPath = item.localMedia.getCutPath();
                        } else if (item.localMedia.isCompressed() || (item.localMedia.isCut() && item.localMedia.isCompressed())) {
                            mPath = item.localMedia.getCompressPath();
                        } else {
                            mPath = item.localMedia.getPath();
                        }
                        // The path is parsed into a Uri only when SdkVersionUtils.isQ() holds and neither isCut()
                        // nor isCompressed() does; every other path goes to Glide as a plain string.
                        Glide.with(context)
                                .load(SdkVersionUtils.isQ() && !item.localMedia.isCut() && !item.localMedia.isCompressed() ? Uri.parse(mPath) : mPath)
                                .centerCrop()
                                .placeholder(R.drawable.icon_img_default)
                                .error(R.drawable.icon_img_default)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(image);
                        statusLayout.setVisibility(View.VISIBLE);
                        // INVISIBLE keeps the progress bar's space reserved inside the overlay,
                        // unlike GONE in the other states.
                        progressBar.setVisibility(View.INVISIBLE);
                        // The delete icon appears only in edit mode, and only for the four real
                        // status cases.
                        deleteButton.setVisibility(editable ? View.VISIBLE : View.GONE);
                        statusText.setText("等待上传");
                        break;
                    case 2://上传中
                        String path;
                        // Uses the same path choice and Uri rule as status 1, so a cell keeps
                        // loading the same source when its item moves from pending to uploading.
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
                                .into(image);
                        statusLayout.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        deleteButton.setVisibility(editable ? View.VISIBLE : View.GONE);
                        statusText.setText("图片上传");
                        break;
                    case 3://上传成功
                        // Once uploaded, the cell shows the server copy from item.url rather than
                        // the local file, and the overlay is hidden completely.
                        Glide.with(context)
                                .load(item.url)
                                .centerCrop()
                                .placeholder(R.drawable.icon_img_default)
                                .error(R.drawable.icon_img_default)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(image);
                        statusLayout.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        deleteButton.setVisibility(editable ? View.VISIBLE : View.GONE);
                        break;
                    case 4://上传失败
                        // A failed item loads its local file, as the pending state does. Its overlay
                        // text invites a tap, which onClick routes to onRetry.
                        String failedPath;
                        if (item.localMedia.isCut() && !item.localMedia.isCompressed()) {
                            failedPath = item.localMedia.getCutPath();
                        } else if (item.localMedia.isCompressed()) {
                            failedPath = item.localMedia.getCompressPath();
                        } else {
                            failedPath = item.localMedia.getPath();
                        }
                        Glide.with(context)
                                .load(SdkVersionUtils.isQ() && !item.localMedia.isCut() && !item.localMedia.isCompressed() ? Uri.parse(failedPath) : failedPath)
                                .centerCrop()
                                .placeholder(R.drawable.icon_img_default)
                                .error(R.drawable.icon_img_default)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(image);
                        statusLayout.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        deleteButton.setVisibility(editable ? View.VISIBLE : View.GONE);
                        statusText.setText("上传失败\n点击重传");
                        break;
                    default:
                        // Any other status value falls back to the add-cell look.
                        statusLayout.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        image.setImageResource(R.drawable.icon_qualification_add);
                        deleteButton.setVisibility(View.GONE);
                        break;
                }
            }
        }


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_img:
                    // On a real image the tap opens a preview; on the add cell it asks the
                    // listener to add an image to the stored type id.
                    if (item != null && item.span != 1) {
                        listener.onPreview(item);
                    } else {
                        listener.onAdd(position);
                    }
                    break;
                case R.id.iv_btn_del:
                    // Delete and retry are ignored on the add cell.
                    if (item != null && item.span != 1) {
                        listener.onDelete(item);
                    }
                    break;
                case R.id.tv_status:
                    if (item != null && item.span != 1) {
                        // onRetry is called whatever the item's status is, so the listener
                        // receives the item and can check its status itself.
                        listener.onRetry(item);
                    }
                    break;
            }
        }
    }

    /**
     * Callbacks for the four cell actions: onAdd receives a type id, and the other three receive
     * the tapped image item.
     */
    public interface ImageActionListener {
        void onAdd(int position);

        void onPreview(QualificationBean.ImgItem item);

        void onDelete(QualificationBean.ImgItem item);

        void onRetry(QualificationBean.ImgItem item);
    }
}
