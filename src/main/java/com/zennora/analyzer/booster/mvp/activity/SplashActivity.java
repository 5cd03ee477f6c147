/*
 * Splash screen that resets the ad controller's counters, preloads ads and moves on to the main
 * screen after a timer or a tap on the enter view. The timer waits 5800 ms, and if no ad is ready
 * it can wait up to two further 2888 ms steps. Meanwhile three intro views animate in one after
 * another, and then the enter view appears. A home-screen shortcut is created once in the
 * background. The shared exitRequested flag makes sure any pending timer step does nothing after
 * navigation, back or destroy.
 */
package com.zennora.analyzer.booster.mvp.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.resource.DrawableRes;
import app.resource.LayoutRes;
import app.resource.StringIds;
import app.ui.binding.ActivitySplashBinding;

import com.zennora.analyzer.booster.RouterApplication;
import com.zennora.analyzer.booster.mvp.activity.base.BaseActivity;
import com.zennora.analyzer.booster.mvp.activity.spy.ScanAnimationActivity;

import ads.AdController;
import ads.FifthAdManager;
import ads.InterstitialAdHelper;

import startup.ContextInitializer;

import util.AppUtils;
import util.Logger;
import util.Navigator;
import util.PreferenceStore;
import util.ShortcutHelper;
import util.StringResolver;

import guard.loader.AppInitializer;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements View.OnClickListener {

    /**
     * Set on back press, destroy or navigation to the main screen, so the pending navigation timer
     * stops at its first step.
     */
    public boolean exitRequested = false;

    public boolean fromDeviceList = false;
    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.activity_splash;
    }

    /**
     * Zeroes the ad shown and interstitial counts that MainActivity reads later. It starts ad
     * preloading and the navigation timer first, then runs the utility and context setup, the
     * shortcut task and the intro animations.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        AdController.getInstance().setShownCount(0);
        AdController.getInstance().setInterstitialCount(0);

        preloadAds();

        scheduleMainNavigation();

        AppUtils.initialize(this);
        ContextInitializer.getInstance().init(getApplicationContext());
        createShortcut();
        startEntranceAnimations();

    }

    /**
     * Setting exitRequested first makes any pending navigation step return without opening the
     * main screen.
     */
    @Override
    public void handleBack() {
        exitRequested = true;
        super.handleBack();
    }

    @Override
    public void readArguments() {
        fromDeviceList = getIntent().getBooleanExtra("device_list", false);
    }

    @Override
    public void setupListeners() {
        ((ActivitySplashBinding)binding).enterView.setOnClickListener(this);
    }

    /**
     * Runs on the thread pool. The preference flag limits creation to one success; if creation
     * throws, the flag stays false and the next launch tries again.
     */
    public final void createShortcut() {
        AsyncTask<Void, Void, Void> doShortcutTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {

                if (!PreferenceStore.getInstance().getBoolean(SplashActivity.this, "app_widget_is_shortcut_intalled", false)) {
                    try {
                        Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
                        shortcutIntent.setClass(getApplicationContext(), ScanAnimationActivity.class);
                        ShortcutHelper.createShortcut(getApplicationContext(), StringResolver.getString(StringIds.shortcuts_name), DrawableRes.widget_logo, shortcutIntent);
                        PreferenceStore.getInstance().putBoolean(SplashActivity.this, "app_widget_is_shortcut_intalled", true);
                    } catch (Exception e) {
                        Logger.logError(Log.getStackTraceString(e));
                    }

                }
                return null;
            }

        };
        doShortcutTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Preloading needs Play Services; without it nothing is loaded here.
     */
    private void preloadAds() {
        if (AppUtils.isPlayServicesAvailable()) {
            FifthAdManager.getInstance().preload();
        }
    }

    // Waits for the splash, then gives the ads up to two more short delays to become ready.
    public final void scheduleMainNavigation() {
        // Worked timing: with an ad ready, a premium user or no Play Services, navigation happens
        // at 5800 ms. Otherwise it checks again at 8688 ms and goes at 11576 ms at the latest.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (exitRequested) return;

                if (!AdController.getInstance().isAnyAdReady() && !AdController.getInstance().isPremium() && AppUtils.isPlayServicesAvailable()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (exitRequested) return;
                            if (AdController.getInstance().isAnyAdReady()) {
                                goToMainActivity();
                                return;
                            }

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (exitRequested) return;
                                    goToMainActivity();
                                }
                            }, 2888);
                        }
                    }, 2888);
                } else {
                    goToMainActivity();
                }
            }
        }, 5800);
    }

    /**
     * The first intro view starts after 800 ms, and each view animates for 1300 ms, starting when
     * the previous one ends. The enter view therefore appears at about 800 + 3 × 1300 = 4700 ms,
     * before the 5800 ms timer.
     */
    public final void startEntranceAnimations() {
        ((ActivitySplashBinding)binding).firstIntroView.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateViewIn(((ActivitySplashBinding)binding).firstIntroView, new AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animateViewIn(((ActivitySplashBinding)binding).secondIntroView, new AnimationListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                animateViewIn(((ActivitySplashBinding)binding).thirdIntroView, new AnimationListener() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        ((ActivitySplashBinding)binding).enterView.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        });

                        // Interstitial preloading begins when the first view finishes, alongside
                        // the second view's animation.
                        if (AppUtils.isPlayServicesAvailable()) {
                            InterstitialAdHelper.getInstance().preload();
                        }
                    }
                });
            }
        }, 800);
    }

    /**
     * Empty defaults for the other callbacks; onAnimationEnd is left to subclasses, which is why
     * the class is abstract.
     */
    public abstract class AnimationListener implements Animator.AnimatorListener {
        public AnimationListener() {
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    /**
     * Sets exitRequested so later timer steps do nothing, then opens the main screen and finishes
     * the splash so back doesn't return to it. If resetting the background timestamp throws, it
     * registers the application context as the RouterApplication instance instead, without
     * retrying the reset.
     */
    public final void goToMainActivity() {
        exitRequested = true;
        try {
            RouterApplication.getInstance().resetBackgroundTimestamp();
        } catch (Exception e) {
            try {
                if (getApplicationContext() instanceof RouterApplication) {
                    RouterApplication.initInstance((RouterApplication) getApplicationContext());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            e.printStackTrace();
        }

        ((ActivitySplashBinding)binding).enterView.setVisibility(View.INVISIBLE);

        Navigator.openMain(SplashActivity.this);
        finish();
    }

    /**
     * Slides the view up from 100 px below its place while fading it from transparent to opaque,
     * both over 1300 ms; the listener may be null.
     */
    public final void animateViewIn(View view, AnimationListener listener) {
        view.setVisibility(View.VISIBLE);

        ObjectAnimator animateY = ObjectAnimator.ofFloat(view, "translationY", 100f, 0f);

        ObjectAnimator animateAlpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animateY, animateAlpha);
        if (listener != null) {
            animatorSet.addListener(listener);
        }

        animatorSet.setDuration(1300);
        animatorSet.start();
    }

    @Override
    public void onClick(View v) {
        // A click navigates at once; the pending timer then finds exitRequested set and does nothing.
        goToMainActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppInitializer.init(this);
        super.onCreate(savedInstanceState);

    }

    /**
     * Posted Handler runnables can still fire after the activity is gone; the flag makes them
     * return.
     */
    @Override
    public void onDestroy() {
        exitRequested = true;
        super.onDestroy();
    }

}
