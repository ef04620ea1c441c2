/*
 * Calls the stub server's waybill routes directly with a path and a JSON body to pin what the
 * waybill jobs depend on: receiving quantities, signing and rejecting, problem reports, searches
 * and the goods check export. part hands the routes to the shared base behind call and refused,
 * and goodsRow re-reads a goods line after each change so the asserts see the updated state.
 * Shipment numbers, line ids and names in the calls refer to fixed seed data.
 */
package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.zip.ZipInputStream;

/** The rules the waybill jobs rest on, straight against the server replacement's waybill routes. */
public class WaybillRoutesTest extends PartRoutesTest<WaybillRoutes> {
    @Override
    WaybillRoutes part(StubServer server) {
        return new WaybillRoutes(server);
    }

    /**
     * Lists a shipment's goods through searchCartonGoods with status 0 and keeps the row whose id
     * equals line; get() throws when nothing matches, failing the test.
     */
    JSONObject goodsRow(String shipment, int line) {
        JSONArray rows = ((JSONObject) call("/api/DeliveryList/searchCartonGoods", "{status:0,groupNumber:'" + shipment + "'}")).getJSONArray("result");
        return rows.stream().map(r -> (JSONObject) r).filter(r -> r.getIntValue("id") == line).findFirst().get();
    }

    @Test
    public void receivedQuantitiesStayWithinTheShippedOnesAndFinishALine() {
        refused("200947", "/api/DeliveryList/checkQuantity", "{checkGoodsId:'201',checkQuantity:21,consignee:'张敏'}");
        refused("200943", "/api/DeliveryList/checkQuantity", "{checkGoodsId:'201',checkQuantity:5,consignee:' '}");
        call("/api/DeliveryList/checkQuantity", "{checkGoodsId:'201',checkQuantity:20,consignee:'张敏'}");
        JSONObject row = goodsRow("CK2026120102", 201);
        assertEquals(30, row.getIntValue("checkQuantity"));
        assertEquals(0, row.getIntValue("uncheckedQuantity"));
        assertEquals("已完成", row.getString("status"));
        assertEquals(1, row.getIntValue("finish"));
        assertEquals("台", goodsRow("CK2026112001", 401).getString("unit")); // 电子血压计's unit in the data file
        refused("200946", "/api/DeliveryList/checkQuantity", "{checkGoodsId:'401',checkQuantity:1,consignee:'张敏'}");
    }

    @Test
    public void onlyShipmentsToSignAreSignedOrRejectedAndTheTrackFollows() {
        // errorType 1 is refused and 3 accepted; the trajectory check below expects 3 to read as
        // 外箱破损, damaged outer carton.
        refused("200944", "/api/DeliveryList/denied", "{deniedPerson:'李强',errorType:1,shipmentNumberList:['CK2026120101']}");
        call("/api/DeliveryList/denied", "{deniedPerson:'李强',errorType:3,shipmentNumberList:['CK2026120101']}");
        // A list holding the shipment just rejected is refused; CK2026120102 alone then signs.
        refused("200942", "/api/DeliveryList/sign", "{consignee:'张敏',shipmentNumberList:['CK2026120101','CK2026120102']}");
        call("/api/DeliveryList/sign", "{consignee:'张敏',shipmentNumberList:['CK2026120102']}");
        // Both shipments belong to this order, giving two tracks whose first entries carry the
        // rejection and the signing.
        JSONArray tracks = (JSONArray) call("/api/LogisticsDetails/queryTrajectory", "{orderNumber:'YYG20261201001'}");
        assertEquals(2, tracks.size());
        String first = tracks.getJSONObject(0).getJSONArray("list").getJSONObject(0).getString("operationDetails");
        String second = tracks.getJSONObject(1).getJSONArray("list").getJSONObject(0).getString("operationDetails");
        // The two tracks may come in either order, so their texts are joined before both phrases
        // are looked for.
        assertTrue(first + " / " + second, (first + second).contains("已拒收，拒收人：李强，原因：外箱破损") && (first + second).contains("已签收，签收人：张敏"));
        refused("200948", "/api/DeliveryList/find", "{groupNumber:'YD880001'}");
    }

    @Test
    public void aProblemReportCountsUntilItIsVoidedOnce() {
        call("/api/DeliveryList/problemFeedback", "{checkGoodsId:'101',differenceQuantity:3,feedbackPerson:'张敏',list:[{content:'批号不符'}],content:'B2611X'}");
        JSONObject report = goodsRow("CK2026120101", 101).getJSONObject("problemFeedback");
        assertEquals(4, report.getJSONArray("list").getJSONObject(0).getIntValue("type"));
        assertEquals(3, goodsRow("CK2026120101", 101).getIntValue("differenceQuantity"));
        // Voiding by the report's id takes the difference back to 0; a second void of the same id
        // is refused below.
        call("/api/DeliveryList/problemFeedback/cancel", "{problemFeedbackId:'" + report.getString("id") + "',cancellationReason:'核对无误',nullifier:'张敏'}");
        assertEquals(0, goodsRow("CK2026120101", 101).getIntValue("differenceQuantity"));
        refused("200950", "/api/DeliveryList/problemFeedback/cancel", "{problemFeedbackId:'" + report.getString("id") + "',cancellationReason:'再次',nullifier:'张敏'}");
    }

    @Test
    public void searchesMatchTheKeyAndTheDateRange() {
        String today = LocalDate.now().toString();
        assertEquals(0, ((JSONObject) call("/api/DeliveryList/list", "{startDate:'" + today + "',endDate:'" + today + "'}")).getIntValue("count"));
        // 健胃 is only part of a goods name (健胃消食片), so the name key matches on a fragment.
        assertEquals(2, ((JSONObject) call("/api/DeliveryList/list", "{name:'健胃'}")).getIntValue("count"));
        assertEquals(3, ((JSONObject) call("/api/DeliveryList/signRecord", "{name:'张敏'}")).getIntValue("count"));
        assertEquals(0, ((JSONObject) call("/api/DeliveryList/deniedRecord", "{name:'张敏'}")).getIntValue("count"));
        // A known barcode answers with the plain string 1 rather than a JSON object; an unknown
        // one is refused.
        assertEquals("1", call("/goods/goods/barCode/81000000000000000101", "{}"));
        refused("200954", "/goods/goods/barCode/6900000000000", "{}");
        assertEquals(3, ((JSONObject) call("/api/DeliveryList/searchCarton", "{groupNumber:'8800010100033'}")).getIntValue("cartonQuantity"));
        assertEquals(0, ((JSONObject) call("/api/DeliveryList/searchCarton", "{groupNumber:'1234567890128'}")).getIntValue("cartonQuantity"));
    }

    /** The cells of an xlsx file's sheet, as its XML holds them. */
    static String sheet(Object xlsx) throws Exception {
        // An xlsx is a zip: entries are skipped until one ending in sheet1.xml; without one,
        // getNextEntry gives null and the loop throws.
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(((StubServer.Raw) xlsx).bytes))) {
            while (!zip.getNextEntry().getName().endsWith("sheet1.xml")) {
                zip.closeEntry();
            }
            return new String(zip.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theGoodsCheckListHoldsTheGoodsOfTheCheckScreensStatus() throws Exception {
        String partly = sheet(call("/api/ExportDeliveryList/goodsExcel", "{status:2,abnormal:0}"));
        assertTrue(partly, partly.contains("健胃消食片") && partly.contains("维生素C咀嚼片") && !partly.contains("医用外科口罩"));
        String reported = sheet(call("/api/ExportDeliveryList/goodsExcel", "{status:2,abnormal:1}"));
        assertTrue(reported, reported.contains("维生素C咀嚼片") && !reported.contains("健胃消食片"));
    }
}
