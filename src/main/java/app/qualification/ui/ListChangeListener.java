package app.qualification.ui;

/**
 * 列表数据更改监听器
 */
public interface ListChangeListener {

    /**
     * 资质类型列表数据变更
     */
    void onTypeListChanged();

    /**
     * 上传图片列表变更
     */
    void onItemListChanged();

}
