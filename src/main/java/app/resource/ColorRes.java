/*
 * Maps each color name to a distinct int value through one public static field per name, read as
 * ColorRes.name. The class declares nothing else, and being abstract it cannot be instantiated
 * directly, so it serves only as a lookup table. The values rise in the same order as the
 * alphabetically sorted names but leave gaps, so one value cannot be derived from another by an
 * offset.
 */
package app.resource;

/**
 * None of the fields is final, so none is a compile-time constant: they cannot be used as switch
 * case labels, and every read fetches the current static value instead of being inlined.
 */
public abstract class ColorRes {
    public static int ad_background = 2131099675;
    public static int ad_button_color = 2131099676;
    public static int ad_content_color = 2131099677;
    public static int ad_title_color = 2131099678;
    public static int bad_signal = 2131099710;
    public static int bg_grey = 2131099711;
    public static int black = 2131099712;
    public static int black_070707 = 2131099713;
    public static int black_54 = 2131099714;
    public static int black_87 = 2131099715;
    /**
     * btn_known_pressed and btn_stranger differ by two, not one, so names that look adjacent are
     * not necessarily consecutive values.
     */
    public static int btn_known = 2131099727;
    public static int btn_known_pressed = 2131099728;
    public static int btn_stranger = 2131099730;
    public static int chart_color = 2131099747;
    public static int colorAccent = 2131099748;
    public static int colorPrimary = 2131099749;
    public static int colorPrimaryDark = 2131099750;
    public static int contact_edit_finish = 2131099762;
    public static int dark_blue = 2131099763;
    public static int detail_item_name = 2131099804;
    public static int dialog_no = 2131099805;
    public static int edit_text_edge = 2131099810;
    public static int fb_default_background = 2131099818;
    public static int flv_pressed = 2131099819;
    public static int gray_history = 2131099823;
    public static int green_blue = 2131099824;
    public static int head_title = 2131099827;
    public static int hint_color = 2131099830;
    public static int ic_launcher_background = 2131099835;
    public static int light_blue = 2131099836;
    public static int light_grey = 2131099837;
    public static int light_main_blue = 2131099838;
    public static int light_red = 2131099839;
    public static int light_red_f6 = 2131099840;
    /**
     * The values jump here from light_red_f6 to main_green by several hundred, and then continue
     * rising from navigation_menu_item_color.
     */
    public static int main_green = 2131100452;
    public static int navigation_menu_item_color = 2131100732;
    public static int nornal_signal = 2131100733;
    public static int notice_background = 2131100734;
    public static int origin = 2131100741;
    public static int section_text_gray = 2131100765;
    /**
     * The suffix in this name is part of the identifier as written, and the stored int is not that
     * suffix, so code must look the field up by its name rather than build a value from the name.
     */
    public static int text_72777B = 2131100782;
    public static int text_black = 2131100783;
    public static int text_black_80 = 2131100784;
    public static int text_light_grey = 2131100785;
    public static int text_notice = 2131100786;
    public static int title_gray = 2131100789;
    public static int trans_color_primary = 2131100793;
    public static int translucent_black = 2131100794;
    public static int transparent = 2131100795;
    public static int white = 2131100812;
    public static int white_88 = 2131100813;
    /**
     * white_88 and white_bb are two apart while white_bb and white_dd are consecutive, so entries
     * in a family of names are not evenly spaced.
     */
    public static int white_bb = 2131100815;
    public static int white_dd = 2131100816;
    public static int window_background = 2131100819;
    public static int window_bg = 2131100820;
    public static int yellow = 2131100821;
}
