/*
 * Draws a route between the device's last stored position and a destination on a Tencent map, and
 * shows the route's distance and travel time. initView reads the destination from the lat and lng
 * intent extras and the origin from HomeActivity's static latitude and longitude. It marks both
 * points, joins them with a straight polyline and frames them. initData then asks AddressPersenter
 * for a planned route between the same two points, written as "lat,lng" strings, and pathPlaning
 * shows the first route's figures in two text views. The activity's start, resume, pause and
 * destroy calls are forwarded to the MapView.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.AddressConstract;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddAddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.NiJIeXiLocationBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SearchAddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.PathPlanBean;
import com.example.yunhuokuaiche.mvp.persenter.AddressPersenter;
import com.example.yunhuokuaiche.util.DemoLocationSource;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class PathPlanActivity extends BaseActivity implements AddressConstract.View {
    private static final String TAG = "PathPlanActivity";
    @BindView(R.id.path_meter)
    TextView pathMeter;
    @BindView(R.id.path_min)
    TextView pathMin;
    @BindView(R.id.back_renzheng)
    LinearLayout backRenzheng;
    @BindView(R.id.title_renzheng)
    TextView titleRenzheng;
    private MapView mapPlan;
    private TencentMap tencentMap;
    /**
     * Kept as the raw extra strings; they are parsed to numbers only when the destination marker
     * is built.
     */
    private String lng, lat;
    /**
     * Written as "lat,lng"; for example, an origin at 39.9, 116.4 gives "39.9,116.4". Both strings
     * are built in initView and sent by initData.
     */
    private String from;
    private String to;

    @Override
    protected int getLayout() {
        return R.layout.activity_path_plan;
    }

    @Override
    protected void initData() {
        // lat and lng are assigned in initView, so the route request goes out only after initView
        // has run and both extras were present.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            ((AddressPersenter) persenter).pathPlaningData(from, to, "YOUR_TENCENT_MAP_KEY");
        }
    }

    @Override
    protected IPersenter initPersenter() {
        return new AddressPersenter();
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
    protected void initView() {
        backRenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleRenzheng.setText("路线规划");
        lng = getIntent().getStringExtra("lng");
        lat = getIntent().getStringExtra("lat");
        Log.i(TAG, "initView: "+ HomeActivity.longitude+","+ HomeActivity.latitude+"     "+lng+","+lat);
        mapPlan = findViewById(R.id.map_plan);

        tencentMap = mapPlan.getMap();
        // 设置定位源，需要用户实现
        tencentMap.setLocationSource(new DemoLocationSource(this));
        // The origin comes from HomeActivity's static coordinates, not from this map's location
        // source, so it is whatever HomeActivity last stored.
        from = HomeActivity.latitude + "," + HomeActivity.longitude;
        to = lat + "," + lng;
        Log.i(TAG, "pathplaning: "+from+"  "+to);

        List<LatLng> list = new ArrayList<>();
        // 绘制两个点
        LatLng cur = new LatLng(HomeActivity.latitude, HomeActivity.longitude);
        list.add(cur);
        tencentMap.addMarker(new MarkerOptions(cur)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.start))
                .alpha(0.7f)
                .flat(true)
                .clockwise(false));
        // This camera move and the next are both superseded by the bounds move at the end, which
        // is the view the user finally sees.
        tencentMap.moveCamera(CameraUpdateFactory.newLatLng(cur));
        // Double.valueOf throws if either extra is missing or not numeric, so the destination must
        // arrive as decimal strings.
        LatLng toMarker = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
        list.add(toMarker);
        tencentMap.addMarker(new MarkerOptions(toMarker)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.end))
                .alpha(0.7f)
                .flat(true)
                .clockwise(false));
        tencentMap.moveCamera(CameraUpdateFactory.newLatLng(toMarker));
        // 绘制线
        PolylineOptions options = new PolylineOptions().addAll(list)
                .lineCap(true)
                .color(Color.GREEN)
                .width(25)
                .borderColor(Color.RED)
                .borderWidth(5);
        // After the line is added, the camera is fitted to bounds built from both points, so both
        // endpoints stay visible at any distance apart.
        tencentMap.addPolyline(options);
        //设置显示正中心
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(
                new LatLngBounds.Builder()
                        .include(list)//存放所有点的经纬度
                        .build(), 100));//这里设置地图距离四边的像素距离
    }

    @Override
    public void nijiexiReturn(NiJIeXiLocationBean niJIeXiLocationBean) {

    }

    @Override
    public void pathPlaning(PathPlanBean pathPlanBean) {
        // Status 0 is treated as success. Only then are the distance and duration shown, labelled
        // in metres and minutes.
        if (pathPlanBean.getStatus() == 0) {
            Log.i(TAG, "pathplaning: " + pathPlanBean.getStatus() + pathPlanBean.getMessage());
            // Only the first route is read, even if the result holds several.
            pathMeter.setText("距离为：" + pathPlanBean.getResult().getRoutes().get(0).getDistance() + "米");
            pathMin.setText("估算时间:" + pathPlanBean.getResult().getRoutes().get(0).getDuration() + "分");
        } else {
            // A non-zero status is only logged, and both text views keep their previous text.
            Log.i(TAG, "pathplaning: " + pathPlanBean.getStatus() + pathPlanBean.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the activity directly instead of calling the superclass back handling.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields; the layout must already be on the window for these lookups
        // to succeed.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // MapView needs the activity's lifecycle passed on to it. mapPlan is assigned in initView,
        // so initView must have run before onStart.
        mapPlan.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapPlan.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map is destroyed after the superclass teardown has run.
        mapPlan.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapPlan.onPause();
    }
}
