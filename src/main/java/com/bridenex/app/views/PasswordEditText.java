/*
 * Draws a digit-only PIN field of mPasswordNumber cells, 4 by default, instead of normal EditText
 * text. Each onDraw first computes the cell width. It then paints the background (either a single
 * frame or one underline per cell), then the dividers when showFrame is set, then a dot or the
 * digit for each typed character, at the same cell-centre formula. onTextChanged tells the
 * listener once the trimmed text reaches the cell count. addPassword and deleteLastPassword let a
 * custom keypad edit the text. The constructor reads attributes before building the paint and then
 * locks input to digits with no cursor.
 */
package com.bridenex.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.bridenex.app.R;

import java.util.Objects;

/**
 * Pin码输入框 Password code box
 */
public class PasswordEditText extends AppCompatEditText {
    /**
     * One Paint is shared by all draw steps, so each step sets its own style, colour and stroke
     * before drawing.
     */
    private Paint mPaint;//画笔
    private PasswordFullListener mListener;//输入完成回调
    /**
     * Divides the width in onDraw, so 0 from XML would cause a division by zero.
     */
    private int mPasswordNumber = 4;//密码的个数
    /**
     * Frame inset and background stroke width, in px after initAttributeSet.
     */
    private int mBgSize = 3;
    private int mBgColor = Color.parseColor("#F3F3F3");//password box bg color and division line color
    private int mPasswordColor = mBgColor;//password circle color
    private int mDivisionLineColor = mBgColor;//division line color, used when showFrame is true
    /**
     * Given in dp here and converted to px in initAttributeSet; 6 dp at density 3.0 becomes 18 px.
     */
    private int mDivisionLineSize = 6;//division line size and spacing between password items
    private int mPasswordRadius = 4;//password circle radius

    private boolean pwdVisible = false;//密码是否连续可见
    private boolean showFrame = false;//文字框边框
    private int mBgCorner = 0;//背景圆角

    /**
     * Recomputed on every draw, so it follows size changes without any onSizeChanged handling.
     */
    private int mPasswordItemWidth;//每个密码格的宽度

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        // Attributes are read before the paint is set up.
        super(context, attrs);

        initAttributeSet(context, attrs);

        initPaint();

        setInputType(InputType.TYPE_CLASS_NUMBER);//Make the input just digital
        setCursorVisible(false);//hide cursor
    }

    private void initPaint() {
        mPaint = new Paint();
        // mDivisionLineSize is already in px: initAttributeSet read it with getDimension.

        mPaint.setAntiAlias(true);//抗锯齿
        mPaint.setDither(true);//防抖动
    }

    private void initAttributeSet(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText);
        // Each dp default is converted through dip2px only when its attribute is missing; a value
        // given in XML comes from getDimension already in px.
        mDivisionLineSize = (int) typedArray.getDimension(R.styleable.PasswordEditText_divisionLineSize, dip2px(mDivisionLineSize));
        mPasswordRadius = (int) typedArray.getDimension(R.styleable.PasswordEditText_passwordRadius, dip2px(mPasswordRadius));
        mBgSize = (int) typedArray.getDimension(R.styleable.PasswordEditText_bgSize, dip2px(mBgSize));
        mPasswordNumber = typedArray.getInt(R.styleable.PasswordEditText_passwordNumber, mPasswordNumber);
        mBgColor = typedArray.getColor(R.styleable.PasswordEditText_bgFillColor, mBgColor);
        mDivisionLineColor = typedArray.getColor(R.styleable.PasswordEditText_divisionLineColor, mDivisionLineColor);
        // The fallback is the divider colour, not the field's initial value, so omitting
        // passwordColor paints the dots in the divider colour.
        mPasswordColor = typedArray.getColor(R.styleable.PasswordEditText_passwordColor, mDivisionLineColor);
        pwdVisible = typedArray.getBoolean(R.styleable.PasswordEditText_pwdVisible, false);
        showFrame = typedArray.getBoolean(R.styleable.PasswordEditText_showFrame, false);
        mBgCorner = (int) typedArray.getDimension(R.styleable.PasswordEditText_bgCorner, 0);//背景圆角
        typedArray.recycle();//释放资源
    }

    /**
     * Truncates to an int before widening to float: 3 dp at density 2.625 gives 7.875 and becomes
     * 7.
     */
    private float dip2px(int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //每个密码width的宽= (总宽度 - 两边背景 - (密码数量-1)间距) / 密码数量
        mPasswordItemWidth = (getWidth() - mBgSize * 2 - mDivisionLineSize * (mPasswordNumber - 1)) / mPasswordNumber;

        // The order matters: background and dividers first, so the password marks paint on top of
        // them.
        drawBg(canvas);

        drawDivisionLine(canvas);

        drawPassword(canvas);
    }

    public int getPasswordNumber() {
        return mPasswordNumber;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires on every change while the trimmed length is at least the cell count, so the
        // listener can be called more than once.
        if (mListener != null) {//是否输入够了pin码
            String trim = Objects.requireNonNull(getText()).toString().trim();//输入的每一个字符
            if (trim.length() >= mPasswordNumber) {
                mListener.passwordFull(trim);
            }
        }
    }

    /**
     * draw password
     *
     * @param canvas
     */
    private void drawPassword(Canvas canvas) {
        String password = Objects.requireNonNull(getText()).toString().trim();//输入的每一个字符
        int length = password.length();

        if (pwdVisible) {
            // Fixed 40 px size, so the digits don't scale with the view's text size.
            mPaint.setTextSize(40.0f);
            mPaint.setStyle(Paint.Style.FILL);//reset Style
            mPaint.setColor(mPasswordColor);//reset paint color
            for (int i = 0; i < length; i++) {
                int mPasswordY = getHeight() / 2;//文字中心的y坐标 = 控件的高 / 2
                // Cell-centre x: for i = 1 with the numbers above, 9 + 132 + 18 + 66 = 225.
                int passwordCx = mBgSize + mPasswordItemWidth * i + mDivisionLineSize * i + mPasswordItemWidth / 2;

                Rect targetRect = new Rect();
                String currentStr = String.valueOf(password.charAt(i));


                if (currentStr.length()>0){
                    mPaint.getTextBounds(currentStr, 0, currentStr.length(), targetRect);
                    // Uses the glyph bounds to centre it on the cell centre and mid-height,
                    // shifted 8 px further left.
                    canvas.drawText(currentStr, passwordCx - (targetRect.left + targetRect.right) / 2f - 8f, mPasswordY - (targetRect.top + targetRect.bottom) / 2f, mPaint);
                }

            }
        } else {
            mPaint.setStyle(Paint.Style.FILL);//reset Style
            mPaint.setColor(mPasswordColor);//reset paint color
            mPaint.setFakeBoldText(true);
            //圆中心的x坐标 = 背景的宽度 + 前面各格宽度与间距 + 半个格宽
            for (int i = 0; i < length; i++) {
                int mPasswordY = getHeight() / 2;//drawCircle为圆中心的y坐标 = 控件的高 / 2
                // Same centre formula as the visible branch, so dots and digits sit in the same
                // spots.
                canvas.drawCircle(mBgSize + mPasswordItemWidth * i + mDivisionLineSize * i + mPasswordItemWidth / 2, mPasswordY, mPasswordRadius, mPaint);
            }
        }


    }

    /**
     * draw division line
     *
     * @param canvas
     */
    private void drawDivisionLine(Canvas canvas) {
        if (showFrame) {
            mPaint.setStrokeWidth(mDivisionLineSize);//reset paint stroke width
            mPaint.setColor(mDivisionLineColor);//reset paint color
            for (int i = 0; i < mPasswordNumber - 1; i++) {
                // Places each divider right after cell i+1; for i = 0 it is 9 + 132 = 141. The
                // line is centred on that x.
                int startX = mBgSize + mPasswordItemWidth * (i + 1) + mDivisionLineSize * i;
                int startY = mBgSize;
                int stopX = startX;
                int stopY = getHeight() - mBgSize;
                canvas.drawLine(startX, startY, stopX, stopY, mPaint);
            }
        }
    }

    private void drawBg(Canvas canvas) {
        // In frame mode the rectangle doesn't depend on i, so every pass draws the same frame
        // inset by mBgSize.
        for (int i = 0; i < mPasswordNumber; i++) {
            mPaint.setStrokeWidth(mBgSize);//reset paint stroke width
            mPaint.setColor(mBgColor);//reset paint color

            //边框
            if (showFrame) {
                mPaint.setStyle(Paint.Style.STROKE);
                RectF rect = new RectF(mBgSize, mBgSize, getWidth() - mBgSize, getHeight() - mBgSize);
                if (mBgCorner == 0) {
                    canvas.drawRect(rect, mPaint);
                } else {
                    canvas.drawRoundRect(rect, mBgCorner, mBgCorner, mPaint);
                }
            }
            //下划线
            else {
                // Underlines start at x 0 with no mBgSize inset and sit on the bottom edge; for i
                // = 1 one runs from 150 to 282.
                int startX = (mPasswordItemWidth) * i + mDivisionLineSize * i;
                int startY = getHeight();
                int stopX = startX + mPasswordItemWidth;
                int stopY = getHeight();
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawLine(startX, startY, stopX, stopY, mPaint);
            }


        }
    }


    /**
     * Ignores input once the field is full. The text isn't checked for digits, and a
     * multi-character text can push the length past the cell count.
     */
    public void addPassword(String text) {
        String pwd = getText().toString().trim();//输入的每一个字符
        if (pwd.length() >= mPasswordNumber) {
            return;
        }
        setText(pwd + text);
    }

    public void deleteLastPassword() {
        String showPwd = getText().toString().trim();//输入的每一个字符
        if (TextUtils.isEmpty(showPwd)) {
            return;
        }
        // Removes one character; an empty field is left as it is.
        setText(showPwd.substring(0, showPwd.length() - 1));
    }

    public void setOnPasswordFullListener(PasswordFullListener listener) {
        this.mListener = listener;
    }

    public interface PasswordFullListener {
        void passwordFull(String password);
    }

    /**
     * Each time a touch listener is set, the selection moves to the end, so new input appends.
     */
    @Override
    public void setOnTouchListener(OnTouchListener l) {
        super.setOnTouchListener(l);
        setSelection(Objects.requireNonNull(getText()).toString().length());
    }
}
