/*
 * Binds the activity_login layout to typed view references. inflate turns the layout resource into
 * a view tree and hands its root to bind, which looks up twelve child views by ID and passes them,
 * with the root cast to ConstraintLayout, to the private constructor. Any absent ID makes bind
 * throw, so a returned binding has every field set, and the final fields never change afterwards.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;
import com.bridenex.app.views.DrawableButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableButton btnSubmit;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final ImageView ivMobile;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileTips;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull DrawableButton btnSubmit,
      @NonNull CheckBox cbPrivacy, @NonNull ImageView ivAlipay, @NonNull ImageView ivClose,
      @NonNull CircleImageView ivLogo, @NonNull ImageView ivMobile, @NonNull ImageView ivWechat,
      @NonNull TextView tvAnd, @NonNull TextView tvMobile, @NonNull TextView tvMobileTips,
      @NonNull TextView tvPrivacy, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbPrivacy = cbPrivacy;
    this.ivAlipay = ivAlipay;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivMobile = ivMobile;
    this.ivWechat = ivWechat;
    this.tvAnd = tvAnd;
    this.tvMobile = tvMobile;
    this.tvMobileTips = tvMobileTips;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout parameters while
    // still returning the layout's own root, which is what bind needs. Attaching happens
    // separately below, and it needs a non-null parent when attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      // Each step writes id before it searches, so the first null result decides the reported ID.
      // For example, if btn_submit is found but cb_privacy is not, id is R.id.cb_privacy when the
      // break fires. findChildViewById searches only below rootView, not rootView itself.
      id = R.id.btn_submit;
      DrawableButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_privacy;
      CheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_mobile;
      ImageView ivMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivMobile == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.tv_and;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_tips;
      TextView tvMobileTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTips == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnSubmit, cbPrivacy, ivAlipay,
          ivClose, ivLogo, ivMobile, ivWechat, tvAnd, tvMobile, tvMobileTips, tvPrivacy, tvUser);
    }
    // getResourceName gives the full name, in the form package:type/entry, so the message names
    // the failing ID instead of showing its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
