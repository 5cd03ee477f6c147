/*
 * Maps six data-binding layouts to their generated binding classes, so the data-binding runtime
 * can build a binding for an inflated view. layoutIdMap turns a layout resource id into a small
 * local number. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the matching BindingImpl. getLayoutId runs the
 * lookup the other way, from a tag to a layout id, through layoutTags. Both tables are filled once
 * in static initializers and only read afterwards, so they must list the same six layouts.
 */
package com.melnovio.test;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.speed.resources.LayoutRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bindings.ActivityDetailBindingImpl;
import bindings.ActivitySpeedResultBindingImpl;
import bindings.FragmentSpeedHistoryBindingImpl;
import bindings.FragmentSpeedTestBindingImpl;
import bindings.SpeedViewTitleBindingImpl;
import bindings.ViewSpeedTitleBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers run from 1 to 6 and are the switch cases in getDataBinder. 0 is left unused
     * because SparseIntArray.get returns 0 for a missing key, and that is how unknown layouts are
     * detected.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(6);

    static {
        layoutIdMap.put(LayoutRes.activity_detail, 1);
        layoutIdMap.put(LayoutRes.activity_speed_result, 2);
        layoutIdMap.put(LayoutRes.fragment_speed_history, 3);
        layoutIdMap.put(LayoutRes.fragment_speed_test, 4);
        layoutIdMap.put(LayoutRes.speed_view_title, 5);
        layoutIdMap.put(LayoutRes.view_speed_title, 6);
    }

    /**
     * The root tag of each layout above, "layout/<name>_0", to its layout id.
     */
    private static final HashMap<String, Integer> layoutTags = new HashMap<>(6);

    static {
        layoutTags.put("layout/activity_detail_0", LayoutRes.activity_detail);
        layoutTags.put("layout/activity_speed_result_0", LayoutRes.activity_speed_result);
        layoutTags.put("layout/fragment_speed_history_0", LayoutRes.fragment_speed_history);
        layoutTags.put("layout/fragment_speed_test_0", LayoutRes.fragment_speed_test);
        layoutTags.put("layout/speed_view_title_0", LayoutRes.speed_view_title);
        layoutTags.put("layout/view_speed_title_0", LayoutRes.view_speed_title);
    }

    @Override
    public List collectDependencies() {
        // The androidx base adapters mapper is returned as the one dependency of this mapper.
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: LayoutRes.fragment_speed_test gives 4, so the tag must equal
        // "layout/fragment_speed_test_0", and a FragmentSpeedTestBindingImpl is returned. A layout
        // not in the table gives 0 and falls through to the null return.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be checked, so it throws instead of
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // Each case returns only on an exact tag match and otherwise throws with the received
            // tag, so a tag from another layout or variant is never accepted.
            switch(localizedLayoutId) {
                case 1:
                    if ("layout/activity_detail_0".equals(tag)) {
                        return new ActivityDetailBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_speed_result_0".equals(tag)) {
                        return new ActivitySpeedResultBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for activity_speed_result is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_speed_history_0".equals(tag)) {
                        return new FragmentSpeedHistoryBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for fragment_speed_history is invalid. Received: " + tag);
                case 4:
                    if ("layout/fragment_speed_test_0".equals(tag)) {
                        return new FragmentSpeedTestBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for fragment_speed_test is invalid. Received: " + tag);
                case 5:
                    if ("layout/speed_view_title_0".equals(tag)) {
                        return new SpeedViewTitleBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for speed_view_title is invalid. Received: " + tag);
                case 6:
                    if ("layout/view_speed_title_0".equals(tag)) {
                        return new ViewSpeedTitleBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for view_speed_title is invalid. Received: " + tag);
            }
        }

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any table lookup or tag read.
        if (views != null && views.length != 0) {
            int localizedLayoutId = layoutIdMap.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }

            return null;
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is never looked up, and null and unknown tags both come back as 0. For
        // example, "layout/activity_detail_0" gives LayoutRes.activity_detail, while
        // "layout/activity_detail_1" gives 0.
        Integer layoutId = tag == null ? null : layoutTags.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No layout here binds a variable: BR has only 0, "_all".
        return id == 0 ? "_all" : null;
    }
}
