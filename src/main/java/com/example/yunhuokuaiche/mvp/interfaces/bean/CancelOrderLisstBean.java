/*
 * Reply of ApiService.cancelReasons: BaseBean's code and msg plus a list of entries, each pairing
 * an int id with a reason string.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

public class CancelOrderLisstBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String reason;

        public int getId() {
            return id;
        }

        public String getReason() {
            return reason;
        }
    }
}
