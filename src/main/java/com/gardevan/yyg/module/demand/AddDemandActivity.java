/*
 * Form for publishing a purchase demand with up to three images. Submitting runs
 * validateAndSubmit, which checks the fields in order, fills a DemandData and shows a loading
 * dialog. submitDemand then uploads pending images one per pass, with each upload success calling
 * submitDemand again, and finally sends the demand with all uploaded image paths. The name and
 * manufacturer fields open a tips popup while typing. Picking a tip comes back through onResult,
 * which fills the field and uses fromTips to stop that fill from reopening the popup.
 * selectedMedia, inherited from ChoiceImgActivity, is the one list shared by the image grid, image
 * removal and upload.
 */
package com.gardevan.yyg.module.demand;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.gardevan.yyg.bean.common.DemandData;
import com.gardevan.yyg.module.demand.view.EdtTipsView;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.api.request.GlideImageLoader;
import app.base.dialog.DialogHelper;
import app.base.dialog.LoadingDialog;
import app.media.grid.ImageGridAdapter;
import shop.quantity.popup.PopupCallback;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.framework.core.ui.toast.ToastUtils2;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.luck.picture.lib.PictureSelector;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddDemandActivity extends ChoiceImgActivity implements PopupCallback {

    /**
     * Grid adapter that draws selectedMedia; it is told to redraw after every change to that list.
     */
    public ImageGridAdapter imageAdapter;

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_company)
    public EditText etCompany;
    @BindView(R.id.et_model)
    public EditText etModel;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.et_num)
    public EditText etNum;
    @BindView(R.id.et_price)
    public EditText etPrice;
    @BindView(R.id.et_mark)
    public EditText etMark;
    @BindView(R.id.recycler)
    public RecyclerView rvAddImg;
    @BindView(R.id.edt_tips)
    public EdtTipsView edtTips;
    // Set when a field is filled from the tips popup, so its text change does not reopen the tips
    public boolean fromTips=false;
    /**
     * Created on the first submit and reused; upload failures and every server answer dismiss it.
     */
    public LoadingDialog loadingDialog;

    /**
     * Built by validateAndSubmit and read by submitDemand. After a failed validation it still
     * holds the fields filled before the failing check.
     */
    public DemandData demand;
    public static void start(Activity context) {
        Intent intent = new Intent(context, AddDemandActivity.class);
        // Started for result with request code 22; a published demand sets result 23 before this
        // screen closes.
        context.startActivityForResult(intent,22);
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_demand_add);
        ButterKnife.bind(this);
        initImageList();
        bindTextWatchers();
    }

    private void openImageChooser() {
        // Choosing images goes through the inherited permission request.
        requestStoragePermission();
    }

    public final void bindTextWatchers() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field resets the tips and leaves fromTips as it is.
                if (s.toString().isEmpty()) {
                    edtTips.reset();
                    return;
                }
                // A change made by onResult arrives with fromTips set, so it skips the popup and
                // only clears the flag; typed text shows tips keyed by the name.
                if (!fromTips&&s.toString().length() > 0) {
                    edtTips.setKey(s.toString());
                    edtTips.showAt(etName);
                }else {
                    fromTips = false;
                }
            }
        });
        etCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    edtTips.reset();
                    return;
                }
                // Works like the name field, but the text is set as the manufacturer key and the
                // popup is anchored to the company field.
                if (!fromTips&&s.toString().length() > 0) {
                    edtTips.setManufactorKey(s.toString());
                    edtTips.showAt(etCompany);
                }else {
                    fromTips = false;
                }
            }
        });
    }
    public final void initImageList() {
        tvTitleCenter.setText("发布求购");
        // Three images per row, matching the limit of three set below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvAddImg.setLayoutManager(gridLayoutManager);
        // The add cell goes through openImageChooser.
        imageAdapter = new ImageGridAdapter(this, () -> openImageChooser());
        imageAdapter.setMediaList(selectedMedia);
        imageAdapter.setMaxCount(3);
        imageAdapter.setDeleteListener((index, iv) -> removeImage(index, iv));
        rvAddImg.setNestedScrollingEnabled(false);
        imageAdapter.setItemClickListener(new ImageGridAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Previews the tapped image among the selected local media, starting at its
                // position.
                PictureSelector.create(AddDemandActivity.this)
                        .setPictureStyle(getPictureStyle())
                        .isNotPreviewDownload(false)
                        .imageEngine(GlideImageLoader.getInstance())
                        .openExternalPreview(position, getSelectedLocalMedia());
            }
        });
        rvAddImg.setAdapter(imageAdapter);
    }
    private void removeImage(int index, View iv) {
        // The positions of all later images shift, so the whole grid is redrawn instead of one
        // item.
        selectedMedia.remove(index);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateMediaView() {
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResult(int type, Object... args) {
        // Type 0 is a tip for the name field and type 1 a tip for the manufacturer; other types
        // are ignored.
        if (0==type){
            // Set before setText, because setText runs afterTextChanged at once and that check
            // reads the flag.
            fromTips=true;
            etName.setText((String)args[0]);
            // Places the cursor after the filled text.
            etName.setSelection(etName.getText().length());
            hideKeyboard();
        }else if (1==type){
            fromTips=true;
            etCompany.setText((String)args[0]);
            etCompany.setSelection(etCompany.getText().length());
            hideKeyboard();
        }
    }

    public void submitDemand(){
        final List<String> imagePaths = new ArrayList<>();
        // Upload pending images one at a time; each finished upload calls back here
        for(ChoiceMedia media : selectedMedia){
            // State 1 marks an uploaded image. The first image not yet uploaded is sent and this
            // pass stops; its success calls submitDemand again. With three images, this method
            // runs four times and only the last pass reaches the request.
            if (media.getState()!=1){
                uploadMedia(media);
                return;
            }else {
                imagePaths.add(media.getUpPath());
            }
        }

        // demand is null only if validateAndSubmit has not run yet. In that case the form is
        // validated first, and validation calls back here when it passes.
        if (demand==null){
            loadingDialog.dismiss();
            validateAndSubmit();
        }else {
            ApiRequests.addProposal(demand, imagePaths).enqueue(new HttpCallback<ResponseData<String>>() {
                @Override
                public void onFailure(ErrorCode error) {
                    loadingDialog.dismiss();
                    ToastUtils2.show(AddDemandActivity.this,"发布失败，请检查网络是否通畅");
                }

                @Override
                public void onSuccess(ResponseData<String> data) {
                    loadingDialog.dismiss();
                    // Only code 000000 leads to the finish screen; any other code shows the
                    // server's message and keeps the form open.
                    if (data.getCode().equals("000000")){
                        // Result 23 reaches the screen that started this one with request 22.
                        setResult(23);
                        DemandFinishActivity.start(AddDemandActivity.this);
                        finish();
                        ToastUtils2.show(AddDemandActivity.this,"发布成功");
                    }else {
                        ToastUtils2.show(AddDemandActivity.this,data.getMessage());
                    }
                }
            });
        }


    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window has a decor view, in which case there is
        // nothing to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @OnClick({R.id.tv_btn_submit, R.id.iv_btn_back,R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_btn_submit:
                validateAndSubmit();
                break;
            case R.id.tv_time:
                // Picks a day only: the type array keeps the year, month and day columns and turns
                // off the time columns.
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        // The date is written as yyyy-MM-dd into tvTime, which validateAndSubmit
                        // reads as the expiration time.
                        tvTime.setText(sdf.format(date));
                    }
                })
                        .setDate(Calendar.getInstance())
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .setDividerColor(0xFF24AD9D)
                        .isCyclic(false)
                        .build()
                        .show();
                // Hides any keyboard left open by the text fields while the picker is shown.
                hideKeyboard();
                break;
        }
    }

    public final void validateAndSubmit() {
        // A new DemandData is built on every submit, so no value from an earlier attempt is
        // reused.
        demand=new DemandData();
        demand.name=etName.getText().toString().trim();
        // Checks run in screen order and stop at the first failure with a toast; the leave message
        // is the only optional field.
        if (TextUtils.isEmpty(demand.name)){
            ToastUtils2.show(this,"请输入药品名称");
            return;
        }
        demand.manufacturer=etCompany.getText().toString().trim();
        if (TextUtils.isEmpty(demand.manufacturer)){
            ToastUtils2.show(this,"请输入厂家");
            return;
        }
        demand.specification=etModel.getText().toString().trim();
        if (TextUtils.isEmpty(demand.specification)){
            ToastUtils2.show(this,"请输入规格");
            return;
        }
        demand.expirationTime=tvTime.getText().toString().trim();
        if (TextUtils.isEmpty(demand.expirationTime)){
            ToastUtils2.show(this,"请选择效期");
            return;
        }
        if (TextUtils.isEmpty(etNum.getText().toString().trim())){
            ToastUtils2.show(this,"请输入求购数量");
            return;
        }
        // Text that is not an integer, such as 1.5 or 12a, gets the same toast as an empty field.
        try {
            demand.quantity=Integer.parseInt(etNum.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtils2.show(this,"请输入求购数量");
            return;
        }
        // 0 and negative numbers fail; 1 is the smallest quantity sent.
        if (demand.quantity<1){
            ToastUtils2.show(this,"求购数量不能小于0");
            return;
        }
        if (TextUtils.isEmpty(etPrice.getText().toString().trim())){
            ToastUtils2.show(this,"请输入价格");
            return;
        }
        try {
            demand.price=Double.parseDouble(etPrice.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtils2.show(this,"请输入价格");
            return;
        }
        // 0 fails while 0.01 passes.
        if (demand.price<=0){
            ToastUtils2.show(this,"价格不能小于0");
            return;
        }
        demand.leaveMessage=etMark.getText().toString().trim();
        if (loadingDialog==null){
            loadingDialog=new LoadingDialog(this);
        }
        loadingDialog.show();
        submitDemand();
    }

    public void uploadMedia(final ChoiceMedia media) {
        String imagePath;
        // Pick which local file of the chosen media gets uploaded
        if(media.localMedia.isCut() && !media.localMedia.isCompressed()) {
            imagePath = media.localMedia.getCutPath();
        } else if(!media.localMedia.isCompressed() && (!media.localMedia.isCut() || !media.localMedia.isCompressed())) {
            imagePath = !TextUtils.isEmpty(media.localMedia.getAndroidQToPath()) ? media.localMedia.getAndroidQToPath() : media.localMedia.getPath();
        } else {
            imagePath = media.localMedia.getCompressPath();
        }
        ApiRequests.uploadToOss(new File(imagePath)).enqueue(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
                askRetryUpload();
            }

            @Override
            public void onSuccess(final ResponseData<String> data) {
                // On success the returned content is kept as the upload path and state 1 marks the
                // image done, so the next submitDemand pass skips it.
                if(data.getCode().equals("000000")) {
                    media.setUpPath(data.getContent());
                    media.setState(1);
                    submitDemand();
                } else {
                    // Any other response code is handled like a network failure.
                    askRetryUpload();
                }

            }
        });
    }

    public final void askRetryUpload() {
        // The loading dialog is dismissed first so it does not cover the question while waiting
        // for an answer.
        loadingDialog.dismiss();
        DialogHelper.showConfirmWithTitle(this, "温馨提示", "图片上传失败,是否继续发布"
                , "取消", "继续", new DialogHelper.DialogCallback() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                        // Continuing calls submitDemand again, which retries the first image still
                        // not uploaded; images already uploaded keep state 1 and are not sent
                        // again.
                        loadingDialog.show();
                        submitDemand();
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        // Cancelling leaves the form as it is; a later submit validates again but
                        // skips images already uploaded.
                        dialog.dismiss();
                    }
                });
    }

}
