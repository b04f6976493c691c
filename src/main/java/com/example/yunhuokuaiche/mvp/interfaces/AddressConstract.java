/*
 * Callbacks for an address screen, one per reply type, each taking a single parsed bean; failures
 * arrive through the inherited showErrMsg instead.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.bean.AddAddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.NiJIeXiLocationBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.PathPlanBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SearchAddressBean;

public interface AddressConstract {
    interface View extends IBaseView {
        void LikeaddressDataReturn(ResultBean resultBean);

        void AddaddressDataReturn(AddAddressBean addAddressBean);

        void DeleteaddressDataReturn(ResultBean resultBean);

        void AddressDataReturn(AddressBean addressBean);

        void SearchaddressDataReturn(SearchAddressBean searchAddressBean);

        /**
         * Receives the geocoder reply that AddressPersenter.nijiexiData requests for one location.
         */
        void nijiexiReturn(NiJIeXiLocationBean niJIeXiLocationBean);

        /**
         * Receives the driving-route reply that AddressPersenter.pathPlaningData requests between
         * two points.
         */
        void pathPlaning(PathPlanBean pathPlanBean);
    }
}
