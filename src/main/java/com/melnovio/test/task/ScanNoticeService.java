/*
 * A started-only service that shows one notice and then stops itself.
 */
package com.melnovio.test.task;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import scheduler.ScanJobScheduler;

/** Started by ScanJobSchedulerService for job ids 3 to 5: posts the full scan notice and stops. */
public class ScanNoticeService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // KIND_ALL picks the notice kind that ScanJobScheduler shows.
        ScanJobScheduler.getInstance().showNotice(this, ScanJobScheduler.KIND_ALL);
        // Passing startId stops the service only if no later start has arrived, so a newer request
        // is not cut short.
        stopSelf(startId);
        // If the process is killed, the service is not recreated.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // null refuses binding, so the service can only be started.
        return null;
    }
}
