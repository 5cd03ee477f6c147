/*
 * Reports a view's on-screen rectangle as JSON and walks one level of a view tree for a
 * NodeVisitor. traverse hands each direct child of a ViewGroup to the visitor, either in
 * child-index order or grouped by ascending z, and passes this scanner along so the visitor can go
 * deeper.
 */
package app.exposure;

import android.view.View;
import android.view.ViewGroup;

import util.ViewJson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 按 view 树结构扫描子 view 的扫描器。
 */
public class TreeViewScanner implements ViewScanner {
    // 保存传递进来 view 在屏幕所占的坐标。
    public final int[] location = new int[2];

    @Override
    public JSONObject getViewRect(View view) {
        // A null view maps to an all-zero rect rather than failing.
        if (view == null) {
            return ViewJson.rect(0, 0, 0, 0);
        }
        int width = view.getWidth(), height = view.getHeight();
        // location is shared by every call on this instance and is overwritten here, so it only
        // holds the most recently queried position.
        view.getLocationOnScreen(location);
        return ViewJson.rect(location[0], location[1], width, height);
    }

    @Override
    public void traverse(View migrateView, JSONObject migrateViewJson, NodeVisitor visitor, boolean zSort, boolean subviewsSort) {
        // Views without children end the walk; migrateView itself is never visited here, only its
        // direct children.
        if (!(migrateView instanceof ViewGroup)) {
            return;
        }

        ViewGroup group = (ViewGroup) migrateView;
        if (zSort) {
            traverseByZ(group, migrateViewJson, visitor, subviewsSort);
        } else {
            traverseChildren(group, migrateViewJson, visitor, subviewsSort);
        }
    }

    public final void traverseChildren(ViewGroup group, JSONObject viewJson, NodeVisitor visitor, boolean subviewsSort) {
        for (int i = 0; i < group.getChildCount(); i++) {
            visitor.visit(group.getChildAt(i), this, viewJson, subviewsSort);
        }
    }

    /**
     * Children with equal z keep their index order. E.g. children A(z=2), B(z=0), C(z=2) are
     * visited B, A, C.
     */
    public final void traverseByZ(ViewGroup group, JSONObject viewJson, NodeVisitor visitor, boolean subviewsSort) {
        HashMap<Float, ArrayList<View>> map = new HashMap<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Boxed Float keys compare by bit pattern, so 0.0 and -0.0 land in separate buckets
            // while every NaN shares one; the sort below puts -0.0 before 0.0 and NaN last.
            ArrayList<View> list = map.get(child.getZ());
            if (list == null) {
                list = new ArrayList<>();
                map.put(child.getZ(), list);
            }
            list.add(child);
        }

        ArrayList<Float> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys);
        for (Float key : keys) {
            ArrayList<View> views = map.get(key);
            int size = views.size();
            for (int i = 0; i < size; i++) {
                visitor.visit(views.get(i), this, viewJson, subviewsSort);
            }
        }
    }
}
