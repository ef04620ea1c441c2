/*
 * Shows and edits the user's qualification documents: it loads the record from the server, renders
 * the review status as a read-only or editable form, and submits or confirms it. initContentView
 * binds the views, creates the presenter and two adapters over lists taken from it, wires the two
 * radio groups, then starts the load. The presenter reports changes back through onItemListChanged
 * and onTypeListChanged, which refresh the adapters. Images are ImgItems keyed by typeId, with -1,
 * -2 and -3 used for legal person, agent identity and entrust images. submit validates those
 * images and the visible items before an agreement popup sends them.
 */
package com.gardevan.yyg.module.qualification;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.view.WrapRecyclerView;
import com.gardevan.yyg.base.ChoiceImgActivity;
import com.gardevan.yyg.bean.base.NameVal;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.QualificationBean;
import com.gardevan.yyg.bean.common.SkipNaturalData;
import com.gardevan.yyg.bean.common.UpBean;
import com.gardevan.yyg.ui.activits.PicturePreviewActivity;
import com.hz.purchase.R;
import com.luck.picture.lib.entity.LocalMedia;

import app.base.dialog.DialogHelper;
import app.base.dialog.LoadingDialog;
import app.api.request.ApiRequests;
import app.api.request.GlideImageLoader;
import app.popup.CaHomeHintDialog;
import app.qualification.ui.AgreementPopup;
import app.qualification.ui.ListChangeListener;
import app.qualification.ui.QualificationAdapter;
import app.qualification.ui.QualificationPresenter;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the image action listener for both adapters and as the list change listener for the
 * presenter, so both reach the screen only through this instance.
 */
public class QualificationActivity extends ChoiceImgActivity implements QualificationAdapter.ImageActionListener, ListChangeListener {
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.tv_btn_submit)
    public TextView tvBtnSubmit;
    @BindView(R.id.cl_status)
    public ConstraintLayout clStatus;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_status_info)
    public TextView tvStatusInfo;
    @BindView(R.id.ll_hist)
    public LinearLayout llInfo;
    @BindView(R.id.tv_btn_edit)
    public TextView tvBtnEdit;
    @BindView(R.id.tv_btn_sure)
    public TextView tvBtnSure;
    @BindView(R.id.tv_btn_sure_edit)
    public TextView tvBtnSureEdit;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_apply)
    public TextView tvApply;
    @BindView(R.id.rb_apply_1)
    public RadioButton rbApply1;
    @BindView(R.id.rb_apply_2)
    public RadioButton rbApply2;
    @BindView(R.id.rg_apply)
    public RadioGroup rgApply;
    @BindView(R.id.rg_type)
    public RadioGroup rgType;
    @BindView(R.id.rv_user)
    public WrapRecyclerView rvUser;
    @BindView(R.id.rv_item)
    public WrapRecyclerView rvItem;

    /**
     * Built over presenter2.getTypeItems() and shown in rvUser; itemAdapter below wraps
     * presenter2.getVisibleItems() in rvItem.
     */
    public QualificationAdapter userAdapter;
    public QualificationAdapter itemAdapter;
    /**
     * Created in initRecyclers. It holds subjectRole and qualificationType, which the radio
     * listeners set and submit reads.
     */
    public QualificationPresenter presenter2;
    /**
     * Created lazily and shared by the load, submit and confirm requests; each of their callbacks
     * dismisses it.
     */
    public LoadingDialog loadingDialog;
    /**
     * Set by onAdd before the storage permission request and copied into the item built when the
     * gallery returns a picture, so a picked image lands under the type whose add button was
     * pressed.
     */
    public int selectedTypeId; // 当前选中的资质ID
    /**
     * Filled from the skipNaturalData extra before the request goes out. renderStatus lists it
     * only for status 2, and it stays null when the activity was opened through start.
     */
    public List<NameVal> expiredList; // 证照过期列表
    /**
     * Created on the first submit and reused; it receives the callback that actually sends the
     * data.
     */
    public AgreementPopup permissionHelper;

    /**
     * 跳转
     */
    public static void start(Context context) {
        // Launches with no extras, so expiredList stays null on the new screen.
        Intent intent = new Intent(context, QualificationActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转并携带数据（带入证照过期情况）
     */
    public static void startWithData(Context context, SkipNaturalData skipNaturalData) {
        // The bean travels as a Serializable extra; loadQualification reads it back under the same
        // key.
        Intent intent = new Intent(context, QualificationActivity.class);
        intent.putExtra("skipNaturalData", skipNaturalData);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        // Order matters. initRecyclers creates presenter2 and the adapters that the radio
        // listeners and renderStatus use. The listeners are set before the load, so the setChecked
        // calls in renderStatus reach the presenter.
        setContentView(R.layout.activity_qualification);
        ButterKnife.bind(this);
        initRecyclers();
        bindRadioListeners();
        loadQualification();
    }

    @Override
    public void onAdd(int typeId) {
        selectedTypeId = typeId;
        requestStoragePermission();
    }

    @Override
    public void onDelete(QualificationBean.ImgItem item) {
        // Removal goes through the presenter, which reports back through the list change
        // callbacks.
        presenter2.removeImage(item);
    }

    @Override
    public void onPreview(QualificationBean.ImgItem item) {
        // Items with status 3 come from the server and are shown by URL. Any other item is
        // previewed from its local media, and an item with neither does nothing.
        if (item.status == 3) {
            PicturePreviewActivity.start(this, item.url);
        } else if (item.localMedia != null) {
            List<LocalMedia> list = new ArrayList<>();
            list.add(item.localMedia);
            PictureSelector.create(this)
                    .setPictureStyle(getPictureStyle())
                    .isNotPreviewDownload(false)
                    .loadImageEngine(GlideImageLoader.getInstance())
                    .openExternalPreview(0, list);
        }
    }

    /**
     * 选择一张图片，加入当前选中的资质类型
     */
    @Override
    public void openImagePicker() {
        // Clearing the inherited selection means getSelectedMedia passes nothing preselected, and
        // the picker allows exactly one image.
        selectedMedia.clear();
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).synOrAsy(true).maxSelectNum(1).minSelectNum(1).imageSpanCount(3).imageEngine(GlideImageLoader.getInstance()).selectionData(getSelectedMedia()).isEnableCrop(false).isCompress(true).minimumCompressSize(2000)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        // The new item starts at status 1 with no URL, so submit rejects it until
                        // its URL has been filled in.
                        if (list.size() > 0) {
                            QualificationBean.ImgItem item = new QualificationBean.ImgItem();
                            item.typeId = selectedTypeId;
                            item.status = 1;
                            item.localMedia = list.get(0);
                            presenter2.addImage(item);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onRetry(QualificationBean.ImgItem item) {
        // Only status 4 items are reset to 1, and the change is announced through
        // presenter2.dispatchChange.
        if (item.status == 4) {
            item.status = 1;
            presenter2.dispatchChange();
        }
    }

    public final void bindRadioListeners() {
        // Both listeners dereference presenter2, so this must run after initRecyclers.
        rgApply.setOnCheckedChangeListener((group, checkedId) -> onApplyChanged(group, checkedId));
        rgType.setOnCheckedChangeListener((group, checkedId) -> onTypeChanged(group, checkedId));
    }

    private void onApplyChanged(RadioGroup group, int checkedId) {
        // Role 1 or 2 decides which identity images submit requires. Any other id leaves the role
        // unchanged, but the type items are rebuilt anyway.
        if (checkedId == R.id.rb_apply_1) {
            presenter2.subjectRole = 1;
        } else if (checkedId == R.id.rb_apply_2) {
            presenter2.subjectRole = 2;
        }
        presenter2.rebuildTypeItems();
    }

    private void onTypeChanged(RadioGroup group, int checkedId) {
        // Button n maps to qualificationType n, and submit later turns that into the server type
        // code; for example, rb_type_1 gives qualificationType 1, and submit sends 5.
        if (checkedId == R.id.rb_type_1) {
            presenter2.qualificationType = 1;
        } else if (checkedId == R.id.rb_type_2) {
            presenter2.qualificationType = 2;
        } else if (checkedId == R.id.rb_type_3) {
            presenter2.qualificationType = 3;
        } else if (checkedId == R.id.rb_type_4) {
            presenter2.qualificationType = 4;
        }
        presenter2.rebuildVisibleItems();
    }

    /**
     * 查询证照列表
     */
    public final void loadQualification() {
        Intent intent = getIntent();
        // The extra is optional; without it, expiredList keeps its earlier value.
        if (intent != null && intent.hasExtra("skipNaturalData")) {
            SkipNaturalData skipNaturalData = (SkipNaturalData) intent.getSerializableExtra("skipNaturalData");
            if (skipNaturalData != null) {
                expiredList = skipNaturalData.getExpiredData();
            }
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        // A failed request closes the screen. A response with a code other than "000000" only
        // shows the server message and leaves the screen open.
        ApiRequests.getUserQualifyList().subscribe(new HttpCallback<ResponseData<QualificationBean>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                loadingDialog.dismiss();
                ToastUtils.show(QualificationActivity.this, "资质信息查询失败,请稍微再试");
                QualificationActivity.this.finish();
            }

            @Override
            public void onSuccess(ResponseData<QualificationBean> data) {
                loadingDialog.dismiss();
                if (data.getCode().equals("000000")) {
                    // renderStatus runs before setQualification, so the images it gathers reach
                    // presenter2 through addImages ahead of the qualification data.
                    renderStatus(data.getContent());
                    presenter2.setQualification(data.getContent());
                    // A value of 0 opens the hint dialog once the form has been rendered.
                    if (data.getContent().agreeChangeESignature == 0) {
                        showTipDialog();
                    }
                } else {
                    ToastUtils.show(QualificationActivity.this, data.getMessage());
                }
            }
        });
    }

    public final void initRecyclers() {
        tvTitleCenter.setText("我的资质");
        // The presenter must exist before either adapter, because both adapters are built over
        // lists obtained from it.
        presenter2 = new QualificationPresenter(this);
        // 资质类型列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvUser.setLayoutManager(layoutManager);
        userAdapter = new QualificationAdapter(this, presenter2.getTypeItems(), this);
        rvUser.setAdapter(userAdapter);
        rvUser.setNestedScrollingEnabled(false);
        // 详细资质项列表
        LinearLayoutManager layoutManagerItem = new LinearLayoutManager(this);
        layoutManagerItem.setOrientation(LinearLayoutManager.VERTICAL);
        rvItem.setLayoutManager(layoutManagerItem);
        itemAdapter = new QualificationAdapter(this, presenter2.getVisibleItems(), this);
        rvItem.setAdapter(itemAdapter);
        rvItem.setNestedScrollingEnabled(false);
    }

    /**
     * Flattens each item bean's pictures into status 3 ImgItems, copying the bean's typeId and
     * each picture's URL and watermark. A null list gives an empty result; two beans with two and
     * one pictures give three items.
     */
    public List<QualificationBean.ImgItem> buildImgItems(List<QualificationBean.ItemBean> list) {
        List<QualificationBean.ImgItem> res = new ArrayList<>();
        if (list != null) {
            for (QualificationBean.ItemBean bean : list) {
                for (QualificationBean.PictureItem picture : bean.getPictureList()) {
                    QualificationBean.ImgItem item = new QualificationBean.ImgItem();
                    item.typeId = bean.getTypeId();
                    item.status = 3;
                    item.url = picture.url;
                    item.water = picture.watermark; //添加水印路径
                    res.add(item);
                }
            }
        }
        return res;
    }

    @Override
    public void onItemListChanged() {
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTypeListChanged() {
        userAdapter.notifyDataSetChanged();
    }

    /**
     * 提交数据
     */
    public final void submitQualification(int type, UpBean.ApplyInfo info, List<UpBean.ImgInfo> imgInfoList) {
        // Lazily created here as well, because submit can run before or after the load has shown
        // the dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        // Success restarts this activity and finishes the current one, so the status and images
        // are fetched again. A failure or a code other than "000000" leaves the form as it is.
        ApiRequests.submitQualification(type, info, imgInfoList).subscribe(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                ToastUtils.show(QualificationActivity.this, "提交失败,请检查网络是否通畅");
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(ResponseData<String> data) {
                if (data.getCode().equals("000000")) {
                    ToastUtils.show(QualificationActivity.this, "提交成功");
                    loadingDialog.dismiss();
                    QualificationActivity.start(QualificationActivity.this);
                    QualificationActivity.this.finish();
                } else {
                    ToastUtils.show(QualificationActivity.this, data.getMessage());
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * The handler compares the clicked id against resource ids and ignores any view it does not
     * recognise.
     */
    @OnClick({2131296995, 2131297014, 2131298749, 2131298752, 2131298751, 2131298691})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_btn_edit://编辑
                // Switches the read-only form to editing and swaps the edit button for the submit
                // button.
                setEditable(true);
                tvBtnEdit.setVisibility(View.GONE);
                tvBtnSubmit.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_btn_submit://提交
                submit();
                break;
            case R.id.tv_btn_sure://确定
                showConfirmDialog();
                break;
            // Leaves the awaiting-confirmation view: both confirm buttons are hidden and the form
            // returns to editing with submit shown.
            case R.id.tv_btn_sure_edit://确定，返回到编辑状态
                setEditable(true);
                tvBtnSureEdit.setVisibility(View.GONE);
                tvBtnSure.setVisibility(View.GONE);
                tvBtnSubmit.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Toggles the form between text labels and enabled radio groups, puts both adapters in the
     * same mode and redraws them, and tells the presenter whether to show empty entries.
     */
    public void setEditable(boolean editable) {
        if (editable) {
            tvApply.setVisibility(View.GONE);
            tvType.setVisibility(View.GONE);
            rgApply.setVisibility(View.VISIBLE);
            rgType.setVisibility(View.VISIBLE);
            findViewById(R.id.rb_apply_1).setEnabled(true);
            findViewById(R.id.rb_apply_2).setEnabled(true);
            findViewById(R.id.rb_type_1).setEnabled(true);
            findViewById(R.id.rb_type_2).setEnabled(true);
            findViewById(R.id.rb_type_3).setEnabled(true);
            findViewById(R.id.rb_type_4).setEnabled(true);
            userAdapter.setEditable(true);
            itemAdapter.setEditable(true);
            userAdapter.notifyDataSetChanged();
            itemAdapter.notifyDataSetChanged();
            presenter2.setShowEmpty(true);
        } else {
            tvApply.setVisibility(View.VISIBLE);
            tvType.setVisibility(View.VISIBLE);
            rgApply.setVisibility(View.GONE);
            rgType.setVisibility(View.GONE);
            findViewById(R.id.rb_apply_1).setEnabled(false);
            findViewById(R.id.rb_apply_2).setEnabled(false);
            findViewById(R.id.rb_type_1).setEnabled(false);
            findViewById(R.id.rb_type_2).setEnabled(false);
            findViewById(R.id.rb_type_3).setEnabled(false);
            findViewById(R.id.rb_type_4).setEnabled(false);
            userAdapter.setEditable(false);
            itemAdapter.setEditable(false);
            userAdapter.notifyDataSetChanged();
            itemAdapter.notifyDataSetChanged();
            presenter2.setShowEmpty(false);
        }
    }

    public CaHomeHintDialog tipDialog;

    public final void showTipDialog() {
        // Dismisses any earlier dialog, so repeated calls keep only one on screen.
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        tipDialog = new CaHomeHintDialog(this);
        tipDialog.show();
    }

    /**
     * 检验参数，并提交
     */
    public final void submit() {
        // Maps qualificationType to the server code: 1 gives 5, 2 gives 2, 3 gives 1, 4 gives 7,
        // and any other value keeps the default 1. renderStatus applies the inverse mapping when
        // it checks the radio buttons.
        int type = 1;
        if (presenter2.qualificationType == 1) {
            type = 5;
        } else if (presenter2.qualificationType == 2) {
            type = 2;
        } else if (presenter2.qualificationType == 3) {
            type = 1;
        } else if (presenter2.qualificationType == 4) {
            type = 7;
        }
        UpBean.ApplyInfo info = new UpBean.ApplyInfo();
        // Role 1 needs two images under typeId -1, the first taken as the head file and the second
        // as the back file. Any other role needs two agent images under -2 and one entrust image
        // under -3. An empty URL stops the submit with a wait-for-upload toast.
        if (presenter2.subjectRole == 1) {
            info.type = 1;
            List<QualificationBean.ImgItem> legal = presenter2.getImagesByType(-1);
            if (legal.size() > 0) {
                info.legalHeadFile = legal.get(0).url;
                if (TextUtils.isEmpty(info.legalHeadFile)) {
                    ToastUtils.show(this, "请图片完成上传完成后再提交");
                    return;
                }
                // Only the first two images are read, so any extra legal images are not sent.
                if (legal.size() > 1) {
                    info.legalBackFile = legal.get(1).url;
                    if (TextUtils.isEmpty(info.legalBackFile)) {
                        ToastUtils.show(this, "请图片完成上传完成后再提交");
                        return;
                    }
                } else {
                    ToastUtils.show(this, "请上传完整法人身份信息");
                    return;
                }
            } else {
                ToastUtils.show(this, "请上传完整法人身份信息");
                return;
            }
        } else {
            info.type = 2;
            List<QualificationBean.ImgItem> agent = presenter2.getImagesByType(-2);
            if (agent.size() > 0) {
                info.agentHeadFile = agent.get(0).url;
                if (TextUtils.isEmpty(info.agentHeadFile)) {
                    ToastUtils.show(this, "请待图片上传完成后再提交");
                    return;
                }
                if (agent.size() > 1) {
                    info.agentBackFile = agent.get(1).url;
                    if (TextUtils.isEmpty(info.agentBackFile)) {
                        ToastUtils.show(this, "请待图片上传完成后再提交");
                        return;
                    }
                } else {
                    ToastUtils.show(this, "请完善“完整代理人身份”信息");
                    return;
                }
            } else {
                ToastUtils.show(this, "请完善“代理人身份”信息");
                return;
            }
            // Only the first entrust image is sent.
            List<QualificationBean.ImgItem> delegate = presenter2.getImagesByType(-3);
            if (delegate.size() > 0) {
                info.agentEntrustFile = delegate.get(0).url;
                if (TextUtils.isEmpty(info.agentEntrustFile)) {
                    ToastUtils.show(this, "请待图片上传完成后再提交");
                    return;
                }
            } else {
                ToastUtils.show(this, "请完善“传委托书”信息");
                return;
            }
        }
        // Every image of every visible item is collected, and the first image with an empty URL
        // aborts the whole submit.
        List<UpBean.ImgInfo> imgs = new ArrayList<>();
        List<QualificationBean.ItemBean> temp = presenter2.getVisibleItems();
        for (QualificationBean.ItemBean bean : temp) {
            // An item whose name contains the required marker must have at least getNumber images;
            // for example, number 2 with one image stops the submit with a toast naming the item.
            // Items without the marker have no minimum, but their images must still have URLs.
            if (bean.getTypeName() != null && bean.getTypeName().contains("必填")) {
                if (bean.getImgItems().size() < bean.getNumber()) {
                    ToastUtils.show(this, "请完善 “" + bean.getTypeName() + "”信息");
                    return;
                }
            }
            for (QualificationBean.ImgItem imgItem : bean.getImgItems()) {
                if (TextUtils.isEmpty(imgItem.url)) {
                    ToastUtils.show(this, "请待图片上传完成后再提交");
                    return;
                }
                UpBean.ImgInfo imgInfo = new UpBean.ImgInfo();
                imgInfo.picture = imgItem.url;
                imgInfo.typeId = imgItem.typeId;
                imgInfo.watermarkPicture = imgItem.water;  // 水印图片地址
                imgs.add(imgInfo);
            }
        }
        // Nothing is sent here. The popup receives a callback, and the request happens only if the
        // popup runs it.
        if (permissionHelper == null) {
            permissionHelper = new AgreementPopup(this);
        }
        // The lambda needs an effectively final copy, because type is reassigned above.
        final int submitType = type;
        permissionHelper.show(() -> submitApplyInfo(submitType, info, imgs));
    }

    private void submitApplyInfo(int type, UpBean.ApplyInfo info, List<UpBean.ImgInfo> imgs) {
        submitQualification(type, info, imgs);
    }

    /**
     * 确认资料无误
     */
    public final void confirmSure() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        // As with the load, a failed request closes the screen; success restarts the activity so
        // the new status is fetched.
        ApiRequests.confirmQualification().subscribe(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode errorCode) {
                loadingDialog.dismiss();
                ToastUtils.show(QualificationActivity.this, "确定失败,请稍微再试");
                QualificationActivity.this.finish();
            }

            @Override
            public void onSuccess(ResponseData<String> data) {
                loadingDialog.dismiss();
                if (data.getCode().equals("000000")) {
                    ToastUtils.show(QualificationActivity.this, "确定成功");
                    QualificationActivity.start(QualificationActivity.this);
                    QualificationActivity.this.finish();
                } else {
                    ToastUtils.show(QualificationActivity.this, data.getMessage());
                }
            }
        });
    }

    public final void showConfirmDialog() {
        // confirmSure runs only from the positive button; the negative button just closes the
        // dialog.
        DialogHelper.showConfirmWithTitle(this,
                "温馨提示",
                "请用户仔细确认资料是否有误！\n确认后将无法修改资料！",
                "返回", "确认无误",
                new DialogHelper.DialogCallback() {
                    @Override
                    public void onPositive(android.content.DialogInterface dialog) {
                        dialog.dismiss();
                        confirmSure();
                    }

                    @Override
                    public void onNegative(android.content.DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Rebuilds the header from authentication.getStatus(): 0 opens the form for editing, 1 and 5
     * show pending, 2 shows passed with the expiry list, 3 shows the refusal reason, and 4 asks
     * for confirmation. Any other status leaves the header as it was. Saved identity files and
     * item pictures then become status 3 ImgItems for presenter2.
     */
    public void renderStatus(QualificationBean bean) {
        List<QualificationBean.ImgItem> temp = new ArrayList<>();
        // Cleared on each render so that expiry rows do not pile up across reloads.
        llInfo.removeAllViews();
        llInfo.setVisibility(View.GONE);
        if (bean != null && bean.authentication != null) {
            if (bean.authentication.getStatus() == 0) {
                clStatus.setVisibility(View.GONE);
                // getSubmitButton() == 1 controls the submit button here, the edit button for
                // status 2, and both editing and submitting for status 3.
                tvBtnSubmit.setVisibility(bean.getSubmitButton() == 1 ? View.VISIBLE : View.GONE);
                setEditable(true);
            } else if (bean.authentication.getStatus() == 1 || bean.authentication.getStatus() == 5) {//审核中
                clStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("待审核");
                ivStatus.setImageResource(R.drawable.icon_qualification_status_going);
                clStatus.setBackgroundResource(R.drawable.bg_card_status_1);
                tvStatusInfo.setVisibility(View.GONE);
                setEditable(false);
            } else if (bean.authentication.getStatus() == 2) {//审核成功
                clStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("审核成功");
                ivStatus.setImageResource(R.drawable.icon_qualification_status_pass);
                clStatus.setBackgroundResource(R.drawable.bg_card_status_2);
                tvStatusInfo.setVisibility(View.GONE);
                //查看证照是否过期情况
                if (expiredList != null && expiredList.size() > 0) {
                    for (NameVal nameVal : expiredList) {
                        View view = LayoutInflater.from(this).inflate(R.layout.item_zz_content, llInfo, false);
                        TextView tvName = view.findViewById(R.id.tv_name);
                        TextView tvVal = view.findViewById(R.id.tv_val);
                        tvName.setText(nameVal.getName());
                        tvVal.setText(nameVal.getValue());
                        // Only this exact value turns red; other values keep the layout's colour.
                        if ("已过期".equals(nameVal.getValue())) {
                            tvVal.setTextColor(Color.parseColor("#e14541"));
                        }
                        llInfo.addView(view);
                    }
                    llInfo.setVisibility(View.VISIBLE);
                }

                setEditable(false);
                tvBtnEdit.setVisibility(bean.getSubmitButton() == 1 ? View.VISIBLE : View.GONE);
            } else if (bean.authentication.getStatus() == 3) {//审核失败
                clStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("审核失败");
                ivStatus.setImageResource(R.drawable.icon_qualification_status_refuse);
                clStatus.setBackgroundResource(R.drawable.bg_card_status_3);
                tvStatusInfo.setVisibility(View.VISIBLE);
                tvStatusInfo.setText("原因：" + bean.authentication.getRefuseReason());
                setEditable(bean.getSubmitButton() == 1 ? true : false);
                tvBtnSubmit.setVisibility(bean.getSubmitButton() == 1 ? View.VISIBLE : View.GONE);
            } else if (bean.authentication.getStatus() == 4) {//待确定
                clStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("待确定");
                ivStatus.setImageResource(R.drawable.icon_qualification_status_sure);
                clStatus.setBackgroundResource(R.drawable.bg_card_status_4);
                tvStatusInfo.setVisibility(View.VISIBLE);
                tvStatusInfo.setText("请仔细确认资料是否有误！确认无误后需点击下方确认按钮传递资料进行审核。");
                setEditable(false);
                // Both buttons are only shown here; onViewClicked hides them again when the user
                // goes back to editing.
                tvBtnSure.setVisibility(View.VISIBLE);
                tvBtnSureEdit.setVisibility(View.VISIBLE);
            }
            // Type 2 selects the agent application, and any other value is treated as legal
            // person. Checking a radio button that was not checked fires onApplyChanged, which
            // sets the presenter role and rebuilds the type items.
            if (bean.authentication.getType() == 2) {
                tvApply.setText("代理人申请");
                ((RadioButton) findViewById(R.id.rb_apply_2)).setChecked(true);
                // Only non-empty files become items, so a partial record yields fewer images than
                // submit requires.
                if (!TextUtils.isEmpty(bean.authentication.getAgentHeadFile())) {
                    QualificationBean.ImgItem item = new QualificationBean.ImgItem();
                    item.typeId = -2;
                    item.status = 3;
                    item.url = bean.authentication.getAgentHeadFile();
                    temp.add(item);
                }
                if (!TextUtils.isEmpty(bean.authentication.getAgentBackFile())) {
                    QualificationBean.ImgItem item = new QualificationBean.ImgItem();
                    item.typeId = -2;
                    item.status = 3;
                    item.url = bean.authentication.getAgentBackFile();
                    temp.add(item);
                }
                if (!TextUtils.isEmpty(bean.authentication.getAgentEntrustFile())) {
                    QualificationBean.ImgItem item = new QualificationBean.ImgItem();
                    item.typeId = -3;
                    item.status = 3;
                    item.url = bean.authentication.getAgentEntrustFile();
                    temp.add(item);
                }
            } else {
                tvApply.setText("法人申请");
                ((RadioButton) findViewById(R.id.rb_apply_1)).setChecked(true);
                if (!TextUtils.isEmpty(bean.authentication.getLegalHeadFile())) {
                    QualificationBean.ImgItem item = new QualificationBean.ImgItem();
                    item.typeId = -1;
                    item.status = 3;
                    item.url = bean.authentication.getLegalHeadFile();
                    temp.add(item);
                }
                if (!TextUtils.isEmpty(bean.authentication.getLegalBackFile())) {
                    QualificationBean.ImgItem item = new QualificationBean.ImgItem();
                    item.typeId = -1;
                    item.status = 3;
                    item.url = bean.authentication.getLegalBackFile();
                    temp.add(item);
                }
            }

            // These codes invert the mapping in submit: 1 checks rb_type_3, 2 checks rb_type_2, 5
            // checks rb_type_1 and 7 checks rb_type_4. An unknown code checks nothing and leaves
            // tvType unchanged.
            switch (bean.authentication.getUserType()) {
                case 1:
                    tvType.setText("连锁公司");
                    ((RadioButton) findViewById(R.id.rb_type_3)).setChecked(true);
                    break;
                case 2:
                    tvType.setText("药店");
                    ((RadioButton) findViewById(R.id.rb_type_2)).setChecked(true);
                    break;
                case 5:
                    tvType.setText("诊所");
                    ((RadioButton) findViewById(R.id.rb_type_1)).setChecked(true);
                    break;
                case 7:
                    tvType.setText("商业公司");
                    ((RadioButton) findViewById(R.id.rb_type_4)).setChecked(true);
                    break;
            }

            // Pictures from the four groups are appended after the identity images, in this fixed
            // order.
            temp.addAll(buildImgItems(bean.getClinic()));
            temp.addAll(buildImgItems(bean.getPharmacy()));
            temp.addAll(buildImgItems(bean.getChain()));
            temp.addAll(buildImgItems(bean.getBusiness()));
        }
        // Runs even when bean or its authentication is null, passing an empty list.
        presenter2.addImages(temp);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter2 != null) {
            // The null check covers a destroy that happens before initContentView has created the
            // presenter.
            presenter2.clearImages();
        }
    }

    @Override
    public void updateMediaView() {

    }
}
