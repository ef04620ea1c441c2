/*
 * Bottom-sheet dialog for one shipment that offers to download its spreadsheet export, open the
 * rejection screen, or cancel. For download, onClick builds the export URL from ApiConfig.BASE_URL
 * and a target path in the public Downloads folder. downloadOrOpen then opens an existing file
 * directly, or fetches it with HttpDownloader and opens it on success. Opening sends an
 * ACTION_VIEW intent with a FileProvider URI. Each action dismisses the dialog.
 */
package app.waybill.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.gardevan.yyg.module.waybill.WaybillUnreceiveActivity;
import com.hz.purchase.R;

import app.base.dialog.BaseDialog;
import app.config.ApiConfig;
import app.util2.HttpDownloader;
import app.util2.ToastHelper;

import java.io.File;
import java.util.ArrayList;

public class WaybillDownloadDialog extends BaseDialog implements View.OnClickListener {


    public String label;
    public String shipmentNumber;

    /**
     * Set in onClick before the download starts; onSuccess opens this field rather than the path
     * it was given.
     */
    public String filePath;
    public Context context;

    public WaybillDownloadDialog(@NonNull Activity requireActivity, String label, String shipmentNumber) {
        super(requireActivity, R.style.dialog_common_down);
        this.context = requireActivity;
        this.label = label;
        this.shipmentNumber = shipmentNumber;
    }

    @Override
    public void initView() {
        findViewById(R.id.download).setOnClickListener(this);
        findViewById(R.id.tv_jushou).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void initData() {

        Window window = getWindow();

        WindowManager.LayoutParams attributes = window.getAttributes();

        // The sheet takes the full width and the height of its content, and the gravity below
        // anchors it to the bottom edge.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;

        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

        attributes.gravity = Gravity.BOTTOM;

        window.setAttributes(attributes);

        ButterKnife.bind(this);

    }

    public final void downloadOrOpen(String url, String filePath) {
        File file = new File(filePath);
        // A file already at that path is opened as is; nothing checks its size or age.
        if (file.exists()) {

        //已下载，直接打开
            openFile(filePath);
        } else {
        //下载
            downloadFile(url, filePath);
        }
    }

    public final void downloadFile(String url, String filePath) {
        HttpDownloader.getInstance()
                .download(url, filePath, new HttpDownloader.DownloadListener2() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(int progress, int max) {
                    }

                    @Override
                    public void onSuccess() {

                        // The file is then opened from the filePath field, which onClick set to
                        // the same path passed to downloadFile.
                        ToastHelper.showCustomCenterToast("下载完成");

                        //文件下载完成默认打开
                        openFile(WaybillDownloadDialog.this.filePath);
                    }

                    // A failed download shows no message, and the dialog has already been
                    // dismissed.
                    @Override
                    public void onFailure2() {
                    }
                });
    }

    public final void openFile(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // A wildcard type lets the system offer any app that can view the file.
        String type = "*/*";
        // FileProvider.getUriForFile throws IllegalArgumentException for a path outside the
        // provider's configured roots, and this call sits outside the try below.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path)), type);
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the receiving app read the content URI without needing storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (Exception igonred) {
            Toast.makeText(context, " ", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_waybill_download;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.download:
                // For shipment "S1" the URL becomes BASE_URL +
                // "ExportDeliveryList/createExcel?shipmentNumber=S1" and the file becomes
                // Downloads/S1.xlsx.
                String url = ApiConfig.BASE_URL + "ExportDeliveryList/createExcel?shipmentNumber=";
                File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                filePath = downloadDir.getAbsolutePath() + "/" + shipmentNumber + ".xlsx";
                url = url + shipmentNumber;
                downloadOrOpen(url, filePath);

                // The dialog closes right away; the download continues and its callbacks use the
                // stored Activity context.
                dismiss();
                break;
            case R.id.tv_jushou:
                //拒收
                ArrayList<String> goodsIds = new ArrayList<>();
                // The list holds a single entry, the shipment number.
                goodsIds.add(shipmentNumber);

                // 把shipmentNumber传递给拒收页面
                WaybillUnreceiveActivity.start(context, goodsIds);

                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
