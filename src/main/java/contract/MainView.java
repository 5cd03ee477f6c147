/*
 * setWifiInfo defaults to doing nothing, so other implementers need not override it.
 */
package contract;

import model.WifiInfo;

/** The main screen and its dashboard tab; only the tab takes the connection samples. */
public interface MainView {
    default void setWifiInfo(WifiInfo wifiInfo) {
    }
}
