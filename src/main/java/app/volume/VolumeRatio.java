/*
 * Converts a current and maximum level into a fraction clamped to 0..1, e.g. 7 of 15 gives about
 * 0.467.
 */
package app.volume;

public  class VolumeRatio {

    public  float ratio(int currentVolume, int maxVolume) {
        // A zero or negative value for either level returns 0, which also avoids dividing by zero
        // when the maximum is 0.
        if (maxVolume <= 0 || currentVolume <= 0) {
            return 0.0f;
        }

        float ratio = (float) currentVolume / (float) maxVolume;
        // A current level above the maximum, for example 20 of 15, is capped at 1.0.
        return ratio > 1.0f ? 1.0f : ratio;
    }
}
