/*
 * Reply of the map.geocoder call in AddressPersenter.nijiexiData. It has its own status and
 * message instead of extending BaseBean, and result holds the province under address_component.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class NiJIeXiLocationBean {
    private int status;
    private String message;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * This nested type is distinct from the bean.ResultBean reply type in the same package.
     */
    public static class ResultBean {
        private AddressComponentBean address_component;

        public AddressComponentBean getAddress_component() {
            return address_component;
        }

        public static class AddressComponentBean {
            private String province;

            public String getProvince() {
                return province;
            }
        }
    }
}
