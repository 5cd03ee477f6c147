/*
 * Calls ScanJobSchedulerService.onStartJob directly with hand-built JobParameters and reads what
 * Robolectric's shadows recorded: either a notification posted under ScanJobScheduler.NOTICE_ID,
 * or a started ScanNoticeService. params builds the parameters by reflection. notice reads the
 * posted notification from the NotificationManager shadow. rows checks the channel and tap target,
 * then inflates the RemoteViews to report which content rows are visible. Each job id maps to one
 * expected outcome, and id 7 checks that an unhandled id posts nothing and starts nothing.
 */
package com.melnovio.test.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Constructor;

import app.res.ViewIds;
import com.zennora.analyzer.booster.mvp.activity.spy.ScanAnimationActivity;
import scheduler.ScanJobScheduler;

/** The scheduled scan notice, as the JobScheduler runs ScanJobSchedulerService. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobSchedulerServiceTest {

    /** JobParameters has no public constructor: the widest hidden one with empty values, then the id. */
    private static JobParameters params(int jobId) throws Exception {
        // Keeps the constructor with the most parameters; on a tie the first one found wins, so
        // the choice follows the order getDeclaredConstructors returns.
        Constructor<?> widest = null;
        for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
            if (widest == null || c.getParameterCount() > widest.getParameterCount()) widest = c;
        }
        Object[] args = new Object[widest.getParameterCount()];
        Class<?>[] types = widest.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
            // An int parameter gets 0, a boolean gets false, and every other type gets null.
            args[i] = types[i] == int.class ? 0 : types[i] == boolean.class ? false : null;
        }
        widest.setAccessible(true);
        JobParameters params = (JobParameters) widest.newInstance(args);
        // Writes the private jobId field by name, replacing whatever id the zeroed arguments
        // produced.
        ReflectionHelpers.setField(params, "jobId", jobId);
        return params;
    }

    private static Notification notice(Service service) {
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns null when nothing was posted under NOTICE_ID; runJob and the tests treat null as
        // "no notice".
        return shadowOf(manager).getNotification(ScanJobScheduler.NOTICE_ID);
    }

    /** Which rows the notice shows: "new", "unknown", or both; its tap opens the device scan. */
    private static String rows(Service service, Notification notification) {
        // Before reading the rows, this checks that the notice uses the scheduler's channel and
        // that its tap opens ScanAnimationActivity.
        assertEquals(ScanJobScheduler.CHANNEL_ID, notification.getChannelId());
        assertEquals(ScanAnimationActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // Inflates the notification's RemoteViews into a throwaway FrameLayout parent so that the
        // visibility of the row views can be read.
        View view = notification.contentView.apply(service, new FrameLayout(service));
        boolean isNew = view.findViewById(ViewIds.tv_notification_new_content).getVisibility() == View.VISIBLE;
        boolean unknown = view.findViewById(ViewIds.tv_notification_unknow_content).getVisibility() == View.VISIBLE;
        // Example: only the unknown row visible gives "unknown", both rows give "newunknown", and
        // neither gives "".
        return (isNew ? "new" : "") + (unknown ? "unknown" : "");
    }

    private static String runJob(int jobId) throws Exception {
        ScanJobSchedulerService service = Robolectric.buildService(ScanJobSchedulerService.class).create().get();
        // onStartJob must return false, which tells the scheduler the work is already finished,
        // and this path must not start the notice service.
        assertFalse(service.onStartJob(params(jobId)));
        assertNull(shadowOf(service).getNextStartedService());
        Notification notification = notice(service);
        // null when no notice was posted; otherwise the row string from rows.
        return notification == null ? null : rows(service, notification);
    }

    @Test
    public void jobsOneTwoAndSixPostTheNoticeOfTheirKind() throws Exception {
        assertEquals("unknown", runJob(1));
        assertEquals("new", runJob(2));
        assertEquals("newunknown", runJob(6));
    }

    @Test
    public void jobsThreeToFiveStartTheNoticeServiceAndAnUnknownIdDoesNothing() throws Exception {
        // Ids 3 to 5 hand off to ScanNoticeService and post no notice themselves; a fresh service
        // is built for each id so that earlier starts do not leak into the next check.
        for (int id = 3; id <= 5; id++) {
            ScanJobSchedulerService service = Robolectric.buildService(ScanJobSchedulerService.class).create().get();
            service.onStartJob(params(id));
            assertEquals(ScanNoticeService.class.getName(),
                    shadowOf(service).getNextStartedService().getComponent().getClassName());
            assertNull(notice(service));
        }
        // Id 7 neither posts a notice nor starts the notice service, which runJob asserts.
        assertNull(runJob(7));
    }

    @Test
    public void noticeServiceShowsTheNoticeAndStops() {
        // startCommand(0, 1) calls onStartCommand with flags 0 and start id 1; the service must
        // post the full notice and then stop itself.
        ScanNoticeService service = Robolectric.buildService(ScanNoticeService.class).create().startCommand(0, 1).get();
        assertEquals("newunknown", rows(service, notice(service)));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
