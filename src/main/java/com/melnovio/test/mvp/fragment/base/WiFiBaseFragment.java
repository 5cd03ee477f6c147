/*
 * Base fragment that inflates its data-binding layout once and keeps it, so later onCreateView
 * calls reuse the same view tree; subclasses supply the layout id and the setup hooks.
 */
package com.melnovio.test.mvp.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class WiFiBaseFragment<T extends ViewDataBinding> extends Fragment {
    public T binding;
    public Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(activity == null) {
            activity = getActivity();
        }

        // The three hooks run only on this first inflation, in this order, so initData and
        // setListeners can rely on the views being set up.
        if (binding== null) {
            binding = DataBindingUtil.inflate(inflater,getLayoutId(), container,false);
            initViews();
            initData(savedInstanceState);
            setListeners();
        }
        // A reused root may still be attached to the previous container, and Android rejects
        // adding a view that already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
        if(parent != null) {
            parent.removeView(binding.getRoot());
        }
        return binding.getRoot();
    }
    //setap view
    public abstract void initViews();
    //set data
    public abstract void initData(Bundle savedInstanceState);
    //referen id
    public abstract int getLayoutId();
    //set listen
    public abstract void setListeners();
}
