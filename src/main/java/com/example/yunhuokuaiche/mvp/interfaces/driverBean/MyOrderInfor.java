/*
 * Reply of ApiService.myOrderInfo: code and msg plus an order's phone, pay_money, status and
 * order_info id, a start address and a list of end addresses. Each address carries an id, sign,
 * province, city, area, details, string coordinates and phone, and end addresses reuse the start
 * type.
 */
package com.example.yunhuokuaiche.mvp.interfaces.driverBean;

import com.example.yunhuokuaiche.mvp.interfaces.bean.BaseBean;
import java.util.List;

public class MyOrderInfor extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String phone;
        /**
         * A String such as "35.00"; it has to be converted with new BigDecimal or
         * Double.parseDouble before amounts are added.
         */
        private String pay_money;
        private int status;
        private OrderInfoBean order_info;
        private StartAddressBean start_address;
        private List<EndAddressBean> end_address;

        public String getPhone() {
            return phone;
        }

        public String getPay_money() {
            return pay_money;
        }

        public int getStatus() {
            return status;
        }

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public StartAddressBean getStart_address() {
            return start_address;
        }

        public List<EndAddressBean> getEnd_address() {
            return end_address;
        }

        public static class OrderInfoBean {
            /**
             * An int. Passing it as the order_id of ApiService.updateStatus or finishOrder, which
             * take a String, needs String.valueOf, so 42 becomes "42".
             */
            private int id;

            public int getId() {
                return id;
            }
        }

        public static class StartAddressBean {
            private int id;
            private String sign;
            private String province;
            private String city;
            private String area;
            private String details;
            /**
             * Strings, so they can go straight into ApiService's String lng and lat fields but
             * need parsing for any arithmetic.
             */
            private String lat;
            private String lng;
            private String phone;

            public int getId() {
                return id;
            }

            public String getSign() {
                return sign;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public String getDetails() {
                return details;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public String getPhone() {
                return phone;
            }
        }

        /**
         * Adds nothing, so code written for StartAddressBean also reads each end address.
         */
        public static class EndAddressBean extends StartAddressBean {
        }
    }
}
