/*
 * Replaces the system keyboard of one EditText with an in-app key grid added to the bottom of the
 * activity's content view. bind hooks focus and click: gaining focus or a click shows the grid,
 * and losing focus hides it. The grid is created on first show, and the soft keyboard is hidden.
 * Province keys appear while the field is empty and letter and digit keys otherwise; after each
 * key press or delete, the grid is rebuilt only if that choice flips. Keys go through
 * CarEditText's methods when the field is one; otherwise they are appended up to eight characters.
 */
package com.bridenex.app.views.vehicleedittext;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridenex.app.views.CarEditText;

/**
 * 车牌号键盘：绑定的输入框获得焦点时显示在页面底部，首位为省份简称，其余为字母（无I、O）和数字
 */
public class VehicleKeyboardHelper {
    /**
     * 31 characters, laid out as rows of 10, 10, 10 and 1.
     */
    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    /**
     * 34 characters, laid out as rows of 10, 10, 10 and 4.
     */
    private static final String CHARS = "1234567890QWERTYUPASDFGHJKLZXCVBNM";
    private static final int KEYS_PER_ROW = 10;
    private static final int MAX_LENGTH = 8;

    private final EditText editText;
    /**
     * Created on the first show and kept in the content view afterwards; hide only sets it to
     * GONE.
     */
    private LinearLayout keyboard;
    /**
     * Records which key set is on screen, so refreshKeys can skip rebuilding when nothing changed.
     */
    private boolean provinceKeys;

    private VehicleKeyboardHelper(EditText editText) {
        this.editText = editText;
    }

    public static void bind(EditText editText) {
        VehicleKeyboardHelper helper = new VehicleKeyboardHelper(editText);
        // Stops the system keyboard from opening when the field takes focus.
        editText.setShowSoftInputOnFocus(false);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                helper.show();
            } else {
                helper.hide();
            }
        });
        // A tap on a field that already has focus fires no focus change, so the click handler
        // shows the grid again.
        editText.setOnClickListener(v -> helper.show());
    }

    private void show() {
        if (keyboard == null) {
            ViewGroup content = editText.getRootView().findViewById(android.R.id.content);
            // When the root has no content view, nothing is built and the grid stays hidden.
            if (content == null) return;
            keyboard = new LinearLayout(editText.getContext());
            keyboard.setOrientation(LinearLayout.VERTICAL);
            keyboard.setBackgroundColor(Color.parseColor("#D1D5DB"));
            // Bottom gravity pins the grid to the bottom of the content frame, over whatever is
            // laid out there.
            content.addView(keyboard, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        // Forces a rebuild, because the text may have changed while the grid was hidden.
        refreshKeys(true);
        keyboard.setVisibility(View.VISIBLE);
    }

    private void hide() {
        if (keyboard != null) keyboard.setVisibility(View.GONE);
    }

    private void refreshKeys(boolean force) {
        // Shows the province set only while the field is empty, since a plate starts with a
        // province character.
        boolean province = editText.getText().length() == 0;
        if (!force && province == provinceKeys) return;
        provinceKeys = province;
        keyboard.removeAllViews();
        String keys = province ? PROVINCES : CHARS;
        LinearLayout row = null;
        for (int i = 0; i < keys.length(); i++) {
            // A new row starts every 10 keys. Each row's weight sum is 10, so keys in a short last
            // row keep a tenth of the width instead of stretching.
            if (i % KEYS_PER_ROW == 0) row = addRow(KEYS_PER_ROW);
            String key = String.valueOf(keys.charAt(i));
            addKey(row, key, v -> input(key));
        }
        // The final row has weight sum 2 and holds two keys, so delete and done each take half the
        // width.
        row = addRow(2);
        addKey(row, "删除", v -> delete());
        // Clearing focus fires the focus listener, which hides the grid.
        addKey(row, "完成", v -> editText.clearFocus());
    }

    private LinearLayout addRow(int weightSum) {
        LinearLayout row = new LinearLayout(editText.getContext());
        row.setWeightSum(weightSum);
        keyboard.addView(row);
        return row;
    }

    private void addKey(LinearLayout row, String text, View.OnClickListener listener) {
        float density = editText.getResources().getDisplayMetrics().density;
        TextView key = new TextView(editText.getContext());
        key.setText(text);
        key.setGravity(Gravity.CENTER);
        key.setTextColor(Color.BLACK);
        key.setBackgroundColor(Color.WHITE);
        key.setOnClickListener(listener);
        // Each key is 44dp tall with weight 1 of its row's weight sum.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (44 * density), 1f);
        int margin = (int) (2 * density);
        params.setMargins(margin, margin, margin, margin);
        row.addView(key, params);
    }

    private void input(String key) {
        if (editText instanceof CarEditText) {
            ((CarEditText) editText).addCarNumber(key);
        } else if (editText.getText().length() < MAX_LENGTH) {
            editText.append(key);
        }
        refreshKeys(false);
    }

    private void delete() {
        if (editText instanceof CarEditText) {
            ((CarEditText) editText).deleteLastCarNumber();
        } else if (editText.getText().length() > 0) {
            // Removes only the last character; an empty field is left as it is.
            editText.getText().delete(editText.getText().length() - 1, editText.getText().length());
        }
        refreshKeys(false);
    }
}
