/*
 * Works like BaseActivity, but per view rather than per screen. Every onCreateView binds the new
 * view, creates and attaches a fresh presenter, and runs initView and initData. onDestroyView
 * detaches that presenter and clears the bindings, so a re-created view starts over.
 */
package com.example.yunhuokuaiche.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yunhuokuaiche.mvp.interfaces.IBaseView;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.util.UIUtils;

/**
 * Inflates the layout, binds the views, attaches the presenter, then runs initView and initData.
 */
public abstract class BaseFragment extends Fragment implements IBaseView {
    protected IPersenter persenter;
    private Unbinder unbinder;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // A new presenter is made each time a view is created. Null is allowed.
        persenter = createPersenter();
        if (persenter != null) {
            persenter.attachView(this);
        }
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (persenter != null) {
            persenter.detachView();
        }
        // Runs after detaching, matching the reverse of the setup order.
        unbinder.unbind();
    }

    @Override
    public void showErrMsg(String errMsg) {
        UIUtils.showToast(errMsg);
    }

    protected abstract int getLayout();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract IPersenter createPersenter();
}
