/*
 * Reply of ApiService.orderList: code and msg plus a list of order rows. Each row holds an int id,
 * order_code, int status, int type, int is_atonce, and start and end names.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

public class DingDanBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * Same name and type as the order_code field posted by ApiService.orderInfo, waitOrder and
         * cancelOrder.
         */
        private String order_code;
        private int status;
        private int type;
        private int is_atonce;
        private String start_name;
        private String end_name;

        public int getId() {
            return id;
        }

        public String getOrder_code() {
            return order_code;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public int getIs_atonce() {
            return is_atonce;
        }

        public String getStart_name() {
            return start_name;
        }

        public String getEnd_name() {
            return end_name;
        }
    }
}
