/*
 * Abstract holder for four views of the password layout, which a concrete binding locates and
 * passes to the constructor. The constructor passes the binding component, root and local field
 * count to ViewDataBinding first, then stores each view. All four public final fields are
 * therefore assigned once construction returns, and a screen reads them directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the router password layout: the title row with the search view, the list and
 * the notice.
 */
public abstract class PasswordBaseBinding extends ViewDataBinding {

    public final LinearLayout titleLayout;
    public final RecyclerView rvPassword;
    public final SearchView searchView;
    public final TextView tvPasswordNotice;

    public PasswordBaseBinding(Object bindingComponent, View root, int localFieldCount,
                               LinearLayout titleLayout,
                               RecyclerView rvPassword,
                               SearchView searchView,
                               TextView tvPasswordNotice) {
        super(bindingComponent, root, localFieldCount);

        this.titleLayout = titleLayout;
        this.rvPassword = rvPassword;
        this.searchView = searchView;
        this.tvPasswordNotice = tvPasswordNotice;
    }
}
