/*
 * Fetches one order through OrderPersenter with the signed-in uid and the order code, then fills
 * the start address, the joined end addresses, the fee and the status text. initView reads the
 * extra before initData sends the request. Of the OrderConstract callbacks, only
 * OrderInforDataReturn does anything.
 */
package com.example.yunhuokuaiche.driver.activity;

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
 * Read-only details of the order named by the "order_code" extra.
 */
public class CompleteActivity extends BaseActivity implements OrderConstract.View {
    /** Indexed by order status 0-9; 10 and above are 已完成. */
    private static final String[] STATUS = {"", "等待接单", "前往装货地", "到达装货地", "已取消", "已取消",
            "装货完成", "前往卸货地", "到达卸货地", "卸货完成"};
    private TextView completeStart, completeEnd, completeMoney, completeStatus;
    private String order_code;

    @Override
    protected int getLayout() {
        return R.layout.activity_complete;
    }

    @Override
    protected void initView() {
        initTitle("订单详情");
        completeStart = findViewById(R.id.complete_start);
        completeEnd = findViewById(R.id.complete_end);
        completeMoney = findViewById(R.id.complete_money);
        completeStatus = findViewById(R.id.complete_status);
        // Null if the extra is missing. It is passed to the request as it is.
        order_code = getIntent().getStringExtra("order_code");
    }

    /**
     * The raw BaseActivity type makes persenter an IPersenter, hence the cast. The uid is sent as
     * a string, and getUid returns 0 when no uid is saved.
     */
    @Override
    protected void initData() {
        ((OrderPersenter) persenter).getOrderInforData(MyApp.myApp.getUid() + "", order_code);
    }

    @Override
    protected IPersenter initPersenter() {
        return new OrderPersenter();
    }

    @Override
    public void OrderInforDataReturn(OrderInforBean bean) {
        // Any code other than 1 leaves the views as the layout set them, with no message.
        if (bean.getCode() != 1) {
            return;
        }
        OrderInforBean.DataBean data = bean.getData();
        completeStart.setText(data.getStart_address().getDetails());
        StringBuilder end = new StringBuilder();
        // Several unloading stops are joined by newlines with no trailing newline: "A" and "B"
        // give "A\nB".
        for (OrderInforBean.DataBean.EndAddressBean address : data.getEnd_address()) {
            if (end.length() > 0) {
                end.append('\n');
            }
            end.append(address.getDetails());
        }
        completeEnd.setText(end);
        // A pay_money of 120 gives "运费：120元".
        completeMoney.setText("运费：" + data.getPay_money() + "元");
        int status = data.getStatus();
        // Status 3 gives 到达装货地, 12 gives 已完成, and 0 or a negative value gives an empty label.
        completeStatus.setText(status >= 10 ? "已完成" : status > 0 ? STATUS[status] : "");
    }

    @Override
    public void WaitOrderDataReturn(WaitOrderBean bean) {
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
    public void ChangerDataReturn(ResultBean bean) {
    }

    @Override
    public void CancelOrderListDataReturn(CancelOrderLisstBean bean) {
    }

    @Override
    public void driverlocationReturn(DriverLocationBean bean) {
    }
}
