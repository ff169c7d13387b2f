// Stand-in for the app's backend (used by the tests and the start command), not the real server.
// The in-memory state, loaded from the seed (classpath resource /stubserver/seed.json, else the file in stubs/server).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    static final class Shop { int shop_id; String shop_name, has_express, has_store, kefu_url; }
    static final class Category { int category_id, pid, level, sort; String category_name, short_name, pic; }
    static final class Goods {
        int goods_id, category_id, shop_id, stock, is_recommend, is_new, is_hot, goods_type, max_buy;
        long sales; double score;
        String goods_name, price, market_price, sku_name, img, create_time;
    }
    static final class CartLine { int cart_id, goods_id, num; }
    static final class User {
        int uid, point;
        String mobile, password, user_name, nick_name, member_img, level_name, balance, extend_code, reg_time;
        List<CartLine> cart;
    }
    static final class Article {
        int id, author_user_id, is_published, is_sticky, is_deleted;
        String title, content, author, img, publish_date, create_time, update_time;
    }
    static final class Code {
        final String code; final long issuedAt;
        Code(String code, long issuedAt) { this.code = code; this.issuedAt = issuedAt; }
    }

    static final long CODE_TTL_MS = 10 * 60 * 1000;
    final SecureRandom random = new SecureRandom();
    final JsonObject seed;
    final Map<Integer, Shop> shops = new LinkedHashMap<>();
    final List<Category> categories = new ArrayList<>();
    final Map<Integer, Goods> goods = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, List<CartLine>> carts = new HashMap<>();
    final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    final List<Article> articles = new ArrayList<>();
    final Map<String, Integer> tokens = new HashMap<>();          // user token -> uid
    final Map<String, Code> codes = new HashMap<>();              // mobile|type -> issued code
    final Map<Integer, JsonObject> yeepay = new HashMap<>();      // uid -> access status
    final Map<Integer, Req.Part> uploads = new HashMap<>();
    final List<Map<String, Object>> evaluations = new ArrayList<>();
    int nextUid, nextCartId = 1, nextUpload = 1;

    Store(Gson gson) {
        seed = loadSeed();
        for (JsonElement e : arr("shops")) { Shop s = gson.fromJson(e, Shop.class); shops.put(s.shop_id, s); }
        for (JsonElement e : arr("categories")) categories.add(gson.fromJson(e, Category.class));
        for (JsonElement e : arr("goods")) { Goods g = gson.fromJson(e, Goods.class); goods.put(g.goods_id, g); }
        for (JsonElement e : arr("articles")) articles.add(gson.fromJson(e, Article.class));
        for (JsonElement e : arr("orders")) { JsonObject o = e.getAsJsonObject(); orders.put(o.get("order_id").getAsInt(), o); }
        nextUid = 10001;
        for (JsonElement e : arr("users")) {
            User u = gson.fromJson(e, User.class);
            users.put(u.uid, u);
            nextUid = Math.max(nextUid, u.uid + 1);
            List<CartLine> lines = new ArrayList<>();
            if (u.cart != null) for (CartLine c : u.cart) { c.cart_id = nextCartId++; lines.add(c); }
            u.cart = null;
            carts.put(u.uid, lines);
        }
    }

    private static JsonObject loadSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in != null) return parse(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) { throw new IllegalStateException("cannot read seed resource", e); }
        for (String p : new String[] {"stubs/server/resources/stubserver/seed.json", "stubs/server/seed.json"}) {
            Path f = Path.of(p);
            if (Files.isRegularFile(f)) {
                try (Reader r = Files.newBufferedReader(f, StandardCharsets.UTF_8)) { return parse(r); }
                catch (IOException e) { throw new IllegalStateException("cannot read " + f, e); }
            }
        }
        throw new IllegalStateException("seed not found: classpath /stubserver/seed.json or stubs/server/resources/stubserver/seed.json");
    }

    private static JsonObject parse(Reader r) { return JsonParser.parseReader(r).getAsJsonObject(); }

    JsonArray arr(String key) { return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray(); }

    String seedString(String key) { return seed.has(key) ? seed.get(key).getAsString() : ""; }

    // ---- users, tokens, codes ----

    User userByMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    /** The user the user-token header names; refuses a missing, unknown or ended token. */
    User userByToken(String token) {
        Integer uid = token == null || token.isBlank() ? null : tokens.get(token.trim());
        if (uid == null) throw new ApiError(Api.NEED_LOGIN, token == null || token.isBlank() || "null".equals(token) ? "请先登录" : "登录已失效，请重新登录");
        return users.get(uid);
    }

    String newToken(int uid) {
        String t = hex(16);
        tokens.put(t, uid);
        return t;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String issueCode(String mobile, String type) {
        String c = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile + "|" + type, new Code(c, System.currentTimeMillis()));
        return c;
    }

    String currentCode(String mobile, String type) {
        Code c = codes.get(mobile + "|" + type);
        return c == null || System.currentTimeMillis() - c.issuedAt > CODE_TTL_MS ? null : c.code;
    }

    /** Checks the code issued for this mobile and type; a matching code is used up. */
    void checkCode(String mobile, String type, String given) {
        if (given == null || given.isBlank()) throw new ApiError(-1, "请输入验证码");
        Code c = codes.get(mobile + "|" + type);
        if (c == null) throw new ApiError(-1, "请先获取验证码");
        if (System.currentTimeMillis() - c.issuedAt > CODE_TTL_MS) { codes.remove(mobile + "|" + type); throw new ApiError(-1, "验证码已过期，请重新获取"); }
        if (!c.code.equals(given.trim())) throw new ApiError(-1, "验证码错误");
        codes.remove(mobile + "|" + type);
    }

    // ---- lookups ----

    Category category(int id) {
        for (Category c : categories) if (c.category_id == id) return c;
        return null;
    }

    Shop shop(int id) {
        Shop s = shops.get(id);
        if (s != null) return s;
        s = new Shop();
        s.shop_id = id; s.shop_name = "店铺" + id; s.has_express = "1"; s.has_store = "0"; s.kefu_url = "";
        return s;
    }
}
