/*
 * Shows a centred popup for typing a custom recharge amount and passes a positive value to the
 * caller's listener. While it is open, the activity window is dimmed. Every dismissal restores the
 * window, whether from the close icon, a successful submit or any other dismiss. The popup closes
 * itself after a valid submit, and an invalid entry keeps it open with a toast.
 */
package com.bridenex.app.ui.wallet;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.bridenex.app.R;
import com.bridenex.app.utils.MUtils;

public class InputRechargeAmountDialog {

    public static void showDialog(Activity activity, ViewGroup container, IAmountInput listener){

        View view = activity.getLayoutInflater().inflate(R.layout.dialog_input_recharge_amount, container,false);
        // The popup is 70% of the screen width, for example 756 px on a 1080 px screen. The final
        // true makes it focusable so the EditText can receive typing.
        PopupWindow popupWindow = new PopupWindow(view, (int)(MUtils.getScreenWidth(activity) * 0.7), WindowManager.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(container, Gravity.CENTER, 0,0);
        popupWindow.getContentView().setFocusableInTouchMode(true);
        popupWindow.getContentView().setFocusable(true);

        // Dim the activity while the popup is shown
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

        view.findViewById(R.id.iv_close).setOnClickListener(view1 -> {
            popupWindow.dismiss();
        });

        EditText editText = view.findViewById(R.id.et_amount);
        view.findViewById(R.id.btn_submit).setOnClickListener(view1 -> {
            // An empty field is ignored silently, without a toast, and the popup stays open.
            if(editText.getText().length() == 0){
                return;
            }
            float amount;
            try {
                amount = Float.parseFloat(editText.getText().toString());
            } catch (NumberFormatException e) {
                amount = 0;
            }
            // Zero, negative and unreadable amounts (a lone ".") are rejected here so that the
            // listener only ever receives a positive value.
            if(amount <= 0){
                MUtils.showToast(activity,"请输入正确的金额");
                return;
            }

            listener.onInput(amount);
            popupWindow.dismiss();
        });

        // Dimming is undone here rather than in the close and submit handlers, so any way the
        // popup is dismissed brings the window back to full opacity.
        popupWindow.setOnDismissListener(() -> {
            lp.alpha = 1.0f;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(lp);
        });
    }

    public interface IAmountInput{
        void onInput(float amount);
    }
}
