/*
 * Routes taps on the Tools tab's cards to their screens: bindEvents makes the fragment the click
 * listener of all five cards, and onClick picks the target from the tapped view.
 */
package ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zennora.analyzer.booster.mvp.activity.router.WiFiPasswordActivity;

import ads.AdController;
import app.resource.IdRes;
import app.resource.LayoutRes;
import app.ui.binding.FragmentToolsBinding;
import base.BaseFragment;
import util.Navigator;
import util.PurchaseLauncher;

/**
 * The Tools tab: one card for each tool screen of the app.
 */
public class ToolsFragment extends BaseFragment<FragmentToolsBinding> implements View.OnClickListener {

    @Override
    public int getLayoutRes() {
        return LayoutRes.fragment_tools;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
    }

    @Override
    public void bindEvents() {
        // Every card shares this one listener, so onClick must handle each card registered here.
        binding.cvRouterSetting.setOnClickListener(this);
        binding.cvRouterPwd.setOnClickListener(this);
        binding.cvSignalStrength.setOnClickListener(this);
        binding.cvAnalyzeWifi.setOnClickListener(this);
        binding.cvSignalChart.setOnClickListener(this);
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onClick(View view) {
        // The first four cards are matched by id and the signal chart by its binding view; a view
        // that matches none does nothing.
        if (view.getId() == IdRes.cv_router_setting) {
            Navigator.openRouterSettings(hostActivity, true);
        } else if (view.getId() == IdRes.cv_router_pwd) {
            // The same rule as the dashboard's card: the passwords are for premium users.
            if (AdController.getInstance().isPremium()) {
                startActivity(new Intent(hostActivity, WiFiPasswordActivity.class));
            } else {
                // Non-premium users get the purchase flow instead, and the password screen is not
                // opened.
                PurchaseLauncher.launch(hostActivity);
            }
        } else if (view.getId() == IdRes.cv_signal_strength) {
            Navigator.openSignalStrength(hostActivity, true);
        } else if (view.getId() == IdRes.cv_analyze_wifi) {
            Navigator.openAnalyzeWifi(hostActivity, true);
        } else if (view == binding.cvSignalChart) {
            Navigator.openSignalChart(hostActivity);
        }
    }
}
