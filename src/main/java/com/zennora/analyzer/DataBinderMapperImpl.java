/*
 * Resolves data-binding classes for this module's layouts. layoutIds turns a layout resource id
 * into a local index from 1 to 39. The root view's tag must equal the expected "layout/<name>_0"
 * string, and then the matching binding class is built on that view. Resource ids missing from
 * layoutIds give null, which leaves them to the mappers returned by collectDependencies.
 * getLayoutId goes the other way, from a tag to a resource id through layoutTags. The two tables
 * and the switch list the same 39 layouts, so a new layout needs an index constant, an entry in
 * each static block and a case.
 */
package com.zennora.analyzer;

import app.ui.binding.AboutBinding;
import app.ui.binding.ActivityScanAnimationBinding;
import app.ui.binding.ActivityFastAnimationBinding;
import app.ui.binding.RouterSetupBinding;
import app.ui.binding.HelpBinding;
import app.ui.binding.ActivityHistoryBinding;
import app.ui.binding.ActivityHistoryDetailBinding;
import app.ui.binding.ActivityLockScreenBinding;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.ActivityPingBinding;
import app.ui.binding.PrivacyBinding;
import app.ui.binding.ProBinding;
import app.ui.binding.DevicesBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.SignalBinding;
import app.ui.binding.ActivitySplashBinding;
import app.ui.binding.ActivityWakeOnLanBinding;
import app.ui.binding.ActivityWhoisBinding;
import app.ui.binding.ActivityWifiInfoBinding;
import app.ui.binding.DialogJsHttpAuthBinding;
import app.ui.binding.DialogJsPromptBinding;
import app.ui.binding.DialogPingSettingBinding;
import app.ui.binding.DialogWakeOnLanBinding;
import app.ui.binding.FragmentDeviceListBinding;
import app.ui.binding.MainBinding;
import app.ui.binding.PasswordBinding;
import app.ui.binding.RouterWebBinding;
import app.ui.binding.FragmentToolsBinding;
import app.ui.binding.FragmentWhoisBinding;
import app.ui.binding.IncludeLockScreenLayoutBinding;
import app.ui.binding.ItemDeviceBinding;
import app.ui.binding.ItemDeviceListTittleBinding;
import app.ui.binding.ViewMoreToolsBinding;
import app.ui.binding.ViewPingItemBinding;
import app.ui.binding.ViewTitleBinding;
import app.ui.binding.ViewWolItemBinding;
import app.ui.binding.WifiDeviceCountLayoutBinding;
import app.ui.binding.DeviceDetailBinding;
import app.ui.binding.IntroBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {


  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a key it lacks, and getDataBinder
   * reads 0 as a layout this mapper does not own. Each index is unique and has exactly one case in
   * the switch.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;


  private static final int LAYOUT_ACTIVITYAPPGUIDE = 2;


  private static final int LAYOUT_ACTIVITYDEVICEDETAIL = 3;


  private static final int LAYOUT_ACTIVITYFASTANIMATION = 4;


  private static final int LAYOUT_ACTIVITYFRAGMENT = 5;


  private static final int LAYOUT_ACTIVITYHELP = 6;


  private static final int LAYOUT_ACTIVITYHISTORY = 7;


  private static final int LAYOUT_ACTIVITYHISTORYDETAIL = 8;


  private static final int LAYOUT_ACTIVITYLOCKSCREEN = 9;


  private static final int LAYOUT_ACTIVITYMAIN = 10;


  private static final int LAYOUT_ACTIVITYPING = 11;


  private static final int LAYOUT_ACTIVITYPRIVACY = 12;


  private static final int LAYOUT_ACTIVITYPRO = 13;


  private static final int LAYOUT_ACTIVITYSCANANIMATION = 14;


  private static final int LAYOUT_ACTIVITYSCANRESULT = 15;


  private static final int LAYOUT_ACTIVITYSETTING = 16;


  private static final int LAYOUT_ACTIVITYSIGNAL = 17;


  private static final int LAYOUT_ACTIVITYSPLASH = 18;


  private static final int LAYOUT_ACTIVITYWAKEONLAN = 19;


  private static final int LAYOUT_ACTIVITYWHOIS = 20;


  private static final int LAYOUT_ACTIVITYWIFIINFO = 21;


  private static final int LAYOUT_DIALOGJSHTTPAUTH = 22;


  private static final int LAYOUT_DIALOGJSPROMPT = 23;


  private static final int LAYOUT_DIALOGPINGSETTING = 24;


  private static final int LAYOUT_DIALOGWAKEONLAN = 25;


  private static final int LAYOUT_FRAGMENTDEVICELIST = 26;


  private static final int LAYOUT_FRAGMENTMAIN = 27;


  private static final int LAYOUT_FRAGMENTPASSWORD = 28;


  private static final int LAYOUT_FRAGMENTROUTER = 29;


  private static final int LAYOUT_FRAGMENTTOOLS = 30;


  private static final int LAYOUT_FRAGMENTWHOIS = 31;


  private static final int LAYOUT_INCLUDELOCKSCREENLAYOUT = 32;


  private static final int LAYOUT_ITEMDEVICE = 33;


  private static final int LAYOUT_ITEMDEVICELISTTITTLE = 34;


  private static final int LAYOUT_VIEWMORETOOLS = 35;


  private static final int LAYOUT_VIEWPINGITEM = 36;


  private static final int LAYOUT_VIEWTITLE = 37;


  private static final int LAYOUT_VIEWWOLITEM = 38;


  /**
   * The highest index, equal to the layout count. A new layout would take 40 and would raise the
   * initial sizes of both tables.
   */
  private static final int LAYOUT_WIFIDEVICECOUNTLAYOUT = 39;

  /**
   * Maps LayoutRes resource id to local index, sized for the 39 entries put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(39);

  static {
    // Filled once when the class loads. If the same resource id were put twice, only the later
    // index would remain.
    layoutIds.put(LayoutRes.activity_about, LAYOUT_ACTIVITYABOUT);
    layoutIds.put(LayoutRes.activity_app_guide, LAYOUT_ACTIVITYAPPGUIDE);
    layoutIds.put(LayoutRes.activity_device_detail, LAYOUT_ACTIVITYDEVICEDETAIL);
    layoutIds.put(LayoutRes.activity_fast_animation, LAYOUT_ACTIVITYFASTANIMATION);
    layoutIds.put(LayoutRes.activity_fragment, LAYOUT_ACTIVITYFRAGMENT);
    layoutIds.put(LayoutRes.activity_help, LAYOUT_ACTIVITYHELP);
    layoutIds.put(LayoutRes.activity_history, LAYOUT_ACTIVITYHISTORY);
    layoutIds.put(LayoutRes.activity_history_detail, LAYOUT_ACTIVITYHISTORYDETAIL);
    layoutIds.put(LayoutRes.activity_lock_screen, LAYOUT_ACTIVITYLOCKSCREEN);
    layoutIds.put(LayoutRes.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(LayoutRes.activity_ping, LAYOUT_ACTIVITYPING);
    layoutIds.put(LayoutRes.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    layoutIds.put(LayoutRes.activity_pro, LAYOUT_ACTIVITYPRO);
    layoutIds.put(LayoutRes.activity_scan_animation, LAYOUT_ACTIVITYSCANANIMATION);
    layoutIds.put(LayoutRes.activity_scan_result, LAYOUT_ACTIVITYSCANRESULT);
    layoutIds.put(LayoutRes.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIds.put(LayoutRes.activity_signal, LAYOUT_ACTIVITYSIGNAL);
    layoutIds.put(LayoutRes.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(LayoutRes.activity_wake_on_lan, LAYOUT_ACTIVITYWAKEONLAN);
    layoutIds.put(LayoutRes.activity_whois, LAYOUT_ACTIVITYWHOIS);
    layoutIds.put(LayoutRes.activity_wifi_info, LAYOUT_ACTIVITYWIFIINFO);
    layoutIds.put(LayoutRes.dialog_js_http_auth, LAYOUT_DIALOGJSHTTPAUTH);
    layoutIds.put(LayoutRes.dialog_js_prompt, LAYOUT_DIALOGJSPROMPT);
    layoutIds.put(LayoutRes.dialog_ping_setting, LAYOUT_DIALOGPINGSETTING);
    layoutIds.put(LayoutRes.dialog_wake_on_lan, LAYOUT_DIALOGWAKEONLAN);
    layoutIds.put(LayoutRes.fragment_device_list, LAYOUT_FRAGMENTDEVICELIST);
    layoutIds.put(LayoutRes.fragment_main, LAYOUT_FRAGMENTMAIN);
    layoutIds.put(LayoutRes.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    layoutIds.put(LayoutRes.fragment_router, LAYOUT_FRAGMENTROUTER);
    layoutIds.put(LayoutRes.fragment_tools, LAYOUT_FRAGMENTTOOLS);
    layoutIds.put(LayoutRes.fragment_whois, LAYOUT_FRAGMENTWHOIS);
    layoutIds.put(LayoutRes.include_lock_screen_layout, LAYOUT_INCLUDELOCKSCREENLAYOUT);
    layoutIds.put(LayoutRes.item_device, LAYOUT_ITEMDEVICE);
    layoutIds.put(LayoutRes.item_device_list_tittle, LAYOUT_ITEMDEVICELISTTITTLE);
    layoutIds.put(LayoutRes.view_more_tools, LAYOUT_VIEWMORETOOLS);
    layoutIds.put(LayoutRes.view_ping_item, LAYOUT_VIEWPINGITEM);
    layoutIds.put(LayoutRes.view_title, LAYOUT_VIEWTITLE);
    layoutIds.put(LayoutRes.view_wol_item, LAYOUT_VIEWWOLITEM);
    layoutIds.put(LayoutRes.wifi_device_count_layout, LAYOUT_WIFIDEVICECOUNTLAYOUT);
  }

  /**
   * The root tag of each layout above, "layout/<name>_0", to its layout id (for DataBindingUtil.bind
   * on a view that carries the tag).
   */
  private static final HashMap<String, Integer> layoutTags = new HashMap<>(39);

  static {
    // Each key is the exact tag string that getDataBinder compares for the same layout. A key that
    // differs by one character makes getLayoutId return 0 for views carrying the real tag.
    layoutTags.put("layout/activity_about_0", LayoutRes.activity_about);
    layoutTags.put("layout/activity_app_guide_0", LayoutRes.activity_app_guide);
    layoutTags.put("layout/activity_device_detail_0", LayoutRes.activity_device_detail);
    layoutTags.put("layout/activity_fast_animation_0", LayoutRes.activity_fast_animation);
    layoutTags.put("layout/activity_fragment_0", LayoutRes.activity_fragment);
    layoutTags.put("layout/activity_help_0", LayoutRes.activity_help);
    layoutTags.put("layout/activity_history_0", LayoutRes.activity_history);
    layoutTags.put("layout/activity_history_detail_0", LayoutRes.activity_history_detail);
    layoutTags.put("layout/activity_lock_screen_0", LayoutRes.activity_lock_screen);
    layoutTags.put("layout/activity_main_0", LayoutRes.activity_main);
    layoutTags.put("layout/activity_ping_0", LayoutRes.activity_ping);
    layoutTags.put("layout/activity_privacy_0", LayoutRes.activity_privacy);
    layoutTags.put("layout/activity_pro_0", LayoutRes.activity_pro);
    layoutTags.put("layout/activity_scan_animation_0", LayoutRes.activity_scan_animation);
    layoutTags.put("layout/activity_scan_result_0", LayoutRes.activity_scan_result);
    layoutTags.put("layout/activity_setting_0", LayoutRes.activity_setting);
    layoutTags.put("layout/activity_signal_0", LayoutRes.activity_signal);
    layoutTags.put("layout/activity_splash_0", LayoutRes.activity_splash);
    layoutTags.put("layout/activity_wake_on_lan_0", LayoutRes.activity_wake_on_lan);
    layoutTags.put("layout/activity_whois_0", LayoutRes.activity_whois);
    layoutTags.put("layout/activity_wifi_info_0", LayoutRes.activity_wifi_info);
    layoutTags.put("layout/dialog_js_http_auth_0", LayoutRes.dialog_js_http_auth);
    layoutTags.put("layout/dialog_js_prompt_0", LayoutRes.dialog_js_prompt);
    layoutTags.put("layout/dialog_ping_setting_0", LayoutRes.dialog_ping_setting);
    layoutTags.put("layout/dialog_wake_on_lan_0", LayoutRes.dialog_wake_on_lan);
    layoutTags.put("layout/fragment_device_list_0", LayoutRes.fragment_device_list);
    layoutTags.put("layout/fragment_main_0", LayoutRes.fragment_main);
    layoutTags.put("layout/fragment_password_0", LayoutRes.fragment_password);
    layoutTags.put("layout/fragment_router_0", LayoutRes.fragment_router);
    layoutTags.put("layout/fragment_tools_0", LayoutRes.fragment_tools);
    layoutTags.put("layout/fragment_whois_0", LayoutRes.fragment_whois);
    layoutTags.put("layout/include_lock_screen_layout_0", LayoutRes.include_lock_screen_layout);
    layoutTags.put("layout/item_device_0", LayoutRes.item_device);
    layoutTags.put("layout/item_device_list_tittle_0", LayoutRes.item_device_list_tittle);
    layoutTags.put("layout/view_more_tools_0", LayoutRes.view_more_tools);
    layoutTags.put("layout/view_ping_item_0", LayoutRes.view_ping_item);
    layoutTags.put("layout/view_title_0", LayoutRes.view_title);
    layoutTags.put("layout/view_wol_item_0", LayoutRes.view_wol_item);
    layoutTags.put("layout/wifi_device_count_layout_0", LayoutRes.wifi_device_count_layout);
  }

  @Override
  public List collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList result = new ArrayList(3);
    // Each dependency mapper covers the layouts and binding ids of its own module. The data
    // binding runtime consults them for what this mapper answers with null, 0 or no name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evretor.analyzer.DataBinderMapperImpl());
    result.add(new com.melnovio.test.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: LayoutRes.activity_ping gives 11, and a root tagged "layout/activity_ping_0" then
    // yields an ActivityPingBinding. A resource id from another module gives 0 and falls through
    // to the final null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns, so views of other modules' layouts are
      // never checked here.
      Object tag = view.getTag();
      // A known layout whose root has no tag throws at once rather than returning null, so no
      // other mapper is asked about it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its layout's exact tag, and every other value throws
      // IllegalArgumentException naming the tag received. The index therefore picks the binding
      // class, and the tag only confirms it.
      switch(localizedLayoutId) {
        // activity_about is bound by AboutBinding, a name without the layout's activity_ prefix.
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the literal, so a tag that is not a String never matches and ends
          // in the exception below.
          if("layout/activity_about_0".equals(tag)) {
            return new AboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // activity_app_guide is bound by IntroBinding, whose name does not come from the layout
        // name. Look up binding classes by this switch, not by name.
        case  LAYOUT_ACTIVITYAPPGUIDE: {
          if("layout/activity_app_guide_0".equals(tag)) {
            return new IntroBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_guide is invalid. Received: " + tag);
        }
        // activity_device_detail is bound by DeviceDetailBinding, without the activity_ prefix.
        case  LAYOUT_ACTIVITYDEVICEDETAIL: {
          if("layout/activity_device_detail_0".equals(tag)) {
            return new DeviceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASTANIMATION: {
          if("layout/activity_fast_animation_0".equals(tag)) {
            return new ActivityFastAnimationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_animation is invalid. Received: " + tag);
        }
        // activity_fragment is bound by RouterSetupBinding.
        case  LAYOUT_ACTIVITYFRAGMENT: {
          if("layout/activity_fragment_0".equals(tag)) {
            return new RouterSetupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
        }
        // activity_help is bound by HelpBinding.
        case  LAYOUT_ACTIVITYHELP: {
          if("layout/activity_help_0".equals(tag)) {
            return new HelpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        // activity_history and activity_history_detail are two separate layouts with separate tags
        // and binding classes. One tag never satisfies the other's case.
        case  LAYOUT_ACTIVITYHISTORY: {
          if("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYDETAIL: {
          if("layout/activity_history_detail_0".equals(tag)) {
            return new ActivityHistoryDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCKSCREEN: {
          if("layout/activity_lock_screen_0".equals(tag)) {
            return new ActivityLockScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_screen is invalid. Received: " + tag);
        }
        // activity_main binds to ActivityMainBinding.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPING: {
          if("layout/activity_ping_0".equals(tag)) {
            return new ActivityPingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ping is invalid. Received: " + tag);
        }
        // activity_privacy is bound by PrivacyBinding.
        case  LAYOUT_ACTIVITYPRIVACY: {
          if("layout/activity_privacy_0".equals(tag)) {
            return new PrivacyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        // activity_pro is bound by ProBinding.
        case  LAYOUT_ACTIVITYPRO: {
          if("layout/activity_pro_0".equals(tag)) {
            return new ProBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANANIMATION: {
          if("layout/activity_scan_animation_0".equals(tag)) {
            return new ActivityScanAnimationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_animation is invalid. Received: " + tag);
        }
        // activity_scan_result is bound by DevicesBinding.
        case  LAYOUT_ACTIVITYSCANRESULT: {
          if("layout/activity_scan_result_0".equals(tag)) {
            return new DevicesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_result is invalid. Received: " + tag);
        }
        // activity_setting is bound by SettingsBinding.
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // activity_signal is bound by SignalBinding.
        case  LAYOUT_ACTIVITYSIGNAL: {
          if("layout/activity_signal_0".equals(tag)) {
            return new SignalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signal is invalid. Received: " + tag);
        }
        // activity_splash binds to ActivitySplashBinding.
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAKEONLAN: {
          if("layout/activity_wake_on_lan_0".equals(tag)) {
            return new ActivityWakeOnLanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wake_on_lan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHOIS: {
          if("layout/activity_whois_0".equals(tag)) {
            return new ActivityWhoisBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_whois is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIINFO: {
          if("layout/activity_wifi_info_0".equals(tag)) {
            return new ActivityWifiInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_info is invalid. Received: " + tag);
        }
        // The dialog layouts follow the plain pattern: each binding class name matches its layout
        // name.
        case  LAYOUT_DIALOGJSHTTPAUTH: {
          if("layout/dialog_js_http_auth_0".equals(tag)) {
            return new DialogJsHttpAuthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_js_http_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJSPROMPT: {
          if("layout/dialog_js_prompt_0".equals(tag)) {
            return new DialogJsPromptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_js_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPINGSETTING: {
          if("layout/dialog_ping_setting_0".equals(tag)) {
            return new DialogPingSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ping_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWAKEONLAN: {
          if("layout/dialog_wake_on_lan_0".equals(tag)) {
            return new DialogWakeOnLanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wake_on_lan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICELIST: {
          if("layout/fragment_device_list_0".equals(tag)) {
            return new FragmentDeviceListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_list is invalid. Received: " + tag);
        }
        // fragment_main is bound by MainBinding, not FragmentMainBinding. The name
        // FragmentMainBinding appears nowhere in this mapper.
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/fragment_main_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        // fragment_password is bound by PasswordBinding.
        case  LAYOUT_FRAGMENTPASSWORD: {
          if("layout/fragment_password_0".equals(tag)) {
            return new PasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
        }
        // fragment_router is bound by RouterWebBinding.
        case  LAYOUT_FRAGMENTROUTER: {
          if("layout/fragment_router_0".equals(tag)) {
            return new RouterWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_router is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLS: {
          if("layout/fragment_tools_0".equals(tag)) {
            return new FragmentToolsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHOIS: {
          if("layout/fragment_whois_0".equals(tag)) {
            return new FragmentWhoisBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_whois is invalid. Received: " + tag);
        }
        // include_lock_screen_layout is a layout of its own here, with its own tag, separate from
        // activity_lock_screen.
        case  LAYOUT_INCLUDELOCKSCREENLAYOUT: {
          if("layout/include_lock_screen_layout_0".equals(tag)) {
            return new IncludeLockScreenLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_lock_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICE: {
          if("layout/item_device_0".equals(tag)) {
            return new ItemDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        }
        // The layout, tag and class all spell tittle. The tag comparison needs that exact
        // spelling.
        case  LAYOUT_ITEMDEVICELISTTITTLE: {
          if("layout/item_device_list_tittle_0".equals(tag)) {
            return new ItemDeviceListTittleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_list_tittle is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMORETOOLS: {
          if("layout/view_more_tools_0".equals(tag)) {
            return new ViewMoreToolsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_more_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPINGITEM: {
          if("layout/view_ping_item_0".equals(tag)) {
            return new ViewPingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ping_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLE: {
          if("layout/view_title_0".equals(tag)) {
            return new ViewTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWOLITEM: {
          if("layout/view_wol_item_0".equals(tag)) {
            return new ViewWolItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wol_item is invalid. Received: " + tag);
        }
        // Index 39, the last case. Every index from 1 to 39 has a case that either returns or
        // throws.
        case  LAYOUT_WIFIDEVICECOUNTLAYOUT: {
          if("layout/wifi_device_count_layout_0".equals(tag)) {
            return new WifiDeviceCountLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_device_count_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, because every owned index returns or
    // throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a layout this mapper owns, this overload only requires a tag on the first view. It then
    // returns null, the same as for layouts of other modules, and a missing tag still throws.
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without a map lookup, and an unknown tag also gives 0. For example,
    // "layout/view_title_0" gives LayoutRes.view_title.
    Integer layoutId = tag == null ? null : layoutTags.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * No layout here binds a variable, so the only BR id is 0, "_all".
   */
  @Override
  public String convertBrIdToString(int id) {
    // Any nonzero id returns null, leaving its name to the dependency mappers.
    return id == 0 ? "_all" : null;
  }
}
