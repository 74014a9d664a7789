/*
 * Shows a bottom popup offering to call a given service number through the dialer rather than
 * placing the call directly. While it is open, the host activity window is dimmed. The dismiss
 * listener restores the window and then notifies an optional IContactUsEvent, so the callback
 * fires however the popup closes. A null number produces a toast instead of a popup.
 */
package com.bridenex.app.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bridenex.app.R;

public class ContactUsDialog {

    /**
     * Lets callers run code after the popup closes, whatever route closed it.
     */
    public interface IContactUsEvent{
        void onDismiss();
    }

    /**
     * Convenience form with no dismiss callback.
     */
    public static void showDialog(Activity mContext, ViewGroup mParent, String kfPhone){
        showDialog(mContext, mParent, kfPhone, null);
    }

    public static void showDialog(Activity mContext, ViewGroup mParent, String kfPhone, IContactUsEvent event){
        // With no number, nothing is shown and the window is never dimmed, so no dismiss callback
        // fires either.
        if(kfPhone == null) {
            Toast.makeText(mContext, "尚未获取到客户电话号码，请检查网络后重启APP", Toast.LENGTH_SHORT).show();
            return;
        }
        View contentView = mContext.getLayoutInflater().inflate(R.layout.popup_contact_us, mParent, false);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);

        popupWindow.setOutsideTouchable(false);
        popupWindow.getContentView().setFocusableInTouchMode(true);
        popupWindow.getContentView().setFocusable(true);
        popupWindow.setAnimationStyle(R.style.anim_menu_bottom);
        popupWindow.showAtLocation(mParent,
                Gravity.BOTTOM, 0, 0);

        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            popupWindow.dismiss();
        });

        TextView tv_dial = contentView.findViewById(R.id.tv_dial);
        tv_dial.setText(String.format("呼叫（%s）", kfPhone));
        tv_dial.setOnClickListener(v -> {
            // ACTION_DIAL opens the dialer prefilled from the tel: URI, so the user still confirms
            // the call. The popup closes right after launching it.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + kfPhone));
            mContext.startActivity(intent);
            popupWindow.dismiss();
        });

        final WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.4f;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);

        // 当PopupWindow消失时, 恢复透明度
        popupWindow.setOnDismissListener(() -> {
            lp.alpha = 1f;
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            mContext.getWindow().setAttributes(lp);

            // The window is restored before the callback runs, so the callback sees the activity
            // at full opacity.
            if(event != null){
                event.onDismiss();
            }
        });

    }
}
