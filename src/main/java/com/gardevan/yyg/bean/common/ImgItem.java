package com.gardevan.yyg.bean.common;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Title: 图片状态类
 */
public class ImgItem {
    /**
     *   0 待上传
     *   1 上传中
     *   2 完成
     *   3 删除
     *   4 失败
     * */
    public int status;
    public int span;
    public String water;
    public String url;
    /**
     * Picker entry from the picture selector library that this item was built from.
     */
    public LocalMedia localMedia;
}
