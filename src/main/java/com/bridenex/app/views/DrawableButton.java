/*
 * Centres the left compound drawable and the text together as one block. The button is laid out
 * start-aligned, and onDraw shifts the canvas right by half the unused width before the normal
 * drawing.
 */
package com.bridenex.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 左侧图标与文字作为整体居中显示的按钮
 */
public class DrawableButton extends AppCompatButton {

    public DrawableButton(Context context) {
        this(context, null);
    }

    public DrawableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        float bodyWidth = getPaint().measureText(getText().toString());
        if (left != null) bodyWidth += left.getBounds().width() + getCompoundDrawablePadding();
        canvas.save();
        // For example, width 300, padding 20 on each side and a 160 px body shift the content by
        // (260 − 160) / 2 = 50. When the body is wider than the space, the shift is clamped to 0.
        canvas.translate(Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth) / 2, 0);
        super.onDraw(canvas);
        canvas.restore();
    }
}
