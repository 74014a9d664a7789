package com.bridenex.app.ui.mine;

import android.os.Bundle;

import com.bridenex.app.base.BaseFragment;
import com.bridenex.app.base.BasePageActivity;

import java.util.Arrays;

/**
 * 历史订单: charging orders (tab 0) and bike orders (tab 1); the "index" extra picks the first tab.
 */
public class HistoryActivity extends BasePageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleBarView().setTitle("历史订单");
        // Titles and fragments pair by index: 0 is charging, 1 is bike; false means all bike
        // orders, not only social-security ones.
        setNavs(new String[]{"充电订单", "租车订单"}, Arrays.<BaseFragment>asList(new HistoryChargeFragment(), HistoryBikeFragment.newInstance(false)));
    }
}
