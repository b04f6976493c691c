/*
 * The loading-photo step has no presenter. Its only action returns RESULT_OK with the unloading
 * address and name copied from its own extras. Leaving through the title bar's back finishes
 * without calling setResult, so the caller gets RESULT_CANCELED and no data.
 */
package com.example.yunhuokuaiche.driver.activity;

import android.content.Intent;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;

/**
 * Loading-photo step. "上传完成" hands the unloading address ("end_address", "end_name" extras)
 * back to ReceiveActivity as "end" and "name".
 */
public class ZhuangActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_zhuang;
    }

    @Override
    protected void initView() {
        initTitle("装货完成");
        findViewById(R.id.zhuang_ok).setOnClickListener(v -> {
            // An extra missing on the way in is passed on as null.
            setResult(RESULT_OK, new Intent()
                    .putExtra("end", getIntent().getStringExtra("end_address"))
                    .putExtra("name", getIntent().getStringExtra("end_name")));
            finish();
        });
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
