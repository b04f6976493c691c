/*
 * Runs two lookups through BasePersenter.request on map, taken from HttpManager.map(), and hands
 * each parsed reply to the attached AddressConstract view. One is a geocode of a single location
 * and the other a driving route between two points.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import com.example.yunhuokuaiche.mvp.interfaces.AddressConstract;

public class AddressPersenter extends BasePersenter<AddressConstract.View> {
    private final MapService map = HttpManager.map();

    public void nijiexiData(String location, String key) {
        request(map.geocoder(location, key), bean -> mView.nijiexiReturn(bean));
    }

    public void pathPlaningData(String from, String to, String key) {
        request(map.driving(from, to, key), bean -> mView.pathPlaning(bean));
    }
}
