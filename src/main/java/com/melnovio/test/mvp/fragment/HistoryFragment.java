/*
 * Shows the stored history records in a vertical RecyclerView, with an image shown instead when
 * there are none. onViewCreated looks up both views from the presenter's root view, attaches a new
 * HistoryAdapter, then calls loadHistory. loadHistory reads the records from HistoryStore on a
 * ThreadPool thread and hands them to the main thread, where the empty image is toggled and the
 * adapter's list is replaced and redrawn.
 */
package com.melnovio.test.mvp.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnovio.test.mvp.model.HistoryRecordItem;
import com.melnovio.test.mvp.view.HistoryItemRelativeLayout;
import com.melnovio.test.utils.ThreadPool;

import java.util.List;

import fragments.BaseFragment;

import history.HistoryPresenter;

import app.speed.resources.IdRes;
import app.speed.resources.LayoutRes;

import storage.HistoryStore;

import util.ListUtils;
import util.MainThread;

public class HistoryFragment extends BaseFragment<HistoryPresenter> {

    public ImageView emptyView;
    public HistoryAdapter adapter;

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_speed_history;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        initState();
        RecyclerView listView = presenter.getRootView().findViewById(IdRes.history_activity_list);
        emptyView = presenter.getRootView().findViewById(IdRes.history_activity_empty);
        listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter must be assigned before loadHistory runs, because the main-thread callback
        // uses it without a null check.
        listView.setAdapter(adapter = new HistoryAdapter());
        loadHistory();
    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public void onFragmentPause() {

    }

    public final void initState() {

    }

    public void loadHistory() {
        // Store access runs off the main thread, and view updates run on it, hence the
        // MainThread.run hop; each call replaces the whole list.
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                final List<HistoryRecordItem> records = HistoryStore.getInstance().getRecords();
                MainThread.run(new Runnable() {
                    @Override
                    public void run() {
                        // Any exception in the UI update, such as a null adapter, is printed and
                        // swallowed, leaving the previous rows on screen.
                        try {
                            if (emptyView != null) {
                                if (ListUtils.isEmpty(records)) {
                                    emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    emptyView.setVisibility(View.GONE);
                                }
                            }
                            adapter.setRecords(records);
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Static, so it keeps no reference to the fragment; it renders only the list last passed to
     * setRecords.
     */
    public static class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public List<HistoryRecordItem> records;

        public void setRecords(List<HistoryRecordItem> records) {
            this.records = records;
        }

        @Override
        public int getItemCount() {
            // A null list, the state before the first load finishes, counts as zero rows.
            return this.records == null ? 0 : this.records.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder is the only place this adapter creates
            // holders.
            HistoryItemRelativeLayout itemView = (HistoryItemRelativeLayout) holder.itemView;
            itemView.bind(this.records.get(position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass just wraps the
            // inflated row.
            return new RecyclerView.ViewHolder(HistoryItemRelativeLayout.inflate(parent)) {
            };
        }

    }
}
