// Stand-in for the app's backend (used by the tests and the start command), not the real server.
// The route table of every GlobalAPI endpoint, the envelope helpers, and the account / member / config endpoints.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.regex.Pattern;

final class Api {
    /** Envelope codes: the screens test code == 1 or code >= 0 for success. */
    static final int OK = 1, MOBILE_FREE = 0, FAIL = -1, NEED_LOGIN = -2;
    static final List<String> CODE_TYPES = List.of("login", "register", "forget_password");
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    static final class Route {
        final String method; final Function<Req, Map<String, Object>> handler;
        Route(String method, Function<Req, Map<String, Object>> handler) { this.method = method; this.handler = handler; }
    }

    final Store store;
    final Supplier<String> baseUrl;
    final Map<String, Route> routes = new LinkedHashMap<>();

    Api(Store store, Supplier<String> baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
        ShopApi shop = new ShopApi(this);
        post("/wapapi/config/newconfig", this::newconfig);
        post("/wapapi/login", this::login);
        post("/wapapi/login/register", this::register);
        post("/wapapi/login/getVerificationCode", this::getVerificationCode);
        post("/wapapi/login/mobile", this::mobile);
        post("/wapapi/login/registerProtocol", this::registerProtocol);
        post("/wapapi/login/resetPassword", this::resetPassword);
        post("/wapapi/login/logout", this::logout);
        post("/wapapi/member/memberIndex", this::memberIndex);
        routes.put("/wapapi/options/industries", new Route("GET", this::industries));
        post("/wapapi/goods/areaInfo", this::areaInfo);
        post("/wapapi/addons/shop/shop/getYeepayAccessStatus", this::yeepayStatus);
        post("/wapapi/upload/uploadImage", this::uploadImage);
        post("/wapapi/addons/wxkf/WxKf/wxkfInfo", this::wxkfInfo);
        post("/wapapi/goods/categoryInfo", shop::categoryInfo);
        post("/wapapi/goods/indexCategory", shop::indexCategory);
        post("/wapapi/goods/goodsList", shop::goodsList);
        post("/wapapi/articles/index", shop::articles);
        post("/wapapi/articles/detail", shop::articleDetail);
        post("/wapapi/goods/cart", shop::cart);
        post("/wapapi/goods/cartEditSkuOrNum", shop::cartEdit);
        post("/wapapi/goods/delete_car_goods", shop::cartDelete);
        post("/wapapi/member/wchatPay", shop::wchatPay);
        post("/wapapi/order/orderDetail", shop::orderDetail);
        post("/wapapi/order/addNegativeEvaluate", shop::addNegativeEvaluate);
    }

    private void post(String path, Function<Req, Map<String, Object>> h) { routes.put(path, new Route("POST", h)); }

    // ---- envelope and value helpers ----

    static Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", message);
        m.put("message", message);
        m.put("data", data);
        m.put("cashierUrl", "");
        return m;
    }

    static Map<String, Object> ok(String message, Object data) { return envelope(OK, message, data); }

    /** A seed path such as /img/3.png becomes an address on this server; full URLs and "" stay. */
    String abs(String url) { return url == null ? "" : url.startsWith("/") ? baseUrl.get() + url : url; }

    static String money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static String money(String v) { return money(new BigDecimal(v)); }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    Store.User user(Req r) { return store.userByToken(r.header("user-token")); }

    private static String mobileParam(Req r, String name) {
        String m = r.str(name);
        if (m.isEmpty()) throw new ApiError(FAIL, "请输入手机号");
        if (!MOBILE.matcher(m).matches()) throw new ApiError(FAIL, "请输入正确的11位手机号");
        return m;
    }

    private static String newPassword(Req r) {
        String p = r.str("password");
        if (p.isEmpty()) throw new ApiError(FAIL, "请输入密码");
        if (p.length() < 6 || p.length() > 20) throw new ApiError(FAIL, "密码长度为6-20位");
        return p;
    }

    // ---- config ----

    Map<String, Object> newconfig(Req r) {
        JsonObject c = store.seed.getAsJsonObject("config").deepCopy();
        JsonObject conf = c.getAsJsonObject("config");
        for (String k : new String[] {"icon", "logo"}) conf.addProperty(k, abs(conf.get(k).getAsString()));
        JsonObject params = c.getAsJsonObject("copyright").getAsJsonObject("params");
        params.addProperty("src", abs(params.get("src").getAsString()));
        return ok("获取成功", c);
    }

    // ---- login, codes, register, reset, logout ----

    /** Password login (LoginRequest) and code login (SmsLoginRequest: verification_code set) share this path. */
    Map<String, Object> login(Req r) {
        String account = r.str("account");
        if (account.isEmpty()) throw new ApiError(FAIL, "请输入手机号");
        Store.User u = store.userByMobile(account);
        String code = r.str("verification_code");
        if (u == null) throw new ApiError(FAIL, "该手机号未注册");
        if (!code.isEmpty()) {
            store.checkCode(u.mobile, "login", code);
        } else {
            String password = r.str("password");
            if (password.isEmpty()) throw new ApiError(FAIL, "请输入密码");
            if (!password.equals(u.password)) throw new ApiError(FAIL, "账号或密码错误");
        }
        String token = store.newToken(u.uid);
        return ok("登录成功", map("have_mobile", true, "user_token", token, "user_name", u.user_name, "user_headimg", abs(u.member_img)));
    }

    Map<String, Object> getVerificationCode(Req r) {
        String type = r.str("type");
        if (!CODE_TYPES.contains(type)) throw new ApiError(FAIL, "验证码类型错误");
        String mobile = mobileParam(r, "mobile");
        boolean registered = store.userByMobile(mobile) != null;
        if (type.equals("register") && registered) throw new ApiError(FAIL, "该手机号已注册");
        if (!type.equals("register") && !registered) throw new ApiError(FAIL, "该手机号未注册");
        store.issueCode(mobile, type);
        return ok("验证码已发送", "");
    }

    /** code 1: the mobile is registered; code 0: it is free (both are answers, not failures). */
    Map<String, Object> mobile(Req r) {
        String mobile = mobileParam(r, "mobile");
        return store.userByMobile(mobile) != null
                ? envelope(OK, "该手机号已注册", mobile)
                : envelope(MOBILE_FREE, "该手机号未注册，请先注册", mobile);
    }

    Map<String, Object> register(Req r) {
        String mobile = mobileParam(r, "mobile");
        if (store.userByMobile(mobile) != null) throw new ApiError(FAIL, "该手机号已注册");
        String password = newPassword(r);
        String invite = r.str("extend_code");
        if (!invite.isEmpty() && store.users.values().stream().noneMatch(u -> invite.equalsIgnoreCase(u.extend_code)))
            throw new ApiError(FAIL, "邀请码不存在");
        store.checkCode(mobile, "register", r.str("verification_code"));
        Store.User u = new Store.User();
        u.uid = store.nextUid++;
        u.mobile = mobile; u.password = password; u.user_name = mobile;
        u.nick_name = "用户" + mobile.substring(7);
        u.member_img = ""; u.level_name = "普通会员"; u.balance = "0.00"; u.point = 0;
        u.extend_code = "PB" + store.hex(3).toUpperCase();
        u.reg_time = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        store.users.put(u.uid, u);
        store.carts.put(u.uid, new java.util.ArrayList<>());
        return ok("注册成功", map("have_mobile", true, "user_token", store.newToken(u.uid)));
    }

    Map<String, Object> registerProtocol(Req r) {
        int type = r.integer("type", 1);
        JsonObject p = store.seed.getAsJsonObject("protocols");
        JsonElement text = p == null ? null : p.get(String.valueOf(type));
        if (text == null) throw new ApiError(FAIL, "协议不存在");
        return ok("获取成功", map("register_protocol", text.getAsString()));
    }

    /** Sets a new password after the forget_password code; every token of the user ends. */
    Map<String, Object> resetPassword(Req r) {
        String mobile = mobileParam(r, "mobile");
        Store.User u = store.userByMobile(mobile);
        if (u == null) throw new ApiError(FAIL, "该手机号未注册");
        String password = newPassword(r);
        store.checkCode(mobile, "forget_password", r.str("verification_code"));
        u.password = password;
        store.tokens.values().removeIf(uid -> uid == u.uid);
        return ok("密码重置成功，请重新登录", "");
    }

    Map<String, Object> logout(Req r) {
        user(r);
        store.tokens.remove(r.header("user-token").trim());
        return ok("退出登录成功", "");
    }

    // ---- member, options, area, shop settle-in ----

    Map<String, Object> memberIndex(Req r) {
        Store.User u = user(r);
        int unpaid = 0, toShip = 0, toReceive = 0, refund = 0, toEvaluate = 0;
        for (JsonObject o : store.orders.values()) {
            if (o.get("uid").getAsInt() != u.uid) continue;
            int st = o.get("order_status").getAsInt();
            if (st == 0) unpaid++;
            if (st == 1) toShip++;
            if (st == 2) toReceive++;
            if (ShopApi.intOf(o, "order_refund_status", 0) != 0) refund++;
            if ((st == 3 || st == 4) && ShopApi.intOf(o, "is_evaluate", 0) == 0) toEvaluate++;
        }
        Map<String, Object> m = map("uid", u.uid, "wx_openid", "", "mp_openid", "", "username", u.mobile, "user_name", u.user_name,
                "user_tel", u.mobile, "nick_name", u.nick_name, "reg_time", u.reg_time, "level_name", u.level_name,
                "balance", money(u.balance), "point", u.point, "member_discount_label", 0,
                "unpaidOrder", unpaid, "shipmentPendingOrder", toShip, "goodsNotReceivedOrder", toReceive, "refundOrder", refund,
                "member_img", abs(u.member_img), "isagent", 0, "isdistributor", 0, "isshopkeeper", 0,
                "is_micro_auto_bedistributor", 0, "is_global_agent", 0, "is_area_agent", 0, "is_team_agent", 0, "is_merchants", 0,
                "member_code", "M" + u.uid, "is_password_set", 1, "coupon_num", 0, "giftvoucher_num", 0, "store_card_num", 0,
                "un_evaluate_num", toEvaluate, "digital_assets", "0.00", "is_subscribe", 0, "app_audit", 0,
                "extend_code", u.extend_code, "cpp", 0, "country_code", "86", "ppl", 0);
        return ok("获取成功", m);
    }

    Map<String, Object> industries(Req r) {
        return ok("获取成功", map("options", store.arr("industries")));
    }

    Map<String, Object> areaInfo(Req r) {
        user(r);
        return ok("获取成功", store.arr("regions"));
    }

    Map<String, Object> yeepayStatus(Req r) {
        Store.User u = user(r);
        return ok("获取成功", store.yeepay.computeIfAbsent(u.uid, k -> store.seed.getAsJsonObject("yeepay").deepCopy()));
    }

    // ---- upload, customer service ----

    /** multipart: "type" (avatar / evaluate) and "file"; the bytes are kept and served back at the returned src. */
    Map<String, Object> uploadImage(Req r) {
        Store.User u = user(r);
        Req.Part file = r.files.containsKey("file") ? r.files.get("file") : r.files.values().stream().findFirst().orElse(null);
        if (file == null) throw new ApiError(FAIL, "请选择要上传的图片");
        if (file.bytes.length == 0) throw new ApiError(FAIL, "上传的文件为空");
        int id = store.nextUpload++;
        store.uploads.put(id, file);
        String name = file.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String src = baseUrl.get() + "/upload/" + id + "/" + (name.isEmpty() ? "image" : name);
        if ("avatar".equals(r.str("type"))) u.member_img = src;
        return ok("上传成功", map("src", src));
    }

    /** Needs no login: the Me tab asks for it before anyone logs in. A shop's own URL wins over the platform's. */
    Map<String, Object> wxkfInfo(Req r) {
        int shopId = r.integer("shop_id", 0);
        Store.Shop s = store.shops.get(shopId);
        String url = s != null && s.kefu_url != null && !s.kefu_url.isEmpty() ? s.kefu_url : store.seedString("wxkf_url");
        return ok("获取成功", url);
    }
}
