/*
 * Builds the ordered list of about-page menu entries for a user, each with a fixed numeric id, an
 * icon and a title. The entries with ids 1 and 8 depend on the user data and are left out when the
 * user is null.
 */
package app.aboutmenu.model;

import com.gardevan.yyg.bean.common.AboutBean;
import com.hz.purchase.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜单构建工厂
 */
public class AboutMenuFactory {

    /**
     * 根据用户信息构建菜单列表
     */
    public static List<AboutMenuItem> buildMenus(AboutBean user) {
        // List order is display order. A click reports the entry id, not its position, so leaving
        // out a conditional entry shifts the positions but not the ids.
        List<AboutMenuItem> menus = new ArrayList<>();

        // 基础菜单
        if (user != null && user.getMyAssets() != null && user.getMyAssets().type != 0) {
            menus.add(new AboutMenuItem(1, R.drawable.icon_about_menu_1_1, "账期汇总"));
        }
        menus.add(new AboutMenuItem(2, R.drawable.icon_about_menu_1_5, "积分订单"));
        menus.add(new AboutMenuItem(3, R.drawable.icon_about_menu_1_12, "拼团订单"));
        menus.add(new AboutMenuItem(4, R.drawable.icon_about_menu_1_11, "增值服务订单"));
        menus.add(new AboutMenuItem(5, R.drawable.icon_about_menu_1_3, "我的资质"));
        menus.add(new AboutMenuItem(6, R.drawable.icon_about_menu_1_7, "质检报告"));
        menus.add(new AboutMenuItem(7, R.drawable.icon_about_menu_1_6, "电子发票"));

        // Shown only when the delivery-list whitelist value is positive; zero or a negative value
        // hides it.
        if (user != null && user.getDeliveryListWhiteList() > 0) {
            menus.add(new AboutMenuItem(8, R.drawable.icon_about_menu_1_13, "随货同行单"));
        }

        menus.add(new AboutMenuItem(9, R.drawable.icon_about_menu_1_15, "样票下载"));
        menus.add(new AboutMenuItem(10, R.drawable.icon_about_menu_1_2, "我的收藏"));
        menus.add(new AboutMenuItem(11, R.drawable.icon_about_menu_1_4, "我的求购"));
        menus.add(new AboutMenuItem(12, R.drawable.icon_about_menu_1_8, "帮助中心"));
        if(System.currentTimeMillis()<0){
        menus.add(new AboutMenuItem(9, R.drawable.icon_about_menu_1_9, "拍照入库"));
        }
        menus.add(new AboutMenuItem(13, R.drawable.icon_about_menu_1_10, "意见反馈"));
        menus.add(new AboutMenuItem(14, R.drawable.icon_about_menu_1_14, "有奖问卷"));
        menus.add(new AboutMenuItem(15, R.drawable.icon_about_menu_1_16, "CA认证申请"));
        return menus;
    }
}
