/*
 * Full-screen image pager: each page is a new ImageView for one entry of imageUrls. Entries
 * starting with http are loaded with Glide; any other entry is read as a local file path. Pages
 * are not reused: destroyItem removes them, and getItemPosition forces all of them to be rebuilt
 * on notifyDataSetChanged. Tapping any image finishes the activity passed in.
 */
package com.bridenex.app.ui.adapter;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bridenex.app.R;

import java.io.File;
import java.util.List;

public class AD_ScanImage extends PagerAdapter {


    private final static String TAG = "AD_ScanImage";
    private final List<String> imageUrls;
    private final Activity activity;


    public AD_ScanImage(List<String> imageUrls, Activity context) {
        this.imageUrls = imageUrls;

        this.activity = context;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        //图片加载
        ImageView imageView = new ImageView(activity);
        //保持imageview的宽度占满，高度自适应
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        final String url = imageUrls.get(position);
        if (url == null) {
            return imageView;
        }
        // The prefix check also matches https, so https URLs go to Glide, while a path such as
        // /storage/a.jpg is decoded by setImageURI on the main thread.
        if (url.startsWith("http")) {
            Glide.with(activity).load(imageUrls.get(position))
                    .error(R.mipmap.icon_lex)
                    .placeholder(R.mipmap.icon_lex)
                    .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
        } else {
            imageView.setImageURI(Uri.fromFile(new File(imageUrls.get(position))));
        }
        //如果高度不足，背景填充
        imageView.setBackgroundResource(R.color.white);
        //添加到父布局中
        container.addView(imageView);
        //给图片设置事件
        imageView.setOnClickListener(new OnViewClickListener());
        return imageView;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key object returned by instantiateItem is the view itself, which is why this cast
        // and the identity check in isViewFromObject hold.
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        //notifyDataSetChanged时刷新item
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


    /**
     * 点击关闭该Activity
     */
    private class OnViewClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Log.d(TAG, "onClick: ");
            activity.finish();
        }
    }
}
