/*
 * Driver-side requests. Each method builds one api call from its arguments and hands it to the
 * inherited request helper, with a callback that passes the reply bean to the matching View
 * method. No state is kept in this class. Most calls are keyed by a String token; driverOrderData
 * is keyed by an int uid instead. The view decides when and in what order the calls are made.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import com.example.yunhuokuaiche.mvp.interfaces.DriverConstract;

public class DriverPersenter extends BasePersenter<DriverConstract.View> {
    public void MyOrderInforData(String token, String order_code) {
        request(api.myOrderInfo(token, order_code), bean -> mView.MyOrderInforDataReturn(bean));
    }

    public void driverOrderData(int uid, String order_code) {
        request(api.driverDetails(uid, order_code), bean -> mView.driverOrderReturn(bean));
    }

    public void driverlocationData(String token) {
        request(api.driverLocation(token), bean -> mView.driverlocationReturn(bean));
    }

    public void UpdateStateData(String token, String order_id, int status) {
        request(api.updateStatus(token, order_id, status), bean -> mView.UpdateStateDataReturn(bean));
    }

    /**
     * All location parts are passed as strings, including lng and lat, in the order addLocation
     * takes them.
     */
    public void addlocationData(String token, String name, String province, String city, String area, String details, String lng, String lat) {
        request(api.addLocation(token, name, province, city, area, details, lng, lat), bean -> mView.addlocationReturn(bean));
    }

    /**
     * The point is given as string longitude and latitude and the target address by its int id.
     * The reply goes to the view's sumDistance callback, which has the same name as this method.
     */
    public void sumDistance(String token, String lng, String lat, int address_id) {
        request(api.sumDistance(token, lng, lat, address_id), bean -> mView.sumDistance(bean));
    }

    public void CancelOrderData(String token, String order_code) {
        request(api.driverCancel(token, order_code), bean -> mView.CancelOrderDataReturn(bean));
    }

    public void finishiOrderData(String token, String order_id) {
        request(api.finishOrder(token, order_id), bean -> mView.finishiOrderReturn(bean));
    }
}
