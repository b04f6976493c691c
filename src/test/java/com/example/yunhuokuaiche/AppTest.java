/*
 * Base class for the Robolectric screen tests. Before each test it starts AppServer from the seed
 * file, points the app and map server properties at it and signs in user 1. After each test it
 * destroys every screen opened through open, stops the server and resets Glide. Subclasses drive
 * screens through the helpers. Network replies are waited for with await, which polls done while
 * draining the main looper; rows uses it too.
 */
package com.example.yunhuokuaiche;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.yunhuokuaiche.base.MyApp;

import butterknife.internal.DebouncingOnClickListener;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.AppServer;

/**
 * Starts the server stand-in from its seed for each test and signs in the seed's owner; screens are
 * opened as the app opens them and torn down after the test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected AppServer server;
    protected final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() {
        server = AppServer.start(Paths.get("stubs/server/seed.json"), 0);
        System.setProperty("app.server", server.url());
        System.setProperty("map.server", server.url());
        // ButterKnife's debounce flag is static and shared by all tests. Forcing it true stops a
        // state left by an earlier click from swallowing this test's first tap.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        signIn(1, "tk-owner-1");
    }

    @After
    public void stopServer() {
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
        server.stop();
        // Clears Glide's singleton so no instance carries over into the next test.
        Glide.tearDown();
    }

    protected static void signIn(int uid, String token) {
        // commit writes synchronously, so the uid and token are stored before the next screen
        // opens.
        MyApp.myApp.getSharedPreferences("user", 0).edit().putInt("uid", uid).putString("token", token).commit();
    }

    /** The device's position, as Android's location service (Robolectric's shadow) reports it. */
    protected static void locateAt(double latitude, double longitude) {
        // The permission is granted first; simulateLocation then hands the fix to the listeners
        // registered with the shadow location service.
        shadowOf(MyApp.myApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf((LocationManager) MyApp.myApp.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    protected <T extends Activity> T open(Class<T> type, String... extras) {
        return open(type, intent(type, extras));
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume and makes it visible. The
        // controller is kept so stopServer can destroy it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    protected static Intent intent(Class<?> type, String... extras) {
        Intent intent = new Intent(MyApp.myApp, type);
        // Extras come as key, value pairs, so ("order_code", "X") adds one string extra; the count
        // must be even.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** Runs the main looper until the condition holds, waiting for the server's replies. */
    protected static void await(BooleanSupplier done) {
        // Five-second budget; fail throws an AssertionError that ends the test.
        long deadline = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Runs whatever was posted to the main thread, so results delivered there become
            // visible to done.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps a view, then lets the main looper run what the tap posted (ButterKnife re-arms its clicks there). */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static Intent next(Activity activity) {
        // Pops the next intent the activity started. It is null when none was started, which tests
        // use to show that nothing was launched.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the list shows that many rows. */
    protected static RecyclerView rows(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        // Both counts are checked because the adapter may hold the rows before the RecyclerView
        // has laid them out as children.
        await(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        return list;
    }

    protected static void tapInPopup(int id) {
        // This and tapInDialog act on the most recent popup or dialog, so the tap that opens it
        // must come first.
        tap(shadowOf(MyApp.myApp).getLatestPopupWindow().getContentView().findViewById(id));
    }

    protected static void tapInDialog(int id) {
        tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** A request as another party (the driver's app, or a look at the server's state) sends it. */
    protected String post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        // Enabling output makes HttpURLConnection send a POST with the form as its body.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
