/*
 * Shows a running order on a Tencent map for the order owner: the driver's card, the car, the
 * loading point, each drop-off and a route line through them, plus back, more-actions and call
 * controls. initView reads the order code and status from the launching Intent and registers an
 * "update" broadcast receiver. initData then asks OrderPersenter for the order details and the
 * driver's location. The presenter answers through the OrderConstract.View callbacks:
 * OrderInforDataReturn draws the map and then requests receive-order data, whose callback stores
 * the driver's phone and the order id. Each "update" broadcast repeats that receive-order request
 * until onDestroy unregisters the receiver.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.yunhuokuaiche.HomeActivity;
import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.driver.activity.CompleteActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.OrderConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.CancelOrderLisstBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.OrderInforBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ReceiveOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.WaitOrderBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.DriverLocationBean;
import com.example.yunhuokuaiche.mvp.interfaces.driverBean.OrderStatusBean;
import com.example.yunhuokuaiche.mvp.persenter.HttpManager;
import com.example.yunhuokuaiche.mvp.persenter.OrderPersenter;
import com.example.yunhuokuaiche.util.BroadcastManager;
import com.example.yunhuokuaiche.util.CustomDialog;
import com.example.yunhuokuaiche.util.UIUtils;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.tencent.tencentmap.mapsdk.vector.utils.animation.MarkerTranslateAnimator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ReceiveOrderActivity extends BaseActivity implements OrderConstract.View, View.OnClickListener {
    @BindView(R.id.receive_order_back)
    TextView receiveOrderBack;
    @BindView(R.id.order_title)
    TextView orderTitle;
    @BindView(R.id.receive_order_more)
    TextView receiveOrderMore;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.siji_img)
    CircleImageView sijiImg;
    @BindView(R.id.siji_pai)
    TextView sijiPai;
    @BindView(R.id.siji_type)
    TextView sijiType;
    @BindView(R.id.siji_guige)
    TextView sijiGuige;
    @BindView(R.id.siji_name)
    TextView sijiName;
    @BindView(R.id.siji_fen)
    TextView sijiFen;
    @BindView(R.id.siji_dan)
    TextView sijiDan;
    @BindView(R.id.siji_phone)
    TextView sijiPhone;
    @BindView(R.id.order_siji_rl)
    RelativeLayout orderSijiRl;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.wit_rl)
    RelativeLayout witRl;
    /**
     * Looked up by id in initView rather than bound; onResume, onPause and onDestroy forward their
     * lifecycle events to it.
     */
    private MapView receiveOrderMap;
    private TencentMap mTencentMap;
    /**
     * Last drop-off point, assigned in OrderInforDataReturn and used for the end marker and the
     * final camera move.
     */
    private LatLng end;
    /**
     * Order key from the launching Intent; it is sent with each presenter request and passed on to
     * CompleteActivity and CancelOrderActivity.
     */
    private String order_code;
    private String driverPhone;
    private int order_id;
    /**
     * The one car marker; OrderInforDataReturn and driverlocationReturn each remove the previous
     * marker before adding theirs, and onDestroy removes it.
     */
    private Marker car_marker;
    /**
     * One-slot holder for the latest car position taken from ReceiveDataReturn.
     */
    private LatLng[] mCarLatLngArray = new LatLng[1];
    private MarkerTranslateAnimator mAnimator;
    /**
     * Replaced on each showCommentDialog call; the dialog's button listeners dismiss whichever
     * instance this field holds when they are clicked.
     */
    private CustomDialog cancel_dialog;

    @Override
    protected void initView() {
        // mTencentMap must be taken from this view before any callback draws markers or moves the
        // camera.
        receiveOrderMap = findViewById(R.id.receive_order_map);
         order_code = getIntent().getStringExtra("order_code");
        String status = getIntent().getStringExtra("status");
        mTencentMap = receiveOrderMap.getMap();
        // Registered here and unregistered in onDestroy, so updates are received for the
        // activity's whole life.
        registerBR();
        // A missing or empty status, or any code without a case below, leaves the title as the
        // layout sets it.
        if (!TextUtils.isEmpty(status)){
            switch (status){

                case "2":
                    orderTitle.setText("前往装货地");
                    break;
                case "3":
                    orderTitle.setText("到达装货地");
                    break;
                case "6":
                    orderTitle.setText("装货完成");
                    break;
                case "7":
                    orderTitle.setText("前往卸货地");
                    break;
                case "8":
                    orderTitle.setText("到达卸货地");
                    break;
                case "9":
                    orderTitle.setText("卸货完成");
                    break;
            }
        }
    }

    @Override
    protected void initData() {
        ((OrderPersenter) persenter).getOrderInforData(MyApp.myApp.getUid()+"", order_code);
        ((OrderPersenter) persenter).driverlocationData(MyApp.myApp.getToken());
    }

    @Override
    protected IPersenter initPersenter() {
        return new OrderPersenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_receive_order;
    }

    @Override
    public void WaitOrderDataReturn(WaitOrderBean bean) {

    }

    @Override
    public void ReceiveDataReturn(ReceiveOrderBean bean) {
        // Only code 1 is acted on; any other code leaves the stored position, phone and order id
        // unchanged.
        if (bean.getCode() == 1){
            Log.i("tag", "ReceiveDataReturn: hahahahhaa");
            number++;
            ReceiveOrderBean.DataBean.DriverInfoBean driver_info = bean.getData().getDriver_info();
            // Double.valueOf throws NumberFormatException on non-numeric text and
            // NullPointerException on null.
            double lat = Double.valueOf(driver_info.getLat());
            double lng = Double.valueOf(driver_info.getLng());
            LatLng carLatLng = new LatLng(lat,lng);

            mCarLatLngArray[0] =carLatLng;
            driverPhone = driver_info.getMobile();
            // order_id is read from the order-type object of the response, not derived from
            // order_code.
            order_id = bean.getData().getOrder_type().getId();

        }

    }

    @Override
    public void UpdateStateDataReturn(OrderStatusBean bean) {

    }

    @Override
    public void CancelOrderDataReturn(ResultBean bean) {
        // On success it returns to HomeActivity; FLAG_ACTIVITY_CLEAR_TOP removes activities above
        // an existing HomeActivity, and finish closes this one either way.
        if (bean.getCode() == 1){
            UIUtils.showToast("取消成功");
            Intent intent = new Intent(this,HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void OrderInforDataReturn(OrderInforBean bean) {
        if (bean.getCode() == 1){
            OrderInforBean.DataBean.DriverInfoBean driver_info = bean.getData().getDriver_info();
            // The avatar value is a path that is appended to the HttpManager host to form the
            // image URL.
            Glide.with(this).load(HttpManager.host()+driver_info.getAvatar()).into(sijiImg);
            sijiName.setText(driver_info.getUsername());
            sijiPai.setText(driver_info.getPlate_num());
            sijiDan.setText(driver_info.getCount_info()+"");
            sijiType.setText(driver_info.getCar_size());
            sijiGuige.setText(bean.getData().getCar_name());
            Log.i("order", "OrderInforDataReturn: "+driver_info.getLat());
            LatLng carLatLng = new LatLng(Double.valueOf(driver_info.getLat()),Double.valueOf(driver_info.getLng()));
            // Removing the previous car first stops repeated order-info answers from stacking car
            // markers.
            if (car_marker != null){
                car_marker.remove();
            }
            // An anchor of 0.5, 0.5 centres the icon on the point, and flat keeps the icon lying
            // on the map surface.
            car_marker = mTencentMap.addMarker(new MarkerOptions(carLatLng)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.car_img))
                    .flat(true)
                    .infoWindowEnable(true)
                    .clockwise(false));
            car_marker.hideInfoWindow();
            mTencentMap.moveCamera(CameraUpdateFactory.newLatLng(carLatLng));


            OrderInforBean.DataBean.StartAddressBean start_address = bean.getData().getStart_address();
            Log.i("tag", "OrderInforDataReturn: "+start_address.getLat());
            // list holds the route in order, with the loading point first and then each drop-off
            // in response order; it feeds both the polyline and the bounds.
            List<LatLng> list =new ArrayList<>();
            list.add(new LatLng(Double.valueOf(start_address.getLat()),Double.valueOf(start_address.getLng())));
            final LatLng start = new LatLng(Double.valueOf(start_address.getLat()),Double.valueOf(start_address.getLng()));
            mTencentMap.addMarker(new MarkerOptions(start).icon(BitmapDescriptorFactory.fromResource(R.mipmap.start)).alpha(0.7f).flat(true).clockwise(false));
            mTencentMap.moveCamera(CameraUpdateFactory.newLatLng(start));


            List<OrderInforBean.DataBean.EndAddressBean> end_address = bean.getData().getEnd_address();

            // Each drop-off gets a default marker titled with its details; each camera move in
            // this loop is superseded by the later ones.
            for (int i = 0; i<end_address.size();i++){

                list.add(new LatLng(Double.valueOf(end_address.get(i).getLat()),Double.valueOf(end_address.get(i).getLng())));

                LatLng endLatLng = new LatLng(Double.valueOf(end_address.get(i).getLat()),Double.valueOf(end_address.get(i).getLng()));
                mTencentMap.addMarker(new MarkerOptions(endLatLng).title(end_address.get(i).getDetails()));
                mTencentMap.moveCamera(CameraUpdateFactory.newLatLng(endLatLng));

            }


            PolylineOptions polylineOptions = new PolylineOptions()
                    .addAll(list)
                    .lineCap(true)
                    .color(Color.GREEN)
                    .width(25.0f)
                    .borderColor(Color.RED)
                    .borderWidth(5.0f);
            mTencentMap.addPolyline(polylineOptions);

            // Fits every route point in view with 100 of padding; the moveCamera to end further
            // down then recentres on the last drop-off at the zoom reached here.
            final LatLngBounds latLngBounds = new LatLngBounds.Builder()
                    .include(list)
                    .build();
            mTencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 100));


            // Only the last index assigns, so end becomes the final drop-off; with three
            // drop-offs, only i == 2 sets it.
            for (int i =0;i<end_address.size();i++){
                if (i==end_address.size()-1){
                    end = new LatLng(Double.valueOf(end_address.get(i).getLat()),Double.valueOf(end_address.get(i).getLng()));
                }
            }
            // The end marker has the same style as the start marker. After this camera move, the
            // receive-order request is sent, so ReceiveDataReturn follows the order info.
            mTencentMap.addMarker(new MarkerOptions(end).icon(BitmapDescriptorFactory.fromResource(R.mipmap.end)).alpha(0.7f).flat(true).clockwise(false));
            mTencentMap.moveCamera(CameraUpdateFactory.newLatLng(end));


            ((OrderPersenter) persenter).getReceiveOrderData(MyApp.myApp.getUid()+"",order_code);

        }
    }

    @Override
    public void ChangerDataReturn(ResultBean bean) {

    }

    @Override
    public void CancelOrderListDataReturn(CancelOrderLisstBean bean) {

    }

    @Override
    public void driverlocationReturn(DriverLocationBean bean) {
        // Only code 1 moves the camera and the car; parseDouble throws on null or non-numeric
        // coordinate text.
        if (bean.getCode() == 1) {
            String lat = bean.getData().getLat();
            String lng = bean.getData().getLng();
            double latitude = Double.parseDouble(lat);
            double longitude = Double.parseDouble(lng);
            LatLng latLng = new LatLng(latitude, longitude);
            Log.i("TAG", "driverlocationReturn: " + lat + "   " + lng + "   " + latitude + "    " + longitude);
            // Centres on the driver at zoom 16, with tilt 45 and bearing 45.
            CameraUpdate initPos = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), 16, 45, 45));
            mTencentMap.moveCamera(initPos);
            if (car_marker != null){
                car_marker.remove();
            }
            // Unlike the car marker in OrderInforDataReturn, this one keeps the default anchor and
            // is not flat.
            car_marker = mTencentMap.addMarker(new MarkerOptions(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.car_img)));


        }
    }

    /**
     * Starts at -1, and ReceiveDataReturn increments it on each successful answer.
     */
    private int number = -1;
    /**
     * Receives clicks on the back, more and phone views through the listeners set in
     * ReceiveOrderActivity_ViewBinding.
     */
    @OnClick({R.id.receive_order_back, R.id.receive_order_more, R.id.siji_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.receive_order_back:
                Intent intent =new Intent(this,HomeActivity.class);
                // FLAG_ACTIVITY_SINGLE_TOP reuses HomeActivity if it is already on top; this
                // activity is not finished, so it stays on the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);

                break;
            case R.id.receive_order_more:
                showPopu();
                break;
            case R.id.siji_phone:
                // ACTION_CALL dials without confirmation and needs the CALL_PHONE permission;
                // without it the dialer opens with the number. driverPhone is set only by
                // ReceiveDataReturn, so before that there is no number to call.
                if (TextUtils.isEmpty(driverPhone)) {
                    break;
                }
                // ACTION_CALL is used only when CALL_PHONE is already granted, otherwise
                // ACTION_DIAL; no permission is requested here.
                Intent callIntent = new Intent(checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + driverPhone));
                startActivity(callIntent);
                Log.i("联系人", "onViewClicked: " + driverPhone);
                break;
        }
    }
    private PopupWindow popupWindow;
    /**
     * Builds a new PopupWindow on each call, full width below the top bar and offset 20 right and
     * 50 down; its item views send their clicks to this activity's onClick.
     */
    public void showPopu() {
        View view = View.inflate(this, R.layout.wait_popu, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置点击背景使背景透明
        // A background drawable is set so that touches outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //键盘弹出时调整大小
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Focusable lets the popup receive the back key and outside touches, so either one closes
        // it.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(top, 20,50 , Gravity.BOTTOM);
        TextView close = view.findViewById(R.id.popu_close);
        TextView cui = view.findViewById(R.id.popu_cui);
        TextView kefu = view.findViewById(R.id.popu_kefu);
        TextView popu_cancel = view.findViewById(R.id.popu_cancel);
        TextView infor = view.findViewById(R.id.popu_infor);
        close.setOnClickListener(this);
        kefu.setOnClickListener(this);
        popu_cancel.setOnClickListener(this);
        infor.setOnClickListener(this);
        cui.setOnClickListener(this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding lifecycle events keeps the MapView's rendering in step with the activity.
        receiveOrderMap.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the map is destroyed, the car marker is removed and the update receiver is
        // unregistered, so no later broadcast reaches this activity's presenter.
        receiveOrderMap.onDestroy();
        if (car_marker != null){
            car_marker.remove();
        }
        unregisterBR();
    }
    public void registerBR() {
        // The receiver is keyed by the name "update", and unregisterBR removes it by the same key;
        // each broadcast re-requests receive-order data for the current order_code.
        BroadcastManager.getInstance(this).register("update", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ((OrderPersenter) persenter).getReceiveOrderData(MyApp.myApp.getUid()+"", order_code);

            }
        });
    }
    public void unregisterBR() {
        BroadcastManager.getInstance(this).unregister("update");
    }

    @Override
    protected void onPause() {
        super.onPause();
        receiveOrderMap.onPause();
    }

    @Override
    public void onClick(View v) {
        // Handles the popup items; only close, details and cancel have cases here.
        switch (v.getId()) {
           case R.id.popu_close:
              popupWindow.dismiss();

                break;

            case R.id.popu_infor:
                Intent intent =new Intent(this, CompleteActivity.class);
                intent.putExtra("dingdan", "dingdan");
                intent.putExtra("order_code", order_code);
                startActivity(intent);
                popupWindow.dismiss();
                break;
            case R.id.popu_cancel:
                // Type 1 opens the cancel confirmation; the popup is dismissed after the dialog is
                // shown.
                showCommentDialog(1);
                popupWindow.dismiss();
                break;

        }

    }
    /**
     * Shows a confirmation whose title and confirm action depend on type: 1 opens
     * CancelOrderActivity with the order code, and 2 asks the presenter to change the driver. Any
     * other value keeps the layout's title and only closes the dialog on confirm.
     */
    public void showCommentDialog(final int type) {
        View contentView = View.inflate(this, R.layout.comment_dialog, null);
        cancel_dialog = new CustomDialog(this, contentView, R.style.MyDialog, 1);
        // The back key and outside touches cannot close the dialog; only its two buttons can.
        cancel_dialog.setCancelable(false);
        cancel_dialog.setCanceledOnTouchOutside(false);
        cancel_dialog.show();
        final TextView left = contentView.findViewById(R.id.comment_left);
        TextView submit_btn = contentView.findViewById(R.id.comment_right);
        TextView title_tv = contentView.findViewById(R.id.comment_tv);
        if (type == 1) {
            title_tv.setText("是否确认取消订单");
        } else if (type==2) {
            title_tv.setText("是否确认更换司机");
        }

        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel_dialog.dismiss();
            }
        });
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 2) {
                    ((OrderPersenter) persenter).getChangerOrderData(MyApp.myApp.getUid() + "", order_code);
                } else if (type == 1) {
                    Intent intent = new Intent(ReceiveOrderActivity.this, CancelOrderActivity.class);
                    intent.putExtra("order_code", order_code);
                    startActivity(intent);

                }

                // The dialog closes after either action has been started.
                cancel_dialog.dismiss();
            }
        });

    }
}
