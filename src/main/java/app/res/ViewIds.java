/*
 * Holds the largest of the name-to-int tables as public static fields on an abstract class. Names
 * follow prefix groups such as activity_, main_ and tv_, and the entries appear in name order with
 * values rising in the same order.
 */
package app.res;

/**
 * As in the other tables, nothing is final: a runtime assignment changes what every later reader
 * sees, and the values cannot be used where Java requires a constant expression, such as
 * annotation arguments or switch labels.
 */
public abstract class ViewIds {
    /**
     * The activity_assessment_ fields share a prefix with LayoutIds.activity_assessment, but they
     * are different fields with different values.
     */
    public static int activity_assessment_2g = 2131296326;
    public static int activity_assessment_5g = 2131296327;
    public static int activity_assessment_connected = 2131296328;
    public static int activity_assessment_connected_rate = 2131296329;
    public static int activity_assessment_current_channel = 2131296330;
    public static int activity_assessment_list = 2131296331;
    public static int activity_assessment_recommend_channel = 2131296332;
    public static int activity_assessment_switch = 2131296333;
    public static int activity_signal_intensity_channel = 2131296337;
    public static int activity_signal_intensity_connected_ssid = 2131296338;
    public static int activity_signal_intensity_ip = 2131296339;
    public static int activity_signal_intensity_list = 2131296340;
    /**
     * The activity_signal_intensity_list_item_ group shares its prefix with
     * LayoutIds.activity_signal_intensity_list_item; the names match only in part, and the values
     * differ.
     */
    public static int activity_signal_intensity_list_item_cap = 2131296341;
    public static int activity_signal_intensity_list_item_channel = 2131296342;
    public static int activity_signal_intensity_list_item_channel_graphics = 2131296343;
    public static int activity_signal_intensity_list_item_signal = 2131296344;
    public static int activity_signal_intensity_list_item_ssid = 2131296345;
    public static int activity_signal_intensity_speed = 2131296346;
    public static int activity_signal_intensity_title_2g = 2131296347;
    public static int activity_signal_intensity_title_5g = 2131296348;
    public static int activity_signal_intensity_title_ssid_count = 2131296349;
    /**
     * Several names differ only by prefix (ad_container, cv_ad_container, fl_ad_container,
     * lv_ad_container); each is a distinct field with its own value.
     */
    public static int ad_container = 2131296355;
    public static int assessment_list_item_assess_stars = 2131296398;
    public static int assessment_list_item_channel = 2131296399;
    /**
     * assessment_start_0 through assessment_start_9 hold ten values that rise by exactly one each,
     * from 2131296400 to 2131296409; reading each one by name avoids depending on that spacing.
     */
    public static int assessment_start_0 = 2131296400;
    public static int assessment_start_1 = 2131296401;
    public static int assessment_start_2 = 2131296402;
    public static int assessment_start_3 = 2131296403;
    public static int assessment_start_4 = 2131296404;
    public static int assessment_start_5 = 2131296405;
    public static int assessment_start_6 = 2131296406;
    public static int assessment_start_7 = 2131296407;
    public static int assessment_start_8 = 2131296408;
    public static int assessment_start_9 = 2131296409;
    public static int base_back_content = 2131296428;
    public static int base_back_toolbar = 2131296430;
    public static int base_back_toolbar_title = 2131296432;
    /**
     * btn_notification, iv_notification and the tv_notification_ fields share a word but are
     * independent entries.
     */
    public static int btn_notification = 2131296451;
    public static int channel_assessment_guide = 2131296473;
    public static int connected_wifi_name = 2131296487;
    public static int cv_ad_container = 2131296504;
    public static int fl_ad_container = 2131296604;
    public static int fl_header = 2131296607;
    public static int frame_layout_booster_recommend = 2131296616;
    public static int go_to_channel_assessment = 2131296621;
    public static int go_to_signal_strength = 2131296623;
    public static int graphics = 2131296627;
    public static int iv_notification = 2131296682;
    public static int lv_ad_container = 2131296713;
    public static int main_appbar_layout = 2131296743;
    public static int main_channel_style_view = 2131296744;
    public static int main_content = 2131296745;
    public static int main_content_container = 2131296746;
    public static int main_scroll_view = 2131296750;
    public static int main_table = 2131296751;
    public static int main_table_title_has_wifi = 2131296752;
    public static int main_table_title_no_wifi = 2131296753;
    public static int main_toolbar = 2131296754;
    public static int main_toolbar_title = 2131296755;
    public static int menu_wifi_list = 2131296979;
    public static int recommend_action = 2131297097;
    public static int recommend_icon = 2131297098;
    public static int recommend_icon_subtitle = 2131297099;
    public static int recommend_icon_title = 2131297100;
    public static int signal_strength_guide = 2131297163;
    public static int table_title_signal_channel = 2131297207;
    public static int title_bar = 2131297243;
    /**
     * tv_2g and tv_5g match DrawableIds.text_2g_bg and text_5g_bg only by name; nothing in these
     * tables links one to another.
     */
    public static int tv_2g = 2131297267;
    public static int tv_5g = 2131297268;
    public static int tv_channel = 2131297278;
    public static int tv_current_channel = 2131297282;
    public static int tv_current_signal = 2131297283;
    public static int tv_frequency = 2131297296;
    public static int tv_mac = 2131297322;
    public static int tv_main_wifichannel_connected = 2131297323;
    public static int tv_main_wifidbm_connected = 2131297324;
    public static int tv_main_wifiname_connected = 2131297325;
    public static int tv_notification_new_content = 2131297333;
    public static int tv_notification_new_count = 2131297334;
    public static int tv_notification_unknow_content = 2131297335;
    public static int tv_notification_unknow_count = 2131297336;
    public static int tv_security = 2131297350;
    public static int tv_signal_strength = 2131297353;
    public static int tv_ssid = 2131297357;
    public static int tv_suggestion_channel = 2131297362;
    public static int tv_suggestion_signal = 2131297363;
    /**
     * tv_table_x and tv_table_y are the only axis-named fields here; StringIds.table_y_title is a
     * separate value in another class.
     */
    public static int tv_table_x = 2131297365;
    public static int tv_table_y = 2131297366;
    public static int tv_title_notification = 2131297373;
}
