package com.dorrivik.dmhw.presenter;

import com.example.test.andlang.andlangutil.BaseLangPresenter;
import com.example.test.andlang.http.HttpU;
import com.dorrivik.dmhw.activity.level.LevelDirectActivity;
import com.dorrivik.dmhw.bean.MemberCenterBean;
import com.dorrivik.dmhw.bean.UserInfo;
import com.dorrivik.dmhw.bean.self.CardTypeBean;
import com.dorrivik.dmhw.bean.self.CartResultNewBean;
import com.dorrivik.dmhw.bean.self.GiftSettingBean;
import com.dorrivik.dmhw.bean.self.GoodBean;
import com.dorrivik.dmhw.bean.self.GoodSku;
import com.dorrivik.dmhw.bean.self.ShareBean;
import com.dorrivik.dmhw.model.SearchModel;
import com.dorrivik.dmhw.utils.LangUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LevelDirectPresenter extends BaseLangPresenter<SearchModel> {
    private static final String API = "https://api.shop.example";
    private static final Type GOODS = new TypeToken<List<GoodBean>>() {}.getType();
    private static final Type SKUS = new TypeToken<ArrayList<GoodSku>>() {}.getType();
    private final Gson gson = new Gson();
    public boolean haveMore;
    private int pageNum;

    public LevelDirectPresenter(LevelDirectActivity activity, Class<SearchModel> modelClass) {
        super(activity, modelClass);
    }

    /**
     * The JVM property shop.api, when set, replaces the API base (runs against the local stand-in).
     */
    private void post(String path, Object body, String name, HttpU.Callback callback) {
        String url = LangUtil.changeHost(System.getProperty("shop.api", API) + path);
        HttpU.post(activity, url, body, model, name, callback);
    }

    private static Map<String, Object> body(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public void reqShareInfo(String goodsId, String shareType) {
        post("/share/info", body(), "reqShareInfo", new HttpU.Callback() {
            @Override
            public void onSuccess(JsonElement data) {
                model.setShareBean(gson.fromJson(data, ShareBean.class));
            }
        });
    }

    public void reqSolrByZH(Map<String, Object> map) {
        post("/goods/combo", map, "reqSolrByZH", new HttpU.Callback() {
            @Override
            public void onSuccess(JsonElement data) {
                model.setZhGoodBeanList(gson.<List<GoodBean>>fromJson(data, GOODS));
            }
        });
    }

    /**
     * loadMore asks for the page after the last one answered and appends it; otherwise the list
     * restarts from page 1.
     */
    public void reqSolrByParam(Map<String, Object> map, String sort, String keyword, final boolean loadMore) {
        final int page = loadMore ? pageNum + 1 : 1;
        Map<String, Object> body = new HashMap<>(map);
        body.put("pageNum", page);
        post("/goods/list", body, "reqSolrByParam", new HttpU.Callback() {
            @Override
            public void onSuccess(JsonElement data) {
                if (!loadMore) {
                    model.getGoodBeanList().clear();
                }
                model.getGoodBeanList().addAll(gson.<List<GoodBean>>fromJson(data.getAsJsonObject().get("list"), GOODS));
                haveMore = data.getAsJsonObject().get("haveMore").getAsBoolean();
                pageNum = page;
            }
        });
    }

    public void reqUserInfo() {
        post("/user/info", body(), "reqUserInfo", new HttpU.Callback() {
            @Override
            public void onSuccess(JsonElement data) {
                model.setUserInfo(gson.fromJson(data, UserInfo.class));
            }
        });
    }

    public void reqScoreValue() {
        post("/user/score", body(), "reqScoreValue", new HttpU.Callback() {
            @Override
            public void onSuccess(JsonElement data) {
                model.setMemberCenterBean(gson.fromJson(data, MemberCenterBean.class));
            }
        });
    }

    public void reqParCodeBanner() {
        post("/banner/list", body(), "reqParCodeBanner", new HttpU.Callback() {
            @Override
            public void onSuccess(JsonElement data) {
                model.setCardTypeBeanList(gson.<List<CardTypeBean>>fromJson(data, new TypeToken<List<CardTypeBean>>() {}.getType()));
            }
        });
    }

    public void getCartCount(int type) {
        post("/cart/count", body("planType", type), "getCartCount", new HttpU.Callback() {
            @Override
            public void onSuccess(JsonElement data) {
                model.setCartCount(data.getAsInt());
            }
        });
    }

    /**
     * Also asks for the gift setting of the same cart, which answers as "findParentUserIsAuth".
     */
    public void reqCartList(String cartIds, String couponId, int type, int levelType) {
        post("/cart/list", body("planType", type, "level", levelType), "reqCartList", new HttpU.Callback() {
            @Override
            public void onSuccess(JsonElement data) {
                model.setCartResultNewBean(gson.fromJson(data, CartResultNewBean.class));
            }
        });
        post("/gift/setting", body("planType", type), "findParentUserIsAuth", new HttpU.Callback() {
            @Override
            public void onSuccess(JsonElement data) {
                model.setGiftSettingBean(gson.fromJson(data, GiftSettingBean.class));
            }
        });
    }

    public void getProductInfo(String goodsId, String withinBuyId, final int position, boolean threeToFour,
                               final int btnFlag, int type, int levelType) {
        post("/goods/detail", body("goodsId", goodsId, "withinBuyId", withinBuyId, "planType", type, "level", levelType),
                "getProductInfo", new HttpU.Callback() {
            @Override
            public void onSuccess(JsonElement data) {
                model.setProduct(gson.fromJson(data, GoodBean.class), btnFlag, position);
            }
        });
    }

    public void addToCart(GoodSku goodSku, int num, boolean buyNow, String videoId, int type) {
        post("/cart/add", body("planType", type, "skuId", goodSku.getSkuId(), "num", num,
                "withinBuyId", goodSku.getWithinBuyId(), "goodsSkuGroupList", goodSku.getGoodsSkuGroupList()),
                "addToCart", new HttpU.Callback() {
            @Override
            public void onSuccess(JsonElement data) {
                model.setAddOrSubNum(data.getAsInt());
            }
        });
    }

    public void reqCheckStock(ArrayList<GoodSku> skuList, String videoId) {
        post("/order/checkStock", body("skuList", skuList), "reqCheckStock", new HttpU.Callback() {
            @Override
            public void onSuccess(JsonElement data) {
                model.setGoodSkuList(gson.<ArrayList<GoodSku>>fromJson(data, SKUS));
            }
        });
    }

    public void reqGiftGoodList() {
        post("/gift/list", body(), "reqGiftGoodList", new HttpU.Callback() {
            @Override
            public void onSuccess(JsonElement data) {
                model.setGiftGoodSkuList(gson.<List<GoodSku>>fromJson(data, SKUS));
            }
        });
    }
}
