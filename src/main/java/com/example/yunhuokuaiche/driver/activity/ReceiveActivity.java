/*
 * Takes one order through its loading and unloading steps on a map screen. The static type field
 * holds the step: 1 before leaving for the pickup, 2 on the way to it, 3 after loading, and 4 on
 * the way to the drop-off. initData asks the DriverPersenter for the order details, the driver
 * details and the driver's position. The *Return callbacks fill the address, phone and id fields,
 * centre the map on a car marker, and may jump straight to step 4. Picking a map app opens it on
 * the current target and moves the step on. Releasing the slide control at step 2 or 4 shows a
 * finish button that reports the new order state and leads on to ZhuangActivity (for a result) or
 * to XieActivity.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.example.yunhuokuaiche.owner.activity.CancelOrderActivity;
import com.example.yunhuokuaiche.util.BroadcastManager;
import com.example.yunhuokuaiche.util.CustomDialog;
import com.example.yunhuokuaiche.util.SlideRightViewDragHelper;
import com.example.yunhuokuaiche.util.UIUtils;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.List;

/**
 * Implements DriverConstract.View to receive the presenter's replies, and View.OnClickListener for
 * the items of the more-options popup.
 */
public class ReceiveActivity extends BaseActivity<DriverPersenter> implements DriverConstract.View, View.OnClickListener {

    private static final String TAG = "ReceiveActivity";

    /**
     * Package names of the three map apps. isAppInstalled checks them before a launch, and the
     * Baidu intent is also bound to its package with setPackage.
     */
    public static final String BAIDUMAP_PACKAGENAME = "com.baidu.BaiduMap";

    public static final String AUTONAVI_PACKAGENAME = "com.autonavi.minimap";

    public static final String QQMAP_PACKAGENAME = "com.tencent.map";
    /**
     * Pickup coordinates as text, filled by MyOrderInforDataReturn. They are static so the static
     * invoke*Map methods can read them, so a later instance of this screen sees them until its own
     * details reply overwrites them.
     */
    private static String start_lng;
    private static String start_lat;
    /**
     * Drop-off coordinates, taken from the first entry of the order's end address list.
     */
    private static String end_lng;
    private static String end_lat;
    @BindView(R.id.driver_receive_back)
    TextView driverReceiveBack;
    @BindView(R.id.driver_receive_more)
    TextView driverReceiveMore;
    @BindView(R.id.receive_helper)
    SlideRightViewDragHelper receiveHelper;
    @BindView(R.id.ll_daohang)
    LinearLayout llDaohang;
    private MapView map;
    private Marker car_marker;
    @BindView(R.id.receive_zhuang_ok)
    TextView receiveZhuangOk;
    @BindView(R.id.tv)
    TextView tv;
    private PopupWindow popupWindow;
    @BindView(R.id.wit_rl)
    RelativeLayout witRl;
    private TencentMap tencentMap;
    @BindView(R.id.order_top)
    RelativeLayout orderTop;
    private CustomDialog cancel_dialog;
    @BindView(R.id.address_info)
    TextView addressInfo;
    @BindView(R.id.tv_licheng)
    TextView tvLicheng;
    @BindView(R.id.receive_huadong)
    TextView receiveHuadong;
    @BindView(R.id.menu_daohang)
    RelativeLayout menuDaohang;
    private Marker marker;
    @BindView(R.id.receive_order_tv)
    TextView receiveOrderTv;
    /**
     * Each holds "lat,lng" built from the order details. end_address is passed to ZhuangActivity
     * and is replaced by the "end" extra of its result.
     */
    private String start_address;
    private String end_address;
    /**
     * Place names sent as the target name in the map URIs. end_name is replaced by the "name"
     * extra from ZhuangActivity's result.
     */
    private static String start_name;
    private static String end_name;
    private String phone;
    /**
     * Order id as text, set by MyOrderInforDataReturn and sent with every UpdateStateData call. It
     * is null until the details have arrived.
     */
    private String order_id;
    private String start_province;
    private String start_city;
    private String start_area;
    private String start_details;
    private String end_province;
    private String end_city;
    private String end_area;
    private String end_details;
    private static String endAddress;
    /**
     * Order code from the launching intent. It keys the detail requests and is passed to every
     * screen opened from here.
     */
    private String order_code;
    /**
     * Static, so the static invoke*Map methods can read it. initView sets it back to 1, so each new
     * instance of this screen starts at step 1.
     */
    private static int type = 1;
    /**
     * Pay amount as text from the order details, handed on to XieActivity.
     */
    private String money;
    @BindView(R.id.top)
    RelativeLayout top;
    /**
     * Address ids of the pickup and of the first drop-off, passed to sumDistance as the distance
     * target.
     */
    private int start_id;
    private int end_id;
    /**
     * A non-empty "dingdan" extra switches the screen into the mode where is_who is 2.
     */
    private String dingdan;
    @BindView(R.id.receive_order_phone)
    TextView receiveOrderPhone;
    @BindView(R.id.receive_order_phone_img)
    ImageView receiveOrderPhoneImg;
    /**
     * Phones of the pickup and drop-off contacts. Only the part from index 7 is shown, so an
     * 11-digit number such as 13800001234 shows as 1234.
     */
    private String fahuorenPhone;
    private String shouhuorenPhone;
    /**
     * Chooses which contact the phone button calls: 1 is the pickup contact, 2 is the drop-off
     * contact after loading, and 3 is the driver in the "dingdan" mode.
     */
    private int order_status = 1;
    /**
     * Set to 2 in the "dingdan" mode and 1 otherwise. At 2, the status reply and request 300 leave
     * the step controls hidden.
     */
    private int is_who = 1;
    private String driverPhone;
    /**
     * Dialog shown after loading or unloading finishes; the field is kept so its button handler
     * can dismiss it.
     */
    private CustomDialog dialog;
    @BindView(R.id.order_title)
    TextView orderTitle;

    @Override
    protected void initView() {
        map = findViewById(R.id.driver_receive_map);
        tencentMap = map.getMap();
        dingdan=getIntent().getStringExtra("dingdan");
        type = 1;
        String status=getIntent().getStringExtra("status");
        order_code = getIntent().getStringExtra("order_code");
        endAddress = getIntent().getStringExtra("order_end_address");
        Log.i("TAG",  "initView: "+order_code+"  "+MyApp.myApp.getUid());
        Log.i("导航界面", "initView: "+endAddress);

        // In the "dingdan" mode the navigation button, slide control and navigation menu are
        // hidden. The phone button calls the driver once driverOrderReturn sets order_status to 3.
        if (!TextUtils.isEmpty(dingdan)){
            is_who=2;
            receiveOrderTv.setVisibility(View.GONE);
            receiveHelper.setVisibility(View.GONE);
            menuDaohang.setVisibility(View.GONE);

        }


        // Sets the title from the status extra. "2" and "7" also hide the slide control and
        // navigation menu; any value not listed keeps the layout's title.
        if (!TextUtils.isEmpty(status)){
            switch (status){
                case "2":
                    orderTitle.setText("前往装货地");
                    receiveHelper.setVisibility(View.GONE);
                    menuDaohang.setVisibility(View.GONE);
                    break;
                case "6":
                    orderTitle.setText("装货完成");
                    break;
                case "7":
                    orderTitle.setText("前往卸货地");
                    receiveHelper.setVisibility(View.GONE);
                    menuDaohang.setVisibility(View.GONE);
                    break;
                case "3":
                    orderTitle.setText("到达装货地");
                    break;
                case "8":
                    orderTitle.setText("到达卸货地");
                    break;
                case "9":
                    orderTitle.setText("卸货完成");
                    break;
            }
        }



        Log.i("Tag", "initView: " + start_name + "      " + HomeActivity.sign);
        // type is read at each release, so one listener serves both legs. Step 2 offers the
        // loading-done button, step 4 the unloading-done button, and steps 1 and 3 do nothing.
        receiveHelper.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
            @Override
            public void onReleased() {

                if (type == 2){
                    menuDaohang.setVisibility(View.GONE);
                    orderTitle.setText("装货中");
                    receiveZhuangOk.setText("装货完成");
                    receiveZhuangOk.setVisibility(View.VISIBLE);
                    // Each release sets a fresh click handler that replaces the previous one, so
                    // sliding again does not stack handlers.
                    receiveZhuangOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reports state 3 for the order, sends the pickup place with
                            // addlocationData, refreshes the car marker and asks for the loading
                            // photo. order_id and the start_* values are null until
                            // MyOrderInforDataReturn has run.
                            persenter.UpdateStateData(MyApp.myApp.getToken(),order_id,3);
                            persenter.addlocationData(MyApp.myApp.getToken(),start_name,start_province,start_city,start_area,start_details, start_lng,start_lat);
                            Log.i(TAG, "onReleased: "+start_lng+"   "+start_lat);
                            persenter.driverlocationData(MyApp.myApp.getToken());
                            showCommentDialog(1);


                        }
                    });
                }

                if (type == 4){
                    menuDaohang.setVisibility(View.GONE);
                    orderTitle.setText("卸货中");
                    receiveZhuangOk.setText("卸货完成");
                    receiveZhuangOk.setVisibility(View.VISIBLE);
                    receiveZhuangOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same sequence for the drop-off: state 8, the drop-off place and
                            // coordinates, a marker refresh, then the unloading prompt.
                            persenter.UpdateStateData(MyApp.myApp.getToken(),order_id,8);
                            persenter.addlocationData(MyApp.myApp.getToken(),end_name,end_province,end_city,end_area,end_details, end_lng,end_lat);
                            Log.i(TAG, "onReleased: "+end_lng+"   "+end_lat);
                            persenter.driverlocationData(MyApp.myApp.getToken());

                            showCommentDialog(2);

                        }
                    });
                }
            }
        });


    }

    /**
     * Shows a prompt that cannot be cancelled. Its one button leads to ZhuangActivity when types
     * is 1 and to XieActivity for any other value.
     */
    public void showCommentDialog(final int types) {
        //自定义dialog布局
        View view = View.inflate(this, R.layout.sign_dialog, null);
        dialog = new CustomDialog(this, view, R.style.MyDialog, 1);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        TextView tv_sign = view.findViewById(R.id.sign_tv);
        TextView sign_text = view.findViewById(R.id.sign_text);
        if (types==1){
            sign_text.setText("请上传装货完成照片");
        }else {
            sign_text.setText("请上传卸货完成照片，电子回单");
        }

        tv_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (types==1){
                    dialog.dismiss();
                    // Started for request code 100; onActivityResult then sets the screen up for
                    // the drop-off leg at step 3.
                    Intent intent = new Intent(ReceiveActivity.this, ZhuangActivity.class);
                    intent.putExtra("order_code", order_code);
                    intent.putExtra("order_id", order_id);
                    intent.putExtra("end_address", end_address);
                    intent.putExtra("end_name", end_name);
                    startActivityForResult(intent, 100);
                }else {
                    dialog.dismiss();
                    // Returns the shared step to 1 because this screen finishes right after
                    // starting XieActivity.
                    type = 1;
                    Intent intent = new Intent(ReceiveActivity.this, XieActivity.class);
                    intent.putExtra("order_code", order_code);
                    intent.putExtra("order_id", order_id);
                    intent.putExtra("money", money);
                    startActivity(intent);
                    finish();
                }
            }
        });


    }

    @Override
    protected void initData() {
        persenter.MyOrderInforData(MyApp.myApp.getToken(), order_code);
        persenter.driverOrderData(MyApp.myApp.getUid(),order_code);
        persenter.driverlocationData(MyApp.myApp.getToken());
    }

    @Override
    protected IPersenter initPersenter() {
        return new DriverPersenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_receive;
    }

    @OnClick({R.id.driver_receive_back, R.id.driver_receive_more, R.id.receive_order_tv,R.id.ll_daohang,R.id.receive_order_phone_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.receive_order_phone_img:
                //拨打电话
                // Without the CALL_PHONE permission the dialer opens with the number instead. The
                // loading contact is not called before the order details arrive.
                String call = checkSelfPermission(android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL;
                // Picks the number by order_status. At 1 the pickup contact is dialled only once
                // its phone has arrived; any other case does nothing.
                if (order_status==3){
                    Intent intent= new Intent(call);
                    intent.setData(android.net.Uri.parse("tel:" +driverPhone));
                    startActivity(intent);
                    Log.i("联系人", "onViewClicked: "+driverPhone);
                }else if (order_status==1 && fahuorenPhone != null){
                    Intent intent= new Intent(call);
                    intent.setData(android.net.Uri.parse("tel:" +fahuorenPhone));
                    startActivity(intent);
                    Log.i("联系人", "onViewClicked: "+fahuorenPhone);
                }else if (order_status==2){
                    Intent intent= new Intent(call);
                    intent.setData(android.net.Uri.parse("tel:" +shouhuorenPhone));
                    startActivity(intent);
                    Log.i("联系人", "onViewClicked: "+shouhuorenPhone);
                }
                break;
            case R.id.driver_receive_back:
                finish();
                break;
            case R.id.driver_receive_more:
                showNamePopu();
                break;

            case R.id.receive_order_tv:
                showDaoHang();
                break;
            case R.id.ll_daohang:
                showDaoHang();
                break;

        }
    }

    /**
     * Opens Baidu Map on the pickup at steps 1 and 2, or on the drop-off at step 3. At step 4
     * neither branch runs, so no app opens; a failed launch is only logged.
     */
    private static void invokeBaiDuMap(Context context) {
        if (type == 1 || type == 2) {
            try {
                // The target is passed as lat,lng plus the place name, with the coordinate type
                // the query names.
                Uri uri = Uri.parse("baidumap://map/geocoder?location="+start_lat+","+start_lng+"&name="+start_name+"&coord_type=gcj02");
                Intent intent = new Intent();
                intent.setPackage(BAIDUMAP_PACKAGENAME);
                intent.setData(uri);
                context.startActivity(intent);
            } catch (Exception e) {
                Log.i("TAG", "invokeBaiDuMap: "+e.getMessage());
            }
        }

        if (type == 3){
            try {
                Uri uri = Uri.parse("baidumap://map/geocoder?location="+end_lat+","+end_lng+"&name="+end_name+"&coord_type=gcj02");
                Intent intent = new Intent();
                intent.setPackage(BAIDUMAP_PACKAGENAME);
                intent.setData(uri);
                context.startActivity(intent);
            } catch (Exception e) {
                Log.i("TAG", "invokeBaiDuMap: "+e.getMessage());
            }
        }
    }

    //高德地图路线规划
    private static void invokeAuToNaveMap(Context context) {
        // Same step rule as invokeBaiDuMap, here as an Amap route request with the target in dlat
        // and dlon and the name in dname. The intent names no package, so the system chooses the
        // app for the androidamap scheme.
        if (type == 1 || type == 2) {
            try {
                Uri uri = Uri.parse("androidamap://route?sourceApplication="+"{com.example.yunhuokuaiche}"+"&dlat=" + start_lat + "&dlon=" + start_lng + "&dname=" + start_name + "&dev=0&m=0&t=0");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                context.startActivity(intent);
            } catch (Exception e) {
                Log.i("TAG", "invokeAuToNaveMap: "+e.getMessage());
            }
        }

        if (type == 3){
            try {
                Uri uri = Uri.parse("androidamap://route?sourceApplication="+"{com.example.yunhuokuaiche}"+"&dlat=" + end_lat + "&dlon=" + end_lng + "&dname=" + end_name + "&dev=0&m=0&t=0");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                context.startActivity(intent);
            } catch (Exception e) {
                Log.i("TAG", "invokeAuToNaveMap: "+e.getMessage());
            }
        }
    }

    //腾讯地图路线规划
    private static void invokeQQMap(Context context) {
        // Tencent Map driving route to the target's name and lat,lng, with the same step rule.
        // Like the Amap intent, it relies on scheme resolution rather than a package name.
        if (type == 1 || type == 2) {
            try {
                Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + start_name + "&tocoord=" + start_lat + "," + start_lng + "&referer="+"{com.example.yunhuokuaiche}");
                Intent intent = new Intent();
                intent.setData(uri);
                context.startActivity(intent);
            } catch (Exception e) {
                Log.i("TAG", "invokeQQMap: "+e.getMessage());
            }
        }

        if (type == 3){
            try {
                Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + end_name + "&tocoord=" + end_lat + "," + end_lng + "&referer="+"{com.example.yunhuokuaiche}");
                Intent intent = new Intent();
                intent.setData(uri);
                context.startActivity(intent);
            } catch (Exception e) {
                Log.i("TAG", "invokeQQMap: "+e.getMessage());
            }
        }
    }

    /**
     * Shows the map-app picker at the bottom and dims the window until it closes. Each app row
     * closes the picker and, if the app is installed, opens it on the current target, moves the
     * step on and asks for the remaining distance. Without the app, only a toast appears and the
     * step stays.
     */
    private void showDaoHang() {
        View view = LayoutInflater.from(this).inflate(R.layout.show_daohang, null);
        TextView gaode = view.findViewById(R.id.gaode);
        TextView tengxun = view.findViewById(R.id.tengxun);
        TextView baidu = view.findViewById(R.id.baidu);
        TextView cancel = view.findViewById(R.id.cacel_daohang);

        // Built anew on each call. The listeners below capture it as an effectively final local.
        PopupWindow popupWindowDaohang = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        backgroundAlpha(0.5f);
        popupWindowDaohang.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                popupWindowDaohang.dismiss();
            }
        });

        popupWindowDaohang.showAtLocation(witRl, Gravity.BOTTOM, 0, 0);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowDaohang.dismiss();
            }
        });

        //点击到导航页面高德地图
        gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowDaohang.dismiss();
                // The app is launched before type changes, so it still sees the old step. For
                // example, at step 1 Amap opens on the pickup, the distance from HomeActivity's
                // position to start_id is requested, and the step becomes 2, which arms the
                // loading-done slide.
                if (isAppInstalled(ReceiveActivity.this, AUTONAVI_PACKAGENAME)) {
                    invokeAuToNaveMap(ReceiveActivity.this);
                    if (type == 1 || type == 2) {
                        persenter.sumDistance(MyApp.myApp.getToken(),  HomeActivity.longitude + "", HomeActivity.latitude + "", start_id);
                        receiveHelper.setVisibility(View.VISIBLE);
                        menuDaohang.setVisibility(View.VISIBLE);
                        addressInfo.setText("地址信息：" + start_city + start_area + start_details);
                        receiveOrderTv.setVisibility(View.GONE);
                        orderTitle.setText("前往装货地");
                        receiveHuadong.setText("到达装货地");
                        type = 2;
                    }else if (type==3||type==4){
                        // At steps 3 and 4 the distance runs from the pickup coordinates to
                        // end_id, and the step becomes 4, which arms the unloading-done slide.
                        persenter.sumDistance(MyApp.myApp.getToken(), start_lng, start_lat, end_id);
                        receiveHelper.setVisibility(View.VISIBLE);
                        menuDaohang.setVisibility(View.VISIBLE);
                        addressInfo.setText("地址信息：" + end_city + end_area + end_details);
                        receiveOrderTv.setVisibility(View.GONE);
                        orderTitle.setText("前往卸货地");
                        receiveHuadong.setText("到达卸货地");
                        type = 4;
                    }

                } else {
                    UIUtils.showToast("你还有没有下载高德地图，无法导航");
                }
            }
        });
        //点击到导航页面腾讯地图
        tengxun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowDaohang.dismiss();
                if (isAppInstalled(ReceiveActivity.this, QQMAP_PACKAGENAME)) {
                    // Same transitions as the Amap row, through Tencent Map.
                    invokeQQMap(ReceiveActivity.this);
                    if (type == 1 || type == 2) {
                        persenter.sumDistance(MyApp.myApp.getToken(),  HomeActivity.longitude + "", HomeActivity.latitude + "", start_id);
                        menuDaohang.setVisibility(View.VISIBLE);
                        addressInfo.setText("地址信息：" + start_city + start_area + start_details);
                        receiveHelper.setVisibility(View.VISIBLE);
                        receiveOrderTv.setVisibility(View.GONE);
                        orderTitle.setText("前往装货地");
                        receiveHuadong.setText("到达装货地");
                        type = 2;
                    }else if (type==3||type==4){
                        persenter.sumDistance(MyApp.myApp.getToken(), start_lng, start_lat, end_id);
                        menuDaohang.setVisibility(View.VISIBLE);
                        addressInfo.setText("地址信息：" + end_city + end_area + end_details);
                        receiveHelper.setVisibility(View.VISIBLE);
                        receiveOrderTv.setVisibility(View.GONE);
                        orderTitle.setText("前往卸货地");
                        receiveHuadong.setText("到达卸货地");
                        type = 4;
                    }

                } else {
                    UIUtils.showToast("你还有没有下载腾讯地图，无法导航");
                }
            }
        });

        baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowDaohang.dismiss();
                if (isAppInstalled(ReceiveActivity.this, BAIDUMAP_PACKAGENAME)) {
                    // Same transitions as the Amap row, through Baidu Map.
                    invokeBaiDuMap(ReceiveActivity.this);
                    if (type == 1 || type == 2) {
                        persenter.sumDistance(MyApp.myApp.getToken(), HomeActivity.longitude + "", HomeActivity.latitude + "", start_id);
                        menuDaohang.setVisibility(View.VISIBLE);
                        addressInfo.setText("地址信息：" + start_city + start_area + start_details);
                        receiveHelper.setVisibility(View.VISIBLE);
                        receiveOrderTv.setVisibility(View.GONE);
                        orderTitle.setText("前往装货地");
                        receiveHuadong.setText("到达装货地");
                        type = 2;
                    }else if (type==3||type==4) {
                        persenter.sumDistance(MyApp.myApp.getToken(), start_lng, start_lat, end_id);
                        addressInfo.setText("地址信息：" + end_city + end_area + end_details);
                        menuDaohang.setVisibility(View.VISIBLE);
                        receiveHelper.setVisibility(View.VISIBLE);
                        receiveOrderTv.setVisibility(View.GONE);
                        orderTitle.setText("前往卸货地");
                        receiveHuadong.setText("到达卸货地");
                        type = 4;
                    }

                } else {
                    UIUtils.showToast("你还有没有下载百度地图，无法导航");
                }
            }
        });


    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed. The catch
     * turns that into false; a found package gives true.
     */
    private boolean isAppInstalled(Context context, String packagename) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        map.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    /**
     * Builds a new more-options popup on each call, dims the window until it closes, and routes
     * its five items to this activity's onClick.
     */
    public void showNamePopu() {

        // 一个自定义的布局，作为显示的内容
        View contentView = View.inflate(this, R.layout.order_popu, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(witRl, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        TextView infor = contentView.findViewById(R.id.popu_infor);
        TextView yijian = contentView.findViewById(R.id.popu_yijian);
        TextView jubao = contentView.findViewById(R.id.popu_jubao);
        TextView cancel = contentView.findViewById(R.id.cancel);
        TextView cancelOrder=contentView.findViewById(R.id.popu_cancel);
        jubao.setOnClickListener(this);
        yijian.setOnClickListener(this);
        cancelOrder.setOnClickListener(this);
        cancel.setOnClickListener(this);
        infor.setOnClickListener(this);

    }

    //设置窗口背景透明度
    // 0.5 dims the whole activity window behind a popup; 1.0 restores it.
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popu_cancel:
               showCancelDialog();
               popupWindow.dismiss();

                break;
            case R.id.popu_infor:
                    // intent is declared in this case and reused by the later cases. Java's switch
                    // scope allows this because each of those cases assigns it before use.
                    // "dingdan" is passed on only in that mode.
                    Intent intent = new Intent(ReceiveActivity.this, CompleteActivity.class);
                    if (!TextUtils.isEmpty(dingdan)){
                        intent.putExtra("dingdan", "dingdan");
                    }
                    intent.putExtra("order_code", order_code);
                    startActivity(intent);
                    popupWindow.dismiss();
                    break;


            case R.id.popu_jubao:
                intent = new Intent(this, JubaoActivity.class);
                // JubaoActivity gets type 2 from this item and type 1 from popu_yijian.
                intent.putExtra("type", 2);
                startActivity(intent);
                popupWindow.dismiss();
                break;
            case R.id.popu_yijian:
                intent = new Intent(this, JubaoActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                popupWindow.dismiss();
                break;

            case R.id.cancel:
                popupWindow.dismiss();
                break;

        }

    }
    /**
     * Asks for confirmation. The right button only opens CancelOrderActivity with the order code,
     * and this screen stays open behind it.
     */
    public void showCancelDialog(){
        //自定义dialog布局
        View view = View.inflate(this, R.layout.comment_dialog, null);
        cancel_dialog = new CustomDialog(this, view, R.style.MyDialog, 1);
        cancel_dialog.setCancelable(false);
        cancel_dialog.setCanceledOnTouchOutside(false);
        cancel_dialog.show();

        TextView left = view.findViewById(R.id.comment_left);
        TextView right = view.findViewById(R.id.comment_right);

        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel_dialog.dismiss();
            }
        });

        //点击跳转到取消订单界面
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ReceiveActivity.this, CancelOrderActivity.class);
                intent.putExtra("order_code", order_code);
                startActivity(intent);
                Log.i("TAG", "onClick: "+order_code);


                cancel_dialog.dismiss();
            }
        });
    }


    @Override
    public void MyOrderInforDataReturn(MyOrderInfor myOrderInfor) {
        if (myOrderInfor.getCode() == 1) {
            phone = myOrderInfor.getData().getPhone();
            fahuorenPhone=myOrderInfor.getData().getStart_address().getPhone();
            shouhuorenPhone=myOrderInfor.getData().getEnd_address().get(0).getPhone();
            order_id = myOrderInfor.getData().getOrder_info().getId() + "";
            List<MyOrderInfor.DataBean.EndAddressBean> end_address = myOrderInfor.getData().getEnd_address();
            MyOrderInfor.DataBean.StartAddressBean start_address = myOrderInfor.getData().getStart_address();
            start_id = start_address.getId();
            start_name = start_address.getSign();
            start_province = start_address.getProvince();
             start_city = start_address.getCity();
            start_area = start_address.getArea();
            start_details = start_address.getDetails();
            Log.i(TAG, "MyOrderInforDataReturn: "+start_address.getSign());
            end_name = end_address.get(0).getSign();
            // Kept as "lat,lng" text for ZhuangActivity. The separate lat and lng fields feed the
            // map URIs and the distance requests.
            this.start_address = start_address.getLat() + "," + start_address.getLng();

             start_lat = start_address.getLat();
            start_lng = start_address.getLng();
            money = myOrderInfor.getData().getPay_money()+"";
            this.end_address = end_address.get(0).getLat() + "," + end_address.get(0).getLng();

            end_id = end_address.get(0).getId();
            end_lat = end_address.get(0).getLat();
            end_lng = end_address.get(0).getLng();
            end_province = end_address.get(0).getProvince();
            end_city = end_address.get(0).getCity();
            end_area = end_address.get(0).getArea();
            end_details = end_address.get(0).getDetails();
            // If driverOrderReturn already ran in the "dingdan" mode, order_status is 3 and the
            // driver's number stays. Whichever of the two replies comes first, the driver's number
            // ends up shown.
            if (order_status==1){
                receiveOrderPhone.setText("取货地联系方式：尾号"+fahuorenPhone.substring(7));
            }
            int status=myOrderInfor.getData().getStatus();
            if (is_who==2){
            }else {
                // Server status 6 or 7 puts a driver straight onto the drop-off leg at step 4,
                // with the distance measured from the pickup to end_id. In the "dingdan" mode
                // nothing changes.
                if (status==6||status==7){
                    persenter.sumDistance(MyApp.myApp.getToken(), start_lng, start_lat, end_id);
                    menuDaohang.setVisibility(View.VISIBLE);
                    receiveHelper.setVisibility(View.VISIBLE);
                    receiveOrderTv.setVisibility(View.GONE);
                    orderTitle.setText("前往卸货地");
                    receiveHuadong.setText("到达卸货地");
                    type = 4;
                }
            }
            Log.i("ReceiveActivity", "MyOrderInforDataReturn经纬度: " + start_lng + "    " + start_lat + "   " + end_lng + "    " + end_lat);
        }

    }

    @Override
    public void UpdateStateDataReturn(OrderStatusBean orderStatusBean) {
       if (orderStatusBean.getCode()==1){
           Log.i("Tag", "UpdateStateDataReturn: 更改成功");
           BroadcastManager.getInstance(this).sendBroadcast("update");


       }
    }

    @Override
    public void CancelOrderDataReturn(DriverResultBean driverResultBean) {
       if (driverResultBean.getCode()==1){

           UIUtils.showToast("取消成功");
           Intent intent = new Intent(this, HomeActivity.class);
           intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
           startActivity(intent);
           finish();

       }
    }

    @Override
    public void driverOrderReturn(DriverDetaislBean bean) {
        if (bean.getCode()==1){
            if (!TextUtils.isEmpty(dingdan)){
                order_status=3;
                driverPhone=bean.getData().getDriver_info().getMobile();
                Log.i("TAG", "DriverDetailsReturn: "+driverPhone);
                receiveOrderPhone.setText("司机联系电话：尾号"+driverPhone.substring(7));
            }
            Log.i(TAG, "DriverDetailsReturn: "+bean.getCode()+bean.getMsg());
        }else {
            Log.i(TAG, "DriverDetailsReturn: "+bean.getCode()+bean.getMsg());
        }
    }

    @Override
    public void addlocationReturn(ResultBean bean) {
        if (bean.getCode()==1){
            UIUtils.showToast(bean.getMsg());
            Log.i(TAG, "addlocationReturn: "+bean.getMsg());
        }else {
            UIUtils.showToast(bean.getMsg());
            Log.i(TAG, "addlocationReturn: "+bean.getMsg());
        }

    }

    @Override
    public void driverlocationReturn(DriverLocationBean bean) {
        if (bean.getCode()==1){
            String lat= bean.getData().getLat();
            String lng= bean.getData().getLng();
            double weidu=Double.parseDouble(lat);
            double jingdu=Double.parseDouble(lng);
            LatLng latLng = new LatLng(weidu,jingdu);
            Log.i(TAG, "driverlocationReturn: "+lat+"   "+lng+"   "+weidu+"    "+jingdu);

            CameraPosition cameraPosition = new CameraPosition(
                    new LatLng(weidu, jingdu), //中心点坐标，地图目标点经纬度坐标
                    16f, //目标缩放级别
                    45f,  //目标倾斜角[0.0 到 45.0] (垂直地图时为0)
                    45f); //视角方向[0.0 到 360.0] (正北方为0)

            //使用CameraUpdateFactory工厂初始化生成器
            CameraUpdate cameraUpdate =
                    CameraUpdateFactory.newCameraPosition(cameraPosition);

            //改变地图状态
            tencentMap.moveCamera(cameraUpdate);
            // Removing the old marker first keeps a single car icon when the position is refreshed
            // after each finished leg.
            if (marker!=null){

                marker.remove();
            }

            marker = tencentMap.addMarker(new MarkerOptions(latLng)//标注的位置
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.car_img)));

        }

    }

    /**
     * This callback and the empty ones from OrderStatusDataReturn to drivercarInfoReturn exist
     * only to satisfy DriverConstract.View; their replies are ignored here.
     */
    @Override
    public void eWaiFeiYongDataReturn(EWaiFeiYongBean eWaiFeiYongBean) {

    }

    @Override
    public void sumDistance(SumDistanceBean bean) {
        if (bean.getCode() == 1) {
            Log.i(TAG, "sumDistance: "+bean.getMsg());
            Log.i(TAG, "sumDistance: "+bean.getData());
            tvLicheng.setText("剩余需要：" + bean.getData() + "公里");
        }else {
            Log.i(TAG, "sumDistance: "+bean.getMsg());

        }
    }

    @Override
    public void OrderStatusDataReturn(OrderStatusBean orderStatusBean) {

    }

    @Override
    public void MyOrderDataReturn(MyOrderBean bean) {

    }
    @Override
    public void finishiOrderReturn(DriverResultBean bean) {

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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // At step 1 the target is end_id, measured from HomeActivity's position.
                if (type == 1) {
                    persenter.sumDistance(MyApp.myApp.getToken(),  HomeActivity.longitude + "", HomeActivity.latitude + "", end_id);
                    menuDaohang.setVisibility(View.VISIBLE);
                    receiveHelper.setVisibility(View.VISIBLE);
                    receiveOrderTv.setVisibility(View.GONE);
                    orderTitle.setText("前往装货地");
                    receiveHuadong.setText("到达装货地");
                    type = 2;
                } else if (type == 3) {
                    persenter.sumDistance(MyApp.myApp.getToken(), start_lng, start_lat, end_id);
                    menuDaohang.setVisibility(View.VISIBLE);
                    receiveHelper.setVisibility(View.VISIBLE);
                    receiveOrderTv.setVisibility(View.GONE);
                    orderTitle.setText("前往卸货地");
                    receiveHuadong.setText("到达卸货地");
                    type = 4;
                }

                break;
            case 100:
                // Backing out of ZhuangActivity gives no result: the loading step stays.
                if (data == null) {
                    break;
                }
                // From here the phone button calls the drop-off contact, whose number is shown
                // from index 7.
                order_status=2;
                receiveOrderPhone.setText("收货地联系人：尾号"+shouhuorenPhone.substring(7));
                // The result Intent carries "end" and "name".
                end_address = data.getStringExtra("end");
                end_name = data.getStringExtra("name");
                orderTitle.setText("卸货地");
                receiveZhuangOk.setVisibility(View.GONE);
                receiveHelper.setVisibility(View.GONE);
                menuDaohang.setVisibility(View.GONE);

                // Only the navigation button stays visible, so the next pick in showDaoHang opens
                // the drop-off at step 3 and moves on to step 4.
                receiveOrderTv.setVisibility(View.VISIBLE);
                type = 3;
                Log.i("ddddd", "onActivityResult: 回来");
                break;
            case 300:
                if (type == 1) {
                    persenter.sumDistance(MyApp.myApp.getToken(),  HomeActivity.longitude + "", HomeActivity.latitude + "", end_id);
                    // In the "dingdan" mode the step controls stay hidden and type keeps its
                    // value.
                    if (is_who==2){
                        menuDaohang.setVisibility(View.GONE);
                        receiveHelper.setVisibility(View.GONE);
                    }else {
                        menuDaohang.setVisibility(View.VISIBLE);
                        receiveHelper.setVisibility(View.VISIBLE);
                        receiveOrderTv.setVisibility(View.GONE);
                        orderTitle.setText("前往装货地");
                        receiveHuadong.setText("到达装货地");
                        type = 2;
                    }

                } else if (type == 3) {
                    persenter.sumDistance(MyApp.myApp.getToken(), start_lng, start_lat, end_id);
                    if (is_who==2){
                        menuDaohang.setVisibility(View.GONE);
                        receiveHelper.setVisibility(View.GONE);
                    }else {

                        menuDaohang.setVisibility(View.VISIBLE);

                        receiveHelper.setVisibility(View.VISIBLE);
                        receiveOrderTv.setVisibility(View.GONE);
                        orderTitle.setText("前往卸货地");
                        receiveHuadong.setText("到达卸货地");
                        type = 4;
                    }

                }

                break;
        }

    }

    /**
     * Uses the same layout as showCancelDialog, but its right button asks the server to cancel the
     * order directly, and CancelOrderDataReturn handles the reply. The dialog stays open while the
     * request runs.
     */
    public void showCommentDialog(){
        //自定义dialog布局
        View view = View.inflate(this, R.layout.comment_dialog, null);
        cancel_dialog = new CustomDialog(this, view, R.style.MyDialog, 1);
        cancel_dialog.setCancelable(false);
        cancel_dialog.setCanceledOnTouchOutside(false);
        cancel_dialog.show();

        TextView left = view.findViewById(R.id.comment_left);
        TextView right = view.findViewById(R.id.comment_right);

        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel_dialog.dismiss();
            }
        });

        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                persenter.CancelOrderData(MyApp.myApp.getToken(), order_code);

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
