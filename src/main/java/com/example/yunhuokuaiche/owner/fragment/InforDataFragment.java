/*
 * Shows a count of nearby listings for one of three categories and opens a publish screen when the
 * issue button is tapped. initView reads the category from the "position" argument and the
 * location from static fields of HomeActivity, and sets the button text. initData sends location,
 * category and province to MainPersenter, and yunInforDataReturn writes the returned count into
 * inforTv. Of the MainConstract.View callbacks, only yunInforDataReturn does anything here.
 */
package com.example.yunhuokuaiche.owner.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseFragment;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.MainConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CarInformationListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.DurationBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.GoodsInofrListBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.PriceBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResetOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WuliuBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.YunInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ZhuanInforBean;
import com.example.yunhuokuaiche.mvp.persenter.MainPersenter;
import com.example.yunhuokuaiche.owner.activity.IssueCarActivity;
import com.example.yunhuokuaiche.owner.activity.IssueGoodsActivity;
import com.example.yunhuokuaiche.owner.activity.IssueWuActivity;

public class InforDataFragment extends BaseFragment implements MainConstract.View {


    /**
     * Category: 1 and 2 have their own texts and screens, and other values fall to the default
     * branches.
     */
    private int id = 1;

    @BindView(R.id.infor_tv)
    TextView inforTv;
    @BindView(R.id.infor_issue)
    TextView inforIssue;
    private String province;
    private String lng;
    private String lat;

    @Override
    protected void initView(View view) {
        // Longitude and latitude become strings by concatenation, e.g. 120.5 becomes "120.5". They
        // are read once here, so later changes to HomeActivity's fields do not reach this
        // fragment.
        lng = HomeActivity.longitude + "";
        lat = HomeActivity.latitude + "";
        province = HomeActivity.province;
        Log.i("tag", "initView: "+province);
        // getInt returns 0 when "position" is absent, which takes the last branch below.
        id = getArguments().getInt("position");
        Log.i("tag", "initView: "+id);
        if (id == 1) {

            inforIssue.setText("我要发布物流");
        } else if (id == 2) {
            inforIssue.setText("我要发布货源");

        } else {
            inforIssue.setText("我要发布车源");

        }

    }

    @Override
    protected void initData() {
        Log.i("tag", "initData: 竟来");
        ((MainPersenter) persenter).getYunInforData(lng, lat, id,province);

    }

    @Override
    protected IPersenter createPersenter() {
        return new MainPersenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_infor_data;
    }

    @Override
    public void yunInforDataReturn(YunInforBean yunInforBean) {
        // A code other than 1 leaves inforTv unchanged.
        if (yunInforBean.getCode() == 1) {

            int data = yunInforBean.getData();
            Log.i("tag", "yunInforDataReturn: " + data);
            Log.i("aa", "yunInforDataReturn: "+id);
            // 物流
            if (id == 1) {
                Log.i("tag", "yunInforDataReturn: 选择");
                inforTv.setText("您周围有" + data + "家货源正在等待车辆");
            }
//货源
            else if (id == 2) {
                // Category 2 and any other value use the same sentence; only category 1 has
                // different wording.
                inforTv.setText("您周围有" + data + "辆车正在等待接单");
            }
//车源
            else {
                inforTv.setText("您周围有" + data + "辆车正在等待接单");
            }


        }

    }

    @Override
    public void GoodsInforDataReturn(GoodsInofrListBean goodsInofrListBean) {

    }

    @Override
    public void WuliuInforDataReturn(WuliuBean wuliuBean) {

    }

    @Override
    public void DurationDataReturn(DurationBean durationBean) {

    }

    @Override
    public void PriceDataReturn(PriceBean priceBean) {

    }

    @Override
    public void CarInforDataReturn(CarInformationListBean carInformationListBean) {

    }

    @Override
    public void ZhuanInforDataReturn(ZhuanInforBean zhuanInforBean) {

    }

    @Override
    public void checkDemandDataReturn(ResultBean resultBean) {

    }

    @Override
    public void resetOrderDataReturn(ResetOrderBean resetOrderBean) {

    }

    @Override
    public void showErrMsg(String errMsg) {

    }

    @OnClick({R.id.infor_tv,R.id.infor_issue})
    public void onViewClicked(View view) {
        // A tap on infor_tv also reaches this method but matches no case, so it does nothing.
        switch (view.getId()) {

            case R.id.infor_issue:
                // Category 3 opens IssueCarActivity and 2 opens IssueGoodsActivity; 1, 0 and any
                // other value open IssueWuActivity.
                if (id == 3) {
                    startActivity(new Intent(getActivity(), IssueCarActivity.class));

                } else if (id ==2) {
                    startActivity(new Intent(getActivity(), IssueGoodsActivity.class));

                } else {
                    startActivity(new Intent(getActivity(), IssueWuActivity.class));

                }
                break;
        }
    }

}
