/*
 * Walks the owner's screens as seeded user 1: home with its location, province and publish tabs,
 * the order and message lists, placing, waiting on, viewing and cancelling orders, managing
 * contacts, route planning and error handling. Each test opens screens with open, drives them with
 * taps and awaits the server's replies before asserting on views, started intents, toasts or the
 * map. Results of screens started for a result are handed back by hand with receiveResult. Some
 * tests read the server's state with post to confirm what a screen sent.
 */
package com.example.yunhuokuaiche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.driver.activity.CompleteActivity;
import com.example.yunhuokuaiche.driver.activity.ReceiveActivity;
import com.example.yunhuokuaiche.owner.activity.AddPeopleActivity;
import com.example.yunhuokuaiche.owner.activity.CancelOrderActivity;
import com.example.yunhuokuaiche.owner.activity.DingDanActivity;
import com.example.yunhuokuaiche.owner.activity.IssueCarActivity;
import com.example.yunhuokuaiche.owner.activity.IssueGoodsActivity;
import com.example.yunhuokuaiche.owner.activity.IssueWuActivity;
import com.example.yunhuokuaiche.owner.activity.MessageActivity;
import com.example.yunhuokuaiche.owner.activity.OrderActivity;
import com.example.yunhuokuaiche.owner.activity.OrderPeopleActivity;
import com.example.yunhuokuaiche.owner.activity.PathPlanActivity;
import com.example.yunhuokuaiche.owner.activity.ReceiveOrderActivity;
import com.example.yunhuokuaiche.owner.activity.WaitOrderActivity;
import com.example.yunhuokuaiche.util.BroadcastManager;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

public class OwnerJobsTest extends AppTest {

    /**
     * Only rows already laid out have a view holder, so callers first wait with rows, which also
     * checks the child count.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeTakesTheLocationAndItsProvinceThenShowsTheTabs() {
        locateAt(30.592, 114.305);
        // The province is static and may survive from an earlier test; clearing it makes the wait
        // below meaningful.
        HomeActivity.province = null;
        HomeActivity home = open(HomeActivity.class);
        // Waiting for infor_tv as well covers the tabs appearing, not just the province arriving.
        await(() -> home.findViewById(R.id.infor_tv) != null && HomeActivity.province != null);
        // The coordinates given to locateAt are copied into HomeActivity's static fields.
        assertEquals(30.592, HomeActivity.latitude, 1e-9);
        assertEquals(114.305, HomeActivity.longitude, 1e-9);
        assertEquals("湖北省", HomeActivity.province);
        assertEquals("我要发布物流", text(home, R.id.infor_issue));
    }

    @Test
    public void provinceArrivingAfterHomeIsStoppedIsKeptAndTheTabShownOnReturn() throws Exception {
        CountDownLatch letThrough = new CountDownLatch(1);
        // A loopback HTTP server on a free port relays each request to the test server, but holds
        // back the reply until letThrough is released.
        HttpServer gate = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gate.createContext("/", exchange -> {
            byte[] reply;
            // The request path minus its leading slash is appended to server.url(), matching the
            // relative paths that post uses.
            try (InputStream in = new URL(server.url() + exchange.getRequestURI().toString().substring(1)).openStream()) {
                // The upstream request is already open; only the reading of its reply waits for
                // the latch.
                letThrough.await();
                reply = in.readAllBytes();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        gate.start();
        // Only map requests go through the gate, and app.server still points straight at the test
        // server.
        System.setProperty("map.server", "http://127.0.0.1:" + gate.getAddress().getPort() + "/");
        locateAt(30.592, 114.305);
        HomeActivity.province = null;
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        opened.add(home);
        // The home screen is stopped and has saved its state while the province request is still
        // held.
        home.pause().stop().saveInstanceState(new Bundle());
        // Releasing the reply now delivers it to a stopped screen. The test checks that it is kept
        // and that the tabs appear on return.
        letThrough.countDown();
        await(() -> HomeActivity.province != null);
        gate.stop(0);
        assertEquals("湖北省", HomeActivity.province);
        home.restart().resume();
        assertEquals("我要发布物流", text(home.get(), R.id.infor_issue));
    }

    @Test
    public void nearbyCountComesFromTheServerAndPublishOpensTheTabsScreen() {
        HomeActivity.latitude = 30.592;
        HomeActivity.longitude = 114.305;
        HomeActivity home = open(HomeActivity.class);
        Class<?>[] publish = {IssueWuActivity.class, IssueGoodsActivity.class, IssueCarActivity.class};
        int[] tabs = {R.id.home_wuliu, R.id.home_huoyuan, R.id.home_cheyuan};
        String[] counts = {"您周围有2家货源正在等待车辆", "您周围有1辆车正在等待接单", "您周围有3辆车正在等待接单"};
        String[] titles = {"发布物流", "发布货源", "发布车源"};
        for (int i = 0; i < 3; i++) {
            // performClick does not drain the looper, so the await below is what lets the tab's
            // request and reply run.
            home.findViewById(tabs[i]).performClick();
            String count = counts[i];
            // Each tab has its own seeded count text. The publish button then opens the matching
            // screen, whose title is checked.
            await(() -> home.findViewById(R.id.infor_tv) != null && text(home, R.id.infor_tv).equals(count));
            tap(home, R.id.infor_issue);
            Intent issue = next(home);
            assertEquals(publish[i].getName(), issue.getComponent().getClassName());
            assertEquals(titles[i], text(open(publish[i].asSubclass(Activity.class), issue), R.id.title_renzheng));
        }
    }

    @Test
    public void orderListShowsTheTabsOrdersAndRoutesATapByStatus() {
        Activity orders = open(DingDanActivity.class);
        RecyclerView list = rows(orders, R.id.order_ry, 4);
        assertEquals("订单号：YH202405010106", ((TextView) row(list, 0).findViewById(R.id.item_dingdan_code)).getText().toString());
        // Row 0 holds order YH202405010106, whose status 10 routes to the details screen.
        tap(row(list, 0));
        Intent complete = next(orders);
        assertEquals(CompleteActivity.class.getName(), complete.getComponent().getClassName());
        assertEquals(10, complete.getIntExtra("status", 0));
        assertEquals("YH202405010106", complete.getStringExtra("order_code"));

        tap(orders, R.id.tab_two);
        // The second tab reloads the list with two rows.
        rows(orders, R.id.order_ry, 2);
    }

    @Test
    public void orderListRoutingCoversEveryStatusBranch() {
        Activity orders = open(DingDanActivity.class);
        RecyclerView list = rows(orders, R.id.order_ry, 4);
        // Rows 1, 2 and 3 cover the other routes. A cancelled order only toasts, row 2 opens the
        // driver screen in its view-only form, and row 3 opens the waiting screen for order 101.
        tap(row(list, 1));
        assertEquals("订单已取消，请重新下单", toast());
        assertNull(next(orders));
        tap(row(list, 2));
        Intent receive = next(orders);
        assertEquals(ReceiveActivity.class.getName(), receive.getComponent().getClassName());
        assertEquals("2", receive.getStringExtra("status"));
        assertEquals("dingdan", receive.getStringExtra("dingdan"));
        tap(row(list, 3));
        Intent wait = next(orders);
        assertEquals(WaitOrderActivity.class.getName(), wait.getComponent().getClassName());
        assertEquals("101", wait.getStringExtra("order_id"));
    }

    @Test
    public void orderAgainClosesTheListAndHomeOpensTheOrderScreen() {
        // Home is opened first because the order screen is recorded as started by home, not by the
        // list, which finishes.
        HomeActivity home = open(HomeActivity.class);
        Activity orders = open(DingDanActivity.class);
        row(rows(orders, R.id.order_ry, 4), 2).findViewById(R.id.item_dingdan_agin).performClick();
        assertTrue(orders.isFinishing());
        Intent order = next(home);
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("YH202405010102", order.getStringExtra("order_code"));
        assertEquals(2, order.getIntExtra("car_type", 0));
    }

    @Test
    public void messagesShowTheTabsType() {
        Activity messages = open(MessageActivity.class);
        RecyclerView list = rows(messages, R.id.message_ry, 2);
        assertEquals("司机已接单", ((TextView) row(list, 1).findViewById(R.id.item_message_title)).getText().toString());
        // Switching tabs fetches the messages of the other type, which has one row.
        tap(messages, R.id.tab_two);
        rows(messages, R.id.message_ry, 1);
    }

    @Test
    public void placingAnOrderTakesTheContactsPhoneAndOpensTheWaitingScreen() throws Exception {
        // car_type must be an int extra, which the string helper cannot build, so it is added to
        // the intent directly.
        OrderActivity order = open(OrderActivity.class, intent(OrderActivity.class, "order_code", "YH202405010101").putExtra("car_type", 4));
        tap(order, R.id.order_people);
        Intent pick = next(order);
        assertEquals(OrderPeopleActivity.class.getName(), pick.getComponent().getClassName());
        // Hands back what the contact picker returns: result code 300 and the phone, which the
        // form then shows.
        shadowOf(order).receiveResult(pick, 300, new Intent().putExtra("phone", "13700000012"));
        assertEquals("13700000012", text(order, R.id.order_phone));

        tap(order, R.id.order_next);
        // Submitting creates the order on the server, then the screen closes and opens the waiting
        // screen.
        await(() -> order.isFinishing());
        Intent wait = next(order);
        assertEquals(WaitOrderActivity.class.getName(), wait.getComponent().getClassName());
        String code = wait.getStringExtra("order_code");
        // The new code must appear in user 1's list of type 2 with status 1 and the seeded start
        // and end names.
        assertTrue(post("api/order/list", "uid=1&type=2").contains("\"order_code\":\"" + code + "\",\"status\":1,\"type\":2,\"is_atonce\":2,\"start_name\":\"武汉站\",\"end_name\":\"光谷\""));

        OrderActivity back = open(OrderActivity.class, "order_code", "YH202405010101");
        tap(back, R.id.order_back);
        assertTrue(back.isFinishing());
    }

    @Test
    public void contactsArePickedAddedAndEdited() {
        OrderPeopleActivity people = open(OrderPeopleActivity.class);
        RecyclerView list = rows(people, R.id.people_ry, 2);

        // Adding: the form opens with type add, is saved, and its result is fed back, after which
        // the list reloads to three rows.
        tap(people, R.id.people_tv);
        Intent add = next(people);
        assertEquals("add", add.getStringExtra("type"));
        AddPeopleActivity adding = open(AddPeopleActivity.class, add);
        ((EditText) adding.findViewById(R.id.add_name)).setText("孙师傅");
        ((EditText) adding.findViewById(R.id.add_phone)).setText("13700000020");
        tap(adding, R.id.add_save);
        await(adding::isFinishing);
        shadowOf(people).receiveResult(add, shadowOf(adding).getResultCode(), shadowOf(adding).getResultIntent());
        rows(people, R.id.people_ry, 3);

        // Editing row 0 passes its id. The form loads the stored name before the phone is changed
        // and saved.
        tap(row(list, 0).findViewById(R.id.item_people_edit));
        Intent edit = next(people);
        assertEquals("1", edit.getStringExtra("id"));
        AddPeopleActivity editing = open(AddPeopleActivity.class, edit);
        await(() -> text(editing, R.id.add_name).equals("赵收货"));
        ((EditText) editing.findViewById(R.id.add_phone)).setText("13700000099");
        tap(editing, R.id.add_save);
        await(editing::isFinishing);

        // Picking row 1 returns result 300 with that contact's phone and id, and closes the
        // picker.
        tap(row(list, 1));
        assertEquals(300, shadowOf(people).getResultCode());
        assertEquals("13700000012", shadowOf(people).getResultIntent().getStringExtra("phone"));
        assertEquals("2", shadowOf(people).getResultIntent().getStringExtra("phone_id"));
        assertTrue(people.isFinishing());
    }

    @Test
    public void waitingOpensTheTakenOrderOnceADriverTakesIt() throws Exception {
        WaitOrderActivity wait = open(WaitOrderActivity.class, "order_code", "YH202405010101", "order_id", "101");
        // A positive next scheduled task time means the screen has queued a delayed task.
        await(() -> shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
        assertNull(next(wait));
        // A driver takes the order on the server directly.
        post("api/driver/receive", "token=tk-driver-2&order_id=101");
        // Advancing the looper clock by five seconds lets the queued task run and see the taken
        // order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(wait::isFinishing);
        Intent taken = next(wait);
        assertEquals(ReceiveOrderActivity.class.getName(), taken.getComponent().getClassName());
        assertEquals("2", taken.getStringExtra("status"));
        assertEquals("YH202405010101", taken.getStringExtra("order_code"));
    }

    @Test
    public void takenOrderShowsTheDriverAndTheRouteAndItsMenu() {
        ReceiveOrderActivity taken = open(ReceiveOrderActivity.class, "order_code", "YH202405010102", "status", "2");
        assertEquals("前往装货地", text(taken, R.id.order_title));
        TencentMap map = ((MapView) taken.findViewById(R.id.receive_order_map)).getMap();
        // The private number field is read by reflection. The test waits for 0 after opening and
        // for 1 after the update broadcast.
        await(() -> ReflectionHelpers.<Integer>getField(taken, "number") == 0);
        assertEquals("王师傅", text(taken, R.id.siji_name));
        assertEquals("鄂A12345", text(taken, R.id.siji_pai));
        // Five markers and a three-point route polyline; one marker is the car at latitude 30.580.
        assertEquals(5, map.getMarkers().size());
        assertEquals(3, map.getPolylines().get(0).points.size());
        assertTrue(map.getMarkers().stream().anyMatch(marker -> marker.getOptions().getIcon() != null
                && marker.getOptions().getIcon().resourceId == R.mipmap.car_img && marker.getOptions().getPosition().latitude == 30.580));

        BroadcastManager.getInstance(taken).sendBroadcast("update");
        await(() -> ReflectionHelpers.<Integer>getField(taken, "number") == 1);

        tap(taken, R.id.siji_phone);
        Intent call = next(taken);
        // Only ACTION_DIAL appears here, since CALL_PHONE is never granted in this test.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13900000002", call.getDataString());
        // An unknown code loads no driver, so the phone tap starts nothing.
        ReceiveOrderActivity noDriver = open(ReceiveOrderActivity.class, "order_code", "YH000", "status", "2");
        tap(noDriver, R.id.siji_phone);
        assertNull(next(noDriver));

        // The menu is reopened before each item because tapInPopup acts on the most recent popup.
        tap(taken, R.id.receive_order_more);
        tapInPopup(R.id.popu_infor);
        assertEquals(CompleteActivity.class.getName(), next(taken).getComponent().getClassName());
        tap(taken, R.id.receive_order_more);
        tapInPopup(R.id.popu_cancel);
        tapInDialog(R.id.comment_right);
        Intent cancel = next(taken);
        assertEquals(CancelOrderActivity.class.getName(), cancel.getComponent().getClassName());
        assertEquals("YH202405010102", cancel.getStringExtra("order_code"));
        tap(taken, R.id.receive_order_more);
        tapInPopup(R.id.popu_close);
        assertFalse(shadowOf(MyApp.myApp).getLatestPopupWindow().isShowing());
    }

    @Test
    public void cancellingNeedsAReasonThenCancelsAndGoesHome() throws Exception {
        CancelOrderActivity cancel = open(CancelOrderActivity.class, "order_code", "YH202405010102");
        RadioGroup reasons = cancel.findViewById(R.id.cancel_reasons);
        // The reason buttons are added asynchronously, hence the wait for all three.
        await(() -> reasons.getChildCount() == 3);
        // Submitting with no reason chosen gives the prompt toast.
        tap(cancel, R.id.cancel_submit);
        assertEquals("请选择取消原因", toast());

        tap(reasons.getChildAt(1));
        tap(cancel, R.id.cancel_submit);
        await(cancel::isFinishing);
        assertEquals("取消成功", toast());
        Intent home = next(cancel);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The server now reports the order with status 4.
        assertTrue(post("api/order/wait", "uid=1&order_code=YH202405010102").contains("\"status\":4"));
    }

    @Test
    public void orderDetailsShowAddressesMoneyAndStatus() {
        CompleteActivity details = open(CompleteActivity.class, "order_code", "YH202405010105");
        await(() -> !text(details, R.id.complete_status).isEmpty());
        assertEquals("前往卸货地", text(details, R.id.complete_status));
        assertEquals("车城大道", text(details, R.id.complete_start));
        assertEquals("石壁街", text(details, R.id.complete_end));
        assertEquals("运费：1500.00元", text(details, R.id.complete_money));
    }

    @Test
    public void routeDrawsBothPointsAndShowsTheServicesDistanceAndMinutes() {
        HomeActivity.latitude = 30.592;
        HomeActivity.longitude = 114.305;
        // The extras give the destination, which the polyline holds as its second point; the
        // static position is set beforehand.
        PathPlanActivity route = open(PathPlanActivity.class, "lat", "28.228", "lng", "112.938");
        TencentMap map = ((MapView) route.findViewById(R.id.map_plan)).getMap();
        assertEquals(2, map.getMarkers().size());
        assertEquals(28.228, map.getPolylines().get(0).points.get(1).latitude, 1e-9);
        // The minutes label keeps its placeholder until the distance reply arrives.
        await(() -> !text(route, R.id.path_min).equals("估算时间:"));
        // Strips every non-digit, so only the digits of the meter label are parsed.
        int meters = Integer.parseInt(text(route, R.id.path_meter).replaceAll("\\D", ""));
        assertTrue(meters > 270000 && meters < 300000);
        // Minutes are the distance at 40 km/h, rounded up: 280000 m is 280 km, and 280 * 60 / 40
        // gives 420.
        assertEquals("估算时间:" + (int) Math.ceil(meters / 1000.0 * 60 / 40) + "分", text(route, R.id.path_min));
    }

    @Test
    public void aReplyWithAnotherCodeKeepsTheRowsShown() {
        Activity orders = open(DingDanActivity.class);
        rows(orders, R.id.order_ry, 4);
        // Signing in as user 99 changes the uid and token the next request sends, so its reply
        // differs; the rows loaded earlier must stay.
        signIn(99, "nobody");
        // Switching away and back makes the first tab load again under the new identity.
        tap(orders, R.id.tab_two);
        tap(orders, R.id.tab_one);
        // The screen logs the reply under tag TAG; seeing that log proves the reply was handled
        // before the rows are counted.
        await(() -> ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.startsWith("DingDanDataReturn: ")));
        rows(orders, R.id.order_ry, 4);
    }

    @Test
    public void aFailedRequestShowsItsError() {
        // With the server stopped every request fails, and the screen toasts the error.
        server.stop();
        open(CompleteActivity.class, "order_code", "YH202405010105");
        await(() -> toast() != null && toast().startsWith("网络错误"));
    }
}
