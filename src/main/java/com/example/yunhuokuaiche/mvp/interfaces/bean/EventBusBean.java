package com.example.yunhuokuaiche.mvp.interfaces.bean;

/**
 * Sticky event for "order again": the car type and the code of the order to repeat.
 */
public class EventBusBean {
    private int car_type;
    private String order_code;

    public EventBusBean(int car_type, String order_code) {
        this.car_type = car_type;
        this.order_code = order_code;
    }

    public int getCar_type() {
        return car_type;
    }

    public String getOrder_code() {
        return order_code;
    }
}
