/*
 * Two-tab order screen on the shared tab layout. showTabs gives each fragment its "type" argument
 * and swaps the tapped tab's fragment into the content area.
 */
package com.example.yunhuokuaiche.owner.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.widget.TextView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.base.BaseActivity;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.owner.fragment.DingDanFragment;

/**
 * The owner's orders, one tab a type: 专车 (type 0) and 拼车 (type 1).
 */
public class DingDanActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_tabs;
    }

    @Override
    protected void initView() {
        initTitle("我的订单");
        showTabs(this, new DingDanFragment(), new DingDanFragment(), "专车", "拼车", 0);
    }

    /**
     * Shows the first fragment; the two tab texts switch between the fragments, each given its
     * "type" argument (firstType and firstType + 1).
     */
    static void showTabs(BaseActivity activity, Fragment first, Fragment second, String firstName, String secondName, int firstType) {
        // Both tab ids must exist in the layout; otherwise findViewById gives null and setText
        // fails.
        Fragment[] fragments = {first, second};
        TextView[] tabs = {activity.findViewById(R.id.tab_one), activity.findViewById(R.id.tab_two)};
        for (int i = 0; i < 2; i++) {
            Bundle bundle = new Bundle();
            // Types run from firstType: this screen passes 0 for types 0 and 1, and
            // MessageActivity passes 1 for types 1 and 2. Arguments are set before any transaction
            // adds the fragment, which setArguments requires.
            bundle.putInt("type", firstType + i);
            fragments[i].setArguments(bundle);
            // A final copy for the click lambda, since i is not effectively final.
            final Fragment fragment = fragments[i];
            tabs[i].setText(i == 0 ? firstName : secondName);
            // No back stack is used, so back leaves the activity instead of stepping through the
            // tabs.
            tabs[i].setOnClickListener(v -> activity.getFragmentManager().beginTransaction().replace(R.id.tab_content, fragment).commit());
        }
        // Opens the first tab through its own listener, so start-up and clicks share one path.
        tabs[0].performClick();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPersenter initPersenter() {
        return null;
    }
}
