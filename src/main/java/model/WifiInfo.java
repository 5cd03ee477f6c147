/*
 * Carries one sample from presenter.MainPresenter to the view; the fields are public, and the
 * constructor sets each one once.
 */
package model;

/** One sample of the connection: bytes per second each way and the signal in percent. */
public class WifiInfo {
    public double downloadSpeed;
    public double uploadSpeed;
    public int signal;

    public WifiInfo(double downloadSpeed, double uploadSpeed, int signal) {
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
        this.signal = signal;
    }
}
