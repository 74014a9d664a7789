/*
 * Shows a bottom popup that echoes a PileBean's address, phone, name and remark, and calls
 * IConfirmPile.onConfirm when the user confirms. While the popup is open, the host window is
 * faded; its dismiss listener undoes this on every exit, both close and confirm.
 */
package com.bridenex.app.ui.pile;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bridenex.app.R;
import com.bridenex.app.bean.PileBean;
import com.bridenex.app.databinding.PopupConfirmPileBinding;

public class ConfirmPileDialog {
    /**
     * root is both the parent used for inflating the layout and the anchor for the bottom
     * placement; callback may be null.
     */
    public static void showDialog(Activity context, ViewGroup root, PileBean bean, IConfirmPile callback){
        View view = context.getLayoutInflater().inflate(R.layout.popup_confirm_pile, root, false);

        PopupConfirmPileBinding binding = PopupConfirmPileBinding.bind(view);

        // The final true makes the popup focusable, so it takes input focus away from the Activity
        // while it is shown.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        // Touches outside the popup do not dismiss it; only the close and confirm buttons do.
        popupWindow.setOutsideTouchable(false);
        popupWindow.getContentView().setFocusableInTouchMode(true);
        popupWindow.getContentView().setFocusable(true);
        popupWindow.setAnimationStyle(R.style.anim_menu_bottom);
        popupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);

        // Close dismisses without calling the callback, so nothing is submitted.
        binding.ivClose.setOnClickListener(v -> {
            popupWindow.dismiss();
        });

        binding.btnConfirm.setOnClickListener(v -> {
            // Dismisses before the callback, so the window is restored before the caller's work
            // starts.
            popupWindow.dismiss();
            if (callback!=null)
                callback.onConfirm();
        });

        binding.tvAddress.setText(bean.getAddress());
        binding.tvMobile.setText(bean.getTelephone());
        binding.tvName.setText(bean.getRealName());
        binding.etRemark.setText(bean.getRemark());

        // Fades the host window to 40% opacity while the popup is up; the dismiss listener sets it
        // back to fully opaque and clears the dim flag.
        WindowManager.LayoutParams p = context.getWindow().getAttributes();
        p.alpha = 0.4f;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(p);

        popupWindow.setOnDismissListener(() -> {
            // p is the same attributes object faded above; resetting alpha and re-applying it
            // undoes the fade.
            p.alpha = 1f;
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            context.getWindow().setAttributes(p);
        });

    }

    public interface IConfirmPile{
        void onConfirm();
    }
}
