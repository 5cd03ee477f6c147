/*
 * One row of the history list. It is inflated from a layout whose root is this class. Once
 * inflation finishes, onFinishInflate looks up its four text views, and bind fills them from a
 * HistoryRecordItem and makes a tap share that record.
 */
package com.melnovio.test.mvp.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnovio.test.mvp.model.HistoryRecordItem;

import app.speed.resources.IdRes;
import app.speed.resources.LayoutRes;

import helper.ShareHelper;

import util.DateFormatter;
import util.ViewInflater;
import util.NetworkUtils;

public class HistoryItemRelativeLayout extends RelativeLayout {


    public HistoryItemRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The cast assumes the layout's root element is this class; a different root would throw
     * ClassCastException.
     */
    public static HistoryItemRelativeLayout inflate(ViewGroup parent) {
        return (HistoryItemRelativeLayout) ViewInflater.inflate(parent, LayoutRes.speed_history_activity_item);
    }

    public TextView dateView;
    public TextView pingView;
    public TextView uploadView;
    public TextView downloadView;

    /**
     * bind runs again whenever the row is recycled, so the click listener is replaced each time
     * and always shares the record bound last.
     */
    public void bind(final HistoryRecordItem record) {
        String date = DateFormatter.formatDate(record.getTestTimeStamp());
        String time = DateFormatter.formatTime(record.getTestTimeStamp());
        dateView.setText(date + " " + time);
        pingView.setText(record.getDelayTime() + "ms");
        // Every lowercase "b" is removed from the text NetworkUtils.formatSpeed returns before it
        // is shown.
        uploadView.setText(NetworkUtils.formatSpeed(record.getUploadValue()).replace("b", ""));
        downloadView.setText(NetworkUtils.formatSpeed(record.getDownloadValue()).replace("b", ""));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires the row to have been inflated with an Activity as its context, or the
                // cast fails on click.
                ShareHelper.share((Activity) getContext(), record);
            }
        });
    }

    @Override
    public void onFinishInflate() {
        // The text views exist only after inflation, so bind must not be called before this lookup
        // has run.
        super.onFinishInflate();
        dateView = findViewById(IdRes.history_activity_item_date);
        pingView = findViewById(IdRes.history_activity_item_ping);
        uploadView = findViewById(IdRes.history_activity_item_upload);
        downloadView = findViewById(IdRes.history_activity_item_download);
    }

}
