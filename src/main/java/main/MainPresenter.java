/*
 * Drives one speed test at a time, from the page's button to the result screen. refresh runs on
 * the main thread, reads the server URL and switches to the before-test views. runTest then runs
 * ping, download and upload in turn on a pool thread, and every view change is posted back through
 * MainThread.run. The loadingPingTest flag is set in refresh and cleared only in finish, so a
 * second press cannot start an overlapping test. An IOException in any step skips the rest, so a
 * record is saved only when all three steps succeed.
 */
package main;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.melnovio.test.base.activity.BaseSlidingActivity;
import com.melnovio.test.mvp.activity.SpeedResultActivity;
import com.melnovio.test.mvp.model.HistoryRecordItem;
import com.melnovio.test.mvp.model.SerializableHashMap;
import com.melnovio.test.mvp.view.MainContentlayout;
import com.melnovio.test.utils.ThreadPool;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import presenters.BasePresenter;

import storage.HistoryStore;

import util.Logger;
import util.MainThread;
import util.NetworkUtils;

/**
 * Runs the speed test of the speed page against the speed-test server: ping (one request's round
 * trip), download (bytes read over time), upload (bytes sent over time), one after the other on a
 * pool thread, each shown on the content layout while it runs. A finished test is saved to
 * HistoryStore and shown on SpeedResultActivity; a test that fails leaves no record. Speeds are in
 * bits per second, what NetworkUtils.formatSpeed and the result screen's suggestion bands read.
 */
public class MainPresenter implements BasePresenter {
    /** The preference holding the server's base URL; the string resource speed_server_url is its default. */
    public static final String SERVER_URL_KEY = "speed_server_url";
    /**
     * The download asks the server for this many bytes (1,048,576) through the bytes query
     * parameter.
     */
    private static final int DOWNLOAD_BYTES = 1024 * 1024;
    /**
     * The upload body is 524,288 zero bytes, written in 16 KiB chunks.
     */
    private static final int UPLOAD_BYTES = 512 * 1024;
    /**
     * This is both the connect timeout and the read timeout, so a server that stays silent for
     * five seconds ends the test with an IOException.
     */
    private static final int TIMEOUT_MS = 5000;
    /** The meter's arrow turns from -30 to 210 degrees; it reaches the end at the result screen's "fast" bound. */
    private static final double METER_FULL = 10 * 1024 * 1024;
    /**
     * Running figures are redrawn at most every 100 ms, so the main thread gets about ten updates
     * a second rather than one per buffer.
     */
    private static final long SHOW_EVERY_NS = 100000000L;

    /** True while a test runs; MainContentlayout ignores the test button meanwhile. */
    public boolean loadingPingTest;
    public final MainContentlayout view;

    public MainPresenter(MainContentlayout view) {
        this.view = view;
    }

    public void refresh() {
        // A press while a test runs does nothing; finish clears the flag on success and on
        // failure.
        if (loadingPingTest) {
            return;
        }
        loadingPingTest = true;
        Context context = view.getContext();
        // The URL is read when the test starts, so a changed server preference applies from the
        // next press.
        final String server = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(SERVER_URL_KEY, context.getString(com.zennora.analyzer.R.string.speed_server_url));
        view.afterTestLayout.setVisibility(View.GONE);
        view.beforeTestLayout.setVisibility(View.VISIBLE);
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                runTest(server);
            }
        });
    }

    private void runTest(String server) {
        HistoryRecordItem record = new HistoryRecordItem();
        try {
            // The steps run in order and fill one record; if ping throws, download and upload are
            // never attempted.
            record.setDelayTime(ping(server));
            record.setDownloadValue(download(server));
            record.setUploadValue(upload(server));
            record.setTestTimeStamp(System.currentTimeMillis());
            HistoryStore.getInstance().addRecord(record);
        } catch (IOException e) {
            Logger.logError("MainPresenter speed test failed", e);
            // Null tells finish that the test failed, so no results are shown and no screen is
            // opened.
            record = null;
        }
        final HistoryRecordItem result = record;
        MainThread.run(new Runnable() {
            @Override
            public void run() {
                finish(result);
            }
        });
    }

    private static HttpURLConnection open(String server, String path) throws IOException {
        // The path is resolved against the base URL, so the base needs a trailing slash: a base
        // path of /speed/ gives /speed/ping, while /speed gives /ping.
        HttpURLConnection connection = (HttpURLConnection) new URL(new URL(server), path).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setUseCaches(false);
        return connection;
    }

    private long ping(String server) throws IOException {
        // The clock starts before connecting and stops after the whole body is read, and the
        // result is truncated to whole milliseconds: 45,900,000 ns gives 45.
        long start = System.nanoTime();
        HttpURLConnection connection = open(server, "ping");
        InputStream in = connection.getInputStream();
        while (in.read() != -1) {
        }
        in.close();
        final long ms = (System.nanoTime() - start) / 1000000;
        MainThread.run(new Runnable() {
            @Override
            public void run() {
                view.pingView.setText(String.valueOf(ms));
            }
        });
        return ms;
    }

    private double download(String server) throws IOException {
        HttpURLConnection connection = open(server, "download?bytes=" + DOWNLOAD_BYTES);
        // HttpURLConnection connects at getInputStream, so this time also covers connecting and
        // the response headers.
        long start = System.nanoTime();
        long shown = start;
        long total = 0;
        byte[] buffer = new byte[16 * 1024];
        InputStream in = connection.getInputStream();
        for (int n; (n = in.read(buffer)) != -1; ) {
            total += n;
            if (System.nanoTime() - shown > SHOW_EVERY_NS) {
                shown = System.nanoTime();
                show(true, bitsPerSecond(total, start));
            }
        }
        in.close();
        double speed = bitsPerSecond(total, start);
        show(true, speed);
        return speed;
    }

    private double upload(String server) throws IOException {
        HttpURLConnection connection = open(server, "upload");
        connection.setDoOutput(true);
        // A fixed length lets the body stream out without being buffered whole first; the loop
        // writes exactly that many bytes.
        connection.setFixedLengthStreamingMode(UPLOAD_BYTES);
        long start = System.nanoTime();
        long shown = start;
        byte[] buffer = new byte[16 * 1024];
        OutputStream out = connection.getOutputStream();
        for (int sent = 0; sent < UPLOAD_BYTES; ) {
            // Math.min trims the last chunk; 524,288 bytes make exactly 32 full chunks, but any
            // other size would end with a short one.
            int n = Math.min(buffer.length, UPLOAD_BYTES - sent);
            out.write(buffer, 0, n);
            sent += n;
            if (System.nanoTime() - shown > SHOW_EVERY_NS) {
                shown = System.nanoTime();
                show(false, bitsPerSecond(sent, start));
            }
        }
        out.close();
        // The server answers once it has read the whole body, so the time runs until its answer.
        InputStream in = connection.getInputStream();
        while (in.read() != -1) {
        }
        in.close();
        // This uses UPLOAD_BYTES rather than a running count, because by now every byte has been
        // sent.
        double speed = bitsPerSecond(UPLOAD_BYTES, start);
        show(false, speed);
        return speed;
    }

    private static double bitsPerSecond(long bytes, long startNanos) {
        // Bits are divided by the elapsed seconds: 1,048,576 bytes in 2,000,000,000 ns gives
        // 4,194,304 bits/s. Math.max(1, ...) keeps the divisor from being zero.
        return bytes * 8 * 1e9 / Math.max(1, System.nanoTime() - startNanos);
    }

    /** The figure and unit, e.g. "1.5" and "Mb/s". */
    private static String[] format(double speed) {
        // This needs formatSpeed to put exactly one space between the figure and the unit; without
        // a space, figure[1] does not exist.
        return NetworkUtils.formatSpeed(speed).split(" ");
    }

    /** Shows a running speed on the before-test views and the meter. */
    private void show(final boolean download, final double speed) {
        MainThread.run(new Runnable() {
            @Override
            public void run() {
                String[] figure = format(speed);
                (download ? view.downloadBeforeView : view.uploadBeforeView).setText(figure[0]);
                (download ? view.downloadBeforeUnitView : view.uploadBeforeUnitView).setText(figure[1]);
                // Maps the speed linearly onto the 240-degree sweep and stops at full scale:
                // 5,242,880 bits/s, half of METER_FULL, gives -30 + 120 = 90 degrees.
                view.speedMeterArrow.setRotation(-30 + 240 * (float) Math.min(1, speed / METER_FULL));
            }
        });
    }

    private void finish(HistoryRecordItem record) {
        // The flag is cleared and the arrow reset before the null check, so a failed test also
        // frees the button.
        loadingPingTest = false;
        view.speedMeterArrow.setRotation(-30);
        if (record == null) {
            return;
        }
        String[] down = format(record.getDownloadValue());
        String[] up = format(record.getUploadValue());
        view.downloadAfterView.setText(down[0]);
        view.downloadAfterUnitView.setText(down[1]);
        view.uploadAfterView.setText(up[0]);
        view.uploadAfterUnitView.setText(up[1]);
        view.beforeTestLayout.setVisibility(View.GONE);
        view.afterTestLayout.setVisibility(View.VISIBLE);

        SerializableHashMap<String, String> result = new SerializableHashMap<>();
        // This is the download speed in whole bits per second, which the result screen reads for
        // its suggestion bands.
        result.put("suggest", String.valueOf((long) record.getDownloadValue()));
        result.put("down", down[0]);
        result.put("downUnit", down[1]);
        result.put("up", up[0]);
        result.put("upUnit", up[1]);
        result.put("ping", String.valueOf(record.getDelayTime()));
        Context context = view.getContext();
        // The record also goes along as "detail", so the result screen has the raw measurement as
        // well as the formatted strings.
        context.startActivity(new Intent(context, SpeedResultActivity.class)
                .putExtra("result", result)
                .putExtra("detail", record));
        // Only a sliding host has a history fragment to reload so that the new record appears
        // there.
        if (context instanceof BaseSlidingActivity) {
            ((BaseSlidingActivity) context).refreshHistoryFragment();
        }
    }
}
