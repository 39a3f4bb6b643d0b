package com.dorrivik.dmhw.myinterface;

public interface LevelDirectI {
    void refreshCart();
}
