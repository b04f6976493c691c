/*
 * Nine reply callbacks, plus the inherited showErrMsg, each handed one parsed bean once its
 * request returns.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.bean.CarInformationListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DurationBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsInofrListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PriceBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResetOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WuliuBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YunInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ZhuanInforBean;

public interface MainConstract {
    interface View extends IBaseView {
        /**
         * Takes YunInforBean, the reply of ApiService.nearbyCount, which posts lng, lat, an int id
         * and a province; its data is a single int.
         */
        void yunInforDataReturn(YunInforBean yunInforBean);

        void GoodsInforDataReturn(GoodsInofrListBean goodsInofrListBean);

        void WuliuInforDataReturn(WuliuBean wuliuBean);

        void DurationDataReturn(DurationBean durationBean);

        void PriceDataReturn(PriceBean priceBean);

        void CarInforDataReturn(CarInformationListBean carInformationListBean);

        void ZhuanInforDataReturn(ZhuanInforBean zhuanInforBean);

        /**
         * Takes a bare ResultBean, so only code and msg come back.
         */
        void checkDemandDataReturn(ResultBean resultBean);

        void resetOrderDataReturn(ResetOrderBean resetOrderBean);
    }
}
