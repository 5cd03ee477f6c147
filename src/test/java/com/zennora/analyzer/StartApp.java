/*
 * Boots the app from its launcher intent under Robolectric with native graphics, then follows the
 * app's own navigation. Each simulated second it advances the main looper, takes every activity
 * start the app recorded, and builds the ones that belong to this package. The last activity built
 * counts as the one on screen: its decor view is drawn into a bitmap and saved as a PNG. Before
 * launch it sets the speed server preference and a loopback WiFi address, so the app's network
 * work stays on this machine.
 */
package com.zennora.analyzer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;
import main.MainPresenter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiInfo;
import speedserver.SpeedTestServer;

/**
 * Starts the app as Android would: the manifest's launcher activity, then every activity the app
 * itself starts, for a few seconds of the app's own time. Prints which activity is showing and
 * writes a picture of its screen to target/start-screen.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Seconds of looper time, not wall-clock time: each step of the loop advances the main looper
     * by one second.
     */
    private static final int SECONDS = 8;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the speed test measures against the stand-in server of stubs/speedserver on 127.0.0.1
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(MainPresenter.SERVER_URL_KEY, new SpeedTestServer(0, 0).getUrl()).commit();
        // the device's WiFi address is a loopback one, so a LAN scan probes only this machine
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // The shadow WifiInfo is given a loopback address and installed as the WifiManager's
        // connection info before any activity reads it.
        shadowOf(wifi).setInetAddress(InetAddress.getByName("127.0.0.10"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // The same intent the launcher would send, resolved from the manifest's launcher activity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity showing = launch(intent);
        for (int second = 0; second < SECONDS; second++) {
            // Advances the looper clock by a second and runs what falls due, so delayed posts such
            // as timers fire.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Intent next = shadowOf(app).getNextStartedActivity();
            // Drains every start recorded during that second, because several may pile up.
            while (next != null) {
                ResolveInfo target = app.getPackageManager().resolveActivity(next, 0);
                // resolveActivity returns null when nothing handles the intent; starts that
                // resolve to another package, such as system screens, are skipped.
                if (target != null && target.activityInfo.packageName.equals(app.getPackageName())) {
                    // setClassName makes the component explicit so that launch can load the class
                    // by name.
                    showing = launch(next.setClassName(app, target.activityInfo.name));
                }
                next = shadowOf(app).getNextStartedActivity();
            }
        }
        System.out.println("Showing: " + showing.getClass().getName());
        View screen = showing.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    /**
     * Needs an intent with an explicit component; the launcher intent and the rewritten intents
     * above both have one.
     */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
