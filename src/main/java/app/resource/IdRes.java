/*
 * Maps each view identifier name to a distinct int value through one public static field per name,
 * read as IdRes.name from an abstract class that declares nothing else. The values rise in the
 * same order as the names sorted by character code, with gaps of varying size between them. Three
 * names, include_lock_screen_layout, view_title and wifi_device_count_layout, also appear in
 * LayoutRes but hold different values there. Because of this, every read must be qualified with
 * the class that is meant, and a static import of both classes would make those three names
 * ambiguous.
 */
package app.resource;

/**
 * Because no field is final, none is a constant expression, so these values cannot serve as switch
 * case labels. Comparisons against them must use if chains instead.
 */
public abstract class IdRes {
    /**
     * These two fields are consecutive values, 2131296335 and 2131296336.
     */
    public static int activity_devices_detail_device_icon = 2131296335;
    public static int activity_devices_detail_device_name = 2131296336;
    public static int av_progress_signal = 2131296417;
    public static int base_back_content = 2131296428;
    public static int btn_duplicate_remover = 2131296448;
    public static int btn_empty_folder_cleaner = 2131296449;
    public static int btn_notification = 2131296451;
    public static int btn_photo_restore = 2131296453;
    public static int btn_ping = 2131296454;
    public static int btn_sign = 2131296455;
    public static int btn_whois = 2131296459;
    public static int card_widget_result = 2131296464;
    public static int cl_container = 2131296478;
    /**
     * The cv_ fields run without a gap from cv_ad_container at 2131296504 to cv_wifi_who at
     * 2131296522, which makes nineteen consecutive values.
     */
    public static int cv_ad_container = 2131296504;
    public static int cv_analyze_wifi = 2131296505;
    public static int cv_app_ad = 2131296506;
    public static int cv_device_detail = 2131296507;
    public static int cv_main_ad = 2131296508;
    public static int cv_r_online = 2131296509;
    public static int cv_router_notice = 2131296510;
    public static int cv_router_pwd = 2131296511;
    public static int cv_router_setting = 2131296512;
    public static int cv_signal_strength = 2131296513;
    public static int cv_speed_test = 2131296514;
    public static int cv_start = 2131296515;
    public static int cv_traffic = 2131296516;
    public static int cv_upgrade_now = 2131296517;
    public static int cv_use_intro = 2131296518;
    public static int cv_wifi_info = 2131296519;
    public static int cv_wifi_security = 2131296520;
    public static int cv_wifi_signal = 2131296521;
    public static int cv_wifi_who = 2131296522;
    public static int device_brand = 2131296538;
    public static int device_ip = 2131296539;
    public static int device_mac = 2131296540;
    public static int device_name = 2131296541;
    public static int device_os = 2131296542;
    /**
     * The edit_ fields are consecutive from edit_host_address to edit_pwd, then skip two values
     * before edit_time_to_live.
     */
    public static int edit_host_address = 2131296565;
    public static int edit_mac_address = 2131296566;
    public static int edit_packet_size = 2131296567;
    public static int edit_ping = 2131296568;
    public static int edit_ping_count = 2131296569;
    public static int edit_pings_interval = 2131296570;
    public static int edit_port = 2131296571;
    public static int edit_port_timeout = 2131296572;
    public static int edit_pwd = 2131296573;
    public static int edit_time_to_live = 2131296576;
    public static int edit_user_name = 2131296577;
    public static int edit_whois = 2131296578;
    public static int et_dialog = 2131296588;
    public static int fab_device = 2131296592;
    public static int fl_ad_container = 2131296604;
    public static int fl_device_list = 2131296606;
    public static int fl_password = 2131296608;
    public static int go_to_route = 2131296622;
    public static int history_rlistview = 2131296644;
    public static int im_close = 2131296656;
    public static int im_index = 2131296657;
    public static int im_logo = 2131296658;
    public static int im_wifi_analyzer_ad = 2131296659;
    /**
     * The value here is 2131296664, while LayoutRes.include_lock_screen_layout is 2131492971, so
     * the two same-named fields are not interchangeable.
     */
    public static int include_lock_screen_layout = 2131296664;
    public static int iv_block_wifi_thief_logo = 2131296676;
    public static int iv_delete_all = 2131296677;
    public static int iv_device_icon = 2131296678;
    public static int iv_edit = 2131296679;
    public static int iv_go_detail = 2131296680;
    public static int iv_history_list_icon = 2131296681;
    public static int iv_notification = 2131296682;
    public static int iv_setting = 2131296683;
    public static int ll_device_name = 2131296700;
    public static int ll_empty_bg = 2131296701;
    public static int ll_header = 2131296702;
    public static int ll_ip_address = 2131296703;
    public static int ll_item_brand = 2131296704;
    public static int ll_known_devices = 2131296705;
    public static int ll_listview_item = 2131296706;
    public static int ll_newdevices = 2131296707;
    public static int ll_stranger_devices = 2131296708;
    public static int ll_title = 2131296709;
    public static int ll_web_fail_page = 2131296710;
    public static int ll_widget_go_detail = 2131296711;
    public static int ll_wifi_info_layout = 2131296712;
    /**
     * The lv_ fields run consecutively from lv_bottom_content to lv_whois at 2131296737, then skip
     * one value for lv_wifi_name and another for lv_wol_item.
     */
    public static int lv_bottom_content = 2131296714;
    public static int lv_brand = 2131296715;
    public static int lv_container = 2131296716;
    public static int lv_device_detail = 2131296717;
    public static int lv_dns1 = 2131296718;
    public static int lv_dns2 = 2131296719;
    public static int lv_edit_name = 2131296720;
    public static int lv_gateway = 2131296721;
    public static int lv_header = 2131296722;
    public static int lv_info = 2131296723;
    public static int lv_know_device = 2131296724;
    public static int lv_known = 2131296725;
    public static int lv_line_one = 2131296726;
    public static int lv_line_two = 2131296727;
    public static int lv_mac = 2131296728;
    public static int lv_main = 2131296729;
    public static int lv_ping_content = 2131296730;
    public static int lv_ping_input = 2131296731;
    public static int lv_price = 2131296732;
    public static int lv_router_manager = 2131296733;
    public static int lv_signal_speed = 2131296734;
    public static int lv_title = 2131296735;
    public static int lv_total_device = 2131296736;
    public static int lv_whois = 2131296737;
    public static int lv_wifi_name = 2131296739;
    public static int lv_wol_item = 2131296741;
    /**
     * main_drawerlayout and main_navigationview are adjacent values. After them the next field,
     * menu_about_us, jumps by more than two hundred.
     */
    public static int main_drawerlayout = 2131296748;
    public static int main_navigationview = 2131296749;
    /**
     * The eleven menu_ fields hold the consecutive values 2131296969 through 2131296979.
     */
    public static int menu_about_us = 2131296969;
    public static int menu_help = 2131296970;
    public static int menu_more_tools = 2131296971;
    public static int menu_no_ad = 2131296972;
    public static int menu_privacy_policy = 2131296973;
    public static int menu_quick_scan = 2131296974;
    public static int menu_rate_us = 2131296975;
    public static int menu_setting = 2131296976;
    public static int menu_share = 2131296977;
    public static int menu_upgrade = 2131296978;
    public static int menu_wifi_list = 2131296979;
    public static int pbar_loading = 2131297080;
    public static int progress_bar_device_fragment = 2131297088;
    public static int progress_wheel = 2131297091;
    public static int prompt_edit_text = 2131297092;
    public static int rate_guide_layout = 2131297094;
    public static int rate_us_guide_2 = 2131297095;
    public static int recyclerview_device = 2131297102;
    public static int rl_battery = 2131297113;
    public static int rl_loading_page = 2131297114;
    public static int rl_setting_about = 2131297115;
    public static int rl_setting_feedback = 2131297116;
    public static int rl_setting_rate_us = 2131297117;
    public static int rl_setting_share = 2131297118;
    public static int rl_time = 2131297119;
    public static int rl_upgrade = 2131297120;
    public static int rl_widget_scanning = 2131297121;
    public static int rlv_history_detail = 2131297122;
    public static int rlv_password = 2131297123;
    public static int router_manager_card = 2131297125;
    public static int rv_wake_history = 2131297127;
    public static int setting_switch_notification = 2131297151;
    public static int setting_switch_open_lock_screen = 2131297152;
    public static int sfl = 2131297153;
    public static int signal_chart = 2131297162;
    public static int sv_content = 2131297201;
    public static int sv_password = 2131297202;
    public static int sv_ping_content = 2131297203;
    public static int sv_web_fail_page = 2131297204;
    public static int tab_main = 2131297206;
    /**
     * This name is used exactly as written, and its value sits between tab_main and title_bar in
     * the order.
     */
    public static int textView3 = 2131297229;
    public static int title_bar = 2131297243;
    public static int title_shadow = 2131297244;
    public static int toolbar_help = 2131297247;
    public static int toolbar_main = 2131297249;
    public static int traffic_chart = 2131297255;
    public static int tv_ad_content = 2131297269;
    public static int tv_ad_name = 2131297270;
    public static int tv_app_complaint = 2131297271;
    public static int tv_app_name = 2131297272;
    public static int tv_app_rate = 2131297273;
    public static int tv_app_tip = 2131297274;
    public static int tv_app_title = 2131297275;
    public static int tv_battery_bg = 2131297276;
    public static int tv_battery_text = 2131297277;
    public static int tv_channel = 2131297278;
    public static int tv_connected_count = 2131297279;
    public static int tv_content = 2131297280;
    public static int tv_content_tip = 2131297281;
    public static int tv_day = 2131297284;
    public static int tv_detail_tip = 2131297285;
    public static int tv_device_brand = 2131297286;
    public static int tv_device_ip = 2131297287;
    public static int tv_device_mac = 2131297288;
    /**
     * tv_dns2 (2131297289) comes before tv_dns_1 (2131297290) because the character '2' sorts
     * before '_', so a numeric suffix does not predict which of these two values is smaller.
     */
    public static int tv_dns2 = 2131297289;
    public static int tv_dns_1 = 2131297290;
    public static int tv_frequency = 2131297296;
    public static int tv_gateway = 2131297297;
    public static int tv_h_price = 2131297298;
    public static int tv_history_offline_count = 2131297299;
    public static int tv_history_online_count = 2131297300;
    public static int tv_history_time = 2131297301;
    public static int tv_history_wifi_name = 2131297302;
    public static int tv_host = 2131297303;
    public static int tv_http_tip = 2131297304;
    /**
     * tv_intro_1 to tv_intro_4 are consecutive, 2131297305 through 2131297308, but nothing in the
     * class enforces that, so each should be read by its own name.
     */
    public static int tv_intro_1 = 2131297305;
    public static int tv_intro_2 = 2131297306;
    public static int tv_intro_3 = 2131297307;
    public static int tv_intro_4 = 2131297308;
    public static int tv_ip = 2131297309;
    public static int tv_item_brand = 2131297310;
    public static int tv_item_device_name = 2131297311;
    /**
     * The spelling tittle matches LayoutRes.item_device_list_tittle, and both are referenced by
     * that exact spelling.
     */
    public static int tv_item_device_tittle = 2131297312;
    public static int tv_item_ip = 2131297313;
    public static int tv_item_password = 2131297314;
    public static int tv_item_type = 2131297315;
    public static int tv_item_username = 2131297316;
    public static int tv_known_device = 2131297317;
    public static int tv_known_device_num = 2131297318;
    public static int tv_known_devices = 2131297319;
    public static int tv_local_time = 2131297321;
    public static int tv_mac = 2131297322;
    public static int tv_month = 2131297326;
    public static int tv_more_tools = 2131297327;
    public static int tv_name = 2131297328;
    public static int tv_net_ip = 2131297329;
    public static int tv_new_devices = 2131297330;
    public static int tv_new_joined_device = 2131297331;
    public static int tv_no = 2131297332;
    public static int tv_notification_new_content = 2131297333;
    public static int tv_notification_new_count = 2131297334;
    public static int tv_notification_unknow_content = 2131297335;
    public static int tv_notification_unknow_count = 2131297336;
    public static int tv_offline_count = 2131297337;
    public static int tv_online_count = 2131297338;
    public static int tv_online_count_r = 2131297339;
    public static int tv_online_devices = 2131297340;
    public static int tv_password_notice = 2131297341;
    public static int tv_percent = 2131297342;
    public static int tv_ping = 2131297343;
    public static int tv_port = 2131297345;
    public static int tv_previously_count = 2131297346;
    public static int tv_price = 2131297347;
    public static int tv_router_manager = 2131297348;
    public static int tv_router_notice = 2131297349;
    public static int tv_signal = 2131297351;
    public static int tv_signal_percent = 2131297352;
    public static int tv_signal_tip = 2131297354;
    public static int tv_speed = 2131297355;
    public static int tv_stranger_device = 2131297358;
    public static int tv_stranger_device_num = 2131297359;
    public static int tv_stranger_devices = 2131297360;
    public static int tv_sub_title = 2131297361;
    public static int tv_sure = 2131297364;
    public static int tv_time = 2131297367;
    public static int tv_title = 2131297368;
    /**
     * tv_title_dns1, tv_title_dns2, tv_wifi_dns1, tv_wifi_dns2, tv_dns_1 and tv_dns2 are six
     * separate fields, each with its own value.
     */
    public static int tv_title_dns1 = 2131297369;
    public static int tv_title_dns2 = 2131297370;
    public static int tv_title_gateway = 2131297371;
    public static int tv_title_info = 2131297372;
    public static int tv_title_notification = 2131297373;
    public static int tv_top_guide = 2131297374;
    public static int tv_traffic_speed = 2131297375;
    public static int tv_unlock = 2131297376;
    public static int tv_upgrade_tip = 2131297381;
    public static int tv_upgrade_title = 2131297382;
    public static int tv_version = 2131297384;
    public static int tv_wake_on_lan = 2131297385;
    public static int tv_whois = 2131297386;
    public static int tv_wifi_broadcast_address = 2131297387;
    public static int tv_wifi_channel = 2131297388;
    public static int tv_wifi_dns1 = 2131297389;
    public static int tv_wifi_dns2 = 2131297390;
    public static int tv_wifi_frequency = 2131297391;
    public static int tv_wifi_gateway = 2131297392;
    public static int tv_wifi_list = 2131297393;
    public static int tv_wifi_mac = 2131297394;
    public static int tv_wifi_name = 2131297395;
    public static int tv_wifi_netmask = 2131297396;
    public static int tv_wifi_ssid = 2131297397;
    public static int tv_wifi_you_family = 2131297398;
    /**
     * The value here is 2131297408, while LayoutRes.view_title is 2131493127, so the shared name
     * does not mean a shared value.
     */
    public static int view_title = 2131297408;
    public static int view_tools = 2131297409;
    public static int vp_main = 2131297417;
    public static int webview_router = 2131297418;
    public static int widget_leidabo = 2131297421;
    public static int widget_reading_glass = 2131297422;
    public static int widget_ripple = 2131297423;
    /**
     * The value here is 2131297424, while LayoutRes.wifi_device_count_layout is 2131493129.
     */
    public static int wifi_device_count_layout = 2131297424;
    /**
     * The highest value in this class is 2131297431.
     */
    public static int wv_content = 2131297431;
}
