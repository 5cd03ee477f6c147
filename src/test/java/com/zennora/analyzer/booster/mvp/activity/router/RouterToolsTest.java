/*
 * Exercises the router settings page and the router password list, each started the way the app
 * starts it. The router page is reached through Navigator.openRouterSettings. The recorded intent
 * is replayed into RouterSetupActivity, and the tests drive its WebView client by hand to reach
 * the loaded and failed states. The password screen is built directly. Its list is narrowed
 * through the search view, and awaitRows polls because filtering finishes asynchronously. The
 * notice test opens the screen twice to show that a dismissal is stored, not just applied to the
 * view.
 */
package com.zennora.analyzer.booster.mvp.activity.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import app.resource.IdRes;
import app.ui.binding.PasswordBaseBinding;
import app.ui.binding.RouterWebBinding;
import ui.fragment.PasswordFragment;
import ui.fragment.RouterSettingFragment;
import util.Navigator;

/** Router settings page and router passwords, started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class RouterToolsTest {
    /**
     * The application context shared by every helper, so the DHCP info faked on its WifiManager is
     * what the started activity reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private RouterWebBinding openRouterPage(int gateway) {
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = gateway;
        // The gateway must be faked before the activity is built, since the page picks its address
        // while being set up; a gateway of 0 stands for none.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The started activity is read back from the application's shadow rather than from the
        // caller's.
        Navigator.openRouterSettings(caller, false);
        Intent sent = shadowOf(app).getNextStartedActivity();
        // Replaying the recorded intent passes RouterSetupActivity whatever extras Navigator
        // added, including the false flag given here.
        RouterSetupActivity activity = Robolectric.buildActivity(RouterSetupActivity.class, sent).setup().get();
        // The cast assumes the activity's fragment is a RouterSettingFragment, which owns the
        // WebView and the status views.
        return ((RouterSettingFragment) activity.fragment).binding;
    }

    @Test
    public void routerPageLoadsTheDhcpGateway() {
        RouterWebBinding page = openRouterPage(0x0100007f); // 127.0.0.1, lowest byte first
        ShadowWebView web = shadowOf(page.routerWebView);

        // The gateway integer is turned into dotted form and loaded over plain HTTP with no path.
        assertEquals("http://127.0.0.1", web.getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.loadingPage.getVisibility());
        assertEquals(View.GONE, page.webFailScrollView.getVisibility());
        assertTrue(page.routerNoticeText.getText().toString().contains("http://127.0.0.1"));
        // Robolectric never finishes a load by itself, so the client's callback is invoked
        // directly to move the page out of its loading state.
        web.getWebViewClient().onPageFinished(page.routerWebView, "http://127.0.0.1");
        assertEquals(View.GONE, page.loadingPage.getVisibility());

        RouterSetupActivity activity = (RouterSetupActivity) page.getRoot().getContext();
        // Back goes through the dispatcher, so whatever callback the activity registered decides;
        // here it must end in finishing.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noGatewayOrAFailedLoadShowsTheFailurePage() {
        RouterWebBinding page = openRouterPage(0);
        // With a zero gateway, nothing is ever loaded, so the failure page shows at once and the
        // notice card naming an address is hidden.
        assertNull(shadowOf(page.routerWebView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.webFailScrollView.getVisibility());
        assertEquals(View.GONE, page.loadingPage.getVisibility());
        assertEquals(View.GONE, page.cardRouterNotice.getVisibility());

        // A fresh screen with a valid gateway shows that a load error leads to the same failure
        // state as having no gateway at all.
        RouterWebBinding failed = openRouterPage(0x0100007f);
        // The error callback is fired by hand with an arbitrary failing code and description, as
        // the WebView would report a failed load.
        shadowOf(failed.routerWebView).getWebViewClient().onReceivedError(failed.routerWebView, -2, "unreachable", "http://127.0.0.1");
        assertEquals(View.VISIBLE, failed.webFailScrollView.getVisibility());
        assertEquals(View.GONE, failed.loadingPage.getVisibility());
    }

    private PasswordBaseBinding openPasswords() {
        AppCompatActivity activity = Robolectric.buildActivity(WiFiPasswordActivity.class).setup().get();
        // Running the posted main-looper work lets the fragment fill its list before the binding
        // is returned.
        ShadowLooper.idleMainLooper();
        return ((PasswordFragment) activity.getSupportFragmentManager().findFragmentById(IdRes.fl_password)).binding;
    }

    /**
     * Polls for at most 200 × 10 ms, about 2 s, running main-looper work between sleeps, then
     * asserts so that a timeout fails with the expected and actual counts.
     */
    private static void awaitRows(RecyclerView list, int rows) throws InterruptedException {
        // the adapter's Filter works on its own thread, then publishes on the main looper
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() != rows; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    @Test
    public void passwordsListTheFileAndNarrowByBrand() throws Exception {
        PasswordBaseBinding screen = openPasswords();
        RecyclerView list = screen.rvPassword;
        assertEquals(25, list.getAdapter().getItemCount()); // lines of assets/router_passwords.csv
        // The first row is found through the RecyclerView's holder, so the adapter has already
        // bound it by this point.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Actiontec", ((TextView) first.findViewById(IdRes.tv_item_brand)).getText().toString());
        assertEquals("password", ((TextView) first.findViewById(IdRes.tv_item_password)).getText().toString());

        // Passing false only changes the query text, without submitting it.
        screen.searchView.setQuery("LINK", false); // TP-Link, D-Link and Linksys, two each
        awaitRows(list, 6);
        // A lowercase query still matches "TP-Link", so the narrowing ignores case; submitting
        // with true leaves the result the same as typing.
        screen.searchView.setQuery("tp-link", true);
        awaitRows(list, 2);
        // A brand that matches nothing must empty the list rather than keep the previous result.
        screen.searchView.setQuery("NoSuchBrand", false);
        awaitRows(list, 0);
    }

    @Test
    public void tappedNoticeStaysHiddenOnTheNextOpen() {
        TextView notice = openPasswords().tvPasswordNotice;
        assertEquals(View.VISIBLE, notice.getVisibility());
        notice.performClick();
        assertEquals(View.GONE, notice.getVisibility());

        // A brand-new activity and fragment still hide the notice, so the tap was stored, not just
        // applied to the old view.
        assertEquals(View.GONE, openPasswords().tvPasswordNotice.getVisibility());
    }
}
