/*
 * Named int values for animations, one public static field per name; the fields are not final, so
 * every read takes the value the field holds at that moment.
 */
package app.speed.resources;

public abstract class AnimRes {

	public static int ad_fade = 2130771980;
	public static int btn_alpha_in = 2130771983;
	public static int push_bottom_in = 2130772018;
	public static int push_bottom_out = 2130772019;
	public static int push_left_alpha_in = 2130772020;
	public static int push_right_alpha_in = 2130772021;
	public static int slide_in_alpha = 2130772022;
	public static int slide_in_from_right = 2130772023;
	public static int slide_out_alpha = 2130772024;
	public static int slide_out_to_right = 2130772025;
}
