/*
 * A cart group of a delivery type, its cart entries and the coupon policies over them. The
 * delivery type and entries can be set; the policies can only be read.
 */
package com.dorrivik.dmhw.bean.self;

import java.util.List;

public class CartResult {
    private String deliveryType;
    private List<TradeGoodsCar> shopCarDtos;
    private List<CarCouponPolicyBean> shopCarCouponPolicys;

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public List<TradeGoodsCar> getShopCarDtos() {
        return shopCarDtos;
    }

    public void setShopCarDtos(List<TradeGoodsCar> shopCarDtos) {
        this.shopCarDtos = shopCarDtos;
    }

    public List<CarCouponPolicyBean> getShopCarCouponPolicys() {
        return shopCarCouponPolicys;
    }
}
