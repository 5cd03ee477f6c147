/*
 * Maps each layout name to a distinct int value through one public static field per name. It is
 * read as LayoutRes.name from an abstract class that declares nothing else. The values rise in the
 * same order as the sorted names, with gaps such as the one between activity_signal and
 * activity_splash.
 */
package app.resource;

/**
 * The fields are not final, so they cannot be switch case labels, and each read fetches the
 * current static value.
 */
public abstract class LayoutRes {
    public static int activity_about = 2131492892;
    public static int activity_app_guide = 2131492894;
    public static int activity_device_detail = 2131492898;
    public static int activity_fast_animation = 2131492899;
    public static int activity_fragment = 2131492900;
    public static int activity_help = 2131492901;
    public static int activity_history = 2131492902;
    public static int activity_history_detail = 2131492903;
    public static int activity_lock_screen = 2131492904;
    public static int activity_main = 2131492905;
    public static int activity_ping = 2131492906;
    public static int activity_privacy = 2131492907;
    public static int activity_pro = 2131492908;
    public static int activity_scan_animation = 2131492909;
    public static int activity_scan_result = 2131492910;
    public static int activity_setting = 2131492911;
    public static int activity_signal = 2131492912;
    public static int activity_splash = 2131492919;
    public static int activity_wake_on_lan = 2131492920;
    public static int activity_whois = 2131492921;
    public static int activity_wifi_info = 2131492922;
    public static int dialog_back_rewards = 2131492952;
    public static int dialog_js_http_auth = 2131492953;
    public static int dialog_js_prompt = 2131492954;
    public static int dialog_password_app = 2131492955;
    public static int dialog_ping_setting = 2131492956;
    public static int dialog_rate_us1 = 2131492957;
    public static int dialog_wake_on_lan = 2131492958;
    public static int edit_dialog_layout = 2131492959;
    public static int fragment_device_list = 2131492961;
    public static int fragment_main = 2131492962;
    public static int fragment_password = 2131492963;
    public static int fragment_router = 2131492964;
    public static int fragment_tools = 2131492967;
    public static int fragment_whois = 2131492968;
    /**
     * The value here differs from IdRes.include_lock_screen_layout even though the name is the
     * same, so the class qualifier decides which value is read.
     */
    public static int include_lock_screen_layout = 2131492971;
    public static int item_device = 2131492972;
    public static int item_device_list_tittle = 2131492973;
    public static int item_history = 2131492974;
    public static int item_router_password = 2131492975;
    public static int lv_share_us_guide = 2131492980;
    /**
     * The values jump from lv_share_us_guide at 2131492980 to this field at 2131493110.
     */
    public static int sliding_menu_header = 2131493110;
    public static int view_more_tools = 2131493122;
    public static int view_notification_layout = 2131493123;
    public static int view_ping_item = 2131493124;
    /**
     * This field shares its name with IdRes.view_title but holds a different value, and the same
     * holds for wifi_device_count_layout below.
     */
    public static int view_title = 2131493127;
    public static int view_wol_item = 2131493128;
    public static int wifi_device_count_layout = 2131493129;
}
