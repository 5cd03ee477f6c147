/*
 * Binds the splash screen's four text views to fields. Each id is mapped to a slot from 1 to 4,
 * and the three-argument constructor reads them back in that order before attaching the root.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.IdRes;

/**
 * Binds activity_splash: the root, the three intro lines that animate in one after another and the
 * line shown once they are in.
 */
public class ActivitySplashBinding extends LayoutBinding {
    public static final SparseIntArray viewsWithIds;

    public final TextView firstIntroView;
    public final TextView secondIntroView;
    public final TextView thirdIntroView;
    public final TextView enterView;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.tv_intro_1, 1);
        viewsWithIds.put(IdRes.tv_intro_2, 2);
        viewsWithIds.put(IdRes.tv_intro_3, 3);
        // tv_intro_4 ends up as enterView; the slot numbers here must match the indexes the
        // constructor reads.
        viewsWithIds.put(IdRes.tv_intro_4, 4);
    }

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 the root and 1 to 4 the text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.firstIntroView = (TextView) bindings[1];
        this.secondIntroView = (TextView) bindings[2];
        this.thirdIntroView = (TextView) bindings[3];
        this.enterView = (TextView) bindings[4];
        bindRoot(root);
    }
}
