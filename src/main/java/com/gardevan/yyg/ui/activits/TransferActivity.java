/*
 * Shows a bank-transfer image screen whose title-right button saves a bundled drawable into the
 * device gallery. A tap on that button first asks for external storage read and write permission.
 * A grant leads to saveImageToAlbum, and a denial leads to a dialog that can open this app's
 * system settings page. saveImageToAlbum writes the drawable as a JPEG under the app's external
 * files directory, then registers the file with MediaStore and a media-scanner broadcast, and
 * reports the outcome by toast.
 */
package com.gardevan.yyg.ui.activits;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardevan.yyg.base.BaseActivity;
import com.hz.purchase.R;

import app.framework.core.ui.toast.ToastUtils2;
import app.permission.PermissionCallback;
import app.permission.PermissionHelper;
import app.config.AppConfig;
import app.base.dialog.DialogHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 对公转账
 */
public class TransferActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, TransferActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_title_center)
    public TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;

    //手机读写权限 WRITE_EXTERNAL_STORAGE
    public String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_transfer);
        // Binding must follow setContentView because the bound views are looked up in the layout
        // it inflates, and initTitles relies on both title fields being set.
        ButterKnife.bind(this);

        initTitles();
    }

    public final void initTitles() {
        this.tvTitleCenter.setText("对公转账");
        this.tvTitleRight.setText("保存相册");
    }

    @OnClick({R.id.iv_btn_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_back:
                finish();
                break;
            case R.id.tv_title_right:
                // The storage permissions are requested on each tap, and the save runs only from
                // the granted callback.
                PermissionHelper.request(this, new PermissionCallback() {
                    @Override
                    public void onDenied(@NonNull String[] deniedPermissions) {
                        DialogHelper.showConfirm(TransferActivity.this, "缺少手机存储权限，不能正常保存相册，请前往开启存储权限", "设置", new DialogHelper.DialogCallback() {
                            @Override
                            public void onPositive(DialogInterface dialog) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The package-scheme URI points the settings screen at this app's
                                // own details page, where the user can turn the storage permission
                                // on.
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            }

                            @Override
                            public void onNegative(DialogInterface dialog) {
                                dialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onGranted(@NonNull String[] grantedPermissions) {
                        TransferActivity.this.saveImageToAlbum();
                    }
                }, permissions, false, null);
                break;
            default:
                break;
        }
    }

    /**
     * 保存到相册
     */
    public void saveImageToAlbum() {
        // Example: with an app name of Shop and a clock of 1700000000000, the file becomes
        // <external files dir>/DCIM/Shop/1700000000000.jpg, so the timestamp keeps repeated saves
        // from overwriting each other.
        String savePath = getExternalFilesDir(null) + File.separator + Environment.DIRECTORY_DCIM + File.separator + AppConfig.getAppName()
                + File.separator + System.currentTimeMillis() + ".jpg";
        File file = new File(savePath);

        // The per-app DCIM folder may not exist on the first save, and FileOutputStream cannot
        // create a file without its parent directory.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            //读取bitmap
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_img_transfer);
            //压缩存储图片
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            //刷新并关闭输出流
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils2.showMessage(this, "保存失败");
            return;
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils2.showMessage(this, "保存失败");
            return;
        } finally {
            // The stream is closed again here so it is released on the failure paths too. A second
            // close after a successful write has no effect on a FileOutputStream.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        try {
            // insertImage copies the saved file into the MediaStore image collection with the app
            // name as title and an empty description. It throws FileNotFoundException if the file
            // cannot be read.
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), AppConfig.getAppName(), "");
            Uri uri = Uri.fromFile(file);
            // The scan broadcast asks the media scanner to index the file at its own path as well,
            // and the success toast appears only after both steps have run.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            ToastUtils2.showMessage(this, "保存成功");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils2.showMessage(this, "保存失败");
        }
    }

}
