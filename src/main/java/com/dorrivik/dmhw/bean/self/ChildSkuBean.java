/*
 * A Serializable child sku id and count; both can be set here, but neither has a getter.
 */
package com.dorrivik.dmhw.bean.self;

import java.io.Serializable;

public class ChildSkuBean implements Serializable {
    private long childSkuId;
    private int num;

    public void setChildSkuId(long childSkuId) {
        this.childSkuId = childSkuId;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
