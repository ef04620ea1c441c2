/*
 * Signs for receipt of one or more shipments whose numbers arrive in the intent. The user enters
 * the receiver's name and may attach up to three photos through an ImageGridAdapter that shows the
 * inherited selectedMedia list. submitReceive uploads pending photos to OSS one per call and sends
 * the name, the uploaded paths and the shipment numbers only when every photo is uploaded. On
 * success it posts PayloadHolder(16, 1) so the shipment list reloads, then closes.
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

import app.api.request.ApiRequests;
import app.api.request.GlideImageLoader;
import app.bean.wrapper.PayloadHolder;
import app.media.grid.ImageGridAdapter;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;
import com.luck.picture.lib.PictureSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WaybillReceiveActivity extends ChoiceImgActivity implements View.OnClickListener {

    @BindView(R.id.et_name)
    public MyEditText et_name;
    @BindView(R.id.recycler)
    public RecyclerView rvAddImg;
    @BindView(R.id.ll_pic)
    public LinearLayout ll_pic;
    @BindView(R.id.yundan_id)
    public TextView yundan_id;
    public ImageGridAdapter adapter;

    /**
     * Replaced by the intent's list in initViews; this empty list remains only when there is no
     * intent.
     */
    public ArrayList<String> shipmentNumbers = new ArrayList<>();

    /**
     * Removes from the shared selectedMedia list the adapter displays, then redraws the grid; the
     * item view is unused.
     */
    private void removeImage(int position, View item) {
        selectedMedia.remove(position);
        adapter.notifyDataSetChanged();
    }

    public static void launch(Context context, ArrayList<String> shipmentNumbers) {
        Intent intent = new Intent(context, WaybillReceiveActivity.class);
        // The extra key "shipmentNumberList" must match the key initViews reads.
        intent.putStringArrayListExtra("shipmentNumberList", shipmentNumbers);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_waybil_receive);
        ButterKnife.bind(this);
        initViews();
    }

    public final void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            shipmentNumbers = intent.getStringArrayListExtra("shipmentNumberList");
        }
        // With more than one shipment the photo section is hidden and the prompt states the count;
        // for 3 numbers it reads "确定要签收已选择的 3张出库单？…". The grid is still set up below.
        if (shipmentNumbers.size() > 1) {
            ll_pic.setVisibility(View.GONE);
            yundan_id.setText("确定要签收已选择的 " + shipmentNumbers.size() + "张出库单？你需要填写签收人姓名，可以选择性上传收货时照片");
        }
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvAddImg.setLayoutManager(layoutManager);

        // The adapter's add slot calls pickImages, which starts the inherited storage-permission
        // flow.
        adapter = new ImageGridAdapter(this, () -> pickImages());
        adapter.setMediaList(selectedMedia);
        adapter.setMaxCount(3);
        adapter.setDeleteListener((position, v) -> removeImage(position, v));

        rvAddImg.setNestedScrollingEnabled(false);//禁止多个表格嵌套滚动

        adapter.setItemClickListener(new ImageGridAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Opens a full-screen preview at the tapped position over all selected local
                // media.
                PictureSelector.create(WaybillReceiveActivity.this)
                        .setPictureStyle(getPictureStyle())
                        .isNotPreviewDownload(false)
                        .loadImageEngine(GlideImageLoader.getInstance())
                        .openExternalPreview(position, getSelectedLocalMedia());
            }
        });
        rvAddImg.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void updateMediaView() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 从本地选择文件
     */
    private void pickImages() {
        requestStoragePermission();
    }

    @OnClick({R.id.iv_btn_close, R.id.tv_qianshou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_close:
                finish();
                break;
            case R.id.tv_qianshou:
                submitReceive();
                break;
        }
    }

    /**
     * 签收
     */
    public void submitReceive() {
        // The name is trimmed, so a name of only spaces counts as empty and stops the submit with
        // a toast.
        String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils2.show(this, "请输入收货人姓名");
            return;
        }
        List<String> filePaths = new ArrayList<>();
        // Each call starts at most one upload, for the first item whose state is not 1, and
        // returns without signing. The sign request goes out only on a call where every item
        // already has state 1 and an upload path; with no photos it goes out at once with an empty
        // path list.
        for (ChoiceMedia media : selectedMedia) {
            if (media.getState() != 1) {
                uploadMedia(media);
                return;
            }
            filePaths.add(media.getUpPath());
        }
        ApiRequests.signDeliveryList(name, filePaths, shipmentNumbers).enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.show(WaybillReceiveActivity.this, "操作失败，请稍后再试");
            }

            @Override
            public void onSuccess(ResponseData<String> data) {
                if (data.getCode().equals("000000")) {
                    // Type 16 is the event WaybillQianActivity.refresh answers by reloading from
                    // page 0.
                    EventBus.getDefault().post(new PayloadHolder(16, 1));
                    finish();
                    ToastUtils2.show(WaybillReceiveActivity.this, "签收成功");
                } else {
                    ToastUtils2.show(WaybillReceiveActivity.this, data.getMessage() + "");
                }
            }
        });
    }

    /**
     * 上传媒体
     *
     * @param media
     */
    public void uploadMedia(ChoiceMedia media) {
        // Picks the file to upload: a cut but uncompressed image uses the cut path, a compressed
        // one uses the compress path, and otherwise the AndroidQToPath is used when it is
        // non-empty, else the original path.
        String imgUrl = media.localMedia.isCut() && (!media.localMedia.isCompressed()) ?
                media.localMedia.getCutPath() : ((!media.localMedia.isCompressed() && media.localMedia.isCut()) || media.localMedia.isCompressed()) ?
                media.localMedia.getCompressPath() : (TextUtils.isEmpty(media.localMedia.getAndroidQToPath()) ? media.localMedia.getPath() : media.localMedia.getAndroidQToPath());
        ApiRequests.uploadToOss(new File(imgUrl)).enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.show(WaybillReceiveActivity.this, "图片上传失败，请稍后再试");
            }

            @Override
            public void onSuccess(ResponseData<String> data) {
                // On success the returned content becomes the item's upload path and state 1 marks
                // it done. Nothing is submitted here; the next submitReceive call will include it.
                if (data.getCode().equals("000000")) {
                    media.setUpPath(data.getContent());
                    media.setState(1);
                } else {
                    ToastUtils2.show(WaybillReceiveActivity.this, data.getMessage() + "");
                }
            }
        });
    }
}
