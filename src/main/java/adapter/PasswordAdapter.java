/*
 * Shows router login rows in a RecyclerView and narrows them by brand. The adapter keeps two
 * lists: all, the full set it was given, and shown, the rows it binds and counts. getFilter's
 * performFiltering scans all on a Filter worker thread, and publishResults then swaps shown for
 * the kept rows on the main thread and redraws every row.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import app.resource.IdRes;
import app.resource.LayoutRes;

/**
 * Rows of router logins ({brand, type, user name, password}); the filter keeps the rows whose
 * brand contains the query, ignoring case.
 */
public class PasswordAdapter extends RecyclerView.Adapter<PasswordAdapter.Holder> implements Filterable {
    private final Context context;
    private final ArrayList<String[]> all;
    /**
     * Starts as the same list object as all; after a filter it is the new list the filter built,
     * while all is never changed here.
     */
    private ArrayList<String[]> shown;

    public PasswordAdapter(Context context, ArrayList passwords) {
        this.context = context;
        // The list is kept as given, not copied, so later changes the caller makes to it show up
        // in both all and shown until the first filter runs.
        this.all = passwords;
        this.shown = passwords;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(LayoutRes.item_router_password, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Each row must hold at least four strings, in the order brand, type, user name, password.
        String[] row = shown.get(position);
        holder.brand.setText(row[0]);
        holder.type.setText(row[1]);
        holder.username.setText(row[2]);
        holder.password.setText(row[3]);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Both sides are lowered with Locale.ROOT, so the match does not depend on the
                // device language; an empty query is contained in every brand and brings back all
                // rows.
                String query = constraint.toString().toLowerCase(Locale.ROOT);
                ArrayList<String[]> kept = new ArrayList<>();
                for (String[] row : all) {
                    if (row[0].toLowerCase(Locale.ROOT).contains(query)) {
                        kept.add(row);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = kept;
                results.count = kept.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The list is replaced rather than edited, so notifyDataSetChanged has to follow
                // for the RecyclerView to rebind the rows.
                shown = (ArrayList<String[]>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView brand, type, username, password;

        Holder(View item) {
            super(item);
            brand = item.findViewById(IdRes.tv_item_brand);
            type = item.findViewById(IdRes.tv_item_type);
            username = item.findViewById(IdRes.tv_item_username);
            password = item.findViewById(IdRes.tv_item_password);
        }
    }
}
