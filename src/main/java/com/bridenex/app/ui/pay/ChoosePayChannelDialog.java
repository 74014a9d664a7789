/*
 * Builds and shows a bottom popup for picking a payment channel, then hands the chosen channel
 * index to the caller's listener. The balance option is enabled and preselected only when the
 * caller says the balance is enough. An optional list of channel indexes hides each option that is
 * not in it. While the popup is open, the activity window is dimmed and AppInfo.isCanShowShake is
 * false, and the dismiss listener undoes both whatever closes the popup.
 */
package com.bridenex.app.ui.pay;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.bridenex.app.R;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.PayTypeEnum;

/**
 * Holds static helpers only; each call builds a fresh popup.
 */
public class ChoosePayChannelDialog {

    /**
     * Null channels hide no option, so the layout's own visibility stands.
     */
    public static void showDialog(Activity activity, ViewGroup rootView, IChoosePay listener, boolean balanceEnabled) {
        showDialog(activity, rootView, listener, balanceEnabled, null);
    }

    public static void showDialog(Activity activity, ViewGroup rootView, IChoosePay listener, boolean balanceEnabled, int[] payChannels) {
        View view = activity.getLayoutInflater().inflate(R.layout.popup_choose_pay_channel, rootView, false);
        // The fourth argument makes the popup focusable. It spans the parent's width and wraps its
        // content's height.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        /*设置可以获取焦点*/
        popupWindow.getContentView().setFocusableInTouchMode(true);
        popupWindow.getContentView().setFocusable(true);
        /*设置进出动画*/
        popupWindow.setAnimationStyle(R.style.anim_menu_bottom);
        /*从底部弹出*/
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

        RadioGroup rgPayType = view.findViewById(R.id.rg_pay_type);
        RadioButton rbBalance = view.findViewById(R.id.rb_balance);

        // With too little balance, the option stays visible but cannot be checked, and its label
        // says why; no other option is preselected then.
        if (balanceEnabled) {
            rbBalance.setChecked(true);
            rbBalance.setEnabled(true);
            rbBalance.setText("余额支付");
        } else {
            rbBalance.setChecked(false);
            rbBalance.setEnabled(false);
            rbBalance.setText("余额支付（余额不足）");
        }

        if (payChannels != null) {
            RadioButton rbAlipay = view.findViewById(R.id.rb_alipay);
            RadioButton rbWechat = view.findViewById(R.id.rb_wechat);
            RadioButton rbDigital = view.findViewById(R.id.rb_digital);

            // All four buttons are hidden first, then each listed index reveals its own button;
            // unknown indexes reveal nothing and duplicates do no harm. For {ALIPAY, WECHAT,
            // E_CCB}, the balance button is hidden even if it was checked above, and the check
            // below then clears it.
            rbAlipay.setVisibility(View.GONE);
            rbWechat.setVisibility(View.GONE);
            rbDigital.setVisibility(View.GONE);
            rbBalance.setVisibility(View.GONE);
            for (int payType : payChannels) {
                if (payType == PayTypeEnum.BALANCE.getIndex()) {
                    rbBalance.setVisibility(View.VISIBLE);
                }
                if (payType == PayTypeEnum.ALIPAY.getIndex()) {
                    rbAlipay.setVisibility(View.VISIBLE);
                }
                if (payType == PayTypeEnum.WECHAT.getIndex()) {
                    rbWechat.setVisibility(View.VISIBLE);
                }
                if (payType == PayTypeEnum.E_CCB.getIndex()) {
                    rbDigital.setVisibility(View.VISIBLE);
                }
            }
            // A hidden channel is never left checked.
            if (rgPayType.getCheckedRadioButtonId() != View.NO_ID && view.findViewById(rgPayType.getCheckedRadioButtonId()).getVisibility() != View.VISIBLE) {
                rgPayType.clearCheck();
            }
        }

        view.findViewById(R.id.btn_pay).setOnClickListener(v -> {
            // Each radio button's tag holds its channel index as a number string. With nothing
            // checked the user is asked to choose.
            if (rgPayType.getCheckedRadioButtonId() == View.NO_ID) {
                Toast.makeText(activity, "请选择支付方式", Toast.LENGTH_SHORT).show();
                return;
            }
            // Parsing requires every checkable button's tag to be an integer string; the parsed
            // value is the index the listener receives.
            int channel = Integer.parseInt(view.findViewById(rgPayType.getCheckedRadioButtonId()).getTag().toString());
            // The listener runs before dismiss, so the window is still dimmed while it starts its
            // work.
            listener.onChoose(channel);
            popupWindow.dismiss();
        });

        //弹出对话框时背景半透明效果
        final WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // This dims the activity's own window while the popup is open. The dismiss listener
        // restores alpha to 1 and clears the dim flag.
        layoutParams.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(layoutParams);
        //消失时背景半透明消失
        popupWindow.setOnDismissListener(() -> {
            layoutParams.alpha = 1f;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(layoutParams);
            AppInfo.isCanShowShake = true;
        });
        // Set after the popup is shown; the dismiss listener sets it back to true.
        AppInfo.isCanShowShake = false;
    }

    /**
     * Callback for the pay button. channel is the checked button's tag as an int, and callers
     * compare it with PayTypeEnum indexes.
     */
    public interface IChoosePay {
        void onChoose(int channel);
    }

}
