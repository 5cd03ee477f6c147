/*
 * Binds the WiFi dashboard's fifteen views to fields. The static table maps each id to a slot from
 * 1 to 15, mapBindings fills a sixteen-slot array from it, and the constructor casts each slot in
 * turn before attaching the root.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resource.IdRes;

/**
 * Binds fragment_main, the WiFi dashboard: the SSID rows, the signal and traffic charts, the cards
 * that open the other screens, the native-ad card and the device button.
 */
public class MainBinding extends LayoutBinding {
    public static final SparseIntArray viewsWithIds;

    public final TextView tvWifiName;
    public final TextView tvWifiSsid;
    public final CardView cvWifiSignal;
    public final LineChart lineChart;
    public final CardView cvTraffic;
    public final LineChart barChart;
    public final CardView cvWifiInfo;
    public final CardView cvWifiWho;
    public final CardView cvAnalyzeWifi;
    public final CardView cvSignalStrength;
    public final CardView cvRouterSetting;
    public final CardView cvRouterPwd;
    public final CardView cvSpeedTest;
    public final CardView vNative;
    public final FloatingActionButton fabDevice;

    static {
        // Each number is the slot where mapBindings stores that view; changing one means changing
        // the matching index in the constructor too.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.tv_wifi_name, 1);
        viewsWithIds.put(IdRes.tv_wifi_ssid, 2);
        viewsWithIds.put(IdRes.cv_wifi_signal, 3);
        viewsWithIds.put(IdRes.signal_chart, 4);
        viewsWithIds.put(IdRes.cv_traffic, 5);
        viewsWithIds.put(IdRes.traffic_chart, 6);
        viewsWithIds.put(IdRes.cv_wifi_info, 7);
        viewsWithIds.put(IdRes.cv_wifi_who, 8);
        viewsWithIds.put(IdRes.cv_analyze_wifi, 9);
        viewsWithIds.put(IdRes.cv_signal_strength, 10);
        viewsWithIds.put(IdRes.cv_router_setting, 11);
        viewsWithIds.put(IdRes.cv_router_pwd, 12);
        viewsWithIds.put(IdRes.cv_speed_test, 13);
        viewsWithIds.put(IdRes.cv_main_ad, 14);
        viewsWithIds.put(IdRes.fab_device, 15);
    }

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: 0 the root and 1 to 15 the ids above; null because there are no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewsWithIds));
    }

    public MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvWifiName = (TextView) bindings[1];
        this.tvWifiSsid = (TextView) bindings[2];
        this.cvWifiSignal = (CardView) bindings[3];
        this.lineChart = (LineChart) bindings[4];
        this.cvTraffic = (CardView) bindings[5];
        // traffic_chart is also cast to LineChart, so the layout must hold a LineChart there or
        // the cast throws ClassCastException.
        this.barChart = (LineChart) bindings[6];
        this.cvWifiInfo = (CardView) bindings[7];
        this.cvWifiWho = (CardView) bindings[8];
        this.cvAnalyzeWifi = (CardView) bindings[9];
        this.cvSignalStrength = (CardView) bindings[10];
        this.cvRouterSetting = (CardView) bindings[11];
        this.cvRouterPwd = (CardView) bindings[12];
        this.cvSpeedTest = (CardView) bindings[13];
        // The cv_main_ad card is the one kept as vNative.
        this.vNative = (CardView) bindings[14];
        this.fabDevice = (FloatingActionButton) bindings[15];
        // There are no includes to register, so a rebind only resets the dirty flag.
        bindRoot(root);
    }
}
