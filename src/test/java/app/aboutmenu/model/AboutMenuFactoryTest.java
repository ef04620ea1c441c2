package app.aboutmenu.model;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.gardevan.yyg.bean.common.AboutBean;

/** The mine tab's menu: the period summary and the waybill list show only for the accounts that have them. */
public class AboutMenuFactoryTest {

    private static List<Integer> ids(List<AboutMenuItem> items) {
        List<Integer> ids = new ArrayList<>();
        for (AboutMenuItem item : items) {
            ids.add(item.id);
        }
        return ids;
    }

    @Test
    public void conditionalItemsFollowTheAccount() {
        // Before the mine data loads, and for an account with neither, both stay out.
        List<Integer> plain = Arrays.asList(2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15);
        assertEquals(plain, ids(AboutMenuFactory.buildMenus(null)));
        AboutBean about = new AboutBean();
        about.setMyAssets(new AboutBean.MyAssetsBean());
        assertEquals(plain, ids(AboutMenuFactory.buildMenus(about)));

        // A period account (asset type not 0) heads the menu with the summary; a white-listed one
        // gets the waybill list after the invoices.
        about.getMyAssets().type = 1;
        about.setDeliveryListWhiteList(1);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15),
                ids(AboutMenuFactory.buildMenus(about)));
    }
}
