/*
 * Nineteen reply callbacks, plus the inherited showErrMsg, for a view fed by the api/driver
 * requests of ApiService. Several callbacks share one bean type, and four of them take
 * DriverResultBean, so the bean alone does not tell which request answered. Each presenter call
 * has to pick the matching method.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverCarInfoBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DriverDetaislBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverLocationBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.EWaiFeiYongBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderInfor;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OnderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderListBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderStatusBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PingJiaListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SumDistanceBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.ZhuangBean;

public interface DriverConstract {
    interface View extends IBaseView {
        /**
         * Takes the reply type of ApiService.myOrderInfo.
         */
        void MyOrderInforDataReturn(MyOrderInfor myOrderInfor);

        /**
         * Takes the same OrderStatusBean type as OrderStatusDataReturn, which is the reply type of
         * ApiService.updateStatus.
         */
        void UpdateStateDataReturn(OrderStatusBean orderStatusBean);

        void CancelOrderDataReturn(DriverResultBean driverResultBean);

        void driverOrderReturn(DriverDetaislBean bean);

        void addlocationReturn(ResultBean bean);

        /**
         * Takes the reply type of ApiService.driverLocation, whose coordinates arrive as strings.
         */
        void driverlocationReturn(DriverLocationBean bean);

        void eWaiFeiYongDataReturn(EWaiFeiYongBean eWaiFeiYongBean);

        /**
         * Takes the reply of ApiService.sumDistance, whose data is a single double.
         */
        void sumDistance(SumDistanceBean bean);

        void OrderStatusDataReturn(OrderStatusBean orderStatusBean);

        void MyOrderDataReturn(MyOrderBean bean);

        /**
         * Takes DriverResultBean, the reply type of both ApiService.driverCancel and finishOrder.
         */
        void finishiOrderReturn(DriverResultBean bean);

        void MyEwaiDataReturn(DriverResultBean bean);

        void OrderListInforDataReturn(OnderInforBean bean);

        void ReceiveOrderDataReturn(DriverResultBean bean);

        void ZhuangOrderDataReturn(ZhuangBean bean);

        void commitpingjiaReturn(ResultBean resultBean);

        void pingjialistReturn(PingJiaListBean pingJiaListBean);

        void OrderListDataReturn(OrderListBean bean);

        void drivercarInfoReturn(DriverCarInfoBean bean);
    }
}
