/*
 * Groups named int values as public static fields on an abstract class with no other members; each
 * is read through the class name, such as LayoutIds.fragment_analyzer.
 */
package app.res;

/**
 * As in the sibling tables, the fields are mutable and not compile-time constants, so a
 * reassignment is seen by every later read.
 */
public abstract class LayoutIds {
    public static int activity_analyzer_main = 2131492893;
    public static int activity_assessment = 2131492895;
    public static int activity_base_back = 2131492896;
    public static int activity_signal_intensity = 2131492913;
    public static int activity_signal_intensity_list_item = 2131492914;
    public static int activity_singal_info = 2131492915;
    public static int activity_wifi_signal = 2131492923;
    public static int assessment_list_item = 2131492927;
    public static int assessment_stars = 2131492928;
    public static int channel_assessment = 2131492933;
    public static int channel_selected_layout = 2131492934;
    public static int fragment_analyzer = 2131492960;
    public static int lib_recommend_layout = 2131492976;
    public static int main_wifi_connected_text = 2131492988;
    public static int view_analyzer_title = 2131493121;
    public static int view_notification_layout = 2131493123;
}
