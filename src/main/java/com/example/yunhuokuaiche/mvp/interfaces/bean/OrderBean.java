/*
 * Reply of ApiService.addOrder: code and msg plus data holding an order_id and an order_code.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class OrderBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int here, whereas ApiService.updateStatus and finishOrder post order_id as a String.
         */
        private int order_id;
        private String order_code;

        public int getOrder_id() {
            return order_id;
        }

        public String getOrder_code() {
            return order_code;
        }
    }
}
