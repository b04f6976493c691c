/*
 * Form for one contact's name and phone. When the "type" extra equals "edit", initData loads the
 * contact for the "id" extra and save calls updatePeopleData; any other value, or none, adds a new
 * contact. Both save replies share one handler. Code 1 closes the screen with RESULT_OK and the
 * launching intent as data. Any other code shows the server message and keeps the form open.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.widget.EditText;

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

/**
 * Adds a contact ("type" add) or edits one ("type" edit, with its String "id"). A saved contact
 * returns a data intent, so that the contact list reloads.
 */
public class AddPeopleActivity extends BaseActivity<NextOrderPersenter> implements NextOrderConstract.View {
    /**
     * Compared only against "edit", so a null or unknown value behaves as add.
     */
    private String type;
    /**
     * Read in every mode but sent only when editing, as given, even if the extra is absent.
     */
    private String id;
    private EditText name;
    private EditText phone;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_people;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        initTitle("edit".equals(type) ? "编辑联系人" : "添加联系人");
        name = findViewById(R.id.add_name);
        phone = findViewById(R.id.add_phone);
        findViewById(R.id.add_save).setOnClickListener(v -> {
            // The int uid becomes a String by concatenation because the presenter takes String
            // ids.
            String uid = MyApp.myApp.getUid() + "";
            if ("edit".equals(type)) {
                persenter.updatePeopleData(uid, id, name.getText().toString(), phone.getText().toString());
            } else {
                persenter.addPeopleData(uid, name.getText().toString(), phone.getText().toString());
            }
        });
    }

    @Override
    protected void initData() {
        // Only edit mode fetches existing values; add starts with empty fields.
        if ("edit".equals(type)) {
            persenter.editPeopleData(MyApp.myApp.getUid() + "", id);
        }
    }

    @Override
    protected IPersenter initPersenter() {
        return new NextOrderPersenter();
    }

    @Override
    public void EditPeopleDataReturn(EditPepopleBean editPepopleBean) {
        // Fields are filled only on code 1; any other reply leaves them as they are and shows
        // nothing.
        if (editPepopleBean.getCode() == 1) {
            name.setText(editPepopleBean.getData().getName());
            phone.setText(editPepopleBean.getData().getPhone());
        }
    }

    @Override
    public void AddPeopleDataReturn(ResultBean resultBean) {
        saved(resultBean);
    }

    @Override
    public void UpdatePeopleDataReturn(ResultBean resultBean) {
        saved(resultBean);
    }

    private void saved(ResultBean resultBean) {
        if (resultBean.getCode() == 1) {
            // The caller gets back its own launching intent, with its "type" and "id" extras, as
            // the result data.
            setResult(RESULT_OK, getIntent());
            finish();
        } else {
            UIUtils.showToast(resultBean.getMsg());
        }
    }

    /**
     * These contract callbacks have empty bodies here, so replies of those kinds change nothing on
     * this screen.
     */
    @Override
    public void OrderDataReturn(OrderBean orderBean) {

    }

    @Override
    public void PeopleDataReturn(PeopleBean peopleBean) {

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
