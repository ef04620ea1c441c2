/*
 * Shows the app-update dialog from the version info cached by VersionChecker, and finishes at once
 * if no update is cached. It builds a FileDownloader for the update URL and the app's external
 * "down" folder, whose state picks the first screen. In the code's own comments, state 2 means
 * downloaded and state 1 means downloading. The update button installs a finished file or starts a
 * download whose callback switches between the info and progress panels. Before Lollipop, or on
 * any exception, it opens the URL instead. For forced updates, exit and back close every activity
 * registered with EventBusHelper.
 */
package com.gardevan.yyg.ui.activits;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hz.purchase.R;

import app.framework.core.ui.toast.ToastUtils2;
import app.core.EventBusHelper;
import app.core.FileDownloader;
import app.core.VersionChecker;
import app.util.apk.ApkInstaller;

import java.io.File;

public class DiaLogActivity extends Activity {

    /**
     * The info and progress panels are switched together, so only one of them shows at a time.
     */
    public LinearLayout layoutInfo;
    public LinearLayout layoutProgress;

    public View rootView;
    public TextView updateContent;
    public TextView btnExit;
    public TextView btnUpdate;
    public ProgressBar progressBar;
    public FileDownloader downloader;
    /**
     * Read once in initViews; the key and click handlers take forceUpdate and downloadUrl from it.
     */
    public VersionChecker.VersionInfo updateInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering lets finishAllActivities close this dialog as well; onDestroy removes it
        // again.
        EventBusHelper.addActivity(this);
        setContentView(R.layout.actvitiy_up_dialog);

        initViews();
        bindListeners();
    }

    public final void initViews() {

        rootView = findViewById(R.id.root_view);

        updateContent = findViewById(R.id.update_content);
        btnExit = findViewById(R.id.btn_exit);
        btnUpdate = findViewById(R.id.btn_update);

        updateInfo = VersionChecker.getInstance().getCachedVersion();

        layoutInfo = findViewById(R.id.ll_1);
        layoutProgress = findViewById(R.id.ll_2);
        progressBar = findViewById(R.id.progress);
        // Default screen, with the info panel shown and the progress panel hidden, before the
        // download state adjusts it.
        layoutInfo.setVisibility(View.VISIBLE);
        layoutProgress.setVisibility(View.GONE);
        btnUpdate.setText("立即更新");

        // With no cached info, or hasUpdate false, the activity finishes at once and the
        // downloader is never created.
        if (updateInfo != null && updateInfo.hasUpdate) {

            updateContent.setText(updateInfo.description);

            // A forced update hides the exit button, so the back key is the only way out, and it
            // closes all activities.
            if (updateInfo.forceUpdate) {
                btnExit.setVisibility(View.GONE);
            } else {
                btnExit.setVisibility(View.VISIBLE);
            }

            downloader = new FileDownloader(this,
                    updateInfo.downloadUrl,
                    getExternalFilesDir("down").getPath());
            // Checked once at startup: 2 offers install, 1 shows the progress panel, and any other
            // value keeps the update text.
            int state = downloader.getState();
            if (state == 2) {
                // 已下载好文件
                btnUpdate.setText("立即安装");
            } else if (state == 1) {
                // 正在下载
                layoutInfo.setVisibility(View.INVISIBLE);
                layoutProgress.setVisibility(View.VISIBLE);
            } else {
                // 需要下载文件
                btnUpdate.setText("立即更新");
            }
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. A forced update also finishes every registered
        // activity, while an optional one closes only this dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (updateInfo.forceUpdate)
            {
                finish();
                EventBusHelper.finishAllActivities();
            }
            else
            {
                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // The root view is hidden before the activity finishes.
        rootView.setVisibility(View.GONE);
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.removeActivity(this);
    }

    public final void bindListeners() {
        findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A forced exit closes all registered activities, resets the VersionChecker timers
                // and opens the home screen. An optional exit only records the current time as the
                // last prompt time.
                if (updateInfo.forceUpdate) {

                    finish();
                    EventBusHelper.finishAllActivities();

                    VersionChecker.getInstance().resetTimers();

                    Intent i = new Intent(Intent.ACTION_MAIN);
                    i.addCategory(Intent.CATEGORY_HOME);
                    startActivity(i);
                } else {
                    VersionChecker.getInstance().setLastPromptTime(System.currentTimeMillis());
                    finish();
                }
            }
        });

        findViewById(R.id.btn_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 5.0以下执行浏览器下载
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    // Returns before the downloader is used, so older devices only hand the URL to
                    // a viewer.
                    Uri uri = Uri.parse(updateInfo.downloadUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return;
                }
                // The try covers the state check, the install and the download start. Any
                // exception falls back to opening the URL in a view intent, as on older devices.
                try {
                    // 1.判断是否已下载过安装包文件
                    int state = downloader.getState();
                    // State 2 installs the existing file without downloading again. State 1
                    // matches neither branch, so a tap during a download does nothing.
                    if (state == 2) {
                        // 已下载好文件，安装
                        layoutInfo.setVisibility(View.VISIBLE);
                        layoutProgress.setVisibility(View.GONE);
                        File apkFile = new File(downloader.getPath());
                        ApkInstaller.install(DiaLogActivity.this, apkFile);
                    } else if (state != 1) {
                        // The callback maps each reported state onto the panels. For example,
                        // state 1 with downloadSize 40 shows the progress panel at 40, and state 2
                        // installs the file.
                        downloader.download(new FileDownloader.ProgressListener() {
                            // 下载回调
                            @Override
                            public void onUpdate(int state, int downloadSize) {

                                if (state == 2) {
                                    // 已下载好文件，安装
                                    btnUpdate.setText("立即安装");
                                    layoutInfo.setVisibility(View.VISIBLE);
                                    layoutProgress.setVisibility(View.GONE);
                                    File apkFile = new File(downloader.getPath());
                                    ApkInstaller.install(DiaLogActivity.this, apkFile);
                                } else if (state == 1) {
                                    // 正在下载
                                    layoutInfo.setVisibility(View.INVISIBLE);
                                    layoutProgress.setVisibility(View.VISIBLE);
                                    // downloadSize is passed straight to the progress bar; zero or
                                    // negative values reset it to 0.
                                    if (downloadSize > 0) {
                                        progressBar.setProgress(downloadSize);
                                    } else {
                                        progressBar.setProgress(0);
                                    }

                                } else if (state == 4) {
                                    // State 4 goes back to the info panel without any message.
                                    layoutInfo.setVisibility(View.VISIBLE);
                                    layoutProgress.setVisibility(View.GONE);
                                } else if (state == 3) {
                                    // State 3 also shows a download-failed tip so the user can tap
                                    // again.
                                    layoutInfo.setVisibility(View.VISIBLE);
                                    layoutProgress.setVisibility(View.GONE);
                                    ToastUtils2.showTip(DiaLogActivity.this, "安装包下载失败，请重试");
                                } else {
                                    // Any other state just shows the info panel again.
                                    layoutInfo.setVisibility(View.VISIBLE);
                                    layoutProgress.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // Fallback: the download URL is opened with a view intent.
                    Uri uri = Uri.parse(updateInfo.downloadUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, DiaLogActivity.class));
    }
}
