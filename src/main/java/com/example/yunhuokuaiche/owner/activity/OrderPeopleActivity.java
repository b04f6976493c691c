/*
 * Shows the current user's saved contacts in a RecyclerView and lets the caller pick one. initData
 * asks NextOrderPersenter for the list by user id, and PeopleDataReturn fills the shared list that
 * the adapter reads from. Adding or editing a contact opens AddPeopleActivity under request code
 * 100, and any result that returns an Intent reloads the list. Picking a row sends its phone and
 * id back to the launching screen with result code 300, then closes. Of the
 * NextOrderConstract.View callbacks, only PeopleDataReturn does anything; the rest are empty.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.OrderPeopleAdapter;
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

import java.util.ArrayList;
import java.util.List;

public class OrderPeopleActivity extends BaseActivity implements NextOrderConstract.View {

    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.people_ry)
    RecyclerView peopleRy;
    @BindView(R.id.people_back)
    TextView peopleBack;
    @BindView(R.id.people_title)
    TextView peopleTitle;
    /**
     * This is the same instance the adapter is built with. It is only cleared and refilled, never
     * replaced, so the adapter always sees the current rows.
     */
    private ArrayList<PeopleBean.DataBean> list;
    private OrderPeopleAdapter orderPeopleAdapter;
    @BindView(R.id.people_tv)
    TextView peopleTv;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_people;
    }

    /**
     * persenter comes from initPersenter, so the cast here holds only while that method returns a
     * NextOrderPersenter.
     */
    @Override
    protected void initData() {
        ((NextOrderPersenter) persenter).getPepleData(MyApp.myApp.getUid()+"");
    }

    @Override
    protected IPersenter initPersenter() {
        return new NextOrderPersenter();
    }

    @Override
    public void OrderDataReturn(OrderBean orderBean) {

    }

    @Override
    protected void initView() {
        // The list must exist before the adapter is built, since the adapter and PeopleDataReturn
        // share this one instance.
        list = new ArrayList<>();
        peopleRy.setLayoutManager(new LinearLayoutManager(this));
        orderPeopleAdapter = new OrderPeopleAdapter(list, this);
        peopleRy.setAdapter(orderPeopleAdapter);
        // Both callbacks receive an adapter position and use it as an index into list to read that
        // contact.
        orderPeopleAdapter.setCheck(new OrderPeopleAdapter.Check() {
            @Override
            public void edit(int position) {
                // The contact id is sent as a string extra along with type "edit"; for example, id
                // 42 becomes "42".
                int id = list.get(position).getId();
                Intent intent = new Intent(OrderPeopleActivity.this, AddPeopleActivity.class);
                intent.putExtra("type", "edit");
                intent.putExtra("id", id+"");
                // Request code 100 matches the check in onActivityResult, so returning from the
                // edit screen can trigger a reload.
                startActivityForResult(intent, 100);

            }

            @Override
            public void selecter(int position) {
                String phone = list.get(position).getPhone();
                int id = list.get(position).getId();
                // Reuses the intent that launched this activity to carry the result, so its
                // original extras travel back alongside phone and phone_id.
                Intent intent = getIntent();
                intent.putExtra("phone",phone);
                intent.putExtra("phone_id",id+"");
                // The caller receives result code 300, with the id sent as a string in phone_id.
                setResult(300,intent);
                finish();
            }
        });
    }

    @OnClick({R.id.people_back, R.id.people_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.people_back:
                finish();
                break;
            case R.id.people_tv:
                Intent intent = new Intent(this, AddPeopleActivity.class);
                // type "add" is sent without an id. Adding shares request code 100 with editing,
                // so both paths reload the list on return.
                intent.putExtra("type", "add");
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    public void PeopleDataReturn(PeopleBean peopleBean) {
        // Only code 1 replaces the list; any other code leaves the previous rows on screen.
        if (peopleBean.getCode() == 1) {
            List<PeopleBean.DataBean> bean = peopleBean.getData();
            // Clearing first makes a reload replace the rows rather than append duplicates.
            list.clear();
            list.addAll(bean);
            orderPeopleAdapter.notifyDataSetChanged();
        }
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that comes back without an Intent skips the reload. resultCode is never
        // checked, so any returned Intent triggers a refresh.
        if (requestCode == 100 && data != null) {
            ((NextOrderPersenter) persenter).getPepleData(MyApp.myApp.getUid()+"");
        }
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
