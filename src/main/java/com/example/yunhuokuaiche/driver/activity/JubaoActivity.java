/*
 * A screen that only sets its title from the "type" extra.
 */
package com.example.yunhuokuaiche.driver.activity;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;

/**
 * Feedback (int extra "type" 1) or report (2) screen; so far only its title bar.
 */
public class JubaoActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_titled;
    }

    @Override
    protected void initView() {
        // A missing extra reads as 0. Any value other than 1 or 2 leaves the title as the layout
        // set it.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            initTitle("意见反馈");
        } else if (type == 2) {
            initTitle("举报");
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected IPersenter initPersenter() {
        // BaseActivity skips attach and detach when this is null.
        return null;
    }
}
