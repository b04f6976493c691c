/*
 * Reply of ApiService.peopleDetail: code and msg plus one entry's name and phone, without the id
 * that PeopleBean entries carry.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

public class EditPepopleBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
