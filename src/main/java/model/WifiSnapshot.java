/*
 * Holds a network name and an ad link, both fixed at construction; the ad link may be null.
 */
package model;

/** The connected network's name and the link of the dashboard's ad card (null while no ad has loaded). */
public class WifiSnapshot {
    private final String ssid;
    private final String adUrl;

    public WifiSnapshot(String ssid, String adUrl) {
        this.ssid = ssid;
        this.adUrl = adUrl;
    }

    public String getSsid() {
        return ssid;
    }

    public String getAdUrl() {
        return adUrl;
    }
}
