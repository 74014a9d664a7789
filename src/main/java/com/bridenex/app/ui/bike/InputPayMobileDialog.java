/*
 * Opens a phone-number input dialog and passes the trimmed number to the listener only once
 * MUtils.isPhoneNumber accepts it.
 */
package com.bridenex.app.ui.bike;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.bridenex.app.utils.MUtils;

/**
 * Asks for the mobile number of the person whose bike order is to be paid.
 */
public class InputPayMobileDialog {

    public static void showDialog(Activity activity, ViewGroup root, OnConfirmListener listener) {
        EditText editText = new EditText(activity);
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        editText.setHint("请输入代付人手机号");
        FrameLayout box = new FrameLayout(activity);
        // 20dp on the sides, half that on top and none at the bottom.
        int padding = MUtils.dip2px(activity, 20);
        box.setPadding(padding, padding / 2, padding, 0);
        box.addView(editText);
        // The positive button gets no listener here, because a builder listener always dismisses
        // the dialog. getButton only returns the button after show() has run, so the replacement
        // listener is set after it.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("代付")
                .setView(box)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .show();
        // The dialog stays open until a valid number is entered.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            String mobile = editText.getText().toString().trim();
            if (!MUtils.isPhoneNumber(mobile)) {
                MUtils.showToast(activity, "请输入正确的手机号");
                return;
            }
            // Dismissed before the callback, so the listener may open another screen or dialog.
            dialog.dismiss();
            listener.onConfirm(mobile);
        });
    }

    public interface OnConfirmListener {
        void onConfirm(String mobile);
    }
}
