package com.gardevan.yyg.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.gardevan.yyg.bean.common.OrderCommitBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** BaseDialog binds a dialog's views (initData) before initView reads them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OrderTwoDialogTest {

    @Test
    public void noGoodsLeftHidesCommit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OrderCommitBean bean = new OrderCommitBean();
        bean.setGoodsCountNumber(0);
        OrderTwoDialog dialog = new OrderTwoDialog(activity, bean);
        dialog.show();
        assertEquals(View.GONE, dialog.tvCommit.getVisibility());
    }
}
