/*
 * Shows one certification record, fetched by id, as a read-only form. launch puts the id in the
 * intent and handleIntent copies it into caId. initView sets the toolbar, field labels, image
 * grids and a refreshable load view. initListeners then starts loadCaDetail, which sends the
 * request and passes the content of a successful response to bindCaItem. bindCaItem sets a status
 * badge from the status code, fills both image grids and the six text fields, and shows the
 * rejection reason only for status 2.
 */
package com.gardevan.yyg.module.ca;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.gardevan.yyg.base.BaseV2Activity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.ca.CaItem;
import com.gardevan.yyg.bean.common.ImgItem;
import com.hz.purchase.R;

import app.api.request.ApiRequests;
import app.base.BaseViewModel;
import app.loadstate.LoadStateHelper;
import app.ui.binding.CaFormBinding;
import app.util2.TextDrawableUtils;
import app.util.TimeUtils;
import app.image.grid.ImageGridAdapter;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import f.h.a.l.listener.OnRefreshListener;
import app.framework.core.ui.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CaDetailActivity extends BaseV2Activity<CaFormBinding, BaseViewModel> {

    /**
     * Record id sent to the detail request; it is -1 when the intent carries no extra under the
     * expected key.
     */
    public int caId;

    private void onBackClick(View view) {
        finish();
    }

    private void onDownloadClick(View view) {
        openUrl("https://image.example/lap-template.pdf");
    }

    /**
     * The extra key here must match the one read in handleIntent, or the detail screen falls back
     * to id -1.
     */
    public static void launch(Context context, int caId) {
        Intent intent = new Intent(context, CaDetailActivity.class);
        intent.putExtra("", caId);
        context.startActivity(intent);
    }

    @Override
    public void initListeners() {
        // The first load starts here, not in initData, and reads caId, so it depends on
        // handleIntent having run before this.
        loadCaDetail();
    }

    @Override
    public void handleIntent(Intent intent) {
        caId = intent.getIntExtra("", -1);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.includeToolbar.textFirst.setText("认证详情");
        binding.includeToolbar.imageFirst.setOnClickListener(this::onBackClick);

        binding.loadView.setLoad(new LoadStateHelper());
        // Pull-to-refresh on the load view repeats the same request for the same caId and rebinds
        // the result.
        binding.loadView.setLoadRefresh(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCaDetail();
            }
        });

        // The 14 by 14 drawable on the right of the title marks it as the tap target that opens
        // the template document.
        TextDrawableUtils.setRightDrawable(binding.tvTitle, R.mipmap.icon_ca_apply_down, 14.0F, 14.0F);
        binding.tvTitle.setOnClickListener(this::onDownloadClick);

        binding.avatarFront.setTip("腾讯云CA数字身份经办人授权书", 9);
        // All callbacks are empty, so taps on either grid do nothing on this screen; the grids
        // only show what bindCaItem sets.
        binding.avatarFront.setOnImgClickListener(new ImageGridAdapter.ImageActionListener() {
            @Override
            public void onDelete(ImgItem item) {

            }

            @Override
            public void onRetry(ImgItem item) {

            }

            @Override
            public void onAddRequested(int currentCount) {

            }

            @Override
            public void onPreview(ImgItem item) {

            }
        });
        binding.avatarBack.setTip("医疗机构执业许可证/营业执照", 1);
        binding.avatarBack.setOnImgClickListener(new ImageGridAdapter.ImageActionListener() {
            @Override
            public void onDelete(ImgItem item) {

            }

            @Override
            public void onRetry(ImgItem item) {

            }

            @Override
            public void onAddRequested(int currentCount) {

            }

            @Override
            public void onPreview(ImgItem item) {

            }
        });

        // Only the labels are set here; the values come from bindCaItem, which also relabels
        // inputName according to cardType.
        binding.inputName.setTextWithVisibility("营业执照编号", true);
        binding.inputPhone.setTextWithVisibility("单位名称", true);
        binding.inputIdCard.setTextWithVisibility("法人姓名", true);
        binding.inputBank.setTextWithVisibility("经办人姓名", true);
        binding.inputBranch.setTextWithVisibility("经办人身份证号", true);
        binding.inputAddress.setTextWithVisibility("申请时间", true);
    }

    /**
     * A null item means no application exists: the badge shows the grey "not applied" state, both
     * grids are cleared and the reason container is hidden.
     */
    public final void bindCaItem(CaItem item) {
        if (item == null) {
            binding.llSubmit.setSolidColor(Color.parseColor("#F2F3F5"));
            binding.llSubmit.applyBackground();
            binding.imgStatus.setImageResource(R.mipmap.icon_ca_apply_status_0);
            binding.tvSubmit.setText("未申请");
            binding.tvSubmit.setTextColor(Color.parseColor("#8B9099"));

            binding.avatarFront.setInputValue(null, true);
            binding.avatarBack.setInputValue(null, true);

            binding.llContainer.setVisibility(View.GONE);
        } else {
            // Status codes 0 to 4 each set a background colour, icon, label and text colour,
            // matching the table in CaRecordActivity. Any other value leaves the badge as it was
            // before this call.
            if (item.status == 0) {
                binding.llSubmit.setSolidColor(Color.parseColor("#F2F3F5"));
                binding.llSubmit.applyBackground();
                binding.imgStatus.setImageResource(R.mipmap.icon_ca_apply_status_0);
                binding.tvSubmit.setText("未认证");
                binding.tvSubmit.setTextColor(Color.parseColor("#8B9099"));
            } else if (item.status == 1) {
                binding.llSubmit.setSolidColor(Color.parseColor("#E6F4FF"));
                binding.llSubmit.applyBackground();
                binding.imgStatus.setImageResource(R.mipmap.icon_ca_apply_status_1);
                binding.tvSubmit.setText("审核中");
                binding.tvSubmit.setTextColor(Color.parseColor("#0F6FFF"));
            } else if (item.status == 2) {
                binding.llSubmit.setSolidColor(Color.parseColor("#FFF1F0"));
                binding.llSubmit.applyBackground();
                binding.imgStatus.setImageResource(R.mipmap.icon_ca_apply_status_2);
                binding.tvSubmit.setText("已驳回");
                binding.tvSubmit.setTextColor(Color.parseColor("#FF313C"));
            } else if (item.status == 3) {
                binding.llSubmit.setSolidColor(Color.parseColor("#FFF7E6"));
                binding.llSubmit.applyBackground();
                binding.imgStatus.setImageResource(R.mipmap.icon_ca_apply_status_3);
                binding.tvSubmit.setText("已认证 未建盖章");
                binding.tvSubmit.setTextColor(Color.parseColor("#FA8C16"));
            } else if (item.status == 4) {
                binding.llSubmit.setSolidColor(Color.parseColor("#EFFAEB"));
                binding.llSubmit.applyBackground();
                binding.imgStatus.setImageResource(R.mipmap.icon_ca_apply_status_4);
                binding.tvSubmit.setText("已认证 已建印章 ");
                binding.tvSubmit.setTextColor(Color.parseColor("#3DBB2B"));
            }


            // The attorney list may hold several URLs, while the licence is one URL wrapped in a
            // one-element list, so both grids are built through toImgItems.
            binding.avatarFront.setInputValue(toImgItems(item.powerOfAttorneysUrlList), false);
            binding.avatarBack.setInputValue(toImgItems(Arrays.asList(item.businessLicenceCardUrl)), false);

            // cardType 0 labels the number as a business licence number, and any other value
            // labels it as a medical practice licence number.
            if (item.cardType == 0) {
                binding.inputName.setTextWithVisibility("营业执照编号", true);
            } else {
                binding.inputName.setTextWithVisibility("医疗执业许可证编号", true);
            }
            binding.inputName.setInputValue(item.cardNumber, false);
            binding.inputPhone.setInputValue(item.name, false);
            binding.inputIdCard.setInputValue(item.legalName, false);
            binding.inputBank.setInputValue(item.operatorName, false);
            binding.inputBranch.setInputValue(item.operatorCardNumber, false);
            // createTime is formatted as year-month-day hour:minute:second before display.
            binding.inputAddress.setInputValue(TimeUtils.formatDate(item.createTime, "yyyy-MM-dd HH:mm:ss"), false);

            // The reason container is hidden for every status except 2, so a reason from an
            // earlier bind does not stay visible after a refresh.
            if (item.status == 2) {
                binding.llContainer.setVisibility(View.VISIBLE);
                binding.tvHint.setText(item.failMsg);
            } else {
                binding.llContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The URL is opened with ACTION_VIEW only when some installed app can handle it; otherwise
     * nothing happens. Parse and start errors are printed and swallowed.
     */
    public void openUrl(String url) {//打开网页
        try {
            Uri uri = Uri.parse(url); //解析网址
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            if (i.resolveActivity(getPackageManager()) != null) {
                startActivity(i); //使用浏览器打开网址
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ca_detail;
    }

    /**
     * Only the response code "000000" counts as success and leads to binding. Any other code shows
     * the server message in a toast, and a transport failure goes to onFailure.
     */
    public final void loadCaDetail() {
        binding.loadView.showEmpty();
        ApiRequests.createCertificationDetailsRequest(caId).execute(new HttpCallback<ResponseData<CaItem>>() {
            @Override
            public void onSuccess(ResponseData<CaItem> data) {
                if (data.getCode().equals("000000")) {
                    binding.loadView.showContent();
                    bindCaItem(data.getContent());
                } else {
                    binding.loadView.showLoading();
                    ToastUtils2.show(data.getMessage());
                }
            }

            @Override
            public void onFailure(ErrorCode errorCode) {
                binding.loadView.showLoading();
                ToastUtils2.show("");
            }
        });
    }

    /**
     * Each URL becomes an ImgItem with the same fixed status 3, keeping the order of the URLs. An
     * empty list yields an empty list, and a null list throws a NullPointerException when
     * iterated.
     */
    public final List<ImgItem> toImgItems(List<String> urls) {
        List<ImgItem> items = new ArrayList<>();
        for (String url : urls) {
            ImgItem item = new ImgItem();
            item.url = url;
            item.status = 3;
            items.add(item);
        }
        return items;
    }
}
