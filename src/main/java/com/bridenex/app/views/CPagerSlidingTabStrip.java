/*
 * Renders one TextView tab per ViewPager page inside a horizontal scroller and draws a 2dp
 * indicator bar along its bottom edge. setViewPager builds the tabs from the adapter's titles and
 * registers a page listener. Scroll callbacks store the page and offset that onDraw uses to slide
 * and stretch the bar between neighbouring tabs. Selection records the chosen index, restyles the
 * tabs and scrolls that tab to the centre. The style setters update shared fields and reapply them
 * through updateTabStyles or invalidate, so they work before or after setViewPager.
 */
package com.bridenex.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bridenex.app.R;

/**
 * ViewPager的标签栏：每页一个标签，点击切换页面，底部指示条跟随滑动
 */
public class CPagerSlidingTabStrip extends HorizontalScrollView {
    /**
     * Child i is the tab for page i; onDraw, onPageSelected and updateTabStyles all rely on this
     * index match.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * When true, every tab gets weight 1 and zero width, so the tabs share the strip width equally
     * instead of wrapping their text.
     */
    private boolean shouldExpand;
    /**
     * When false, no tab is highlighted; every tab keeps textColor and the normal typeface.
     */
    private boolean navSelectChanged;
    /**
     * When true, the bar spans only the measured title text; when false, it spans the whole tab
     * including padding.
     */
    private boolean indicatorWrapSize;
    private int textSize;
    private int textColor;
    private final int selectedTextColor;
    /**
     * currentPosition is the page on the left during a swipe, and currentPositionOffset is how
     * far, from 0 to 1, the pager has moved toward the next page.
     */
    private int currentPosition;
    private int selectedPosition;
    private float currentPositionOffset;

    public CPagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public CPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the tab container to the scroller's width, so expanded tabs can fill it when
        // their total is narrower than the screen.
        setFillViewport(true);
        // ViewGroups skip onDraw by default; this turns drawing on so the indicator bar gets
        // painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        density = context.getResources().getDisplayMetrics().density;
        // 14sp converted to pixels, because updateTabStyles applies textSize in COMPLEX_UNIT_PX.
        textSize = (int) (14 * context.getResources().getDisplayMetrics().scaledDensity);
        textColor = ContextCompat.getColor(context, R.color.content_black_light);
        selectedTextColor = ContextCompat.getColor(context, R.color.content_black);
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        PagerAdapter adapter = pager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentPositionOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                selectedPosition = position;
                updateTabStyles();
                View tab = tabsContainer.getChildAt(position);
                // Centres the chosen tab. For example, with a tab at left 600, width 200 and a
                // strip width of 1080, this scrolls to 600 − (1080 − 200) / 2 = 160, which puts
                // the tab's centre at 540.
                if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
            }
        });
        // Clears tabs from an earlier call, so the tab count always matches the adapter's current
        // count.
        tabsContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            int padding = (int) (12 * density);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            // Each click listener captures its own position copy, so a tap selects that tab's
            // page.
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            tabsContainer.addView(tab);
        }
        // Seeds both positions from the pager, so the bar and the highlight start on the current
        // page before any scroll callback arrives.
        currentPosition = selectedPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setLayoutParams(shouldExpand ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // A tab is highlighted only when highlighting is on and its index equals the last
            // selected page.
            boolean selected = navSelectChanged && i == selectedPosition;
            tab.setTextColor(selected ? selectedTextColor : textColor);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt returns null when there are no tabs or the position is out of range, and then
        // no bar is drawn.
        TextView current = (TextView) tabsContainer.getChildAt(currentPosition);
        if (current == null) return;
        float left = indicatorLeft(current), right = left + indicatorWidth(current);
        TextView next = (TextView) tabsContainer.getChildAt(currentPosition + 1);
        // Interpolates both edges toward the next tab. For example, a current bar at 0–100, a next
        // bar at 100–240 and offset 0.5 give a bar from 50 to 170.
        if (next != null && currentPositionOffset > 0f) {
            float nextLeft = indicatorLeft(next);
            left += (nextLeft - left) * currentPositionOffset;
            right += (nextLeft + indicatorWidth(next) - right) * currentPositionOffset;
        }
        // The bar is 2dp tall and sits flush with the bottom edge of the view.
        canvas.drawRect(left, getHeight() - 2 * density, right, getHeight(), indicatorPaint);
    }

    private float indicatorWidth(TextView tab) {
        return indicatorWrapSize ? tab.getPaint().measureText(tab.getText().toString()) : tab.getWidth();
    }

    private float indicatorLeft(TextView tab) {
        // Centres the bar under the tab: a 200 px tab at left 300 with 120 px of text gives a bar
        // starting at 340.
        return tab.getLeft() + (tab.getWidth() - indicatorWidth(tab)) / 2;
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        updateTabStyles();
    }

    public void setTextSize(int textSizePx) {
        this.textSize = textSizePx;
        updateTabStyles();
    }

    public void setTextColorResource(int resId) {
        this.textColor = ContextCompat.getColor(getContext(), resId);
        updateTabStyles();
    }

    public void setNavSelectChanged(boolean navSelectChanged) {
        this.navSelectChanged = navSelectChanged;
        updateTabStyles();
    }

    public void setIndicatorWrapSize(boolean indicatorWrapSize) {
        this.indicatorWrapSize = indicatorWrapSize;
        // Only drawing changes here, so a redraw is enough and the tabs are not restyled.
        invalidate();
    }
}
