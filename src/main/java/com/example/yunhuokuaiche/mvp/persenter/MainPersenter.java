/*
 * Sends a point (lng, lat), an int id and a province to the api's nearbyCount call and passes the
 * reply to the view's yunInforDataReturn.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import com.example.yunhuokuaiche.mvp.interfaces.MainConstract;

public class MainPersenter extends BasePersenter<MainConstract.View> {
    public void getYunInforData(String lng, String lat, int id, String province) {
        request(api.nearbyCount(lng, lat, id, province), bean -> mView.yunInforDataReturn(bean));
    }
}
