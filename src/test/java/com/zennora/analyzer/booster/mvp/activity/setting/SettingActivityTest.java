/*
 * Covers the settings screen reached through Navigator.openSettings. One test follows the
 * notification and lock-screen switches through PreferenceStore and the NotificationManager
 * shadow, then reopens the screen to show that it reads the stored values back. The other clicks
 * each row and checks, through the activity's shadow, which intent it starts. It also walks the
 * rate dialog's three exits. Preferences persist within a test, so the reopened screen and the
 * rate counter reflect earlier clicks in the same method.
 */
package com.zennora.analyzer.booster.mvp.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.zennora.analyzer.booster.mvp.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import app.resource.IdRes;
import app.ui.binding.SettingsBaseBinding;
import util.Navigator;
import util.NotificationHelper;
import util.PreferenceStore;

/** The settings screen as the drawer's Settings item opens it (Navigator.openSettings). */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * A bare host calls the Navigator entry; the recorded intent is checked and replayed, so the
     * route and the screen are tested together.
     */
    private static SettingActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.openSettings(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    @Test
    public void switchesStoreTheirSettingAndDriveTheNotification() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        SettingActivity activity = open();
        // The connection is faked after the screen opens, which works because the notification,
        // and the SSID in its text, is built when the switch is turned on later.
        shadowOf((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        SettingsBaseBinding binding = (SettingsBaseBinding) activity.binding;
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // nothing stored: notification on, lock screen off
        assertTrue(binding.notificationSwitch.isChecked());
        assertFalse(binding.openLockScreenSwitch.isChecked());

        // Turning the switch off from its default must both store false and leave no notification
        // posted.
        binding.notificationSwitch.performClick();
        // The default given is the opposite of the expected value, so this passes only if false
        // was actually stored; the same trick is used in the checks below.
        assertFalse(PreferenceStore.getInstance().getBoolean(activity, "switch_notification", true));
        assertEquals(0, shadowOf(manager).size());

        binding.notificationSwitch.performClick();
        assertTrue(PreferenceStore.getInstance().getBoolean(activity, "switch_notification", false));
        // Turning the switch back on posts a notification under the helper's fixed id, on its
        // channel, with the faked SSID in the text.
        Notification notification = shadowOf(manager).getNotification(NotificationHelper.NOTIFICATION_ID);
        assertEquals(NotificationHelper.CHANNEL_ID, notification.getChannelId());
        assertEquals("Connected to HomeNet", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping the notification is meant to open MainActivity; the pending intent's saved
        // intent shows its target.
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        binding.notificationSwitch.performClick();
        // A third toggle cancels the notification again, leaving the switch off, which the
        // reopened screen confirms.
        assertNull(shadowOf(manager).getNotification(NotificationHelper.NOTIFICATION_ID));

        binding.openLockScreenSwitch.performClick();
        // The lock-screen switch starts off, so one click stores true.
        assertTrue(PreferenceStore.getInstance().getBoolean(activity, "switch_open_lock_screen", false));
        // a new screen shows what is stored
        SettingsBaseBinding reopened = (SettingsBaseBinding) open().binding;
        assertFalse(reopened.notificationSwitch.isChecked());
        assertTrue(reopened.openLockScreenSwitch.isChecked());
    }

    @Test
    public void rowsOpenTheirScreenOrIntent() {
        SettingActivity activity = open();
        SettingsBaseBinding binding = (SettingsBaseBinding) activity.binding;

        binding.aboutRow.performClick();
        // Each row's click is read back at once, so every getNextStartedActivity call sees only
        // the intent of the row just clicked.
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        binding.upgradeRow.performClick();
        assertEquals(ProActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        binding.shareRow.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Share goes through a chooser that wraps an ACTION_SEND intent.
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        binding.feedbackRow.performClick();
        // Feedback starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // premium (as AdController answers) and no upgrade offered: the upgrade row stays hidden
        assertEquals(android.view.View.GONE, binding.upgradeRow.getVisibility());

        binding.rateUsRow.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Closing the rate dialog leaves the stored rate count at its default of 0.
        dialog.findViewById(IdRes.im_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, PreferenceStore.getInstance().getInt(activity, "app_rate_times", 0));

        binding.rateUsRow.performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(IdRes.tv_app_rate).performClick();
        assertFalse(dialog.isShowing());
        // The rate button stores 88 as the count and opens the store page for this app's own
        // package.
        assertEquals(88, PreferenceStore.getInstance().getInt(activity, "app_rate_times", 0));
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());

        binding.rateUsRow.performClick();
        // The complaint button sends mail through ACTION_SENDTO with a mailto address instead of
        // opening the store.
        ShadowDialog.getLatestDialog().findViewById(IdRes.tv_app_complaint).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:contact@primary.example", mail.getDataString());
    }
}
