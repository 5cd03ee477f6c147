/*
 * Named int values used as ids, one public static int per name, listed alphabetically with values
 * rising from 2131296350 to 2131297417. Names sharing a prefix mostly sit in runs of consecutive
 * values.
 */
package app.speed.resources;

/**
 * Abstract only to block direct construction; there are no instance members to use.
 */
public abstract class IdRes {

	/**
	 * Non-final like every field here, so reads happen at run time and these values cannot be used
	 * as switch case labels.
	 */
	public static int activity_sliding_toolbar = 2131296350;
	/**
	 * The eight base_back_ entries take the consecutive values 2131296424 to 2131296431, in the
	 * alphabetical order of their suffixes.
	 */
	public static int base_back_activity_appbarlayout = 2131296424;
	public static int base_back_activity_coordinator_layout = 2131296425;
	public static int base_back_activity_layout_stub = 2131296426;
	public static int base_back_activity_layout_toolbar = 2131296427;
	public static int base_back_content = 2131296428;
	public static int base_back_layout = 2131296429;
	public static int base_back_toolbar = 2131296430;
	public static int base_back_toolbar_layout = 2131296431;
	public static int btn_notification = 2131296451;
	public static int btn_signal_test = 2131296456;
	public static int btn_speed_history = 2131296457;
	public static int btn_speed_test = 2131296458;
	public static int content_tv_suggest = 2131296493;
	public static int cv_ad_container = 2131296504;
	public static int cv_app_ad = 2131296506;
	public static int cv_wifi_info = 2131296519;
	public static int fl_ad_container = 2131296604;
	public static int fl_speed_show = 2131296609;
	public static int fl_speed_test_meter = 2131296610;
	public static int fragment_history = 2131296615;
	/**
	 * The nine history_activity_ entries run consecutively from 2131296635 (empty) to 2131296643
	 * (list).
	 */
	public static int history_activity_empty = 2131296635;
	public static int history_activity_head = 2131296636;
	public static int history_activity_head_footer = 2131296637;
	public static int history_activity_item_date = 2131296638;
	public static int history_activity_item_download = 2131296639;
	public static int history_activity_item_ll = 2131296640;
	public static int history_activity_item_ping = 2131296641;
	public static int history_activity_item_upload = 2131296642;
	public static int history_activity_list = 2131296643;
	public static int iv_notification = 2131296682;
	public static int ll_after_speed_test = 2131296698;
	public static int ll_before_speed_test = 2131296699;
	public static int lv_ad_container = 2131296713;
	public static int lv_wifi_analyzer = 2131296738;
	public static int lv_wifi_signal = 2131296740;
	public static int main_content_layout = 2131296747;
	/**
	 * Values jump here from 2131296747 to 2131296979 and again on the next line to 2131297175, yet
	 * the order still follows the names.
	 */
	public static int menu_wifi_list = 2131296979;
	public static int speed_test_button = 2131297175;
	public static int speed_test_meter_arrow = 2131297176;
	public static int tab_main = 2131297206;
	public static int title_bar = 2131297243;
	public static int title_shadow = 2131297244;
	public static int toolbar_help = 2131297247;
	public static int toolbar_layout = 2131297248;
	public static int toolbar_title = 2131297250;
	public static int tv_ad_content = 2131297269;
	/**
	 * Speed fields pair a value with its _unit: after_test is 2131297291 with unit 2131297292,
	 * then before_test 2131297293 with unit 2131297294; the upload set repeats this pattern at
	 * 2131297377 to 2131297380.
	 */
	public static int tv_down_speed_after_test = 2131297291;
	public static int tv_down_speed_after_test_unit = 2131297292;
	public static int tv_down_speed_before_test = 2131297293;
	public static int tv_down_speed_before_test_unit = 2131297294;
	public static int tv_download = 2131297295;
	public static int tv_host = 2131297303;
	public static int tv_ip = 2131297309;
	public static int tv_mac = 2131297322;
	/**
	 * The four tv_notification_ entries are consecutive, 2131297333 to 2131297336, with new before
	 * unknow as the names sort.
	 */
	public static int tv_notification_new_content = 2131297333;
	public static int tv_notification_new_count = 2131297334;
	public static int tv_notification_unknow_content = 2131297335;
	public static int tv_notification_unknow_count = 2131297336;
	public static int tv_ping = 2131297343;
	public static int tv_ping_unit = 2131297344;
	public static int tv_speed_time = 2131297356;
	public static int tv_title_notification = 2131297373;
	public static int tv_up_speed_after_test = 2131297377;
	public static int tv_up_speed_after_test_unit = 2131297378;
	public static int tv_up_speed_before_test = 2131297379;
	public static int tv_up_speed_before_test_unit = 2131297380;
	public static int tv_upload = 2131297383;
	public static int tv_wifi_ssid = 2131297397;
	public static int vp_main = 2131297417;
}
