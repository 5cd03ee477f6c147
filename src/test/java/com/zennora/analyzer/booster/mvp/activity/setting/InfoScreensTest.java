/*
 * Checks the About, Help, Privacy and Pro screens as the app opens them. The generic open helper
 * runs a Navigator entry against a bare host activity. It confirms which screen the recorded
 * intent targets, then builds that screen from the same intent, so every route is tested along
 * with the screen it reaches. The Pro screen is built directly and is expected to finish during
 * setup while the user counts as premium.
 */
package com.zennora.analyzer.booster.mvp.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.AboutBinding;
import app.ui.binding.HelpBinding;
import app.ui.binding.PrivacyBinding;
import app.ui.binding.ProBinding;
import util.Navigator;

/** About, Help and Privacy as their Navigator entries open them; Pro as Settings' upgrade row opens it. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /**
     * The type parameter lets each test get back its concrete activity, and the class check fails
     * early if the Navigator entry targets a different screen.
     */
    private static <A extends Activity> A open(Consumer<Activity> navigate, Class<A> screen) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        navigate.accept(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building the screen from the recorded intent means any extras the Navigator entry put in
        // reach it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void aboutShowsLabelAndVersionName() {
        AboutActivity about = open(Navigator::openAbout, AboutActivity.class);
        assertEquals("About us", ((AboutBinding) about.binding).toolbarLayout.toolbar.getTitle().toString());
        assertEquals("Version:1.0", ((AboutBinding) about.binding).versionText.getText().toString());
        // The version-info entry leads to the same AboutActivity and shows the same version line.
        AboutActivity version = open(Navigator::openVersionInfo, AboutActivity.class);
        assertEquals("Version:1.0", ((AboutBinding) version.binding).versionText.getText().toString());
    }

    @Test
    public void helpShowsItsTitle() {
        HelpActivity help = open(Navigator::openHelp, HelpActivity.class);
        assertEquals("Help", ((HelpBinding) help.binding).toolbarLayout.toolbar.getTitle().toString());
    }

    @Test
    public void privacyLoadsTheBundledPage() throws Exception {
        PrivacyActivity privacy = open(Navigator::openPrivacyPolicy, PrivacyActivity.class);
        String url = shadowOf(((PrivacyBinding) privacy.binding).webView).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacy_policy.html", url);
        // The asset path is what remains after stripping the asset URL prefix; reading it proves
        // the loaded page really exists and is the privacy page.
        try (InputStream page = privacy.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h2>Privacy policy</h2>"));
        }
    }

    @Test
    public void proClosesAtOnceWhilePremium() {
        ProActivity pro = Robolectric.buildActivity(ProActivity.class).setup().get();
        // Finishing is requested during setup, yet the views were still filled, so the binding
        // below can be inspected.
        assertTrue(pro.isFinishing());
        ProBinding binding = (ProBinding) pro.binding;
        // Only the strike-through bit is tested, so other paint flags on the view do not matter.
        assertTrue((binding.originalPriceText.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // no store here: no price is known
        assertEquals("", binding.priceText.getText().toString());
    }
}
