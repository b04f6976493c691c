/*
 * Reply of ApiService.peopleList: code and msg plus a list of entries, each an int id, a name and
 * a phone.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

public class PeopleBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int, but updatePeople and peopleDetail post id as a String, so 7 is sent as "7".
         */
        private int id;
        private String name;
        private String phone;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
