/*
 * Four reply callbacks, plus the inherited showErrMsg: one takes the DingDanBean that
 * ApiService.orderList returns, and the other three take detail beans.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.bean.DingDanBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DriverDetaislBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PinDetialBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ZhuanDetailsBean;

public interface DingDanConstract {
    interface View extends IBaseView {
        void DingDanDataReturn(DingDanBean dingDanBean);

        void ZhuanDetailsReturn(ZhuanDetailsBean zhuanDetailsBean);

        void PinDetailsReturn(PinDetialBean pinDetialBean);

        /**
         * Takes the same DriverDetaislBean type as DriverConstract.View.driverOrderReturn, which
         * is the reply of ApiService.driverDetails.
         */
        void DriverDetailsReturn(DriverDetaislBean detaislBean);
    }
}
