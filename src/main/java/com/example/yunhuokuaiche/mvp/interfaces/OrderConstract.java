/*
 * Eight reply callbacks, plus the inherited showErrMsg. Their bean types match the replies of
 * ApiService's waitOrder, receiveOrder, orderInfo, cancelReasons and driverLocation, among others.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.bean.CancelOrderLisstBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverLocationBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderStatusBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ReceiveOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WaitOrderBean;

public interface OrderConstract {
    interface View extends IBaseView {
        /**
         * WaitOrderBean exposes only an int status.
         */
        void WaitOrderDataReturn(WaitOrderBean bean);

        void ReceiveDataReturn(ReceiveOrderBean bean);

        void UpdateStateDataReturn(OrderStatusBean bean);

        /**
         * CancelOrderDataReturn and ChangerDataReturn both take ResultBean, the reply type of
         * ApiService.cancelOrder and changeDriver, so only code and msg come back.
         */
        void CancelOrderDataReturn(ResultBean bean);

        void OrderInforDataReturn(OrderInforBean bean);

        void ChangerDataReturn(ResultBean bean);

        void CancelOrderListDataReturn(CancelOrderLisstBean bean);

        void driverlocationReturn(DriverLocationBean bean);
    }
}
