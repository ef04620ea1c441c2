/*
 * Builds a list of three contract-attachment image slots, lets the user add images to them,
 * uploads each image, and returns the uploaded URLs to the calling screen. The slots live in
 * itemBeans, and the adapter reads that same list, so code changes an item and then calls
 * notifyDataSetChanged to redraw. Each image moves through a status: 1 waits for upload, 2 is in
 * flight, 3 holds a server url, and 4 failed and can be retried. Uploads run one at a time. Each
 * request's callback starts the next pending one until none is left, and the uploading flag marks
 * that a chain is running. setupViews must run before initItems, because initItems uses the
 * adapter that setupViews creates.
 */
package com.gardevan.yyg.module.zqht;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.view.WrapRecyclerView;
import com.gardevan.yyg.base.ChoiceImgActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.QualificationBean;
import com.gardevan.yyg.ui.activits.PicturePreviewActivity;
import com.hz.purchase.R;
import com.luck.picture.lib.entity.LocalMedia;

import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.api.request.GlideImageLoader;
import app.qualification.ui.QualificationAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The adapter reports add, delete, preview and retry taps through the ImageActionListener
 * callbacks, which are implemented below.
 */
public class AdditionalActivity extends ChoiceImgActivity implements QualificationAdapter.ImageActionListener {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.rv_item)
    public WrapRecyclerView rvItem;
    public QualificationAdapter adapter;
    /**
     * The adapter is given this same list, so adding or removing items here changes what it shows
     * after the next notifyDataSetChanged.
     */
    public List<QualificationBean.ItemBean> itemBeans = new ArrayList<>();
    /**
     * onAdd sets this to the slot whose add button was tapped, and updateMediaView reads it to
     * know which slot gets the picked image.
     */
    public int currentTypeId;
    /**
     * While true, a chain of uploads is running and will pick up any newly pending image by
     * itself, so refreshOrUpload does not start a second chain.
     */
    public boolean uploading;

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_addition);
        ButterKnife.bind(this);
        // Must come before initItems, because initItems calls adapter.setEditable and adapter
        // would still be null.
        setupViews();
        initItems();
    }

    /**
     * Creates the three slots with typeIds 1 to 3, then pre-fills each one from the matching img1
     * to img3 extra when the caller passed a non-empty URL. A null or empty extra leaves that slot
     * without an image.
     */
    public final void initItems() {
        QualificationBean.ItemBean itemBean = new QualificationBean.ItemBean();
        itemBean.setTypeId(1);
        itemBean.setNumber(1);
        itemBean.setTypeName("担保人身份证正反面(必填)");
        itemBeans.add(itemBean);
        QualificationBean.ItemBean itemBean2 = new QualificationBean.ItemBean();
        itemBean2.setTypeId(2);
        itemBean2.setNumber(1);
        itemBean2.setTypeName("担保人配偶身份证正反面(选填)");
        itemBeans.add(itemBean2);
        QualificationBean.ItemBean itemBean3 = new QualificationBean.ItemBean();
        itemBean3.setTypeId(3);
        itemBean3.setNumber(1);
        itemBean3.setTypeName("结婚证俩本(选填)");
        itemBeans.add(itemBean3);
        Intent intent = getIntent();
        if (intent != null) {
            String img1 = intent.getStringExtra("img1");
            if (!TextUtils.isEmpty(img1)) {
                QualificationBean.ImgItem imgItem = new QualificationBean.ImgItem();
                imgItem.typeId = 1;
                // Status 3 marks the image as already uploaded. The upload scan skips it, preview
                // opens its url, and submit accepts it.
                imgItem.status = 3;
                imgItem.url = img1;
                itemBean.getImgItems().add(imgItem);
            }
            String img2 = intent.getStringExtra("img2");
            if (!TextUtils.isEmpty(img2)) {
                QualificationBean.ImgItem imgItem = new QualificationBean.ImgItem();
                imgItem.typeId = 2;
                imgItem.status = 3;
                imgItem.url = img2;
                itemBean2.getImgItems().add(imgItem);
            }
            String img3 = intent.getStringExtra("img3");
            if (!TextUtils.isEmpty(img3)) {
                QualificationBean.ImgItem imgItem = new QualificationBean.ImgItem();
                imgItem.typeId = 3;
                imgItem.status = 3;
                imgItem.url = img3;
                itemBean3.getImgItems().add(imgItem);
            }
        }
        adapter.setEditable(true);
        adapter.notifyDataSetChanged();
    }

    public final void setupViews() {
        tvTitleCenter.setText("合同附件");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvItem.setLayoutManager(linearLayoutManager);
        adapter = new QualificationAdapter(this, itemBeans, this);
        rvItem.setAdapter(adapter);
        rvItem.setNestedScrollingEnabled(false);
    }

    @OnClick({R.id.iv_btn_back, R.id.tv_btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_btn_submit:
                submitResult();
                break;
        }
    }

    /**
     * Collects one URL per slot and returns them to the caller. If a slot holds several images,
     * the last one in its list wins. Any image without a url (pending, uploading or failed) stops
     * submission with a toast.
     */
    public void submitResult() {
        String img1 = null;
        String img2 = null;
        String img3 = null;
        for (QualificationBean.ItemBean itemBean : itemBeans) {
            for (QualificationBean.ImgItem imgItem : itemBean.getImgItems()) {
                if (!TextUtils.isEmpty(imgItem.url)) {
                    if (imgItem.typeId == 1) {
                        img1 = imgItem.url;
                    } else if (imgItem.typeId == 2) {
                        img2 = imgItem.url;
                    } else if (imgItem.typeId == 3) {
                        img3 = imgItem.url;
                    }
                } else {
                    ToastUtils2.show(this, "请待图片上传完成后再提交");
                    return;
                }
            }
        }
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(img1)) {
            intent.putExtra("img1", img1);
        } else {
            ToastUtils2.show(this, "请完善担保人身份证");
            return;
        }
        if (!TextUtils.isEmpty(img2)) {
            intent.putExtra("img2", img2);
        }
        if (!TextUtils.isEmpty(img3)) {
            intent.putExtra("img3", img3);
        }
        // The caller receives result code 10 with only the non-empty extras set.
        setResult(10, intent);
        finish();
    }

    @Override
    public void onAdd(int typeId) {
        currentTypeId = typeId;
        requestStoragePermission();
    }

    @Override
    public void onDelete(QualificationBean.ImgItem imgItem) {
        for (QualificationBean.ItemBean itemBean : itemBeans) {
            itemBean.getImgItems().remove(imgItem);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPreview(QualificationBean.ImgItem imgItem) {
        if (imgItem.status == 3) {
            PicturePreviewActivity.start(this, imgItem.url);
        } else if (imgItem.localMedia != null) {
            List<LocalMedia> list = new ArrayList<>();
            list.add(imgItem.localMedia);
            PictureSelector.create(this).setPictureStyle(getPictureStyle()).isNotPreviewDownload(false).loadImageEngine(GlideImageLoader.getInstance()).openExternalPreview(0, list);
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void openPictureSelector() {
        selectedMedia.clear();
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideImageLoader.getInstance())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(false)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalImageControl(false)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(false)
                .previewImage(false)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .compressQuality(60)
                .minimumCompressSize(2000)
                .synOrAsy(true)
                .isGif(false)
                .hideBottomControls(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .selectionMedia(getSelectedLocalMedia())
                .forResult(188);
    }

    @Override
    public void updateMediaView() {
        if (selectedMedia.size() > 0) {
            QualificationBean.ImgItem imgItem = new QualificationBean.ImgItem();
            imgItem.typeId = currentTypeId;
            imgItem.status = 1;
            imgItem.localMedia = selectedMedia.get(0).localMedia;
            for (QualificationBean.ItemBean itemBean : itemBeans) {
                if (itemBean.getTypeId() == currentTypeId) {
                    itemBean.getImgItems().add(imgItem);
                }
            }
            adapter.notifyDataSetChanged();
            refreshOrUpload();
        }
    }

    @Override
    public void onRetry(QualificationBean.ImgItem imgItem) {
        if (imgItem.status == 4) {
            imgItem.status = 1;
            refreshOrUpload();
        }
    }

    /**
     * 刷新列表或上传图片
     */
    public void refreshOrUpload() {
        // 上传进行中时只刷新列表
        if (uploading) {
            adapter.notifyDataSetChanged();
        } else {
            // No chain is running, so this starts one with the next pending image.
            uploadNextPending();
        }
    }

    public final void uploadImage(final QualificationBean.ImgItem imgItem) {
        LocalMedia media = imgItem.localMedia;
        // The cut path is used when the image was cut but not compressed. For an image that was
        // not compressed, the Android Q copy path is used if it is non-empty, and otherwise the
        // plain path. Any compressed image uses its compress path. For example, with
        // compress(true) set in the picker and the image compressed, getCompressPath is uploaded.
        String uploadPath = media.isCut() && !media.isCompressed() ? media.getCutPath() : !media.isCompressed() && (!media.isCut() || !media.isCompressed()) ? TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath() : media.getCompressPath();
        // Marking the image as in flight before the request keeps later scans from picking it
        // again and lets the list show its progress.
        imgItem.status = 2;
        adapter.notifyDataSetChanged();
        ApiRequests.uploadContract(new File(uploadPath)).execute(new HttpCallback<ResponseData<HashMap<String, String>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                // A network failure marks the image as retryable, and the chain still moves on to
                // the next pending image.
                imgItem.status = 4;
                continueUpload(AdditionalActivity.this);
            }

            @Override
            public void onSuccess(ResponseData<HashMap<String, String>> data) {
                // Only the code "000000" counts as success and fills url and water from the
                // response content. Any other code marks the image as failed.
                if (data.getCode().equals("000000")) {
                    imgItem.url = data.getContent().get("url");
                    imgItem.water = data.getContent().get("water");
                    imgItem.status = 3;
                } else {
                    imgItem.status = 4;
                }
                continueUpload(AdditionalActivity.this);
            }
        });
    }

    /**
     * Lets the anonymous callback continue the chain on the activity that started the upload.
     */
    public static void continueUpload(AdditionalActivity activity) {
        activity.uploadNextPending();
    }

    public final void uploadNextPending() {
        // Set before scanning, so a refreshOrUpload call made during the upload only refreshes the
        // list.
        uploading = true;
        // 查找待上传(status == 1)的图片
        QualificationBean.ImgItem need = null;
        for (QualificationBean.ItemBean itemBean : itemBeans) {
            for (QualificationBean.ImgItem item : itemBean.getImgItems()) {
                if (item.status == 1) {
                    need = item;
                    // The break leaves only the inner loop, so the scan goes on through later
                    // slots, and a pending image in a later slot replaces one found earlier.
                    break;
                }
            }
        }
        if (need != null) {
            uploadImage(need);
        } else {
            // No pending image is left, so the chain ends and the next refreshOrUpload will start
            // a new one.
            uploading = false;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The three strings fill slots 1 to 3 in order. Null or empty values leave a slot empty, and
     * the result comes back to the caller under requestCode.
     */
    public static void start(Activity activity, int requestCode, String fzimg, String zfimg, String zbzm) {
        Intent intent = new Intent(activity, AdditionalActivity.class);
        intent.putExtra("img1", fzimg);
        intent.putExtra("img2", zfimg);
        intent.putExtra("img3", zbzm);
        activity.startActivityForResult(intent, requestCode);
    }
}
