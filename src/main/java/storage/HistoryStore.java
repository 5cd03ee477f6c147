/*
 * Saves and reads speed records in one SQLite table through a single shared instance. Every call
 * opens its own helper and database and closes the database before returning. Both methods are
 * synchronized, so a save from the speed test's pool thread never overlaps a read. ContextHolder
 * must already hold a context, which ContextInitializer sets.
 */
package storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melnovio.test.mvp.model.HistoryRecordItem;

import java.util.ArrayList;
import java.util.List;

import app.speed.resources.ContextHolder;

/**
 * The speed tests' records, kept in the app's SQLite database so they outlast the process. The
 * database is opened on the context ContextHolder holds.
 */
public class HistoryStore {
    private static final HistoryStore instance = new HistoryStore();

    public static HistoryStore getInstance() {
        return instance;
    }

    private SQLiteDatabase open() {
        // Database version 1; onCreate builds the table the first time the file is opened.
        return new SQLiteOpenHelper(ContextHolder.getInstance().getContext(), "speed_history.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE history (time INTEGER, delay INTEGER, download REAL, upload REAL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    public synchronized void addRecord(HistoryRecordItem record) {
        ContentValues values = new ContentValues();
        // Each column matches one HistoryRecordItem getter; the speeds are stored as REAL, in bits
        // per second as MainPresenter measures them.
        values.put("time", record.getTestTimeStamp());
        values.put("delay", record.getDelayTime());
        values.put("download", record.getDownloadValue());
        values.put("upload", record.getUploadValue());
        SQLiteDatabase db = open();
        try {
            db.insert("history", null, values);
        } finally {
            db.close();
        }
    }

    /** Newest first. */
    public synchronized List<HistoryRecordItem> getRecords() {
        List<HistoryRecordItem> records = new ArrayList<>();
        SQLiteDatabase db = open();
        try (Cursor cursor = db.query("history", new String[]{"time", "delay", "download", "upload"},
                null, null, null, null, "time DESC")) {
            // Columns are read by their position in the projection above; an empty table gives an
            // empty list.
            while (cursor.moveToNext()) {
                HistoryRecordItem record = new HistoryRecordItem();
                record.setTestTimeStamp(cursor.getLong(0));
                record.setDelayTime(cursor.getLong(1));
                record.setDownloadValue(cursor.getDouble(2));
                record.setUploadValue(cursor.getDouble(3));
                records.add(record);
            }
        } finally {
            // try-with-resources closes the cursor first, then the finally block closes the
            // database.
            db.close();
        }
        return records;
    }
}
