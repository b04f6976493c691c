/*
 * Binds a presenter to a view, which BasePersenter stores and clears.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

public interface IPersenter<V extends IBaseView> {
    void attachView(V view);

    void detachView();
}
