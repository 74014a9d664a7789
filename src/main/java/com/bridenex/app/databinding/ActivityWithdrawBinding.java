/*
 * Turns the activity_withdraw layout into a holder of six views plus its LinearLayout root. bind
 * is the single place that looks the views up, in a fixed order. It either builds the binding or
 * throws with the name of the first missing ID, and both inflate overloads end there. The binding
 * keeps only references, so values such as the typed amount are read from the views when needed,
 * not stored here.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;

/**
 * Binds activity_withdraw: the amount, the balance, the channel choice and the submit button.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. The view fields below are public final and set once by
   * the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBalance;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAmount, @NonNull ImageView ivBack, @NonNull RadioButton rbAlipay,
      @NonNull TextView tvAll, @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.ivBack = ivBack;
    this.rbAlipay = rbAlipay;
    this.tvAll = tvAll;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that inflate returns the inflated root, which bind
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. addView places the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its ID names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      // Only a RadioButton under rb_alipay passes. Any other view class there fails the inferred
      // cast before the null check.
      RadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityWithdrawBinding((LinearLayout) rootView, btnSubmit, etAmount, ivBack,
          rbAlipay, tvAll, tvBalance);
    }
    // Reached only through a break. With ivBack missing, id is R.id.iv_back, and the lookups for
    // rb_alipay, tv_all and tv_balance never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
