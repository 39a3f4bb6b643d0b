/*
 * A read-only gift display setting: whether to show it, whether a selection was reached, and the
 * text to show.
 */
package com.dorrivik.dmhw.bean.self;

public class GiftSettingBean {
    private boolean ifShow;
    private boolean ifReachSelection;
    private String showContent;

    public boolean isIfShow() {
        return ifShow;
    }

    public boolean isIfReachSelection() {
        return ifReachSelection;
    }

    public String getShowContent() {
        return showContent;
    }
}
