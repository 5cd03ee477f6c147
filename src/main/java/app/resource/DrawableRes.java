/*
 * Maps each drawable name to a distinct int value through one public static field per name, and
 * nothing else, so the abstract class acts purely as a table that is read as DrawableRes.name. The
 * values increase in the same order as the alphabetically sorted names, with uneven gaps between
 * them. Several names differ only slightly, for example by a prefix or a short form of a word, yet
 * each holds its own value. A caller therefore has to use the exact field name that it means,
 * because a similar name returns a different value.
 */
package app.resource;

/**
 * The fields are not final. As a result, they are not constant expressions, they cannot appear as
 * switch case labels, and each read takes the value that the static field holds at that moment.
 */
public abstract class DrawableRes {
    /**
     * arrow_right, ic_arrow_right, ic_right and ic_title_arrow_right are four separate fields with
     * four different values, so swapping one for another silently changes which entry is used.
     */
    public static int arrow_right = 2131230902;
    public static int battery_round_bg = 2131230907;
    public static int bg_battery = 2131230909;
    public static int bg_corner_accent = 2131230910;
    public static int bg_corner_white = 2131230914;
    public static int bg_corner_white_trans = 2131230915;
    public static int bg_empty_history = 2131230916;
    public static int bg_lock_screen2 = 2131230917;
    public static int bg_master_password = 2131230918;
    public static int bg_master_password_1 = 2131230919;
    public static int bg_master_password_2 = 2131230920;
    public static int bg_search_view = 2131230921;
    public static int btn_blue_bg_rectangle = 2131230924;
    public static int btn_dialog_no = 2131230929;
    public static int btn_dialog_rate = 2131230930;
    public static int btn_dialog_yes = 2131230931;
    public static int btn_gray_bg_rectangle = 2131230932;
    public static int btn_orange_bg_rectangle = 2131230933;
    public static int btn_theme_rectangle = 2131230938;
    public static int down = 2131230969;
    public static int edit_name = 2131230971;
    public static int edit_txt_background = 2131230972;
    public static int ic_ad_close = 2131230981;
    public static int ic_add = 2131230982;
    public static int ic_analyze_wifi = 2131230983;
    public static int ic_android = 2131230985;
    public static int ic_app = 2131230986;
    public static int ic_apple = 2131230987;
    public static int ic_arrow_left = 2131230989;
    /**
     * ic_arrow_left and ic_arrow_right are one value apart, with ic_apple and ic_arrow_left two
     * apart, so consecutive values appear only where no name sorts between them.
     */
    public static int ic_arrow_right = 2131230990;
    public static int ic_close = 2131231000;
    public static int ic_delete_all_history = 2131231001;
    public static int ic_help = 2131231005;
    public static int ic_lightad = 2131231007;
    public static int ic_logo = 2131231008;
    public static int ic_logo_wifi = 2131231009;
    public static int ic_menu_aboutus = 2131231013;
    public static int ic_menu_feedback = 2131231014;
    public static int ic_menu_no_ad = 2131231015;
    public static int ic_menu_ping = 2131231016;
    public static int ic_menu_rate_us = 2131231017;
    public static int ic_menu_setting = 2131231018;
    public static int ic_menu_share = 2131231019;
    public static int ic_menu_wake = 2131231020;
    public static int ic_menu_who = 2131231021;
    public static int ic_menu_wifi = 2131231022;
    public static int ic_menu_wifius = 2131231023;
    public static int ic_more_app = 2131231024;
    public static int ic_no_ad = 2131231030;
    public static int ic_pc = 2131231032;
    public static int ic_quick_scan = 2131231033;
    /**
     * ic_reading_glass and reading_glass sit far apart in value because the ic_ prefix places them
     * at different points in the sorted order.
     */
    public static int ic_reading_glass = 2131231034;
    public static int ic_refresh = 2131231035;
    public static int ic_rewards_ad = 2131231036;
    public static int ic_right = 2131231037;
    public static int ic_router = 2131231038;
    public static int ic_router_info = 2131231039;
    /**
     * ic_router_password, ic_router_pwd and ic_router_pwd_app hold three consecutive but distinct
     * values, so the spelled-out name and the short name are not interchangeable.
     */
    public static int ic_router_password = 2131231040;
    public static int ic_router_pwd = 2131231041;
    public static int ic_router_pwd_app = 2131231042;
    public static int ic_router_setting = 2131231043;
    public static int ic_router_setup = 2131231044;
    public static int ic_scan = 2131231045;
    public static int ic_search_gray = 2131231047;
    public static int ic_search_yellow = 2131231048;
    public static int ic_setting = 2131231049;
    public static int ic_setting_prim = 2131231050;
    public static int ic_setting_white = 2131231051;
    public static int ic_sp = 2131231053;
    public static int ic_tip = 2131231054;
    public static int ic_title_arrow_right = 2131231055;
    public static int ic_unknow = 2131231056;
    public static int ic_unlock = 2131231057;
    /**
     * ic_unmark_star, mark_star and unmark_star are three separate fields, and unmark_star lies
     * several hundred values above ic_unmark_star.
     */
    public static int ic_unmark_star = 2131231058;
    public static int ic_upgrade_big = 2131231060;
    public static int ic_wake = 2131231061;
    public static int ic_who = 2131231062;
    public static int ic_who_wifi = 2131231063;
    public static int ic_whois = 2131231064;
    public static int ic_wifi = 2131231065;
    public static int ic_wifi_booster = 2131231066;
    public static int ic_wifi_info = 2131231067;
    public static int ic_wifi_list = 2131231068;
    public static int ic_wifi_lock_history = 2131231069;
    public static int ic_wifi_meter = 2131231070;
    public static int ic_wifi_security = 2131231071;
    public static int ic_wifi_signal = 2131231072;
    /**
     * ic_wifi_signal and ic_wifi_signal_1 are consecutive values, and the suffix is simply part of
     * the name.
     */
    public static int ic_wifi_signal_1 = 2131231073;
    public static int icon_trans = 2131231076;
    public static int mark_star = 2131231095;
    /**
     * Between mark_star and ping the values jump from 2131231095 to 2131231324, which is the
     * largest gap in this class.
     */
    public static int ping = 2131231324;
    public static int radar = 2131231326;
    public static int rate_us_hand = 2131231329;
    public static int reading_glass = 2131231332;
    /**
     * refresh and ic_refresh are distinct fields, so code must pick one of them by its exact name.
     */
    public static int refresh = 2131231336;
    public static int router = 2131231338;
    public static int router_manager_tools = 2131231339;
    public static int toolbar_shadow = 2131231349;
    public static int unmark_star = 2131231451;
    public static int up = 2131231452;
    public static int wake_on_lan = 2131231454;
    public static int widget_background = 2131231456;
    public static int widget_finish_nike = 2131231457;
    public static int widget_go_detail = 2131231458;
    public static int widget_known = 2131231459;
    public static int widget_logo = 2131231460;
    public static int widget_new = 2131231461;
    public static int widget_round_ripple = 2131231462;
    public static int widget_stranger = 2131231463;
    /**
     * This field and the next are referenced by their exact spelling, so renaming either of them
     * means changing every reader as well.
     */
    public static int wifi_title_icon_lcok = 2131231468;
    public static int wifi_title_icon_unlcok = 2131231469;
    public static int yes_selector = 2131231472;
}
