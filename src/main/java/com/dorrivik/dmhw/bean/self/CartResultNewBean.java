/*
 * Read-only cart totals and a list of cart groups. The totals mix types: the cart total is a
 * String, the kpi total an int and the market total a double.
 */
package com.dorrivik.dmhw.bean.self;

import java.util.List;

public class CartResultNewBean {
    private String shopCarTotalAmount;
    private int shopKpiTotalAmount;
    private double marketTotalAmount;
    /**
     * A boxed Integer, so it may be null, and unboxing it then throws.
     */
    private Integer diffAmount;
    private boolean flag;
    private String message;
    private List<CartResult> cartList;

    public String getShopCarTotalAmount() {
        return shopCarTotalAmount;
    }

    public int getShopKpiTotalAmount() {
        return shopKpiTotalAmount;
    }

    public double getMarketTotalAmount() {
        return marketTotalAmount;
    }

    public Integer getDiffAmount() {
        return diffAmount;
    }

    public boolean isFlag() {
        return flag;
    }

    public String getMessage() {
        return message;
    }

    public List<CartResult> getCartList() {
        return cartList;
    }
}
