/*
 * Runs a sample that repeats itself on the main looper. start records baseline byte counts and the
 * time; each run computes rates against the previous run and then reposts itself; stop removes the
 * pending run. attachView must be called before start, because the sample calls the view.
 */
package presenter;

import android.app.Activity;
import android.net.TrafficStats;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import contract.MainView;
import model.WifiInfo;
import mvp.Presenter;
import util.NetworkUtils;

/**
 * Samples the connection once a second while started: the signal in percent of the current RSSI and
 * the device's received and sent bytes per second since the last sample, handed to the view on the
 * main thread.
 */
public class MainPresenter implements Presenter {
    private static final long INTERVAL_MS = 1000;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MainView view;
    /**
     * These hold the previous sample's counts and time; start sets them, so the first rate covers
     * only the first interval.
     */
    private long lastRxBytes, lastTxBytes, lastTime;

    private final Runnable sample = new Runnable() {
        @Override
        public void run() {
            long rxBytes = TrafficStats.getTotalRxBytes();
            long txBytes = TrafficStats.getTotalTxBytes();
            long now = SystemClock.elapsedRealtime();
            // Divides by the real elapsed time, not the nominal second: 250,000 bytes over 1.25 s
            // gives 200,000 bytes/s.
            double seconds = (now - lastTime) / 1000.0;
            // 101 levels map the RSSI onto 0 to 100.
            int signal = WifiManager.calculateSignalLevel(NetworkUtils.getWifiInfo(activity).getRssi(), 101);
            view.setWifiInfo(new WifiInfo((rxBytes - lastRxBytes) / seconds, (txBytes - lastTxBytes) / seconds, signal));
            lastRxBytes = rxBytes;
            lastTxBytes = txBytes;
            lastTime = now;
            // Reposting from inside the run keeps the loop going until stop removes it.
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public MainPresenter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void attachView(Object view) {
        this.view = (MainView) view;
    }

    @Override
    public void start() {
        lastRxBytes = TrafficStats.getTotalRxBytes();
        lastTxBytes = TrafficStats.getTotalTxBytes();
        lastTime = SystemClock.elapsedRealtime();
        handler.postDelayed(sample, INTERVAL_MS);
    }

    @Override
    public void stop() {
        handler.removeCallbacks(sample);
    }
}
