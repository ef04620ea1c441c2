/*
 * Advertisement entry that extends Goods and adds layout and navigation fields such as background
 * color, page type, params, target type, url and menu id. Its display flag starts as true. The
 * name and image accessors override Goods. getImg falls back to the Goods version when this item's
 * own img is empty.
 */
package com.gardevan.yyg.bean.base;

import android.text.TextUtils;

import com.gardevan.yyg.bean.goods.Goods;

import java.io.Serializable;

public class AdvItem extends Goods implements Serializable {

    public String backgroundColor;
    public String pageType;
    public String params;
    public int targetType;
    public String url;
    public String menuId;
    /**
     * Stays true until setDisplay clears it.
     */
    public boolean display = true;

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }


    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns this item's img when it is non-empty. A null or empty img defers to Goods.getImg, so
     * an ad without its own picture yields whatever the inherited accessor returns.
     */
    @Override
    public String getImg() {
        if (TextUtils.isEmpty(img)) return super.getImg();
        return img;
    }

    @Override
    public void setImg(String img) {
        this.img = img;
    }
}
