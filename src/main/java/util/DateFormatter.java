/*
 * Builds a new formatter on every call, so no formatter is shared between threads; Locale.US keeps
 * the digits and separators fixed whatever the device language.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time of day of a timestamp in milliseconds, in the device's time zone.
 */
public class DateFormatter {
    public static String formatDate(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis));
    }

    public static String formatTime(long timeMillis) {
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(timeMillis));
    }
}
