/*
 * Has one abstract method, so a lambda or method reference can implement it.
 */
package app.volume;

/** Told by VolumeObserver of the music stream's volume ratio. */
public interface VolumeListener {
    void onVolumeChanged(float volume);
}
