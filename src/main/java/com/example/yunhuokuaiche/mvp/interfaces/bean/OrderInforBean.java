/*
 * Reply of ApiService.orderInfo: code and msg plus one order's car name, pay_money, status,
 * driver_info, a start address and a list of end addresses. Money and coordinates are strings, so
 * any arithmetic or map use needs parsing first.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

public class OrderInforBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String car_name;
        /**
         * A String, not a number; a value such as "12.50" must go through Double.parseDouble or
         * new BigDecimal before it can be summed.
         */
        private String pay_money;
        private int status;
        private DriverInfoBean driver_info;
        private StartAddressBean start_address;
        /**
         * A list, so one order can hold several end points against its single start address.
         */
        private List<EndAddressBean> end_address;

        public String getCar_name() {
            return car_name;
        }

        public String getPay_money() {
            return pay_money;
        }

        public int getStatus() {
            return status;
        }

        public DriverInfoBean getDriver_info() {
            return driver_info;
        }

        public StartAddressBean getStart_address() {
            return start_address;
        }

        public List<EndAddressBean> getEnd_address() {
            return end_address;
        }

        public static class DriverInfoBean {
            private String avatar;
            private String username;
            private String plate_num;
            private int count_info;
            private String car_size;
            /**
             * lat and lng are strings. Double.parseDouble("30.5") gives 30.5, while null throws
             * NullPointerException and an empty string throws NumberFormatException.
             */
            private String lat;
            private String lng;

            public String getAvatar() {
                return avatar;
            }

            public String getUsername() {
                return username;
            }

            public String getPlate_num() {
                return plate_num;
            }

            public int getCount_info() {
                return count_info;
            }

            public String getCar_size() {
                return car_size;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }

        public static class StartAddressBean {
            private String lat;
            private String lng;
            private String details;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public String getDetails() {
                return details;
            }
        }

        /**
         * Adds nothing, so each end address has the same lat, lng and details getters as the start
         * type and can be handled as a StartAddressBean.
         */
        public static class EndAddressBean extends StartAddressBean {
        }
    }
}
