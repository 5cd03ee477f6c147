/*
 * Builds a one-line summary of a speed record and offers it to any app that accepts plain text.
 */
package helper;

import android.app.Activity;
import android.content.Intent;

import com.melnovio.test.mvp.model.HistoryRecordItem;

import app.speed.resources.StringRes;

import util.NetworkUtils;

public class ShareHelper {
    /** Shares the record's ping, download and upload figures as text through the share sheet. */
    public static void share(Activity activity, HistoryRecordItem record) {
        // Ping is shown raw with "ms" appended, while both speeds go through
        // NetworkUtils.formatSpeed, which supplies its own figure and unit.
        String text = activity.getString(StringRes.ping) + " " + record.getDelayTime() + "ms, "
                + activity.getString(StringRes.download) + " " + NetworkUtils.formatSpeed(record.getDownloadValue()) + ", "
                + activity.getString(StringRes.upload) + " " + NetworkUtils.formatSpeed(record.getUploadValue());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A chooser with no title makes the user pick the target app every time.
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
