/*
 * Lists one category of orders for the current user and opens a screen chosen by the tapped
 * order's status. initView reads the category from the "type" argument and attaches DingDanAdapter
 * to a list the fragment owns. initData then shows a loading dialog and asks DingDanPersenter for
 * the orders, and DingDanDataReturn closes the dialog and refills that list. The adapter must
 * exist before the reply arrives, so initView has to run first. A second adapter callback posts a
 * sticky EventBus event so an order can be placed again with the same car category.
 */
package com.example.yunhuokuaiche.owner.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.DingDanAdapter;
import com.example.yunhuokuaiche.base.BaseFragment;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.driver.activity.CompleteActivity;
import com.example.yunhuokuaiche.driver.activity.ReceiveActivity;
import com.example.yunhuokuaiche.mvp.interfaces.DingDanConstract;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DingDanBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DriverDetaislBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.EventBusBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PinDetialBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ZhuanDetailsBean;
import com.example.yunhuokuaiche.mvp.persenter.DingDanPersenter;
import com.example.yunhuokuaiche.owner.activity.WaitOrderActivity;
import com.example.yunhuokuaiche.util.UIUtils;
import com.example.yunhuokuaiche.util.loadDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DingDanFragment extends BaseFragment implements DingDanConstract.View {
    private static final String TAG = "DingDanFragment";
    /**
     * Zero-based category from the fragment arguments; the request sends it plus one.
     */
    private int type;
    @BindView(R.id.order_ry)
    RecyclerView orderRy;
    private DingDanAdapter dingDanAdapter;
    /**
     * Both this list and pinList get the driver info from each successful detail reply; nothing in
     * this class clears them, so they grow with every reply.
     */
    private ArrayList<ZhuanDetailsBean.DataBean.DriverInfoBean> zhuanList = new ArrayList<>();
    private ArrayList<PinDetialBean.DataBean.DriverInfoBean> pinList = new ArrayList<>();
    private Dialog loadingDialog;
    /**
     * Shared with the adapter by reference, so it is refilled in place and the adapter notified
     * rather than replaced.
     */
    private ArrayList<DingDanBean.DataBean> list = new ArrayList<>();
    /**
     * Last car category worked out in onItemAginClick; it keeps its previous value when an order's
     * type and is_atonce match none of the cases.
     */
    int car_type;

    @Override
    protected void initView(View view) {
        // A missing argument gives 0, which the request then sends as 1.
        type = getArguments().getInt("type", 0);

        orderRy.setLayoutManager(new LinearLayoutManager(getActivity()));
        dingDanAdapter = new DingDanAdapter(getActivity(), list);
        orderRy.setAdapter(dingDanAdapter);
        dingDanAdapter.setOnclick(new DingDanAdapter.onclick() {
            @Override
            public void onClick(int position) {

                int status = list.get(position).getStatus();
                Log.i(TAG, "onClick: " + status);
                // Branches by status: 10 and above opens CompleteActivity; 0, 4 and 5 only show a
                // toast that the order was cancelled; 1 opens WaitOrderActivity; 2, 3 and 6 to 9
                // open ReceiveActivity. A negative status matches no branch, so the tap does
                // nothing.
                if (status >= 10) {
                    Intent intent = new Intent(getActivity(), CompleteActivity.class);
                    intent.putExtra("dingdan", "dingdan");
                    intent.putExtra("order_code", list.get(position).getOrder_code());
                    // order_id goes out as a String built from the numeric id, e.g. 57 becomes
                    // "57".
                    intent.putExtra("order_id", "" + list.get(position).getId());
                    // Status is an int extra here, while the ReceiveActivity branch sends it as a
                    // String, so each receiver has to read it with the matching getter.
                    intent.putExtra("status", status);
                    startActivity(intent);

                } else if (status == 0 || status == 4 || status == 5) {
                    UIUtils.showToast("订单已取消，请重新下单");
                } else if (status == 1) {
                    Intent intent = new Intent(getActivity(), WaitOrderActivity.class);
                    intent.putExtra("order_code", list.get(position).getOrder_code());
                    intent.putExtra("order_id", "" + list.get(position).getId());
                    startActivity(intent);
                } else if (status == 2 || status == 3 || status == 6 || status == 7 || status == 8 || status == 9) {
                    Intent intent = new Intent(getActivity(), ReceiveActivity.class);
                    intent.putExtra("dingdan", "dingdan");
                    intent.putExtra("status", "" + status);
                    intent.putExtra("order_code", list.get(position).getOrder_code());
                    startActivity(intent);
                }
            }
        });
        dingDanAdapter.setOnItemAginClick(new DingDanAdapter.onItemAginClick() {
            @Override
            public void onItemAginClick(int position) {
                String order_code = list.get(position).getOrder_code();
                // This local type is the tapped order's own type and hides the fragment's type
                // field inside this callback.
                int type = list.get(position).getType();
                int is_atonce = list.get(position).getIs_atonce();

                // Maps order type and is_atonce to a category: type 1 with is_atonce 1 gives 1,
                // type 1 with 2 gives 2, type 2 with 1 gives 3, type 2 with 2 gives 4.
                if (type == 1) {
                    if (is_atonce == 1) {
                        car_type = 1;
                    } else if (is_atonce == 2) {
                        car_type = 2;
                    }
                } else if (type == 2) {
                    if (is_atonce == 1) {
                        car_type = 3;
                    } else if (is_atonce == 2) {
                        car_type = 4;
                    }
                }

                // The host activity is finished first. Because the event is sticky, EventBus keeps
                // it, so a subscriber that registers afterwards still receives car_type and the
                // order code.
                getActivity().finish();
                EventBus.getDefault().postSticky(new EventBusBean(car_type, order_code));

            }
        });


    }

    @Override
    protected void initData() {
        // Kept in a field so DingDanDataReturn can close it when the order list arrives.
        loadingDialog = loadDialogUtils.createLoadingDialog(getActivity(), "请稍等...");
        ((DingDanPersenter) persenter).DingDanData(MyApp.myApp.getUid(), type + 1);
    }

    @Override
    protected IPersenter createPersenter() {
        return new DingDanPersenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order;
    }

    @Override
    public void DingDanDataReturn(DingDanBean dingDanBean) {
        // Closed before the code check, so a rejected reply also removes the dialog.
        loadDialogUtils.closeDialog(loadingDialog);
        // Only code 1 replaces the list; any other code leaves the old rows in place and just logs
        // the message.
        if (dingDanBean.getCode() == 1) {
            List<DingDanBean.DataBean> data = dingDanBean.getData();
            // Clearing and then adding keeps the same list object the adapter was given.
            list.clear();
            list.addAll(data);
            dingDanAdapter.notifyDataSetChanged();
        } else {
            Log.i("TAG", "DingDanDataReturn: " + dingDanBean.getMsg());
        }
    }

    @Override
    public void ZhuanDetailsReturn(ZhuanDetailsBean zhuanDetailsBean) {
        if (zhuanDetailsBean.getCode() == 1) {

            zhuanList.add(zhuanDetailsBean.getData().getDriver_info());

        }
    }

    @Override
    public void PinDetailsReturn(PinDetialBean pinDetialBean) {
        if (pinDetialBean.getCode() == 1) {

            pinList.add(pinDetialBean.getData().getDriver_info());

        }
    }

    @Override
    public void DriverDetailsReturn(DriverDetaislBean detaislBean) {

    }

    @Override
    public void showErrMsg(String errMsg) {

    }
}
