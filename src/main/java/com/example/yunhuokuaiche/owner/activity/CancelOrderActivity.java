/*
 * Lists the server's cancel reasons as radio buttons and cancels one order with the checked
 * reason. initData requests the list, and a code-1 reply appends one button per reason to the
 * group found in initView. Submit sends the checked button's text, not its id, with the uid and
 * the "order_code" extra. Success returns to HomeActivity with the screens above it cleared;
 * failure shows the server message and stays.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.yunhuokuaiche.HomeActivity;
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
import com.example.yunhuokuaiche.util.UIUtils;

/**
 * Cancels the order of the "order_code" extra with one of the server's reasons, then goes back home.
 */
public class CancelOrderActivity extends BaseActivity<OrderPersenter> implements OrderConstract.View {
    private String order_code;
    private RadioGroup reasons;

    @Override
    protected int getLayout() {
        return R.layout.activity_cancel_order;
    }

    @Override
    protected void initView() {
        initTitle("取消订单");
        order_code = getIntent().getStringExtra("order_code");
        reasons = findViewById(R.id.cancel_reasons);
        findViewById(R.id.cancel_submit).setOnClickListener(v -> {
            // With nothing checked, getCheckedRadioButtonId gives -1 (View.NO_ID), and
            // findViewById returns null for it, so the check below catches that case.
            RadioButton checked = findViewById(reasons.getCheckedRadioButtonId());
            if (checked == null) {
                UIUtils.showToast("请选择取消原因");
            } else {
                // The reason goes to the server as its display text, exactly as shown on the
                // button.
                persenter.getCancelOrderData(MyApp.myApp.getUid() + "", order_code, checked.getText().toString());
            }
        });
    }

    @Override
    protected void initData() {
        // The group is never cleared, so a second call here would append every reason again.
        persenter.getCancelOrderListData();
    }

    @Override
    protected IPersenter initPersenter() {
        return new OrderPersenter();
    }

    @Override
    public void CancelOrderListDataReturn(CancelOrderLisstBean bean) {
        // On a failed reply the group stays empty, so submit can only show the choose-a-reason
        // toast.
        if (bean.getCode() == 1) {
            for (CancelOrderLisstBean.DataBean reason : bean.getData()) {
                RadioButton button = new RadioButton(this);
                // The reason's server id becomes the view id, so the checked button is found again
                // by that id. It must not clash with another view id in this layout.
                button.setId(reason.getId());
                button.setText(reason.getReason());
                reasons.addView(button);
            }
        }
    }

    @Override
    public void CancelOrderDataReturn(ResultBean bean) {
        if (bean.getCode() == 1) {
            UIUtils.showToast("取消成功");
            Intent intent = new Intent(this, HomeActivity.class);
            // CLEAR_TOP finishes the screens above an existing HomeActivity in the task, instead
            // of stacking a new home screen on top of the order screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            // The screen stays open, so another reason can be sent.
            UIUtils.showToast(bean.getMsg());
        }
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
    public void OrderInforDataReturn(OrderInforBean bean) {

    }

    @Override
    public void ChangerDataReturn(ResultBean bean) {

    }

    @Override
    public void driverlocationReturn(DriverLocationBean bean) {

    }
}
