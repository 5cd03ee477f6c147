/*
 * Base for the app's screens. onCreate locks orientation, sends system back to handleBack,
 * inflates the subclass's data-binding layout, then calls the subclass hooks in a fixed order.
 * Subclasses supply the layout, toolbar and title, and cast the shared binding field to their own
 * type. Both system back and the toolbar up arrow end in handleBack, which finishes the activity
 * unless overridden.
 */
package com.zennora.analyzer.booster.mvp.activity.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.StringIds;

import com.zennora.analyzer.booster.RouterApplication;

import helper.ActivityHelper;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements Toolbar.OnMenuItemClickListener{
    /**
     * Assigned in onCreate before any hook runs, and stays null when getLayoutRes returns -1.
     */
    public ViewDataBinding binding;
    public ActivityHelper activityHelper = null;

    /**
     * Does nothing when getToolbar returns null, as in ProActivity. A null or empty title falls
     * back to the app name.
     */
    private void initToolbar(){
        Toolbar toolbar = getToolbar();
        if(toolbar != null){
            String title = getToolbarTitle();
            if(!TextUtils.isEmpty(title)){
                toolbar.setTitle(title);
            }else{
                toolbar.setTitle(StringIds.app_name);
            }
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setOnMenuItemClickListener(this);
        }
    }

    public abstract String getToolbarTitle();
    public abstract Toolbar getToolbar();
    public abstract int getLayoutRes();
    public abstract void initData(Bundle savedInstanceState);
    /**
     * Subclasses return false to skip the portrait lock in onCreate.
     */
    public boolean isPortraitLocked(){
        return true;
    }
    public void handleBack(){
        finish();
    }
    public abstract void readArguments();
    public abstract void setupListeners();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(isPortraitLocked()){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBack();
            }
        });
        int layoutRes = getLayoutRes();
        // A layout id of -1 skips inflation and every hook.
        if(layoutRes != -1) {
            // A failure here is printed and ignored, so the screen still inflates.
            try {
                if(getApplicationContext() instanceof RouterApplication) {
                    RouterApplication.initInstance((RouterApplication)getApplicationContext());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
            // The binding must exist before initToolbar, because subclasses' getToolbar reads it.
            binding = DataBindingUtil.setContentView(this, layoutRes);
            initToolbar();
            // readArguments runs before initData, so intent flags are ready. initData runs before
            // setupListeners, so widget state restored there triggers no listeners.
            readArguments();
            initData(savedInstanceState);
            setupListeners();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The up arrow enabled in initToolbar behaves the same as system back.
        if (itemId == android.R.id.home) {
            handleBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
