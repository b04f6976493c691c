package com.example.yunhuokuaiche.mvp.persenter;

import com.example.yunhuokuaiche.mvp.interfaces.bean.NiJIeXiLocationBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.PathPlanBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The map web service: reverse geocoding and driving routes, points given as "lat,lng".
 */
public interface MapService {
    @GET("ws/geocoder/v1/")
    Call<NiJIeXiLocationBean> geocoder(@Query("location") String location, @Query("key") String key);

    @GET("ws/direction/v1/driving/")
    Call<PathPlanBean> driving(@Query("from") String from, @Query("to") String to, @Query("key") String key);
}
