package com.example.test.andlang.andlangutil;

import java.util.Observable;

public class BaseLangViewModel extends Observable {
    /**
     * Tells the page that the answer of the request called name is in the model.
     */
    public void notifyName(String name) {
        setChanged();
        notifyObservers(name);
    }
}
