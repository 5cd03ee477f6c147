/*
 * Reports the music stream volume as a fraction from 0 to 1 by watching system settings for
 * changes. start() reads and reports the current ratio, then registers for change callbacks;
 * onChange() re-reads the ratio and notifies the listener only when it differs from the stored
 * lastVolume. stop() unregisters the observer. start() must come before stop(), and the two calls
 * should be paired.
 */
package app.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class VolumeObserver extends ContentObserver {

    public final AudioManager audioManager;
    public final Context context;
    public final VolumeRatio volumeRatio;
    public final VolumeListener listener;

    /**
     * Holds the ratio last passed to the listener, and remains 0 until start() first reads the
     * volume.
     */
    public float lastVolume;

    public VolumeObserver(Handler handler, Context context, VolumeRatio volumeRatio, VolumeListener listener) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.volumeRatio = volumeRatio;
        this.listener = listener;
    }

    public final float readVolumeRatio() {
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return volumeRatio.ratio(current, max);
    }

    /**
     * Uses exact float equality. Because VolumeRatio computes the same quotient from the same
     * integer levels, an unchanged volume yields an identical float.
     */
    public final boolean hasVolumeChanged(float currentVolume) {
        return currentVolume != lastVolume;
    }

    public final void notifyListener() {
        listener.onVolumeChanged(lastVolume);
    }

    public void start() {
        // The ratio is read and reported before registering, so the listener gets a starting value
        // even if no setting ever changes.
        lastVolume = readVolumeRatio();
        notifyListener();

        context.getContentResolver()
                .registerContentObserver(
                        Settings.System.CONTENT_URI,
                        true,
                        this);
    }

    public void stop() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);

        float currentVolume = readVolumeRatio();
        // Other setting changes re-read an unchanged ratio and are dropped here, so the listener
        // fires only on a real volume change.
        if (hasVolumeChanged(currentVolume)) {
            lastVolume = currentVolume;
            notifyListener();
        }
    }
}
