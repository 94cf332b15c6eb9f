/*
 * createModel runs inside this constructor, before the subclass's field initializers and
 * constructor body. It must therefore not rely on subclass fields, which are still unset.
 */
package com.cyriza.detection.base.mvp;

/**
 * Holds the screen (listener) and the model that createModel makes.
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseModel> {
    protected V listener;
    protected M model;

    public BasePresenter(V listener) {
        this.listener = listener;
        model = createModel();
    }

    public abstract M createModel();
}
