/*
 * Observable model whose notifyName pushes a name string to every registered observer.
 */
package com.example.test.andlang.andlangutil;

import java.util.Observable;

public class BaseLangViewModel extends Observable {
    public void notifyName(String name) {
        // Without setChanged, notifyObservers sends nothing.
        setChanged();
        notifyObservers(name);
    }
}
