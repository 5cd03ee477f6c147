/*
 * Maps names to int values through public static fields on an abstract class. The entries run in
 * name order, their values rise in that same order, and no two share a value, so each name picks
 * out a distinct number.
 */
package app.res;

/**
 * Non-final fields are not inlined into callers and cannot be case labels in a switch; code that
 * needs to match one must compare against the field at runtime.
 */
public abstract class StringIds {
    public static int analyzer_frequency = 2131886111;
    public static int analyzer_info_channel = 2131886112;
    public static int analyzer_mac = 2131886113;
    public static int analyzer_rate_us = 2131886114;
    public static int analyzer_security = 2131886115;
    public static int app_name = 2131886124;
    public static int channel_assess = 2131886161;
    public static int channel_s = 2131886162;
    public static int current_channel = 2131886191;
    public static int current_channel_short = 2131886192;
    public static int current_signal_strength = 2131886193;
    public static int download_speed_test = 2131886215;
    public static int download_spy = 2131886216;
    public static int go_now = 2131886255;
    public static int google_play_not_found = 2131886256;
    public static int invite_friend_text = 2131886269;
    public static int long_press_copy = 2131886280;
    public static int menu_rate_us = 2131886382;
    public static int network_speed_test = 2131886463;
    public static int no_thanks = 2131886467;
    public static int not_connect_wifi_text = 2131886468;
    public static int ok_sure = 2131886490;
    public static int rate_sub_text = 2131886516;
    public static int rate_us = 2131886517;
    public static int rate_us_guide = 2131886518;
    public static int rating = 2131886519;
    public static int realtime_speed = 2131886520;
    public static int recommend_channel = 2131886521;
    public static int recommend_speed_test = 2131886522;
    public static int recommend_spy = 2131886523;
    public static int scrolling_up_to_rating = 2131886546;
    /**
     * Other tables reuse parts of these names, such as ViewIds.tv_security, so the class prefix
     * decides which value is read.
     */
    public static int security = 2131886552;
    public static int setting = 2131886553;
    public static int setting_notification = 2131886555;
    public static int share = 2131886557;
    public static int signal_enhancement_four = 2131886565;
    public static int signal_enhancement_result_hint = 2131886566;
    public static int signal_enhancement_two = 2131886567;
    public static int signal_intensity = 2131886568;
    public static int skip = 2131886569;
    public static int sliding_close = 2131886570;
    public static int sliding_open = 2131886571;
    /**
     * DrawableIds also declares speed, with a different value; with both classes statically
     * imported, any bare use of speed is ambiguous and fails to compile.
     */
    public static int speed = 2131886573;
    public static int suggest_channel = 2131886585;
    public static int suggest_signal = 2131886586;
    /**
     * There are table_title_2 and table_title_3 but no table_title_1 in this class, so a numbered
     * series here cannot be assumed complete.
     */
    public static int table_title_2 = 2131886592;
    public static int table_title_3 = 2131886593;
    public static int table_y_title = 2131886594;
    public static int unlock = 2131886738;
    public static int wifi_list_not_found = 2131886768;
    public static int wifi_signal_content = 2131886773;
    public static int wifi_signal_strength = 2131886774;
    public static int wifi_you_spy = 2131886777;
}
