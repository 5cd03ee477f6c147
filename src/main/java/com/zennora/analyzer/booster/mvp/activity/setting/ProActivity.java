/*
 * Upgrade screen. It shows the current price and a struck-through earlier price from billing, and
 * starts the purchase flow. On every resume it records an owned premium purchase in preferences
 * and closes itself once AdController reports premium.
 */
package com.zennora.analyzer.booster.mvp.activity.setting;

import app.resource.LayoutRes;
import app.resource.StringIds;
import app.ui.binding.ProBinding;

import ads.AdController;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.zennora.analyzer.booster.common.util.bill.BillingDataSource;
import com.zennora.analyzer.booster.mvp.activity.base.BaseActivity;

import util.PreferenceStore;

public class ProActivity extends BaseActivity<ProBinding> {
    @Override
    public String getToolbarTitle() {
        return getString(StringIds.upgrade_pro);
    }

    @Override
    public Toolbar getToolbar() {
        // There is no toolbar, so BaseActivity skips toolbar setup for this screen.
        return null;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.activity_pro;
    }

    /**
     * Prices for the products premium and premium_pre are shown exactly as billing returns them.
     * The strike-through paint flag marks the earlier one.
     */
    @Override
    public void initData(Bundle b) {
        ((ProBinding) binding).originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ((ProBinding) binding).priceText.setText(BillingDataSource.getInstance(getApplication()).getPrice("premium"));
        ((ProBinding) binding).originalPriceText.setText(BillingDataSource.getInstance(getApplication()).getPrice("premium_pre"));
    }

    @Override
    public void readArguments() {

    }

    @Override
    public void setupListeners() {

    }

    /**
     * Reports RESULT_OK to the caller, then leaves through handleBack.
     */
    public void onCloseClick(View v) {
        setResult(RESULT_OK);
        handleBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including the return from the purchase flow, and saves the premium
        // flag when billing reports the product as owned.
        if (BillingDataSource.getInstance(getApplication()).isPurchased("premium")) {
            PreferenceStore.getInstance().putBoolean(this, "premium", true);
        }
        // When AdController reports premium, the screen closes as soon as it resumes.
        if (AdController.getInstance().isPremium()) {
            handleBack();
        }
    }

    public void onUpgradeClick(View v) {
        BillingDataSource.getInstance(getApplication()).launchPurchase(this, "premium");
    }
}
