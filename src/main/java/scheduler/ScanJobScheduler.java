/*
 * Builds and posts the device-scan notification from one shared instance. showNotice fills a
 * RemoteViews layout according to the kind and points both the button and the notification tap at
 * ScanAnimationActivity. It then makes sure the channel exists and posts under a fixed id, so a
 * new notice replaces the previous one.
 */
package scheduler;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.ViewIds;

import com.zennora.analyzer.R;
import com.zennora.analyzer.booster.mvp.activity.spy.ScanAnimationActivity;

/**
 * The scan notice that ScanJobSchedulerService's jobs post: a custom-view notification that asks
 * to look who is on the WiFi; a tap, or its button, opens the device scan. The kind picks the rows
 * it shows: new devices, unknown devices, or both.
 */
public class ScanJobScheduler {
    /**
     * Any kind other than the two single-row values shows both rows, as KIND_ALL does.
     */
    public static final int KIND_NEW_DEVICES = 3;
    public static final int KIND_UNKNOWN_DEVICES = 4;
    public static final int KIND_ALL = 5;
    public static final String CHANNEL_ID = "scan_notice";
    public static final int NOTICE_ID = 1002;
    private static final ScanJobScheduler instance = new ScanJobScheduler();

    public static ScanJobScheduler getInstance() {
        return instance;
    }

    public void showNotice(Context context, int kind) {
        RemoteViews views = new RemoteViews(context.getPackageName(), LayoutIds.view_notification_layout);
        // The new-devices row is hidden only for KIND_UNKNOWN_DEVICES, and the unknown-devices row
        // only for KIND_NEW_DEVICES.
        views.setViewVisibility(ViewIds.tv_notification_new_content, kind == KIND_UNKNOWN_DEVICES ? View.GONE : View.VISIBLE);
        views.setViewVisibility(ViewIds.tv_notification_unknow_content, kind == KIND_NEW_DEVICES ? View.GONE : View.VISIBLE);
        // NEW_TASK is required because the context may be a job service rather than an activity.
        Intent intent = new Intent(context, ScanAnimationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // One PendingIntent serves both the button and the tap; FLAG_IMMUTABLE is required on
        // newer Android versions, and UPDATE_CURRENT keeps request code 0 pointing at this intent.
        PendingIntent tap = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(ViewIds.btn_notification, tap);
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // Creating the channel on every notice does no harm: an existing channel keeps its
        // importance, and NotificationManagerCompat skips the call on versions without channels.
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.scan_notice_channel)).build());
        // Auto-cancel removes the notice once it is tapped.
        manager.notify(NOTICE_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(DrawableIds.ic_notice)
                .setCustomContentView(views)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build());
    }
}
