/*
 * The onCreate order matters: the layout must exist before ButterKnife can bind, and binding and
 * attaching the presenter come before initView and initData, so those two can use bound views and
 * the presenter. onDestroy undoes the steps in reverse. showErrMsg shows a toast unless a subclass
 * overrides it.
 */
package com.example.yunhuokuaiche.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.mvp.interfaces.IBaseView;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.util.UIUtils;

/**
 * Sets the layout, binds the views, attaches the presenter, then runs initView and initData.
 */
public abstract class BaseActivity<P extends IPersenter> extends Activity implements IBaseView {
    protected P persenter;
    private Unbinder unbinder;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        // The cast is unchecked. initPersenter must return an instance of P, or the subclass fails
        // later where it uses persenter as P. Null is allowed for screens without a presenter.
        persenter = (P) initPersenter();
        if (persenter != null) {
            persenter.attachView(this);
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (persenter != null) {
            // The presenter is detached before the bindings are cleared. unbind runs on every
            // destroy.
            persenter.detachView();
        }
        unbinder.unbind();
    }

    @Override
    public void showErrMsg(String errMsg) {
        UIUtils.showToast(errMsg);
    }

    /**
     * For screens with the shared title bar: shows the title, and back closes the screen.
     */
    protected void initTitle(String title) {
        ((TextView) findViewById(R.id.title_renzheng)).setText(title);
        // The layout must contain title_renzheng and back_renzheng, otherwise findViewById returns
        // null and this throws.
        findViewById(R.id.back_renzheng).setOnClickListener(v -> finish());
    }

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract IPersenter initPersenter();
}
