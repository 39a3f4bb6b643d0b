package com.dorrivik.dmhw.bean.self;

public class OrderGoodBean {
    private String goodsImgUrl;
    private String tradeName;
    private String unit;
    private double goodsTax;

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public String getTradeName() {
        return tradeName;
    }

    public String getUnit() {
        return unit;
    }

    public double getGoodsTax() {
        return goodsTax;
    }
}
