/*
 * Builds a new WifiSnapshot on each call from the current SSID, with null as its second argument.
 * Nothing is cached, and ContextHolder must already hold a context.
 */
package util;

import app.speed.resources.ContextHolder;
import model.WifiSnapshot;

/**
 * The current network for the dashboard, read through the application context that
 * AppInitializer put into ContextHolder. No ad loads (the ad SDK is a stand-in), so the ad card
 * has no link.
 */
public class WifiRepository {
    private static final WifiRepository instance = new WifiRepository();

    public static WifiRepository get() {
        return instance;
    }

    public WifiSnapshot currentSnapshot() {
        return new WifiSnapshot(NetworkUtils.getSsid(ContextHolder.getInstance().getContext()), null);
    }
}
