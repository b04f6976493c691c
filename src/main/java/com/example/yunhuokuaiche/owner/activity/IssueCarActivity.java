/*
 * Screen with only the 发布车源 title on the shared titled layout. It has no presenter, because
 * initPersenter returns null, and it loads no data.
 */
package com.example.yunhuokuaiche.owner.activity;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;

/**
 * Publishing 车源: the titled screen that the publish button opens.
 */
public class IssueCarActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_titled;
    }

    @Override
    protected void initView() {
        initTitle("发布车源");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPersenter initPersenter() {
        return null;
    }
}
