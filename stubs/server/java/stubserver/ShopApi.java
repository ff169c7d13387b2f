// Stand-in for the app's backend (used by the tests and the start command), not the real server.
// Categories, goods lists, articles, the per-user cart, orders, reviews and the mini-program payment answer.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static stubserver.Api.FAIL;
import static stubserver.Api.map;
import static stubserver.Api.money;
import static stubserver.Api.ok;

final class ShopApi {
    static final int MAX_PAGE_SIZE = 100;
    private final Api api;
    private final Store store;

    ShopApi(Api api) { this.api = api; this.store = api.store; }

    static int intOf(JsonObject o, String k, int def) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? def : e.getAsInt(); }

    static String strOf(JsonObject o, String k, String def) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? def : e.getAsString(); }

    static int pageCount(int total, int size) { return (total + size - 1) / size; }

    static int pageSize(Req r, int def) {
        int s = r.integer("page_size", def);
        return s <= 0 ? def : Math.min(s, MAX_PAGE_SIZE);
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    static int skuId(Store.Goods g) { return 1000 + g.goods_id; }

    // ---- categories ----

    private Map<String, Object> categoryFields(Store.Category c) {
        String pic = api.abs(c.pic);
        return map("category_id", c.category_id, "category_name", c.category_name, "short_name", c.short_name, "pid", c.pid,
                "level", c.level, "is_visible", 1, "attr_id", 0, "attr_name", "", "keywords", c.short_name, "description", "",
                "sort", c.sort, "category_pic", pic, "website_id", 1, "brand_id_array", "",
                "create_time", "2024-01-01 00:00:00", "update_time", "2024-01-01 00:00:00",
                "img_id_array", String.valueOf(c.category_id),
                "img_list", pic.isEmpty() ? List.of() : List.of(map("pic_id", c.category_id, "url", pic, "pic_cover", pic)));
    }

    private List<Store.Category> children(int pid) {
        List<Store.Category> out = new ArrayList<>();
        for (Store.Category c : store.categories) if (c.pid == pid) out.add(c);
        out.sort(Comparator.comparingInt((Store.Category c) -> c.sort).thenComparingInt(c -> c.category_id));
        return out;
    }

    /** Three levels: first -> second_category -> third_category. */
    Map<String, Object> categoryInfo(Req r) {
        List<Object> first = new ArrayList<>();
        for (Store.Category c1 : children(0)) {
            List<Object> second = new ArrayList<>();
            for (Store.Category c2 : children(c1.category_id)) {
                List<Object> third = new ArrayList<>();
                for (Store.Category c3 : children(c2.category_id)) third.add(categoryFields(c3));
                Map<String, Object> m2 = categoryFields(c2);
                m2.put("third_category", third);
                second.add(m2);
            }
            Map<String, Object> m1 = categoryFields(c1);
            m1.put("second_category", second);
            first.add(m1);
        }
        return ok("获取成功", first);
    }

    /** The home tabs: the first-level categories. */
    Map<String, Object> indexCategory(Req r) {
        List<Object> tabs = new ArrayList<>();
        for (Store.Category c : children(0)) tabs.add(map("category_id", c.category_id, "short_name", c.short_name));
        return ok("获取成功", tabs);
    }

    // ---- goods ----

    private Set<Integer> categoryAndBelow(int id) {
        Set<Integer> ids = new HashSet<>();
        ids.add(id);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (Store.Category c : store.categories) if (ids.contains(c.pid) && ids.add(c.category_id)) grew = true;
        }
        return ids;
    }

    private static BigDecimal priceParam(Req r, String name) {
        String v = r.str(name);
        if (v.isEmpty()) return null;
        try { return new BigDecimal(v); } catch (NumberFormatException e) { throw new ApiError(FAIL, "价格区间格式错误"); }
    }

    Map<String, Object> goodsItem(Store.Goods g) {
        return map("goods_id", String.valueOf(g.goods_id), "goods_name", g.goods_name, "price", money(g.price),
                "market_price", money(g.market_price), "sales", g.sales, "real_sales", g.sales, "logo", api.abs(g.img),
                "activity_pic", "", "pic_size", "", "point", "0", "goods_types", g.goods_type);
    }

    /**
     * Both request beans post here (CategoryGoodsRequest, RecommendGoodsRequest): page_index, page_size, category_id
     * (with its sub-categories), search_text, min_price, max_price, is_recommend / is_new / is_hot, shop_id, goods_type,
     * order (sales | price | goods_score, also score / goods_id / create_time; "" keeps the shelf order) and sort (ASC | DESC).
     */
    Map<String, Object> goodsList(Req r) {
        int pageIndex = Math.max(1, r.integer("page_index", 1));
        int size = pageSize(r, 10);
        int categoryId = r.integer("category_id", 0);
        String text = r.str("search_text").toLowerCase(Locale.ROOT);
        BigDecimal min = priceParam(r, "min_price"), max = priceParam(r, "max_price");
        int goodsType = r.integer("goods_type", 0);
        String shopId = r.str("shop_id");
        String order = r.str("order");
        String sort = r.str("sort").toUpperCase(Locale.ROOT);
        if (!sort.isEmpty() && !sort.equals("ASC") && !sort.equals("DESC")) throw new ApiError(FAIL, "排序方式只能是 ASC 或 DESC");
        Comparator<Store.Goods> cmp;
        switch (order) {
            case "": cmp = Comparator.comparingInt(g -> g.goods_id); break;
            case "sales": cmp = Comparator.comparingLong(g -> g.sales); break;
            case "price": cmp = Comparator.comparing(g -> new BigDecimal(g.price)); break;
            case "goods_score": case "score": cmp = Comparator.comparingDouble(g -> g.score); break;
            case "goods_id": cmp = Comparator.comparingInt(g -> g.goods_id); break;
            case "create_time": cmp = Comparator.comparing(g -> g.create_time); break;
            default: throw new ApiError(FAIL, "不支持的排序字段: " + order);
        }
        if (!order.isEmpty() && !sort.equals("ASC")) cmp = cmp.reversed();
        cmp = cmp.thenComparingInt(g -> g.goods_id);

        Set<Integer> cats = categoryId > 0 ? categoryAndBelow(categoryId) : null;
        List<Store.Goods> hits = new ArrayList<>();
        for (Store.Goods g : store.goods.values()) {
            BigDecimal p = new BigDecimal(g.price);
            if (cats != null && !cats.contains(g.category_id)) continue;
            if (!text.isEmpty() && !g.goods_name.toLowerCase(Locale.ROOT).contains(text)) continue;
            if (min != null && p.compareTo(min) < 0) continue;
            if (max != null && p.compareTo(max) > 0) continue;
            if (goodsType > 0 && g.goods_type != goodsType) continue;
            if (!shopId.isEmpty() && !shopId.equals("0") && !shopId.equals(String.valueOf(g.shop_id))) continue;
            if (r.integer("is_recommend", 0) == 1 && g.is_recommend != 1) continue;
            if (r.integer("is_new", 0) == 1 && g.is_new != 1) continue;
            if (r.integer("is_hot", 0) == 1 && g.is_hot != 1) continue;
            hits.add(g);
        }
        hits.sort(cmp);
        List<Object> list = new ArrayList<>();
        List<Store.Goods> pageHits = page(hits, pageIndex, size);
        for (Store.Goods g : pageHits) list.add(goodsItem(g));
        String uuid = r.str("uuid").isEmpty() ? store.hex(8) : r.str("uuid");
        return ok("获取成功", map("goods_list", list, "page_count", pageCount(hits.size(), size), "total_count", hits.size(),
                "last_id", pageHits.isEmpty() ? "" : String.valueOf(pageHits.get(pageHits.size() - 1).goods_id),
                "uuid", uuid, "start_page", pageIndex, "recommend_goods_ids", r.str("recommend_goods_ids")));
    }

    // ---- articles ----

    private Map<String, Object> article(Store.Article a) {
        return map("id", a.id, "title", a.title, "content", a.content, "author_user_id", a.author_user_id, "author", a.author,
                "img", api.abs(a.img), "publish_date", a.publish_date, "is_published", a.is_published, "is_sticky", a.is_sticky,
                "is_deleted", a.is_deleted, "create_time", a.create_time, "update_time", a.update_time);
    }

    /** Published articles, sticky first, then newest first; PageRequest (page, page_size). */
    Map<String, Object> articles(Req r) {
        int pageIndex = Math.max(1, r.integer("page", 1));
        int size = pageSize(r, 10);
        List<Store.Article> all = new ArrayList<>();
        for (Store.Article a : store.articles) if (a.is_published == 1 && a.is_deleted == 0) all.add(a);
        all.sort(Comparator.comparingInt((Store.Article a) -> a.is_sticky).reversed()
                .thenComparing((Store.Article a) -> a.publish_date, Comparator.reverseOrder())
                .thenComparing((Store.Article a) -> a.id, Comparator.reverseOrder()));
        List<Object> list = new ArrayList<>();
        for (Store.Article a : page(all, pageIndex, size)) list.add(article(a));
        return ok("获取成功", map("list", list, "page_count", pageCount(all.size(), size), "total_count", all.size()));
    }

    Map<String, Object> articleDetail(Req r) {
        int id = r.integer("id", 0);
        for (Store.Article a : store.articles)
            if (a.id == id && a.is_published == 1 && a.is_deleted == 0) return ok("获取成功", article(a));
        throw new ApiError(FAIL, "文章不存在");
    }

    // ---- cart ----

    private Map<String, Object> cartItem(Store.User u, Store.CartLine c) {
        Store.Goods g = store.goods.get(c.goods_id);
        Store.Shop s = store.shop(g.shop_id);
        List<String> skuParts = new ArrayList<>();
        for (String p : g.sku_name.split(";")) if (!p.isEmpty()) skuParts.add(p.contains(":") ? p.substring(p.indexOf(':') + 1) : p);
        return map("cart_id", c.cart_id, "buyer_id", u.uid, "shop_id", g.shop_id, "shop_name", s.shop_name, "goods_id", g.goods_id,
                "goods_name", g.goods_name, "sku_id", skuId(g), "sku_name", String.join(" ", skuParts),
                "price", new BigDecimal(g.price), "num", c.num, "goods_picture", g.goods_id, "bl_id", 0, "website_id", 1,
                "seckill_id", 0, "channel_id", 0, "anchor_info", "", "anchor_id", 0, "supplier_id", 0, "promotion_type", 0,
                "max_buy", g.max_buy, "least_buy", 1, "oprice", money(g.market_price), "stock", g.stock, "state", 1,
                "point_exchange_type", 0, "point_exchange", 0, "sku_name_arr", skuParts, "picture_info", api.abs(g.img),
                "bargain_id", 0, "is_checked", false);
    }

    /** The user's cart lines grouped by shop (shop order by shop_id, lines by cart_id). */
    private Map<Integer, List<Store.CartLine>> byShop(Store.User u) {
        Map<Integer, List<Store.CartLine>> m = new TreeMap<>();
        List<Store.CartLine> lines = new ArrayList<>(store.carts.get(u.uid));
        lines.sort(Comparator.comparingInt(c -> c.cart_id));
        for (Store.CartLine c : lines) m.computeIfAbsent(store.goods.get(c.goods_id).shop_id, k -> new ArrayList<>()).add(c);
        return m;
    }

    private Map<String, Object> shopInfo(Store.User u, int shopId, List<Store.CartLine> lines) {
        Store.Shop s = store.shop(shopId);
        List<Object> goods = new ArrayList<>();
        for (Store.CartLine c : lines) goods.add(cartItem(u, c));
        return map("goods_list", goods, "shop_name", s.shop_name, "shop_id", shopId, "discount_info", List.of(),
                "mansong_info", List.of(), "has_express", s.has_express, "has_store", s.has_store, "is_checked", false);
    }

    /** PageRequest (page, page_size) pages over shops. */
    Map<String, Object> cart(Req r) {
        Store.User u = api.user(r);
        int pageIndex = Math.max(1, r.integer("page", 1));
        int size = pageSize(r, 10);
        List<Map.Entry<Integer, List<Store.CartLine>>> shops = new ArrayList<>(byShop(u).entrySet());
        List<Object> info = new ArrayList<>();
        for (Map.Entry<Integer, List<Store.CartLine>> e : page(shops, pageIndex, size)) info.add(shopInfo(u, e.getKey(), e.getValue()));
        return ok("获取成功", map("shop_info", info, "page_index", pageIndex, "page_count", pageCount(shops.size(), size), "page_size", size));
    }

    private Store.CartLine cartLine(Store.User u, int cartId) {
        for (Store.CartLine c : store.carts.get(u.uid)) if (c.cart_id == cartId) return c;
        throw new ApiError(FAIL, "购物车中没有该商品");
    }

    /** EditCarGoodsNumRequest (cart_id, shop_id, num): 1 <= num <= stock (and max_buy when set). */
    Map<String, Object> cartEdit(Req r) {
        Store.User u = api.user(r);
        Store.CartLine c = cartLine(u, r.integer("cart_id", 0));
        Store.Goods g = store.goods.get(c.goods_id);
        int shopId = r.integer("shop_id", 0);
        if (shopId != 0 && shopId != g.shop_id) throw new ApiError(FAIL, "店铺与购物车商品不符");
        if (r.str("num").isEmpty()) throw new ApiError(FAIL, "请输入购买数量");
        int num = r.integer("num", 0);
        if (num < 1) throw new ApiError(FAIL, "至少选购1件商品");
        if (num > g.stock) throw new ApiError(FAIL, g.stock == 0 ? "商品已售罄" : "库存不足，最多可购买" + g.stock + "件");
        if (g.max_buy > 0 && num > g.max_buy) throw new ApiError(FAIL, "该商品每人限购" + g.max_buy + "件");
        c.num = num;
        Map<String, Object> shop = shopInfo(u, g.shop_id, byShop(u).get(g.shop_id));
        return ok("修改成功", map("discount_info", List.of(), "goods_list", shop.get("goods_list"), "shop_name", shop.get("shop_name"),
                "shop_id", g.shop_id, "mansong_info", List.of()));
    }

    /** DeleteCarGoodsRequest (cart_id; a comma list works too). A shop with no lines left is gone from the cart. */
    Map<String, Object> cartDelete(Req r) {
        Store.User u = api.user(r);
        List<String> ids = r.list("cart_id");
        if (ids.isEmpty()) throw new ApiError(FAIL, "请选择要删除的商品");
        List<Store.CartLine> gone = new ArrayList<>();
        for (String id : ids) {
            try { gone.add(cartLine(u, Integer.parseInt(id))); }
            catch (NumberFormatException e) { throw new ApiError(FAIL, "参数 cart_id 必须是整数"); }
        }
        store.carts.get(u.uid).removeAll(gone);
        return ok("删除成功", "");
    }

    // ---- orders ----

    private JsonObject order(Store.User u, String orderId) {
        try {
            JsonObject o = store.orders.get(Integer.parseInt(orderId.trim()));
            if (o != null && o.get("uid").getAsInt() == u.uid) return o;
        } catch (NumberFormatException ignored) { }
        throw new ApiError(FAIL, "订单不存在");
    }

    private static Map<String, Object> op(String no, String name) { return map("icon_class", "", "name", name, "no", no); }

    private List<Object> orderOperations(JsonObject o) {
        switch (o.get("order_status").getAsInt()) {
            case 0: return List.of(op("pay", "去支付"), op("close", "关闭订单"));
            case 1: return List.of(op("refund", "申请退款"));
            case 2: return List.of(op("logistics", "查看物流"), op("getdelivery", "确认收货"));
            case 3: return intOf(o, "is_evaluate", 0) == 0 ? List.of(op("evaluation", "评价")) : List.of();
            case 5: return List.of(op("delete_order", "删除订单"));
            default: return List.of();
        }
    }

    private static List<Object> specs(String skuName) {
        List<Object> out = new ArrayList<>();
        for (String p : skuName.split(";")) {
            int i = p.indexOf(':');
            if (i > 0) out.add(map("spec_name", p.substring(0, i), "spec_value_name", p.substring(i + 1)));
        }
        return out;
    }

    /** OrderDetailData: every field the bean declares, from the seed order plus computed money. */
    Map<String, Object> orderDetail(Req r) {
        Store.User u = api.user(r);
        JsonObject o = order(u, r.str("order_id"));
        int status = o.get("order_status").getAsInt();
        BigDecimal goodsMoney = BigDecimal.ZERO;
        List<Object> goods = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject og = e.getAsJsonObject();
            Store.Goods g = store.goods.get(og.get("goods_id").getAsInt());
            BigDecimal price = new BigDecimal(og.get("price").getAsString());
            int num = og.get("num").getAsInt();
            goodsMoney = goodsMoney.add(price.multiply(BigDecimal.valueOf(num)));
            int refund = intOf(og, "refund_status", 0);
            List<Object> ops = status >= 1 && status <= 3 && refund == 0 ? List.of(op("refund", "申请售后")) : List.of();
            goods.add(map("goods_id", g.goods_id, "goods_name", g.goods_name, "goods_point", 0, "member_operation", ops,
                    "num", String.valueOf(num), "order_goods_id", og.get("order_goods_id").getAsInt(), "pic_cover", api.abs(g.img),
                    "price", money(price), "refund_status", refund, "sku_id", skuId(g), "sku_name", g.sku_name.replace(";", " "),
                    "spec", specs(g.sku_name)));
        }
        int shipping = intOf(o, "shipping_fee", 0);
        String orderMoney = money(goodsMoney.add(BigDecimal.valueOf(shipping)));
        Store.Shop shop = store.shop(intOf(o, "shop_id", 0));
        Map<String, Object> d = new LinkedHashMap<>();
        d.putAll(map("buyer_message", strOf(o, "buyer_message", ""), "can_presell_pay", 0, "can_presell_pay_reason", "",
                "card_store_id", 0, "consign_time", intOf(o, "consign_time", 0), "create_time", intOf(o, "create_time", 0),
                "deduction_money", "0.00", "final_money", "0.00", "final_real_money", "0.00", "finish_time", intOf(o, "finish_time", 0),
                "first_money", "0.00", "first_real_money", "0.00", "goods_money", money(goodsMoney), "goods_packet_list", List.of(),
                "goods_type", "1", "group_id", 0, "group_record_id", 0, "invoice", List.of(), "invoice_tax", 0,
                "is_evaluate", intOf(o, "is_evaluate", 0), "is_virtual", 0, "member_operation", orderOperations(o),
                "membercard_deduction_money", 0, "merchant_id", "", "no_delivery_id_array", List.of(), "node_id", 0, "offline_pay", 0));
        d.putAll(map("order_goods", goods, "order_id", o.get("order_id").getAsInt(), "order_money", orderMoney,
                "order_no", strOf(o, "order_no", ""), "order_point", 0, "order_promotion_money", 0,
                "order_real_money", status == 0 ? "0.00" : orderMoney, "order_refund_status", intOf(o, "order_refund_status", 0),
                "order_status", status, "order_type", 1, "out_order_no", strOf(o, "out_trade_no", ""), "pay_time", intOf(o, "pay_time", 0),
                "payment_type", intOf(o, "payment_type", 0), "payment_type_name", strOf(o, "payment_type_name", ""),
                "presell_status", 0, "promotion_money", 0, "promotion_status", false, "receive_goods_code_deduct", 0));
        d.putAll(map("receiver_address", strOf(o, "receiver_address", ""), "receiver_city", strOf(o, "receiver_city", ""),
                "receiver_district", strOf(o, "receiver_district", ""), "receiver_mobile", strOf(o, "receiver_mobile", ""),
                "receiver_name", strOf(o, "receiver_name", ""), "receiver_province", strOf(o, "receiver_province", ""),
                "receiver_type", 1, "shipping_fee", shipping, "shop_id", shop.shop_id, "shop_name", shop.shop_name, "store_id", 0,
                "transaction_id", strOf(o, "transaction_id", ""), "unrefund", 0, "unrefund_reason", "",
                "verification_code", "", "verification_qrcode", ""));
        return ok("获取成功", d);
    }

    /** NegativeEvaluateRequest: content, images[], order_goods_ids[], order_id, tags[] (tags from the order config). */
    Map<String, Object> addNegativeEvaluate(Req r) {
        Store.User u = api.user(r);
        JsonObject o = order(u, r.str("order_id"));
        int status = o.get("order_status").getAsInt();
        if (status != 3 && status != 4) throw new ApiError(FAIL, "订单未收货，暂不能评价");
        if (intOf(o, "is_evaluate", 0) != 0) throw new ApiError(FAIL, "该订单已评价");
        String content = r.str("content");
        if (content.isEmpty()) throw new ApiError(FAIL, "请输入评价内容");
        List<String> tags = r.list("tags");
        if (tags.isEmpty()) throw new ApiError(FAIL, "请选择评价标签");
        Set<String> allowed = new HashSet<>();
        for (JsonElement t : store.seed.getAsJsonObject("config").getAsJsonObject("order").getAsJsonArray("evaluate_tags")) allowed.add(t.getAsString());
        for (String t : tags) if (!allowed.contains(t)) throw new ApiError(FAIL, "评价标签无效: " + t);
        List<String> ids = r.list("order_goods_ids");
        if (ids.isEmpty()) throw new ApiError(FAIL, "请选择评价的商品");
        Set<String> inOrder = new HashSet<>();
        for (JsonElement e : o.getAsJsonArray("goods")) inOrder.add(e.getAsJsonObject().get("order_goods_id").getAsString());
        for (String id : ids) if (!inOrder.contains(id)) throw new ApiError(FAIL, "订单中没有该商品: " + id);
        Map<String, Object> ev = map("evaluate_id", store.evaluations.size() + 1, "uid", u.uid, "order_id", o.get("order_id").getAsInt(),
                "order_goods_ids", ids, "content", content, "images", r.list("images"), "tags", tags);
        store.evaluations.add(ev);
        o.addProperty("is_evaluate", 1);
        return ok("评价成功", map("evaluate_id", ev.get("evaluate_id")));
    }

    /** WeChatPayRequest (out_trade_no, type, is_app): the parameters to open the mini program for an unpaid order. */
    Map<String, Object> wchatPay(Req r) {
        Store.User u = api.user(r);
        String no = r.str("out_trade_no");
        if (no.isEmpty()) throw new ApiError(FAIL, "缺少订单号");
        JsonObject found = null;
        for (JsonObject o : store.orders.values())
            if (o.get("uid").getAsInt() == u.uid && (no.equals(strOf(o, "out_trade_no", "")) || no.equals(strOf(o, "order_no", "")))) found = o;
        if (found == null) throw new ApiError(FAIL, "订单不存在");
        int status = found.get("order_status").getAsInt();
        if (status == 5) throw new ApiError(FAIL, "订单已关闭");
        if (status != 0) throw new ApiError(FAIL, "订单已支付");
        String outTradeNo = strOf(found, "out_trade_no", no);
        JsonObject mp = store.seed.getAsJsonObject("mini_program");
        String path = mp.get("path").getAsString() + "?out_trade_no=" + outTradeNo;
        Map<String, Object> env = ok("获取支付参数成功", map("orderId", outTradeNo, "uniqueOrderNo", "YOP" + strOf(found, "order_no", no),
                "prePayTn", path, "appId", mp.get("appId").getAsString(), "miniProgramPath", path,
                "miniProgramOrgId", mp.get("miniProgramOrgId").getAsString()));
        env.put("cashierUrl", api.baseUrl.get() + "/wap/pages/pay/cashier?out_trade_no=" + outTradeNo);
        return env;
    }
}
