/*
 * Owner-side order requests, mostly keyed by a uid and an order code. WaitOrderActivity polls
 * getWaitOrderData. CancelOrderActivity loads the cancel reasons and then calls getCancelOrderData
 * with the chosen one. Each reply goes to its own View callback.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import com.example.yunhuokuaiche.mvp.interfaces.OrderConstract;

public class OrderPersenter extends BasePersenter<OrderConstract.View> {
    public void getWaitOrderData(String uid, String order_code) {
        request(api.waitOrder(uid, order_code), bean -> mView.WaitOrderDataReturn(bean));
    }

    public void getOrderInforData(String uid, String order_code) {
        request(api.orderInfo(uid, order_code), bean -> mView.OrderInforDataReturn(bean));
    }

    public void getReceiveOrderData(String uid, String order_code) {
        request(api.receiveOrder(uid, order_code), bean -> mView.ReceiveDataReturn(bean));
    }

    public void getChangerOrderData(String uid, String order_code) {
        request(api.changeDriver(uid, order_code), bean -> mView.ChangerDataReturn(bean));
    }

    /**
     * Takes no arguments. The reply is the list that CancelOrderActivity turns into radio buttons.
     */
    public void getCancelOrderListData() {
        request(api.cancelReasons(), bean -> mView.CancelOrderListDataReturn(bean));
    }

    public void getCancelOrderData(String uid, String order_code, String reason) {
        request(api.cancelOrder(uid, order_code, reason), bean -> mView.CancelOrderDataReturn(bean));
    }

    /**
     * Same driverLocation call as DriverPersenter's, but the reply goes to this contract's view.
     */
    public void driverlocationData(String token) {
        request(api.driverLocation(token), bean -> mView.driverlocationReturn(bean));
    }
}
