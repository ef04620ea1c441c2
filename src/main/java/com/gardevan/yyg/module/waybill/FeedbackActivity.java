/*
 * Collects a problem report for one goods record whose id arrives in the "id" extra. It loads the
 * problem types from the server into a flexbox of single-select chips and lets the user attach up
 * to three images, set a quantity with minus and plus buttons, pick dates and type extra text.
 * Submission is a chain: validateAndSubmit builds the request bean and shows the loading dialog,
 * then submitFeedback uploads pending images one at a time through uploadMedia, which re-enters
 * submitFeedback after each success, and sends the report only once every image is uploaded.
 * selectedIndex, set by chip clicks, decides both which extra input row is visible and which of
 * those inputs is read at submit.
 */
package com.gardevan.yyg.module.waybill;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.xui.load.LoadView;
import com.github.obtevo.MyEditText;
import com.github.obtevo.MyTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.gardevan.yyg.base.ChoiceImgActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.ChoiceMedia;
import com.gardevan.yyg.bean.common.FeedbackGoodsBean;
import com.gardevan.yyg.bean.common.FeedbackItem;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.api.request.GlideImageLoader;
import app.base.dialog.DialogHelper;
import app.base.dialog.LoadingDialog;
import app.bean.wrapper.PayloadHolder;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.loadstate.LoadStateHelper;
import app.media.grid.ImageGridAdapter;
import com.luck.picture.lib.PictureSelector;
import app.framework.core.ui.toast.ToastUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 问题反馈
 */
public class FeedbackActivity extends ChoiceImgActivity implements View.OnClickListener {

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;

    @BindView(R.id.flex_box)
    public FlexboxLayout flexBox;
    @BindView(R.id.et_mark)
    public MyEditText etMark;
    @BindView(R.id.et_name)
    public MyEditText et_name;
    @BindView(R.id.v_load)
    public LoadView vLoad;
    @BindView(R.id.recycler)
    public RecyclerView rvAddImg;
    @BindView(R.id.ll_yichang_2)
    public LinearLayout ll_yichang_2;
    @BindView(R.id.ll_yichang_3)
    public LinearLayout ll_yichang_3;
    @BindView(R.id.ll_yichang_4)
    public LinearLayout ll_yichang_4;
    @BindView(R.id.ll_yichang_6)
    public LinearLayout ll_yichang_6;

    @BindView(R.id.iv_in_num)
    public EditText iv_in_num;

    @BindView(R.id.et_in_shengchan_time)
    public TextView et_in_shengchan_time;
    @BindView(R.id.et_in_time)
    public TextView et_in_time;
    @BindView(R.id.et_pihao)
    public EditText et_pihao;
    @BindView(R.id.et_changjia)
    public EditText et_changjia;

    /**
     * Backed by selectedMedia from ChoiceImgActivity, so changes to that list appear in the grid
     * after notifyDataSetChanged.
     */
    public ImageGridAdapter imageAdapter;


    public String orderId;
    /**
     * Problem types as last returned by the server; each item's check flag is what getCheckedItems
     * and the chip colours read.
     */
    public List<FeedbackItem> feedbackItems;

    public LoadingDialog loadingDialog;
    public List<FeedbackItem> selectedItems;
    public FeedbackGoodsBean goodsBean;

    /**
     * Child position of the checked chip in flexBox, -1 until the first chip click. Positions 1,
     * 2, 3 and 5 each have an extra input row; any other value shows none.
     */
    public int selectedIndex=-1;
    /**
     * These keep the last value read for their row. submitFeedback overwrites only the one
     * matching the current selectedIndex, yet both are sent every time.
     */
    public String batchOrFactory;
    public String dateValue;

    /**
     * Both starters pass the goods id under "id", which initViews reads; without it the screen
     * finishes. The ForResult variant lets the caller receive RESULT_OK after a successful submit.
     */
    public static void startFeedback(Activity activity, String id) {
        Intent intent = new Intent(activity, FeedbackActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    public static void startFeedbackForResult(Activity activity, String id, int requestCode) {
        Intent intent = new Intent(activity, FeedbackActivity.class);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Order matters: views must be bound before initViews uses them, and initViews reads the id
     * before initData starts loading.
     */
    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_waybill_feedback);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    /**
     * Redraws the image grid from the shared selectedMedia list.
     */
    @Override
    public void updateMediaView() {
        imageAdapter.notifyDataSetChanged();
    }

    public final void showDatePicker(TextView textView) {
        final Calendar c = Calendar.getInstance();

        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        // DatePickerDialog reports the month zero-based, so 1 is added. No zero padding is
        // applied, so the first day of the first month shows as year-1-1.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                textView.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    @OnClick({R.id.iv_btn_back, R.id.tv_btn_submit, R.id.iv_btn_mius, R.id.iv_btn_add,
            R.id.et_in_time, R.id.et_in_shengchan_time})
    public void onViewClicked(View view) {
        // Shared by the minus and plus branches. Text that does not parse as an int, including an
        // empty field, leaves it at 0.
        int num;
        switch (view.getId()) {
            case R.id.iv_btn_back: {
                finish();
            }
            break;
            case R.id.et_in_shengchan_time:
                showDatePicker(et_in_shengchan_time);
                break;
            case R.id.et_in_time:
                showDatePicker(et_in_time);
                break;
            case R.id.iv_btn_mius:
                num = 0;
                try {
                    num = Integer.parseInt(iv_in_num.getText().toString());
                } catch (Exception e) {
                }
                // A value of 0 stays "0" and 5 becomes "4"; unparseable text becomes "0". On the
                // plus branch below, unparseable text becomes "1" and 7 becomes "8".
                if (num == 0) {
                    iv_in_num.setText("0");
                } else {
                    --num;
                    iv_in_num.setText("" + num);
                }
                break;
            case R.id.iv_btn_add:
                num = 0;
                try {
                    num = Integer.parseInt(iv_in_num.getText().toString());
                } catch (Exception e) {
                }
                ++num;
                iv_in_num.setText("" + num);
                break;
            case R.id.tv_btn_submit: {
                validateAndSubmit();
            }
            break;
        }
    }

    /**
     * Used as the load view's retry action.
     */
    private void reloadFeedbackItems() {
        loadFeedbackItems();
    }

    private void onAddImageClick() {
        requestStoragePermission();
    }

    /**
     * The position indexes selectedMedia, the same list the adapter was given.
     */
    private void removeImage(int position, View item) {
        selectedMedia.remove(position);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Re-entered after every successful upload and from the retry dialog, so each pass rescans
     * from the first image and rebuilds path from scratch.
     */
    public void submitFeedback() {
        List<String> path = new ArrayList<>();
        // 逐张上传尚未上传的图片，全部上传后再提交
        for (ChoiceMedia media : selectedMedia) {
            // State 1 marks an uploaded image whose server path is in getUpPath. The first image
            // not in that state is uploaded and this pass ends, with the upload callback
            // continuing the chain. With three new images the method runs four times before the
            // request is sent.
            if (media.getState() != 1) {
                uploadMedia(media);
                return;
            }
            path.add(media.getUpPath());
        }
        // With no bean built yet, it closes the dialog and goes through validation, which builds
        // one and comes back here.
        if (goodsBean == null) {
            loadingDialog.dismiss();
            validateAndSubmit();
            return;
        }

        // Copies only the input of the row visible for this position into its field: positions 1
        // and 2 read date fields, 3 and 5 read text fields.
        if (selectedIndex == 1) {
            dateValue = et_in_shengchan_time.getText().toString();
        } else if (selectedIndex == 2) {
            dateValue = et_in_time.getText().toString();
        } else if (selectedIndex == 3) {
            batchOrFactory = et_pihao.getText().toString();
        }else if (selectedIndex == 5) {
            batchOrFactory = et_changjia.getText().toString();
        }

        // Sends the bean, the uploaded paths, the checked types, both extra values and the trimmed
        // reporter name. Every outcome closes the loading dialog; only code "000000" counts as
        // success.
        ApiRequests.problemFeedback(goodsBean, path, selectedItems,dateValue,batchOrFactory,et_name.getText().toString().trim()).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
                loadingDialog.dismiss();
                ToastUtils2.show(FeedbackActivity.this, "操作失败，请稍后再试");
            }

            @Override
            public void onSuccess(ResponseData<String> response) {
                loadingDialog.dismiss();
                if (response.getCode().equals("000000")) {
                    // An EventBus event is posted and RESULT_OK is set before finishing, so both
                    // subscribers and a startFeedbackForResult caller learn of the new report.
                    EventBus.getDefault().post(new PayloadHolder(18, 1));
                    setResult(Activity.RESULT_OK);
                    finish();
                    ToastUtils2.show(FeedbackActivity.this, "提交成功");
                } else {
                    ToastUtils2.show(FeedbackActivity.this, response.getMessage() + "");
                }
            }
        });
    }

    /**
     * 获取已选中的问题类型
     */
    public final List<FeedbackItem> getCheckedItems() {
        // Returns an empty list, not null, when the types have not loaded, so validateAndSubmit's
        // size check also covers that case.
        List<FeedbackItem> items = new ArrayList<>();
        if (feedbackItems != null) {
            for (FeedbackItem item : feedbackItems) {
                if (item.isCheck()) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    /**
     * Runs at start and on retry. The load view shows loading, then hides on a "000000" response
     * or shows an error for failures and any other code.
     */
    public final void loadFeedbackItems() {
        vLoad.showLoading();
        ApiRequests.getDeliveryErrorTypes().execute(new HttpCallback<ResponseData<List<FeedbackItem>>>() {

            @Override
            public void onFailure(ErrorCode error) {
                vLoad.showError();
            }

            @Override
            public void onSuccess(ResponseData<List<FeedbackItem>> response) {
                if (response.getCode().equals("000000")) {
                    vLoad.hideAll();
                    displayFeedbackItems(response.getContent());
                } else {
                    vLoad.showError();
                }
            }
        });
    }

    public final void initData() {
        loadFeedbackItems();
    }

    public final void initViews() {
        tvTitleCenter.setText("问题反馈");
        vLoad.setLoad(new LoadStateHelper());
        vLoad.setLoadRefresh(() -> {
            reloadFeedbackItems();
        });

        // finish does not stop this method, so the grid below is still set up when the id is
        // missing or empty.
        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getStringExtra("id");
        }
        if (TextUtils.isEmpty(orderId)) {
            finish();
        }

        // Three-column grid. The adapter is capped at three images and calls onAddImageClick to
        // add more, which goes through requestStoragePermission first.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvAddImg.setLayoutManager(layoutManager);

        imageAdapter = new ImageGridAdapter(this, () -> onAddImageClick());
        imageAdapter.setMediaList(selectedMedia);
        imageAdapter.setMaxCount(3);
        imageAdapter.setDeleteListener((position, item) -> removeImage(position, item));
        rvAddImg.setNestedScrollingEnabled(false);
        imageAdapter.setItemClickListener(new ImageGridAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Tapping an image opens PictureSelector's preview at that position over the
                // selected local media.
                PictureSelector.create(FeedbackActivity.this)
                        .setPictureStyle(getPictureStyle())
                        .isNotPreviewDownload(false)
                        .imageEngine(GlideImageLoader.getInstance())
                        .openExternalPreview(position, getSelectedLocalMedia());
            }
        });
        rvAddImg.setAdapter(imageAdapter);
    }

    /**
     * Rebuilds the bean on every submit attempt from the goods id and the raw quantity text, which
     * is sent as entered rather than parsed.
     */
    public void validateAndSubmit() {
        goodsBean = new FeedbackGoodsBean();
        goodsBean.checkGoodsId = orderId;
        String  code=iv_in_num.getText().toString();
        goodsBean.differenceQuantity = code;
        selectedItems = getCheckedItems();
        // Needs at least one checked type and a non-blank reporter name; the description may be
        // empty. The loading dialog is created once and reused.
        if (selectedItems.size() < 1) {
            ToastUtils2.show(this, "请选择问题类型");
            return;
        }

        String mark = etMark.getText().toString().trim();
        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            ToastUtils2.show(this, "请输入反馈人");
            return;
        }
        goodsBean.descripiton = mark;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        submitFeedback();
    }

    /**
     * Closes the loading dialog and asks whether to go on. Continuing calls submitFeedback again,
     * which retries the same image because its state was never set to 1. Cancel only closes the
     * prompt.
     */
    public final void showUploadRetryDialog() {
        loadingDialog.dismiss();
        DialogHelper.showConfirmWithTitle(this, "温馨提示", "图片上传失败,是否继续发布", "取消", "继续",
                new DialogHelper.DialogCallback() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                        loadingDialog.show();
                        submitFeedback();
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Picks the file from the media's flags. A cropped, uncompressed image uses its crop path; any
     * other uncompressed image uses the Android Q path when non-empty, else the original path; a
     * compressed image uses its compressed path.
     */
    public void uploadMedia(final ChoiceMedia media) {
        String path;
        if (media.localMedia.isCut() && !media.localMedia.isCompressed()) {
            path = media.localMedia.getCutPath();
        } else if (!media.localMedia.isCompressed() && (!media.localMedia.isCut() || !media.localMedia.isCompressed())) {
            path = TextUtils.isEmpty(media.localMedia.getAndroidQToPath()) ? media.localMedia.getPath() : media.localMedia.getAndroidQToPath();
        } else {
            path = media.localMedia.getCompressPath();
        }
        ApiRequests.uploadToOss(new File(path)).execute(new HttpCallback<ResponseData<String>>() {
            @Override
            public void onFailure(ErrorCode error) {
                showUploadRetryDialog();
            }

            @Override
            public void onSuccess(ResponseData<String> response) {
                // Success stores the server path on the media and marks it state 1, so the next
                // submitFeedback pass skips it; a failure or any other code goes to the retry
                // prompt.
                if (response.getCode().equals("000000")) {
                    media.setUpPath(response.getContent());
                    media.setState(1);
                    submitFeedback();
                } else {
                    showUploadRetryDialog();
                }
            }
        });
    }

    /**
     * Replaces all chips with one per item: orange-filled when checked, white with orange text
     * otherwise. The item is stored as the chip's tag so onClick can find it.
     */
    public final void displayFeedbackItems(List<FeedbackItem> items) {
        feedbackItems = items;
        flexBox.removeAllViews();
        for (FeedbackItem item : items) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_waybill_feedback_item, flexBox, false);
            MyTextView tvItem = itemView.findViewById(R.id.tv_item);
            tvItem.setText(item.getContent());
            if (item.isCheck()) {
                tvItem.setSolidColor(Color.parseColor("#FF8933"));
                tvItem.setTextColor(Color.parseColor("#ffffff"));
            } else {
                tvItem.setSolidColor(Color.parseColor("#ffffff"));
                tvItem.setTextColor(Color.parseColor("#FF8933"));
            }
            tvItem.applyBackground();
            tvItem.setTag(item);
            tvItem.setOnClickListener(this);
            flexBox.addView(itemView);
        }
    }

    @Override
    public void onClick(View v) {
        // Only views tagged with a FeedbackItem, that is the chips, are handled.
        Object tag = v.getTag();
        if (tag != null && tag instanceof FeedbackItem) {
            FeedbackItem item = (FeedbackItem) tag;
            MyTextView tv = (MyTextView) v;
            FeedbackItem tempItem;
            // 单选：取消其他已选中的类型，并记录当前类型的位置
            for (int i = 0; i < flexBox.getChildCount(); i++) {
                View child = flexBox.getChildAt(i);
                if (child instanceof MyTextView) {
                    tempItem = (FeedbackItem) child.getTag();
                    if (tempItem != null) {
                        if (tempItem != item && tempItem.isCheck()) {
                            tempItem.setCheck(false);
                            MyTextView myTextView = (MyTextView) child;
                            myTextView.setSolidColor(Color.parseColor("#ffffff"));
                            myTextView.setTextColor(Color.parseColor("#FF8933"));
                            myTextView.applyBackground();
                        }
                        if (tempItem == item) {
                            selectedIndex = i;
                        }
                    }
                }
            }
            // Shows at most one extra row, one each for positions 1, 2, 3 and 5, matching the
            // inputs submitFeedback reads for the same positions.
            ll_yichang_2.setVisibility(selectedIndex == 1 ? View.VISIBLE : View.GONE);
            ll_yichang_3.setVisibility(selectedIndex == 2 ? View.VISIBLE : View.GONE);
            ll_yichang_4.setVisibility(selectedIndex == 3 ? View.VISIBLE : View.GONE);
            ll_yichang_6.setVisibility(selectedIndex == 5 ? View.VISIBLE : View.GONE);
            // The clicked chip is marked after the loop, so the loop never unchecks it.
            item.setCheck(true);
            tv.setSolidColor(Color.parseColor("#FF8933"));
            tv.setTextColor(Color.parseColor("#ffffff"));
            tv.applyBackground();
        }
    }
}
