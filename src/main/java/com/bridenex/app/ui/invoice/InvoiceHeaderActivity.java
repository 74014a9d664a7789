/*
 * Shows saved invoice headers in two tabs and opens the add screen for the tab in view. onCreate
 * puts the two EnterpriseListFragment instances into the shared fragments list in a fixed order.
 * The inner pager adapter serves pages from that list by position, so tab 0 shows the "1" list and
 * tab 1 shows the "2" list. The add button launches AddEnterpriseActivity through
 * activityResultLauncher, and any result that comes back reloads both lists.
 */
package com.bridenex.app.ui.invoice;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bridenex.app.R;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.base.BaseFragment;
import com.bridenex.app.databinding.ActivityInvoiceHeaderBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InvoiceHeaderActivity extends BaseActivity {
    private ActivityInvoiceHeaderBinding binding;
    private String[] navs;
    /**
     * Read by NavigationFragmentAdapter.getItem, so the order of entries must match the order of
     * the titles in navs.
     */
    private final List<BaseFragment> fragments = new ArrayList<>();

    private EnterpriseListFragment listPerson, listEnterprise;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInvoiceHeaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The number of titles fixes both the page count and the offscreen limit set in initView.
        navs = new String[]{"个人/非企业单位", "企业单位"};
        listPerson = EnterpriseListFragment.newInstance("1");
        listEnterprise = EnterpriseListFragment.newInstance("2");
        fragments.add(listPerson);
        fragments.add(listEnterprise);
        initView();
        binding.btnAdd.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddEnterpriseActivity.class);
            // Tab 0 sends type 1 and tab 1 sends type 2, which are the same values given to
            // newInstance for those tabs.
            intent.putExtra("type", binding.navListPager.getCurrentItem() + 1);
            activityResultLauncher.launch(intent);
        });
    }

    @Override
    protected void onActivityResult(ActivityResult result) {
        // Both lists reload on every result, whatever the result code or the type that was added.
        super.onActivityResult(result);
        listEnterprise.refreshData();
        listPerson.refreshData();
    }

    private void initView() {
        binding.navListPagerIndicator.setShouldExpand(true);
        binding.navListPagerIndicator.setTextSize((int) getResources().getDimension(R.dimen.sp_14));
        //设置字体颜色
        binding.navListPagerIndicator.setTextColorResource(R.color.content_black_light);

        binding.navListPagerIndicator.setNavSelectChanged(true);
        binding.navListPagerIndicator.setIndicatorWrapSize(true);

        List<String> mNavList = Arrays.asList(navs);
        InvoiceHeaderActivity.NavigationFragmentAdapter mNavigationFragmentAdapter = new InvoiceHeaderActivity.NavigationFragmentAdapter(getSupportFragmentManager(), mNavList);
        binding.navListPager.setAdapter(mNavigationFragmentAdapter);
        binding.navListPager.setCurrentItem(0);

        binding.navListPagerIndicator.setViewPager(binding.navListPager);
        // The limit equals the tab count, 2, so the page beside the current one stays created.
        binding.navListPager.setOffscreenPageLimit(navs.length);
    }

    /**
     * Page fragments come from the activity's fragments list and titles come from mNavList.
     * getCount follows the titles, so both lists must have the same length or getItem goes out of
     * range.
     */
    public class NavigationFragmentAdapter extends FragmentStatePagerAdapter {

        private List<String> mNavList;

        NavigationFragmentAdapter(FragmentManager fm, List<String> mNavList) {
            super(fm);
            this.mNavList = mNavList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


        @Override
        public int getCount() {
            // A null title list gives zero pages.
            return mNavList == null ? 0 : mNavList.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return mNavList.get(position);
        }

    }
}
