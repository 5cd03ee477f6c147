/*
 * Holds the main module's string resource ids as plain static ints, so code can refer to strings
 * by name without a generated R class.
 */
package app.resource;

/**
 * String ids of the main module, non-final like the other holders. A name that app.res.StringIds
 * or app.speed.resources.StringRes also holds has the same value here.
 */
public abstract class StringIds {
    /**
     * Each value is passed on as a resource id, so a wrong number loads a different string or
     * makes the lookup throw Resources.NotFoundException.
     */
    public static int app_name = 2131886124;
    public static int menu_about_us = 2131886378;
    public static int privacy_policy = 2131886506;
    public static int rescan_toast = 2131886525;
    public static int router_passwords = 2131886530;
    public static int router_setting = 2131886531;
    public static int setting = 2131886553;
    public static int shortcuts_name = 2131886559;
    public static int signal = 2131886560;
    public static int sliding_close = 2131886570;
    public static int sliding_open = 2131886571;
    public static int speed = 2131886573;
    public static int tab_wifi = 2131886591;
    public static int tools = 2131886600;
    public static int upgrade_pro = 2131886739;
    public static int version_info = 2131886743;
    public static int wifi_download_speed = 2131886765;
    public static int wifi_upload_speed = 2131886776;
}
