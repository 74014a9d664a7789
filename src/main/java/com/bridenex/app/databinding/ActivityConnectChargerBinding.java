/*
 * Binds the activity_connect_charger layout to seven typed child views: a Button, two ImageViews
 * and four TextViews. inflate builds the layout and passes its root to bind. bind looks up each ID
 * in turn and calls the private constructor only when all seven exist; the constructor stores the
 * references in final fields. A missing ID ends bind with a NullPointerException naming that ID,
 * so a returned binding has no null fields.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;

public final class ActivityConnectChargerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private ActivityConnectChargerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConnect, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull TextView tvBalance, @NonNull TextView tvRecharge, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvBalance = tvBalance;
    this.tvRecharge = tvRecharge;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectChargerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's XML layout parameters are ignored and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root rather than
    // parent; attaching, if asked for, is done just below.
    View root = inflater.inflate(R.layout.activity_connect_charger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectChargerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    missingId: {
      // Checked first; if btn_connect and iv_bg were both missing, only btn_connect would appear
      // in the exception.
      id = R.id.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // tv_tip2 is the last lookup; reaching the return below requires it and the six before it.
      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose top element has another class
      // fails with ClassCastException after all seven lookups pass.
      return new ActivityConnectChargerBinding((ConstraintLayout) rootView, btnConnect, ivBg,
          ivClose, tvBalance, tvRecharge, tvTip1, tvTip2);
    }
    // The message uses the resource name for id, not the raw integer, so a crash log names the
    // missing layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
