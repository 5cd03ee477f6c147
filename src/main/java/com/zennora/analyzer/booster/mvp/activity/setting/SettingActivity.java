/*
 * Settings screen. It restores two switch states from preferences and shows the upgrade row only
 * when billing offers an upgrade and AdController does not report premium. One click handler
 * serves all rows, telling them apart by view id. Switch changes are saved to preferences at once,
 * and the notification switch also turns the notification helper on or off. The rate row opens a
 * dialog whose complaint and rate buttons both store a fixed counter value, then send an email or
 * call AppUtils.rateApp.
 */
package com.zennora.analyzer.booster.mvp.activity.setting;

import app.resource.IdRes;
import app.resource.LayoutRes;
import app.resource.StringIds;
import app.ui.binding.SettingsBaseBinding;

import ads.AdController;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.zennora.analyzer.booster.common.util.bill.BillingDataSource;
import com.zennora.analyzer.booster.mvp.activity.base.BaseActivity;

import util.AppUtils;
import util.NotificationHelper;
import util.Navigator;
import util.PreferenceStore;

public class SettingActivity extends BaseActivity<SettingsBaseBinding> implements View.OnClickListener{
    @Override
    public String getToolbarTitle() {
        return getString(StringIds.setting);
    }

    @Override
    public Toolbar getToolbar() {
        return ((SettingsBaseBinding) binding).speedViewTitleBinding.toolbar;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.activity_setting;
    }

    /**
     * With nothing stored, notifications default to on and the lock-screen switch to off. Checked
     * states are set here, before setupListeners attaches listeners, so restoring them writes
     * nothing back and doesn't toggle the notification helper.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ((SettingsBaseBinding) binding).notificationSwitch.setChecked(PreferenceStore.getInstance().getBoolean(this, "switch_notification", true));
        ((SettingsBaseBinding) binding).openLockScreenSwitch.setChecked(PreferenceStore.getInstance().getBoolean(this, "switch_open_lock_screen", false));
        // Otherwise the row keeps its layout visibility. This code only ever makes it visible.
        if (BillingDataSource.getInstance(getApplication()).isUpgradeAvailable() && !AdController.getInstance().isPremium()) {
            ((SettingsBaseBinding) binding).upgradeRow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void readArguments() {

    }

    /**
     * All five rows share this activity as their click listener, so onClick must match each row's
     * view id.
     */
    @Override
    public void setupListeners() {
        ((SettingsBaseBinding) binding).rateUsRow.setOnClickListener(this);
        ((SettingsBaseBinding) binding).feedbackRow.setOnClickListener(this);
        ((SettingsBaseBinding) binding).aboutRow.setOnClickListener(this);
        ((SettingsBaseBinding) binding).shareRow.setOnClickListener(this);
        ((SettingsBaseBinding) binding).upgradeRow.setOnClickListener(this);
        ((SettingsBaseBinding) binding).notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The preference is written before the helper is toggled, so it holds the new
                // state even if the helper call throws.
                PreferenceStore.getInstance().putBoolean(SettingActivity.this, "switch_notification", isChecked);
                if (isChecked) {
                    NotificationHelper.getInstance().enable(getApplicationContext());
                } else {
                    NotificationHelper.getInstance().disable(getApplicationContext());
                }
            }
        });
        ((SettingsBaseBinding) binding).openLockScreenSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The value is only stored. Nothing else on this screen reacts to it.
                PreferenceStore.getInstance().putBoolean(SettingActivity.this, "switch_open_lock_screen", isChecked);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The dialog uses a custom layout. Its buttons get their listeners after show, and each
        // listener captures the dialog so it can dismiss it.
        if(v.getId() == IdRes.rl_setting_rate_us){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(LayoutRes.dialog_rate_us1, null);
            builder.setView(view);
            Dialog dialog = builder.create();
            dialog.show();
            view.findViewById(IdRes.tv_app_complaint).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores 88 under app_rate_times, the same value the rate button stores,
                    // before dismissing the dialog.
                    PreferenceStore.getInstance().putInt(SettingActivity.this, "app_rate_times", 88);
                    dialog.dismiss();
                    try {
                        // ACTION_SENDTO with a mailto URI limits handlers to email apps. Premium
                        // users get a different address.
                        Intent data = new Intent(Intent.ACTION_SENDTO);
                        if (AdController.getInstance().isPremium()) {
                            data.setData(Uri.parse("mailto:contact@primary.example"));
                        } else {
                            data.setData(Uri.parse("mailto:contact@secondary.example"));
                        }
                        data.putExtra(Intent.EXTRA_SUBJECT, "WiFi Manager App");
                        data.putExtra(Intent.EXTRA_TEXT, "Send to us: ");

                        // With no email app installed, startActivity throws. The exception is
                        // caught and printed, and the dialog is already dismissed.
                        startActivity(data);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            view.findViewById(IdRes.tv_app_rate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PreferenceStore.getInstance().putInt(SettingActivity.this, "app_rate_times", 88);
                    dialog.dismiss();
                    AppUtils.rateApp(SettingActivity.this);
                }
            });
            view.findViewById(IdRes.im_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing this way leaves app_rate_times unchanged.
                    dialog.dismiss();
                }
            });
        }else if(v.getId() == IdRes.rl_setting_share){
            AppUtils.shareApp(this);
        }else if(v.getId() == IdRes.rl_setting_feedback){
            // Feedback has no action here.
        }else if(v.getId() == IdRes.rl_setting_about){
            Navigator.openAbout(this);
        }else if(v.getId() == IdRes.rl_upgrade){
            // Started without asking for a result, so the RESULT_OK that ProActivity sets is not
            // read here.
            startActivity(new Intent(this, ProActivity.class));
        }
    }
}
