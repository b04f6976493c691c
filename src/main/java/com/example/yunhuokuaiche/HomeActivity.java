/*
 * Call order: initData either calls locate or asks for the permission, and the permission reply
 * calls locate again. locate stores the last GPS fix in the static fields and hands it to the
 * presenter. The presenter's reply (nijiexiReturn) or failure (showErrMsg) then shows tab 1. So
 * tab 1 is shown once per location attempt, whichever way that attempt ends. Tab buttons always
 * swap in a new InforDataFragment, and EventBus stays registered from initView until onDestroy.
 */
package com.example.yunhuokuaiche;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.AddressConstract;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddAddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.EventBusBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.NiJIeXiLocationBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SearchAddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.PathPlanBean;
import com.example.yunhuokuaiche.mvp.persenter.AddressPersenter;
import com.example.yunhuokuaiche.owner.activity.DingDanActivity;
import com.example.yunhuokuaiche.owner.activity.MessageActivity;
import com.example.yunhuokuaiche.owner.activity.OrderActivity;
import com.example.yunhuokuaiche.owner.fragment.InforDataFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The owner's home: takes the device's location and its province, then shows the nearby tabs
 * (1 物流, 2 货源, 3 车源). Also opens the order and message lists, and repeats an order when the
 * order list posts one.
 */
public class HomeActivity extends BaseActivity<AddressPersenter> implements AddressConstract.View, View.OnClickListener {
    /**
     * Static, so the last fix outlives this instance. Both stay 0.0 until locate finds a GPS fix.
     */
    public static double longitude;
    public static double latitude;
    /**
     * Null until a lookup reply with status 0 arrives. A later failed lookup keeps whatever value
     * was stored before.
     */
    public static String province;
    public static String sign;

    @Override
    protected int getLayout() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        // All five views share onClick, which tells them apart by id.
        for (int id : new int[]{R.id.home_wuliu, R.id.home_huoyuan, R.id.home_cheyuan, R.id.home_order, R.id.home_message}) {
            findViewById(id).setOnClickListener(this);
        }
        // Registering here is what delivers a pending sticky order-again event to onOrderAgain.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locate();
        } else {
            // The request code is not checked on return. Whatever the user answers,
            // onRequestPermissionsResult runs locate.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // If the user denies, getLastKnownLocation throws SecurityException, location stays null,
        // and tab 1 is shown without a province.
        locate();
    }

    /**
     * Without a known location the tabs are shown at once; otherwise after the province is known.
     */
    private void locate() {
        Location location = null;
        try {
            // Reads only the cached GPS fix and does not request a fresh one. The result is null
            // when the device has no fix yet.
            location = ((LocationManager) getSystemService(LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException e) {
            // Without the permission the location stays unknown.
        }
        if (location == null) {
            showTab(1);
            return;
        }
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        // Latitude comes first, so a fix of 30.5, 114.3 is sent as "30.5,114.3". The reply arrives
        // in nijiexiReturn or showErrMsg.
        persenter.nijiexiData(latitude + "," + longitude, "YOUR_TENCENT_MAP_KEY");
    }

    private void showTab(int position) {
        // A new fragment is built on every call, so tab state is not kept between switches. The
        // position is 1, 2 or 3.
        InforDataFragment fragment = new InforDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        // The province may arrive after Home has been left; the tab is then shown on return.
        getFragmentManager().beginTransaction().replace(R.id.home_content, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_wuliu:
                showTab(1);
                break;
            case R.id.home_huoyuan:
                showTab(2);
                break;
            case R.id.home_cheyuan:
                showTab(3);
                break;
            case R.id.home_order:
                startActivity(new Intent(this, DingDanActivity.class));
                break;
            case R.id.home_message:
                startActivity(new Intent(this, MessageActivity.class));
                break;
        }
    }

    /**
     * "Order again" from the order list: opens the order screen for that order once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onOrderAgain(EventBusBean bean) {
        // Removing the sticky event before acting stops a later registration, such as a newly
        // created Home, from receiving it and opening the same order again.
        EventBus.getDefault().removeStickyEvent(bean);
        Intent intent = new Intent(this, OrderActivity.class);
        intent.putExtra("order_code", bean.getOrder_code());
        intent.putExtra("car_type", bean.getCar_type());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected IPersenter initPersenter() {
        return new AddressPersenter();
    }

    @Override
    public void nijiexiReturn(NiJIeXiLocationBean niJIeXiLocationBean) {
        // Only status 0 updates province. The tab is shown in either case.
        if (niJIeXiLocationBean.getStatus() == 0) {
            province = niJIeXiLocationBean.getResult().getAddress_component().getProvince();
        }
        showTab(1);
    }

    @Override
    public void showErrMsg(String errMsg) {
        // The toast comes first, then tab 1 is shown, so a failed lookup still fills the screen.
        super.showErrMsg(errMsg);
        showTab(1);
    }

    @Override
    public void LikeaddressDataReturn(ResultBean resultBean) {

    }

    @Override
    public void AddaddressDataReturn(AddAddressBean addAddressBean) {

    }

    @Override
    public void DeleteaddressDataReturn(ResultBean resultBean) {

    }

    @Override
    public void AddressDataReturn(AddressBean addressBean) {

    }

    @Override
    public void SearchaddressDataReturn(SearchAddressBean searchAddressBean) {

    }

    @Override
    public void pathPlaning(PathPlanBean pathPlanBean) {

    }
}
