/*
 * Shows a contract fetched from the server, either as a web page or as a downloaded PDF, and lets
 * the user attach files and collect guarantor and spouse signatures before submitting.
 * loadContract passes the server reply to updateContractView, which picks the viewer and shows one
 * of five status panels. Attachment values and signature file paths come back through
 * onActivityResult from AdditionalActivity and SignActivity, keyed by request codes 11, 12 and 13.
 * Confirming runs a chain: onConfirmClicked validates and shows loadingDialog, then submitOrUpload
 * uploads each signature file not yet uploaded and calls itself again until submitAgreement can
 * send the URLs.
 */
package com.gardevan.yyg.module.zqht;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.badge.QBadgeView;
import com.lornelio.xbase.xui.load.LoadView;
import com.github.barteksc.pdfviewer.PDFView;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.hz.purchase.R;

import app.badge.BadgeHelper;
import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.framework.core.ui.toast.ToastUtils2;
import app.base.dialog.LoadingDialog;
import app.loadstate.LoadStateHelper;
import app.api.request.ApiRequests;
import app.util2.HttpDownloader;
import app.web.support.CookieHelper;
import app.web.support.WebUtils;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 账期电子合同
 */
public class PeriodAgreementActivity extends BaseActivity {

    /**
     * Also acts as the confirm button: its text is set only for status 0, and its clicks go to
     * onConfirmClicked.
     */
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;

    @BindView(R.id.v_load)
    public LoadView vLoad;

    @BindView(R.id.v_pdf)
    public PDFView pdfView;
    @BindView(R.id.v_web)
    public WebView webView;

    /**
     * For contract status 0 to 4 exactly one of these five panels is visible; any other status
     * hides all of them.
     */
    @BindView(R.id.ll_status_1)
    public LinearLayout llStatus1;
    @BindView(R.id.ll_status_2)
    public LinearLayout llStatus2;
    @BindView(R.id.ll_status_3)
    public LinearLayout llStatus3;
    @BindView(R.id.ll_status_4)
    public LinearLayout llStatus4;
    @BindView(R.id.ll_status_5)
    public LinearLayout llStatus5;

    /**
     * Counters on the three action buttons: badge1 shows how many attachments are non-empty (0 to
     * 3), while badge2 and badge3 show 1 when the matching signature path is set and 0 otherwise.
     */
    public BadgeHelper badge1;
    public BadgeHelper badge2;
    public BadgeHelper badge3;

    /**
     * Local file paths returned by SignActivity; each new value clears the matching *SignUrl field
     * so that file is uploaded again.
     */
    public String guarantorSign;    // 担保人签名文件
    public String spouseSign;  // 配偶签名文件
    /**
     * Attachment values returned by AdditionalActivity as img1 to img3. attachment1 is required,
     * and a non-empty attachment2 makes the spouse signature required as well.
     */
    public String attachment1;
    public String attachment2;
    public String attachment3;

    /**
     * Set only from upload responses; an empty value tells submitOrUpload that the matching file
     * still has to be uploaded.
     */
    public String guarantorSignUrl; // 上传后的担保人签名地址
    public String spouseSignUrl; // 上传后的配偶签名地址

    /**
     * Created lazily and shared by the confirm chain and submitSignature. submitAgreement and
     * uploadSign expect it to exist already, because onConfirmClicked creates it before the chain
     * starts.
     */
    public LoadingDialog loadingDialog;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PeriodAgreementActivity.class));
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_period_agreement);
        ButterKnife.bind(this);

        initBadges();

        // Runs before loadContract so vLoad already has its LoadStateHelper when showEmpty is
        // called.
        initWebView();

        initEvents();

        loadContract();
    }

    /**
     * Moves the submit chain on by one step per call and is called again after each successful
     * upload. Example: guarantorSign and spouseSign are set and no URLs exist yet. The first call
     * uploads type 1, its callback calls back in and uploads type 2, and the third call reaches
     * submitAgreement. With no spouse signature the spouse upload is skipped.
     */
    public final void submitOrUpload() {
        if (TextUtils.isEmpty(guarantorSignUrl)) {
            uploadSign(1);
        } else {
            if (!TextUtils.isEmpty(spouseSign)) {
                if (TextUtils.isEmpty(spouseSignUrl)) {
                    uploadSign(2);
                } else {
                    submitAgreement();
                }
            } else {
                submitAgreement();
            }
        }
    }

    /**
     * Calls showEmpty while fetching. On code 000000 the content map's type and status strings are
     * parsed as ints and passed, with the contract URL, to updateContractView. On failure or any
     * other code, vLoad switches to showLoading and a toast is shown.
     */
    public final void loadContract() {
        vLoad.showEmpty();
        ApiRequests.contract().execute(new HttpCallback<ResponseData<HashMap<String, String>>>() {
            @Override
            public void onFailure(ErrorCode error) {
                ToastUtils2.show(PeriodAgreementActivity.this, "失败,请检查网络是否通畅");
                vLoad.showLoading();
            }

            @Override
            public void onSuccess(ResponseData<HashMap<String, String>> data) {
                if (data.getCode().equals("000000")) {
                    updateContractView(
                            Integer.parseInt(data.getContent().get("type")),
                            Integer.parseInt(data.getContent().get("status")),
                            data.getContent().get("contract")
                    );
                } else {
                    vLoad.showLoading();
                    ToastUtils2.show(PeriodAgreementActivity.this, data.getMessage());
                }
            }
        });
    }

    /**
     * Runs apart from the confirm chain and is reached from tv_btn_status_3. It asks the server to
     * sign the contract and opens SubmitFinishActivity on code 000000. The dialog is dismissed on
     * every outcome, on success only after finish() has been called.
     */
    public final void submitSignature() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.showDialog();
        ApiRequests.signContract().execute(new HttpCallback<ResponseData<String>>() {

            @Override
            public void onFailure(ErrorCode error) {
                loadingDialog.dismissDialog();
                ToastUtils2.show(PeriodAgreementActivity.this, "签章失败请重新签章");
            }

            @Override
            public void onSuccess(ResponseData<String> data) {
                if (data.getCode().equals("000000")) {
                    SubmitFinishActivity.start(PeriodAgreementActivity.this);
                    finish();
                } else {
                    ToastUtils2.show(PeriodAgreementActivity.this, data.getMessage());
                }
                loadingDialog.dismissDialog();
            }
        });
    }

    /**
     * Renders the local PDF from page 0, with annotations drawn and no password.
     */
    public final void showPdf(String filePath) {
        pdfView.fromFile(new File(filePath))
                .defaultPage(0)
                .enableAnnotationRendering(true)
                .password(null)
                .load();
        pdfView.loadPages();
    }

    /**
     * Type 1 loads contract as a URL in the WebView and shows content at once. Type 2 downloads it
     * as a PDF and shows content only after the download succeeds. Any other type changes neither
     * viewer. Status sets the panels and the title action on its own, whatever the type.
     */
    public final void updateContractView(int type, int status, String contract) {
        // 1-展示网页  2-展示pdf
        if (type == 1) {
            vLoad.showContent();
            pdfView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            // 设置cookie
            try {
                // Cookies for the contract's host are synced with the app token before the page
                // loads. If the URL is malformed, the stack trace is printed and the page still
                // loads without them.
                CookieHelper.syncCookies(this, new URL(contract).getHost(), MyApp.getInstance().getAppToken());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            // 加载网页，设置全部页面不缓存
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Cache-Control", "max-age=0");
            // The token goes out both as a synced cookie and as this request header.
            extraHeaders.put("hesytoken", MyApp.getInstance().getAppToken());
            webView.loadUrl(contract, extraHeaders);
        } else if (type == 2) {
            pdfView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            // 先下载pdf文件
            downloadPdf(contract);
        }
        // Status 0 is the only state that gives the right title text, shown in a highlight color,
        // so the user can confirm signing.
        if (status == 0) {
            llStatus1.setVisibility(View.VISIBLE);
            llStatus2.setVisibility(View.GONE);
            llStatus3.setVisibility(View.GONE);
            llStatus4.setVisibility(View.GONE);
            llStatus5.setVisibility(View.GONE);

            tvTitleRight.setText("确认签署");
            tvTitleRight.setTextColor(Color.parseColor("#D81B60"));
        } else if (status == 1) {
            llStatus1.setVisibility(View.GONE);
            llStatus2.setVisibility(View.VISIBLE);
            llStatus3.setVisibility(View.GONE);
            llStatus4.setVisibility(View.GONE);
            llStatus5.setVisibility(View.GONE);

            tvTitleRight.setText("");
        } else if (status == 2) {
            llStatus1.setVisibility(View.GONE);
            llStatus2.setVisibility(View.GONE);
            llStatus3.setVisibility(View.VISIBLE);
            llStatus4.setVisibility(View.GONE);
            llStatus5.setVisibility(View.GONE);

            tvTitleRight.setText("");
        } else if (status == 3) {
            llStatus1.setVisibility(View.GONE);
            llStatus2.setVisibility(View.GONE);
            llStatus3.setVisibility(View.GONE);
            llStatus4.setVisibility(View.VISIBLE);
            llStatus5.setVisibility(View.GONE);

            tvTitleRight.setText("");
        } else if (status == 4) {
            llStatus1.setVisibility(View.GONE);
            llStatus2.setVisibility(View.GONE);
            llStatus3.setVisibility(View.GONE);
            llStatus4.setVisibility(View.GONE);
            llStatus5.setVisibility(View.VISIBLE);

            tvTitleRight.setText("");
        } else {
            // An unknown status hides every panel and clears the confirm text.
            llStatus1.setVisibility(View.GONE);
            llStatus2.setVisibility(View.GONE);
            llStatus3.setVisibility(View.GONE);
            llStatus4.setVisibility(View.GONE);
            llStatus5.setVisibility(View.GONE);

            tvTitleRight.setText("");
        }
    }

    /**
     * Also sets the page title. Each badge is attached to one of tv_btn_1 to tv_btn_3, and all
     * three share the same text size, padding and offset settings.
     */
    public final void initBadges() {
        tvTitleCenter.setText("账期电子合同");

        badge1 = new QBadgeView(this)
                .bindTarget(findViewById(R.id.tv_btn_1))
                .setBadgeTextSize(11, true)
                .setBadgePadding(2, true)
                .setGravityOffset(0, 0, false);
        badge2 = new QBadgeView(this)
                .bindTarget(findViewById(R.id.tv_btn_2))
                .setBadgeTextSize(11, true)
                .setBadgePadding(2, true)
                .setGravityOffset(0, 0, false);
        badge3 = new QBadgeView(this)
                .bindTarget(findViewById(R.id.tv_btn_3))
                .setBadgeTextSize(11, true)
                .setBadgePadding(2, true)
                .setGravityOffset(0, 0, false);
    }

    /**
     * With a plain WebViewClient set, link navigation stays inside this WebView rather than
     * opening an external browser.
     */
    public final void initWebView() {
        WebUtils.configureWebView(webView);

        webView.setWebViewClient(new WebViewClient());

        webView.setWebChromeClient(new WebChromeClient());

        vLoad.setLoad(new LoadStateHelper());
    }

    public final void initEvents() {

    }

    /**
     * Each download writes a new file in cacheDir/pdf named by the current millisecond time, so
     * earlier files are not overwritten. On success vLoad shows content and the file is rendered;
     * on failure vLoad goes to showLoading. Start and progress events are ignored.
     */
    public final void downloadPdf(String contract) {
        String pdfPath = getCacheDir().getPath() + File.separator + "pdf" + File.separator + System.currentTimeMillis() + ".pdf";
        HttpDownloader.getInstance().download(contract, pdfPath, new HttpDownloader.DownloadListener2() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int progress, int downloaded) {

            }

            @Override
            public void onSuccess() {
                vLoad.showContent();
                showPdf(pdfPath);
            }

            @Override
            public void onFailure2() {
                vLoad.showLoading();
            }

        });
    }

    /**
     * Last step of the chain, reached only through submitOrUpload after onConfirmClicked. It
     * checks the required attachment and the guarantor signature again, then sends the attachments
     * with the uploaded signature URLs. spouseSignUrl may still be null when no spouse signature
     * was given.
     */
    public final void submitAgreement() {
        if (TextUtils.isEmpty(attachment1)) {
            ToastUtils2.show(this, "请上传合同附件");
            loadingDialog.dismissDialog();
            return;
        }
        if (TextUtils.isEmpty(guarantorSign)) {
            ToastUtils2.show(this, "请完成担保人签名");
            loadingDialog.dismissDialog();
            return;
        }

        ApiRequests.editContract(attachment1, guarantorSignUrl, attachment2, spouseSignUrl, attachment3)
                .execute(new HttpCallback<ResponseData<String>>() {

                    @Override
                    public void onFailure(ErrorCode error) {
                        loadingDialog.dismissDialog();
                        ToastUtils2.show(PeriodAgreementActivity.this, "提交失败请重新提交");
                    }

                    @Override
                    public void onSuccess(ResponseData<String> data) {
                        if (data.getCode().equals("000000")) {
                            SubmitFinishActivity.start(PeriodAgreementActivity.this);
                            finish();
                        } else {
                            loadingDialog.dismissDialog();
                            ToastUtils2.show(PeriodAgreementActivity.this, data.getMessage());
                        }
                    }
                });
    }

    @OnClick({R.id.iv_btn_back,
            R.id.tv_title_right,
            R.id.tv_btn_1,
            R.id.tv_btn_2,
            R.id.tv_btn_3,
            R.id.tv_btn_status_2,
            R.id.tv_btn_status_3,
            R.id.tv_btn_status_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_title_right:
                onConfirmClicked();
                break;
            // Request codes 11, 12 and 13 must match the cases in onActivityResult. The current
            // values are passed on so the next screen can show them, and SignActivity also gets
            // signer type 1 or 2.
            case R.id.tv_btn_1:
                // 上传附件
                AdditionalActivity.start(this, 11, attachment1, attachment2, attachment3);
                break;
            case R.id.tv_btn_2:
                SignActivity.start(this, 1, 12, guarantorSign);
                break;
            case R.id.tv_btn_3:
                SignActivity.start(this, 2, 13, spouseSign);
                break;
            case R.id.tv_btn_status_3:
                submitSignature();
                break;
            default:
                break;
        }
    }

    /**
     * Validates before any dialog or request: attachment1 and guarantorSign are required, and
     * spouseSign is required only when attachment2 is set. Example: with attachment1,
     * guarantorSign and attachment2 set but spouseSign empty, a toast is shown and the method
     * returns without sending anything.
     */
    public void onConfirmClicked() {
        if (TextUtils.isEmpty(attachment1)) {
            ToastUtils2.show(this, "请在上传合同附件");
            return;
        }

        if (TextUtils.isEmpty(guarantorSign)) {
            ToastUtils2.show(this, "请完成担保人签名");
            return;
        }
        if (!TextUtils.isEmpty(attachment2) && TextUtils.isEmpty(spouseSign)) {
            ToastUtils2.show(this, "请完成担保人配偶签名");
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.showDialog();
        submitOrUpload();
    }

    /**
     * Type 1 uploads guarantorSign and type 2 uploads spouseSign. Any other type, or an empty
     * path, dismisses the dialog and ends the chain. On code 000000 the returned content is stored
     * as the matching URL, and submitOrUpload runs again to take the next step.
     */
    public final void uploadSign(int type) {
        String filePath;
        if (type == 1) {
            filePath = guarantorSign;
        } else if (type == 2) {
            filePath = spouseSign;
        } else {
            loadingDialog.dismissDialog();
            ToastUtils2.show(PeriodAgreementActivity.this, "提交错误");
            return;
        }

        if (TextUtils.isEmpty(filePath)) {
            loadingDialog.dismissDialog();
            ToastUtils2.show(PeriodAgreementActivity.this, "请完成担保人签名");
            return;
        }
        // 上传
        ApiRequests.uploadToOss(new File(filePath))
                .execute(new HttpCallback<ResponseData<String>>() {

                    @Override
                    public void onFailure(ErrorCode error) {
                        loadingDialog.dismissDialog();
                        ToastUtils2.show(PeriodAgreementActivity.this, "提交失败请重新提交");
                    }

                    @Override
                    public void onSuccess(ResponseData<String> data) {
                        if (data.getCode().equals("000000")) {
                            if (type == 1) {
                                setContractSignUrl(data.getContent());
                                submitOrUpload();
                            } else {
                                setSpouseSignUrl(data.getContent());
                                submitOrUpload();
                            }
                        } else {
                            loadingDialog.dismissDialog();
                            ToastUtils2.show(PeriodAgreementActivity.this, "提交失败请重新提交");
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10 is accepted, the code SignActivity sets after saving a signature. A
        // null Intent leaves the current values as they are.
        switch (requestCode) {
            case 11:
                if (resultCode == 10) { // 上传附件
                    if (data != null) {
                        attachment1 = data.getStringExtra("img1");
                        attachment2 = data.getStringExtra("img2");
                        attachment3 = data.getStringExtra("img3");
                        // Example: if only img1 and img3 are non-empty, badge1 shows 2.
                        int count = 0;
                        if (!TextUtils.isEmpty(attachment1)) {
                            count++;
                        }
                        if (!TextUtils.isEmpty(attachment2)) {
                            count++;
                        }
                        if (!TextUtils.isEmpty(attachment3)) {
                            count++;
                        }
                        badge1.setBadgeNumber(count);
                    }
                }
                break;
            case 12:
                if (resultCode == 10) { // 担保人签名
                    if (data != null) {
                        guarantorSign = data.getStringExtra("sign");
                        // Clearing the URL makes submitOrUpload upload the returned file again,
                        // even when the path is unchanged.
                        guarantorSignUrl = null;
                        if (!TextUtils.isEmpty(guarantorSign)) {
                            badge2.setBadgeNumber(1);
                        } else {
                            badge2.setBadgeNumber(0);
                        }
                    }
                }
                break;
            case 13:
                if (resultCode == 10) { // 配偶签名
                    if (data != null) {
                        spouseSign = data.getStringExtra("sign");
                        // Same reset for the spouse signature, so its new file is uploaded on the
                        // next confirm.
                        spouseSignUrl = null;
                        if (!TextUtils.isEmpty(spouseSign)) {
                            badge3.setBadgeNumber(1);
                        } else {
                            badge3.setBadgeNumber(0);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores the URL returned by the guarantor upload and returns it.
     */
    private String setContractSignUrl(String content) {
        guarantorSignUrl = content;
        return guarantorSignUrl;
    }

    private String setSpouseSignUrl(String content) {
        spouseSignUrl = content;
        return spouseSignUrl;
    }
}
