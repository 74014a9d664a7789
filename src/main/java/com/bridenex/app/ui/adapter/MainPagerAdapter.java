/*
 * Drives a ViewPager from a list of TabItemInfo. Each page's fragment comes from its item, the
 * page count is the list size, and getTabView builds the custom tab header for the same index, so
 * tab i and page i always describe one item. FragmentStatePagerAdapter may destroy fragments that
 * are out of view while it keeps their saved state.
 */
package com.bridenex.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bridenex.app.R;
import com.bridenex.app.bean.TabItemInfo;

import java.util.List;

public class MainPagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    private List<TabItemInfo> mTabItems;

    public MainPagerAdapter(Context context, FragmentManager fm, List<TabItemInfo> list) {
        super(fm);
        this.mContext = context;
        this.mTabItems = list;
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the fragment instance stored in the item rather than creating a new one.
        return mTabItems.get(i).getFragment();
    }

    @Override
    public int getCount() {
        return mTabItems.size();
    }

    public void setCurrentItem(int i) {}

    public View getTabView(int i) {
        TabItemInfo itemInfo = mTabItems.get(i);
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_item_main, null);
        TextView textView = view.findViewById(R.id.txt_title);
        textView.setText(itemInfo.getNameResource());
        ImageView imageView = view.findViewById(R.id.img_title);
        // Only a positive icon id is applied, so an item with 0 keeps the layout's default image.
        if (itemInfo.getIconResource() > 0) {
            imageView.setImageResource(itemInfo.getIconResource());
        }
        return view;
    }

}
