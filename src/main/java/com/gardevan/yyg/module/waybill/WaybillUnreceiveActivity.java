/*
 * Lets the user reject one or more shipment documents by choosing a reason chip, entering a
 * consignee name and an optional remark, and attaching up to three photos. initViews starts
 * loading the reasons, reads the shipment numbers from the Intent and sets up the photo grid.
 * showFeedbackItems builds one chip per reason, and onClick keeps a single chip selected and
 * records its code in selectedReasonPosition. submit checks the reason and the name, then
 * alternates with uploadMedia to upload pending photos one at a time before calling denyDelivery.
 * A failed upload opens a retry dialog rather than ending the chain.
 */
package com.gardevan.yyg.module.waybill;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.github.obtevo.MyLinearLayout;
import com.github.obtevo.MyTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.gardevan.yyg.base.ChoiceImgActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.ChoiceMedia;
import com.gardevan.yyg.bean.common.FeedbackItem;
import com.hz.purchase.R;

import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.framework.core.ui.toast.ToastUtils2;
import app.api.request.ApiRequests;
import app.api.request.GlideImageLoader;
import app.base.dialog.DialogHelper;
import app.base.dialog.LoadingDialog;
import app.bean.wrapper.PayloadHolder;
import app.media.grid.ImageGridAdapter;
import com.luck.picture.lib.PictureSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 拒收
 * */
public class WaybillUnreceiveActivity extends ChoiceImgActivity implements View.OnClickListener {


    @BindView(R.id.flex_box)
    public FlexboxLayout flexBox;
    @BindView(R.id.recycler)
    public RecyclerView rvAddImg;
    @BindView(R.id.et_name)
    public MyEditText et_name;
    @BindView(R.id.et_mark)
    public MyEditText etMark;
    @BindView(R.id.tv_jushou)
    public MyLinearLayout jushou;
    @BindView(R.id.ll_pic)
    public LinearLayout ll_pic;
    @BindView(R.id.yundan_id)
    public TextView yundan_id;

    public ImageGridAdapter imageAdapter;
    public LoadingDialog loadingDialog;
    /**
     * Replaced by the Intent extra in initViews; its size decides whether the photo section is
     * shown.
     */
    public ArrayList<String> shipmentNumbers = new ArrayList<>();
    /**
     * Holds the last list passed to showFeedbackItems; the chips' tags hold these same objects.
     */
    public List<FeedbackItem> feedbackItems;
    /**
     * -1 blocks submit; any other value is the chip's child index plus two, set in onClick.
     */
    public int selectedReasonPosition = -1;  // 记录选中的拒签类型位置

    /**
     * Stored under "shipmentNumberList", the key initViews reads.
     */
    public static void start(Context context, ArrayList<String> shipmentNumbers) {
        Intent intent = new Intent(context, WaybillUnreceiveActivity.class);
        intent.putStringArrayListExtra("shipmentNumberList", shipmentNumbers);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_waybill_unreceive);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void updateMediaView() {
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Re-entered after each successful upload and after "继续" in the retry dialog, so both checks
     * and the loading dialog run again each round. Each call uploads at most one pending photo.
     * With two photos not yet uploaded, the first call uploads photo 1, the second uploads photo
     * 2, and the third calls denyDelivery with both URLs.
     */
    public void submit() {
        // 校验拒签类型必选
        if (selectedReasonPosition == -1) {
            ToastUtils2.show(this, "请选择问题类型");
            return;
        }

        // 校验收货人姓名必填
        String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils2.show(WaybillUnreceiveActivity.this, "请输入收货人姓名");
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(WaybillUnreceiveActivity.this);
        }
        loadingDialog.show();
        List<String> images = new ArrayList<>();
        for (ChoiceMedia media : selectedMedia) {
            if (media.getState() != 1) {
                uploadMedia(media);
                return;
            } else {
                images.add(media.getUpPath());
            }
        }

        // 调用拒收接口
        ApiRequests.denyDelivery(name, etMark.getText().toString(), selectedReasonPosition, shipmentNumbers, images)
                .subscribe(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        loadingDialog.dismiss();
                        ToastUtils2.show(WaybillUnreceiveActivity.this, "操作失败，请稍后再试");
                    }

                    @Override
                    public void onSuccess(ResponseData<String> response) {
                        // Success is the code "000000"; the PayloadHolder is posted on the default
                        // EventBus before the screen finishes.
                        if (response.getCode().equals("000000")) {
                            loadingDialog.dismiss();
                            EventBus.getDefault().post(new PayloadHolder(17, 1));
                            WaybillUnreceiveActivity.this.finish();
                            ToastUtils2.show(WaybillUnreceiveActivity.this, "提交成功");
                        } else {
                            loadingDialog.dismiss();
                            ToastUtils2.show(WaybillUnreceiveActivity.this, "" + response.getMessage());
                        }
                    }
                });
    }

    /**
     * Only a "000000" response builds the chips; any other code is ignored with no message, and a
     * failure shows a toast.
     */
    public final void loadFeedbackItems() {
        ApiRequests.getRejectionErrorTypes().subscribe(new HttpCallback<ResponseData<List<FeedbackItem>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.show(WaybillUnreceiveActivity.this, "加载问题类型失败，请稍后再试");
            }

            @Override
            public void onSuccess(ResponseData<List<FeedbackItem>> response) {
                if (response.getCode().equals("000000")) {
                    showFeedbackItems(response.getContent());
                }
            }
        });
    }

    public final void initViews() {

        // Started before the views are set up; the response arrives later and fills flexBox when
        // it comes.
        loadFeedbackItems();

        Intent intent = getIntent();
        if (intent != null) {
            shipmentNumbers = intent.getStringArrayListExtra("shipmentNumberList");
        }
        // With several shipments the photo section is hidden and the prompt embeds the count, for
        // example 3 when three numbers were passed.
        if (shipmentNumbers.size() > 1) {
            ll_pic.setVisibility(View.GONE);
            yundan_id.setText("确定要拒收已选择的" + shipmentNumbers.size() +"张出库单？你需要填写签收人姓名，可以选择性上传收货时照片");
        }
        // Same grid as the receipt screen: three columns, at most three photos, given
        // selectedMedia.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvAddImg.setLayoutManager(layoutManager);
        imageAdapter = new ImageGridAdapter(this, this::pickImage);
        imageAdapter.setMediaList(selectedMedia);
        imageAdapter.setMaxCount(3);
        imageAdapter.setDeleteListener(this::removeImage);
        rvAddImg.setNestedScrollingEnabled(false);
        imageAdapter.setItemClickListener(new ImageGridAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                PictureSelector.create(WaybillUnreceiveActivity.this).setPictureStyle(getPictureStyle()).isNotPreviewDownload(false).loadImageEngine(GlideImageLoader.getInstance())
                        .openExternalPreview(position, getSelectedLocalMedia());
            }
        });
        rvAddImg.setAdapter(imageAdapter);
    }

    private void pickImage() {
        requestStoragePermission();
    }

    private void removeImage(int index, View v) {
        selectedMedia.remove(index);
        imageAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_jushou, R.id.iv_btn_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_close:
                finish();
                break;
            case R.id.tv_jushou:
                onSubmitClicked();
                break;
        }
    }

    public void onSubmitClicked() {
        submit();
    }

    /**
     * Picks the file the same way as the receipt screen. A cropped, uncompressed image sends its
     * crop path, and a compressed one sends its compressed path. Any other image sends its Android
     * Q copy when that is non-empty, otherwise its original path.
     */
    public void uploadMedia(ChoiceMedia choiceMedia) {
        // 选择要上传的本地文件路径
        String filePath;
        if (choiceMedia.localMedia.isCut() && !choiceMedia.localMedia.isCompressed()) {
            filePath = choiceMedia.localMedia.getCutPath();
        } else if (!choiceMedia.localMedia.isCompressed() && (!choiceMedia.localMedia.isCut() || !choiceMedia.localMedia.isCompressed())) {
            filePath = TextUtils.isEmpty(choiceMedia.localMedia.getAndroidQToPath()) ? choiceMedia.localMedia.getPath() : choiceMedia.localMedia.getAndroidQToPath();
        } else {
            filePath = choiceMedia.localMedia.getCompressPath();
        }
        ApiRequests.uploadToOss(new File(filePath))
                .subscribe(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        // A failed upload or a non-success code leaves the loading dialog up; the
                        // retry dialog decides what happens next.
                        showUploadRetryDialog();
                    }

                    @Override
                    public void onSuccess(ResponseData<String> responseData) {
                        if (responseData.getCode().equals("000000")) {
                            // Marking the photo uploaded makes the next submit skip it and move on
                            // to the next pending one.
                            choiceMedia.setUpPath(responseData.getContent());
                            choiceMedia.setState(1);
                            submit();
                        } else {
                            showUploadRetryDialog();
                        }
                    }
                });
    }

    /**
     * "继续" reruns submit, which retries the same photo because its state is still not 1. Cancel
     * closes this dialog and the loading dialog.
     */
    public final void showUploadRetryDialog() {
        DialogHelper.showConfirmWithTitle(WaybillUnreceiveActivity.this,
                "温馨提示", "图片上传失败,是否继续发布",
                "取消", "继续",
                new DialogHelper.DialogCallback() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                        submit();
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        dialog.dismiss();
                        loadingDialog.dismiss();
                    }

                });
    }

    /**
     * 展示反馈项
     */
    public final void showFeedbackItems(List<FeedbackItem> items) {
        // Rebuilds every chip from scratch. Each chip's colours follow the item's own check flag:
        // filled #FF8933 with white text when checked, the reverse otherwise.
        feedbackItems = items;
        flexBox.removeAllViews();
        for (FeedbackItem item : items) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_waybill_feedback_item, flexBox, false);
            MyTextView tv = view.findViewById(R.id.tv_item);
            tv.setText(item.getContent());

            if (item.isCheck()) {
                tv.setSolidColor(Color.parseColor("#FF8933"));
                tv.setTextColor(Color.parseColor("#ffffff"));
            } else {
                tv.setSolidColor(Color.parseColor("#ffffff"));
                tv.setTextColor(Color.parseColor("#FF8933"));
            }
            tv.applyBackground();
            // onClick reads this tag to find the chip's FeedbackItem; the activity is the click
            // listener for every chip.
            tv.setTag(item);  // 保存对象引用
            tv.setOnClickListener(this);
            flexBox.addView(view);
        }
    }

    @Override
    public void onClick(View v) {
        // Views without a FeedbackItem tag are ignored.
        if (v.getTag() != null && v.getTag() instanceof FeedbackItem) {
            FeedbackItem item = (FeedbackItem) v.getTag();
            MyTextView tv = (MyTextView) v;

            // 先重置所有项，并记录选中位置
            for (int i = 0; i < flexBox.getChildCount(); i++) {
                View child = flexBox.getChildAt(i);
                if (child instanceof MyTextView) {
                    FeedbackItem feedbackItem = (FeedbackItem) child.getTag();
                    // Only other chips that are currently checked are repainted. The tapped chip
                    // is skipped here and set below, so tapping a chip that is already selected
                    // keeps it selected.
                    if (feedbackItem != null && feedbackItem != item && feedbackItem.isCheck()) {
                        feedbackItem.setCheck(false);
                        MyTextView childTv = (MyTextView) child;
                        childTv.setSolidColor(Color.parseColor("#ffffff"));
                        childTv.setTextColor(Color.parseColor("#FF8933"));
                        childTv.applyBackground();
                    }
                    // 记录选中的项在列表中的位置（拒签类型从2开始）
                    if (feedbackItem == item) {
                        selectedReasonPosition = i + 2;
                    }
                }
            }

            // 设置当前点击项
            item.setCheck(true);
            tv.setSolidColor(Color.parseColor("#FF8933"));
            tv.setTextColor(Color.parseColor("#ffffff"));
            tv.applyBackground();
        }
    }
}
