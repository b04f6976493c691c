/*
 * Error callback shared by all views; BasePersenter reports failed requests through it.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

public interface IBaseView {
    void showErrMsg(String errMsg);
}
