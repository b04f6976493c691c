/*
 * Contact and order requests for the order flow: list contacts, add one, update one, fetch one by
 * id, and place an order. Each reply goes to its own View callback. Ids travel as Strings here, so
 * callers such as AddPeopleActivity turn the int uid into text first.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import com.example.yunhuokuaiche.mvp.interfaces.NextOrderConstract;

public class NextOrderPersenter extends BasePersenter<NextOrderConstract.View> {
    public void getPepleData(String uid) {
        request(api.peopleList(uid), bean -> mView.PeopleDataReturn(bean));
    }

    public void addPeopleData(String uid, String name, String phone) {
        request(api.addPeople(uid, name, phone), bean -> mView.AddPeopleDataReturn(bean));
    }

    public void updatePeopleData(String uid, String id, String name, String phone) {
        request(api.updatePeople(uid, id, name, phone), bean -> mView.UpdatePeopleDataReturn(bean));
    }

    public void editPeopleData(String uid, String id) {
        request(api.peopleDetail(uid, id), bean -> mView.EditPeopleDataReturn(bean));
    }

    /**
     * The arguments reach addOrder in this order. OrderActivity fills them from its intent extras
     * and its phone and remark fields; car_type is the only int.
     */
    public void getOrderData(String uid, String order_code, int car_type, String phone, String remark) {
        request(api.addOrder(uid, order_code, car_type, phone, remark), bean -> mView.OrderDataReturn(bean));
    }
}
