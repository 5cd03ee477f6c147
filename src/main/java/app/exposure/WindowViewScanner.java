/*
 * Scans from the exposure registry rather than from a given view. It collects the distinct root
 * views of the visible registered item views, orders them by ascending z, and gives each to the
 * visitor with the wrapped scanner, which then handles descent below that root.
 */
package app.exposure;

import android.view.View;

import item.ExposureItem;

import registry.ExposureManager;

import util.ParamProvider;
import util.ViewJson;
import util.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

/**
 * ViewScanner 实现, 遍历 {@link ExposureManager} 中各 item view 所在的根视图。
 */
public class WindowViewScanner implements ViewScanner {
    // 交给 visitor 用于处理各根视图的扫描器。
    public final ViewScanner scanner;

    public WindowViewScanner(ViewScanner scanner) {
        this.scanner = scanner;
    }

    /**
     * 返回坐标和尺寸都为 0 的矩形, 并附加参数。
     */
    @Override
    public JSONObject getViewRect(View view) {
        JSONObject rect = ViewJson.rect(0, 0, 0, 0);
        ViewJson.putParams(rect, ParamProvider.params());
        return rect;
    }

    @Override
    public void traverse(View migrateView, JSONObject migrateViewJson, NodeVisitor visitor, boolean zSort,
            boolean subviewsSort) {
        // migrateView and zSort are not used here; the roots come from the registry already
        // ordered by z.
        ArrayList<View> roots = collectRootViews();
        for (View root : roots) {
            visitor.visit(root, scanner, migrateViewJson, subviewsSort);
        }
    }

    /**
     * 从 {@link ExposureManager} 中获取所有可见 item view 的根视图, 按 z 升序排列。
     *
     * @return 返回根视图列表
     */
    public ArrayList<View> collectRootViews() {
        ArrayList<View> roots = new ArrayList<>();
        ExposureManager manager = ExposureManager.getInstance();
        // With no registry instance the list stays empty and traverse visits nothing.
        if (manager == null) {
            return roots;
        }

        Collection<ExposureItem> items = manager.getItems();
        // The map serves only as a seen-set, so roots are matched by reference rather than by
        // equals; each item adds at most one root, which sets its size.
        IdentityHashMap<View, View> map = new IdentityHashMap<>(items.size() * 2 + 3);
        for (ExposureItem item : items) {
            View view = item.getView();
            if (view == null || !ViewUtils.isVisible(view)) {
                continue;
            }
            View root = view.getRootView();
            if (root == null || map.containsKey(root)) {
                continue;
            }
            map.put(root, root);
            float z = ViewUtils.getZ(root);

            // 按 z 升序插入: 放到所有 z 比它大的 root 前面
            int i = roots.size();
            // The strict > keeps roots with equal z in first-seen order. E.g. roots with z [0, 2]
            // and a new root with z=1: i steps from 2 to 1, giving [0, 1, 2].
            while (i > 0 && ViewUtils.getZ(roots.get(i - 1)) > z) {
                --i;
            }
            roots.add(i, root);
        }

        return roots;
    }
}
