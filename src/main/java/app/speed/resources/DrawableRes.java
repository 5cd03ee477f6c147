/*
 * Named int values for drawables, one public static int per name, alphabetical by name with values
 * rising in the same order from 2131230903 to 2131231472.
 */
package app.speed.resources;

/**
 * Abstract with no abstract members: it only blocks direct construction, and its fields are read
 * through the class name.
 */
public abstract class DrawableRes {

	/**
	 * Non-final, so each use reads the field at run time and an assignment elsewhere changes it
	 * for every reader.
	 */
	public static int arrow_while_right = 2131230903;
	public static int battery_round_bg = 2131230907;
	public static int bg_activity = 2131230908;
	public static int bg_battery = 2131230909;
	public static int blue_rounded_corner_lockscreen_ad = 2131230923;
	public static int btn_blue_bg_rectangle = 2131230924;
	public static int default_theme_background = 2131230961;
	public static int dialog_bg = 2131230967;
	public static int dialog_remove_ads_bg = 2131230968;
	public static int down_icon = 2131230970;
	public static int empty = 2131230973;
	public static int go_to_btn_bg = 2131230975;
	public static int half_star = 2131230978;
	public static int history_recycler_bg = 2131230979;
	public static int ic_ad = 2131230980;
	public static int ic_analyzer = 2131230984;
	public static int ic_button_passad = 2131230991;
	public static int ic_down = 2131231002;
	public static int ic_signal = 2131231052;
	public static int ic_unlock = 2131231057;
	public static int ic_up = 2131231059;
	public static int ic_wifi = 2131231065;
	public static int icon = 2131231074;
	public static int item_bg = 2131231079;
	public static int main_page_boost_btn_bg = 2131231094;
	public static int meter = 2131231266;
	/**
	 * Its value, 2131231267, is one above meter's, but it is a separate literal rather than an
	 * expression on meter, so changing meter leaves it as it is.
	 */
	public static int meter_plus1 = 2131231267;
	public static int my_rating_bar = 2131231305;
	public static int notification_btn_bg = 2131231314;
	public static int notification_close = 2131231315;
	public static int point1 = 2131231325;
	public static int radio_normal = 2131231327;
	public static int radio_selected = 2131231328;
	public static int rate_us_star = 2131231330;
	public static int round_corner_white_bg = 2131231337;
	public static int star_icon = 2131231341;
	public static int toolbar_shadow = 2131231349;
	public static int top_round_corner_white_bg = 2131231352;
	public static int up_icon = 2131231453;
	public static int white_bg_rectangle = 2131231455;
	public static int wifi = 2131231464;
	public static int wifi_list = 2131231466;
	public static int wifi_list_hide_icon = 2131231467;
	/**
	 * The lcok and unlcok entries hold adjacent values, 2131231468 and 2131231469, and are
	 * referenced with exactly these spellings.
	 */
	public static int wifi_title_icon_lcok = 2131231468;
	public static int wifi_title_icon_unlcok = 2131231469;
	public static int yes_selector = 2131231472;
}
