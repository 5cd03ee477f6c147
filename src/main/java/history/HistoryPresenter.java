/*
 * Keeps the history fragment's root view, fixed for the presenter's lifetime; the presenter itself
 * does no loading or drawing.
 */
package history;

import android.view.View;

import presenters.BasePresenter;

/**
 * Presenter of HistoryFragment: holds the fragment's root view, where the fragment finds its list.
 */
public class HistoryPresenter implements BasePresenter {
    private final View rootView;

    public HistoryPresenter(View rootView) {
        this.rootView = rootView;
    }

    public View getRootView() {
        return rootView;
    }
}
