/*
 * A goods item with ids, image, name, price, kpi amount and skus. LevelAdapter and ZuheAdapter
 * read the name, image, price and kpi for each row, and showGroupDialog reads the skus.
 */
package com.dorrivik.dmhw.bean.self;

import java.util.List;

public class GoodBean {
    private String goodsId;
    private String withinBuyId;
    private String id;
    private String imgUrl;
    private String goodsName;
    private double price;
    private int kpiAmount;
    /**
     * showGroupDialog iterates this list directly, so it must not be null when that dialog opens.
     */
    private List<GoodSku> skuList;

    public String getGoodsId() {
        return goodsId;
    }

    public String getWithinBuyId() {
        return withinBuyId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getPrice() {
        return price;
    }

    public int getKpiAmount() {
        return kpiAmount;
    }

    public List<GoodSku> getSkuList() {
        return skuList;
    }
}
