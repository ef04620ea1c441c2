package stubs.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The server replacement's routes of one part: account: login errors, register, password, settings, addresses, feedback, collection, messages, news. */
class AccountRoutes implements StubServer.Part {
    /**
     * The server whose data, lists and helpers every route here reads and changes.
     */
    private final StubServer s;

    AccountRoutes(StubServer s) {
        this.s = s;
    }

    /**
     * The WeChat login prefix is tested before the switch because its path carries the code. For
     * example, /api/WeChatLogin/login/ab12-77/2 splits into "", "api", "WeChatLogin", "login",
     * "ab12-77", "2", so index 4 is the code.
     */
    @Override
    public Object route(String path, JSONObject p, String token) {
        if (path.startsWith("/api/WeChatLogin/login/")) { // .../login/{code}/2
            return wechatLogin(path.split("/")[4], p.getString("identifier"));
        }
        switch (path) {
            // settings, version, address
            case "/api/ContactInfo/getInfo":
                return contactInfo(s.user(token));
            case "/api/ContactInfo/updateInfo": {
                JSONObject u = s.user(token);
                // The three fields are overwritten with whatever is sent. A field missing from the
                // request is stored as null.
                u.put("contactNumber", p.getString("contactNumber"));
                u.put("email", p.getString("email"));
                u.put("qq", p.getString("qq"));
                return null;
            }
            // account safety
            case "/api/Mobile/times":
                // A missing count reads as 0, so changes pass while the count is 0, 1 or 2 and are
                // refused from the third completed change on. changeMobile increments the count.
                if (s.user(token).getIntValue("mobileChanges") >= 3) {
                    throw new StubServer.Fail("200915", "本年度手机号更换次数已用完");
                }
                return null;
            case "/api/Mobile/findBindMobile":
                return s.user(token).getString("mobile");
            case "/api/VerifyCode/sendSmsCode": {
                String to = p.getJSONArray("list").getString(0);
                // The first entry may be a username or a mobile. If an account has that username,
                // the code goes to that account's mobile; otherwise the entry itself is used as
                // the mobile.
                JSONObject named = s.userWhere("username", to);
                s.sendSms(named != null ? named.getString("mobile") : to, "身份");
                return null;
            }
            case "/api/VerifyCode/Verification":
                s.checkSms(p.getString("phones"), p.getString("smsCode"));
                return null;
            case "/api/Mobile/sendSms":
                // The returned user is dropped; the call is kept only for what s.user does with
                // the token.
                s.user(token);
                s.sendSms(p.getJSONArray("list").getString(0), "换绑");
                return null;
            case "/api/Mobile/changeMobile": {
                JSONObject u = s.user(token);
                // checkSms runs before the writes, so if it throws, the mobile and the change
                // count stay as they were.
                s.checkSms(p.getString("newPhones"), p.getString("smsCode"));
                u.put("mobile", p.getString("newPhones"));
                u.put("mobileChanges", u.getIntValue("mobileChanges") + 1);
                return null;
            }
            case "/api/ChangePassword/changePlatformUserPassWord": {
                JSONObject u = s.user(token);
                // The checks run in this order: the bound mobile must match, then the SMS code,
                // then the password length. The session ends only after all three pass, so the app
                // has to log in again with the new password.
                if (!u.getString("mobile").equals(p.getString("phones"))) {
                    throw new StubServer.Fail("200011", "手机号与账号绑定的手机号不一致");
                }
                s.checkSms(p.getString("phones"), p.getString("smsCode"));
                u.put("password", password(p.getString("password")));
                s.endSession(token);
                return null;
            }
            case "/api/AccountCancellation/getStatus":
                // The status is returned as the string "1" or "0", not as a boolean.
                return s.user(token).getBooleanValue("cancelled") ? "1" : "0";
            case "/api/AccountCancellation":
                // The account is only flagged. In this file, the flag is checked only by
                // wechatLogin, which then refuses with 200009.
                s.user(token).put("cancelled", true);
                return new StubServer.Done("注销申请已提交，账号已停用", null);
            case "/api/WeChatBind/unbind":
                s.user(token).put("wechat", null);
                return null;
            case "/api/WeChatBind/callback": { // bind from the settings: the signed-in account takes the code's WeChat user
                JSONObject u = s.user(token);
                JSONObject w = wechat(p.getString("code"));
                JSONObject owner = boundTo(w.getString("unionId"));
                // Ids are compared, so binding the same WeChat user to the same account passes and
                // replaces the stored WeChat user.
                if (owner != null && owner.getIntValue("id") != u.getIntValue("id")) {
                    throw new StubServer.Fail("200948", "该微信已绑定其他账号");
                }
                u.put("wechat", w);
                return null;
            }
            case "/api/WeChatBind/bind": { // bind at login: the account's password, then the WeChat user is its own and it logs in
                JSONObject u = s.userWhere("username", p.getString("username"));
                // The login name is looked up first as a username and then as a mobile. The
                // password is compared with the stored text as is.
                u = u == null ? s.userWhere("mobile", p.getString("username")) : u;
                if (u == null || !u.getString("password").equals(p.getString("password"))) {
                    throw new StubServer.Fail("200001", "账号或密码错误");
                }
                // The bind is refused if the unionId is bound to any account or if this account
                // already has a WeChat user. This also covers a repeat bind of the same pair.
                if (boundTo(p.getString("unionId")) != null || u.getJSONObject("wechat") != null) {
                    throw new StubServer.Fail("200948", "该微信或账号已绑定");
                }
                // The key order is kept, and the fields are copied from the request, which the
                // bind screen fills from the 200947 reply of wechatLogin.
                JSONObject w = new JSONObject(true);
                for (String key : new String[]{"openid", "unionId", "nickname", "profilePicture"}) {
                    w.put(key, p.getString(key));
                }
                u.put("wechat", w);
                JSONObject content = new JSONObject();
                content.put("token", s.issueToken(u, p.getString("identifier")));
                return content;
            }
            case "/api/Multiple/MenberList":
                return members(s.user(token));
            // forgotten password
            case "/api/VerifyCode/limitedSMS":
                // A reset code is sent only to a mobile that some account already has.
                if (s.userWhere("mobile", p.getString("mobile")) == null) {
                    throw new StubServer.Fail("200006", "该手机号未注册");
                }
                s.sendSms(p.getString("mobile"), "重置密码");
                return null;
            case "/api/ChangePassword/verifyResetPassword": {
                String mobile = p.getString("mobile");
                // password() runs before the SMS check, so a password shorter than six characters
                // is refused with 200013 before the code is looked at.
                String password = password(p.getString("password"));
                s.checkSms(mobile, p.getString("smsCode"));
                for (JSONObject u : users()) {
                    if (mobile.equals(u.getString("mobile"))) {
                        u.put("password", password); // the mobile's owner resets each of its accounts
                    }
                }
                return null;
            }
            // register
            case "/api/captcha/jpg":
                return captcha();
            case "/api/Register/sendSms": {
                // String.valueOf turns a missing session id into the key "null". Sessions are hex
                // strings, so that key never holds an answer and the request fails with 200017.
                String answer = captchas().getString(String.valueOf(p.getString("captchaSessionId")));
                captchas().remove(String.valueOf(p.getString("captchaSessionId"))); // one try a picture
                // The picture is removed before the comparison, so a wrong answer also uses it up
                // and the app must fetch a new one.
                if (answer == null || !answer.equalsIgnoreCase(p.getString("code"))) {
                    throw new StubServer.Fail("200017", "图形验证码错误");
                }
                s.sendSms(p.getString("mobile"), "注册");
                return null;
            }
            case "/api/Register/verification":
                s.checkSms(p.getString("phones"), p.getString("smsCode"));
                // Each successful verification adds one entry, and register removes one, so each
                // verification allows one registration.
                s.list("registerVerified").add(p.getString("phones"));
                return null;
            case "/api/Register/userRegister":
                return register(p);
            case "/api/Qualification/getQualifications":
                return s.data.getJSONObject("qualifications");
            // messages
            case "/api/Message/getUnreadMessageNumber":
                return unread(s.user(token));
            case "/api/Message/getStatus":
                return receive(s.user(token));
            // feedback
            case "/api/Upload/uploadToOss":
                s.user(token);
                return QualificationRoutes.uploaded(p); // kept, so that the photo shows
            case "/api/Feedback/addFeedback":
                return addFeedback(s.user(token), p);
            // collection
            case "/api/MyCollection/CollectionGoods":
                return StubServer.page(collected(s.user(token)), p);
            case "/api/Favorites/addToCart":
                return addToCart(s.user(token), p.getJSONArray("list"));
            case "/api/Favorites/delGoods": {
                int userId = s.user(token).getIntValue("id");
                JSONArray ids = p.getJSONArray("ids");
                // The match uses contains with a boxed int, so ids are matched against the array's
                // elements as JSON numbers.
                s.list("collections").removeIf(c -> ((JSONObject) c).getIntValue("userId") == userId
                        && ids.contains(((JSONObject) c).getIntValue("goodsId")));
                return null;
            }
            // web pages the app opens: 隐私政策 and 用户使用协议 (on the API's base, or the web pages' from the register screen; before login too), a news article
            case "/api/Policy112":
            case "/h5/Policy112":
            case "/api/agreement":
            case "/h5/agreement":
                // The page name is the last path segment. For example, both /api/agreement and
                // /h5/agreement give "agreement", so the two bases share one page of the data.
                return policy(path.substring(path.lastIndexOf('/') + 1));
            case "/api/inforMedicine": // the news list's link, built on the API's base
                return new PageRoutes(s).route("/h5/inforMedicine", p, token);
            // news
            case "/goods/news/topics":
                // The topic array is returned straight from the data, not copied.
                return s.data.getJSONObject("news").getJSONArray("topics");
            case "/goods/news/items":
                return news(p);
            default:
                // A path that matches no case here may still carry an id or a page number.
                return prefixed(path, token);
        }
    }

    /** Paths that carry an id or a page number. */
    private Object prefixed(String path, String token) {
        // The leading slash is dropped before splitting. For example,
        // /api/Message/getSystemMessages/2 gives api, Message, getSystemMessages, 2, so last is
        // "2".
        String[] w = path.substring(1).split("/");
        String last = w[w.length - 1];
        if (path.startsWith("/api/UserLogout/logout/")) {
            // s.user runs before endSession, and the user it returns is not used.
            s.user(token);
            s.endSession(token);
            return null;
        }
        if (path.startsWith("/api/AndroidApp/getMobileApp/")) {
            JSONObject version = new JSONObject();
            // The stored appVersion is copied into a new object, so adding url leaves the data
            // unchanged. The host comes from the app.server system property, with a local default.
            version.putAll(s.data.getJSONObject("appVersion"));
            version.put("url", System.getProperty("app.server", "http://127.0.0.1:18080") + "/h5/app-"
                    + version.getString("latestVersion") + ".apk"); // this server's, never another's
            return version;
        }
        // The path is compared with the current latestVersion, so only the URL that getMobileApp
        // hands out resolves to the package.
        if (path.equals("/h5/app-" + s.data.getJSONObject("appVersion").getString("latestVersion") + ".apk")) {
            return Documents.apk(s.data.getJSONObject("appVersion")); // the update that the version prompt downloads
        }
        if (path.startsWith("/api/Message/getSystemMessages/")) {
            // The page number is parsed with Integer.parseInt, and a segment that is not a number
            // throws NumberFormatException, which is not caught here.
            return messages(s.user(token), "system", Integer.parseInt(last));
        }
        if (path.startsWith("/api/Message/getProposalMessage/")) {
            return messages(s.user(token), "proposal", Integer.parseInt(last));
        }
        if (path.startsWith("/api/Message/getFeedbackMessage/")) {
            return messages(s.user(token), "feedback", Integer.parseInt(last));
        }
        if (path.startsWith("/api/Message/readSystemMessage/")) {
            return read(s.user(token), "system", last);
        }
        if (path.startsWith("/api/Message/readProposalMessage/")) {
            return read(s.user(token), "proposal", last);
        }
        if (path.startsWith("/api/Message/readFeedbackMessage/")) {
            return read(s.user(token), "feedback", last);
        }
        if (path.startsWith("/goods/district/")) {
            JSONArray regions = new JSONArray();
            for (JSONObject d : s.list("districts").toJavaList(JSONObject.class)) {
                // Each district must have a pid. The regions returned are those whose pid equals
                // the last segment as a string.
                if (d.getString("pid").equals(last)) {
                    regions.add(d);
                }
            }
            return regions;
        }
        if (path.startsWith("/api/Message/changeStatus/")) {
            JSONObject receive = receive(s.user(token));
            // For example, /api/Message/changeStatus/1/0 splits into api, Message, changeStatus,
            // 1, 0, so the key "1" is set to "0". The change lasts because receive keeps its
            // object on the user.
            receive.put(w[w.length - 2], last); // type -> 1 receive, 0 not
            return null;
        }
        // This tells the caller that this part has no route for the path.
        return StubServer.NOT_MINE;
    }

    // ---- helpers



    java.util.List<JSONObject> users() {
        // These are all accounts in the data, in stored order. boundTo, members,
        // verifyResetPassword and the WeChat bind search through them.
        return s.data.getJSONArray("users").toJavaList(JSONObject.class);
    }

    /**
     * The WeChat user that a login code stands for, as WeChat's server would answer for it: the
     * WeChat stand-in on the device puts its user's openid before the last dash. A code is good once.
     */
    private JSONObject wechat(String code) {
        // A code needs a dash after at least one character and must not have been used before.
        // Used codes stay in wechatCodes, so each one works once.
        if (code == null || code.lastIndexOf('-') < 1 || s.list("wechatCodes").contains(code)) {
            throw new StubServer.Fail("200946", "微信授权已失效，请重新授权");
        }
        s.list("wechatCodes").add(code);
        // For example, "ab12-77" gives openid "ab12", unionId "union-ab12" and nickname
        // "微信用户ab12", the last four characters or fewer of the openid.
        String openid = code.substring(0, code.lastIndexOf('-'));
        JSONObject w = new JSONObject(true);
        w.put("openid", openid);
        w.put("unionId", "union-" + openid);
        w.put("nickname", "微信用户" + openid.substring(Math.max(0, openid.length() - 4)));
        w.put("profilePicture", "");
        return w;
    }

    /** The account the WeChat user is bound to, or null. */
    private JSONObject boundTo(String unionId) {
        // Accounts without a WeChat user are skipped, and the first account whose unionId matches
        // is returned.
        for (JSONObject u : users()) {
            JSONObject w = u.getJSONObject("wechat");
            if (w != null && w.getString("unionId").equals(unionId)) {
                return u;
            }
        }
        return null;
    }

    /** A bound WeChat user logs in; an unbound one gets 200947 with the WeChat user, which the bind screen sends back. */
    private Object wechatLogin(String code, String device) {
        JSONObject w = wechat(code);
        JSONObject u = boundTo(w.getString("unionId"));
        if (u == null) { // an envelope with content and a code other than success: written whole
            JSONObject reply = new JSONObject(true);
            reply.put("code", "200947");
            reply.put("message", "该微信未绑定账号，请绑定");
            reply.put("content", w);
            // The reply is sent as raw JSON bytes with an empty map, so its own code and content
            // are kept whole.
            return new StubServer.Raw("application/json;charset=UTF-8",
                    reply.toJSONString().getBytes(java.nio.charset.StandardCharsets.UTF_8), new java.util.HashMap<>());
        }
        // The cancellation flag is checked only after a bound account is found, so an unbound
        // WeChat user still gets 200947.
        if (u.getBooleanValue("cancelled")) {
            throw new StubServer.Fail("200009", "该账号已申请注销");
        }
        JSONObject content = new JSONObject();
        content.put("token", s.issueToken(u, device));
        return content;
    }

    /**
     * Only the length is checked, and the password is returned as given. For example, "12345" is
     * refused and "123456" passes.
     */
    private static String password(String password) {
        if (password == null || password.length() < 6) {
            throw new StubServer.Fail("200013", "密码位数不能少于6位");
        }
        return password;
    }

    private JSONObject contactInfo(JSONObject u) {
        // A user with no WeChat user shows "未绑定". Missing vip or superVip fields read as 0 through
        // getIntValue.
        JSONObject info = new JSONObject();
        info.put("id", u.getIntValue("id"));
        info.put("userName", u.getString("username"));
        info.put("mercharName", u.getString("mercharName"));
        info.put("bindMobile", u.getString("mobile"));
        JSONObject wechat = u.getJSONObject("wechat");
        info.put("bindWechat", wechat == null ? "未绑定" : wechat.getString("nickname"));
        info.put("contactNumber", u.getString("contactNumber"));
        info.put("email", u.getString("email"));
        info.put("qq", u.getString("qq"));
        info.put("invitationCode", u.getString("shortCode"));
        info.put("vip", u.getIntValue("vip"));
        info.put("superVip", u.getIntValue("superVip"));
        return info;
    }

    /** The other accounts that share the user's mobile. */
    private JSONObject members(JSONObject u) {
        JSONArray accounts = new JSONArray();
        for (JSONObject other : users()) {
            // Accounts match on an equal mobile. other != u is an identity test, so the caller is
            // left out only when users() yields the very object that s.user returned.
            if (u.getString("mobile").equals(other.getString("mobile")) && other != u) {
                JSONObject a = new JSONObject();
                a.put("userName", other.getString("username"));
                a.put("mercharName", other.getString("mercharName"));
                accounts.add(a);
            }
        }
        JSONObject data = new JSONObject();
        data.put("bindMobile", u.getString("mobile"));
        data.put("userName", u.getString("username"));
        data.put("mercharName", u.getString("mercharName"));
        data.put("list", accounts);
        return data;
    }

    // ---- register

    private JSONObject captchas() {
        // The captcha map is created in the data the first time it is needed.
        JSONObject captchas = s.data.getJSONObject("captchas");
        if (captchas == null) {
            s.data.put("captchas", captchas = new JSONObject());
        }
        return captchas;
    }

    /** A new picture of four digits, drawn as seven-segment figures over noise, and its session. */
    private Object captcha() {
        java.util.Random random = new java.util.Random();
        // The answer is zero-padded to four digits, so 7 becomes "0007". The session is a random
        // long in hex, and the answer is logged next to it.
        String answer = String.format("%04d", random.nextInt(10000));
        String session = Long.toHexString(random.nextLong());
        captchas().put(session, answer);
        StubServer.log("captcha " + session + ": " + answer);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(120, 44, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0xF3F6EE));
        g.fillRect(0, 0, 120, 44);
        // Six lines in random, brightened colours are drawn under the digits as noise.
        for (int i = 0; i < 6; i++) {
            g.setColor(new java.awt.Color(random.nextInt(0xFFFFFF)).brighter());
            g.drawLine(random.nextInt(120), random.nextInt(44), random.nextInt(120), random.nextInt(44));
        }
        // segments a..g of each digit, as bits of SEGMENTS[digit]
        final int[] segments = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        final int[][] rects = {{2, 0, 12, 3}, {13, 2, 3, 16}, {13, 20, 3, 16}, {2, 35, 12, 3}, {0, 20, 3, 16}, {0, 2, 3, 16}, {2, 17, 12, 3}};
        g.setColor(new java.awt.Color(0x2E7D32));
        for (int d = 0; d < 4; d++) {
            int bits = segments[answer.charAt(d) - '0'];
            // The digits start at x = 14, 40, 66 and 92 on the 120-pixel-wide picture, each
            // shifted down by 3 to 5 pixels.
            int x = 14 + d * 26, y = 3 + random.nextInt(3);
            for (int k = 0; k < 7; k++) {
                // Bit k of the digit's mask selects rectangle k, which is given as x, y, width and
                // height from the digit's corner.
                if ((bits >> k & 1) == 1) {
                    g.fillRect(x + rects[k][0], y + rects[k][1], rects[k][2], rects[k][3]);
                }
            }
        }
        g.dispose();
        java.io.ByteArrayOutputStream jpg = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "jpg", jpg);
        } catch (java.io.IOException e) {
            // A failed JPEG encoding is rethrown as IllegalStateException.
            throw new IllegalStateException(e);
        }
        // The session travels in the third argument's map beside the picture, and the app sends it
        // back as captchaSessionId with the registration SMS request.
        return new StubServer.Raw("image/jpeg", jpg.toByteArray(), java.util.Map.of("captchaSessionId", session));
    }

    /** A new account of a verified mobile, with its shipping address; its token. */
    private String register(JSONObject p) {
        // The checks run in this order: blank name 200018, name taken 200019 (compared after
        // trimming), mobile not verified 200008, short password 200013, and unknown region 200020.
        String username = p.getString("username");
        if (username == null || username.trim().isEmpty()) {
            throw new StubServer.Fail("200018", "请输入用户名");
        }
        if (s.userWhere("username", username.trim()) != null) {
            throw new StubServer.Fail("200019", "用户名已存在");
        }
        String mobile = p.getString("mobile");
        if (!s.list("registerVerified").contains(mobile)) {
            throw new StubServer.Fail("200008", "验证已过期，请重新获取验证码");
        }
        JSONArray users = s.data.getJSONArray("users");
        JSONObject u = new JSONObject();
        // The new id is one more than the highest existing id, or 10001 with no users. For
        // example, existing ids 10003 and 10007 give 10008.
        u.put("id", 1 + users.stream().mapToInt(o -> ((JSONObject) o).getIntValue("id")).max().orElse(10000));
        u.put("username", username.trim());
        u.put("password", password(p.getString("password")));
        u.put("mobile", mobile);
        u.put("mercharName", p.getString("name")); // the company; legalEntity is the person
        for (String k : new String[]{"type", "vip", "review"}) {
            u.put(k, 1);
        }
        // The invitation code is derived from the id; for example, 10008 gives "N10008".
        u.put("shortCode", "N" + u.getIntValue("id"));
        u.put("assets", new JSONObject(java.util.Map.of("balance", 0, "redPacket", 0, "point", 0, "goldCoin", 0, "qualityPoints", 0)));
        u.put("popups", new JSONObject(java.util.Map.of("vipRights", false, "level", false)));
        u.put("cart", new JSONArray());
        u.put("bought", new JSONArray());
        users.add(u);
        JSONArray addresses = s.list("addresses");
        JSONObject a = new JSONObject();
        // Address ids follow the same rule as user ids, starting at 1 when there are no addresses.
        a.put("id", 1 + addresses.stream().mapToInt(o -> ((JSONObject) o).getIntValue("id")).max().orElse(0));
        a.put("userId", u.getIntValue("id"));
        a.put("name", p.getString("legalEntity"));
        a.put("mobile", mobile);
        for (String k : new String[]{"province", "city", "district"}) {
            a.put(k, regionName(p.getString(k)));
        }
        a.put("detail", p.getString("address"));
        a.put("isDefault", true);
        addresses.add(a);
        // The verification is spent only after the account and its address are added.
        s.list("registerVerified").remove(mobile);
        return s.issueToken(u, p.getString("identifier"));
    }

    private String regionName(String id) {
        // Regions are searched by id, and the region's name is stored on the address.
        for (JSONObject d : s.list("districts").toJavaList(JSONObject.class)) {
            if (d.getString("id").equals(id)) {
                return d.getString("name");
            }
        }
        throw new StubServer.Fail("200020", "请选择收货地址");
    }

    // ---- messages: notices for all users (read per user), demand replies and feedback per user

    private JSONArray of(JSONObject u, String kind) {
        // A system notice is copied per caller. The copy drops readBy and gets readMessage 1 or 0
        // depending on whether the caller's id is in readBy. Replies and feedback are the stored
        // objects themselves.
        JSONArray all = new JSONArray();
        int id = u.getIntValue("id");
        if ("system".equals(kind)) {
            for (JSONObject n : s.list("notices").toJavaList(JSONObject.class)) {
                JSONObject item = new JSONObject();
                item.putAll(n);
                item.remove("readBy");
                item.put("readMessage", n.getJSONArray("readBy").contains(id) ? 1 : 0);
                item.put("readType", 0);
                all.add(item);
            }
        } else {
            for (Object o : s.list("proposal".equals(kind) ? "demandReplies" : "feedbacks")) {
                JSONObject m = (JSONObject) o;
                if (m.getIntValue("userId") == id) {
                    // Inserting at index 0 reverses the stored order.
                    all.add(0, m); // newest first
                }
            }
        }
        return all;
    }

    private JSONObject messages(JSONObject u, String kind, int page) {
        JSONObject p = new JSONObject();
        // Only the page number is set, so StubServer.page decides the page size.
        p.put("pageNumber", page);
        return StubServer.page(of(u, kind), p);
    }

    private Object read(JSONObject u, String kind, String id) {
        if ("system".equals(kind)) {
            for (JSONObject n : s.list("notices").toJavaList(JSONObject.class)) {
                // Ids are compared as strings, and the caller's id is added to readBy at most
                // once.
                if (n.getString("id").equals(id) && !n.getJSONArray("readBy").contains(u.getIntValue("id"))) {
                    n.getJSONArray("readBy").add(u.getIntValue("id"));
                }
            }
        } else {
            // of() yields the stored replies and feedbacks, so the read flag set here is kept in
            // the data.
            for (Object o : of(u, kind)) {
                if (((JSONObject) o).getString("id").equals(id)) {
                    ((JSONObject) o).put("readMessage", 1);
                }
            }
        }
        return null;
    }

    /** Unread counts: notices not read, and replies not read. */
    private JSONObject unread(JSONObject u) {
        JSONObject counts = new JSONObject();
        for (String kind : new String[]{"system", "proposal", "feedback"}) {
            int n = 0;
            for (Object o : of(u, kind)) {
                JSONObject m = (JSONObject) o;
                // A notice counts while it is unread. A reply or feedback counts only while it is
                // unread and its reply is not empty.
                n += m.getIntValue("readMessage") == 0 && ("system".equals(kind) || !m.getString("reply").isEmpty()) ? 1 : 0;
            }
            // The result has the form {"system":{"number":n},"proposal":{...},"feedback":{...}}.
            JSONObject count = new JSONObject();
            count.put("number", n);
            counts.put(kind, count);
        }
        return counts;
    }

    private JSONObject receive(JSONObject u) {
        // The receive settings are created on first use with the keys "1" and "2" both set to "1",
        // and they are stored on the user so changeStatus can edit them.
        JSONObject receive = u.getJSONObject("receive");
        if (receive == null) {
            u.put("receive", receive = new JSONObject());
            receive.put("1", "1");
            receive.put("2", "1");
        }
        return receive;
    }

    private Object addFeedback(JSONObject u, JSONObject p) {
        String content = p.getString("content");
        if (content == null || content.trim().isEmpty()) {
            throw new StubServer.Fail("200015", "请输入反馈内容");
        }
        JSONArray feedbacks = s.list("feedbacks");
        JSONObject f = new JSONObject();
        // The new id is one more than the highest feedback id, or 1 when there is none.
        f.put("id", 1 + feedbacks.stream().mapToInt(o -> ((JSONObject) o).getIntValue("id")).max().orElse(0));
        f.put("userId", u.getIntValue("id"));
        f.put("type", p.getIntValue("type"));
        f.put("content", content.trim());
        f.put("mobile", p.getString("mobile"));
        Object pictures = p.get("picture");
        // A picture value is kept only if it is a JSON array; anything else is replaced by an
        // empty array.
        f.put("picture", pictures instanceof JSONArray ? pictures : new JSONArray());
        f.put("reply", ""); // no reply yet
        f.put("readMessage", 1); // unread only once the service replies
        f.put("createTime", StubServer.now());
        feedbacks.add(f);
        return null;
    }

    // ---- collection

    private JSONArray collected(JSONObject u) {
        JSONArray all = new JSONArray();
        for (JSONObject c : s.list("collections").toJavaList(JSONObject.class)) {
            if (c.getIntValue("userId") == u.getIntValue("id")) {
                // Each collected goods is shown as its item view with the collection time added.
                // Prepending puts the newest first.
                JSONObject g = s.goodsItem(s.goods(c.getIntValue("goodsId")));
                g.put("collectTime", c.getString("time"));
                all.add(0, g);
            }
        }
        return all;
    }

    /** Each goods into the cart: one more of a line already there, else a new selected line. */
    private Object addToCart(JSONObject u, JSONArray goodsIds) {
        if (goodsIds == null || goodsIds.isEmpty()) {
            throw new StubServer.Fail("200016", "请选择要加购的商品");
        }
        JSONArray cart = u.getJSONArray("cart");
        for (int goodsId : goodsIds.toJavaList(Integer.class)) {
            // s.goods is called for each id before the cart is touched, and its result is not
            // used.
            s.goods(goodsId);
            JSONObject line = null;
            for (JSONObject l : cart.toJavaList(JSONObject.class)) {
                // If several lines match, the last one found is used. An id listed twice, as in
                // [5, 5], adds two.
                line = l.getIntValue("goodsId") == goodsId ? l : line;
            }
            if (line != null) {
                line.put("quantity", line.getIntValue("quantity") + 1);
            } else {
                line = new JSONObject();
                line.put("goodsId", goodsId);
                line.put("quantity", 1);
                line.put("selected", 1);
                cart.add(line);
            }
        }
        return null;
    }

    /** A policy page of the data file, with the customer service to ask. */
    private StubServer.Raw policy(String name) {
        JSONObject policy = s.data.getJSONObject("policies").getJSONObject(name);
        // The text is copied into a new ArrayList, so appending the service line leaves the policy
        // in the data unchanged.
        java.util.List<String> lines = new java.util.ArrayList<>(policy.getJSONArray("text").toJavaList(String.class));
        JSONObject service = s.data.getJSONObject("customerService");
        lines.add("如有疑问，请联系客服" + service.getString("username") + "：" + service.getString("mobile"));
        return Documents.html(policy.getString("title"), lines);
    }

    // ---- news

    private JSONObject news(JSONObject p) {
        JSONArray items = new JSONArray();
        for (JSONObject n : s.data.getJSONObject("news").getJSONArray("items").toJavaList(JSONObject.class)) {
            // A topicId of 0, or a missing one, selects every item.
            if (p.getIntValue("topicId") == 0 || n.getIntValue("topicId") == p.getIntValue("topicId")) {
                items.add(n); // topic 0 (最新公告): the latest of every topic
            }
        }
        JSONObject q = new JSONObject();
        // The app's page and pageSize are renamed to the keys StubServer.page reads, and its
        // result and total come back as list and totalPage.
        q.put("pageNumber", p.getIntValue("page"));
        q.put("pageSize", p.getIntValue("pageSize"));
        JSONObject page = StubServer.page(items, q);
        JSONObject list = new JSONObject();
        list.put("list", page.get("result"));
        list.put("totalPage", page.get("total"));
        return list;
    }
}
