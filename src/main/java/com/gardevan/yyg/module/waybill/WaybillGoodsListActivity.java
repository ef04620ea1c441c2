/*
 * Shows the goods of one waybill group in three tabs. Each tab is a GoodsListOneFragment for the
 * same group number and name, with index 0, 1 or 2. Only the first tab gets the status extra,
 * which is -1 when the screen was opened through start. A RadioGroup swaps the tab shown in
 * fragment_content. The right title button builds an Excel export URL from the first fragment's
 * status and checked value, then either opens the file already in the public Downloads folder or
 * downloads it and opens it a second later through a FileProvider URI. EventBus messages update
 * the first tab's label and reload the third tab.
 */
package com.gardevan.yyg.module.waybill;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornelio.xbase.xui.load.LoadView;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.module.waybill.fragment.GoodsListOneFragment;
import com.hz.purchase.R;

import app.config.ApiConfig;
import app.bean.wrapper.PayloadHolder;
import app.util2.ToastHelper;
import app.util2.HttpDownloader;
import app.loadstate.LoadStateHelper;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaybillGoodsListActivity extends BaseActivity {


    @BindView(R.id.rb_type_1)
    public RadioButton rbApply1;
    @BindView(R.id.rb_type_2)
    public RadioButton rbApply2;
    @BindView(R.id.rb_type_3)
    public RadioButton rbApply3;
    @BindView(R.id.rg_apply)
    public RadioGroup rgApply;

    @BindView(R.id.tv_title_center)
    public TextView tv_title_center;
    @BindView(R.id.tv_title_right)
    public TextView tv_title_right;
    @BindView(R.id.iv_btn_more)
    public ImageView iv_btn_more;
    @BindView(R.id.view_load)
    public LoadView loadingView;

    /**
     * Created once in initViews and reused on every tab switch, so each replace shows the same
     * instance again.
     */
    public GoodsListOneFragment fragmentApply1, fragmentApply2, fragmentApply3;
    public String groupNumber;
    public String name;
    /**
     * -1 when the intent carries no status extra.
     */
    public int status;
    public static void start(Context context, String order, String name) {
        Intent intent = new Intent(context, WaybillGoodsListActivity.class);
        intent.putExtra("groupNumber", order);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }
    /**
     * Same as start, but also passes status, which only the first tab receives.
     */
    public static void startWithStatus(Context context, String order, String name,int status) {
        Intent intent = new Intent(context, WaybillGoodsListActivity.class);
        intent.putExtra("groupNumber", order);
        intent.putExtra("name", name);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(@Nullable Bundle bundle) {
        setContentView(R.layout.activity_waybill_goods_list);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Ids other than the three tab buttons fall through, leaving the current fragment in place.
     */
    private void switchFragmentByType(RadioGroup radio, int rId) {
        switch (rId) {
            case R.id.rb_type_1:
                showFragment(fragmentApply1);
                break;
            case R.id.rb_type_2:
                showFragment(fragmentApply2);
                break;
            case R.id.rb_type_3:
                showFragment(fragmentApply3);
                break;
            default:
                break;
        }
    }

    public final void showFragment(Fragment fragment) {
        // replace removes whatever fragment is in fragment_content before adding this one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, fragment).commit();
    }

    public final void initViews() {
        loadingView.setLoad(new LoadStateHelper());
        Intent intent = getIntent();
        if (intent != null) {
            groupNumber = intent.getStringExtra("groupNumber");
            name = intent.getStringExtra("name");
            status = intent.getIntExtra("status",-1);

        }
        tv_title_center.setText("核验商品");
        tv_title_right.setText("核验清单");
        iv_btn_more.setVisibility(View.VISIBLE);
        iv_btn_more.setBackground(getResources().getDrawable(R.drawable.qingdan_download));
        // All three tabs exist before the listener is set, so the first switch finds them ready;
        // only the first is shown at start.
        fragmentApply1 = GoodsListOneFragment.newInstanceWithStatus(groupNumber, 0, name,status);
        fragmentApply2 = GoodsListOneFragment.newInstance(groupNumber, 1, name);
        fragmentApply3 = GoodsListOneFragment.newInstance(groupNumber, 2, name);
        rgApply.setOnCheckedChangeListener((radio, rId) -> switchFragmentByType(radio, rId));
        showFragment(fragmentApply1);
    }

    /**
     * Set on each export click to the same fixed file name in the public Downloads folder, so
     * every export targets one path.
     */
    public String exportFilePath;
    // The URL that the file at exportFilePath was downloaded from on this screen; null before.
    public String exportUrl;

    @OnClick({R.id.iv_btn_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_title_right: {
                // For example, a status of 1 and a checked value of 0 give HOST +
                // "ExportDeliveryList/goodsExcel?status=1&abnormal=0".
                String url = ApiConfig.HOST + "ExportDeliveryList/goodsExcel";
                String param1 = "?status=" + fragmentApply1.getStatus();
                String param2 = "&abnormal=" + fragmentApply1.getCheckedValue();
                url = url + param1 + param2;
                exportFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/核验清单.xlsx";
                openOrDownload(url, exportFilePath);
            }
            break;
        }
    }

    /**
     * An existing file at the path is opened without downloading again only when this screen
     * downloaded it from the same URL, so a changed status or checked value downloads anew.
     */
    public final void openOrDownload(String url, String filePath) {
        File file = new File(filePath);
        if (file.exists() && url.equals(exportUrl)) {
            openFile(exportFilePath);
        } else {
            downloadFile(url, filePath);
        }
    }

    /**
     * Results come back through the listener. Progress and start are ignored, and a failure only
     * shows a retry toast.
     */
    public final void downloadFile(String url, String filePath) {
        HttpDownloader.getInstance().download(url, filePath, new HttpDownloader.DownloadListener2() {
            @Override
            public void onProgress(int progress, int max) {
            }

            @Override
            public void onSuccess() {
                // The URL is recorded only on success, so after a failed download the next click
                // fetches the file again rather than opening it.
                exportUrl = url;
                ToastHelper.showCustomCenterToast("下载完成");
                // open the file one second after the download has finished
                Executors.newScheduledThreadPool(1).schedule(() -> {openDownloadedFile();}, 1, TimeUnit.SECONDS);
            }

            // Goes through openFileIn with exportFilePath, the path last set by the export click.
            private void openDownloadedFile() { openFileIn(WaybillGoodsListActivity.this, exportFilePath);
            }

            @Override
            public void onStart() { }

            @Override
            public void onFailure2() { ToastHelper.showCustomCenterToast("加载失败，请重试"); }
        });
    }


    public final void openFile(String filePath) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(filePath));
        intent.setDataAndType(uri, "*/*");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this," ",Toast.LENGTH_SHORT).show();


        }

    }
    /**
     * Static helper that takes the activity explicitly; the download callback uses it to reach
     * openFile.
     */
    public static void openFileIn(WaybillGoodsListActivity ac, String filePath) {
        ac.openFile(filePath);
    }






    /**
     * Runs on the main thread. Type code 15 puts the payload into the first tab's label, so a
     * payload of 8 shows "商品列表(8)"; type code 22 reloads the third tab. Any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(PayloadHolder payloadHolder) {
        if (payloadHolder != null && payloadHolder.getTypeCode() == 15) {
            rbApply1.setText("商品列表(" + payloadHolder.getPayload() + ")");

        }
        if (payloadHolder != null && payloadHolder.getTypeCode() == 22) {
            fragmentApply3.reload();
        }


    }


}
