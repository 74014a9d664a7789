/*
 * Full-screen pager over the image URLs in the urls extra, opened at the position extra, with a
 * counter showing the one-based page over the total. The title extra replaces the bar title only
 * when it is non-empty. Without a URL list the pager gets no adapter and the counter stays unset.
 */
package com.bridenex.app.ui.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.databinding.ActivityPhotoBinding;
import com.bridenex.app.ui.adapter.AD_ScanImage;

import java.util.ArrayList;

public class PhotoActivity extends BaseActivity {

    private ActivityPhotoBinding binding;

    private ArrayList<String> mDatas;

    private int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        initData();

    }

    private void initData() {
        Intent intent = getIntent();
        currentPosition = intent.getIntExtra("position", 0);
        mDatas = intent.getStringArrayListExtra("urls");
        String title = intent.getStringExtra("title");
        if (title != null && title.length() > 0) {
            binding.titleBar.setTitle(title);
        }

        if (mDatas == null) {
            return;
        }

        AD_ScanImage pageViewAdapter = new AD_ScanImage(mDatas, this);

        binding.viewPagerPhoto.setAdapter(pageViewAdapter);
        // Passing false jumps straight to the start page without a scroll animation.
        binding.viewPagerPhoto.setCurrentItem(currentPosition, false);

        // The counter is one-based: position 0 of five images shows 1/5.
        binding.tvImageCount.setText(String.format("%s/%s", (currentPosition + 1), mDatas.size()));

        binding.viewPagerPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Kept in the field so the counter follows the page the user swiped to.
                currentPosition = position;
                binding.tvImageCount.setText(String.format("%s/%s", (currentPosition + 1), mDatas.size()));
            }

        });

    }
}
