/*
 * Reply of ApiService.nearbyCount: code and msg plus a single int in data.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class YunInforBean extends BaseBean {
    private int data;

    public int getData() {
        return data;
    }
}
