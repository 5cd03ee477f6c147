/*
 * Named int values for layouts, one public static int per name, alphabetical and rising from
 * 2131492897 to 2131493126.
 */
package app.speed.resources;

/**
 * Fields are non-final, so they are read at run time rather than inlined as constants, and any
 * reassignment is seen by all callers.
 */
public abstract class LayoutRes {
	public static int activity_detail = 2131492897;
	public static int activity_speed_history = 2131492916;
	public static int activity_speed_result = 2131492917;
	public static int activity_speed_sliding = 2131492918;
	public static int base_back_speed_activity_layout = 2131492929;
	public static int base_speed_activity = 2131492930;
	public static int fragment_speed_history = 2131492965;
	public static int fragment_speed_test = 2131492966;
	public static int speed_history_activity_header_item = 2131493111;
	public static int speed_history_activity_item = 2131493112;
	public static int speed_text_after_test_result = 2131493113;
	public static int speed_text_after_test_s = 2131493114;
	public static int speed_text_before_test_s = 2131493115;
	public static int speed_view_title = 2131493116;
	public static int view_speed_notification_layout = 2131493125;
	public static int view_speed_title = 2131493126;
}
