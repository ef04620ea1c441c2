/*
 * Screen that takes a photo of goods, either as a frame from the live preview or as an image
 * picked from the gallery, then uploads it and asks the server to recognise it. Once camera
 * permission is granted, the views are looked up and click listeners bound. A shutter tap grabs
 * the next preview frame, crops it to the on-screen region view on a worker thread, saves it as a
 * JPEG under the cache directory and passes the path to discernImage. discernImage uploads the
 * file and hands the returned URL to requestWhDiscern, whose success opens the result screen and
 * finishes this one. The discerning flag is set when a capture or pick starts and cleared by
 * resetDiscernState; while it is set, the shutter and album buttons are refused.
 */
package com.gardevan.yyg.module.warehouse.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.gardevan.yyg.app.MyApp;
import com.gardevan.yyg.base.BaseActivity;
import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.WhData;
import com.gardevan.yyg.module.warehouse.DiscernResultActivity;
import com.hz.purchase.R;
import com.luck.picture.lib.entity.LocalMedia;

import app.api.request.ApiRequests;
import app.api.request.GlideImageLoader;
import app.config.AppConfig;
import device.BitmapUtils;
import device.CameraHolder;
import app.util2.ClickThrottle;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;
import app.timer.CountDownHelper;
import app.framework.core.ui.toast.ToastUtils2;
import com.blankj.utilcode.util.ImageUtils;
import app.permission.PermissionCallback;
import app.permission.PermissionHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ValueOf;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.List;

/***
 * 相机拍图页面
 *
 */
public class CameraActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Stays null until camera permission is granted, which is why the lifecycle callbacks check it
     * before use.
     */
    public CameraPreview cameraPreview;

    public View cameraOptionLayout;

    public TextView discernStatusView;

    /**
     * regionCutView marks the crop area over the preview and, after a shutter capture, shows the
     * cropped bitmap; cropView shows a gallery pick instead.
     */
    public ImageView albumView, cropView, flashView, regionCutView;

    /**
     * A new timer replaces this on every startDotAnimation, and stopDotAnimation sets it back to
     * null.
     */
    public CountDownHelper dotTimer;
    /**
     * Cycles 0 to 3 and picks how many dots the status text shows.
     */
    public int dotCount;

    /**
     * Written on the capture worker thread and then read on the UI thread to display the crop.
     */
    public Bitmap croppedBitmap;

    /**
     * True from the start of a capture or gallery pick until resetDiscernState runs.
     */
    public boolean discerning;

    @Override
    public void initContentView(@Nullable Bundle bundle) {
        //透明状态栏
        ImmersionBar.with(this).statusBarColor("#00000000")
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .navigationBarColor("#333333")
                .navigationBarDarkIcon(false).init();
        setContentView(R.layout.activity_warehouse_camera);
        // Views are looked up and listeners bound only after CAMERA is granted; on denial only a
        // toast is shown and the view fields stay null.
        PermissionHelper.request(this, new PermissionCallback() {
            @Override
            public void onDenied(@NonNull String[] permissions) {
                ToastUtils2.show(CameraActivity.this, "缺少相机权限，请开启相机权限");
            }

            @Override
            public void onGranted(@NonNull String[] permissions) {
                initViews();
                bindClickListeners();
            }
        }, cameraPermissions, false, null);
    }


    public String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};

    public final void initViews() {
        cameraPreview = findViewById(R.id.camera_preview);
        cropView = findViewById(R.id.iv_camera_crop);
        flashView = findViewById(R.id.iv_camera_flash);
        cameraOptionLayout = findViewById(R.id.ll_camera_option);
        discernStatusView = findViewById(R.id.tv_status_discern);
        regionCutView = findViewById(R.id.iv_region_cut);
        albumView = findViewById(R.id.iv_camera_img);

        //延迟显示相机预览
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cameraPreview.setVisibility(View.VISIBLE);
                    }
                });
            }
        }, 500);

        // Shows the newest camera photo on the album button, asking for storage permission first.
        loadAlbumThumbnail();
    }

    /**
     * Returns the screen to live preview after a recognition ends, whether by success, server
     * error or network failure: it re-arms the surface callback, restarts the preview, hides the
     * result images and status text, and stops the dots.
     */
    public void resetDiscernState() {
        discerning = false;
        cameraPreview.setEnabled(true);
        // surfaceDestroyed may have removed the callback; re-adding it lets a recreated surface
        // reopen the camera.
        cameraPreview.registerHolderCallback();
        cameraPreview.startPreview();
        cropView.setVisibility(View.GONE);
        discernStatusView.setVisibility(View.GONE);
        regionCutView.setVisibility(View.GONE);
        stopDotAnimation();
    }


    public final void bindClickListeners() {
        cameraPreview.setOnClickListener(this);
        flashView.setOnClickListener(this);
        findViewById(R.id.iv_camera_close).setOnClickListener(this);
        findViewById(R.id.iv_camera_take).setOnClickListener(this);
        albumView.setOnClickListener(this);
    }


    /**
     * 拍摄获取图片
     */
    public final void takePicture() {
        // A disabled view fires no click, so focus taps stop, and discerning blocks a second
        // shutter or album tap until this capture ends.
        cameraPreview.setEnabled(false);
        discerning = true;
        // Only the next preview frame is delivered; stopPreview then freezes the display on it.
        CameraHolder.getCamera().setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(final byte[] data, Camera camera) {
                Camera.Parameters parameters = camera.getParameters();
                final Camera.Size previewSize = parameters.getPreviewSize();
                //停止相机预览
                camera.stopPreview();
                // YUV conversion, cropping and saving run off the UI thread; cropAndSaveBitmap
                // switches back to the UI thread for view work and the upload.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        int width = previewSize.width;
                        int height = previewSize.height;
                        Bitmap bitmap = BitmapUtils.yuvToBitmap(data, width, height);
                        cropAndSaveBitmap(bitmap);//裁剪并识别
                    }
                }).start();
            }
        });
    }

    /***
     * 从相册选择图片
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public void pickFromAlbum() {
        // Refused during recognition so a second upload cannot start alongside the first.
        if (discerning) {
            ToastUtils2.show(this, "识别中...请稍后");
            return;
        }
        // One image only, no camera entry, compression on with minimumCompressSize(2000); both
        // result paths reload the album thumbnail.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .isSingleDirectReturn(true)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .imageSpanCount(3)
                .imageEngine(GlideImageLoader.getInstance())
                .isCamera(false)
                .isCompress(true)
                .minimumCompressSize(2000)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result starts nothing, but the thumbnail is still refreshed.
                        if (result.size() > 0) {
                            onMediaSelected(result.get(0));
                        }
                        loadAlbumThumbnail();
                    }

                    @Override
                    public void onCancel() {
                        loadAlbumThumbnail();
                    }
                });
    }

    /**
     * Path choice: getCutPath() when isCut() holds and isCompressed() does not; getCompressPath() whenever isCompressed() holds; otherwise getAndroidQToPath(), or
     * getPath() when getAndroidQToPath() is empty.
     */
    public void onMediaSelected(LocalMedia media) {
        String path = "";
        if (media.isCut() && !media.isCompressed()) {
            // 裁剪过
            path = media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = media.getCompressPath();
        } else {
            // 原图
            if (TextUtils.isEmpty(media.getAndroidQToPath())) {
                path = media.getPath();
            } else {
                path = media.getAndroidQToPath();
            }
        }
        // If every candidate path is empty the method stops here; discerning stays false, so the
        // user can pick again.
        if (TextUtils.isEmpty(path)) {
            ToastUtils2.show(this, "照片读取错误，请选择其他照片");
            return;
        }
        discerning = true;
        cameraPreview.setEnabled(false);
        // The gallery image is shown in cropView, whereas a shutter capture shows its crop in
        // regionCutView.
        cropView.setImageBitmap(BitmapFactory.decodeFile(path));
        cropView.setVisibility(View.VISIBLE);
        discernStatusView.setVisibility(View.VISIBLE);
        startDotAnimation();
        discernImage(path);
    }


    /**
     * 上传并识别图片
     */
    public final void discernImage(final String path) {
        // First of two chained requests: the upload's content is a URL string, which
        // requestWhDiscern sends for recognition. Any other response code, or a transport failure,
        // shows a message and calls resetDiscernState.
        ApiRequests.uploadFile(new File(path))
                .subscribe(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onSuccess(ResponseData<String> stringResponseData) {
                        // Only the code "000000" continues; for any other code the server's
                        // message is shown as it is.
                        if (stringResponseData.getCode().equals("000000")) {
                            requestWhDiscern(stringResponseData.getContent());
                        } else {
                            ToastUtils2.show(CameraActivity.this, stringResponseData.getMessage());
                            resetDiscernState();
                        }

                    }

                    @Override
                    public void onFailure(ErrorCode errorResult) {
                        ToastUtils2.show(CameraActivity.this, "识别失败，请检查网络是否通畅");
                        resetDiscernState();
                    }
                });
    }


    /**
     * 调用接口识别商品
     */
    public final void requestWhDiscern(String url) {
        ApiRequests.ocrStock(url)
                .subscribe(new HttpCallback<ResponseData<WhData>>() {
                    @Override
                    public void onSuccess(ResponseData<WhData> whDataResponseData) {
                        if (whDataResponseData.getCode().equals("000000")) {
                            // Reset runs before the result screen opens and this one finishes, so
                            // the dots timer does not outlive the screen.
                            resetDiscernState();
                            DiscernResultActivity.start(CameraActivity.this, whDataResponseData.getContent());
                            finish();
                        } else {
                            ToastUtils2.show(CameraActivity.this, whDataResponseData.getMessage());
                            resetDiscernState();
                        }
                    }

                    @Override
                    public void onFailure(ErrorCode errorResult) {
                        ToastUtils2.show(CameraActivity.this, "识别失败，请检查网络是否通畅");
                        resetDiscernState();
                    }
                });
    }


    /**
     * 裁剪并保存图片
     */
    public final void cropAndSaveBitmap(Bitmap bitmap) {
        //裁剪图片
        float left = regionCutView.getLeft();
        float top = regionCutView.getTop();
        float right = regionCutView.getRight();
        float bottom = regionCutView.getBottom();
        // Edges of the region view, taken relative to its parent, become fractions of the preview
        // size and are then applied to the frame bitmap. Example: left 100 and right 900 on a 1000
        // px wide preview give 0.1 and 0.9, so on a 1920 px wide frame the crop starts at x 192
        // and is 1536 px wide.
        float left_scale = left / cameraPreview.getWidth();
        float top_scale = top / cameraPreview.getHeight();
        float right_scale = right / cameraPreview.getWidth();
        float bottom_scale = bottom / cameraPreview.getBottom();
        croppedBitmap = Bitmap.createBitmap(bitmap,
                (int) (bitmap.getWidth() * left_scale),
                (int) (bitmap.getHeight() * top_scale),
                (int) (bitmap.getWidth() * (right_scale - left_scale)),
                (int) (bitmap.getHeight() * (bottom_scale - top_scale)));
        //保存裁剪的图片到本地
        final String path = getCacheDir() + File.separator + "DCIM"
                + File.separator + AppConfig.getUserDirName() + File.separator +
                System.currentTimeMillis() + ".jpg";
        // compressBitmap is given 2000.0 as its limit before the JPEG is written; the upload reads
        // this saved file, not croppedBitmap.
        ImageUtils.save(BitmapUtils.compressBitmap(croppedBitmap, 2000.0), path, Bitmap.CompressFormat.JPEG);
        // Runs on the UI thread: starts the dots, shows the crop and the status text, then begins
        // the upload chain.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startDotAnimation();
                regionCutView.setImageBitmap(croppedBitmap);
                regionCutView.setVisibility(View.VISIBLE);
                discernStatusView.setVisibility(View.VISIBLE);
                discernImage(path);
            }
        });
    }


    /**
     * A running timer is cancelled first, so a restart never leaves two timers writing the status
     * text. It ticks every 400 ms for 80,000,000 ms, which is about 22 hours, so it keeps going
     * until stopDotAnimation.
     */
    public final synchronized void startDotAnimation() {
        if (dotTimer != null) {
            dotTimer.cancel();
        }
        dotTimer = new CountDownHelper();
        dotCount = 0;
        dotTimer.start(80000000L, 400L, new CountDownHelper.TickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // dotCount 0 to 3 shows one to four dots, then wraps back to 0; successive ticks
                // show 1, 2, 3, 4, 1 dots.
                if (dotCount == 0) {
                    discernStatusView.setText("图像识别中·");
                } else if (dotCount == 1) {
                    discernStatusView.setText("图像识别中··");
                } else if (dotCount == 2) {
                    discernStatusView.setText("图像识别中···");
                } else if (dotCount == 3) {
                    discernStatusView.setText("图像识别中····");
                }
                dotCount++;
                if (dotCount > 3) {
                    dotCount = 0;
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }


    public final synchronized void stopDotAnimation() {
        if (dotTimer != null) {
            dotTimer.cancel();
        }
        dotTimer = null;
    }


    /***
     * 获取最新一张图片
     */
    public String getLatestAlbumPath() {
        // Returns the newest image whose data path starts with the DCIM camera directory. It
        // returns an empty string when no row matches or the query throws.
        Cursor cursor = null;
        try {
            // The limit and offset are placed inside the sort clause, so the provider returns at
            // most the row with the highest _id.
            String orderBy = "_id DESC limit 1 offset 0";
            String likeSelect = PictureFileUtils.getDCIMCameraPath() + "%";
            String[] likeStrings = new String[]{likeSelect};
            cursor = getApplicationContext().getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                    MediaStore.Images.ImageColumns.DATA + " like ?", likeStrings, orderBy);
            if (null != cursor && cursor.getCount() > 0 && cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                String path;
                // On Android 10 and later, a content URI built from the row id is returned instead
                // of the file path.
                if (SdkVersionUtils.isQ()) {
                    path = buildMediaUriString(id);

                } else {
                    path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }
                return path;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the cursor even after the return inside the try.
            if (cursor != null) {
                cursor.close();
            }
        }
        return "";
    }

    /**
     * Appends the id as the last path segment of the external files content URI; id 42 gives a URI
     * ending in /42.
     */
    public static String buildMediaUriString(long id) {
        Uri baseUri = MediaStore.Files.getContentUri("external");
        return baseUri.buildUpon()
                .appendPath(ValueOf.toString(id))
                .build()
                .toString();
    }

    public String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    public final void loadAlbumThumbnail() {
        // Runs from initViews and after every gallery result. On denial only a toast is shown and
        // the album button keeps its current image.
        PermissionHelper.request(this, new PermissionCallback() {
            @Override
            public void onDenied(@NonNull String[] permissions) {
                ToastUtils2.show(CameraActivity.this, "缺少相册权限");
            }

            @Override
            public void onGranted(@NonNull String[] permissions) {
                final String path = getLatestAlbumPath();
                // An empty path, meaning no photo was found or an error occurred, leaves the
                // button image unchanged.
                if (!TextUtils.isEmpty(path)) {
                    Glide.with(MyApp.getInstance())
                            .asBitmap()
                            .load(path)
                            .into(albumView);
                }
            }
        }, storagePermissions, false, null);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id; ids without a branch are ignored.
        int i = view.getId();
        if (i == R.id.camera_preview) {///自动对焦
            cameraPreview.triggerAutoFocus();

        } else if (i == R.id.iv_camera_close) {///关闭
            finish();

        } else if (i == R.id.iv_camera_take) {///拍摄
            if (discerning) {
                ToastUtils2.show(this, "识别中...请稍后");
            } else {
                // When isFastClick reports a rapid repeat the tap is dropped, so a double tap
                // cannot start two captures.
                if (!ClickThrottle.isFastClick()) {///防抖
                    takePicture();
                }
            }
        } else if (i == R.id.iv_camera_flash) {///闪光灯
            if (CameraHolder.hasFlash(this)) {
                // toggleFlash returns true only when the torch was just turned on, so the icon
                // shows off both after switching off and when torch mode is unsupported.
                boolean status = cameraPreview.toggleFlash();//修改闪光灯状态
                if (status) {
                    flashView.setImageResource(R.drawable.icon_camera_flash_on);
                } else {
                    flashView.setImageResource(R.drawable.icon_camera_flash_off);
                }
            } else {
                ToastUtils2.show(this, "系统不支持闪光灯");
            }

        } else if (i == R.id.iv_camera_img) {///相册
            if (discerning) {
                ToastUtils2.show(this, "识别中...请稍后");
            } else {
                // Storage permission is requested on every album tap before the picker opens.
                PermissionHelper.request(this, new PermissionCallback() {
                    @Override
                    public void onDenied(@NonNull String[] permissions) {
                        ToastUtils2.show(CameraActivity.this, "缺少相册权限");
                    }

                    @Override
                    public void onGranted(@NonNull String[] permissions) {
                        pickFromAlbum();
                    }
                }, storagePermissions, false, null);
            }
        }
    }

    @Override
    public boolean useImmersiveStatusBar() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the dots timer so its ticks no longer write to the status text.
        stopDotAnimation();
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, CameraActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // These null checks cover the case where camera permission was never granted and initViews
        // never ran.
        if (cameraPreview != null) {
            cameraPreview.pause();
        }
        if (flashView != null) {
            flashView.setImageResource(R.drawable.icon_camera_flash_off);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraPreview != null) {
            // Re-registers the surface callback and restarts the shake listener.
            cameraPreview.resume();
        }
    }

}
