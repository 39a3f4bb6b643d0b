package com.dorrivik.dmhw.myinterface;

import com.dorrivik.dmhw.bean.self.GoodSku;

public interface SelectGiftGoodI {
    void selectGiftGood(GoodSku goodSku);
}
