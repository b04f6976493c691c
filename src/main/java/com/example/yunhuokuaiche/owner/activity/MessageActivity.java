/*
 * Message screen that reuses DingDanActivity.showTabs with two MessageFragment instances and needs
 * no presenter of its own.
 */
package com.example.yunhuokuaiche.owner.activity;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.owner.fragment.MessageFragment;

/**
 * The user's messages, one tab a type: 系统消息 (type 1) and 订单消息 (type 2).
 */
public class MessageActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_tabs;
    }

    @Override
    protected void initView() {
        initTitle("消息");
        // firstType 1 gives the tabs types 1 and 2, unlike the order screen's 0 and 1.
        DingDanActivity.showTabs(this, new MessageFragment(), new MessageFragment(), "系统消息", "订单消息", 1);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPersenter initPersenter() {
        return null;
    }
}
