/*
 * Builds a reusable title bar by inflating a shared layout into this LinearLayout and styling its
 * title, left and right text views and bottom divider from XML attributes. The constructor reads
 * every attribute once, applies defaults where one is absent, and releases the attribute array
 * before wiring the left view to close the screen. After construction, callers adjust the bar
 * through the setters or by using the child views returned by the getters.
 */
package com.bridenex.app.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bridenex.app.R;
import com.bridenex.app.utils.MUtils;

/**
 * 自定义titleBar组件
 *
 */
public class TitleBarView extends LinearLayout {

    private final TextView titleTextView;

    private final RedTipTextView rightTextView;
    private final TextView leftTextView;
    private final View line;
    /**
     * Kept only so the left click handler can cast it to Activity; a Context that is not an
     * Activity makes that click throw ClassCastException.
     */
    private final Context context;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LayoutInflater mInflater = LayoutInflater.from(context);
        // With attachToRoot true, the layout's children are added under this view, so the lookups
        // below search this bar's own subtree.
        View view = mInflater.inflate(R.layout.view_title_bar, this, true);
        RelativeLayout titleBarRoot = view.findViewById(R.id.title_bar_root);
        titleTextView = view.findViewById(R.id.actionbar_title);
        leftTextView = view.findViewById(R.id.actionbar_left);
        rightTextView = view.findViewById(R.id.actionbar_right);
        line = view.findViewById(R.id.line);
        // When built through the one-argument constructor, attrs is null and every read below
        // falls back to its default value.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        //标题文字
        titleTextView.setText(a.getString(R.styleable.TitleBarView_titleText));
        //bar背景颜色
        titleBarRoot.setBackgroundColor(a.getColor(R.styleable.TitleBarView_titleBg, ContextCompat.getColor(context, R.color.white)));
        //字体颜色
        int textColor = a.getColor(R.styleable.TitleBarView_barTextColor, ContextCompat.getColor(context, R.color.black));
        // The same color goes to the title and left views only; the right view keeps the color
        // from the layout.
        titleTextView.setTextColor(textColor);
        //设置字体颜色
        leftTextView.setTextColor(textColor);
        //设置底边横线隐藏
        if (a.getBoolean(R.styleable.TitleBarView_titleBarLineGone, false)) {
            setLineGone();
        }
        //是否显示左侧
        if (a.getBoolean(R.styleable.TitleBarView_leftVisible, true)) {
            leftTextView.setVisibility(VISIBLE);
        } else {
            leftTextView.setVisibility(GONE);
        }
        leftTextView.setText(a.getString(R.styleable.TitleBarView_leftText));
        Drawable leftDrawable = a.getDrawable(R.styleable.TitleBarView_leftDrawable);
        if (leftDrawable != null) {
            // setCompoundDrawables draws nothing unless bounds are set, so the minimum size stands
            // in for the drawable's size here.
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
            leftTextView.setCompoundDrawables(leftDrawable, null, null, null);
        }
        //设置title左侧图标
        Drawable titleLeftDrawable = a.getDrawable(R.styleable.TitleBarView_titleDrawableLeft);
        if (titleLeftDrawable != null) {
            titleLeftDrawable.setBounds(0, 0, titleLeftDrawable.getMinimumWidth(), titleLeftDrawable.getMinimumHeight());
            titleTextView.setCompoundDrawables(titleLeftDrawable, null, null, null);
        }
        //右侧文字
        rightTextView.setText(a.getString(R.styleable.TitleBarView_rightText));
        //右侧图标
        Drawable rightDrawable = a.getDrawable(R.styleable.TitleBarView_rightDrawable);
        if (rightDrawable != null) {
            // The right icon is forced to a 20dp square, for example 60x60 px at density 3,
            // whatever its own size.
            rightDrawable.setBounds(0, 0, MUtils.dip2px(context, 20.0F), MUtils.dip2px(context, 20.0F));
            rightTextView.setCompoundDrawables(null, null, rightDrawable, null);
        }
        //设置文字大小，getDimension已换算成px，默认14sp
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.TitleBarView_rightTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0F, getResources().getDisplayMetrics())));
        // Every attribute read must come before this call, because the array cannot be read once
        // it is recycled.
        a.recycle();
        // The left view defaults to closing the hosting screen; callers can replace this through
        // getLeftTextView().
        leftTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) TitleBarView.this.context).finish();
            }
        });
    }

    /**
     * 设置底边横线隐藏
     */
    public void setLineGone() {
        // The line is only hidden, never shown again by this class.
        line.setVisibility(GONE);
    }

    public void setTitle(String title) {
        // Overrides the titleText attribute applied in the constructor.
        titleTextView.setText(title);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public RedTipTextView getRightTextView() {
        return rightTextView;
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }
}
