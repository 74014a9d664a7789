/*
 * Shows consumption records in two tabs, charging-pile orders and public-bike orders, and reopens
 * on whichever tab was selected last.
 */
package com.bridenex.app.ui.wallet;

import android.os.Bundle;

import com.bridenex.app.base.BaseFragment;
import com.bridenex.app.base.BasePageActivity;
import com.bridenex.app.data.SharedPreference;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends BasePageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleBarView().setTitle("消费记录");

        List<BaseFragment> fragments = new ArrayList<>();

        fragments.add(new RecordChargeFragment());
        fragments.add(new RecordBikeFragment());

        setNavs(new String[]{
                "新能源充电桩",
                "公共自行车"
        }, fragments);

        // Restores the tab saved by OnPageSelected below, so the screen opens on the page the user
        // last viewed.
        getViewPager().setCurrentItem(SharedPreference.getLastWalletRecordIndex());
    }


    @Override
    protected void OnPageSelected(int index){
        super.OnPageSelected(index);
        SharedPreference.setLastWalletRecordIndex(index);
    }
}
