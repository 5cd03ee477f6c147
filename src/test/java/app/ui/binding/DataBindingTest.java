/*
 * Inflates real layouts of two resource modules through DataBindingUtil and checks the generated
 * bindings. It covers the wiring of fields to view ids, the bindings of nested includes, lookup by
 * the root view's tag, and the mappers' error messages. Each test builds its own
 * AppCompatActivity, so no binding carries over between tests.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.resource.IdRes;
import app.resource.LayoutRes;
import bindings.ActivityDetailBinding;
import bindings.ActivitySpeedResultBindingImpl;

/**
 * Layouts reach their binding classes through DataBindingUtil and the hand-written mappers, as the
 * screens' setContentView calls do.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    private static AppCompatActivity activity() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void mainLayoutBindsDrawerTabsPagerAndIncludedTitle() {
        AppCompatActivity activity = activity();
        // setContentView returns the base type; the cast succeeds only if the mapper chose
        // ActivityMainBinding for this layout id.
        ViewDataBinding bound = DataBindingUtil.setContentView(activity, LayoutRes.activity_main);

        ActivityMainBinding binding = (ActivityMainBinding) bound;
        // The drawer is the layout's root, so getRoot and the drawerLayout field are the same
        // view.
        assertSame(binding.getRoot(), binding.drawerLayout);
        assertEquals(IdRes.tab_main, binding.tabLayout.getId());
        assertEquals(IdRes.vp_main, binding.viewPager.getId());
        assertEquals(IdRes.main_navigationview, binding.navigationView.getId());
        // the title include, nested in the drawer's content column, gets its own binding
        assertEquals(IdRes.toolbar_main, binding.toolbarLayout.toolbar.getId());
        // getBinding on the include's root returns the same object, which shows that view carries
        // the binding it was given.
        assertSame(binding.toolbarLayout, DataBindingUtil.getBinding(binding.toolbarLayout.getRoot()));
        binding.executePendingBindings();
        assertTrue(!binding.hasPendingBindings());
    }

    @Test
    public void speedDetailLayoutBindsFiguresAndSpeedTitle() {
        AppCompatActivity activity = activity();
        // The layout and ids here come from the second module's resource classes, so this checks
        // that the second module's binding is reached as well.
        ActivityDetailBinding binding = DataBindingUtil.setContentView(activity, app.speed.resources.LayoutRes.activity_detail);

        assertEquals(app.speed.resources.IdRes.toolbar_layout, binding.titleBar.toolbar.getId());
        assertEquals(app.speed.resources.IdRes.tv_ping, binding.tvPing.getId());
        assertEquals(app.speed.resources.IdRes.tv_speed_time, binding.tvTime.getId());
        assertEquals(app.speed.resources.IdRes.tv_host, binding.tvHost.getId());
        assertEquals(app.speed.resources.IdRes.fl_ad_container, binding.adContainer.getId());
        // The ad container is a direct child of the ad layout.
        assertSame(binding.adLayout, binding.adContainer.getParent());
    }

    @Test
    public void bindFindsTheLayoutByItsRootTag() {
        LayoutInflater inflater = LayoutInflater.from(activity());
        // These views are inflated with no parent and no binding call, so bind has only the root
        // tag to go on.
        View pro = inflater.inflate(LayoutRes.activity_pro, null);
        View result = inflater.inflate(app.speed.resources.LayoutRes.activity_speed_result, null);

        ProBinding proBinding = DataBindingUtil.bind(pro);
        assertEquals(IdRes.tv_h_price, proBinding.originalPriceText.getId());
        // Only the implementation class is checked; bind chose it from the tag alone.
        assertTrue(DataBindingUtil.bind(result) instanceof ActivitySpeedResultBindingImpl);
    }

    @Test
    public void wrongOrMissingRootTagThrowsTheMappersError() {
        View view = new View(activity());
        // A tag naming a different layout, given together with activity_about's id.
        view.setTag("layout/activity_help_0");
        try {
            // Each module's mapper compares the tag with the layout id and names both in its
            // message.
            new com.zennora.analyzer.DataBinderMapperImpl().getDataBinder(null, view, LayoutRes.activity_about);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_about is invalid. Received: layout/activity_help_0", e.getMessage());
        }
        try {
            new com.melnovio.test.DataBinderMapperImpl().getDataBinder(null, view, app.speed.resources.LayoutRes.activity_detail);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_detail is invalid. Received: layout/activity_help_0", e.getMessage());
        }
        // Once the tag is removed, the mapper fails with a different message.
        view.setTag(null);
        try {
            new com.zennora.analyzer.DataBinderMapperImpl().getDataBinder(null, view, LayoutRes.activity_about);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
    }
}
