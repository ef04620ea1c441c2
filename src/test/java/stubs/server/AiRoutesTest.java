/*
 * Calls the AI assistant's routes directly on reset stub data as yaodian01, changing the stored
 * lists between calls to see each card appear, change and vanish. The helpers read a card's text
 * or add orders with fixed lines, so counts and savings can be traced from known totals. Changes
 * are made on objects already held in the server's lists, and the next call sees them without any
 * saving step.
 */
package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import java.time.LocalDate;

/** The rules the AI assistant's cards and replies rest on, straight against its routes. */
public class AiRoutesTest extends PartRoutesTest<AiRoutes> {
    @Override
    AiRoutes part(StubServer server) {
        return new AiRoutes(server);
    }

    String value(String path) {
        JSONArray list = (JSONArray) call(path, "{}");
        // A card route answers with a list. An empty list means no card is due and is read as "",
        // which is the value the vanishing checks compare with.
        return list.isEmpty() ? "" : list.getJSONObject(0).getString("value");
    }

    /**
     * Every order belongs to user 10001, has no freight and has two lines of 2 and 5 units, so
     * each counted order adds 7 to a period's quantity.
     */
    void order(String number, String status, String createTime, double total, double pay) {
        server.list("orders").add(JSONObject.parseObject("{userId:10001,orderNumber:'" + number + "',status:'" + status + "',createTime:'" + createTime
                + "',totalAmount:" + total + ",freight:0,payAmount:" + pay + ",lines:[{goodsId:1,quantity:2},{goodsId:3,quantity:5}]}"));
    }

    @Test
    public void eachCardFollowsTheUsersStateAndGoesWhenNothingIsDue() {
        assertTrue(value("/api/AiAssistant/licence").contains("尚未上传"));
        JSONObject application = JSONObject.parseObject("{userId:10001,status:1,certificates:[]}");
        server.list("qualificationApplications").add(application);
        assertTrue(value("/api/AiAssistant/licence").contains("审核中"));
        // The application is edited in place after being added, and the route reads that same
        // object. Status 3 with a reason shows the refusal text, and status 2 removes the card.
        application.put("status", 3);
        application.put("refuseReason", "营业执照模糊");
        assertTrue(value("/api/AiAssistant/licence").contains("营业执照模糊"));
        application.put("status", 2);
        assertEquals("", value("/api/AiAssistant/licence"));

        assertEquals("", value("/api/AiAssistant/paymentPassword"));
        server.list("payPasswords").clear();
        assertTrue(value("/api/AiAssistant/paymentPassword").contains("未设置支付密码"));

        // 2050.00 used plus 17950.00 left gives a 20000.00 limit. Once the bills are cleared, the
        // card is gone.
        assertTrue(value("/api/AiAssistant/userIou").contains("已使用2050.00元，剩余额度17950.00元"));
        server.list("iouBills").clear();
        assertEquals("", value("/api/AiAssistant/userIou"));

        // A red packet ten days from expiry raises no card, while one three days away does, so the
        // expiry window ends between those two.
        server.list("assetLogs").add(JSONObject.parseObject("{userId:10001,kind:'redPacket',numericalValue:8,expireDate:'" + LocalDate.now().plusDays(10) + "'}"));
        assertEquals("", value("/api/AiAssistant/expiringSoonRedPacket"));
        server.list("assetLogs").add(JSONObject.parseObject("{userId:10001,kind:'redPacket',numericalValue:5,expireDate:'" + LocalDate.now().plusDays(3) + "'}"));
        assertTrue(value("/api/AiAssistant/expiringSoonRedPacket").contains("5.00元红包"));

        JSONArray receipts = (JSONArray) call("/api/AiAssistant/noReceipt", "{}");
        assertEquals("YYG202612080009", receipts.getJSONObject(0).getString("orderNumber"));
        // Giving the order a receipt key, even as an empty array, takes it off the list, and no
        // other order of this user is left on it.
        server.list("orders").stream().map(o -> (JSONObject) o).filter(o -> o.getString("orderNumber").equals("YYG202612080009"))
                .forEach(o -> o.put("receipt", new JSONArray()));
        assertTrue(((JSONArray) call("/api/AiAssistant/noReceipt", "{}")).isEmpty());
    }

    @Test
    public void ordersAndSavingsCountThePaidOrdersOfTheirPeriodOnly() {
        server.list("orders").clear();
        order("A1", "shipped", LocalDate.now().minusDays(3) + " 10:00:00", 100, 90);
        order("A2", "done", LocalDate.now().minusDays(40) + " 10:00:00", 50, 50);
        // A1 is paid and three days old, A2 is forty days old, and A3 is recent but unpaid, so
        // only A1 falls in the week.
        order("A3", "unpaid", LocalDate.now().minusDays(1) + " 10:00:00", 30, 30);
        JSONArray week = ((JSONObject) call("/api/AiAssistant/getOrder/1/1/5", "{}")).getJSONArray("result");
        assertEquals(1, week.size());
        assertEquals("A1", week.getJSONObject(0).getString("orderNumber"));
        JSONObject quarter = (JSONObject) call("/api/AiAssistant/getOrder/3/1/1", "{}");
        assertEquals(2, quarter.getIntValue("total")); // two pages of one
        assertEquals("A1", quarter.getJSONArray("result").getJSONObject(0).getString("orderNumber")); // newest first

        server.list("orders").clear();
        order("B1", "toShip", "2026-07-31 23:00:00", 100, 88.5);
        order("B2", "cancelled", "2026-07-10 10:00:00", 70, 70);
        // In July only B1 counts: B2 is cancelled and B3 is ten minutes into August. B1 gives 1
        // order, 2 + 5 = 7 units and a discount of 100 - 88.5 = 11.50.
        order("B3", "done", "2026-08-01 00:10:00", 40, 40);
        JSONObject july = (JSONObject) call("/api/AiAssistant/monthlyDiscountStatistics", "{type:3,date:'2026-07'}");
        assertEquals(1, july.getIntValue("status"));
        assertEquals("2026年7月", july.getString("date"));
        assertEquals("2026-07-31", july.getString("endData"));
        assertEquals("1", july.getString("orderTotalCount"));
        assertEquals("7", july.getString("quantity"));
        assertEquals("11.50", july.getString("discountAmount"));
        // A month with no counted orders answers with status 0.
        assertEquals(0, ((JSONObject) call("/api/AiAssistant/monthlyDiscountStatistics", "{type:3,date:'2026-06'}")).getIntValue("status"));
    }
}
