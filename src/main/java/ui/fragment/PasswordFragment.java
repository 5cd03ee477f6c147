/*
 * Drives the saved-password list screen: a search box filters the list adapter, and a dismissible
 * notice is remembered in preferences. The SearchPresenter is attached in onInit and delivers data
 * through showPasswords. The first call creates and binds the adapter, and later calls only signal
 * a refresh. A scroll listener records the list's scroll state, and each query is posted to the
 * list and applied only if the list is idle when the post runs.
 */
package ui.fragment;

import app.ui.binding.PasswordBaseBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.IdRes;
import app.resource.LayoutRes;

import util.Logger;
import util.PreferenceStore;

import java.util.ArrayList;

import adapter.PasswordAdapter;
import base.BaseFragment;
import contract.PasswordView;
import presenter.SearchPresenter;

public class PasswordFragment extends BaseFragment<PasswordBaseBinding> implements PasswordView, SearchView.OnQueryTextListener,  View.OnClickListener {

    public SearchPresenter searchPresenter;
    public PasswordAdapter passwordAdapter;
    /**
     * Last state reported by the scroll listener. It starts idle, so filtering works before any
     * scroll.
     */
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    @Override
    public int getLayoutRes() {
        return LayoutRes.fragment_password;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        // Defaults to true, so the notice shows until the user dismisses it once.
        if (PreferenceStore.getInstance().getBoolean(getActivity(), "password_notice_show", true)) {
            binding.tvPasswordNotice.setVisibility(View.VISIBLE);
        }
        binding.rvPassword.setLayoutManager(new LinearLayoutManager(getContext()));
        searchPresenter = new SearchPresenter(getContext());
        searchPresenter.attachView(this);

        // Reaches the inner text field of the AppCompat SearchView through the library's id, only
        // to shrink its font.
        TextView searchText = binding.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchText.setTextSize(14);
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void bindEvents() {
        binding.searchView.setOnQueryTextListener(this);
        binding.tvPasswordNotice.setOnClickListener(this);
        binding.rvPassword.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Logger.logDebug("scrolltest", newState + "...");
                scrollState = newState;
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Persisting false keeps onInit from showing the notice on later visits.
        if (v.getId() == IdRes.tv_password_notice) {
            binding.tvPasswordNotice.setVisibility(View.GONE);
            PreferenceStore.getInstance().putBoolean(getActivity(), "password_notice_show", false);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Filtering is deferred to a post. If the list is scrolling when it runs, the query is
        // dropped and not retried.
        binding.rvPassword.post(new Runnable() {
            @Override
            public void run() {
                // filter only while the list is not scrolling
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    passwordAdapter.getFilter().filter(query);
                }
            }
        });

        // Returning false leaves the SearchView to perform its default submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        binding.rvPassword.post(new Runnable() {
            @Override
            public void run() {
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    passwordAdapter.getFilter().filter(newText);
                }
            }
        });

        return false;
    }

    @Override
    public void showPasswords(ArrayList passwords) {
        // Only the first list is handed to the adapter. Later calls ignore the argument and just
        // notify the existing adapter.
        if (passwordAdapter == null) {
            passwordAdapter = new PasswordAdapter(getContext(), passwords);
            binding.rvPassword.setAdapter(passwordAdapter);
        } else {
            passwordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops search focus when the screen leaves the foreground.
        binding.searchView.clearFocus();
    }
}
