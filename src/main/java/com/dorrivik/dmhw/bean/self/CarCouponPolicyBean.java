/*
 * A read-only coupon policy group: its id, name, tag, reach title and int reach state, plus the
 * cart entries grouped under it.
 */
package com.dorrivik.dmhw.bean.self;

import java.util.List;

public class CarCouponPolicyBean {
    private String couponPolicyTag;
    private String reachTitle;
    private String couponPolicyId;
    private String couponPolicyName;
    private int reachState;
    /**
     * The list is returned as held, so a caller that changes it changes this bean.
     */
    private List<TradeGoodsCar> shopCarDtos;

    public String getCouponPolicyTag() {
        return couponPolicyTag;
    }

    public String getReachTitle() {
        return reachTitle;
    }

    public String getCouponPolicyId() {
        return couponPolicyId;
    }

    public String getCouponPolicyName() {
        return couponPolicyName;
    }

    public int getReachState() {
        return reachState;
    }

    public List<TradeGoodsCar> getShopCarDtos() {
        return shopCarDtos;
    }
}
