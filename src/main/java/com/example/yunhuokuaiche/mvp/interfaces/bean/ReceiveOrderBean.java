/*
 * Reply of ApiService.receiveOrder: code and msg plus the driver's lat, lng and mobile, and the id
 * of order_type.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class ReceiveOrderBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private DriverInfoBean driver_info;
        private OrderTypeBean order_type;

        public DriverInfoBean getDriver_info() {
            return driver_info;
        }

        public OrderTypeBean getOrder_type() {
            return order_type;
        }

        /**
         * Unlike DriverDetaislBean.DriverInfoBean, this nested type carries coordinates as well as
         * mobile.
         */
        public static class DriverInfoBean {
            /**
             * The coordinates are strings: Double.parseDouble("116.40") gives 116.4, while null or
             * empty input throws.
             */
            private String lat;
            private String lng;
            private String mobile;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public String getMobile() {
                return mobile;
            }
        }

        public static class OrderTypeBean {
            private int id;

            public int getId() {
                return id;
            }
        }
    }
}
