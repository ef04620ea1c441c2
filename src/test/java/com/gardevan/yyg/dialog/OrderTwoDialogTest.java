/*
 * A bare Activity hosts OrderTwoDialog for a bean with a goods count of 0. The commit button is
 * checked right after show; the rest is checked once the main looper has run layout.
 */
package com.gardevan.yyg.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.gardevan.yyg.bean.common.OrderCommitBean;
import com.hz.purchase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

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
        // This check runs before any looper idling, so the view must already be hidden when show
        // returns.
        assertEquals(View.GONE, dialog.tvCommit.getVisibility());
        // Idling runs the pending layout pass, and the width and position checks below need it.
        ShadowLooper.idleMainLooper();
        View card = (View) dialog.tvAttention.getParent(); // the window is transparent: the layout gives the panel
        assertTrue(card.getBackground() != null && card.getWidth() > 0 && dialog.tvAttention.getText().length() > 0);
        TextView goCart = dialog.findViewById(R.id.tv_go_cart);
        assertEquals("去购物车", goCart.getText().toString());
        // Go-cart must have a width, and cancel must start at or right of go-cart's right edge, so
        // the two sit side by side without overlapping.
        assertTrue(goCart.getWidth() > 0 && dialog.findViewById(R.id.tv_cancel).getLeft() >= goCart.getRight());
    }
}
