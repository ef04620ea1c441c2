/*
 * Keeps every picked image in one list and builds two displayed lists from it: the qualification
 * types for the current qualificationType, and the identity types for the current subjectRole.
 * Images with negative type ids belong to the identity list; the others belong to the
 * qualification list. Adding images starts an upload queue that handles one image at a time.
 * uploadNext picks the first image with status 1, and uploadImage marks it 2 and sends it. The
 * callback then marks the image 3 or 4 and calls uploadNext again, until no pending image remains
 * and uploading is cleared.
 */
package app.qualification.ui;

import android.text.TextUtils;

import com.gardevan.yyg.bean.base.ResponseData;
import com.gardevan.yyg.bean.common.QualificationBean;
import com.luck.picture.lib.entity.LocalMedia;

import app.http.error.ErrorCode;
import app.http.callback.HttpCallback;
import app.api.request.ApiRequests;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 资质列表数据结构
 */
public class QualificationPresenter {
    /**
     * Single store for the images of both displayed lists; each rebuild gives every ItemBean a
     * fresh copy of its type's images through getImagesByType.
     */
    private final List<QualificationBean.ImgItem> images = new ArrayList<>();
    private final List<QualificationBean.ItemBean> visibleItems = new ArrayList<>();//需要上传的图片结构，包括所有图片和+号按钮
    private final List<QualificationBean.ItemBean> typeItems = new ArrayList<>();//展示的图片上传类型
    private QualificationBean qualification;
    /**
     * Changes to this field or to subjectRole take effect only at the next rebuild call.
     */
    public int qualificationType = 1;//1、诊所资质，2、药房资质，3、连锁资质，4、商业资质
    public int subjectRole = 1;//1、主体为企业，2、主体为代理商
    private boolean showEmpty;//是否显示空输入项，+号按钮
    private boolean uploading;//是否正在执行上传任务
    private ListChangeListener listener;

    public QualificationPresenter(ListChangeListener listener) {
        this.listener = listener;
    }

    //增加图片，按需显示列表
    public void addImage(QualificationBean.ImgItem img) {
        images.add(img);
        // Only the list that owns the image's type is rebuilt.
        if (img.typeId >= 0) {
            rebuildVisibleItems();
        } else {
            rebuildTypeItems();
        }
        dispatchChange();
    }

    public void addImages(List<QualificationBean.ImgItem> imgs) {
        // A batch may contain both kinds of image, so both lists are rebuilt.
        images.addAll(imgs);
        rebuildVisibleItems();
        rebuildTypeItems();
        dispatchChange();
    }

    public List<QualificationBean.ItemBean> getVisibleItems() {
        return visibleItems;
    }

    public List<QualificationBean.ImgItem> getImagesByType(int typeId) {
        // Builds a new list on each call, keeping insertion order, so later adds do not change a
        // list already handed out.
        List<QualificationBean.ImgItem> items = new ArrayList<>();
        for (QualificationBean.ImgItem item : images) {
            if (item.typeId == typeId) {
                items.add(item);
            }
        }
        return items;
    }

    public List<QualificationBean.ItemBean> getTypeItems() {
        return typeItems;
    }

    public void clearImages() {
        // No list is rebuilt and no listener is called here, so the displayed lists keep their old
        // images until the next rebuild.
        images.clear();
    }

    public void removeImage(QualificationBean.ImgItem img) {
        // Removing an image does not dispatch, so no upload starts; only the rebuilt list's
        // listener callback fires.
        images.remove(img);
        if (img.typeId >= 0) {
            rebuildVisibleItems();
        } else {
            rebuildTypeItems();
        }
    }

    public void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
    }

    public void setQualification(QualificationBean qualification) {
        this.qualification = qualification;
        // Both lists are built from the current qualificationType, subjectRole and showEmpty, so
        // those should be set before this call.
        rebuildTypeItems();
        rebuildVisibleItems();
    }

    private void updateVisibleItems(List<QualificationBean.ItemBean> source) {
        List<QualificationBean.ItemBean> temp = new ArrayList<>();
        if (source != null) {
            for (QualificationBean.ItemBean item : source) {
                // The qualification's own ItemBeans are modified in place, each one receiving its
                // current images before the empty check.
                item.setImgItems(getImagesByType(item.getTypeId()));
                // Example: with showEmpty off, a source of three types where only one has images
                // gives a single visible row.
                if (showEmpty || item.getImgItems().size() > 0) {
                    temp.add(item);
                }
            }
        }
        visibleItems.clear();
        visibleItems.addAll(temp);
        listener.onItemListChanged();
    }

    //如果没有进行中的上传任务，将立即开始上传流程
    public void dispatchChange() {
        // A running chain rescans the images after each upload and will pick up the new pending
        // ones itself, so only a redraw is needed here.
        if (uploading) {
            listener.onItemListChanged();
            listener.onTypeListChanged();
        } else {
            uploadNext();
        }
    }

    private void uploadImage(final QualificationBean.ImgItem item) {
        LocalMedia localMedia = item.localMedia;
        String path;
        if (localMedia.isCut() && !localMedia.isCompressed()) {
            path = localMedia.getCutPath();
        } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
            path = localMedia.getCompressPath();
        } else {
            // When the image is neither cut nor compressed, the path from getAndroidQToPath() is
            // used if it is non-empty; otherwise getPath() is used.
            path = TextUtils.isEmpty(localMedia.getAndroidQToPath()) ? localMedia.getPath() : localMedia.getAndroidQToPath();
        }
        // Status 2 takes the item out of the status-1 scan that uploadNext runs.
        item.status = 2;
        listener.onTypeListChanged();
        listener.onItemListChanged();

        // Type ids below 1 (all identity types, plus type 0) are sent with 0; every other type is
        // sent with 1.
        ApiRequests.uploadQualification(item.typeId < 1 ? 0 : 1, new File(path))
                .enqueue(new HttpCallback<ResponseData<HashMap<String, String>>>() {
                    @Override
                    public void onFailure(ErrorCode error) {
                        // A failed item stays at status 4, which the scan skips, so the queue
                        // moves on to the next image.
                        item.status = 4;
                        uploadNext();
                    }

                    @Override
                    public void onSuccess(ResponseData<HashMap<String, String>> result) {
                        // Only a result code of "000000" counts as success; any other code marks
                        // the item failed. Both outcomes continue the queue.
                        if (result.getCode().equals("000000")) {
                            item.url = result.getContent().get("url");
                            item.water = result.getContent().get("water");
                            item.status = 3;
                        } else {
                            item.status = 4;
                        }
                        uploadNext();
                    }
                });
    }

    private void uploadNext() {
        // Set before scanning, so any dispatchChange made while an upload runs only redraws.
        uploading = true;
        QualificationBean.ImgItem nextItem = null;
        // The first pending image in insertion order goes next, so images are uploaded one at a
        // time in the order they were added.
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).status == 1) {
                nextItem = images.get(i);
                break;
            }
        }
        if (nextItem == null) {
            uploading = false;
            listener.onTypeListChanged();
            listener.onItemListChanged();
        } else {
            uploadImage(nextItem);
        }
    }

    public void rebuildVisibleItems() {
        // A qualificationType outside 1 to 4, or a null qualification, leaves visibleItems
        // unchanged and fires no callback.
        if (qualificationType == 1) {
            if (qualification != null) {
                updateVisibleItems(qualification.getClinic());
            }
        } else if (qualificationType == 2) {
            if (qualification != null) {
                updateVisibleItems(qualification.getPharmacy());
            }
        } else if (qualificationType == 3) {
            if (qualification != null) {
                updateVisibleItems(qualification.getChain());
            }
        } else if (qualificationType == 4) {
            if (qualification != null) {
                updateVisibleItems(qualification.getBusiness());
            }
        }

    }

    public void rebuildTypeItems() {
        List<QualificationBean.ItemBean> items = new ArrayList<>();

        // Identity types are built here rather than read from the qualification. subjectRole 2
        // gets type -2 (up to 2 images) and type -3 (1 image); any other role gets type -1 (up to
        // 2 images).
        if (subjectRole == 2) {
            //代理商-身份证
            QualificationBean.ItemBean item = new QualificationBean.ItemBean();
            item.setTypeId(-2);
            item.setNumber(2);
            item.setTypeName("代理人身份证(正反面)");
            item.setImgItems(getImagesByType(item.getTypeId()));
            if (showEmpty || item.getImgItems().size() > 0) {
                items.add(item);
            }
            //委托书
            QualificationBean.ItemBean item2 = new QualificationBean.ItemBean();
            item2.setTypeId(-3);
            item2.setNumber(1);
            item2.setTypeName("委托书");
            item2.setImgItems(getImagesByType(item2.getTypeId()));
            if (showEmpty || item2.getImgItems().size() > 0) {
                items.add(item2);
            }

        } else {
            //身份证
            QualificationBean.ItemBean item = new QualificationBean.ItemBean();
            item.setTypeId(-1);
            item.setNumber(2);
            item.setTypeName("法人身份证(正反面、必填)");
            item.setImgItems(getImagesByType(item.getTypeId()));
            if (showEmpty || item.getImgItems().size() > 0) {
                items.add(item);
            }
        }
        typeItems.clear();
        typeItems.addAll(items);
        listener.onTypeListChanged();
    }

}
