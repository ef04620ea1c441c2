/*
 * Uploads queued images one at a time. addItem appends an item and starts the chain if none is
 * running. processQueue picks the first item with status 1, and uploadItem marks it 2 and uploads
 * its local file. When the response arrives, the item gets status 3 or 4, leaves the list, is
 * reported to the callback, and processQueue runs again. uploading stays true from the start of a
 * chain until no status-1 item remains. callback must be set before the first addItem, because
 * uploadItem calls it without a null check.
 */
package app.upload;

import android.text.TextUtils;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.ImgItem;
import com.luck.picture.lib.entity.LocalMedia;

import app.api.request.ApiRequests;
import app.http.callback.HttpCallback;
import app.http.error.ErrorCode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageUploadQueue {
    /**
     * Holds items waiting for or in upload, and each item leaves the list once its upload ends.
     * Items added with a status other than 1 are never picked.
     */
    public List<ImgItem> items = new ArrayList<>();
    public boolean uploading;
    public UploadCallback callback;


    public void addItem(ImgItem item) {
        items.add(item);
        startUploads();
    }

    public void removeItem(ImgItem item) {
        items.remove(item);
    }

    public final ImgItem findPendingItem() {
        for (int i = 0; i < items.size(); i++) {
            // 1 = 待上传
            if (items.get(i).status == 1) {
                return items.get(i);
            }
        }
        return null;
    }

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    public synchronized void startUploads() {
        // A call made while a chain runs returns at once. The running chain reaches the new item
        // when its current upload ends.
        if (uploading) {
            return;
        }
        processQueue();
    }

    public final void uploadItem(final ImgItem imgItem){
        LocalMedia type = imgItem.localMedia;
        // 按本地媒体的状态选择要上传的文件路径
        String path;
        // If isCompressed() is true, getCompressPath() is used whatever isCut() is. getAndroidQToPath() is used unless it is empty, in which
        // case getPath() is.
        if (type.isCut() && !type.isCompressed()) {
            // An image that is cut but not compressed uploads its cut path.
            path = type.getCutPath();
        } else if (type.isCompressed() || (type.isCut() && type.isCompressed())) {
            path = type.getCompressPath();
        } else {
            path = TextUtils.isEmpty(type.getAndroidQToPath()) ? type.getPath() : type.getAndroidQToPath();
        }
        // 2 = 上传中
        imgItem.status = 2;
        // The callback sees status 2 before the request starts.
        callback.onItemUpdated(imgItem);
        ApiRequests.uploadToOss(new File(path))
                .subscribe(new HttpCallback<ResponseData<String>>() {
                    @Override
                    public void onSuccess(ResponseData<String> data) {
                        if (data.getCode().equals("000000")) {
                            // Both url and water take the returned content.
                            imgItem.url = data.getContent();
                            imgItem.water = data.getContent();
                            // 3 = 上传成功
                            imgItem.status = 3;
                        } else {
                            // 4 = 上传失败
                            imgItem.status = 4;
                        }
                        // Removing the finished item before processQueue stops findPendingItem
                        // from returning it again.
                        items.remove(imgItem);
                        callback.onItemUpdated(imgItem);
                        processQueue();
                    }

                    @Override
                    public void onFailure(ErrorCode error) {
                        imgItem.status = 4;
                        items.remove(imgItem);
                        callback.onItemUpdated(imgItem);
                        processQueue();
                    }
                });
    }

    public final void processQueue() {
        uploading = true;
        ImgItem nextPending = findPendingItem();
        if (nextPending != null) {
            uploadItem(nextPending);
        } else {
            uploading = false;
        }
    }

    public interface UploadCallback {
        void onItemUpdated(ImgItem item);
    }
}
