/*
 * Shows a three-tab bottom bar bound to a ViewPager. A tab click parses the clicked container's
 * tag as a page index and moves the pager there. The pager's onPageSelected then stores that index
 * in currentIndex and calls refreshControl. refreshControl recolours each label and swaps each
 * icon between its checked and normal drawable, using XML attributes with built-in defaults.
 * setRedPointVisible drives a separate count badge.
 */
package com.bridenex.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bridenex.app.R;

import java.util.ArrayList;
import java.util.List;

public class NavBottomView extends LinearLayout implements View.OnClickListener {
    /**
     * textViews and imageViews are filled in the same order, so index i in both refers to tab i
     * and to pager page i.
     */
    TextView text1, text2, text3, redPoint;
    ImageView image1, image2, image3;
    List<TextView> textViews = new ArrayList<>();
    List<ImageView> imageViews = new ArrayList<>();
    /**
     * Starts at 0, so the first tab is highlighted before any ViewPager is attached.
     */
    int currentIndex = 0;
    Context context;
    AttributeSet attrs;
    ViewPager viewPager;
    /**
     * Kept open for the view's whole life, because refreshControl reads colours and icons from it
     * on every page change.
     */
    TypedArray mTypedArray;

    public NavBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.NavBottomView);
        initControl();
    }

    private void initControl() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_nav_bottom_view, this);
        text1 = view.findViewById(R.id.nav_text1);
        image1 = view.findViewById(R.id.nav_image1);

        text2 = view.findViewById(R.id.nav_text2);
        image2 = view.findViewById(R.id.nav_image2);

        text3 = view.findViewById(R.id.nav_text3);
        image3 = view.findViewById(R.id.nav_image3);

        redPoint = view.findViewById(R.id.nav_discovery_red_point);


        // The order of these adds sets the index that refreshControl's switch cases and the page
        // positions rely on.
        textViews.add(text1);
        textViews.add(text2);
        textViews.add(text3);
        imageViews.add(image1);
        imageViews.add(image2);
        imageViews.add(image3);


        // onClick reads each container's tag, which must parse as the page index.
        view.findViewById(R.id.nav_ll1).setOnClickListener(this);
        view.findViewById(R.id.nav_ll2).setOnClickListener(this);
        view.findViewById(R.id.nav_ll3).setOnClickListener(this);

        refreshControl();
    }

    /**
     * A count of 5 shows "5", a count of 150 shows "~", and 0 or a negative count hides the badge.
     */
    public void setRedPointVisible(int count) {
        if (count > 0) {
            redPoint.setVisibility(VISIBLE);
            if (count > 99) {
                redPoint.setText("~");
            } else {
                redPoint.setText(String.valueOf(count));
            }
        } else {
            redPoint.setVisibility(GONE);
        }
    }

    /**
     * viewPager stays null until this is called, so onClick fails if a tab is tapped before then.
     */
    public void setViewPager(ViewPager vp) {
        viewPager = vp;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Taps and swipes both arrive here, so highlighting follows the pager and not the
                // click itself.
                currentIndex = position;
                refreshControl();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    private void refreshControl() {
        for (int i = 0; i < textViews.size(); i++) {
            if (currentIndex == i) {
                // Selected labels use textColorChecked and fall back to content_black; the others
                // use textColorNormal and fall back to grey2.
                textViews.get(i).setTextColor(mTypedArray.getColor(R.styleable.NavBottomView_textColorChecked, ContextCompat.getColor(context, R.color.content_black)));
            } else {
                textViews.get(i).setTextColor(mTypedArray.getColor(R.styleable.NavBottomView_textColorNormal, ContextCompat.getColor(context, R.color.grey2)));
            }
            // Each index has its own pair of icon attributes, and each falls back to a bundled
            // mipmap; an index above 2 gets no icon change.
            switch (i) {
                case 0:
                    if (currentIndex == i) {
                        imageViews.get(i).setImageResource(mTypedArray.getResourceId(R.styleable.NavBottomView_icon1Checked, R.mipmap.icon_nav1_checked_green));
                    } else {
                        imageViews.get(i).setImageResource(mTypedArray.getResourceId(R.styleable.NavBottomView_icon1, R.mipmap.icon_nav1));
                    }
                    break;
                case 1:
                    if (currentIndex == i) {
                        imageViews.get(i).setImageResource(mTypedArray.getResourceId(R.styleable.NavBottomView_icon2Checked, R.mipmap.icon_nav_wallet_checked));
                    } else {
                        imageViews.get(i).setImageResource(mTypedArray.getResourceId(R.styleable.NavBottomView_icon2, R.mipmap.icon_nav_wallet));
                    }
                    break;
                case 2:
                    if (currentIndex == i) {
                        imageViews.get(i).setImageResource(mTypedArray.getResourceId(R.styleable.NavBottomView_icon3Checked, R.mipmap.icon_nav3_checked));
                    } else {
                        imageViews.get(i).setImageResource(mTypedArray.getResourceId(R.styleable.NavBottomView_icon3, R.mipmap.icon_nav3));
                    }
                    break;
            }


        }
    }


    @Override
    public void onClick(View view) {
        // A tag that isn't numeric throws NumberFormatException. The switch is smooth because
        // setCurrentItem(int) animates.
        viewPager.setCurrentItem(Integer.parseInt(view.getTag().toString()));
    }
}
