/*
 * A read-only stock record: current and added stock, trade id, ifSelf flag and creation time.
 */
package com.dorrivik.dmhw.bean.self;

/**
 * One stock change of the cloud warehouse; createTime is in seconds.
 */
public class CloudWarehouseBean {
    /**
     * Kept as a String, unlike the int stock fields, and returned unparsed.
     */
    private String specialShoppeGoodsMaxBuyAmount;
    private int stock;
    private int addStock;
    private long createTime;
    private long tradeId;
    private int ifSelf;

    public String getSpecialShoppeGoodsMaxBuyAmount() {
        return specialShoppeGoodsMaxBuyAmount;
    }

    public int getStock() {
        return stock;
    }

    public int getAddStock() {
        return addStock;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getTradeId() {
        return tradeId;
    }

    public int getIfSelf() {
        return ifSelf;
    }
}
