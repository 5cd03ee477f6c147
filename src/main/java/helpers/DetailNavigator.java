/*
 * Starts the detail screen for one speed record, passing the record itself as the "detail" extra,
 * the same key MainPresenter uses.
 */
package helpers;

import android.app.Activity;
import android.content.Intent;

import com.melnovio.test.mvp.activity.SpeedDetailActivity;
import com.melnovio.test.mvp.model.HistoryRecordItem;

public class DetailNavigator {
    /** The detail screen of one record, which reads it from the "detail" extra. */
    public static void open(Activity activity, HistoryRecordItem record) {
        activity.startActivity(new Intent(activity, SpeedDetailActivity.class).putExtra("detail", record));
    }
}
