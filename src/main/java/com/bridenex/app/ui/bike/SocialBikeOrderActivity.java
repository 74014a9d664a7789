package com.bridenex.app.ui.bike;

import android.os.Bundle;
import android.view.View;

import com.bridenex.app.R;
import com.bridenex.app.base.BaseFragment;
import com.bridenex.app.base.BasePageActivity;
import com.bridenex.app.ui.mine.HistoryBikeFragment;

import java.util.Collections;

/**
 * Bike orders rented with the social-security card: one page, so the tab strip is hidden.
 */
public class SocialBikeOrderActivity extends BasePageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleBarView().setTitle("社保卡租车订单");
        // One tab holding the history list.
        setNavs(new String[]{"社保卡租车订单"}, Collections.<BaseFragment>singletonList(HistoryBikeFragment.newInstance(true)));
        // With a single page the indicator has nothing to switch, so it is hidden.
        findViewById(R.id.navListPagerIndicator).setVisibility(View.GONE);
    }
}
