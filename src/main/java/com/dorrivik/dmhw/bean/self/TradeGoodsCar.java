package com.dorrivik.dmhw.bean.self;

import java.util.List;

public class TradeGoodsCar {
    private long cartId;
    private String skuId;
    private String videoId;
    private int num;
    private String withinBuyId;
    private List<ChildSkuBean> goodsSkuGroupList;
    private boolean ifPickOn;
    private String couponPolicyTag;
    private String reachTitle;
    private String couponPolicyId;
    private String couponPolicyName;
    private int reachState;
    private boolean ifShowLine;

    public long getCartId() {
        return cartId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getNum() {
        return num;
    }

    public String getWithinBuyId() {
        return withinBuyId;
    }

    public List<ChildSkuBean> getGoodsSkuGroupList() {
        return goodsSkuGroupList;
    }

    public boolean isIfPickOn() {
        return ifPickOn;
    }

    public void setCouponPolicyTag(String couponPolicyTag) {
        this.couponPolicyTag = couponPolicyTag;
    }

    public void setReachTitle(String reachTitle) {
        this.reachTitle = reachTitle;
    }

    public void setCouponPolicyId(String couponPolicyId) {
        this.couponPolicyId = couponPolicyId;
    }

    public void setCouponPolicyName(String couponPolicyName) {
        this.couponPolicyName = couponPolicyName;
    }

    public void setReachState(int reachState) {
        this.reachState = reachState;
    }

    public void setIfShowLine(boolean ifShowLine) {
        this.ifShowLine = ifShowLine;
    }
}
