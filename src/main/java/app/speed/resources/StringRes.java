/*
 * Named int values for strings, one public static int per name; each holds an int, not text. Names
 * are alphabetical and values rise with them from 2131886124 to 2131886776.
 */
package app.speed.resources;

/**
 * Abstract without abstract members, which only stops direct construction; all access goes through
 * static fields.
 */
public abstract class StringRes {

	/**
	 * Not final, so every read takes the field's current value and none can serve as a switch case
	 * label.
	 */
	public static int app_name = 2131886124;
	public static int cache_cleaner = 2131886147;
	public static int deleted_photo_restore = 2131886199;
	public static int download = 2131886213;
	/**
	 * download and download_speed are separate entries, 2131886213 and 2131886214, as are the
	 * wifi_ variants further down; each name maps to its own value.
	 */
	public static int download_speed = 2131886214;
	public static int duplicate_remover = 2131886217;
	public static int feedback_submit = 2131886249;
	public static int go_now = 2131886255;
	public static int google_play_not_found = 2131886256;
	public static int host = 2131886262;
	public static int internet_speed_test = 2131886268;
	public static int invite_friend_text = 2131886269;
	public static int ip_address = 2131886270;
	public static int mac_address = 2131886304;
	public static int menu_about_us = 2131886378;
	public static int menu_rate_us = 2131886382;
	public static int menu_share = 2131886383;
	public static int new_wifi_desc = 2131886465;
	public static int no_thanks = 2131886467;
	public static int not_found_any_email_client = 2131886469;
	public static int notification_btn = 2131886472;
	public static int ok_sure = 2131886490;
	public static int ping = 2131886505;
	public static int rate_sub_text = 2131886516;
	public static int rate_us = 2131886517;
	public static int rate_us_guide = 2131886518;
	public static int realtime_speed = 2131886520;
	public static int retest = 2131886529;
	public static int scrolling_up_to_rating = 2131886546;
	public static int setting = 2131886553;
	public static int setting_notification = 2131886555;
	public static int share_app = 2131886558;
	public static int skip = 2131886569;
	public static int speed_detail = 2131886574;
	public static int speed_rate_us = 2131886575;
	public static int speed_test = 2131886576;
	public static int speed_time = 2131886577;
	public static int tab_history = 2131886589;
	public static int tab_speed = 2131886590;
	/**
	 * The four suggestion entries are consecutive, 2131886596 to 2131886599, in the alphabetical
	 * order fast, slow, soso, well; their values follow the names, not any ranking of speed.
	 */
	public static int textview_suggestion_after_test_fast = 2131886596;
	public static int textview_suggestion_after_test_slow = 2131886597;
	public static int textview_suggestion_after_test_soso = 2131886598;
	public static int textview_suggestion_after_test_well = 2131886599;
	public static int unlock = 2131886738;
	public static int upload = 2131886741;
	public static int upload_speed = 2131886742;
	public static int version_info = 2131886743;
	/**
	 * version_info_default is its own entry, 2131886744, one above version_info, not a value
	 * computed from it.
	 */
	public static int version_info_default = 2131886744;
	public static int version_right = 2131886745;
	public static int weak_signal_desc = 2131886751;
	public static int wifi_analyzer = 2131886761;
	public static int wifi_analyzer_content = 2131886762;
	public static int wifi_detect = 2131886764;
	public static int wifi_download_speed = 2131886765;
	public static int wifi_list_not_found = 2131886768;
	public static int wifi_signal_content = 2131886773;
	public static int wifi_signal_strength = 2131886774;
	public static int wifi_spy = 2131886775;
	public static int wifi_upload_speed = 2131886776;

}
