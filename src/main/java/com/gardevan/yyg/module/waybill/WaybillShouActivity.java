/*
 * Collects a consignee name and up to three photos for one shipment entry, then sends a receipt
 * confirmation with them. start packs the goods id, both quantities and the index into the Intent,
 * and initViews reads them back and wires the photo grid to the inherited selectedMedia list. The
 * continue button runs checkAndSubmit, which settles the name and shows the loading dialog.
 * submitReceipt and uploadMedia then call each other, uploading one photo per round until every
 * item is marked uploaded, and only then is the request sent. The last submitted name is stored
 * under "consignee_name" and shown as the hint next time.
 */
package com.gardevan.yyg.module.waybill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.obtevo.MyEditText;
import com.gardevan.yyg.base.ChoiceImgActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.ChoiceMedia;
import com.hz.purchase.R;

import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.api.request.GlideImageLoader;
import app.base.dialog.LoadingDialog;
import app.bean.wrapper.PayloadHolder;
import app.media.grid.ImageGridAdapter;
import app.util2.SpUtils;
import com.luck.picture.lib.PictureSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WaybillShouActivity extends ChoiceImgActivity implements View.OnClickListener {

    @BindView(R.id.recycler)
    public RecyclerView rvAddImg;
    @BindView(R.id.tv_queren_num)
    public TextView tv_queren_num;
    @BindView(R.id.tv_shengyu_num)
    public TextView tv_shengyu_num;
    @BindView(R.id.et_name)
    public MyEditText et_name;
    @BindView(R.id.ll_pic)
    public LinearLayout ll_pic;

    public ArrayList<String> picPaths = new ArrayList<>();
    public String consigneeName;
    /**
     * Read once in initViews, trimmed; it is the name sent when the field is left blank.
     */
    public String savedConsigneeName;
    public String shipmentIndex;
    public String checkQuantity;
    public String uncheckQuantity;
    public String checkGoodsId;
    public ImageGridAdapter imageAdapter;
    /**
     * Created on the first submit and reused; each failure or final response in the chain
     * dismisses it.
     */
    public LoadingDialog loadingDialog;

    /**
     * These extra keys are the ones initViews reads back; the quantities are shown as text exactly
     * as passed.
     */
    public static void start(Context context, String checkGoodsId, String checkQuantity, String uncheckQuantity, String index) {
        Intent intent = new Intent(context, WaybillShouActivity.class);
        intent.putExtra("checkGoodsId", checkGoodsId);
        intent.putExtra("checkQuantity", checkQuantity);
        intent.putExtra("uncheckQuantity", uncheckQuantity);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_dialog_waybill_shouhuo);
        ButterKnife.bind(this);
        initViews();
    }

    public final void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            checkGoodsId = intent.getStringExtra("checkGoodsId");
            checkQuantity = intent.getStringExtra("checkQuantity");
            uncheckQuantity = intent.getStringExtra("uncheckQuantity");
            shipmentIndex = intent.getStringExtra("index");
        }
        tv_queren_num.setText(checkQuantity + "");
        tv_shengyu_num.setText(uncheckQuantity + "");
        if (picPaths.size() > 1) {
            ll_pic.setVisibility(View.GONE);
        }
        // Three columns with a cap of three photos; the adapter is handed selectedMedia, and
        // removeImage and updateMediaView refresh it after that list changes.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvAddImg.setLayoutManager(layoutManager);
        // The add slot only calls the inherited requestStoragePermission.
        imageAdapter = new ImageGridAdapter(this, this::pickImage);
        imageAdapter.setMediaList(selectedMedia);
        imageAdapter.setMaxCount(3);
        imageAdapter.setDeleteListener(this::removeImage);
        rvAddImg.setNestedScrollingEnabled(false);
        // Tapping a photo opens PictureSelector's full-screen preview at that position over
        // getSelectedLocalMedia().
        imageAdapter.setItemClickListener(new ImageGridAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                PictureSelector.create(WaybillShouActivity.this).setPictureStyle(getPictureStyle()).isNotPreviewDownload(false).loadImageEngine(GlideImageLoader.getInstance())
                        .openExternalPreview(position, getSelectedLocalMedia());
            }
        });
        rvAddImg.setAdapter(imageAdapter);

        // 获取缓存的收件人姓名
        savedConsigneeName = ((String) SpUtils.get("consignee_name", "")).trim();
        // With nothing saved the hint set by the layout is left in place.
        if (!TextUtils.isEmpty(savedConsigneeName)) {
            et_name.setHint(savedConsigneeName);
        }
    }

    private void pickImage() {
        requestStoragePermission();
    }

    /**
     * The index comes from the adapter's delete callback and is applied to selectedMedia directly.
     */
    private void removeImage(int index, View v) {
        selectedMedia.remove(index);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateMediaView() {
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * A typed name wins over the saved one. A blank field with a saved name submits the saved
     * name; a blank field with nothing saved stops with a toast before any dialog or upload.
     */
    public void checkAndSubmit() {
        consigneeName = et_name.getText().toString().trim();

        // 如果用户没输入，使用缓存的姓名
        if (TextUtils.isEmpty(consigneeName) && !TextUtils.isEmpty(savedConsigneeName)) {
            consigneeName = savedConsigneeName;
        }

        if (TextUtils.isEmpty(consigneeName)) {
            ToastUtils2.show(WaybillShouActivity.this, "请输入收货人姓名");
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        submitReceipt();
    }

    /**
     * Re-entered after each finished upload, and each call rescans selectedMedia from the start.
     * With three photos that is upload 1, upload 2, upload 3, then a fourth call that finds every
     * state equal to 1 and sends the request. With no photos the request goes out on the first
     * call with an empty URL list.
     */
    public void submitReceipt() {
        // 检查所有媒体是否都已上传完成
        List<String> imageUrls = new ArrayList<>();

        for (ChoiceMedia media : selectedMedia) {
            if (media.getState() != 1) {
                // 还有未上传完成的媒体，继续上传流程
                uploadMedia(media);
                return;
            }
            imageUrls.add(media.getUpPath());
        }

        // 所有媒体处理完成
        if (!TextUtils.isEmpty(consigneeName)) {
            // Saved before the request is sent, so the name is kept even if the request then
            // fails.
            SpUtils.put("consignee_name", consigneeName);
            ApiRequests.createCheckQuantityRequest(checkGoodsId, checkQuantity, consigneeName, imageUrls, shipmentIndex)
                    .subscribe(new HttpCallback<ResponseData<String>>() {
                        @Override
                        public void onFailure(ErrorCode error) {
                            loadingDialog.dismiss();
                            ToastUtils2.show(WaybillShouActivity.this, "操作失败，请稍后再试");
                        }

                        @Override
                        public void onSuccess(ResponseData<String> response) {
                            // Only the code "000000" counts as success; any other code shows the
                            // server message and leaves the screen open.
                            if (response.getCode().equals("000000")) {
                                loadingDialog.dismiss();
                                // Posted on the default EventBus before finishing, so subscribers
                                // registered elsewhere receive it.
                                EventBus.getDefault().post(new PayloadHolder(18, 1));
                                WaybillShouActivity.this.finish();
                                ToastUtils2.show(WaybillShouActivity.this, "确认收货成功");
                            } else {
                                loadingDialog.dismiss();
                                ToastUtils2.show(WaybillShouActivity.this, "" + response.getMessage());
                            }
                        }
                    });
        } else {
            // Reached when consigneeName is empty; checkAndSubmit reads the field again and either
            // shows a toast or starts over.
            loadingDialog.dismiss();
            checkAndSubmit();
        }
    }

    /**
     * Picks the file to send from the LocalMedia state. A cropped, uncompressed image sends its
     * crop path. An image that is neither cropped nor compressed sends its Android Q copy or
     * original path. A compressed image sends its compressed path.
     */
    public void uploadMedia(ChoiceMedia media) {
        // 选择要上传的本地文件路径
        String filePath;
        if (media.localMedia.isCut() && !media.localMedia.isCompressed()) {
            filePath = media.localMedia.getCutPath();
        } else if (!media.localMedia.isCompressed() && (!media.localMedia.isCut() || !media.localMedia.isCompressed())) {
            // getPath() is used when getAndroidQToPath() is empty or null.
            filePath = TextUtils.isEmpty(media.localMedia.getAndroidQToPath()) ? media.localMedia.getPath() : media.localMedia.getAndroidQToPath();
        } else {
            filePath = media.localMedia.getCompressPath();
        }
        ApiRequests.uploadToOss(new File(filePath))
                .subscribe(new HttpCallback<ResponseData<String>>() {
                    // A failure here, or a non-success code, stops the chain and hides the
                    // loading dialog. No retry is made.
                    @Override
                    public void onFailure(ErrorCode error) {
                        loadingDialog.dismiss();
                        ToastUtils2.show(WaybillShouActivity.this, "操作失败，请稍后再试");
                    }

                    @Override
                    public void onSuccess(ResponseData<String> responseData) {
                        if (responseData.getCode().equals("000000")) {
                            // Stores the returned content as the upload path and marks the item
                            // done, then resumes submitReceipt, which moves to the next pending
                            // photo or sends the receipt.
                            media.setUpPath(responseData.getContent());
                            media.setState(1);
                            submitReceipt();
                        } else {
                            loadingDialog.dismiss();
                            ToastUtils2.show(WaybillShouActivity.this, "" + responseData.getMessage());
                        }
                    }
                });
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * Back closes the screen without sending anything; continue starts checkAndSubmit.
     */
    @OnClick({R.id.tv_back, R.id.tv_continue_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_continue_commit:
                checkAndSubmit();
                break;
        }
    }
}
