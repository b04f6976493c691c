/*
 * Order form for the order code and car type read from the launch intent. ButterKnife binds the
 * form views, and one click handler covers back, opening the contact picker and submitting. A
 * picked contact's phone comes back through onActivityResult into the phone field. Submit sends
 * uid, code, car type, phone and remark through NextOrderPersenter.getOrderData. A code-1 reply
 * opens WaitOrderActivity with the new order's code and id and closes this form; other codes show
 * the server message.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.NextOrderConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.EditPepopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.MyDriverBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PayZfbBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PeopleBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.RequestBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SelectMoneyBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderStatusBean;
import com.example.yunhuokuaiche.mvp.persenter.NextOrderPersenter;
import com.example.yunhuokuaiche.util.UIUtils;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Places an order again: the "order_code" extra names the order whose addresses are repeated and
 * "car_type" the car. The contact row picks the phone; next submits and opens the waiting screen.
 */
public class OrderActivity extends BaseActivity<NextOrderPersenter> implements NextOrderConstract.View {
    /**
     * Fields injected by ButterKnife. Each is a required binding, so every id must exist in
     * activity_order or binding fails when the screen starts.
     */
    @BindView(R.id.order_back)
    TextView orderBack;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.order_ewai)
    RelativeLayout orderEwai;
    @BindView(R.id.order_beizhu)
    EditText orderBeizhu;
    @BindView(R.id.order_data)
    RelativeLayout orderData;
    @BindView(R.id.order_people)
    RelativeLayout orderPeople;
    @BindView(R.id.order_switch)
    SwitchButton orderSwitch;
    @BindView(R.id.order_selecter)
    RelativeLayout orderSelecter;
    @BindView(R.id.order_siji)
    RelativeLayout orderSiji;
    @BindView(R.id.order_check)
    CheckBox orderCheck;
    @BindView(R.id.order_price)
    TextView orderPrice;
    @BindView(R.id.order_price_ll)
    LinearLayout orderPriceLl;
    @BindView(R.id.order_next)
    TextView orderNext;
    @BindView(R.id.order_phone)
    EditText orderPhone;
    @BindView(R.id.order_siji_name)
    TextView orderSijiName;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.order_ewai_tv)
    TextView orderEwaiTv;
    /**
     * Taken from the "order_code" extra and sent to the server unchanged; null if the extra is
     * missing.
     */
    private String order_code;
    /**
     * Car type from the "car_type" extra, sent as the one int argument of the order request.
     */
    private int car_type;

    @Override
    protected int getLayout() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView() {
        order_code = getIntent().getStringExtra("order_code");
        // A missing car_type extra defaults to 1.
        car_type = getIntent().getIntExtra("car_type", 1);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPersenter initPersenter() {
        return new NextOrderPersenter();
    }

    /**
     * ButterKnife wires this one method to every listed id; the switch picks the action by view
     * id.
     */
    @OnClick({R.id.order_back, R.id.order_ewai, R.id.order_people, R.id.order_siji, R.id.order_price_ll, R.id.order_next, R.id.goods_shoufei, R.id.order_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_back:
                finish();
                break;
            case R.id.order_people:
                // Request code 200 is not checked on return. onActivityResult keys on result code
                // 300 instead.
                startActivityForResult(new Intent(this, OrderPeopleActivity.class), 200);
                break;
            case R.id.order_next:
                // No local check is made, so an empty phone or remark is sent as an empty string.
                persenter.getOrderData(MyApp.myApp.getUid() + "", order_code, car_type,
                        orderPhone.getText().toString(), orderBeizhu.getText().toString());
                break;
        }
    }

    /**
     * OrderPeopleActivity answers a pick with result code 300 and the contact's "phone".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 300 result that carries an intent replaces the phone; a cancelled pick leaves the
        // typed value.
        if (resultCode == 300 && data != null) {
            orderPhone.setText(data.getStringExtra("phone"));
        }
    }

    @Override
    public void OrderDataReturn(OrderBean orderBean) {
        // Any code other than 1 keeps the form open with the server's message, so the user can
        // edit and submit again.
        if (orderBean.getCode() == 1) {
            Intent intent = new Intent(this, WaitOrderActivity.class);
            intent.putExtra("order_code", orderBean.getData().getOrder_code());
            // The id is concatenated into a String extra, for example 57 becomes "57".
            intent.putExtra("order_id", "" + orderBean.getData().getOrder_id());
            startActivity(intent);
            // Finishing the form means back from the waiting screen does not return here.
            finish();
        } else {
            UIUtils.showToast(orderBean.getMsg());
        }
    }

    /**
     * These contract callbacks have empty bodies here, so their replies are dropped on this
     * screen.
     */
    @Override
    public void PeopleDataReturn(PeopleBean peopleBean) {

    }

    @Override
    public void AddPeopleDataReturn(ResultBean resultBean) {

    }

    @Override
    public void UpdatePeopleDataReturn(ResultBean resultBean) {

    }

    @Override
    public void EditPeopleDataReturn(EditPepopleBean editPepopleBean) {

    }

    @Override
    public void PayOrderDataReturn(PayBean payBean) {

    }

    @Override
    public void PayZFbOrderDataReturn(PayZfbBean payZfbBean) {

    }

    @Override
    public void PayYeOrderDataReturn(ResultBean resultBean) {

    }

    @Override
    public void demandPayOrderDataReturn(ResultBean resultBean) {

    }

    @Override
    public void RequestDataReturn(RequestBean requestBean) {

    }

    @Override
    public void MyDriverDataReturn(MyDriverBean myDriverBean) {

    }

    @Override
    public void selectMoneyDataReturn(SelectMoneyBean selectMoneyBean) {

    }

    @Override
    public void updateStateDataReturn(OrderStatusBean orderStatusBean) {

    }
}
