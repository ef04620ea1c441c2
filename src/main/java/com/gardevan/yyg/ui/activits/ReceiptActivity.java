/*
 * Lets the user attach up to three images to an order and submit them as its receipt. Chosen
 * images sit in selectedMedia, which a two-column grid displays. Submitting shows a loading dialog
 * and starts a chain in which uploadImages and uploadMedia call each other, uploading one pending
 * file per round until every item has a server path. The collected paths are then sent with
 * orderNumber. Success opens a dialog that closes the screen, and an upload failure offers a retry
 * that resumes at the first item still pending.
 */
package com.gardevan.yyg.ui.activits;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.hz.purchase.R;
import com.luck.picture.lib.PictureSelector;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.api.request.GlideImageLoader;
import app.media.grid.ImageGridAdapter;
import app.base.dialog.DialogHelper;
import app.base.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReceiptActivity extends ChoiceImgActivity {
    public static void start(Context context, String orderNumber) {
        Intent intent = new Intent(context, ReceiptActivity.class);
        // The extra is required: loadOrderNumber closes the screen when it is missing or empty.
        intent.putExtra("orderNumber", orderNumber);
        context.startActivity(intent);
    }

    public String orderNumber;

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;

    @BindView(R.id.recycler)
    public RecyclerView rvAddImg;
    @BindView(R.id.tv_btn_submit)
    public TextView tvSubmit;

    public ImageGridAdapter imageAdapter;

    /**
     * Created on the first submit and then reused; it is shown by onSubmitClick and by the retry
     * dialog, and dismissed when the receipt request ends or an upload fails.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_receipt);
        ButterKnife.bind(this);

        initViews();
        loadOrderNumber();
    }

    @Override
    public void updateMediaView() {
        imageAdapter.notifyDataSetChanged();
    }

    public final void loadOrderNumber() {
        Intent intent = getIntent();
        if (intent != null) {
            orderNumber = intent.getStringExtra("orderNumber");
        }
        // TextUtils.isEmpty covers both a missing extra and an empty string.
        if (TextUtils.isEmpty(orderNumber)) {
            finish();
        }
    }

    public final void initViews() {
        tvTitleCenter.setText("上传回执");
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        rvAddImg.setLayoutManager(layoutManager);

        imageAdapter = new ImageGridAdapter(this, () -> openImageChooser());
        imageAdapter.setMediaList(selectedMedia);
        imageAdapter.setMaxCount(3);
        imageAdapter.setDeleteListener((pos, item) -> removeImage(pos, item));
        rvAddImg.setNestedScrollingEnabled(false);
        imageAdapter.setItemClickListener(new ImageGridAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Opens a full-screen preview of the selected media, starting at the tapped
                // position.
                PictureSelector.create(ReceiptActivity.this)
                        .setPictureStyle(getPictureStyle())
                        .isNotPreviewDownload(false)
                        .loadImageEngine(GlideImageLoader.getInstance())
                        .openExternalPreview(position, getSelectedLocalMedia());
            }
        });
        rvAddImg.setAdapter(imageAdapter);
    }

    private void openImageChooser() {
        requestStoragePermission();
    }

    private void removeImage(int pos, View item) {
        // Deleting shifts later items down, so the whole grid is redrawn rather than a single
        // position.
        selectedMedia.remove(pos);
        imageAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_btn_back, R.id.tv_btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_btn_submit:
                onSubmitClick();
                break;
        }
    }

    public final void onSubmitClick() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        uploadImages();
    }

    // Uploads pending images one at a time; each finished upload calls this again before the receipt is submitted.
    public void uploadImages() {
        // Rebuilt on every pass, so items uploaded in earlier passes are collected again, in list
        // order.
        List<String> reqUrlList = new ArrayList<>();
        for (ChoiceMedia media : selectedMedia) {
            // State 1 marks an item whose file is already on the server, with upPath holding the
            // returned path. For example, with states 1, 0, 0 the first pass adds one path and
            // uploads the second item, the next pass uploads the third, and the third pass submits
            // all three paths.
            if (media.getState() == 1) {
                reqUrlList.add(media.getUpPath());
            } else {
                uploadMedia(media);
                // Returning ends this pass; uploadMedia's success callback starts the next one.
                return;
            }
        }
        // Reached only when every item is in state 1; with no images at all, the receipt is sent
        // with an empty list.
        ApiRequests.uploadReceipt(orderNumber, reqUrlList).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> body) {
                loadingDialog.dismiss();
                // "000000" is the success code this request checks for; any other code shows the
                // server's message and leaves the screen open for another try.
                if (body.getCode().equals("000000")) {
                    showUploadSuccessDialog();
                } else {
                    ToastUtils2.show(ReceiptActivity.this, body.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                loadingDialog.dismiss();
                ToastUtils2.show(ReceiptActivity.this, "上传失败，请检查网络是否通畅");
            }
        });
    }

    public final void showUploadSuccessDialog() {
        // Hiding submit stops a second receipt from being sent while the dialog is up; either
        // button then closes the screen.
        tvSubmit.setVisibility(View.GONE);
        DialogHelper.showAlertWithButton(ReceiptActivity.this, "上传成功", "确定", new DialogHelper.DialogCallback() {
            @Override
            public void onPositive(DialogInterface dialog) {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onNegative(DialogInterface dialog) {
                dialog.dismiss();
                finish();
            }
        });
    }

    public final void showRetryDialog() {
        loadingDialog.dismiss();
        // Continuing calls uploadImages again, which skips items already in state 1, so only the
        // failed file and those after it are uploaded.
        DialogHelper.showConfirmWithTitle(ReceiptActivity.this, "温馨提示", "图片上传失败,是否继续发布", "取消", "继续", new DialogHelper.DialogCallback() {
            @Override
            public void onPositive(DialogInterface dialog) {
                loadingDialog.show();
                uploadImages();
            }

            @Override
            public void onNegative(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    public void uploadMedia(ChoiceMedia choiceMedia) {
        String upPath;
        // Picks the file to send. A cropped, uncompressed image sends its cut path, any compressed
        // image sends its compressed path, and otherwise the Android Q copy is used when its path
        // is non-empty, or the original path when it is not.
        if (!(!choiceMedia.localMedia.isCut() || choiceMedia.localMedia.isCompressed())) {
            upPath = choiceMedia.localMedia.getCutPath();
        } else if (choiceMedia.localMedia.isCompressed() || choiceMedia.localMedia.isCut() && choiceMedia.localMedia.isCompressed()) {
            upPath = choiceMedia.localMedia.getCompressPath();
        } else {
            upPath = TextUtils.isEmpty(choiceMedia.localMedia.getAndroidQToPath()) ? choiceMedia.localMedia.getPath() : choiceMedia.localMedia.getAndroidQToPath();
        }
        ApiRequests.uploadFile(new File(upPath)).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onSuccess(ResponseData<String> body) {
                if (body.getCode().equals("000000")) {
                    // The server's content becomes the item's upPath, and state 1 marks the item
                    // done, so the next uploadImages pass adds it to the list instead of uploading
                    // it again.
                    choiceMedia.setUpPath(body.getContent());
                    choiceMedia.setState(1);

                    uploadImages();
                } else {
                    // A non-success code is handled like a network failure: the loading dialog
                    // closes and a retry is offered.
                    showRetryDialog();
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                showRetryDialog();
            }
        });
    }
}
