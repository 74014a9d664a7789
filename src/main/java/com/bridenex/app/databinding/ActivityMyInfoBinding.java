/*
 * Binds the activity_my_info layout to sixteen typed child views plus its ConstraintLayout root.
 * Callers either inflate the layout, which ends in bind, or call bind on a tree they already have.
 * bind looks up each child in a fixed order and stops at the first ID that is absent, throwing
 * with that ID's resource name. Only a complete set of views reaches the private constructor, so
 * every public field of a returned binding is non-null and stays fixed.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchCompat swAlipay;

  @NonNull
  public final SwitchCompat swWechat;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvAuthTitle;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWithdrawPwd;

  @NonNull
  public final TextView tvWithdrawPwdTitle;

  @NonNull
  public final View viewSplit;

  /**
   * Only bind calls this, and only after all sixteen lookups have succeeded. The argument order
   * must match the order in which bind collects the views.
   */
  private ActivityMyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull Button btnScan, @NonNull ImageView ivBack,
      @NonNull SwitchCompat swAlipay, @NonNull SwitchCompat swWechat, @NonNull TextView tvAlipay,
      @NonNull TextView tvAuth, @NonNull TextView tvAuthTitle, @NonNull TextView tvForgot,
      @NonNull TextView tvMobile, @NonNull TextView tvMobileTitle, @NonNull TextView tvNickname,
      @NonNull TextView tvWechat, @NonNull TextView tvWithdrawPwd,
      @NonNull TextView tvWithdrawPwdTitle, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnScan = btnScan;
    this.ivBack = ivBack;
    this.swAlipay = swAlipay;
    this.swWechat = swWechat;
    this.tvAlipay = tvAlipay;
    this.tvAuth = tvAuth;
    this.tvAuthTitle = tvAuthTitle;
    this.tvForgot = tvForgot;
    this.tvMobile = tvMobile;
    this.tvMobileTitle = tvMobileTitle;
    this.tvNickname = tvNickname;
    this.tvWechat = tvWechat;
    this.tvWithdrawPwd = tvWithdrawPwd;
    this.tvWithdrawPwdTitle = tvWithdrawPwdTitle;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself, and parent is used only for layout
    // parameters. Attaching is done by hand afterwards, so attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // The order of these steps decides which ID is reported when several are absent. If both
      // avatar and view_split are missing, the message names avatar because its lookup runs first.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sw_alipay;
      // findChildViewById returns its result cast to the variable's type, so a view with this ID
      // that is not a SwitchCompat fails with ClassCastException here instead of returning null.
      SwitchCompat swAlipay = ViewBindings.findChildViewById(rootView, id);
      if (swAlipay == null) {
        break missingId;
      }

      id = R.id.sw_wechat;
      SwitchCompat swWechat = ViewBindings.findChildViewById(rootView, id);
      if (swWechat == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_auth_title;
      TextView tvAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTitle == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_title;
      TextView tvMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_pwd;
      TextView tvWithdrawPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawPwd == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_pwd_title;
      TextView tvWithdrawPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawPwdTitle == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      // Reached only after every check passed. Casting the root to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new ActivityMyInfoBinding((ConstraintLayout) rootView, avatar, btnScan, ivBack,
          swAlipay, swWechat, tvAlipay, tvAuth, tvAuthTitle, tvForgot, tvMobile, tvMobileTitle,
          tvNickname, tvWechat, tvWithdrawPwd, tvWithdrawPwdTitle, viewSplit);
    }
    // Runs only after a break. The resource name in package:type/entry form makes the message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
