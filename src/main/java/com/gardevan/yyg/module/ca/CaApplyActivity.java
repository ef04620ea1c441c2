/*
 * Shows and edits an organisation's CA certification application: it loads the current application
 * from the server, reflects its review status in the header and form, and posts a new or revised
 * application. fetchCaStatus feeds bindCaItem, which fills every form field and decides which of
 * the two footer buttons is shown and whether fields are editable. Images are picked into one of
 * two grids and also queued on the shared imageUploader, whose callback refreshes both grids.
 * submitApplication refuses to run while that queue still holds items, then validates the fields
 * in a fixed order, sends them and reloads the status on success.
 */
package com.gardevan.yyg.module.ca;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.ca.CaItem;
import com.gardevan.yyg.bean.common.ImgItem;
import com.gardevan.yyg.module.ca.views.CaChooseView;
import com.hz.purchase.R;
import com.luck.picture.lib.entity.LocalMedia;

import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.framework.core.ui.toast.ToastUtils2;
import f.h.a.l.listener.OnRefreshListener;
import app.permission.PermissionCallback;
import app.permission.PermissionHelper;
import app.base.BaseViewModel;
import app.base.dialog.DialogHelper;
import app.loadstate.LoadStateHelper;
import app.api.request.ApiRequests;
import app.api.request.GlideImageLoader;
import app.ui.binding.CaFormBinding2;
import app.image.grid.ImageGridAdapter;
import app.upload.ImageUploadQueue;
import app.util2.TextDrawableUtils;
import app.util2.ToastHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Uses BaseV2Activity with the CaFormBinding2 layout binding and a plain BaseViewModel; all state
 * lives in the binding views and in imageUploader.
 */
public class CaApplyActivity extends BaseV2Activity<CaFormBinding2, BaseViewModel> {

    /**
     * Starts this screen with an explicit intent and no extras, which is why handleIntent has
     * nothing to read.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, CaApplyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ca_apply;
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initView() {
        binding.toolbarBinding.textFirst.setText("CA认证申请");
        binding.toolbarBinding.imageFirst.setOnClickListener(this::onCloseClick);

        // The load view gets a pull-to-refresh listener that simply re-runs fetchCaStatus, so a
        // failed status query can be retried from the page.
        binding.loadView.setLoad(new LoadStateHelper());
        binding.loadView.setLoadRefresh(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchCaStatus();
            }
        });

        // The title text gets a 14 by 14 right-hand icon, and tapping it opens the template
        // document in an external app through openUrl.
        TextDrawableUtils.setRightDrawable(binding.titleText, R.mipmap.icon_ca_apply_down, 14, 14);
        binding.titleText.setOnClickListener(this::onTemplateClick);

        // 经办人
        binding.imageView.setTip("腾讯云CA数字身份经办人授权书", 9);
        // Listener for the authorisation letter grid; type 1 passed to checkPermissionThenPick
        // routes the picked image into this grid.
        binding.imageView.setOnImgClickListener(new ImageGridAdapter.ImageActionListener() {
            @Override
            public void onAddRequested(int position) {
                checkPermissionThenPick(1);
            }

            @Override
            public void onPreview(ImgItem item) {
            }

            @Override
            public void onDelete(ImgItem item) {
                // Deleting an image only drops it from the upload queue here; the grid itself
                // handles removing the cell.
                imageUploader.removeItem(item);
            }

            @Override
            public void onRetry(ImgItem item) {
                // Retry re-queues the same ImgItem, so a failed upload can be restarted without
                // picking the image again.
                imageUploader.addItem(item);
            }
        });

        // 营业执照
        binding.backImageView.setTip("医疗机构执业许可证/营业执照", 1);
        binding.backImageView.setOnImgClickListener(new ImageGridAdapter.ImageActionListener() {
            @Override
            public void onAddRequested(int position) {
                // Type 2 routes the picked image into the business licence grid instead of the
                // authorisation grid.
                checkPermissionThenPick(2);

            }

            @Override
            public void onPreview(ImgItem item) {

            }

            @Override
            public void onDelete(ImgItem item) {
                imageUploader.removeItem(item);
            }

            @Override
            public void onRetry(ImgItem item) {
                imageUploader.addItem(item);
            }
        });


        binding.chooseView.setDisplayText("证件类型");
        binding.inputOne.setTextWithVisibility("营业执照编号", true);
        binding.inputTwo.setTextWithVisibility("单位名称", true);
        binding.inputThree.setTextWithVisibility("法人姓名", true);
        binding.inputFour.setTextWithVisibility("经办人姓名", true);
        binding.inputFive.setTextWithVisibility("经办人身份证号", true);

        binding.chooseView.setChooseListener(new CaChooseView.OnChooseListener() {
            @Override
            public void onChoose(int index) {
                // A negative index means nothing is chosen; both that case and index 0 label the
                // first input as a business licence number, any other index labels it as a medical
                // practice licence number.
                if (index < 0) {
                    binding.inputOne.setText("营业执照编号");
                } else if (index == 0) {
                    binding.inputOne.setText("营业执照编号");
                } else {
                    binding.inputOne.setText("医疗执业许可证编号");
                }
            }
        });

        // 上传回调
        imageUploader = new ImageUploadQueue();
        // Each upload callback refreshes both grids rather than only the one holding the item,
        // since the item does not record which grid it came from.
        imageUploader.setCallback(item -> {
            clearImageViews(item);
        });

        // Routing is by listener, not by view name: submitButton opens the record screen, and
        // cancelButton, which bindCaItem labels as submit or resubmit, sends the application.
        binding.submitButton.setOnClickListener(this::onRecordClick);
        binding.cancelButton.setOnClickListener(this::onSubmitClick);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onTemplateClick(View view) {
        openUrl("https://image.company.example/lap-template.pdf");
    }

    private void clearImageViews(ImgItem item) {
        binding.imageView.refresh();
        binding.backImageView.refresh();
    }

    private void onRecordClick(View view) {
        CaRecordActivity.launch(this);
    }

    private void onSubmitClick(View view) {
        submitApplication();
    }

    /**
     * Requests the storage permissions first; type is carried into pickImage unchanged once they
     * are granted.
     */
    public void checkPermissionThenPick(int type) {
        PermissionHelper.request(this, new PermissionCallback() {
            @Override
            public void onGranted(@NonNull String[] allPermissions) {
                pickImage(type);
            }

            @Override
            public void onDenied(@NonNull String[] somePermissionDenied) {
                // On denial a confirm dialog offers to open this app's system details page, where
                // the user can grant storage access manually.
                DialogHelper.showConfirm(CaApplyActivity.this,
                        "缺少手机存储权限，不能正常访问相册，请前往开启存储权限",
                        "设置", new DialogHelper.DialogCallback() {
                            @Override
                            public void onPositive(DialogInterface dialog) {
                                // 进入应用详情页开启权限
                                Intent intent = new Intent();
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                // The package URI built from getPackageName points the settings
                                // screen at this app rather than at a general settings list.
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }

                            @Override
                            public void onNegative(DialogInterface dialog) {
                                dialog.dismiss();
                            }
                        });
            }
        }, storagePermissions, false, null);
    }

    @Override
    public void initListeners() {
        // The first status query is started from initListeners, after initView has set up the load
        // view and the upload queue.
        fetchCaStatus();
    }

    @Override
    public void initData() {

    }

    // 绑定CA状态信息
    public final void bindCaItem(CaItem item) {
        // A null item means no application exists, so every field is cleared and made editable,
        // the reason panel is hidden and only the submit button is shown.
        if (item == null) {
            binding.formLayout.setSolidColor(Color.parseColor("#F2F3F5"));
            binding.formLayout.applyBackground();

            binding.closeIcon.setImageResource(R.mipmap.icon_ca_apply_status_0);

            binding.hintTwo.setText("未申请");
            binding.hintTwo.setTextColor(Color.parseColor("#8B9099"));

            binding.imageView.setInputValue(null, true);
            binding.backImageView.setInputValue(null, true);
            binding.chooseView.setInputValue(-1, true);
            binding.inputOne.setInputValue("", true);
            binding.inputTwo.setInputValue("", true);
            binding.inputThree.setInputValue("", true);
            binding.inputFour.setInputValue("", true);
            binding.inputFive.setInputValue("", true);

            binding.contentLayout.setVisibility(View.GONE);

            binding.submitButton.setVisibility(View.GONE);
            binding.cancelButton.setVisibility(View.VISIBLE);
            binding.cancelButton.setText("提交");
        } else {

            // Statuses 0 to 4 map to header texts for not certified, under review, rejected,
            // certified without seal and certified with seal; any other value leaves the header
            // and buttons as they were while the fields below are still filled.
            if (item.status == 0) {
                binding.formLayout.setSolidColor(Color.parseColor("#F2F3F5"));
                binding.formLayout.applyBackground();

                binding.closeIcon.setImageResource(R.mipmap.icon_ca_apply_status_0);

                binding.hintTwo.setText("未认证");
                binding.hintTwo.setTextColor(Color.parseColor("#8B9099"));
                binding.submitButton.setVisibility(View.GONE);
                binding.cancelButton.setVisibility(View.VISIBLE);
                binding.cancelButton.setText("提交");
            } else if (item.status == 1) {
                binding.formLayout.setSolidColor(Color.parseColor("#E6F4FF"));
                binding.formLayout.applyBackground();
                binding.closeIcon.setImageResource(R.mipmap.icon_ca_apply_status_1);
                binding.hintTwo.setText("审核中");
                binding.hintTwo.setTextColor(Color.parseColor("#0F6FFF"));
                binding.submitButton.setVisibility(View.VISIBLE);
                binding.cancelButton.setVisibility(View.GONE);
                binding.submitButton.setText("认证记录");
            } else if (item.status == 2) {
                binding.formLayout.setSolidColor(Color.parseColor("#FFF1F0"));
                binding.formLayout.applyBackground();
                binding.closeIcon.setImageResource(R.mipmap.icon_ca_apply_status_2);
                binding.hintTwo.setText("已驳回");
                binding.hintTwo.setTextColor(Color.parseColor("#FF313C"));
                binding.submitButton.setVisibility(View.VISIBLE);
                binding.cancelButton.setVisibility(View.VISIBLE);
                binding.submitButton.setText("认证记录");
                binding.cancelButton.setText("重新提交");
            } else if (item.status == 3) {
                binding.formLayout.setSolidColor(Color.parseColor("#FFF7E6"));
                binding.formLayout.applyBackground();
                binding.closeIcon.setImageResource(R.mipmap.icon_ca_apply_status_3);
                binding.hintTwo.setText("已认证 未建盖章");
                binding.hintTwo.setTextColor(Color.parseColor("#FA8C16"));
                binding.submitButton.setVisibility(View.VISIBLE);
                binding.cancelButton.setVisibility(View.VISIBLE);
                binding.submitButton.setText("认证记录");
                binding.cancelButton.setText("更新提交");
            } else if (item.status == 4) {
                binding.formLayout.setSolidColor(Color.parseColor("#EFFAEB"));
                binding.formLayout.applyBackground();
                binding.closeIcon.setImageResource(R.mipmap.icon_ca_apply_status_4);
                binding.hintTwo.setText("已认证 已建印章 ");
                binding.hintTwo.setTextColor(Color.parseColor("#3DBB2B"));
                binding.submitButton.setVisibility(View.VISIBLE);
                binding.cancelButton.setVisibility(View.VISIBLE);
                binding.submitButton.setText("认证记录");
                binding.cancelButton.setText("更新提交");
            }

            // Every field is editable unless status is 1; for example status 2 gives editable
            // true, so a rejected application can be corrected and resubmitted.
            binding.imageView.setInputValue(toImgItems(item.powerOfAttorneysUrlList), item.status != 1);
            // The single licence URL is wrapped into a one-element list so it can share toImgItems
            // with the authorisation images.
            binding.backImageView.setInputValue(toImgItems(Arrays.asList(item.businessLicenceCardUrl)), item.status != 1);
            binding.chooseView.setInputValue(item.cardType, item.status != 1);
            binding.inputOne.setInputValue(item.cardNumber, item.status != 1);
            binding.inputTwo.setInputValue(item.name, item.status != 1);
            binding.inputThree.setInputValue(item.legalName, item.status != 1);
            binding.inputFour.setInputValue(item.operatorName, item.status != 1);
            binding.inputFive.setInputValue(item.operatorCardNumber, item.status == 1 ? false : true);

            // Only a rejected application (status 2) shows the content panel, which carries
            // failMsg as the rejection reason.
            if (item.status == 2) {
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.hintOne.setText(item.failMsg);
            } else {
                binding.contentLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Both external storage permissions are requested together for the gallery picker.
     */
    public static final String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Queue of images still being uploaded; submitApplication treats any item left in it as an
     * upload in progress.
     */
    public ImageUploadQueue imageUploader;

    // 用系统应用打开链接
    public void openUrl(String url) {
        // Parsing and starting the activity are wrapped in a try block so a bad URL or launch
        // error only prints a stack trace instead of closing the screen.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // 只有存在能处理该intent的Activity时才启动
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called on first display, from the refresh listener and after a successful submit, so the
     * form always reflects the server's latest record.
     */
    public final void fetchCaStatus() {
        binding.loadView.showEmpty();

        ApiRequests.createMyCertificationRequest().execute(
                new HttpCallback<ResponseData<CaItem>>() {

                    @Override
                    public void onFailure(ErrorCode code) {
                        binding.loadView.showLoading();
                        ToastUtils2.show(CaApplyActivity.this, "状态查询失败,请检查网络是否通畅");
                    }

                    @Override
                    public void onSuccess(ResponseData<CaItem> result) {
                        // Only the response code "000000" is treated as success; any other code
                        // shows the server's message and leaves the form unbound.
                        if (result.getCode().equals("000000")) {
                            binding.loadView.showContent();

                            bindCaItem(result.getContent());
                        } else {
                            binding.loadView.showLoading();
                            ToastUtils2.show(CaApplyActivity.this, result.getMessage());
                        }
                    }
                });
    }

    /**
     * Opens the gallery for exactly one image, compressed and not cropped, and hands the result to
     * the grid chosen by type and to the upload queue.
     */
    public void pickImage(int type) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .synOrAsy(true)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .imageEngine(GlideImageLoader.getInstance())
                .isEnableCrop(false)
                .isCompress(true)
                .minimumCompressSize(2000)
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result adds nothing, so the grid and the queue stay unchanged.
                        if (result.size() > 0) {
                            ImgItem item = new ImgItem();
                            // A freshly picked image carries its LocalMedia and status 1, unlike
                            // server images built in toImgItems, which carry a URL and status 3.
                            item.status = 1;
                            item.localMedia = result.get(0);
                            // A type other than 1 or 2 adds the item to no grid but still queues
                            // it for upload.
                            if (type == 1) {
                                binding.imageView.addItem(item);
                            } else if (type == 2) {
                                binding.backImageView.addItem(item);
                            }

                            imageUploader.addItem(item);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Builds one ImgItem per URL in input order; an empty list gives an empty result, while a null
     * list throws a NullPointerException from the loop.
     */
    public final List<ImgItem> toImgItems(List<String> urls) {
        List<ImgItem> imgItems = new ArrayList<>();
        for (String url : urls) {
            ImgItem imgItem = new ImgItem();
            imgItem.url = url;
            // Status 3 is the value this screen uses for images that already have a server URL.
            imgItem.status = 3;
            imgItems.add(imgItem);
        }

        return imgItems;
    }

    // 提交申请
    public final void submitApplication() {
        // The item is created first but filled only as each check passes, so it is never sent half
        // filled.
        CaItem submitCaItem = new CaItem();

        // Submitting is blocked while any image is still queued, because its URL would be missing
        // from the grid's paths.
        if (imageUploader.items.size() > 0) {
            ToastHelper.showShortMessage("图片上传中,请稍后");
            return;
        }

        submitCaItem.powerOfAttorneysUrlList = new ArrayList<>();
        submitCaItem.powerOfAttorneysUrlList.addAll(binding.imageView.getImgPaths());
        // At least one authorisation letter image is required; getImgPaths supplies the URLs sent
        // to the server.
        if (submitCaItem.powerOfAttorneysUrlList.size() < 1) {
            ToastHelper.showShortMessage("请上传经办人授权书");
            return;
        }

        // A negative card type means no choice was made in chooseView.
        submitCaItem.cardType = binding.chooseView.getInputValue();
        if (submitCaItem.cardType < 0) {
            ToastHelper.showShortMessage("请选择证件类型");
            return;
        }

        List<String> businessLicenceCardUrlList = binding.backImageView.getImgPaths();
        if (businessLicenceCardUrlList.size() < 1) {
            ToastHelper.showShortMessage("请上传医疗机构执业许可证/营业执照");
            return;
        }
        // Only the first licence image is sent, since the request holds a single licence URL.
        submitCaItem.businessLicenceCardUrl = businessLicenceCardUrlList.get(0);

        // Text fields are checked in form order, so the first empty one is the one reported, and
        // later fields are not read until earlier ones pass.
        submitCaItem.cardNumber = binding.inputOne.getInputValue();
        if (TextUtils.isEmpty(submitCaItem.cardNumber)) {
            ToastHelper.showShortMessage("请输入营业执照编号");
            return;
        }

        submitCaItem.name = binding.inputTwo.getInputValue();
        if (TextUtils.isEmpty(submitCaItem.name)) {
            ToastHelper.showShortMessage("请输入单位名称");
            return;
        }

        submitCaItem.legalName = binding.inputThree.getInputValue();
        if (TextUtils.isEmpty(submitCaItem.legalName)) {
            ToastHelper.showShortMessage("请输入法人姓名");
            return;
        }

        submitCaItem.operatorName = binding.inputFour.getInputValue();
        if (TextUtils.isEmpty(submitCaItem.operatorName)) {
            ToastHelper.showShortMessage("请输入经办人姓名");
            return;
        }

        submitCaItem.operatorCardNumber = binding.inputFive.getInputValue();
        if (TextUtils.isEmpty(submitCaItem.operatorCardNumber)) {
            ToastHelper.showShortMessage("请输入经办人身份证号");
            return;
        }

        // Submission reports success, reloads the status so the header and buttons switch to the
        // new state, and on any non-success code shows the server message.
        ApiRequests.submitCertification(submitCaItem).execute(
                new HttpCallback<ResponseData<String>>() {

                    @Override
                    public void onFailure(ErrorCode code) {
                        ToastUtils2.show(CaApplyActivity.this, "状态查询失败,请检查网络是否通畅");
                    }

                    @Override
                    public void onSuccess(ResponseData<String> result) {
                        if (result.getCode().equals("000000")) {
                            ToastHelper.showShortMessage("提交成功");
                            fetchCaStatus();
                        } else {
                            ToastUtils2.show(CaApplyActivity.this, result.getMessage());
                        }
                    }
                });
    }
}
