/*
 * A read-only income record of date, typeStr, preType, headerUrl, randomCode, status, real and
 * estimated amounts, a trade number and two scores, exposed only through getters.
 */
package com.dorrivik.dmhw.bean;

import java.math.BigDecimal;

public class IncomeData {
    private String date;
    private String typeStr;
    private int preType;
    private String headerUrl;
    private String randomCode;
    private int status;
    /**
     * The amounts are BigDecimal, so equals also compares scale: 1.0 and 1.00 differ under equals,
     * while compareTo treats them as equal.
     */
    private BigDecimal realAmount;
    private BigDecimal estimatedAmount;
    private String tradeNo;
    private String score;
    private String realScore;

    public String getDate() {
        return date;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public int getPreType() {
        return preType;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public String getRandomCode() {
        return randomCode;
    }

    public int getStatus() {
        return status;
    }

    public BigDecimal getRealAmount() {
        return realAmount;
    }

    public BigDecimal getEstimatedAmount() {
        return estimatedAmount;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getScore() {
        return score;
    }

    public String getRealScore() {
        return realScore;
    }
}
