/*
 * Shows the balance-detail screen as two paged tabs, one listing recharge records and one listing
 * withdrawal records, each backed by its own fragment.
 */
package com.bridenex.app.ui.wallet;

import android.os.Bundle;

import com.bridenex.app.base.BaseFragment;
import com.bridenex.app.base.BasePageActivity;

import java.util.ArrayList;
import java.util.List;

public class AccountRecordActivity extends BasePageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        getTitleBarView().setTitle("余额明细");

        List<BaseFragment> fragments = new ArrayList<>();

        fragments.add(new RecordRechargeFragment());
        fragments.add(new RecordWithdrawFragment());
        // Each tab title sits at the same index as its fragment in the list above, so reordering
        // one without the other mislabels the tabs.
        setNavs(new String[]{
                "充值记录",

                "提现记录"
        }, fragments);


    }
}
