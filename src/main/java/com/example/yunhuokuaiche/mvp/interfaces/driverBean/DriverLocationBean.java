/*
 * Reply of ApiService.driverLocation: code and msg plus data with lat and lng as strings, which
 * need Double.parseDouble before any numeric use.
 */
package com.example.yunhuokuaiche.mvp.interfaces.driverBean;

import com.example.yunhuokuaiche.mvp.interfaces.bean.BaseBean;

public class DriverLocationBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String lat;
        private String lng;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
