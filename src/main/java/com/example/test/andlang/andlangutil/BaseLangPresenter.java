/*
 * Creates the view model by reflection, which needs a public no-argument constructor, and
 * registers the activity as its observer so model notifications reach the page.
 */
package com.example.test.andlang.andlangutil;

public class BaseLangPresenter<M extends BaseLangViewModel> {
    public M model;
    protected BaseLangActivity<?> activity;

    public BaseLangPresenter(BaseLangActivity<?> activity, Class<M> modelClass) {
        this.activity = activity;
        try {
            model = modelClass.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        model.addObserver(activity);
    }
}
