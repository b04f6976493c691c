/*
 * Sends a user id and order type to the api's orderList call and passes the reply bean to the
 * view's DingDanDataReturn.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import com.example.yunhuokuaiche.mvp.interfaces.DingDanConstract;

public class DingDanPersenter extends BasePersenter<DingDanConstract.View> {
    public void DingDanData(int uid, int type) {
        request(api.orderList(uid, type), bean -> mView.DingDanDataReturn(bean));
    }
}
