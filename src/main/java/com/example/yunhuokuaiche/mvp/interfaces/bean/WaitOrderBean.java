/*
 * Reply of ApiService.waitOrder: code and msg plus data holding a single int status.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class WaitOrderBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
