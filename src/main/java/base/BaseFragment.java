/*
 * Generic fragment base that owns a binding of type B and a reference to its host activity, and
 * calls four subclass hooks in a fixed order. The order is attach, then inflate, then onInit, then
 * bindEvents, and finally onRelease when the view is torn down.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of the main module's fragments: inflates getLayoutRes through data binding, then runs
 * onInit and bindEvents once the view exists; onRelease runs when the view goes.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    public B binding;
    public Activity hostActivity;

    public abstract int getLayoutRes();
    public abstract void onInit(Bundle savedInstanceState);
    public abstract void bindEvents();
    public abstract void onRelease();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Called after the fragment is attached, so getActivity returns the host here. Nothing in
        // this class clears the field afterwards.
        hostActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself. binding is replaced each time a new view is created.
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onInit runs before bindEvents, so listeners can use whatever onInit set up. Both run
        // with binding already assigned.
        onInit(savedInstanceState);
        bindEvents();
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, while binding and its views are still reachable.
        onRelease();
        super.onDestroyView();
    }
}
