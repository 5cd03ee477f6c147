/*
 * Shows the about screen and fills in this app's installed version name.
 */
package com.zennora.analyzer.booster.mvp.activity.setting;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.resource.LayoutRes;
import app.resource.StringIds;
import app.ui.binding.AboutBinding;

import com.zennora.analyzer.booster.mvp.activity.base.BaseActivity;

public class AboutActivity extends BaseActivity<AboutBinding> {
    @Override
    public String getToolbarTitle() {
        return getString(StringIds.menu_about_us);
    }

    @Override
    public Toolbar getToolbar() {
        return ((AboutBinding) binding).toolbarLayout.toolbar;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.activity_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            // Reads this package's own version name from the package manager. The label and the
            // version are joined by a colon with no space. If the lookup fails, the error is
            // printed and the text is left unset.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((AboutBinding) binding).versionText.setText(getString(StringIds.version_info)+":"+versionName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void readArguments() {

    }

    @Override
    public void setupListeners() {

    }
}
