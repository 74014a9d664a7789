/*
 * Shows fragments as tabs in a ViewPager under a title bar. onCreate inflates the layout, and a
 * subclass then calls setNavs with the titles and fragments. setNavs installs the adapter, styles
 * the tab indicator, links it to the pager and selects the starting page. Page changes reach the
 * overridable OnPageSelected.
 */
package com.bridenex.app.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bridenex.app.R;
import com.bridenex.app.databinding.ActivityBasePageBinding;
import com.bridenex.app.views.TitleBarView;

import java.util.List;

/**
 * Tabbed pager screen under a title bar. The page named by the "index" extra is selected first.
 */
public class BasePageActivity extends BaseActivity {

    /**
     * Set in onCreate and read by the getters and setNavs, so none of them may run before
     * super.onCreate.
     */
    private ActivityBasePageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBasePageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public TitleBarView getTitleBarView() {
        return binding.titleBar;
    }

    public ViewPager getViewPager() {
        return binding.navListPager;
    }

    /**
     * titles[i] is the tab of fragments.get(i).
     */
    protected void setNavs(String[] titles, List<BaseFragment> fragments) {
        // The adapter returns the list's own instances, and getPageTitle indexes titles by
        // position, so titles needs at least fragments.size() entries.
        binding.navListPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // A limit equal to the page count keeps every page's view alive, while the adapter's
        // behavior flag resumes only the page on screen.
        binding.navListPager.setOffscreenPageLimit(fragments.size());
        binding.navListPagerIndicator.setShouldExpand(true);
        binding.navListPagerIndicator.setTextSize((int) getResources().getDimension(R.dimen.sp_14));
        binding.navListPagerIndicator.setTextColorResource(R.color.content_black_light);
        binding.navListPagerIndicator.setNavSelectChanged(true);
        binding.navListPagerIndicator.setIndicatorWrapSize(true);
        binding.navListPagerIndicator.setViewPager(binding.navListPager);
        binding.navListPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                OnPageSelected(position);
            }
        });
        // The listener is already attached, so a starting index of 2 reaches OnPageSelected(2);
        // index 0 is already current and gives no callback.
        binding.navListPager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    protected void OnPageSelected(int index) {
    }
}
