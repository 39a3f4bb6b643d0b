package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in of the shop's API server for tests and runs: answers the level page's requests from
 * catalog.json and its own cart state. Every request is a POST of a JSON object; every answer is
 * {"code":0,"data":...} or {"code":1,"message":"..."}. Image urls of the catalog are paths on this
 * server, made absolute in the answers.
 */
public class ShopApiServer {
    private final HttpServer http;
    private final JsonObject catalog;
    private final Map<String, JsonObject> skus = new HashMap<>();
    private final Map<String, JsonObject> goods = new LinkedHashMap<>();
    private final Map<Integer, Map<String, JsonObject>> carts = new HashMap<>();
    private long nextCartId = 1;

    public static ShopApiServer start() throws IOException {
        return new ShopApiServer();
    }

    private ShopApiServer() throws IOException {
        catalog = JsonParser.parseReader(new InputStreamReader(
                ShopApiServer.class.getResourceAsStream("/catalog.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement g : catalog.getAsJsonArray("goods")) {
            goods.put(g.getAsJsonObject().get("goodsId").getAsString(), g.getAsJsonObject());
            for (JsonElement s : g.getAsJsonObject().getAsJsonArray("skuList")) {
                skus.put(s.getAsJsonObject().get("skuId").getAsString(), s.getAsJsonObject());
            }
        }
        for (JsonElement s : catalog.getAsJsonArray("giftSkus")) {
            skus.put(s.getAsJsonObject().get("skuId").getAsString(), s.getAsJsonObject());
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Lets a test put the user at a grade that already meets a level. */
    public synchronized void setUserGrade(int grade) {
        catalog.getAsJsonObject("user").addProperty("grade", grade);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.equals("/img/placeholder.png")) {
            try (InputStream in = ShopApiServer.class.getResourceAsStream("/placeholder.png")) {
                send(ex, "image/png", in.readAllBytes());
            }
            return;
        }
        JsonObject req = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject answer = new JsonObject();
        try {
            answer.add("data", answer(path, req));
            answer.addProperty("code", 0);
        } catch (IllegalArgumentException e) {
            answer.addProperty("code", 1);
            answer.addProperty("message", e.getMessage());
        }
        send(ex, "application/json;charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonElement answer(String path, JsonObject req) {
        JsonObject user = catalog.getAsJsonObject("user");
        switch (path) {
            case "/goods/list": {
                int size = catalog.get("pageSize").getAsInt();
                int from = (req.get("pageNum").getAsInt() - 1) * size;
                JsonArray all = levelGoods(req.get("level").getAsInt(), false);
                JsonArray page = new JsonArray();
                for (int i = from; i < Math.min(from + size, all.size()); i++) {
                    page.add(all.get(i));
                }
                JsonObject data = new JsonObject();
                data.add("list", page);
                data.addProperty("haveMore", from + size < all.size());
                return data;
            }
            case "/goods/combo":
                return levelGoods(req.get("level").getAsInt(), true);
            case "/goods/detail": {
                JsonObject good = goods.get(req.get("goodsId").getAsString());
                if (good == null) throw new IllegalArgumentException("商品不存在");
                return goodAnswer(good);
            }
            case "/cart/add": {
                JsonObject sku = skus.get(req.get("skuId").getAsString());
                int num = req.get("num").getAsInt();
                if (sku == null) throw new IllegalArgumentException("商品不存在");
                if (num <= 0) throw new IllegalArgumentException("请选择购买数量");
                Map<String, JsonObject> cart = cart(req);
                JsonObject line = cart.get(sku.get("skuId").getAsString());
                if (line == null) {
                    line = req.deepCopy();
                    line.remove("planType");
                    line.addProperty("cartId", nextCartId++);
                    line.addProperty("num", 0);
                    line.addProperty("ifPickOn", true);
                    cart.put(sku.get("skuId").getAsString(), line);
                }
                line.addProperty("num", line.get("num").getAsInt() + num);
                return new JsonPrimitive(num);
            }
            case "/cart/count": {
                int count = 0;
                for (JsonObject line : cart(req).values()) count += line.get("num").getAsInt();
                return new JsonPrimitive(count);
            }
            case "/cart/list":
                return cartList(req);
            case "/gift/setting": {
                JsonObject setting = catalog.getAsJsonObject("giftSetting").deepCopy();
                boolean reached = false;
                for (JsonElement gift : catalog.getAsJsonArray("giftSkus")) {
                    reached |= cart(req).containsKey(gift.getAsJsonObject().get("skuId").getAsString());
                }
                setting.addProperty("ifReachSelection", reached);
                return setting;
            }
            case "/gift/list":
                return catalog.get("giftSkus");
            case "/order/checkStock": {
                JsonArray checked = req.getAsJsonArray("skuList");
                for (JsonElement e : checked) {
                    JsonObject sku = skus.get(e.getAsJsonObject().get("skuId").getAsString());
                    if (sku == null) throw new IllegalArgumentException("商品不存在");
                    int stock = sku.get("stock").getAsInt();
                    if (e.getAsJsonObject().get("num").getAsInt() > stock) {
                        throw new IllegalArgumentException(sku.get("skuName").getAsString() + " 库存不足，仅剩" + stock + "件");
                    }
                    for (String key : new String[]{"skuName", "price", "kpiAmount"}) {
                        e.getAsJsonObject().add(key, sku.get(key));
                    }
                }
                return checked;
            }
            case "/user/info": {
                JsonObject info = user.deepCopy();
                info.addProperty("userpicurl", getBaseUrl() + user.get("userpicurl").getAsString());
                return info;
            }
            case "/user/score": {
                JsonObject member = new JsonObject();
                member.add("userVipDto", user);
                return member;
            }
            case "/banner/list": {
                JsonArray banners = catalog.getAsJsonArray("banners").deepCopy();
                for (JsonElement b : banners) {
                    String value = b.getAsJsonObject().get("value").getAsString();
                    if (!value.isEmpty()) b.getAsJsonObject().addProperty("value", getBaseUrl() + value);
                }
                return banners;
            }
            case "/share/info":
                return catalog.get("share");
            default:
                throw new IllegalArgumentException("no api " + path);
        }
    }

    private JsonArray levelGoods(int level, boolean combo) {
        JsonArray list = new JsonArray();
        for (JsonObject good : goods.values()) {
            if (good.get("level").getAsInt() == level && good.get("combo").getAsBoolean() == combo) {
                list.add(goodAnswer(good));
            }
        }
        return list;
    }

    /** The good with an absolute image url and the price and N value of its first sku. */
    private JsonObject goodAnswer(JsonObject good) {
        JsonObject answer = good.deepCopy();
        JsonObject first = good.getAsJsonArray("skuList").get(0).getAsJsonObject();
        answer.addProperty("id", good.get("goodsId").getAsString());
        answer.addProperty("imgUrl", getBaseUrl() + good.get("imgUrl").getAsString());
        answer.add("price", first.get("price"));
        answer.add("kpiAmount", first.get("kpiAmount"));
        return answer;
    }

    private Map<String, JsonObject> cart(JsonObject req) {
        return carts.computeIfAbsent(req.get("planType").getAsInt(), k -> new LinkedHashMap<>());
    }

    /** The cart in one group and one policy, with its totals against the level's N-value threshold. */
    private JsonObject cartList(JsonObject req) {
        int threshold = 0;
        for (JsonElement l : catalog.getAsJsonArray("levels")) {
            if (l.getAsJsonObject().get("level").getAsInt() == req.get("level").getAsInt()) {
                threshold = l.getAsJsonObject().get("threshold").getAsInt();
            }
        }
        double amount = 0, market = 0;
        int kpi = 0;
        JsonArray lines = new JsonArray();
        for (JsonObject line : cart(req).values()) {
            JsonObject sku = skus.get(line.get("skuId").getAsString());
            int num = line.get("num").getAsInt();
            amount += sku.get("price").getAsDouble() * num;
            market += sku.get("marketPrice").getAsDouble() * num;
            kpi += sku.get("kpiAmount").getAsInt() * num;
            lines.add(line);
        }
        JsonObject data = new JsonObject();
        data.addProperty("shopCarTotalAmount", String.format(Locale.US, "%.2f", amount));
        data.addProperty("shopKpiTotalAmount", kpi);
        data.addProperty("marketTotalAmount", market);
        boolean reached = kpi >= threshold;
        if (!reached) data.addProperty("diffAmount", threshold - kpi);
        data.addProperty("flag", reached);
        data.addProperty("message", reached ? "已满足直升条件，可立即购买" : "再选购" + (threshold - kpi) + "N值即可直升");
        JsonArray cartList = new JsonArray();
        if (lines.size() > 0) {
            JsonObject policy = new JsonObject();
            policy.addProperty("reachState", 0);
            policy.add("shopCarDtos", lines);
            JsonArray policies = new JsonArray();
            policies.add(policy);
            JsonObject group = new JsonObject();
            group.addProperty("deliveryType", "1");
            group.add("shopCarCouponPolicys", policies);
            cartList.add(group);
        }
        data.add("cartList", cartList);
        return data;
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
