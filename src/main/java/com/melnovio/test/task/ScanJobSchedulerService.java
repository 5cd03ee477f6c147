/*
 * Runs as a scheduled platform job and turns its job id into a scan notice. Ids 1, 2 and 6 ask the
 * ScanJobScheduler singleton for a notice of one kind, ids 3 to 5 start ScanNoticeService, and any
 * other id does nothing.
 */
package com.melnovio.test.task;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import scheduler.ScanJobScheduler;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class ScanJobSchedulerService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        switch (params.getJobId()) {
            case 1: {
                ScanJobScheduler.getInstance().showNotice(this, ScanJobScheduler.KIND_UNKNOWN_DEVICES);
            }
            break;
            case 2: {
                ScanJobScheduler.getInstance().showNotice(this, ScanJobScheduler.KIND_NEW_DEVICES);
            }
            break;
            case 3:
            case 4:
            case 5: {
                startService(new Intent(this, ScanNoticeService.class));
            }
            break;
            case 6: {
                ScanJobScheduler.getInstance().showNotice(this, ScanJobScheduler.KIND_ALL);
            }
            break;
        }
        // False tells JobScheduler the work is already done, so jobFinished is never needed for
        // these jobs.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // False asks the system not to reschedule a job it stopped early.
        return false;
    }
}
