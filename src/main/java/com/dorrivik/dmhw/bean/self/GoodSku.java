/*
 * A sku within a goods item, carrying ids, a count and child skus. Most fields can be both read
 * and set, but name, price and kpi amount are read-only. LevelAdapter's dialog shows the name and
 * price and posts the chosen instance as a message's obj.
 */
package com.dorrivik.dmhw.bean.self;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so every field must be serializable too. The child list holds ChildSkuBean, which
 * is Serializable, and the list class itself must also be serializable for serialization to
 * succeed.
 */
public class GoodSku implements Serializable {
    private String skuId;
    private String cartId;
    private int num;
    private String videoId;
    private String withinBuyId;
    private List<ChildSkuBean> goodsSkuGroupList;
    private String skuName;
    private double price;
    private int kpiAmount;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getWithinBuyId() {
        return withinBuyId;
    }

    public void setWithinBuyId(String withinBuyId) {
        this.withinBuyId = withinBuyId;
    }

    public List<ChildSkuBean> getGoodsSkuGroupList() {
        return goodsSkuGroupList;
    }

    public void setGoodsSkuGroupList(List<ChildSkuBean> goodsSkuGroupList) {
        this.goodsSkuGroupList = goodsSkuGroupList;
    }

    public String getSkuName() {
        return skuName;
    }

    public double getPrice() {
        return price;
    }

    public int getKpiAmount() {
        return kpiAmount;
    }
}
