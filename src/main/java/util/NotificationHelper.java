/*
 * Posts one ongoing, low-importance notification under a fixed channel and id, and removes it by
 * that same id. The SSID is read only at the moment of posting and nothing here listens for
 * network changes, so enable must be called again to refresh the text.
 */
package util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.resource.DrawableRes;
import app.resource.StringIds;

import com.zennora.analyzer.R;
import com.zennora.analyzer.booster.mvp.activity.MainActivity;

/**
 * The app's ongoing notification: the connected network's name; a tap opens the main screen.
 * The settings' notification switch turns it on and off.
 */
public class NotificationHelper {
    public static final String CHANNEL_ID = "wifi_status";
    public static final int NOTIFICATION_ID = 1001;
    private static final NotificationHelper instance = new NotificationHelper();

    public static NotificationHelper getInstance() {
        return instance;
    }

    public void enable(Context context) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Creating a channel that already exists is allowed and only updates its name, so enable
        // can run on every toggle.
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(context.getString(R.string.notification_channel_name)).build());
        String ssid = NetworkUtils.getSsid(context);
        Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls.
        // FLAG_IMMUTABLE is required when targeting recent Android versions.
        PendingIntent tap = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Reusing NOTIFICATION_ID replaces an earlier post instead of adding a second one. Because
        // setOngoing keeps users from swiping it away, disable is the way to remove it.
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(DrawableRes.ic_logo)
                .setContentTitle(context.getString(StringIds.app_name))
                .setContentText(TextUtils.isEmpty(ssid) ? context.getString(R.string.notification_not_connected)
                        : context.getString(R.string.notification_connected, ssid))
                .setContentIntent(tap)
                .setOngoing(true)
                .build());
    }

    public void disable(Context context) {
        NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID);
    }
}
