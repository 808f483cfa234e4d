/*
 * Base presenter holding its view and the model that the subclass's createModel builds during
 * construction.
 */
package com.basic.mvp;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.BaseView;

/**
 * Presenter base: keeps its view and builds its model once the view is set.
 */
public abstract class BasicMvpController$MvpPresenterImp<V extends BaseView, M> {
    public V mView;
    public M mModel;

    @SuppressWarnings("unchecked")
    public BasicMvpController$MvpPresenterImp(BaseView view) {
        mView = (V) view;
        // createModel runs inside this constructor, before any subclass field initialisers, though
        // mView is already set.
        mModel = createModel();
    }

    public abstract M createModel();
}
