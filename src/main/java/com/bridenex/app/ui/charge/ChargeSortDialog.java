/*
 * Shows a sort menu as a full-width popup just below an anchor view, dims the activity window
 * while it is open, and reports the chosen option through IChargeSort when the popup closes.
 * Picking any option dismisses the popup. The dismiss listener then restores the window and passes
 * the checked button's tag and label to the callback.
 */
package com.bridenex.app.ui.charge;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bridenex.app.R;

public class ChargeSortDialog {

    public static void showDialog(final Activity activity, ViewGroup viewGroup, View anchor,
                                  int currentSort, IChargeSort iChargeSort) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        final View popupWindowView = layoutInflater.inflate(R.layout.dialog_sort_menu, viewGroup, false);
        // The final constructor argument makes the popup focusable, so it receives key events such
        // as back.
        final PopupWindow popupWindow = new PopupWindow(popupWindowView,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                true);

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);

        popupWindow.getContentView().setFocusableInTouchMode(true);
        popupWindow.getContentView().setFocusable(true);

        int heightStatusBar = Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"));
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        anchor.getLocationOnScreen(location);

        //设置窗口透明度
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // The same params object is captured by the dismiss listener, which resets its alpha; an
        // alpha of 0.4 makes the whole activity window translucent behind the popup.
        params.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);

        RadioGroup radioGroup = popupWindowView.findViewById(R.id.rg_menu);
        RadioButton rbDistance = popupWindowView.findViewById(R.id.rb_distance);
        RadioButton rbPrice = popupWindowView.findViewById(R.id.rb_price);
        RadioButton rbFree = popupWindowView.findViewById(R.id.rb_free);
        // The popup's top sits at the anchor's screen y plus the anchor's height; for example, an
        // anchor at y 300 that is 120 tall puts the popup at 420.
        popupWindow.showAtLocation(anchor, Gravity.TOP, 0,
                location[1] + anchor.getHeight());

        // Preselection happens before the change listener is attached, so it does not dismiss the
        // popup; values other than 2, 3 and 4 leave every button unchecked.
        switch (currentSort) {
            case 2:
                rbDistance.setChecked(true);
                break;
            case 3:
                rbPrice.setChecked(true);
                break;
            case 4:
                rbFree.setChecked(true);
                break;
        }

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            popupWindow.dismiss();
        });


        popupWindow.setOnDismissListener(() -> {
            // The window alpha is restored to 1 and the dim flag cleared, so the activity stops
            // being dimmed.
            params.alpha = 1f;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(params);
            RadioButton rbCurrent = popupWindowView.findViewById(radioGroup.getCheckedRadioButtonId());
            // The checked button's tag string must parse as an integer; for example, a tag of "3"
            // reports 3 together with the button's label.
            String tag = rbCurrent.getTag().toString();
            iChargeSort.onDismiss(Integer.parseInt(tag),
                    rbCurrent.getText().toString());
        });
    }

    public interface IChargeSort {
        void onDismiss(int current, String text);
    }
}
