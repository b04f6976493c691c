/*
 * Reply of ApiService.sumDistance: BaseBean's code and msg plus one double.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class SumDistanceBean extends BaseBean {
    private double data;

    public double getData() {
        return data;
    }
}
