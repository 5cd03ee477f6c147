/*
 * Holds a fixed set of named int values as public static fields on a class that cannot be created
 * with new; callers read them by name, such as DrawableIds.wifi_icon.
 */
package app.res;

/**
 * The fields are not final, so they are not constant expressions: the compiler does not inline
 * them, they cannot be switch case labels, and any code can reassign them at runtime.
 */
public abstract class DrawableIds {
    public static int assessment_signal_bg = 2131230904;
    public static int battery_round_bg = 2131230907;
    public static int bg_battery = 2131230909;
    public static int blue_five_star = 2131230922;
    public static int blue_rounded_corner_lockscreen_ad = 2131230923;
    public static int btn_blue_bg_rectangle = 2131230924;
    public static int feedback = 2131230974;
    public static int go_to_btn_bg = 2131230975;
    public static int ic_notice = 2131231031;
    public static int ic_unlock = 2131231057;
    public static int intensity_bg_color = 2131231077;
    public static int intensity_item_bg_color = 2131231078;
    public static int menu_setting_default = 2131231265;
    public static int rateus = 2131231331;
    public static int recommend_btn_bg = 2131231333;
    public static int recommend_card_background1 = 2131231334;
    public static int recommend_card_background2 = 2131231335;
    /**
     * StringIds also declares speed, with a different value, so refer to this one through its
     * class name.
     */
    public static int speed = 2131231340;
    public static int start_disable = 2131231342;
    public static int start_enable = 2131231343;
    public static int text_2g_bg = 2131231345;
    public static int text_2g_bg_choose = 2131231346;
    public static int text_5g_bg = 2131231347;
    public static int text_5g_bg_choose = 2131231348;
    public static int wifi_icon = 2131231465;
    public static int wifi_list = 2131231466;
    public static int xing = 2131231470;
    public static int xinhao = 2131231471;
    public static int yes_selector = 2131231472;
}
