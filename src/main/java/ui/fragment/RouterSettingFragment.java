/*
 * Opens the admin page of the current WiFi's router in a WebView. onInit takes the gateway from
 * WifiManager's DHCP info, shows the notice card with the address and loads the page. The
 * WebViewClient then hides the loading view when the page finishes, or switches to the failure
 * page on an error.
 */
package ui.fragment;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.resource.LayoutRes;
import app.ui.binding.RouterWebBinding;

import base.BaseFragment;
import util.AppUtils;
import util.NetworkUtils;

/**
 * The router's admin page: http:// and the gateway of the current WiFi (from its DHCP info) in a
 * WebView. The loading view shows until the page finishes; the failure page replaces it when the
 * page fails or there is no gateway.
 */
public class RouterSettingFragment extends BaseFragment<RouterWebBinding> {

    @Override
    public int getLayoutRes() {
        return LayoutRes.fragment_router;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        WifiManager wifiManager = (WifiManager) hostActivity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        // Missing DHCP info or a gateway of 0 leaves no address to load, so the failure page shows
        // at once and the WebView is never set up.
        if (dhcpInfo == null || dhcpInfo.gateway == 0) {
            showFailPage();
            return;
        }
        String url = "http://" + NetworkUtils.formatIp(dhcpInfo.gateway);
        binding.routerNoticeText.setText(getString(com.zennora.analyzer.R.string.router_notice, url));
        binding.cardRouterNotice.setVisibility(View.VISIBLE);
        binding.routerWebView.getSettings().setJavaScriptEnabled(true);
        binding.routerWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Only the loading view is hidden here; the notice card stays visible above the
                // page.
                binding.loadingPage.setVisibility(View.GONE);
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This deprecated form is called only for errors of the main page, so a failing
                // image or script does not replace the page.
                showFailPage();
            }
        });
        binding.routerWebView.loadUrl(url);
    }

    private void showFailPage() {
        // Hides both the loading view and the notice card, so that only the failure page remains.
        binding.loadingPage.setVisibility(View.GONE);
        binding.cardRouterNotice.setVisibility(View.GONE);
        binding.webFailScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindEvents() {
    }

    @Override
    public void onRelease() {
    }

    /** Stops the page; the activity finishes after this. */
    public void handleBack() {
        // Stops any load still running in the WebView.
        binding.routerWebView.stopLoading();
    }

    public void showWifiList() {
        AppUtils.openWifiSettings(hostActivity);
    }
}
