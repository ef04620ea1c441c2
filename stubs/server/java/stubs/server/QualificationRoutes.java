/*
 * Answers one share of the stub server's requests: route tests a few path prefixes first, then
 * exact paths in a switch, and returns StubServer.NOT_MINE for anything else. Most handlers find
 * the caller through s.user(token), then read or change lists in the server's shared data, such as
 * questionnaire answers, CA records, contracts, stock records and qualification applications, so
 * later requests see what earlier ones stored. Bad input or a wrong state ends a request with a
 * StubServer.Fail carrying a code and a message. Uploaded bytes go into the static FILES map under
 * a timestamped /upload/ path, which the same route serves back.
 */
package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The server replacement's routes of one part: qualifications, CA certificate, credit-period contract, photo stock-in, questionnaires, demands. */
class QualificationRoutes implements StubServer.Part {
    private final StubServer s;

    QualificationRoutes(StubServer s) {
        this.s = s;
    }

    @Override
    public Object route(String path, JSONObject p, String token) {
        if (path.startsWith("/api/Proposal/getProposal/")) {
            JSONObject page = new JSONObject();
            page.put("pageNumber", Integer.parseInt(path.substring(26)));
            return StubServer.page(demands(s.user(token)), page);
        }
        if (path.startsWith("/upload/") && FILES.containsKey(path)) {
            return new StubServer.Raw(path.endsWith(".png") ? "image/png" : "image/jpeg", FILES.get(path), new java.util.HashMap<>());
        }
        if (path.startsWith("/upload/seed-")) { // a photo the data file seeds: a plain placeholder picture
            return new StubServer.Raw("image/png", placeholder(), new java.util.HashMap<>());
        }
        if (path.startsWith("/api/CACertification/getCertificationDetails/")) {
            return caRecord(s.user(token), Integer.parseInt(path.substring(path.lastIndexOf('/') + 1)));
        }
        if (path.startsWith("/files/contract/")) { // the contract's PDF, made from its data
            return contractPdf(path.substring(16, path.length() - 4));
        }
        if (path.startsWith("/api/Questionnaire/topic/")) {
            return questionnaire(s.user(token), Integer.parseInt(path.substring(25)));
        }
        if (path.equals("/h5/lottery")) { // 立即参与 after a lottery questionnaire
            return lottery(s.user(token), p.getIntValue("id"));
        }
        switch (path) {
            // questionnaires
            case "/api/Questionnaire/getList": {
                JSONObject u = s.user(token);
                JSONArray list = new JSONArray();
                for (Object q : s.data.getJSONArray("questionnaires")) {
                    list.add(row(u, (JSONObject) q));
                }
                return StubServer.page(list, p);
            }
            case "/api/Questionnaire/submit":
                return submit(s.user(token), p.getJSONArray("list")); // the list sent as the whole body
            // photo stock-in
            case "/stock/upload":
                s.user(token);
                return uploaded(p);
            case "/stock/stock/ocr":
                return recognise(s.user(token), p.getString("imageUrl"));
            case "/stock/stock/save":
                return saveStock(s.user(token), p);
            case "/stock/stock/history":
                return stockHistory(s.user(token), p.getIntValue("choose"), p.getIntValue("pageNum"));
            // my qualifications
            case "/api/Qualification/getUserQualifyList":
                return qualifications(s.user(token));
            case "/api/Qualification/upLoadQualify": {
                s.user(token);
                JSONObject file = new JSONObject();
                file.put("url", uploaded(p));
                file.put("water", file.getString("url") + "?watermark=" + p.getIntValue("process"));
                return file;
            }
            case "/api/Qualification/submitQualification":
                return submitQualification(s.user(token), p);
            case "/api/Qualification/confirm":
                return confirmQualification(s.user(token));
            // CA certificate
            case "/api/CACertification/getMyCertification": {
                JSONArray mine = caRecords(s.user(token));
                return mine.isEmpty() ? null : mine.get(0);
            }
            case "/api/CACertification/getCertificationRecordPage": {
                JSONObject page = StubServer.page(caRecords(s.user(token)), p);
                page.put("list", page.remove("result"));
                page.put("totalPage", page.remove("total"));
                return page;
            }
            case "/api/CACertification/submit":
                return submitCa(s.user(token), p);
            // credit-period contract
            case "/api/Contract/getContract": {
                JSONObject c = contract(s.user(token));
                JSONObject reply = new JSONObject();
                reply.put("type", "2"); // a PDF
                reply.put("status", c.getString("status"));
                reply.put("contract", System.getProperty("app.server", "http://127.0.0.1:18080") + "/files/contract/" + c.getString("contractNo") + ".pdf");
                return reply;
            }
            case "/api/Contract/upload": {
                s.user(token);
                JSONObject file = new JSONObject();
                file.put("url", uploaded(p));
                file.put("water", file.getString("url"));
                return file;
            }
            case "/api/Contract/edit":
                return editContract(contract(s.user(token)), p);
            case "/api/Contract/sign":
                return signContract(contract(s.user(token)));
            // purchase demands
            case "/api/Proposal/addProposal":
                return addDemand(s.user(token), p);
            default:
                return StubServer.NOT_MINE;
        }
    }


    // ---- questionnaires

    JSONObject find(String key, int id, String missing) {
        for (Object o : s.data.getJSONArray(key)) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        throw new StubServer.Fail("200404", missing);
    }

    boolean answered(JSONObject u, int questionnaireId) {
        for (Object o : s.data.getJSONArray("questionnaireAnswers")) {
            JSONObject a = (JSONObject) o;
            if (a.getIntValue("userId") == u.getIntValue("id") && a.getIntValue("questionnaireId") == questionnaireId) {
                return true;
            }
        }
        return false;
    }

    /** A questionnaire as the list shows it: without its questions, with this user's part in it. */
    JSONObject row(JSONObject u, JSONObject q) {
        JSONObject row = new JSONObject();
        row.putAll(q);
        row.remove("question");
        row.put("questionCount", q.getJSONArray("question").size());
        boolean done = answered(u, q.getIntValue("id"));
        row.put("isAnswer", done ? 1 : 0);
        // the lottery stays open to one who answered a lottery questionnaire
        row.put("isLuckyDraw", done && q.getIntValue("strategy") == 1 ? 1 : 0);
        return row;
    }

    /** One questionnaire with its questions, and this user's answers once given. */
    JSONObject questionnaire(JSONObject u, int id) {
        JSONObject q = find("questionnaires", id, "问卷不存在");
        JSONObject reply = row(u, q);
        JSONArray questions = new JSONArray();
        for (Object o : q.getJSONArray("question")) {
            JSONObject item = new JSONObject();
            item.putAll((JSONObject) o);
            item.put("questionnaireId", id);
            for (Object a : s.data.getJSONArray("questionnaireAnswers")) {
                JSONObject answer = (JSONObject) a;
                if (answer.getIntValue("userId") == u.getIntValue("id") && answer.getIntValue("topicId") == item.getIntValue("id")) {
                    item.put("answer", answer.getString("answer"));
                }
            }
            questions.add(item);
        }
        reply.put("question", questions);
        return reply;
    }

    /** The page of a questionnaire's draw: the user's chance, once the questionnaire is answered. */
    StubServer.Raw lottery(JSONObject u, int luckyDrawId) {
        for (Object o : s.data.getJSONArray("questionnaires")) {
            JSONObject q = (JSONObject) o;
            if (q.getIntValue("strategy") == 1 && q.getIntValue("luckyDrawId") == luckyDrawId) {
                return Documents.html("幸运抽奖", java.util.List.of("有奖问卷：" + q.getString("title"), answered(u, q.getIntValue("id"))
                        ? u.getString("mercharName") + "，感谢您的填写，您有1次抽奖机会" : "答完问卷即可参与抽奖"));
            }
        }
        throw new StubServer.Fail("200404", "抽奖活动不存在");
    }

    /** The answers [{questionnaireId, topicId, answer}]: once a questionnaire, each required question answered. */
    boolean submit(JSONObject u, JSONArray answers) {
        if (answers == null || answers.isEmpty()) {
            throw new StubServer.Fail("200401", "请填写问卷");
        }
        int id = answers.getJSONObject(0).getIntValue("questionnaireId");
        JSONObject q = find("questionnaires", id, "问卷不存在");
        if (q.getIntValue("status") == 2) {
            throw new StubServer.Fail("200402", "问卷已暂停");
        }
        if (q.getIntValue("status") == 3) {
            throw new StubServer.Fail("200403", "问卷已结束");
        }
        if (answered(u, id)) {
            throw new StubServer.Fail("200405", "您已参与过该问卷");
        }
        for (Object o : q.getJSONArray("question")) {
            JSONObject question = (JSONObject) o;
            boolean given = false;
            for (Object a : answers) {
                given |= ((JSONObject) a).getIntValue("topicId") == question.getIntValue("id")
                        && !((JSONObject) a).getString("answer").trim().isEmpty();
            }
            if (question.getIntValue("required") == 1 && !given) {
                throw new StubServer.Fail("200406", "请回答：" + question.getString("topic"));
            }
        }
        for (Object o : answers) {
            JSONObject answer = new JSONObject();
            answer.putAll((JSONObject) o);
            answer.put("userId", u.getIntValue("id"));
            answer.put("time", StubServer.now());
            s.data.getJSONArray("questionnaireAnswers").add(answer);
        }
        return true;
    }

    // ---- CA certificate: each submit is a new application under review (status 1), the newest the user's current one

    JSONArray caRecords(JSONObject u) {
        JSONArray mine = new JSONArray();
        for (Object o : s.list("caRecords")) {
            if (((JSONObject) o).getIntValue("userId") == u.getIntValue("id")) {
                JSONObject record = (JSONObject) ((JSONObject) o).clone();
                String base = System.getProperty("app.server", "http://127.0.0.1:18080");
                record.put("businessLicenceCardUrl", absolute(base, record.getString("businessLicenceCardUrl")));
                JSONArray photos = new JSONArray();
                record.getJSONArray("powerOfAttorneysUrlList").forEach(url -> photos.add(absolute(base, (String) url)));
                record.put("powerOfAttorneysUrlList", photos);
                mine.add(0, record);
            }
        }
        return mine;
    }

    static String absolute(String base, String url) {
        return url.startsWith("/") ? base + url : url;
    }

    JSONObject caRecord(JSONObject u, int id) {
        for (Object o : caRecords(u)) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        throw new StubServer.Fail("200701", "认证记录不存在");
    }

    /** The form's fields all given, as the app checks them; none while one is under review. */
    String submitCa(JSONObject u, JSONObject p) {
        JSONArray mine = caRecords(u);
        if (!mine.isEmpty() && mine.getJSONObject(0).getIntValue("status") == 1) {
            throw new StubServer.Fail("200702", "认证审核中，请勿重复提交");
        }
        JSONArray photos = p.getJSONArray("powerOfAttorneysUrlList");
        if (photos == null || photos.isEmpty()) {
            throw new StubServer.Fail("200703", "请上传经办人授权书");
        }
        if (p.getIntValue("cardType") < 0 || blank(p.getString("businessLicenceCardUrl"))) {
            throw new StubServer.Fail("200704", "请上传医疗机构执业许可证/营业执照");
        }
        String[][] fields = {{"cardNumber", "请输入证件编号"}, {"name", "请输入单位名称"}, {"legalName", "请输入法人姓名"},
                {"operatorName", "请输入经办人姓名"}, {"operatorCardNumber", "请输入经办人身份证号"}};
        JSONObject record = new JSONObject();
        for (String[] f : fields) {
            if (blank(p.getString(f[0]))) {
                throw new StubServer.Fail("200705", f[1]);
            }
            record.put(f[0], p.getString(f[0]).trim());
        }
        record.put("id", s.list("caRecords").size() + 1);
        record.put("userId", u.getIntValue("id"));
        record.put("cardType", p.getIntValue("cardType"));
        record.put("businessLicenceCardUrl", p.getString("businessLicenceCardUrl"));
        record.put("powerOfAttorneysUrlList", photos);
        record.put("status", 1);
        record.put("failMsg", "");
        record.put("createTime", StubServer.now());
        s.list("caRecords").add(record);
        return record.getString("id");
    }

    static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** A plain grey picture for the photos the data file seeds. */
    static byte[] placeholder() {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(120, 90, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0xB0BEC5));
        g.fillRect(0, 0, 120, 90);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- credit-period contract: 0 to complete (IDs, signatures), 1 under review, 2 approved to seal, 3 signed, 4 void

    JSONObject contract(JSONObject u) {
        for (Object o : s.list("contracts")) {
            if (((JSONObject) o).getIntValue("userId") == u.getIntValue("id")) {
                return (JSONObject) o;
            }
        }
        throw new StubServer.Fail("200801", "暂无账期合同");
    }

    Object contractPdf(String contractNo) {
        for (Object o : s.list("contracts")) {
            JSONObject c = (JSONObject) o;
            if (c.getString("contractNo").equals(contractNo)) {
                JSONObject u = s.userWhere("id", c.getString("userId"));
                String[] states = {"待签署", "审核中", "待签章", "已签署", "已失效"};
                return Documents.pdf(java.util.List.of("账期电子合同", "合同编号：" + contractNo, "甲方（采购方）：" + u.getString("mercharName"),
                        "乙方（供货方）：" + c.getString("supplier"), "账期额度：" + c.getString("limit") + " 元", "账期天数：" + c.getString("days") + " 天",
                        "担保人：" + c.getString("guarantor"), "合同状态：" + states[c.getIntValue("status")],
                        "担保人签名：" + (c.getString("sponsorSign") == null ? "未签名" : "已签名")));
            }
        }
        return StubServer.NOT_MINE;
    }

    /** The guarantor's ID photo and signature, the spouse's signature with the spouse's ID; then under review. */
    boolean editContract(JSONObject c, JSONObject p) {
        if (c.getIntValue("status") != 0) {
            throw new StubServer.Fail("200802", "合同当前状态不可修改");
        }
        if (blank(p.getString("contract_sponsor_id_card_file"))) {
            throw new StubServer.Fail("200803", "请完善担保人身份证");
        }
        if (blank(p.getString("contract_sponsor_sign"))) {
            throw new StubServer.Fail("200804", "请完成担保人签名");
        }
        if (!blank(p.getString("contract_sponsor_spouse_id_card_file")) && blank(p.getString("contract_sponsor_spouse_sign"))) {
            throw new StubServer.Fail("200805", "请完成担保人配偶签名");
        }
        c.put("sponsorIdCard", p.getString("contract_sponsor_id_card_file"));
        c.put("sponsorSign", p.getString("contract_sponsor_sign"));
        c.put("spouseIdCard", p.getString("contract_sponsor_spouse_id_card_file"));
        c.put("spouseSign", p.getString("contract_sponsor_spouse_sign"));
        c.put("marriageFile", p.getString("contract_marriage_file"));
        c.put("status", 1);
        c.put("submitTime", StubServer.now());
        return true;
    }

    boolean signContract(JSONObject c) {
        if (c.getIntValue("status") != 2) {
            throw new StubServer.Fail("200806", "合同审核通过后才能签章");
        }
        c.put("status", 3);
        c.put("signTime", StubServer.now());
        return true;
    }

    // ---- purchase demands: in the message centre's list (AccountRoutes' demandReplies), where a reply comes


    JSONArray demands(JSONObject u) {
        JSONArray mine = new JSONArray();
        for (Object o : s.list("demandReplies")) {
            if (((JSONObject) o).getIntValue("userId") == u.getIntValue("id")) {
                mine.add(0, o); // newest first
            }
        }
        return mine;
    }

    /** A demand: a name, a quantity above 0, a price not below 0; its photos' URLs as uploaded. */
    String addDemand(JSONObject u, JSONObject p) {
        if (p.getString("name") == null || p.getString("name").trim().isEmpty()) {
            throw new StubServer.Fail("200501", "请输入药品名称");
        }
        if (p.getIntValue("quantity") <= 0) {
            throw new StubServer.Fail("200502", "求购数量不能小于0");
        }
        if (p.getDoubleValue("price") < 0) {
            throw new StubServer.Fail("200503", "价格不能小于0");
        }
        JSONObject demand = new JSONObject();
        for (String key : new String[]{"name", "specification", "manufacturer", "leaveMessage", "price", "quantity", "expirationTime"}) {
            demand.put(key, p.get(key));
        }
        demand.put("id", s.list("demandReplies").size() + 1);
        demand.put("userId", u.getIntValue("id"));
        demand.put("pictures", p.getJSONArray("picture") == null ? new JSONArray() : p.getJSONArray("picture"));
        demand.put("createTime", StubServer.now());
        demand.put("updateTime", StubServer.now());
        demand.put("readMessage", 1); // its unread dot waits for a reply too, as a feedback's does
        demand.put("reply", ""); // no reply yet: the unread count takes it once the service replies
        s.list("demandReplies").add(demand);
        return String.valueOf(demand.getIntValue("id"));
    }

    // ---- uploads: the file's URL on this server

    /** The uploaded files by their path, kept while the server runs. */
    static final java.util.Map<String, byte[]> FILES = new java.util.concurrent.ConcurrentHashMap<>();

    static String uploaded(JSONObject p) {
        if (p.getString("fileName") == null) {
            throw new StubServer.Fail("200012", "请选择图片");
        }
        String path = "/upload/" + System.currentTimeMillis() + "-" + p.getString("fileName");
        FILES.put(path, (byte[]) p.get("fileBytes"));
        return System.getProperty("app.server", "http://127.0.0.1:18080") + path;
    }

    // ---- photo stock-in: no OCR is rebuilt, so a delivery note's photo is recognised as an empty record, one blank goods row, to fill

    JSONObject recognise(JSONObject u, String imageUrl) {
        if (imageUrl == null || imageUrl.isEmpty()) {
            throw new StubServer.Fail("200601", "请上传随货单照片");
        }
        JSONObject record = new JSONObject();
        record.put("supplier", "");
        record.put("waybill", "");
        JSONObject blank = new JSONObject(); // one goods row, every field left for the user
        for (String key : new String[]{"name", "barCode", "specification", "manufacturer", "licenseNumber", "lotNumber"}) {
            blank.put(key, "");
        }
        blank.put("picture", imageUrl);
        JSONArray goods = new JSONArray();
        goods.add(blank);
        record.put("goods", goods);
        record.put("goodsTotal", 0);
        record.put("totalAmount", 0);
        record.put("stockInDate", System.currentTimeMillis());
        return record;
    }

    /** A stock-in record: a supplier, a waybill and goods each named, with a batch, a quantity and a price. */
    String saveStock(JSONObject u, JSONObject p) {
        JSONArray goods = p.getJSONArray("goods");
        if (p.getString("supplier") == null || p.getString("supplier").trim().isEmpty()) {
            throw new StubServer.Fail("200602", "供应商名不能为空");
        }
        if (p.getString("waybill") == null || p.getString("waybill").trim().isEmpty()) {
            throw new StubServer.Fail("200603", "随货单号不能为空");
        }
        if (goods == null || goods.isEmpty()) {
            throw new StubServer.Fail("200604", "入库商品不能为空");
        }
        int total = 0;
        double amount = 0;
        for (Object o : goods) {
            JSONObject g = (JSONObject) o;
            if (g.getString("name") == null || g.getString("lotNumber") == null || g.getIntValue("quantity") <= 0 || g.getDoubleValue("price") < 0) {
                throw new StubServer.Fail("200605", "入库商品信息不完整");
            }
            total += g.getIntValue("quantity");
            amount += g.getIntValue("quantity") * g.getDoubleValue("price");
        }
        JSONObject record = new JSONObject();
        record.put("supplier", p.getString("supplier"));
        record.put("waybill", p.getString("waybill"));
        record.put("goods", goods);
        record.put("goodsTotal", total);
        record.put("totalAmount", Math.round(amount * 100) / 100.0);
        record.put("stockInDate", System.currentTimeMillis());
        record.put("userId", u.getIntValue("id"));
        s.list("stockRecords").add(0, record);
        return p.getString("waybill");
    }

    /** The user's records of the last week (choose 1), month (2) or three months (3), a page of 10, with their count and amount. */
    JSONObject stockHistory(JSONObject u, int choose, int pageNum) {
        long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
        long from = now - (choose == 1 ? 7 : choose == 2 ? 30 : 90) * day;
        JSONArray mine = new JSONArray();
        double amount = 0;
        for (Object o : s.list("stockRecords")) {
            JSONObject r = (JSONObject) o;
            if (r.getIntValue("userId") == u.getIntValue("id") && r.getLongValue("stockInDate") >= from) {
                mine.add(r);
                amount += r.getDoubleValue("totalAmount");
            }
        }
        JSONObject page = new JSONObject();
        page.put("pageNumber", pageNum);
        JSONObject history = new JSONObject();
        history.put("list", StubServer.page(mine, page).get("result"));
        history.put("summary", mine.size());
        history.put("totalAmount", Math.round(amount * 100) / 100.0);
        return history;
    }

    // ---- my qualifications: the licence kinds of each user type (qualificationTypes), the user's latest application (qualificationApplications)

    static final String[] GROUPS = {"诊所", "药店", "连锁公司", "商业公司"};
    static final int[] USER_TYPES = {5, 2, 1, 7};

    JSONObject application(JSONObject u) {
        for (Object o : s.list("qualificationApplications")) {
            if (((JSONObject) o).getIntValue("userId") == u.getIntValue("id")) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** Each user type's licences with the user's pictures of each, the review state (0 nothing submitted, 1 pending, 2 passed, 3 refused, 4 to confirm). */
    JSONObject qualifications(JSONObject u) {
        JSONObject a = application(u);
        JSONObject reply = new JSONObject();
        JSONObject auth = new JSONObject();
        auth.put("status", a == null ? 0 : a.getIntValue("status"));
        if (a != null) {
            auth.putAll(a.getJSONObject("applicantInformation"));
            auth.put("userType", a.getIntValue("userType"));
            auth.put("refuseReason", a.getString("refuseReason"));
        }
        reply.put("authentication", auth);
        for (String group : GROUPS) {
            JSONArray items = new JSONArray();
            for (Object o : s.data.getJSONObject("qualificationTypes").getJSONArray(group)) {
                JSONObject item = new JSONObject();
                item.putAll((JSONObject) o);
                JSONArray pictures = new JSONArray();
                for (Object c : a == null ? new JSONArray() : a.getJSONArray("certificates")) {
                    JSONObject cert = (JSONObject) c;
                    if (cert.getIntValue("typeId") == item.getIntValue("typeId")) {
                        JSONObject picture = new JSONObject();
                        picture.put("url", cert.getString("picture"));
                        picture.put("watermark", cert.getString("watermarkPicture"));
                        pictures.add(picture);
                    }
                }
                item.put("pictureList", pictures);
                items.add(item);
            }
            reply.put(group, items);
        }
        // pending or to-confirm applications can't be edited or sent again
        reply.put("submitButton", a == null || a.getIntValue("status") == 2 || a.getIntValue("status") == 3 ? 1 : 0);
        reply.put("agreeChangeESignature", u.containsKey("agreeChangeESignature") ? u.getIntValue("agreeChangeESignature") : 1); // 0: the e-signature notice (DialogRoutes)
        return reply;
    }

    /** An application: a known user type, the applicant's ID photos, every required licence of the type with its number of pictures. */
    String submitQualification(JSONObject u, JSONObject p) {
        int kind = java.util.Arrays.stream(USER_TYPES).boxed().collect(java.util.stream.Collectors.toList()).indexOf(p.getIntValue("userType"));
        if (kind < 0) {
            throw new StubServer.Fail("200701", "请选择资质类型");
        }
        JSONObject a = application(u);
        if (a != null && (a.getIntValue("status") == 1 || a.getIntValue("status") == 4)) {
            throw new StubServer.Fail("200702", "资质审核中，请勿重复提交");
        }
        JSONObject info = p.getJSONObject("applicantInformation");
        String[] files = info != null && info.getIntValue("type") == 2 ? new String[]{"agentHeadFile", "agentBackFile", "agentEntrustFile"} : new String[]{"legalHeadFile", "legalBackFile"};
        for (String file : files) {
            if (info == null || info.getString(file) == null || info.getString(file).isEmpty()) {
                throw new StubServer.Fail("200703", "请上传完整身份信息");
            }
        }
        JSONArray certificates = p.getJSONArray("certificates") == null ? new JSONArray() : p.getJSONArray("certificates");
        for (Object o : s.data.getJSONObject("qualificationTypes").getJSONArray(GROUPS[kind])) {
            JSONObject type = (JSONObject) o;
            long given = certificates.stream().filter(c -> ((JSONObject) c).getIntValue("typeId") == type.getIntValue("typeId")).count();
            if (type.getString("typeName").contains("必填") && given < type.getIntValue("number")) {
                throw new StubServer.Fail("200704", "请完善 “" + type.getString("typeName") + "”信息");
            }
        }
        if (a == null) {
            a = new JSONObject();
            a.put("userId", u.getIntValue("id"));
            s.list("qualificationApplications").add(a);
        }
        a.put("userType", p.getIntValue("userType"));
        a.put("applicantInformation", info);
        a.put("certificates", certificates);
        a.put("status", 1);
        a.put("refuseReason", null);
        a.put("submitTime", StubServer.now());
        return "提交成功";
    }

    /** The user confirms an application the reviewers sent back to confirm (4): it goes on to review (1). */
    String confirmQualification(JSONObject u) {
        JSONObject a = application(u);
        if (a == null || a.getIntValue("status") != 4) {
            throw new StubServer.Fail("200705", "当前资质无需确认");
        }
        a.put("status", 1);
        return "确定成功";
    }
}
