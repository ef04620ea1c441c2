/*
 * Shows a full-screen, bottom-anchored dialog with one video's details and a two-column grid of
 * more short videos. initView creates the adapter, its item click handler and the grid spacing;
 * initData fills the text fields and reads that adapter, so it relies on initView having run
 * first. Recommendations are requested only while the adapter is empty. Tapping one opens
 * ShortVideoActivity with the whole list and the tapped position.
 */
package app.videoinfo;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.video.VideoBean;
import com.gardevan.yyg.bean.video.VideoSkip;
import com.gardevan.yyg.module.shortvideo.ShortVideoActivity;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.base.dialog.BindingDialog;
import app.ui.binding.RecordListBinding;
import app.live.preview.VideoTopAdapter;
import app.util2.ClipboardUtils;
import app.util2.DensityUtils;
import app.util.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class VideoInfoDialog extends BindingDialog<RecordListBinding> {

    public VideoTopAdapter adapter;
    public Activity activity;
    /**
     * Must be non-null, since initData reads its fields directly.
     */
    public VideoBean video;

    public VideoInfoDialog(@NonNull Activity activity, VideoBean video) {
        super(activity, R.style.live_dialog_name);
        this.activity = activity;
        this.video = video;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_info;
    }

    @Override
    public void initData() {
        binding.tvPriceLable5.setText(video.title);
        binding.tvLable7.setText(video.desc);
        binding.tvPriceLable4.setText(ClipboardUtils.formatCount(video.playNumber));
        binding.tvPriceLable6.setText(ClipboardUtils.formatCount(video.bulletCount));
        binding.tvTitle.setText(video.className);
        binding.tvPriceLable3.setText(TimeUtils.formatDate(video.createTime, "yyyy-MM-dd HH:mm:ss"));
        // Fetches only when the grid is empty, so showing the dialog again does not repeat the
        // request.
        if (adapter.getItemCount() < 1) {
            loadRecommend();
        }
    }

    @Override
    public void initView() {
        binding.llResult.setOnClickListener(view -> onCloseClick(view));
        adapter = new VideoTopAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                VideoSkip skip = new VideoSkip();
                // Passes the whole list and the tapped index, so the player opens at that video
                // with the others available.
                skip.videoBeans = VideoInfoDialog.this.adapter.getData();
                skip.position = position;
                ShortVideoActivity.startWithSkip(activity, skip);
            }
        });
        binding.rvResult.setAdapter(adapter);
        binding.rvResult.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Two-column spacing: positions 0 and 1 get a 12 dp top margin. Even positions
                // (left column) get 13 dp left and 4.5 dp right, and odd positions mirror this.
                // Example: position 3 gets top 0, left 4.5 and right 13.
                int position = parent.getChildAdapterPosition(view);
                if (position < 2) {
                    outRect.top = DensityUtils.dpToPx(activity, 12);
                } else {
                    outRect.top = DensityUtils.dpToPx(activity, 0);
                }
                if (position % 2 == 0) {
                    outRect.left = DensityUtils.dpToPx(activity, 13);
                    outRect.right = DensityUtils.dpToPx(activity, 4.5f);
                } else {
                    outRect.left = DensityUtils.dpToPx(activity, 4.5f);
                    outRect.right = DensityUtils.dpToPx(activity, 13);
                }
                outRect.bottom = DensityUtils.dpToPx(activity, 9);
            }
        });
    }

    @Override
    public void setWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Fills the screen, anchored to the bottom, with the content behind dimmed to 0.65.
        params.gravity = Gravity.BOTTOM;
        window.setDimAmount(0.65f);
        window.setAttributes(params);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public final void loadRecommend() {
        ApiRequests.getMoreShortVideos()
                .execute(new HttpCallback<ResponseData<List<VideoBean>>>() {
                    @Override
                    public void onFailure(ErrorCode errorCode) {
                        ToastUtils2.show("");
                    }

                    @Override
                    public void onSuccess(ResponseData<List<VideoBean>> response) {
                        // A response with code "000000" replaces the adapter's data; any other
                        // code shows the server message instead.
                        if (response.getCode().equals("000000")) {
                            adapter.setNewInstance(response.getContent());
                        } else {
                            ToastUtils2.show(response.getMessage());
                        }
                    }
                });
    }

}
