/*
 * Paints an optional filled red circle over a TextView as a notification dot. Visibility, position
 * and radius come from XML attributes in init or from the setRedVisibility overloads, which
 * repaint at once. A coordinate of -1 means use the default, which onDraw works out from the width
 * on the first visible draw. The padding is added before the circle is drawn.
 */
package com.bridenex.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.bridenex.app.R;

/**
 * 带红点提示的TextView
 */
public class RedTipTextView extends AppCompatTextView {
    private final Paint paint = new Paint();
    private boolean tipVisibility = false;
    /**
     * -1 means not set; onDraw replaces it with a default based on the width.
     */
    private int redX = -1;
    private int redY = -1;
    /**
     * Used only when no attributes are given; the XML default and the setter default are both 15.
     */
    private int redRadius = 12;


    public RedTipTextView(Context context) {
        super(context);
        init(null);
    }

    public RedTipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RedTipTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RedTipTextView);
            tipVisibility = a.getBoolean(R.styleable.RedTipTextView_redTipVisible, false);
            redX = a.getInt(R.styleable.RedTipTextView_redX, -1);
            redY = a.getInt(R.styleable.RedTipTextView_redY, -1);
            redRadius = a.getInt(R.styleable.RedTipTextView_redRadius, 15);
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tipVisibility) {
            int width = getWidth();
            // The default is written back into the field, so it is computed only once. With width
            // 200 it becomes 140 and stays there until setRedVisibility resets it to -1.
            if (redX == -1) {
                redX = width - 60;
            }
            if (redY == -1) {
                redY = 20;
            }
            // Adds paddingEnd to x and paddingTop to y, so with paddingEnd 10 a redX of 140 draws
            // at 150.
            int x = redX + getPaddingEnd();
            int y = redY + getPaddingTop();
            paint.setColor(Color.RED);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawCircle(x, y, redRadius, paint);
        }
    }

    /**
     * Passing -1 for both coordinates and 15 for the radius restores the default placement.
     */
    public void setRedVisibility(boolean visibility) {
        setRedVisibility(visibility, -1, -1);
    }

    public void setRedVisibility(boolean visibility, int x, int y) {
        setRedVisibility(visibility, x, y, 15);
    }

    public void setRedVisibility(boolean visibility, int x, int y, int r) {
        tipVisibility = visibility;
        this.redX = x;
        this.redY = y;
        this.redRadius = r;
        // Triggers onDraw so the dot appears or disappears without waiting for another change.
        invalidate();
    }
}
