/*
 * A read-only code and value pair of Strings, exposed through getters.
 */
package com.dorrivik.dmhw.bean.self;

public class CardTypeBean {
    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
