/*
 * Polls the server for an order's status until a driver takes it. Each initData call sends one
 * getWaitOrderData request. A reply with code 1 and status 2 or higher opens ReceiveOrderActivity
 * with the code and status and closes this screen. Any other reply schedules initData again in
 * five seconds on the main-thread handler. onDestroy removes any poll still pending.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.OrderConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CancelOrderLisstBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ReceiveOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WaitOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverLocationBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderStatusBean;
import com.example.yunhuokuaiche.mvp.persenter.OrderPersenter;

/**
 * Waits for a driver to take the order ("order_code", "order_id" extras), asking the server again
 * every five seconds; once it is taken (status 2 or more) the taken-order screen opens.
 */
public class WaitOrderActivity extends BaseActivity<OrderPersenter> implements OrderConstract.View {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so removeCallbacks in onDestroy matches the one that was posted.
     */
    private final Runnable ask = this::initData;
    private String order_code;

    @Override
    protected int getLayout() {
        return R.layout.activity_wait_order;
    }

    @Override
    protected void initView() {
        initTitle("等待接单");
        order_code = getIntent().getStringExtra("order_code");
        ((TextView) findViewById(R.id.wait_code)).setText("订单号：" + order_code);
    }

    @Override
    protected void initData() {
        persenter.getWaitOrderData(MyApp.myApp.getUid() + "", order_code);
    }

    @Override
    protected IPersenter initPersenter() {
        return new OrderPersenter();
    }

    @Override
    public void WaitOrderDataReturn(WaitOrderBean bean) {
        // The code check runs first, so data is read only on code 1. Example: status 1 waits 5000
        // ms and asks again; status 2 moves on.
        if (bean.getCode() == 1 && bean.getData().getStatus() >= 2) {
            Intent intent = new Intent(this, ReceiveOrderActivity.class);
            intent.putExtra("order_code", order_code);
            // Status is passed on as a String extra.
            intent.putExtra("status", "" + bean.getData().getStatus());
            startActivity(intent);
            finish();
        } else {
            // Failed replies retry too, at the same five-second pace, with no limit on attempts.
            handler.postDelayed(ask, 5000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any poll still pending when the screen goes, so the presenter is not called
        // after destroy.
        handler.removeCallbacks(ask);
    }

    @Override
    public void ReceiveDataReturn(ReceiveOrderBean bean) {

    }

    @Override
    public void UpdateStateDataReturn(OrderStatusBean bean) {

    }

    @Override
    public void CancelOrderDataReturn(ResultBean bean) {

    }

    @Override
    public void OrderInforDataReturn(OrderInforBean bean) {

    }

    @Override
    public void ChangerDataReturn(ResultBean bean) {

    }

    @Override
    public void CancelOrderListDataReturn(CancelOrderLisstBean bean) {

    }

    @Override
    public void driverlocationReturn(DriverLocationBean bean) {

    }
}
