/*
 * Gives typed access to the views of the popup_choose_pay_channel layout: a Button, four
 * RadioButtons, a RadioGroup and a TextView. inflate creates the tree from
 * R.layout.popup_choose_pay_channel, can add it to a parent, then calls bind. bind verifies the
 * seven IDs in a fixed order and throws on the first one missing, so every field of a returned
 * instance is set.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;

public final class PopupChoosePayChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbBalance;

  @NonNull
  public final RadioButton rbDigital;

  @NonNull
  public final RadioButton rbWechat;

  /**
   * The RadioGroup is looked up on its own. bind does not check that the four RadioButtons sit
   * inside it, only that each ID exists somewhere below the root.
   */
  @NonNull
  public final RadioGroup rgPayType;

  @NonNull
  public final TextView tvPayType;

  private PopupChoosePayChannelBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull RadioButton rbAlipay, @NonNull RadioButton rbBalance, @NonNull RadioButton rbDigital,
      @NonNull RadioButton rbWechat, @NonNull RadioGroup rgPayType, @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.rbAlipay = rbAlipay;
    this.rbBalance = rbBalance;
    this.rbDigital = rbDigital;
    this.rbWechat = rbWechat;
    this.rgPayType = rgPayType;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChoosePayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChoosePayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params. Attachment is done
    // explicitly when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_choose_pay_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChoosePayChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a miss leaves it at the failing ID. The order is
    // btn_pay, rb_alipay, rb_balance, rb_digital, rb_wechat, rg_pay_type, tv_pay_type. If, say,
    // rb_digital is missing, the exception names rb_digital even if later IDs are also absent.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      RadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rb_balance;
      RadioButton rbBalance = ViewBindings.findChildViewById(rootView, id);
      if (rbBalance == null) {
        break missingId;
      }

      id = R.id.rb_digital;
      RadioButton rbDigital = ViewBindings.findChildViewById(rootView, id);
      if (rbDigital == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      RadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.rg_pay_type;
      RadioGroup rgPayType = ViewBindings.findChildViewById(rootView, id);
      if (rgPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new PopupChoosePayChannelBinding((ConstraintLayout) rootView, btnPay, rbAlipay,
          rbBalance, rbDigital, rbWechat, rgPayType, tvPayType);
    }
    // Converts the stored int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
