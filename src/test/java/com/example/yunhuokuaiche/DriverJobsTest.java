/*
 * Drives the driver's order screen for one seeded order through the map, popup menus, slider and
 * dialogs. It checks both what the screen shows and what the server records. driver signs in as
 * user 2 and waits until the order's contact line has loaded. navigate and slide move the screen
 * from one step to the next. status reads the order back from the server as user 1, so a test can
 * wait for a step the screen has posted.
 */
package com.example.yunhuokuaiche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.driver.activity.CompleteActivity;
import com.example.yunhuokuaiche.driver.activity.JubaoActivity;
import com.example.yunhuokuaiche.driver.activity.ReceiveActivity;
import com.example.yunhuokuaiche.driver.activity.XieActivity;
import com.example.yunhuokuaiche.driver.activity.ZhuangActivity;
import com.example.yunhuokuaiche.owner.activity.CancelOrderActivity;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

public class DriverJobsTest extends AppTest {
    private static final String CODE = "YH202405010103";

    private ReceiveActivity driver() {
        signIn(2, "tk-driver-2");
        ReceiveActivity a = open(ReceiveActivity.class, "order_code", CODE);
        // The contact tail comes from the server's order, so waiting for it waits for the reply.
        await(() -> text(a, R.id.receive_order_phone).endsWith("0001"));
        return a;
    }

    private static void installGaode() {
        PackageInfo gaode = new PackageInfo();
        // Registers a package with this name so that the navigation item finds its app installed.
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(MyApp.myApp.getPackageManager()).installPackage(gaode);
        // Fixed static coordinates are set on HomeActivity before any screen is opened.
        HomeActivity.latitude = 30.592;
        HomeActivity.longitude = 114.305;
    }

    private static void popup(Activity a, int opener, int item) {
        tap(a, opener);
        PopupWindow p = shadowOf(MyApp.myApp).getLatestPopupWindow();
        assertTrue(p.isShowing());
        tapInPopup(item);
        assertFalse(p.isShowing());
    }

    private static void navigate(ReceiveActivity a, String lat, String title, String km) {
        popup(a, R.id.receive_order_tv, R.id.gaode);
        // This is the intent started by choosing the map item; its URI scheme and dlat show which
        // app and which destination were asked for.
        String uri = next(a).getDataString();
        assertTrue(uri, uri.startsWith("androidamap://route") && uri.contains("dlat=" + lat));
        // The distance text is filled asynchronously, so it is awaited before the synchronous
        // checks on the title and visibility.
        await(() -> text(a, R.id.tv_licheng).equals("剩余需要：" + km + "公里"));
        assertEquals(title, text(a, R.id.order_title));
        assertEquals(View.VISIBLE, a.findViewById(R.id.receive_helper).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.receive_order_tv).getVisibility());
    }

    private static void slide(ReceiveActivity a) {
        // Drains the main looper first so posted work, including layout, has run before widths are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        View helper = a.findViewById(R.id.receive_helper), knob = a.findViewById(R.id.receive_huadong);
        // Touches start at the knob's centre and move a full track width to the right. The drag
        // helper clamps this to the end of the track, well past the halfway point that fires the
        // release listener.
        float x = knob.getWidth() / 2f, y = knob.getHeight() / 2f, to = x + helper.getWidth();
        long t = SystemClock.uptimeMillis();
        helper.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        helper.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, to, y, 0));
        helper.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, to, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean status(int status) {
        try {
            // The closing brace pins the value, so a check for status 1 does not match a reply
            // holding "status":10}.
            return post("api/order/wait", "uid=1&order_code=" + CODE).contains("\"status\":" + status + "}");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void opensWithContactTailAndCarAtDriverLocation() {
        ReceiveActivity a = driver();
        TencentMap map = ((MapView) a.findViewById(R.id.driver_receive_map)).getMap();
        await(() -> map.getMarkers().size() == 1);
        assertEquals("取货地联系方式：尾号0001", text(a, R.id.receive_order_phone));
        MarkerOptions car = map.getMarkers().get(0).getOptions();
        assertEquals(R.mipmap.car_img, car.getIcon().resourceId);
        // The car marker and the camera target sit at the same point.
        assertEquals(30.580, car.getPosition().latitude, 1e-9);
        assertEquals(114.273, car.getPosition().longitude, 1e-9);
        assertEquals(30.580, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(114.273, map.getCameraPosition().target.longitude, 1e-9);
    }

    @Test
    public void installedMapAppIsLaunchedAndStepMovesOnWithRemainingDistance() {
        installGaode();
        navigate(driver(), "30.783", "前往装货地", "23.18");
    }

    @Test
    public void missingMapAppGivesToastAndStepStays() {
        ReceiveActivity a = driver();
        // No package is installed, so this item only toasts and the step controls stay as they
        // were.
        popup(a, R.id.receive_order_tv, R.id.tengxun);
        assertEquals("你还有没有下载腾讯地图，无法导航", toast());
        assertNull(next(a));
        assertEquals("装货地", text(a, R.id.order_title));
        assertEquals(View.GONE, a.findViewById(R.id.receive_helper).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.receive_order_tv).getVisibility());
    }

    @Test
    public void driverTakesOrderThroughLoadingAndUnloadingToFinished() throws Exception {
        // Sets order 103 to status 2 on the server before the screen reads it.
        post("api/driver/status", "token=tk-driver-2&order_id=103&status=2");
        installGaode();
        ReceiveActivity a = driver();
        View ok = a.findViewById(R.id.receive_zhuang_ok);
        navigate(a, "30.783", "前往装货地", "23.18");
        // Sliding at the pickup switches the screen to its loading step and shows the confirm
        // button.
        slide(a);
        assertEquals("装货中", text(a, R.id.order_title));
        assertEquals(View.VISIBLE, ok.getVisibility());
        tap(ok);
        // Confirming moves the server's order to status 3 and uploads the driver's position, and
        // the expected toast appears; the next assert reads that position back.
        await(() -> status(3) && "位置已上传".equals(toast()));
        assertTrue(post("api/driver/location", "token=tk-driver-2").contains("\"lat\":\"30.783\""));
        tapInDialog(R.id.sign_tv);
        // The dialog's sign item starts the photo screen for a result with request code 100.
        IntentForResult photo = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(100, photo.requestCode);
        ZhuangActivity left = open(ZhuangActivity.class, photo.intent);
        tap(left, R.id.back_renzheng);
        // Backing out of the photo screen and feeding its result back must leave the step
        // unchanged.
        shadowOf(a).receiveResult(photo.intent, shadowOf(left).getResultCode(), shadowOf(left).getResultIntent());
        assertEquals("装货中", text(a, R.id.order_title));
        tap(ok);
        tapInDialog(R.id.sign_tv);
        photo = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("28.146,113.064", photo.intent.getStringExtra("end_address"));
        // This time the photo screen is confirmed, and its result moves the screen to the delivery
        // leg with the receiver's contact.
        ZhuangActivity zhuang = open(ZhuangActivity.class, photo.intent);
        tap(zhuang, R.id.zhuang_ok);
        shadowOf(a).receiveResult(photo.intent, shadowOf(zhuang).getResultCode(), shadowOf(zhuang).getResultIntent());
        assertEquals(View.VISIBLE, a.findViewById(R.id.receive_order_tv).getVisibility());
        assertEquals("收货地联系人：尾号0014", text(a, R.id.receive_order_phone));
        tap(a, R.id.receive_order_phone_img);
        assertEquals("tel:13700000014", next(a).getDataString());

        // Delivery leg: a new destination and distance, then the same slide and confirm, which
        // bring the server to status 8.
        navigate(a, "28.146", "前往卸货地", "313.43");
        slide(a);
        assertEquals("卸货中", text(a, R.id.order_title));
        tap(ok);
        await(() -> status(8));
        tapInDialog(R.id.sign_tv);
        // The last dialog confirmation opens the unloading summary with the code, id and fare, and
        // closes this screen.
        Intent done = next(a);
        assertEquals(XieActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(CODE, done.getStringExtra("order_code"));
        assertEquals("103", done.getStringExtra("order_id"));
        assertEquals("880.00", done.getStringExtra("money"));
        assertTrue(a.isFinishing());

        XieActivity xie = open(XieActivity.class, done);
        assertEquals("运费：880.00元", text(xie, R.id.xie_money));
        tap(xie, R.id.xie_ok);
        // Closing the summary sets status 10 and returns home with CLEAR_TOP.
        await(xie::isFinishing);
        assertTrue(status(10));
        Intent home = next(xie);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void aNewOrderScreenStartsAtTheFirstStep() {
        installGaode();
        signIn(2, "tk-driver-2");
        // A second order is already on its unloading leg. After it closes, a fresh screen for CODE
        // must still start at the pickup leg.
        ReceiveActivity unloading = open(ReceiveActivity.class, "order_code", "YH202405010105");
        await(() -> text(unloading, R.id.order_title).equals("前往卸货地"));
        tap(unloading, R.id.driver_receive_back);
        assertTrue(unloading.isFinishing());
        navigate(driver(), "30.783", "前往装货地", "23.18");
    }

    @Test
    public void phoneCallsStepContactAndMoreMenuRoutes() {
        signIn(2, "tk-driver-2");
        ReceiveActivity unknown = open(ReceiveActivity.class, "order_code", "YH000");
        tap(unknown, R.id.receive_order_phone_img);
        // With no contact number loaded, the phone icon starts nothing.
        assertNull(next(unknown));
        ReceiveActivity a = driver();
        tap(a, R.id.receive_order_phone_img);
        // Without CALL_PHONE the number is only offered to the dialler. Once the permission is
        // granted, ACTION_CALL places the call directly.
        assertEquals(Intent.ACTION_DIAL, next(a).getAction());
        shadowOf(MyApp.myApp).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(a, R.id.receive_order_phone_img);
        Intent call = next(a);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000001", call.getDataString());

        popup(a, R.id.driver_receive_more, R.id.popu_infor);
        Intent info = next(a);
        assertEquals(CompleteActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(CODE, info.getStringExtra("order_code"));
        String[] titles = {"意见反馈", "举报"};
        int[] items = {R.id.popu_yijian, R.id.popu_jubao};
        // Feedback and report both open JubaoActivity; they are told apart by the type extra, 1 or
        // 2, and by the title shown.
        for (int i = 0; i < 2; i++) {
            popup(a, R.id.driver_receive_more, items[i]);
            Intent jubao = next(a);
            assertEquals(i + 1, jubao.getIntExtra("type", 0));
            assertEquals(titles[i], text(open(JubaoActivity.class, jubao), R.id.title_renzheng));
        }
        // Cancelling asks for confirmation in a dialog before opening the cancel screen, while the
        // plain cancel item only closes the menu.
        popup(a, R.id.driver_receive_more, R.id.popu_cancel);
        tapInDialog(R.id.comment_right);
        Intent cancel = next(a);
        assertEquals(CancelOrderActivity.class.getName(), cancel.getComponent().getClassName());
        assertEquals(CODE, cancel.getStringExtra("order_code"));
        popup(a, R.id.driver_receive_more, R.id.cancel);
        assertNull(next(a));
    }

    @Test
    public void viewOnlyModeHidesStepControlsAndShowsDriverNumber() {
        // Opened as the order list opens it, with the dingdan and status extras and without
        // signing in as the driver. The step controls are hidden and the phone line shows the
        // driver's number.
        ReceiveActivity a = open(ReceiveActivity.class, "order_code", "YH202405010102", "dingdan", "dingdan", "status", "2");
        await(() -> text(a, R.id.receive_order_phone).equals("司机联系电话：尾号0002"));
        for (int id : new int[]{R.id.receive_order_tv, R.id.receive_helper, R.id.menu_daohang}) {
            assertEquals(View.GONE, a.findViewById(id).getVisibility());
        }
        tap(a, R.id.receive_order_phone_img);
        assertEquals("tel:13900000002", next(a).getDataString());
    }
}
