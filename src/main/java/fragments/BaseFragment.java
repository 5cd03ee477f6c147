/*
 * onCreateView inflates the layout, records the context and builds the presenter before returning
 * the view, so both exist when the Bundle hook runs from onViewCreated. onResume and onPause
 * forward to their hooks after the framework call.
 */
package fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.lang.reflect.ParameterizedType;

import presenters.BasePresenter;

/**
 * Base of the speed module's fragments: inflates getLayoutId() through its binding, makes the
 * presenter named by the subclass's type argument from the root view (a constructor taking a View),
 * and hands the fragment's view and resume/pause moments to the hooks below.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    public P presenter;
    public Context context;

    public abstract int getLayoutId();

    /** Runs once the view is made; presenter and context are set by then. */
    public abstract void onViewCreated(Bundle savedInstanceState);

    public abstract void onFragmentResume();

    public abstract void onFragmentPause();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        // getLayoutId must name a data-binding layout, since it is inflated through
        // DataBindingUtil.
        View root = DataBindingUtil.inflate(inflater, getLayoutId(), container, false).getRoot();
        presenter = createPresenter(root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        onFragmentPause();
    }

    @SuppressWarnings("unchecked")
    private P createPresenter(View root) {
        try {
            // The concrete fragment must extend BaseFragment<SomePresenter> directly; otherwise
            // its generic superclass is not a ParameterizedType and the cast throws.
            Class<P> type = (Class<P>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // getConstructor finds only a public constructor taking a View.
            return type.getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            // A missing constructor, or one that throws, surfaces here as a crash while the view
            // is created.
            throw new IllegalStateException(e);
        }
    }
}
