package com.dorrivik.dmhw.myinterface;

public interface ConfirmOKI {
    void executeOk();

    void executeCancel();
}
