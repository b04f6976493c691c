/*
 * Groups the calls under api/nearby, api/message, api/people, api/order and api/driver. Each
 * method only builds a Call; BasePersenter.request enqueues it and hands the parsed body to the
 * view. Most api/driver calls send a token where the others send uid, and driverDetails is the
 * exception, posting uid. The type of uid also varies from int to String by method.
 */
package com.example.yunhuokuaiche.mvp.persenter;

import com.example.yunhuokuaiche.mvp.interfaces.bean.CancelOrderLisstBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DingDanBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DriverDetaislBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.EditPepopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.MessageBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PeopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ReceiveOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SumDistanceBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WaitOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YunInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverLocationBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderInfor;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderStatusBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app server's requests, each a form POST answered with JSON.
 */
public interface ApiService {
    /**
     * Posts the coordinates as strings and id as an int; the reply's data is a single int.
     */
    @FormUrlEncoded
    @POST("api/nearby/count")
    Call<YunInforBean> nearbyCount(@Field("lng") String lng, @Field("lat") String lat, @Field("id") int id, @Field("province") String province);

    /**
     * uid is an int here but a String in the people and order calls below. Retrofit writes both as
     * text, so 5 and "5" give the same form value.
     */
    @FormUrlEncoded
    @POST("api/order/list")
    Call<DingDanBean> orderList(@Field("uid") int uid, @Field("type") int type);

    @FormUrlEncoded
    @POST("api/message/list")
    Call<MessageBean> messageList(@Field("type") int type, @Field("uid") int uid);

    @FormUrlEncoded
    @POST("api/people/list")
    Call<PeopleBean> peopleList(@Field("uid") String uid);

    /**
     * addPeople and updatePeople differ only by updatePeople's extra id field, and both reply with
     * a bare ResultBean.
     */
    @FormUrlEncoded
    @POST("api/people/add")
    Call<ResultBean> addPeople(@Field("uid") String uid, @Field("name") String name, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("api/people/update")
    Call<ResultBean> updatePeople(@Field("uid") String uid, @Field("id") String id, @Field("name") String name, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("api/people/detail")
    Call<EditPepopleBean> peopleDetail(@Field("uid") String uid, @Field("id") String id);

    /**
     * Posts an order_code with car_type, phone and remark; the OrderBean reply carries an order_id
     * and an order_code back.
     */
    @FormUrlEncoded
    @POST("api/order/add")
    Call<OrderBean> addOrder(@Field("uid") String uid, @Field("order_code") String order_code, @Field("car_type") int car_type, @Field("phone") String phone, @Field("remark") String remark);

    /**
     * waitOrder, orderInfo, receiveOrder and changeDriver take the same uid and order_code pair
     * and differ only in path and reply type.
     */
    @FormUrlEncoded
    @POST("api/order/wait")
    Call<WaitOrderBean> waitOrder(@Field("uid") String uid, @Field("order_code") String order_code);

    @FormUrlEncoded
    @POST("api/order/info")
    Call<OrderInforBean> orderInfo(@Field("uid") String uid, @Field("order_code") String order_code);

    @FormUrlEncoded
    @POST("api/order/receive")
    Call<ReceiveOrderBean> receiveOrder(@Field("uid") String uid, @Field("order_code") String order_code);

    @FormUrlEncoded
    @POST("api/order/change")
    Call<ResultBean> changeDriver(@Field("uid") String uid, @Field("order_code") String order_code);

    @POST("api/order/cancel_reasons")
    Call<CancelOrderLisstBean> cancelReasons();

    /**
     * reason goes out as a String, while each CancelOrderLisstBean entry pairs an int id with a
     * String reason.
     */
    @FormUrlEncoded
    @POST("api/order/cancel")
    Call<ResultBean> cancelOrder(@Field("uid") String uid, @Field("order_code") String order_code, @Field("reason") String reason);

    @FormUrlEncoded
    @POST("api/driver/location")
    Call<DriverLocationBean> driverLocation(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/driver/order_info")
    Call<MyOrderInfor> myOrderInfo(@Field("token") String token, @Field("order_code") String order_code);

    /**
     * The one api/driver call keyed by an int uid rather than a token.
     */
    @FormUrlEncoded
    @POST("api/driver/details")
    Call<DriverDetaislBean> driverDetails(@Field("uid") int uid, @Field("order_code") String order_code);

    /**
     * order_id is a String here although OrderBean.order_id is an int, so an int id is sent via
     * String.valueOf; for example, 42 becomes "42".
     */
    @FormUrlEncoded
    @POST("api/driver/status")
    Call<OrderStatusBean> updateStatus(@Field("token") String token, @Field("order_id") String order_id, @Field("status") int status);

    /**
     * Posts eight fields: the token, a name, the address parts and the coordinates. lng comes
     * before lat, as in nearbyCount and sumDistance.
     */
    @FormUrlEncoded
    @POST("api/driver/add_location")
    Call<ResultBean> addLocation(@Field("token") String token, @Field("name") String name, @Field("province") String province, @Field("city") String city,
                                 @Field("area") String area, @Field("details") String details, @Field("lng") String lng, @Field("lat") String lat);

    /**
     * Mixes string coordinates with an int address_id; the reply's data is one double.
     */
    @FormUrlEncoded
    @POST("api/driver/distance")
    Call<SumDistanceBean> sumDistance(@Field("token") String token, @Field("lng") String lng, @Field("lat") String lat, @Field("address_id") int address_id);

    /**
     * driverCancel takes order_code while finishOrder takes order_id, and both reply with
     * DriverResultBean.
     */
    @FormUrlEncoded
    @POST("api/driver/cancel")
    Call<DriverResultBean> driverCancel(@Field("token") String token, @Field("order_code") String order_code);

    @FormUrlEncoded
    @POST("api/driver/finish")
    Call<DriverResultBean> finishOrder(@Field("token") String token, @Field("order_id") String order_id);
}
