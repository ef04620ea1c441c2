/*
 * Renders a bottom-navigation tab whose label, icon and label color come from configured tab
 * items, with built-in defaults. setTabId picks the slot, and setTabSelected looks up the matching
 * item through ActiveTimeManager. It then sets the text, icon and color for the selected or
 * unselected state. Each empty name, picture URL or color string in the item falls back to a fixed
 * label, a bundled drawable or a fixed color.
 */
package com.gardevan.yyg.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardevan.yyg.bean.common.ActiveTime;
import com.hz.purchase.R;

import app.api.request.ImageLoadUtils;
import app.activetime.ActiveTimeManager;

public class MainTabView extends RelativeLayout {

    public ImageView icon;
    public TextView label;

    /**
     * This is both the index into the configured icons list and the selector for the defaults, and
     * ids 0 to 3 are handled. It stays 0 until setTabId runs.
     */
    public int tabId;

    public MainTabView(Context context) {
        super(context);
        initView(context);
    }

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MainTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        inflate(context, R.layout.view_main_tab, this);
        icon = findViewById(R.id.ivMainTab);
        label = findViewById(R.id.tvMainTab);
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    private ActiveTime.TabItem getTabItem() {
        ActiveTime activeTime = ActiveTimeManager.getInstance().getActiveTime();
        // The size check keeps get() within range. A missing config or an out-of-range id returns
        // a newly constructed TabItem instead of null, so callers never need a null check.
        if (activeTime != null && activeTime.icons != null && tabId >= 0 && (tabId <activeTime.icons.size())) {
            return activeTime.icons.get(tabId);
        } else {
            return new ActiveTime.TabItem();
        }
    }

    public final void setLabelText(ActiveTime.TabItem tabItem, String un_name) {
        // TextUtils.isEmpty treats null and "" the same way, so either one leads to the fallback
        // name.
        if (TextUtils.isEmpty(tabItem.name)) {
            label.setText(un_name);
        } else {
            label.setText(tabItem.name);
        }
    }

    public final void setIcon(String imageUrl, int defaultRes) {
        if (TextUtils.isEmpty(imageUrl)) {
            // An empty URL uses the bundled drawable directly, and otherwise the same drawable is
            // passed to the loader together with the URL.
            this.icon.setImageResource(defaultRes);
        } else {
            ImageLoadUtils.loadImageWithPlaceholder(this.icon, imageUrl,-1,defaultRes);
        }
    }

    public final void setLabelColor(String colorStr,  int defaultColor) {
        if (TextUtils.isEmpty(colorStr)) {
            label.setTextColor(defaultColor);
        } else {
            try {
                // Color.parseColor throws IllegalArgumentException on an unrecognized string. The
                // catch then applies the default, so a bad config value still produces a color.
                int color = Color.parseColor(colorStr);
                label.setTextColor(color);
            } catch (Exception e) {
                label.setTextColor(defaultColor);
            }
        }
    }

    public void setTabSelected(boolean selected) {
        ActiveTime.TabItem tabItem = getTabItem();
        // Ids outside 0 to 3 leave the label and icon unchanged, and only the color below is still
        // applied.
        if (tabId == 0) {
            setLabelText(tabItem, "首页");
            if (selected) {
                setIcon(tabItem.focusPicture, R.drawable.icon_main_home_c);
            } else {
                setIcon(tabItem.unFocusPicture, R.drawable.icon_main_home);
            }
        } else if (tabId == 1) {
            setLabelText(tabItem, "分类");
            if (selected) {
                setIcon(tabItem.focusPicture, R.drawable.icon_main_cate_c);
            } else {
                setIcon(tabItem.unFocusPicture, R.drawable.icon_main_cate);
            }
        } else if (tabId == 2) {
            setLabelText(tabItem, "购物车");
            if (selected) {
                setIcon(tabItem.focusPicture, R.drawable.icon_main_cart_c);
            } else {
                setIcon(tabItem.unFocusPicture, R.drawable.icon_main_cart);
            }
        } else if (tabId == 3) {
            setLabelText(tabItem, "个人中心");
            if (selected) {
                setIcon(tabItem.focusPicture, R.drawable.icon_main_about_c);
            } else {
                setIcon(tabItem.unFocusPicture, R.drawable.icon_main_about);
            }
        }
        // 设置文字颜色
        if (selected) {
            // The color is set after the per-tab branch for every tabId, with one fixed default
            // for each state.
            setLabelColor(tabItem.focusColor, Color.parseColor("#3dbb2b"));
        } else {
            setLabelColor(tabItem.unFocusColor, Color.parseColor("#666666"));
        }
    }
}
