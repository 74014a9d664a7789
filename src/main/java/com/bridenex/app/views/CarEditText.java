/*
 * Draws an eight-box licence plate input on top of an EditText and keeps the text and the drawing
 * in step. onDraw first works out the width of each box from the view width, then drawBg outlines
 * every box and drawCarNumber centres each typed character in its box. addCarNumber and
 * deleteLastCarNumber change the text through setText, and onTextChanged tells the listener once
 * the trimmed text reaches eight characters. Both draw methods share one Paint, so each step sets
 * its own size, style and colour before drawing.
 */
package com.bridenex.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.bridenex.app.utils.MUtils;

import java.util.Objects;

public class CarEditText extends AppCompatEditText {


    /**
     * Recomputed on every onDraw, so it follows width changes; drawBg and drawCarNumber both read
     * it.
     */
    private int mCarNumberItemWidth;//每一个输入框的宽度

    private final int mCarNumberCount = 8;//车牌输入个数
    private final int mBgColor = Color.parseColor("#A5A5A5");//输入框绘制的背景色
    private final int mBgColorChecked = Color.parseColor("#FFD341");//输入框绘制的当前选中的背景色
    private final int mBgSize = 2;//输入框绘制的线宽
    /**
     * Holds dp until initPaint runs and pixels after, so it must be converted only once.
     */
    private int mDivisionLineSize = 9;//每个输入框之间的间隔，写入dp值即可，代码中会转px，dp即可
    private final int mCarNumberColor = Color.parseColor("#000000");//输入的车牌号的字的颜色
    private int textSizeBig = 18;//输入车牌字号
    private int textSizeSmall = 10;//输入新能源文字大小

    private Paint mPaint;//所有文字与矩形绘制的画笔


    /**
     * Bounds of the hint text at textSizeSmall, measured once in initPaint and reused on every
     * draw.
     */
    private  final Rect rectNewPower = new Rect();


    public CarEditText(Context context) {
        this(context, null);
    }

    public CarEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Runs before the first draw, so the sizes are already in pixels when onDraw reads them.
        initPaint();

        //将光标隐藏
        setCursorVisible(false);

    }


    /**
     * 初始化基础信息
     */
    private void initPaint() {

        mPaint = new Paint();

        mPaint.setAntiAlias(true);//抗锯齿
        mPaint.setDither(true);//防抖动

        //dp转化为px 分格线和字号
        mDivisionLineSize = MUtils.dip2px(getContext(), mDivisionLineSize);
        // The text sizes change units here too; the measuring below must come after this
        // conversion so the bounds match the drawn size.
        textSizeBig = MUtils.dip2px(getContext(), textSizeBig);
        textSizeSmall = MUtils.dip2px(getContext(), textSizeSmall);

        //样式设置为填充
        mPaint.setStyle(Paint.Style.FILL);

        //测量新能源文字的边界
        mPaint.setTextSize(textSizeSmall);
        // The text size is set first because the bounds depend on it.
        mPaint.getTextBounds("新能源", 0, 3, rectNewPower);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Eight boxes share the width left after a 4 px margin and the seven gaps between boxes;
        // the result is floored. For example, width 400 px and gap 27 px give (400 - 4 - 189) / 8
        // = 25 px per box.
        mCarNumberItemWidth = (getWidth() - 4 - (7 * mDivisionLineSize)) / mCarNumberCount;
        drawBg(canvas);
        drawCarNumber(canvas);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        if (mListener != null) {
            String carnumber = Objects.requireNonNull(getText()).toString().trim();
            // The check is >= rather than ==, so the listener fires on every change while the
            // trimmed text holds eight or more characters.
            if (carnumber.length() >= mCarNumberCount) {
                mListener.CarNumberFull(carnumber);
            }
        }
    }

    /**
     * 绘制车牌
     */
    private void drawCarNumber(Canvas canvas) {

        String carnumber = Objects.requireNonNull(getText()).toString().trim();
        int carNumberLength = carnumber.length();

        mPaint.setTextSize(textSizeBig);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mCarNumberColor);

        //逐个绘制车牌字符
        for (int i = 0; i < carNumberLength; i++) {

            //设置起始的位置
            int Y = getHeight() / 2;
            // Box centre: box i starts at i widths plus i gaps, shifted 2 px for the outline
            // inset. With width 25 and gap 27, box 1 gives 25 + 2 + 27 + 12 = 66.
            int X = (i * mCarNumberItemWidth) + 2 + (i * mDivisionLineSize) + (mCarNumberItemWidth / 2);


            String text = String.valueOf(carnumber.charAt(i));

            Rect rect = new Rect();
            if (!text.isEmpty()) {
                mPaint.getTextBounds(text, 0, text.length(), rect);
            } else {
                continue;
            }

            //按文字边界的中心对齐到输入框中心
            canvas.drawText(text, X - (rect.left + rect.right) / 2f, Y - (rect.top + rect.bottom) / 2f, mPaint);
        }

    }

    /**
     * 绘制输入框背景
     */
    private void drawBg(Canvas canvas) {
        String carnumber = Objects.requireNonNull(getText()).toString().trim();
        int carNumberLength = carnumber.length();

        for (int i = 0; i < mCarNumberCount; i++) {
            //设置起始的位置
            int left = i * mCarNumberItemWidth + (mDivisionLineSize * i);
            int right = left + mCarNumberItemWidth;
            int bottom = getHeight();

            // Inset by 2 px on every side so the stroke stays inside the box and the view.
            RectF strokeRect = new RectF(left + 2, 2, right - 2, bottom - 2);

            //设置线宽 样式设置为描边
            mPaint.setStrokeWidth(mBgSize);
            // Highlights the box at the current text length, which is the next one to fill; with
            // all eight filled no box is highlighted.
            if (i == carNumberLength) {
                mPaint.setColor(mBgColorChecked);
            } else {
                mPaint.setColor(mBgColor);
            }
            mPaint.setStyle(Paint.Style.STROKE);

            //绘制矩形背景
            canvas.drawRoundRect(strokeRect, 20, 20, mPaint);

            //最后一格未输入时绘制新能源提示
            if (i == mCarNumberCount - 1) {
                // Draws the hint only while the last box is still empty.
                if (carNumberLength < mCarNumberCount) {

                    mPaint.setTextSize(textSizeSmall);

                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(mBgColor);

                    int Y = getHeight() / 2;
                    int X = left + (mCarNumberItemWidth / 2);

                    //按文字边界的中心对齐到输入框中心
                    canvas.drawText("新能源", X - (rectNewPower.left + rectNewPower.right) / 2f, Y - (rectNewPower.top + rectNewPower.bottom) / 2f, mPaint);
                }

            }
        }
    }

    //添加车牌号
    public void addCarNumber(String carNumber) {
        String carnumber = Objects.requireNonNull(getText()).toString().trim();
        // Nothing is appended once the trimmed text already holds eight characters.
        if (carnumber.length() >= mCarNumberCount) {
            return;
        }
        setText(carnumber + carNumber);
    }

    // 删除车牌
    public void deleteLastCarNumber() {
        String carnumber = Objects.requireNonNull(getText()).toString().trim();

        if (TextUtils.isEmpty(carnumber)) {
            return;
        }
        // setText goes through onTextChanged, so removing a character can also trigger the
        // listener.
        setText(carnumber.substring(0, carnumber.length() - 1));
    }

    public interface CarNumberFullListener {
        void CarNumberFull(String carNumber);
    }

    private CarNumberFullListener mListener;

    public void setOnCarNumberFullListener(CarNumberFullListener listener) {
        this.mListener = listener;
    }

    /**
     * Exposes the fixed box count of eight.
     */
    public int getCarNumberCount() {
        return mCarNumberCount;
    }
}
