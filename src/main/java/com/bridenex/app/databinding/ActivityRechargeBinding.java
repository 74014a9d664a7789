/*
 * Binds the activity_recharge layout to twelve typed references under a ConstraintLayout root: a
 * Button, an ImageView, three RadioButtons, a RadioGroup, a RecyclerView, three TextViews and a
 * plain View. inflate builds a new tree and feeds it into bind, and bind also accepts a tree from
 * elsewhere. bind checks the eleven child IDs in a fixed order and constructs only once all are
 * resolved, so no public field is ever null. The first unresolved ID is reported by name in a
 * NullPointerException.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbRmb;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgPayType;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so whatever widget carries v_point in the layout satisfies the lookup.
   */
  @NonNull
  public final View vPoint;

  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView ivBack, @NonNull RadioButton rbAlipay, @NonNull RadioButton rbRmb,
      @NonNull RadioButton rbWechat, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup rgPayType, @NonNull TextView tvPayType, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull View vPoint) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivBack = ivBack;
    this.rbAlipay = rbAlipay;
    this.rbRmb = rbRmb;
    this.rbWechat = rbWechat;
    this.recyclerView = recyclerView;
    this.rgPayType = rgPayType;
    this.tvPayType = tvPayType;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved against any container, and
    // the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, not parent, and bind
    // receives the ConstraintLayout it expects.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Each RadioButton is looked up from rootView, just like the RadioGroup. Their place in the
      // hierarchy does not affect binding as long as they are descendants of rootView.
      id = R.id.rb_alipay;
      RadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rb_rmb;
      RadioButton rbRmb = ViewBindings.findChildViewById(rootView, id);
      if (rbRmb == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      RadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_point;
      View vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      // A rootView that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, btnPay, ivBack, rbAlipay,
          rbRmb, rbWechat, recyclerView, rgPayType, tvPayType, tvTips, tvTitle, vPoint);
    }
    // id holds the ID that failed, because each step assigns it before its lookup. With rb_rmb
    // absent, the message names id/rb_rmb even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
