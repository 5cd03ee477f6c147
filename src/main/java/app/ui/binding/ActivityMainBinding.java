/*
 * Binds the main screen's drawer layout to fields. mapBindings walks the view tree using the two
 * static tables and returns an array of six slots, and the three-argument constructor casts each
 * slot to its field. Only the title include becomes a contained binding, so it is the only part
 * that LayoutBinding's rebind reaches.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import app.resource.IdRes;
import app.resource.LayoutRes;

/**
 * Binds activity_main: the drawer (the root), its content column with the included view_title, the
 * tabs and the pager, and the navigation view.
 */
public class ActivityMainBinding extends LayoutBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    public final DrawerLayout drawerLayout;
    public final ViewTitleBinding toolbarLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final NavigationView navigationView;

    static {
        // 6 slots: 0 the root, 1 the content column (tagged "binding_1" in the layout, since it
        // holds the include), 2 the include, 3 to 5 the ids below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(1,
                new String[]{"view_title"},
                new int[]{2},
                new int[]{LayoutRes.view_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.tab_main, 3);
        viewsWithIds.put(IdRes.vp_main, 4);
        viewsWithIds.put(IdRes.main_navigationview, 5);
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, so drawerLayout is the same view as root.
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.toolbarLayout = (ViewTitleBinding) bindings[2];
        this.tabLayout = (TabLayout) bindings[3];
        this.viewPager = (ViewPager) bindings[4];
        this.navigationView = (NavigationView) bindings[5];
        ((View) bindings[1]).setTag(null);
        // Only the title include is passed, because the tab, pager and navigation views carry no
        // bindings that need to run.
        bindRoot(root, toolbarLayout);
    }
}
