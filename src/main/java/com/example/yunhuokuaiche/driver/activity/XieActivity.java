/*
 * After unloading, shows the fee and, on each tap of xie_ok, asks DriverPersenter to finish the
 * order using the saved token and the "order_id" extra. finishiOrderReturn handles the reply: on
 * code 1 it returns to Home and closes this screen, otherwise it shows the server's message. Of
 * the DriverConstract callbacks, only finishiOrderReturn does anything.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.content.Intent;
import android.widget.TextView;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.DriverConstract;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DriverDetaislBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.EWaiFeiYongBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PingJiaListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SumDistanceBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverCarInfoBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverLocationBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.MyOrderInfor;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OnderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderListBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderStatusBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.ZhuangBean;
import com.example.yunhuokuaiche.mvp.persenter.DriverPersenter;
import com.example.yunhuokuaiche.util.UIUtils;

/**
 * Unloading done: shows the "money" extra and finishes the order named by the "order_id" extra.
 */
public class XieActivity extends BaseActivity<DriverPersenter> implements DriverConstract.View {
    /**
     * Read once in initView and sent with every finish request.
     */
    private String order_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_xie;
    }

    @Override
    protected void initView() {
        initTitle("卸货完成");
        order_id = getIntent().getStringExtra("order_id");
        ((TextView) findViewById(R.id.xie_money)).setText("运费：" + getIntent().getStringExtra("money") + "元");
        // The token is read at tap time. Each tap sends a new request.
        findViewById(R.id.xie_ok).setOnClickListener(v -> persenter.finishiOrderData(MyApp.myApp.getToken(), order_id));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected IPersenter initPersenter() {
        return new DriverPersenter();
    }

    @Override
    public void finishiOrderReturn(DriverResultBean bean) {
        // Only code 1 counts as success.
        if (bean.getCode() == 1) {
            UIUtils.showToast("订单已完成");
            // CLEAR_TOP closes the screens above an existing Home in the task. finish() still
            // closes this screen when no Home was there.
            startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        } else {
            // The screen stays open, so the driver can tap again.
            UIUtils.showToast(bean.getMsg());
        }
    }

    @Override
    public void MyOrderInforDataReturn(MyOrderInfor myOrderInfor) {
    }

    @Override
    public void UpdateStateDataReturn(OrderStatusBean orderStatusBean) {
    }

    @Override
    public void CancelOrderDataReturn(DriverResultBean driverResultBean) {
    }

    @Override
    public void driverOrderReturn(DriverDetaislBean bean) {
    }

    @Override
    public void addlocationReturn(ResultBean bean) {
    }

    @Override
    public void driverlocationReturn(DriverLocationBean bean) {
    }

    @Override
    public void eWaiFeiYongDataReturn(EWaiFeiYongBean eWaiFeiYongBean) {
    }

    @Override
    public void sumDistance(SumDistanceBean bean) {
    }

    @Override
    public void OrderStatusDataReturn(OrderStatusBean orderStatusBean) {
    }

    @Override
    public void MyOrderDataReturn(MyOrderBean bean) {
    }

    @Override
    public void MyEwaiDataReturn(DriverResultBean bean) {
    }

    @Override
    public void OrderListInforDataReturn(OnderInforBean bean) {
    }

    @Override
    public void ReceiveOrderDataReturn(DriverResultBean bean) {
    }

    @Override
    public void ZhuangOrderDataReturn(ZhuangBean bean) {
    }

    @Override
    public void commitpingjiaReturn(ResultBean resultBean) {
    }

    @Override
    public void pingjialistReturn(PingJiaListBean pingJiaListBean) {
    }

    @Override
    public void OrderListDataReturn(OrderListBean bean) {
    }

    @Override
    public void drivercarInfoReturn(DriverCarInfoBean bean) {
    }
}
