package app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gardevan.yyg.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import stubs.server.StubServer;

/** The cart, checkout and payment jobs from the cart tab, against the server replacement's data file. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
public class CartJobsTest {
    Host host = new Host(System.out, null);
    JSONObject data;

    @Before
    public void logInAndOpenTheCart() throws Exception {
        host.launch();
        host.run("tap text:同意");
        host.run("wait 3000");
        host.run("type id:et_account yaodian01");
        host.run("type id:et_psd 123456");
        host.run("tap id:checkbox");
        host.run("tap id:tv_btn_login");
        host.run("wait 2000");
        Field state = StubServer.class.getDeclaredField("data");
        state.setAccessible(true);
        data = (JSONObject) state.get(StubServer.start());
        host.run("tap id:tab_four");
    }

    JSONObject user() {
        return data.getJSONArray("users").getJSONObject(0);
    }

    JSONArray cart() {
        return user().getJSONArray("cart");
    }

    void assertShows(String text) throws Exception {
        assertTrue(text + " not in " + host.texts(), host.texts().stream().anyMatch(s -> s.contains(text)));
    }

    void assertTop(String activity) {
        assertEquals(activity, host.top().getClass().getSimpleName());
    }

    @Test
    public void minusLowersTheLineOnTheServerDownToTheMinimum() throws Exception {
        host.run("tap id:iv_btn_cut"); // 感冒灵颗粒, 2 in the cart
        assertEquals(1, cart().getJSONObject(0).getIntValue("quantity"));
        assertShows("18.00"); // 12.50 + 5.50
        host.run("tap id:iv_btn_cut");
        assertEquals("购买量不得低于最低购买量", host.toasts.get(host.toasts.size() - 1));
        assertEquals(1, cart().getJSONObject(0).getIntValue("quantity"));
    }

    @Test
    public void checkoutSubmitsAnUnpaidOrderThatThePayPasswordPays() throws Exception {
        host.run("tap text:结算");
        assertTop("OrderSureActivity");
        assertShows("¥38.50"); // 30.50 of goods and 8.00 freight below 100
        host.run("type id:et_remark 下午送货");
        host.run("tap id:tv_sure_submit");
        assertTop("OrderPlaceActivity");
        JSONArray orders = data.getJSONArray("orders");
        JSONObject order = orders.getJSONObject(orders.size() - 1);
        assertEquals("unpaid", order.getString("status"));
        assertEquals("下午送货", order.getString("remark"));
        assertEquals(38.5, order.getDoubleValue("payAmount"), 0.001);
        assertEquals(2, order.getJSONArray("lines").size());
        assertEquals(1, cart().size()); // the unselected sold-out line stays
        assertShows(order.getString("orderNumber"));

        double balance = user().getJSONObject("assets").getDoubleValue("balance");
        host.run("tap id:tv_pay_1");
        host.run("tap id:ivChooseStatus"); // 白条支付, from the balance
        host.run("tap id:tvBtnSure");
        assertTop("PayActivity");
        host.run("type id:inPsd 654321");
        assertShows("支付密码不正确");
        assertEquals("unpaid", order.getString("status"));
        host.run("type id:inPsd 123456");
        assertTop("PayFinishActivity");
        assertEquals("toShip", order.getString("status"));
        assertEquals(balance - 38.5, user().getJSONObject("assets").getDoubleValue("balance"), 0.001);
    }
}
