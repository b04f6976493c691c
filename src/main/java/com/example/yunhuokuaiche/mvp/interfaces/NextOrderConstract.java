/*
 * Thirteen reply callbacks, plus the inherited showErrMsg, for order creation, the people list of
 * name and phone entries, and payment replies. Four of them take a bare ResultBean, so only code
 * and msg tell those outcomes apart.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.bean.EditPepopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.MyDriverBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderStatusBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayZfbBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PeopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.RequestBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SelectMoneyBean;

public interface NextOrderConstract {
    interface View extends IBaseView {
        /**
         * Takes the reply of ApiService.addOrder, which carries an int order_id and a String
         * order_code.
         */
        void OrderDataReturn(OrderBean orderBean);

        void PeopleDataReturn(PeopleBean peopleBean);

        void AddPeopleDataReturn(ResultBean resultBean);

        void UpdatePeopleDataReturn(ResultBean resultBean);

        /**
         * Takes the reply of ApiService.peopleDetail: one entry's name and phone, without an id.
         */
        void EditPeopleDataReturn(EditPepopleBean editPepopleBean);

        void PayOrderDataReturn(PayBean payBean);

        void PayZFbOrderDataReturn(PayZfbBean payZfbBean);

        void PayYeOrderDataReturn(ResultBean resultBean);

        void demandPayOrderDataReturn(ResultBean resultBean);

        void RequestDataReturn(RequestBean requestBean);

        void MyDriverDataReturn(MyDriverBean myDriverBean);

        void selectMoneyDataReturn(SelectMoneyBean selectMoneyBean);

        /**
         * OrderStatusBean comes from the driverBean package and is the reply type of
         * ApiService.updateStatus.
         */
        void updateStateDataReturn(OrderStatusBean orderStatusBean);
    }
}
