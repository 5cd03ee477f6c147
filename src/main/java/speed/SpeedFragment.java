/*
 * Inflates the speed page through data binding and links its content view and MainPresenter in
 * both directions: the presenter holds the view, and the view holds the presenter.
 */
package speed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.speed.resources.LayoutRes;

import bindings.FragmentSpeedTestBindingImpl;

import main.MainPresenter;

/**
 * The speed-test page: MainActivity's Speed tab and the first page of SpeedMainActivity. Its content
 * is MainContentlayout, driven by a MainPresenter.
 */
public class SpeedFragment extends Fragment {
    public FragmentSpeedTestBindingImpl binding;
    public MainPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_speed_test, container, false);
        // The presenter needs the inflated content view, so it can only be built after inflate.
        presenter = new MainPresenter(binding.content);
        binding.content.setPresenter(presenter);
        return binding.getRoot();
    }
}
