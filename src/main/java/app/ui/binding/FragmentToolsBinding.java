/*
 * Binds the tools fragment's five cards to fields by mapping each id to a slot from 1 to 5 and
 * reading the slots back in the private constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.IdRes;
import com.zennora.analyzer.R;

/**
 * Binds fragment_tools: one card per tool.
 */
public class FragmentToolsBinding extends LayoutBinding {
    public static final SparseIntArray viewsWithIds;

    public final CardView cvRouterSetting;
    public final CardView cvRouterPwd;
    public final CardView cvSignalStrength;
    public final CardView cvAnalyzeWifi;
    public final CardView cvSignalChart;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.cv_router_setting, 1);
        viewsWithIds.put(IdRes.cv_router_pwd, 2);
        viewsWithIds.put(IdRes.cv_signal_strength, 3);
        viewsWithIds.put(IdRes.cv_analyze_wifi, 4);
        // This id is read from R rather than IdRes; it still has to match the chart card's id in
        // fragment_tools.
        viewsWithIds.put(R.id.cv_signal_chart, 5);
    }

    public FragmentToolsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    /**
     * Private, so it is reached only through the two-argument constructor, which maps six slots: 0
     * the root and 1 to 5 the cards.
     */
    private FragmentToolsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cvRouterSetting = (CardView) bindings[1];
        this.cvRouterPwd = (CardView) bindings[2];
        this.cvSignalStrength = (CardView) bindings[3];
        this.cvAnalyzeWifi = (CardView) bindings[4];
        this.cvSignalChart = (CardView) bindings[5];
        bindRoot(root);
    }
}
