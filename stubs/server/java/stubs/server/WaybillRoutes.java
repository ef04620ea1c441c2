package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The server replacement's routes of one part: waybills, goods checks, scanning and logistics.
 * A waybill (data.json "waybills") is one shipment (出库单) of an order, carried under a transport
 * number (groupNumber, 纸箱运单号) in boxes with their own codes; its goods lines carry batches, bar
 * codes, trace codes, the received quantities checked so far ("checks") and problem reports
 * ("feedbacks"). Dates are kept as days before today ("shippedDaysAgo"), so the seeded waybills
 * stay inside the app's default one-month range; what requests do is stamped with the clock.
 */
class WaybillRoutes implements StubServer.Part {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final StubServer s;

    WaybillRoutes(StubServer s) {
        this.s = s;
    }

    @Override
    public Object route(String path, JSONObject p, String token) {
        switch (path) {
            case "/api/DeliveryList/whiteList":
                return whiteList(s, s.user(token));
            case "/api/DeliveryList/list":
                return StubServer.page(items(s.user(token), p, null), p);
            case "/api/DeliveryList/signRecord":
                return StubServer.page(items(s.user(token), p, "signed"), p);
            case "/api/DeliveryList/deniedRecord":
                return StubServer.page(items(s.user(token), p, "rejected"), p);
            case "/api/DeliveryList/find":
                return toSign(s.user(token), p);
            case "/api/DeliveryList/sign":
                return sign(s.user(token), p);
            case "/api/DeliveryList/denied":
                return deny(s.user(token), p);
            case "/api/DeliveryList/rejection/errorType":
                return reasons("waybillRejectReasons");
            case "/api/DeliveryList/errorType":
                return reasons("waybillProblemTypes");
            case "/api/DeliveryList/searchCartonGoods":
            case "/api/DeliveryList/receivingRecord":
            case "/api/DeliveryList/problemFeedbackRecord":
                return StubServer.page(goodsRows(s.user(token), p, path.substring(path.lastIndexOf('/') + 1)), p);
            case "/api/DeliveryList/checkQuantity":
                return check(s.user(token), p);
            case "/api/DeliveryList/checkGoods":
                return writeOff(s.user(token), p);
            case "/api/DeliveryList/problemFeedback":
                return feedback(s.user(token), p);
            case "/api/DeliveryList/problemFeedback/cancel":
                return cancelFeedback(s.user(token), p);
            case "/api/DownloadDeliveryList/download":
                return pdfs(s.user(token), p.getString("shipmentNumber"));
            case "/api/DownloadDeliveryList/pdf":
                return Documents.pdf(sheet(waybill(s.user(token), p.getString("shipmentNumber"))));
            case "/api/ExportDeliveryList/createExcel":
                return Documents.xlsx(export(s.user(token), p.getString("shipmentNumber")));
            case "/api/ExportDeliveryList/goodsExcel":
                return Documents.xlsx(checkList(s.user(token), p));
            case "/api/ElectronicInvoice/findByShipmentNumber":
            case "/api/ElectronicInvoice/findByOrderNumber":
                return invoices(s.user(token), p.getJSONArray(path.endsWith("ShipmentNumber") ? "outStockBillNos" : "orderNumbers"), p.getString("fileType"));
            case "/api/ElectronicInvoice/pdf":
                return Documents.pdf(invoice(waybill(s.user(token), p.getString("shipmentNumber"))));
            case "/api/ElectronicInvoice/xml": {
                StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Invoice>");
                for (String line : invoice(waybill(s.user(token), p.getString("shipmentNumber")))) {
                    xml.append("<Line>").append(line.replace("&", "&amp;").replace("<", "&lt;")).append("</Line>");
                }
                return new StubServer.Raw("application/xml", xml.append("</Invoice>").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), java.util.Map.of());
            }
            case "/api/LogisticsDetails/queryTrajectory":
                return trajectory(s.user(token), p.getString("orderNumber"));
            case "/api/DeliveryList/searchCarton":
                return carton(s.user(token), p.getString("groupNumber"));
            default:
                if (path.startsWith("/api/DeliveryList/checkGoodsInfo/")) {
                    JSONObject[] wl = line(s.user(token), path.substring(path.lastIndexOf('/') + 1));
                    return goodsRow(wl[0], wl[1]);
                }
                if (path.startsWith("/goods/goods/barCode/")) {
                    return goodsByCode(s.user(token), path.substring(path.lastIndexOf('/') + 1));
                }
                return StubServer.NOT_MINE;
        }
    }

    /** 1 when the user has waybills (the mine menu then shows 随货同行单), else 0. */
    static int whiteList(StubServer s, JSONObject u) {
        return new WaybillRoutes(s).mine(u).isEmpty() ? 0 : 1;
    }

    /** The user's waybills, newest shipment first, their dates made from the days before today. */
    List<JSONObject> mine(JSONObject u) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray all = s.data.getJSONArray("waybills");
        for (int i = 0; all != null && i < all.size(); i++) {
            JSONObject w = all.getJSONObject(i);
            if (w.getIntValue("userId") == u.getIntValue("id")) {
                if (!w.containsKey("deliveryDate")) {
                    LocalDate shipped = LocalDate.now().minusDays(w.getIntValue("shippedDaysAgo"));
                    w.put("deliveryDate", shipped + " 09:30:00");
                    if (w.containsKey("doneDaysAfter")) {
                        w.put("doneTime", shipped.plusDays(w.getIntValue("doneDaysAfter")) + " 15:20:00");
                    }
                }
                list.add(w);
            }
        }
        list.sort((a, b) -> b.getString("deliveryDate").compareTo(a.getString("deliveryDate")));
        return list;
    }

    JSONObject waybill(JSONObject u, String shipmentNumber) {
        for (JSONObject w : mine(u)) {
            if (w.getString("shipmentNumber").equals(shipmentNumber)) {
                return w;
            }
        }
        throw new StubServer.Fail("200940", "出库单不存在：" + shipmentNumber);
    }

    static int signStatus(JSONObject w) {
        switch (w.getString("status")) {
            case "signed":
                return 1;
            case "rejected":
                return -1;
            default:
                return 0;
        }
    }

    /** A date of the app's filters (yyyy-MM-dd, or unpadded from its wheel picker), or null. */
    static LocalDate date(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String[] ymd = text.trim().split(" ")[0].split("-");
        return LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
    }

    static boolean inRange(String time, JSONObject p) {
        LocalDate day = date(time), from = date(p.getString("startDate")), to = date(p.getString("endDate"));
        return (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
    }

    static boolean has(String value, String part) {
        return part == null || part.trim().isEmpty() || (value != null && value.contains(part.trim()));
    }

    /** The waybill list's rows in a state (null: all) that match the search key's fields. */
    JSONArray items(JSONObject u, JSONObject key, String status) {
        JSONArray rows = new JSONArray();
        for (JSONObject w : mine(u)) {
            if (status != null && !status.equals(w.getString("status"))) {
                continue;
            }
            String person = "signed".equals(status) ? w.getString("signer") : "rejected".equals(status) ? w.getString("deniedPerson") : null;
            boolean goodsMatch = status != null;
            JSONArray goods = new JSONArray();
            double amount = 0;
            for (JSONObject line : w.getJSONArray("goods").toJavaList(JSONObject.class)) {
                JSONObject g = s.goods(line.getIntValue("goodsId"));
                goodsMatch |= has(g.getString("name"), key.getString("name")) && has(g.getString("manufacturerName"), key.getString("manufacturer"))
                        && has(line.getString("approvalNumber"), key.getString("approvalNumber"));
                JSONObject info = new JSONObject();
                info.put("name", g.getString("name"));
                info.put("manufacturer", g.getString("manufacturerName"));
                info.put("specification", g.getString("specification"));
                info.put("sellingPrice", String.format("%.2f", g.getDoubleValue("price")));
                info.put("quantity", line.getIntValue("quantity"));
                info.put("picture", "");
                goods.add(info);
                amount += g.getDoubleValue("price") * line.getIntValue("quantity");
            }
            if (!goodsMatch || (status != null && !has(person, key.getString("name")))
                    || !has(w.getString("orderNumber"), key.getString("orderNumber")) || !has(w.getString("shipmentNumber"), key.getString("shipmentNumber"))
                    || !has(w.getString("invoiceNumber"), key.getString("invoiceNumber")) || !has(w.getString("groupNumber"), key.getString("groupNumber"))
                    || !inRange(w.getString("deliveryDate"), key)) {
                continue;
            }
            JSONObject item = new JSONObject();
            for (String k : new String[]{"shipmentNumber", "groupNumber", "orderNumber", "invoiceNumber", "deliveryDate", "warehouse", "deniedPerson"}) {
                item.put(k, w.get(k));
            }
            item.put("id", w.getString("id"));
            item.put("orderId", w.getString("orderId"));
            item.put("signStatus", signStatus(w));
            item.put("goodsNumber", goods.size());
            item.put("goodsInfoList", goods);
            item.put("paidAmount", String.format("%.2f", amount));
            item.put("consignee", w.getString("signer"));
            item.put("content", w.getString("deniedReason"));
            item.put("description", w.getString("description"));
            item.put("createTime", status == null ? w.getString("deliveryDate") : w.getString("doneTime"));
            item.put("pictures", w.getJSONArray("pictures") == null ? new JSONArray() : w.getJSONArray("pictures"));
            rows.add(item);
        }
        return rows;
    }

    /** The shipments of a transport number still to sign, for the whole-order sign or reject. */
    JSONObject toSign(JSONObject u, JSONObject p) {
        JSONArray rows = new JSONArray();
        for (JSONObject w : mine(u)) {
            if (w.getString("groupNumber").equals(p.getString("groupNumber")) && signStatus(w) == 0) {
                JSONObject r = new JSONObject();
                for (String k : new String[]{"groupNumber", "deliveryDate", "invoiceNumber", "shipmentNumber"}) {
                    r.put(k, w.get(k));
                }
                r.put("customer", u.getString("mercharName"));
                rows.add(r);
            }
        }
        if (rows.isEmpty()) {
            throw new StubServer.Fail("200948", "该运单没有待签收的出库单");
        }
        return StubServer.page(rows, p);
    }

    /** The shipments named, each the user's and still to sign. */
    List<JSONObject> pending(JSONObject u, JSONObject p) {
        JSONArray numbers = p.getJSONArray("shipmentNumberList");
        if (numbers == null || numbers.isEmpty()) {
            throw new StubServer.Fail("200941", "请选择出库单");
        }
        List<JSONObject> list = new ArrayList<>();
        for (Object n : numbers) {
            JSONObject w = waybill(u, String.valueOf(n));
            if (signStatus(w) != 0) {
                throw new StubServer.Fail("200942", "出库单" + n + (signStatus(w) == 1 ? "已签收" : "已拒收"));
            }
            list.add(w);
        }
        return list;
    }

    static String required(JSONObject p, String field, String message) {
        String v = p.getString(field);
        if (v == null || v.trim().isEmpty()) {
            throw new StubServer.Fail("200943", message);
        }
        return v.trim();
    }

    Object sign(JSONObject u, JSONObject p) {
        String signer = required(p, "consignee", "请输入收货人姓名");
        for (JSONObject w : pending(u, p)) {
            w.put("status", "signed");
            w.put("signer", signer);
            w.put("doneTime", LocalDateTime.now().format(TIME));
            w.put("pictures", p.getJSONArray("pictures") == null ? new JSONArray() : p.getJSONArray("pictures"));
        }
        return "签收成功";
    }

    Object deny(JSONObject u, JSONObject p) {
        String person = required(p, "deniedPerson", "请输入收货人姓名");
        JSONArray reasons = s.data.getJSONArray("waybillRejectReasons");
        int reason = p.getIntValue("errorType") - 2; // the app sends a reason's position plus 2
        if (reason < 0 || reason >= reasons.size()) {
            throw new StubServer.Fail("200944", "请选择问题类型");
        }
        for (JSONObject w : pending(u, p)) {
            w.put("status", "rejected");
            w.put("deniedPerson", person);
            w.put("deniedReason", reasons.getString(reason));
            w.put("description", p.getString("description"));
            w.put("doneTime", LocalDateTime.now().format(TIME));
            w.put("pictures", p.getJSONArray("pictures") == null ? new JSONArray() : p.getJSONArray("pictures"));
        }
        return "提交成功";
    }

    JSONArray reasons(String key) {
        JSONArray items = new JSONArray();
        for (Object r : s.data.getJSONArray(key)) {
            JSONObject item = new JSONObject();
            item.put("content", r);
            item.put("check", false);
            items.add(item);
        }
        return items;
    }

    static int checked(JSONObject line) {
        int n = 0;
        for (Object c : line.getJSONArray("checks")) {
            n += ((JSONObject) c).getIntValue("quantity");
        }
        return n;
    }

    static int problems(JSONObject line) {
        int n = 0;
        for (Object f : line.getJSONArray("feedbacks")) {
            if (((JSONObject) f).getIntValue("solve") != -1) {
                n += ((JSONObject) f).getIntValue("differenceQuantity");
            }
        }
        return n;
    }

    /** A goods line as the check screens read it (WaybillGoods). */
    JSONObject goodsRow(JSONObject w, JSONObject line) {
        JSONObject g = s.goods(line.getIntValue("goodsId"));
        JSONObject row = new JSONObject();
        for (String k : new String[]{"batchNumber", "productionDate", "expirationDate", "approvalNumber", "barCode", "largePackage", "quantity", "goodsId"}) {
            row.put(k, line.get(k));
        }
        for (String k : new String[]{"groupNumber", "shipmentNumber", "deliveryDate", "deliveryAddress", "signer"}) {
            row.put(k, w.get(k));
        }
        row.put("id", line.getString("id"));
        row.put("name", g.getString("name"));
        row.put("manufacturer", g.getString("manufacturerName"));
        row.put("marketingAuthorizationHolder", g.getString("manufacturerName"));
        row.put("specification", g.getString("specification"));
        row.put("sellingPrice", g.getDoubleValue("price"));
        row.put("serialNumber", String.valueOf(g.getIntValue("id")));
        row.put("unit", g.getString("unit"));
        // a goods of a category under 医疗器械 is a device (type 2): its line's number is its registration
        boolean device = "医疗器械".equals(StubServer.category(s.data.getJSONArray("categories"), Integer.parseInt(g.getString("categoryId").substring(0, 1))).getString("name"));
        row.put("type", device ? 2 : 0);
        row.put("drugRegistration", device ? line.getString("approvalNumber") : null);
        row.put("compositePrice", "0");
        row.put("dosageForm", g.getString("dosageForm"));
        row.put("quality", "合格");
        row.put("traceCode", 1);
        row.put("amount", String.format("%.2f", g.getDoubleValue("price") * line.getIntValue("quantity")));
        row.put("piece", line.getIntValue("quantity") / Math.max(1, line.getIntValue("largePackage")));
        row.put("retail", line.getIntValue("quantity") % Math.max(1, line.getIntValue("largePackage")));
        row.put("picture", "");
        row.put("traceCodeStr", String.join(",", line.getJSONArray("traceCodes").toJavaList(String.class)));
        int checked = checked(line);
        row.put("checkQuantity", checked);
        row.put("uncheckedQuantity", line.getIntValue("quantity") - checked);
        row.put("differenceQuantity", problems(line));
        row.put("finish", checked >= line.getIntValue("quantity") ? 1 : 0);
        row.put("status", checked == 0 ? "待验收" : checked < line.getIntValue("quantity") ? "部分验收" : "已完成");
        row.put("receivingRecordPicture", new JSONArray());
        JSONArray feedbacks = line.getJSONArray("feedbacks");
        if (!feedbacks.isEmpty()) {
            row.put("problemFeedback", feedbacks.getJSONObject(feedbacks.size() - 1));
            row.put("problemFeedbackId", feedbacks.getJSONObject(feedbacks.size() - 1).getIntValue("id"));
        }
        return row;
    }

    /**
     * The goods of the user's waybills (searchCartonGoods: by check status 0 all, 1 to check, 2
     * partly checked, 3 not finished, 4 finished; or by bar or trace code), their received
     * records (receivingRecord, by person) or their problem reports (problemFeedbackRecord).
     */
    JSONArray goodsRows(JSONObject u, JSONObject p, String kind) {
        JSONArray rows = new JSONArray();
        String number = p.getString("groupNumber"), code = p.getString("barCode");
        for (JSONObject w : mine(u)) {
            if (number != null && !number.trim().isEmpty() && !number.trim().equals(w.getString("groupNumber"))
                    && !number.trim().equals(w.getString("shipmentNumber"))) {
                continue;
            }
            for (JSONObject line : w.getJSONArray("goods").toJavaList(JSONObject.class)) {
                JSONObject row = goodsRow(w, line);
                int checked = row.getIntValue("checkQuantity"), quantity = line.getIntValue("quantity");
                int status = p.getIntValue("status");
                if (!(has(row.getString("name"), p.getString("keywords")) || has(row.getString("manufacturer"), p.getString("keywords")))
                        || !has(line.getString("batchNumber"), p.getString("batchNumber")) || (code == null && !inRange(w.getString("deliveryDate"), p))
                        || (code != null && !code.equals(line.getString("barCode")) && !line.getJSONArray("traceCodes").contains(code))
                        || (p.getIntValue("abnormal") == 1 && line.getJSONArray("feedbacks").isEmpty())) {
                    continue;
                }
                if ("searchCartonGoods".equals(kind)) {
                    if (code != null || status == 0 || (status == 1 && checked == 0) || (status == 2 && checked > 0 && checked < quantity)
                            || (status == 3 && checked < quantity) || (status == 4 && checked >= quantity)) {
                        rows.add(row);
                    }
                } else if ("receivingRecord".equals(kind)) {
                    for (JSONObject c : line.getJSONArray("checks").toJavaList(JSONObject.class)) {
                        if (has(c.getString("consignee"), p.getString("person"))) {
                            JSONObject r = (JSONObject) row.clone();
                            r.put("checkQuantity", c.getIntValue("quantity"));
                            r.put("signer", c.getString("consignee"));
                            r.put("submissionTime", c.getString("time"));
                            r.put("receivingRecordPicture", c.getJSONArray("pictures"));
                            rows.add(r);
                        }
                    }
                } else {
                    for (JSONObject f : line.getJSONArray("feedbacks").toJavaList(JSONObject.class)) {
                        JSONObject r = (JSONObject) row.clone();
                        r.put("differenceQuantity", f.getIntValue("differenceQuantity"));
                        r.put("problemFeedback", f);
                        r.put("problemFeedbackId", f.getIntValue("id"));
                        rows.add(r);
                    }
                }
            }
        }
        return rows;
    }

    /** The user's goods line of that id, with its waybill. */
    JSONObject[] line(JSONObject u, String id) {
        for (JSONObject w : mine(u)) {
            for (JSONObject line : w.getJSONArray("goods").toJavaList(JSONObject.class)) {
                if (line.getString("id").equals(id)) {
                    return new JSONObject[]{w, line};
                }
            }
        }
        throw new StubServer.Fail("200945", "商品不存在");
    }

    /** Records a received quantity of a goods line: at most what is still unchecked. */
    Object check(JSONObject u, JSONObject p) {
        JSONObject[] wl = line(u, p.getString("checkGoodsId"));
        if (signStatus(wl[0]) == -1) {
            throw new StubServer.Fail("200946", "该出库单已拒收");
        }
        String consignee = required(p, "consignee", "请输入收货人姓名");
        int quantity = p.getIntValue("checkQuantity");
        if (quantity <= 0) {
            throw new StubServer.Fail("200947", "请输入验收数量");
        }
        if (quantity > wl[1].getIntValue("quantity") - checked(wl[1])) {
            throw new StubServer.Fail("200947", "验收数量不能大于待验收数量");
        }
        JSONObject c = new JSONObject();
        c.put("quantity", quantity);
        c.put("consignee", consignee);
        c.put("time", LocalDateTime.now().format(TIME));
        c.put("pictures", p.getJSONArray("pictureList") == null ? new JSONArray() : p.getJSONArray("pictureList"));
        wl[1].getJSONArray("checks").add(c);
        return "确认收货成功";
    }

    /** Writes off a goods line (status 0: as shipped): what is still unchecked is received by the user. */
    Object writeOff(JSONObject u, JSONObject p) {
        JSONObject[] wl = line(u, p.getString("checkGoodsId"));
        if (signStatus(wl[0]) == -1) {
            throw new StubServer.Fail("200946", "该出库单已拒收");
        }
        int left = wl[1].getIntValue("quantity") - checked(wl[1]);
        if (left <= 0) {
            throw new StubServer.Fail("200950", "该商品已核销");
        }
        JSONObject c = new JSONObject();
        c.put("quantity", left);
        c.put("consignee", u.getString("mercharName"));
        c.put("time", LocalDateTime.now().format(TIME));
        c.put("pictures", new JSONArray());
        wl[1].getJSONArray("checks").add(c);
        return "核销成功";
    }

    /** A problem report on a goods line, to be handled (solve 0). */
    Object feedback(JSONObject u, JSONObject p) {
        JSONObject[] wl = line(u, p.getString("checkGoodsId"));
        String person = required(p, "feedbackPerson", "请输入反馈人");
        JSONArray types = p.getJSONArray("list");
        if (types == null || types.isEmpty()) {
            throw new StubServer.Fail("200949", "请选择问题类型");
        }
        int next = 1;
        for (JSONObject w : mine(u)) {
            for (JSONObject line : w.getJSONArray("goods").toJavaList(JSONObject.class)) {
                for (Object f : line.getJSONArray("feedbacks")) {
                    next = Math.max(next, ((JSONObject) f).getIntValue("id") + 1);
                }
            }
        }
        JSONObject f = new JSONObject();
        f.put("id", next);
        f.put("checkGoodsId", wl[1].getIntValue("id"));
        f.put("differenceQuantity", p.getIntValue("differenceQuantity"));
        f.put("feedbackPerson", person);
        f.put("createTime", LocalDateTime.now().format(TIME));
        for (String k : new String[]{"date", "content", "description"}) {
            f.put(k, p.getString(k));
        }
        JSONArray list = new JSONArray();
        for (Object t : types) {
            JSONObject item = new JSONObject();
            item.put("checkGoodsId", wl[1].getIntValue("id"));
            item.put("content", t instanceof JSONObject ? ((JSONObject) t).getString("content") : String.valueOf(t));
            item.put("type", s.data.getJSONArray("waybillProblemTypes").indexOf(item.getString("content")) + 1);
            list.add(item);
        }
        f.put("list", list);
        f.put("pictures", p.getJSONArray("pictures") == null ? new JSONArray() : p.getJSONArray("pictures"));
        f.put("solve", 0);
        wl[1].getJSONArray("feedbacks").add(f);
        return "提交成功";
    }

    /** Voids a report still to be handled. */
    Object cancelFeedback(JSONObject u, JSONObject p) {
        String reason = required(p, "cancellationReason", "请输入作废原因");
        String person = required(p, "nullifier", "请输入作废人");
        for (JSONObject w : mine(u)) {
            for (JSONObject line : w.getJSONArray("goods").toJavaList(JSONObject.class)) {
                for (JSONObject f : line.getJSONArray("feedbacks").toJavaList(JSONObject.class)) {
                    if (f.getString("id").equals(p.getString("problemFeedbackId"))) {
                        if (f.getIntValue("solve") != 0) {
                            throw new StubServer.Fail("200950", f.getIntValue("solve") == -1 ? "该反馈已作废" : "该反馈已处理");
                        }
                        f.put("solve", -1);
                        f.put("cancellationReason", reason);
                        f.put("nullifier", person);
                        f.put("processingTime", LocalDateTime.now().format(TIME));
                        return "作废成功";
                    }
                }
            }
        }
        throw new StubServer.Fail("200951", "反馈不存在");
    }

    /** One track per waybill of the order, newest step first, from the waybill's state. */
    JSONArray trajectory(JSONObject u, String orderNumber) {
        JSONArray tracks = new JSONArray();
        for (JSONObject w : mine(u)) {
            if (!w.getString("orderNumber").equals(orderNumber)) {
                continue;
            }
            LocalDateTime shipped = LocalDateTime.parse(w.getString("deliveryDate"), TIME);
            JSONArray steps = new JSONArray();
            step(steps, w, shipped.minusHours(17), "仓库已出库，出库单号：" + w.getString("shipmentNumber") + "（" + w.getString("warehouse") + "）", "仓库");
            step(steps, w, shipped, "配送员已揽收，正在配送，运单号：" + w.getString("groupNumber") + "，共" + w.getJSONArray("boxes").size() + "箱", w.getString("courier"));
            if (signStatus(w) == 0) {
                step(steps, w, shipped.plusHours(5), "已送达，待签收", w.getString("courier"));
            } else if (signStatus(w) == 1) {
                step(steps, w, LocalDateTime.parse(w.getString("doneTime"), TIME), "已签收，签收人：" + w.getString("signer"), w.getString("signer"));
            } else {
                step(steps, w, LocalDateTime.parse(w.getString("doneTime"), TIME), "已拒收，拒收人：" + w.getString("deniedPerson") + "，原因：" + w.getString("deniedReason"), w.getString("deniedPerson"));
            }
            JSONObject track = new JSONObject();
            track.put("tmsNo", w.getString("groupNumber"));
            track.put("list", steps);
            track.put("companyTrajectoryVOS", carriers(w, shipped));
            tracks.add(track);
        }
        return tracks;
    }

    /** The carriers the waybill was handed on to (its carriers), each with its own track from the waybill's state, newest first. */
    JSONArray carriers(JSONObject w, LocalDateTime shipped) {
        JSONArray companies = new JSONArray();
        for (JSONObject c : w.getJSONArray("carriers") == null ? new ArrayList<JSONObject>() : w.getJSONArray("carriers").toJavaList(JSONObject.class)) {
            JSONArray steps = new JSONArray();
            String[][] track = {{"0", c.getString("shortName") + "已揽收，运单号：" + c.getString("trajectoryNo")},
                    {"3", "运输中，已到达" + c.getString("hub")}, {"5", signStatus(w) == 0 ? "派送中，待签收" : signStatus(w) == 1 ? "已签收" : "已拒收，退回中"}};
            for (String[] step : track) {
                JSONObject s = new JSONObject();
                s.put("operationTime", shipped.plusHours(Integer.parseInt(step[0])).format(TIME));
                s.put("detailedDescription", step[1]);
                s.put("organizationName", c.getString("companyName"));
                s.put("waybillNo", c.getString("trajectoryNo"));
                steps.add(0, s);
            }
            JSONObject bean = new JSONObject();
            bean.put("waybillNo", c.getString("trajectoryNo"));
            bean.put("trajectories", steps);
            JSONObject company = new JSONObject();
            company.put("companyName", c.getString("companyName"));
            company.put("shortName", c.getString("shortName"));
            company.put("tmsNo", w.getString("groupNumber"));
            company.put("trajectorybean", new JSONArray(List.of(bean)));
            companies.add(company);
        }
        return companies;
    }

    static void step(JSONArray steps, JSONObject w, LocalDateTime time, String details, String operator) {
        JSONObject step = new JSONObject();
        step.put("createTime", time.format(TIME));
        step.put("operationDetails", details);
        step.put("operator", operator);
        step.put("tmsWaybillNo", w.getString("groupNumber"));
        steps.add(0, step);
    }

    /** Where the app fetches a file of this server: the address the app is pointed at. */
    static String fileUrl(String path, String shipmentNumber) {
        return System.getProperty("app.server", "http://127.0.0.1:18080") + "/api/" + path + "?shipmentNumber=" + shipmentNumber;
    }

    /** The delivery list PDF of a shipment, then those of the other shipments of its order. */
    JSONObject pdfs(JSONObject u, String shipmentNumber) {
        JSONObject w = waybill(u, shipmentNumber);
        JSONObject reply = new JSONObject();
        reply.put("shipmentNumber", shipmentNumber);
        reply.put("pdf", new JSONArray(List.of(fileUrl("DownloadDeliveryList/pdf", shipmentNumber))));
        JSONArray others = new JSONArray();
        for (JSONObject o : mine(u)) {
            if (o != w && o.getString("orderNumber").equals(w.getString("orderNumber"))) {
                JSONObject other = new JSONObject();
                other.put("shipmentNumber", o.getString("shipmentNumber"));
                other.put("pdf", new JSONArray(List.of(fileUrl("DownloadDeliveryList/pdf", o.getString("shipmentNumber")))));
                others.add(other);
            }
        }
        reply.put("otherDeliveryLists", others);
        return reply;
    }

    /** The lines of a shipment's delivery list (随货同行单). */
    List<String> sheet(JSONObject w) {
        List<String> lines = new ArrayList<>();
        lines.add("随货同行单");
        lines.add("出库单号：" + w.getString("shipmentNumber") + "  运单号：" + w.getString("groupNumber"));
        lines.add("订单号：" + w.getString("orderNumber") + "  发货日期：" + w.getString("deliveryDate"));
        lines.add("发货仓库：" + w.getString("warehouse") + "  收货地址：" + w.getString("deliveryAddress"));
        for (List<String> row : goodsTable(w)) {
            lines.add(String.join("  ", row));
        }
        return lines;
    }

    List<List<String>> goodsTable(JSONObject w) {
        List<List<String>> rows = new ArrayList<>();
        for (JSONObject line : w.getJSONArray("goods").toJavaList(JSONObject.class)) {
            JSONObject g = s.goods(line.getIntValue("goodsId"));
            rows.add(List.of(w.getString("shipmentNumber"), g.getString("name"), g.getString("specification"), g.getString("manufacturerName"),
                    line.getString("batchNumber"), line.getString("expirationDate"), line.getString("quantity"),
                    String.format("%.2f", g.getDoubleValue("price") * line.getIntValue("quantity"))));
        }
        return rows;
    }

    /** The export of one shipment's goods, or of all the user's shipments (样票下载). */
    List<List<String>> export(JSONObject u, String shipmentNumber) {
        List<List<String>> rows = new ArrayList<>();
        rows.add(List.of("出库单号", "品名", "规格", "生产厂家", "批号", "有效期至", "数量", "金额"));
        for (JSONObject w : mine(u)) {
            if (shipmentNumber == null || shipmentNumber.isEmpty() || shipmentNumber.equals(w.getString("shipmentNumber"))) {
                rows.addAll(goodsTable(w));
            }
        }
        if (rows.size() == 1 && shipmentNumber != null && !shipmentNumber.isEmpty()) {
            waybill(u, shipmentNumber); // an unknown shipment is refused
        }
        return rows;
    }

    /** The goods-check list (核验清单): the goods of a check status (searchCartonGoods' 0 to 4), only those reported for abnormal 1. */
    List<List<String>> checkList(JSONObject u, JSONObject p) {
        List<List<String>> rows = new ArrayList<>();
        rows.add(List.of("出库单号", "品名", "规格", "生产厂家", "批号", "数量", "已验收", "待验收", "状态"));
        for (JSONObject r : goodsRows(u, p, "searchCartonGoods").toJavaList(JSONObject.class)) {
            rows.add(List.of(r.getString("shipmentNumber"), r.getString("name"), r.getString("specification"), r.getString("manufacturer"),
                    r.getString("batchNumber"), r.getString("quantity"), r.getString("checkQuantity"), r.getString("uncheckedQuantity"), r.getString("status")));
        }
        return rows;
    }

    /** The invoices of the shipments (or orders) named: one per shipment that has been invoiced. */
    JSONArray invoices(JSONObject u, JSONArray numbers, String fileType) {
        if ("OFD".equals(fileType)) {
            throw new StubServer.Fail("200953", "暂无OFD格式的发票，请下载PDF或XML格式");
        }
        JSONArray list = new JSONArray();
        for (JSONObject w : mine(u)) {
            if (numbers != null && (numbers.contains(w.getString("shipmentNumber")) || numbers.contains(w.getString("orderNumber")))
                    && w.getString("invoiceNumber") != null && !w.getString("invoiceNumber").isEmpty()) {
                JSONObject f = new JSONObject();
                f.put("url", fileUrl("XML".equals(fileType) ? "ElectronicInvoice/xml" : "ElectronicInvoice/pdf", w.getString("shipmentNumber")));
                list.add(f);
            }
        }
        return list;
    }

    List<String> invoice(JSONObject w) {
        if (w.getString("invoiceNumber") == null || w.getString("invoiceNumber").isEmpty()) {
            throw new StubServer.Fail("200952", "当前出库单尚未开具发票");
        }
        List<String> lines = new ArrayList<>();
        lines.add("电子发票");
        lines.add("发票号码：" + w.getString("invoiceNumber") + "  开票日期：" + w.getString("deliveryDate").substring(0, 10));
        lines.add("购买方：" + s.userWhere("id", w.getString("userId")).getString("mercharName"));
        double total = 0;
        for (List<String> row : goodsTable(w)) {
            lines.add(row.get(1) + "  " + row.get(2) + "  x" + row.get(6) + "  " + row.get(7));
            total += Double.parseDouble(row.get(7));
        }
        lines.add(String.format("价税合计：%.2f", total));
        return lines;
    }

    /** The goods id of a drug's bar code or trace code, as its waybill lines carry them. */
    String goodsByCode(JSONObject u, String code) {
        for (JSONObject w : mine(u)) {
            for (JSONObject line : w.getJSONArray("goods").toJavaList(JSONObject.class)) {
                if (code.equals(line.getString("barCode")) || line.getJSONArray("traceCodes").contains(code)) {
                    return line.getString("goodsId");
                }
            }
        }
        throw new StubServer.Fail("200954", "未找到该条形码对应的药品");
    }

    /** The transport number of a box code (or the number itself), with its boxes and checked goods. */
    JSONObject carton(JSONObject u, String code) {
        String group = null;
        for (JSONObject w : mine(u)) {
            if (w.getString("groupNumber").equals(code) || w.getJSONArray("boxes").contains(code)) {
                group = w.getString("groupNumber");
            }
        }
        int boxes = 0, goods = 0, verified = 0;
        for (JSONObject w : mine(u)) {
            if (w.getString("groupNumber").equals(group)) {
                boxes += w.getJSONArray("boxes").size();
                for (JSONObject line : w.getJSONArray("goods").toJavaList(JSONObject.class)) {
                    goods++;
                    verified += checked(line) >= line.getIntValue("quantity") ? 1 : 0;
                }
            }
        }
        JSONObject box = new JSONObject();
        box.put("groupNumber", group == null ? code : group);
        box.put("cartonQuantity", boxes); // 0: the app says nothing was found
        box.put("goodsQuantity", goods);
        box.put("verified", verified);
        box.put("unverified", goods - verified);
        return box;
    }
}
