/*
 * Reply type for DingDanConstract.View.ZhuanDetailsReturn. Its driver_info declares no fields, so
 * only code and msg are readable.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class ZhuanDetailsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private DriverInfoBean driver_info;

        public DriverInfoBean getDriver_info() {
            return driver_info;
        }

        public static class DriverInfoBean {
        }
    }
}
