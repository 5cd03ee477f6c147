/*
 * Named int values for colours, one public static int per name, in alphabetical order with values
 * rising in step from 2131099676 to 2131100818. None of the bands of AnimRes, DrawableRes, IdRes,
 * LayoutRes, MenuRes or StringRes overlaps this one, so a colour value never equals a value from
 * those classes.
 */
package app.speed.resources;

/**
 * Abstract with only static members, so it cannot be constructed directly and callers read fields
 * through the class name.
 */
public abstract class ColorRes {

	/**
	 * Not final, hence not compile-time constants: callers read the current value at run time,
	 * cannot use it as a switch case label, and see any reassignment made anywhere.
	 */
	public static int ad_button_color = 2131099676;
	public static int alpha_bg_grey = 2131099681;
	public static int bg_grey = 2131099711;
	public static int black = 2131099712;
	public static int btn_normal = 2131099729;
	public static int btn_stroke = 2131099731;
	public static int btn_white_bg_normal = 2131099733;
	public static int btn_white_bg_pressed = 2131099734;
	public static int button_border_color = 2131099735;
	public static int button_disabled = 2131099736;
	public static int colorAccent = 2131099748;
	public static int colorPrimary = 2131099749;
	public static int colorPrimaryDark = 2131099750;
	public static int contact_edit_finish = 2131099762;
	public static int default_background_color = 2131099764;
	/**
	 * default_background_color and default_bg_color hold different values, 2131099764 and
	 * 2131099765, so they are separate entries rather than two names for one value.
	 */
	public static int default_bg_color = 2131099765;
	public static int evaluation_divider_line = 2131099813;
	public static int evaluation_head_title = 2131099814;
	public static int evaluation_item_title = 2131099815;
	public static int evaluation_rate_us_title = 2131099816;
	public static int facebook_share_title_color = 2131099817;
	public static int gps_dialog_button_color = 2131099822;
	public static int guide_head_title = 2131099825;
	public static int head_title = 2131099827;
	public static int hint_txt_color = 2131099831;
	public static int history_download = 2131099832;
	public static int history_ping = 2131099833;
	public static int history_upload = 2131099834;
	public static int loading_gray = 2131099842;
	public static int loading_white_end = 2131099843;
	public static int loading_white_start = 2131099844;
	public static int lock_text_color = 2131099845;
	/**
	 * The largest step in the list, from 2131099845 to 2131100736, still keeps the values rising
	 * with the names.
	 */
	public static int notification_bg_color = 2131100736;
	public static int notification_black_txt_color = 2131100737;
	public static int notification_head_color = 2131100738;
	public static int notification_update = 2131100740;
	public static int origin = 2131100741;
	public static int recycler_item_divider = 2131100751;
	public static int result_page_stroke_color = 2131100753;
	/**
	 * A distinct entry one above result_page_stroke_color (2131100754 against 2131100753), not an
	 * alias of it.
	 */
	public static int result_page_stroke_color_copy = 2131100754;
	public static int result_shortcut_ring_color = 2131100755;
	public static int result_speed_test_color = 2131100756;
	public static int secondary_title = 2131100763;
	/**
	 * Likewise one above secondary_title, 2131100764 against 2131100763.
	 */
	public static int secondary_title_white_alpha_copy = 2131100764;
	public static int section_text_gray = 2131100765;
	public static int share_dailog_text_color = 2131100766;
	public static int signal_item_head_title = 2131100769;
	public static int speed_text_red = 2131100770;
	public static int suggestion = 2131100771;
	public static int tab_color = 2131100778;
	public static int tab_text = 2131100779;
	public static int test_result_background = 2131100780;
	public static int test_speed_view_percent_color = 2131100781;
	public static int title_gray = 2131100789;
	public static int traffic_down = 2131100792;
	public static int translucent_black = 2131100794;
	public static int transparent = 2131100795;
	public static int white = 2131100812;
	public static int white_aa = 2131100814;
	public static int white_bb = 2131100815;
	public static int wifi_boost_total_speed = 2131100818;
}
