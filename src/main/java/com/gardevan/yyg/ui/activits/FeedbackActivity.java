/*
 * Collects a feedback or report (type, phone, content and up to three images) and sends it in one
 * chain. submitFeedback checks the fields into a fresh FeedbackBean, shows the loading dialog and
 * calls uploadFeedback. uploadFeedback walks the inherited selectedMedia list and hands the first
 * image not yet in state 1 to uploadMedia. Each successful upload stores the returned path, marks
 * the image 1 and calls uploadFeedback again. Once every image is uploaded, addFeedback sends the
 * bean with the paths in list order. A failed upload opens a dialog whose "继续" button resumes the
 * same chain.
 */
package com.gardevan.yyg.ui.activits;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.ChoiceImgActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.ChoiceMedia;
import com.gardevan.yyg.bean.common.FeedbackBean;
import com.hz.purchase.R;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.api.request.GlideImageLoader;
import app.popup.AlertDialogBuilder;
import app.popup.DownListCallback;
import app.popup.DownListDialogBuilder;
import app.base.dialog.DialogHelper;
import app.base.dialog.LoadingDialog;
import app.util2.InputMethodUtils;
import app.media.grid.ImageGridAdapter;
import com.luck.picture.lib.PictureSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Image picking, the selectedMedia list and permission requests are inherited; this class adds the
 * form, the upload chain and the submit call.
 */
public class FeedbackActivity extends ChoiceImgActivity {

    @BindView(R.id.iv_btn_more)
    ImageView ivBtnMore;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_btn_type)
    TextView tvBtnType;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recycler)
    RecyclerView rvAddImg;
    @BindView(R.id.tv_feedback_type)
    TextView tv_feedback_type;
    @BindView(R.id.tv_feedback)
    TextView tv_feedback;
    @BindView(R.id.tv_btn_submit)
    TextView tv_btn_submit;
    /**
     * -1 means no type chosen yet, and submitFeedback rejects any negative value. The drop-down
     * stores its item index 0 to 6 here, and report mode fixes it at 6.
     */
    private int feedbackType = -1;
    /**
     * Set only by submitFeedback; uploadFeedback treats null as "form not yet checked" and goes
     * through submitFeedback first.
     */
    private FeedbackBean feedbackBean;
    /**
     * Created lazily in submitFeedback; the upload callbacks and the retry dialog dismiss it, so
     * they rely on submitFeedback having run first.
     */
    private LoadingDialog loadingDialog;
    private ImageGridAdapter imgAdapter;
    /**
     * Created in initViews; onDestroy clears its pending callbacks, so initViews must run before
     * the activity is destroyed.
     */
    private Handler handler;

    /**
     * The "title" extra must be non-null, because initViews calls equals on it; "举报" selects
     * report mode and any other value shows the feedback form.
     */
    public static void launch(Context context, String flag) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra("title", flag);
        context.startActivity(intent);
    }

    /**
     * Same as launch.
     */
    public static void start(Context context, String flag) {
        launch(context, flag);
    }

    /**
     * Views must be bound before initViews, which reads every bound field.
     */
    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Called when the picked media change; the adapter holds the same list, so a refresh is enough
     * to show them.
     */
    @Override
    public void updateMediaView() {
        imgAdapter.notifyDataSetChanged();
    }

    /**
     * Example: with three images where the first is in state 1 and the second is not, the loop
     * adds the first path, uploads the second and returns. When that upload succeeds, this method
     * runs again and rebuilds paths from the start.
     */
    public void uploadFeedback() {
        // Rebuilt on every call, so uploads done in earlier rounds are picked up again through
        // getUpPath in list order.
        List<String> paths = new ArrayList<>();
        // Pending images are uploaded one at a time; each successful upload comes back here.
        for (ChoiceMedia media : selectedMedia) {
            if (media.getState() != 1) {
                uploadMedia(media);
                // Stops here; the chain continues from the upload callback, or from the retry
                // dialog if the upload fails.
                return;
            } else {
                paths.add(media.getUpPath());
            }
        }
        // With no bean, the loading dialog is closed and submitFeedback checks the form, builds
        // the bean and calls back in.
        if (feedbackBean == null) {
            loadingDialog.dismiss();
            submitFeedback();
            return;
        }
        // Reached only when every image is in state 1, or when there are none, in which case paths
        // is empty.
        ApiRequests.addFeedback(feedbackBean, paths).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                loadingDialog.dismiss();
                ToastUtils2.show(FeedbackActivity.this, "发布失败，请检查网络是否通畅");
            }

            @Override
            public void onSuccess(ResponseData<String> result) {
                loadingDialog.dismiss();
                // "000000" is the success code; any other code shows the server's message and
                // keeps the form open for another try.
                if (result.getCode().equals("000000")) {
                    finish();
                    ToastUtils2.show(FeedbackActivity.this, "提交成功");
                } else {
                    ToastUtils2.show(FeedbackActivity.this, result.getMessage());
                }

            }
        });
    }

    private void initViews() {
        // Report mode fixes the type at 6 and disables the type button, so the drop-down cannot
        // change it.
        if (getIntent().getStringExtra("title").equals("举报")) {
            feedbackType = 6;
            tvTitleCenter.setText("举报");
            tv_feedback_type.setText("举报类型");
            tvBtnType.setHint("直播举报");
            tvBtnType.setEnabled(false);
            tv_feedback.setText("举报内容：");
            etContent.setHint("输入举报内容");
            tv_btn_submit.setText("提交举报");
        } else {
            tvTitleCenter.setText("反馈");
        }
        handler = new Handler();
        // Three columns, which matches the maximum of three images set below.
        GridLayoutManager gm = new GridLayoutManager(FeedbackActivity.this, 3, GridLayoutManager.VERTICAL, false);
        rvAddImg.setLayoutManager(gm);

        // Tapping the add slot first explains the camera and storage permissions; the request
        // itself only follows the dialog's positive button.
        imgAdapter = new ImageGridAdapter(FeedbackActivity.this, () -> showPermissionDialog());
        // The adapter shares the activity's list, so additions and removals are seen after a
        // notify, with no copy to keep in sync.
        imgAdapter.setMediaList(selectedMedia);

        imgAdapter.setMaxCount(3);
        // The adapter reports the position to delete, and removeImage removes that index from the
        // shared list.
        imgAdapter.setDeleteListener((posi, mediaList) -> removeImage(posi, mediaList));
        rvAddImg.setNestedScrollingEnabled(false);
        imgAdapter.setItemClickListener(new ImageGridAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Opens a full-screen preview of the picked images, starting at the tapped
                // position.
                PictureSelector.create(FeedbackActivity.this)
                        .setPictureStyle(getPictureStyle())
                        .isNotPreviewDownload(false)
                        .loadImageEngine(GlideImageLoader.getInstance())
                        .openExternalPreview(position, getSelectedLocalMedia());
            }
        });
        rvAddImg.setAdapter(imgAdapter);
    }

    /**
     * The negative button does nothing, so cancelling leaves the permissions unrequested.
     */
    private void showPermissionDialog() {
        new AlertDialogBuilder(FeedbackActivity.this)
                .setTitle("温馨提示")
                .setMessage("相机权限和存储权限使用说明：用于拍照，本地图片保存上传场景")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        requestStoragePermission();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .show();
    }

    /**
     * Removes by index from the shared list and redraws the grid; the position must be within the
     * list.
     */
    private void removeImage(int position, View view) {
        selectedMedia.remove(position);
        imgAdapter.notifyDataSetChanged();
    }

    private void submitFeedback() {
        // A new bean is made on every submit, so values from an earlier attempt never carry over.
        // The type is copied before it is checked.
        feedbackBean = new FeedbackBean();
        feedbackBean.type = feedbackType;
        // Checks run in this order: type, then phone, then content. The first failure shows a
        // toast and returns before the loading dialog is shown.
        if (feedbackType < 0) {
            ToastUtils2.show(FeedbackActivity.this, "请选择反馈类型");
            return;
        }
        feedbackBean.mobile = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(feedbackBean.mobile)) {
            ToastUtils2.show(FeedbackActivity.this, "请输入手机号");
            return;
        }
        feedbackBean.content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(feedbackBean.content)) {
            ToastUtils2.show(FeedbackActivity.this, "请输入反馈内容");
            return;
        }
        // Created once and reused for later submits and retries.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        uploadFeedback();
    }

    /**
     * Uploaded images keep state 1, so "继续" resumes at the first image still pending rather than
     * starting over. "取消" only closes the dialog; a later submit also skips the images already
     * uploaded.
     */
    private void showUploadRetryDialog() {
        loadingDialog.dismiss();
        DialogHelper.showConfirmWithTitle(this, "温馨提示", "图片上传失败,是否继续发布", "取消", "继续",
                new DialogHelper.DialogCallback() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                        loadingDialog.show();
                        uploadFeedback();
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Picks the local file path from localMedia's flags. Whenever isCompressed() is true the second branch
     * wins, whatever isCut() returns. When neither flag is set, getAndroidQToPath() is used if non-empty, else getPath().
     */
    public void uploadMedia(ChoiceMedia media) {
        String path;
        if (media.localMedia.isCut() && !media.localMedia.isCompressed()) {
            path = media.localMedia.getCutPath();
        } else if (media.localMedia.isCompressed() || (media.localMedia.isCut() && media.localMedia.isCompressed())) {
            path = media.localMedia.getCompressPath();
        } else {
            path = !TextUtils.isEmpty(media.localMedia.getAndroidQToPath()) ? media.localMedia.getAndroidQToPath() : media.localMedia.getPath();
        }
        // Any failure, network or non-success code, goes to the retry dialog and the chain stops
        // there.
        ApiRequests.uploadToOss(new File(path)).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                showUploadRetryDialog();
            }

            @Override
            public void onSuccess(ResponseData<String> result) {
                if (result.getCode().equals("000000")) {
                    // The server's content becomes the image's remote path. Marking state 1 makes
                    // the next uploadFeedback pass skip this image and move on to the next one.
                    media.setUpPath(result.getContent());
                    media.setState(1);
                    uploadFeedback();
                } else {
                    showUploadRetryDialog();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any callbacks still queued on the handler so none run after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The more button is bound here but falls through to default and does nothing.
     */
    @OnClick({R.id.iv_btn_back, R.id.iv_btn_more, R.id.tv_btn_type, R.id.tv_btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_btn_type:
                InputMethodUtils.hideSoftInput(FeedbackActivity.this);
                // The soft keyboard is hidden first so it does not cover the list.
                // setSelectedIndex marks the current type, or passes -1 when none is chosen yet.
                new DownListDialogBuilder(this)
                        .setListener(new DownListCallback() {
                            @Override
                            public void onItemSelected(Dialog dialog, int i) {
                                // The item index becomes the type, so the labels below must stay
                                // in the same order as setItems.
                                feedbackType = i;
                                if (feedbackType == 0) {
                                    tvBtnType.setText("商品相关");
                                } else if (feedbackType == 1) {
                                    tvBtnType.setText("物流状况");
                                } else if (feedbackType == 2) {
                                    tvBtnType.setText("客户服务");
                                } else if (feedbackType == 3) {
                                    tvBtnType.setText("优惠活动");
                                } else if (feedbackType == 4) {
                                    tvBtnType.setText("功能异常");
                                } else if (feedbackType == 5) {
                                    tvBtnType.setText("产品建议");
                                } else if (feedbackType == 6) {
                                    tvBtnType.setText("其他");
                                }
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onDismiss() {

                            }
                        }).setItems("商品相关", "物流状况", "客户服务", "优惠活动", "功能异常", "产品建议", "其他")
                        .setSelectedIndex(feedbackType)
                        .create().show();
                break;
            case R.id.tv_btn_submit:
                submitFeedback();
                break;
            default:
                break;
        }
    }
}
