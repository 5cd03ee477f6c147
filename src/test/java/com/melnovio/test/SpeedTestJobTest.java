/*
 * Runs the speed test end to end under Robolectric. Each test stores a server URL in the default
 * shared preferences, builds an activity and presses the test button. It then polls with
 * waitUntil, which sleeps and drains the main looper so that background results reach the UI. The
 * measured record is read back from the HistoryStore singleton and checked first against the
 * server's configured rate and delay, then against the figures each screen renders. Started
 * activities are captured as intents and rebuilt by hand, so the result, detail and history
 * screens are each built from the intent the previous screen sent. The server field is shared with
 * the After hook, which stops it after every test.
 */
package com.melnovio.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.speed.resources.ContextHolder;
import app.speed.resources.IdRes;
import app.speed.resources.StringRes;
import app.ui.binding.ActivityMainBinding;

import com.melnovio.test.mvp.activity.SpeedDetailActivity;
import com.melnovio.test.mvp.activity.SpeedHistoryActivity;
import com.melnovio.test.mvp.activity.SpeedMainActivity;
import com.melnovio.test.mvp.activity.SpeedResultActivity;
import com.melnovio.test.mvp.fragment.HistoryFragment;
import com.melnovio.test.mvp.model.HistoryRecordItem;
import com.melnovio.test.mvp.model.SerializableHashMap;
import com.melnovio.test.mvp.view.MainContentlayout;
import com.zennora.analyzer.booster.mvp.activity.MainActivity;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.function.BooleanSupplier;

import main.MainPresenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import speed.SpeedFragment;
import speedserver.SpeedTestServer;
import storage.HistoryStore;
import util.NetworkUtils;

/**
 * The speed test of MainActivity's Speed tab and of SpeedMainActivity against the stand-in server on
 * 127.0.0.1, and the result and history screens that show its record.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestJobTest {
    /** The stand-in line's speed in bytes per second, and the delay of its ping answer. */
    private static final int RATE = 1024 * 1024;
    private static final int PING_DELAY = 100;
    /**
     * Set only by tests that start a server, so that stopServer can close it; it stays null in
     * tests that use a bare socket or no server.
     */
    private SpeedTestServer server;

    @After
    public void stopServer() {
        // Tests that never create a server leave the field null, and there is nothing to stop.
        if (server != null) {
            server.stop();
        }
    }

    private static void useServer(String serverUrl) {
        // Writes the URL under MainPresenter.SERVER_URL_KEY in the application's default
        // preferences; the tests rely on the screens built afterwards reading it from there.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(MainPresenter.SERVER_URL_KEY, serverUrl).commit();
    }

    private static SpeedMainActivity start(String serverUrl) {
        useServer(serverUrl);
        // setup() runs the whole create-to-resume lifecycle, so the URL must already be stored
        // before this call.
        return Robolectric.buildActivity(SpeedMainActivity.class).setup().get();
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms for at most 30 seconds of wall-clock time. Each round idles the main
        // looper so that callbacks posted from worker threads actually run.
        long deadline = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Re-checks the condition after the loop, so a timeout fails the test instead of returning
        // quietly.
        assertTrue(done.getAsBoolean());
    }

    /** In bits per second: at most the line's rate, less only by the requests' own time. */
    private static void assertLineRate(double speed) {
        // Worked example: RATE is 1048576 bytes per second, which is 8388608 bits per second, so
        // the accepted band is above 4194304 and below 9227468.8.
        assertTrue(String.valueOf(speed), speed > RATE * 8 * 0.5 && speed < RATE * 8 * 1.1);
    }

    private static String text(View root, int id) {
        // Casts without a check: an id that is not a TextView fails with ClassCastException, and a
        // missing view fails with NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void speedTabMeasuresTheServerAndShowsTheRecordOnResultAndHistory() throws Exception {
        server = new SpeedTestServer(RATE, PING_DELAY);
        useServer(server.getUrl());
        // The preference is written before MainActivity is built, so its speed page uses this
        // server.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ActivityMainBinding) activity.binding).tabLayout.getTabAt(1).select();
        // Index 1 is the Speed tab selected above; the fragment comes from the pager adapter so
        // that its presenter and binding can be read directly.
        SpeedFragment page = (SpeedFragment) activity.pagerAdapter.getFragment(1);
        MainContentlayout content = page.binding.content;
        // Drops whatever the launch itself started, so the next started activity read below is the
        // one the finished test opened.
        shadowOf(activity).clearNextStartedActivities();

        content.speedTestButton.performClick();
        // The flag is already set when the click returns.
        assertTrue(page.presenter.loadingPingTest);
        // a second press while the test runs starts nothing
        content.speedTestButton.performClick();
        // The test is over once the presenter clears its loading flag.
        waitUntil(() -> !page.presenter.loadingPingTest);

        List<HistoryRecordItem> records = HistoryStore.getInstance().getRecords();
        // Exactly one record shows that the second press added no run.
        assertEquals(1, records.size());
        HistoryRecordItem record = records.get(0);
        assertLineRate(record.getDownloadValue());
        assertLineRate(record.getUploadValue());
        // The ping must be at least the server's answer delay and less than one second over it.
        assertTrue(record.getDelayTime() >= PING_DELAY && record.getDelayTime() < PING_DELAY + 1000);
        // formatSpeed gives a number and a unit separated by one space. Index 0 is the number and
        // index 1 the unit, compared separately because the screens show them in separate views.
        String[] down = NetworkUtils.formatSpeed(record.getDownloadValue()).split(" ");
        String[] up = NetworkUtils.formatSpeed(record.getUploadValue()).split(" ");
        assertEquals(View.VISIBLE, content.afterTestLayout.getVisibility());
        assertEquals(down[0], content.downloadAfterView.getText().toString());

        // the result screen, opened once, shows the record's figures and opens its detail
        Intent resultIntent = shadowOf(activity).getNextStartedActivity();
        // A second pending start would mean the result screen was opened twice.
        assertNull(shadowOf(activity).getNextStartedActivity());
        SpeedResultActivity result = Robolectric.buildActivity(SpeedResultActivity.class, resultIntent).setup().get();
        // Joins all five texts into one assertion; the expected string is built from the same
        // record in the same order: down number, down unit, up number, up unit, ping.
        assertEquals(down[0] + down[1] + up[0] + up[1] + record.getDelayTime(),
                text(result.resultLayout, IdRes.tv_down_speed_after_test) + result.downUnitView.getText()
                        + result.upSpeedView.getText() + result.upUnitView.getText() + result.pingView.getText());
        // A click on the result panel starts the detail screen with the record as a Serializable
        // extra under "detail"; the record is matched by its timestamp.
        result.resultLayout.performClick();
        Intent detail = shadowOf(result).getNextStartedActivity();
        assertEquals(SpeedDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(record.getTestTimeStamp(), ((HistoryRecordItem) detail.getSerializableExtra("detail")).getTestTimeStamp());

        // the history screen lists the record
        content.historyButton.performClick();
        // The history screen is built from the intent that the history button started.
        SpeedHistoryActivity history = Robolectric.buildActivity(SpeedHistoryActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = history.findViewById(IdRes.history_activity_list);
        // The list fills asynchronously, so the test waits until exactly one row is laid out.
        waitUntil(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals(record.getDelayTime() + "ms", text(row, IdRes.history_activity_item_ping));
        // The row shows the formatted download speed with every lowercase "b" removed.
        assertEquals(NetworkUtils.formatSpeed(record.getDownloadValue()).replace("b", ""),
                text(row, IdRes.history_activity_item_download));
        // a tap on the row shares the record's figures
        row.performClick();
        // The tap starts a chooser; the wrapped intent under EXTRA_INTENT carries the share text.
        Intent share = shadowOf(history).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(NetworkUtils.formatSpeed(record.getUploadValue())));
    }

    @Test
    public void speedMainActivityRefreshesItsHistoryPageAfterATest() throws Exception {
        // Rate and delay are 0 here, because only the arrival of a record matters.
        server = new SpeedTestServer(0, 0);
        SpeedMainActivity activity = start(server.getUrl());
        ((SpeedFragment) activity.fragments.get(0)).binding.content.speedTestButton.performClick();
        // The history page is fragment 1, the page next to the speed page at index 0.
        HistoryFragment historyPage = (HistoryFragment) activity.fragments.get(1);
        // One item in the page's adapter shows that the page refreshed after the test without
        // being reopened.
        waitUntil(() -> historyPage.adapter.getItemCount() == 1);
    }

    @Test
    public void serverThatDoesNotAnswerEndsTheTestWithoutARecord() throws Exception {
        // accepts connections (the backlog) but never answers
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // A backlog of 1 lets the client connect, but nothing ever reads or answers, so the
            // run can only end by failing.
            SpeedMainActivity activity = start("http://127.0.0.1:" + silent.getLocalPort() + "/");
            SpeedFragment page = (SpeedFragment) activity.fragments.get(0);
            page.binding.content.speedTestButton.performClick();
            // The loading flag must still clear after the failure.
            waitUntil(() -> !page.presenter.loadingPingTest);

            // A failed run leaves no record, opens no result screen and keeps the after-test panel
            // hidden.
            assertTrue(HistoryStore.getInstance().getRecords().isEmpty());
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertEquals(View.GONE, page.binding.content.afterTestLayout.getVisibility());
        }
    }

    @Test
    public void resultSuggestionBandsChangeAtTheirBounds() {
        // Adjacent values sit on both sides of each band edge: 314572 is slow and 314573 is so-so;
        // 2097151 is so-so and 2097152 is well; 10485759 is well and 10485760 is fast.
        long[] suggest = {314572, 314573, 2097151, 2097152, 10485759, 10485760};
        int[] expected = {StringRes.textview_suggestion_after_test_slow, StringRes.textview_suggestion_after_test_soso,
                StringRes.textview_suggestion_after_test_soso, StringRes.textview_suggestion_after_test_well,
                StringRes.textview_suggestion_after_test_well, StringRes.textview_suggestion_after_test_fast};
        for (int i = 0; i < suggest.length; i++) {
            // The result map holds only "suggest", and the detail is an empty HistoryRecordItem,
            // so every other figure falls back to its default.
            SerializableHashMap<String, String> map = new SerializableHashMap<>();
            map.put("suggest", String.valueOf(suggest[i]));
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpeedResultActivity.class)
                    .putExtra("result", map).putExtra("detail", new HistoryRecordItem());
            SpeedResultActivity screen = Robolectric.buildActivity(SpeedResultActivity.class, intent).setup().get();
            // The first argument is only the failure message. The expected text is the band's
            // string resource with its HTML markup stripped by Html.fromHtml.
            assertEquals(String.valueOf(suggest[i]),
                    Html.fromHtml(screen.getString(expected[i])).toString(), screen.suggestView.getText().toString());
            // no ping figure shows as 0
            assertEquals("0", screen.pingView.getText().toString());
        }
    }

    @Test
    public void historyKeepsRecordsNewestFirst() {
        // Sets the application context on ContextHolder before HistoryStore is used, because no
        // activity is built in this test.
        ContextHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
        // The timestamps are added out of order, so a store that only appends or only prepends
        // would fail; they must come back as 3000, 2000, 1000.
        for (long time : new long[]{1000, 3000, 2000}) {
            HistoryRecordItem record = new HistoryRecordItem();
            record.setTestTimeStamp(time);
            HistoryStore.getInstance().addRecord(record);
        }
        List<HistoryRecordItem> records = HistoryStore.getInstance().getRecords();
        assertEquals(3000, records.get(0).getTestTimeStamp());
        assertEquals(2000, records.get(1).getTestTimeStamp());
        assertEquals(1000, records.get(2).getTestTimeStamp());
    }
}
