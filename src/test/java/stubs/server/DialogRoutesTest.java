/*
 * Calls DialogRoutes as yaodian01, and its static helpers with other users, to check coupons,
 * order red packets and signature consent per user. Coupons are received through OrderRoutes on
 * the same server, so state written by one part is read by the other.
 */
package stubs.server;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

/** The rules the shared dialogs' replies rest on, straight against the routes. */
public class DialogRoutesTest extends PartRoutesTest<DialogRoutes> {
    @Override
    DialogRoutes part(StubServer server) {
        return new DialogRoutes(server);
    }

    /**
     * Reads the receive flag of the first two coupons of goods 4 for the given user. Receiving
     * coupons 3 and 5 sets both flags, so those are the two listed.
     */
    int[] received(JSONObject u) {
        JSONArray coupons = DialogRoutes.sendCoupons(server, u, server.goods(4));
        return new int[]{coupons.getJSONObject(0).getIntValue("receive"), coupons.getJSONObject(1).getIntValue("receive")};
    }

    @Test
    public void aGoodsCouponsShowWhatEachUserHoldsAndASoldOutOneIsRefused() {
        assertEquals("[0, 0]", java.util.Arrays.toString(received(user)));
        new OrderRoutes(server).route("/api/ReceiveCoupon", JSONObject.parseObject("{body:[3,5]}"), token);
        assertEquals("[1, 1]", java.util.Arrays.toString(received(user)));
        JSONObject other = server.userWhere("username", "yaodian02");
        // yaodian02 still sees both as not received, so the flag is kept per user. Its own attempt
        // at coupon 3 is then refused because the coupon is all taken.
        assertEquals("[0, 0]", java.util.Arrays.toString(received(other)));
        try {
            new OrderRoutes(server).route("/api/ReceiveCoupon", JSONObject.parseObject("{body:[3]}"), server.issueToken(other, "other"));
            org.junit.Assert.fail("a sold-out coupon was received");
        } catch (StubServer.Fail f) {
            assertEquals("器械满150减20已领完", f.getMessage());
        }
    }

    @Test
    public void anOrderGivesBackOnlyItsOwnUsersRedPackets() {
        JSONObject back = (JSONObject) call("/api/RedPacket/getRedPacketItem/YYG20261125002", "{}");
        assertEquals(12.5, back.getDoubleValue("totalRedPacketAmount"), 0.001);
        assertEquals(56, back.getJSONArray("returnRedPacketItemList").getJSONObject(0).getIntValue("goodsQuantity"));
        assertEquals(0, ((JSONObject) call("/api/RedPacket/getRedPacketItem/YYG20261201001", "{}")).getJSONArray("returnRedPacketItemList").size());
        // For user 10002, the same order that gives the caller 12.5 gives 0.
        assertEquals(0, DialogRoutes.orderRedPackets(server, 10002, "YYG20261125002").getDoubleValue("totalRedPacketAmount"), 0.001);
    }

    @Test
    public void theSignatureNoticeIsAgreedForTheCallerOnly() {
        JSONObject u8 = server.userWhere("username", "yaodian08");
        assertEquals(0, u8.getIntValue("agreeChangeESignature"));
        routes.route("/api/CACertification/agreeChangeESignature", new JSONObject(), server.issueToken(u8, "u8"));
        // u8 is the stored user object, so the route's change shows on it directly.
        assertEquals(1, u8.getIntValue("agreeChangeESignature"));
    }
}
