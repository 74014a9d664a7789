/*
 * Shows a centred, fixed-size popup with the card recharge terms and an agreement checkbox, and
 * fills the terms from a server document list. Confirming with the box ticked stores the agreement
 * in SharedPreference, calls the caller's onAgree and closes the popup. A stored agreement
 * pre-ticks the box the next time the popup opens. While the popup is shown the host window is
 * dimmed, and the dismiss listener restores it.
 */
package com.bridenex.app.ui.card;

import android.app.Activity;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.bean.DocumentBean;
import com.bridenex.app.data.SharedPreference;
import com.bridenex.app.utils.MUtils;

import java.util.List;

public class CardRuleDialog {

    public interface ICardRuleDialog {
        void onAgree();
    }

    private final Activity activity;
    private final ViewGroup view;

    public CardRuleDialog(Activity activity, ViewGroup view) {
        this.view = view;
        this.activity = activity;
    }

    public void showDialog(ICardRuleDialog listener) {
        View v = activity.getLayoutInflater().inflate(R.layout.popup_card_rule, view, false);
        // The size is 270 by 540 dp, converted to pixels. The final true makes the popup
        // focusable, so it receives key and touch input.
        PopupWindow pw = new PopupWindow(v, MUtils.dip2px(activity, 270), MUtils.dip2px(activity, 540), true);
        pw.setTouchable(true);
        // Outside touches do not close the popup, so the close icon and a confirmed agreement are
        // the only ways out.
        pw.setOutsideTouchable(false);
        pw.getContentView().setFocusableInTouchMode(true);
        pw.getContentView().setFocusable(true);
        pw.showAtLocation(view, Gravity.CENTER, 0, 0);

        TextView tvContent = v.findViewById(R.id.tv_content);
        ResultCallback<List<DocumentBean>> resultCallback = new ResultCallback<List<DocumentBean>>(activity) {
            @Override
            public void onResponseString(String resp) {
                super.onResponseString(resp);
            }

            @Override
            public void onSuccess(List<DocumentBean> resp) {
                super.onSuccess(resp);
                // Only the first document is rendered, with its content parsed as HTML. An empty
                // reply leaves the text view as inflated.
                if (resp == null || resp.isEmpty()) return;
                tvContent.setText(Html.fromHtml(resp.get(0).getContent()));
            }
        };
        // The type key "5" is passed to the API exactly as written.
        Api.getSysDocumentList("5", resultCallback);

        CheckBox cbPrivacy = v.findViewById(R.id.cb_privacy);
        v.findViewById(R.id.iv_close).setOnClickListener(v1 -> pw.dismiss());
        v.findViewById(R.id.btn_ok).setOnClickListener(v2 -> {
            // If the box is unticked, the popup stays open, a long toast is shown, and the
            // listener is not called.
            if (cbPrivacy.isChecked()) {
                SharedPreference.setAgreeCardRecharge(true);
                if (listener != null) listener.onAgree();
                pw.dismiss();
            } else {
                Toast.makeText(activity, "您未同意服务协议，还不能开始充值哦", Toast.LENGTH_LONG).show();
            }
        });
        if (SharedPreference.getAgreeCardRecharge())
            cbPrivacy.setChecked(true);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // An alpha of 0.4 together with FLAG_DIM_BEHIND darkens the activity behind the popup. The
        // dismiss listener undoes both, so closing by either route brings the window back.
        params.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
        pw.setOnDismissListener(() -> {
            WindowManager.LayoutParams p = activity.getWindow().getAttributes();
            p.alpha = 1.0f;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(p);
        });

    }
}
