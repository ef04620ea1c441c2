package com.gardevan.yyg.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.gardevan.yyg.bean.common.ChoiceMedia;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import app.api.request.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that picks images from the gallery or the camera into selectedMedia (the list its
 * adapters show), then calls updateMediaView.
 */
public abstract class ChoiceImgActivity extends BaseActivity {

    /**
     * Subclasses hand this same list to their adapters, so it is only changed in place.
     */
    public final List<ChoiceMedia> selectedMedia = new ArrayList<>();
    public int maxCount = 3;

    /**
     * Called after selectedMedia changed through a pick.
     */
    public abstract void updateMediaView();

    /**
     * Asks for the camera and storage permissions, then opens the picker.
     */
    public void requestStoragePermission() {
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permission) {
                openImagePicker();
            }

            @Override
            public void permissionDenied(String[] permission) {
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Lets the user choose between the camera and the gallery.
     */
    public void openImagePicker() {
        new AlertDialog.Builder(this)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            openCamera();
                        } else {
                            openPictureSelector();
                        }
                    }
                })
                .show();
    }

    public void openCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideImageLoader.getInstance())
                .isAndroidQTransform(true) // a copy in the app's files: subclasses upload getAndroidQToPath()
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    /**
     * The gallery starts with the current selection checked and returns the whole selection.
     */
    public void openPictureSelector() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageLoader.getInstance())
                .setPictureStyle(getPictureStyle())
                .maxSelectNum(maxCount)
                .isCamera(true)
                .isAndroidQTransform(true) // a copy in the app's files: subclasses upload getAndroidQToPath()
                .selectionData(getSelectedLocalMedia())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Media picked before keep their upload state.
            List<ChoiceMedia> picked = new ArrayList<>();
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                picked.add(findOrCreate(media));
            }
            selectedMedia.clear();
            selectedMedia.addAll(picked);
            updateMediaView();
        } else if (requestCode == PictureConfig.REQUEST_CAMERA) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                if (selectedMedia.size() < maxCount) {
                    selectedMedia.add(new ChoiceMedia(media));
                }
            }
            updateMediaView();
        }
    }

    public final ChoiceMedia findOrCreate(LocalMedia media) {
        for (ChoiceMedia choice : selectedMedia) {
            if (choice.localMedia != null && choice.localMedia.getPath() != null
                    && choice.localMedia.getPath().equals(media.getPath())) {
                return choice;
            }
        }
        return new ChoiceMedia(media);
    }

    public List<LocalMedia> getSelectedLocalMedia() {
        List<LocalMedia> list = new ArrayList<>();
        for (ChoiceMedia media : selectedMedia) {
            list.add(media.localMedia);
        }
        return list;
    }

    public List<LocalMedia> getSelectedMedia() {
        return getSelectedLocalMedia();
    }

    public PictureParameterStyle getPictureStyle() {
        PictureParameterStyle style = new PictureParameterStyle();
        style.isChangeStatusBarFontColor = true;
        style.isOpenCheckNumStyle = true;
        return style;
    }
}
