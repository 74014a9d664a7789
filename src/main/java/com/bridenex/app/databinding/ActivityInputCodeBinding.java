/*
 * Binds the five required children of the activity_input_code layout, among them a
 * PasswordEditText and a TitleBarView, to typed final fields. inflate with only an inflater
 * delegates to the three-argument form, which inflates the root, optionally attaches it, and hands
 * it to bind. bind checks each id in turn and builds the instance only when all five are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;
import com.bridenex.app.views.PasswordEditText;
import com.bridenex.app.views.TitleBarView;

public final class ActivityInputCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvMobile;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ActivityInputCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSend,
      @NonNull Button btnSubmit, @NonNull PasswordEditText etPwd, @NonNull TitleBarView titleBar,
      @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnSubmit = btnSubmit;
    this.etPwd = etPwd;
    this.titleBar = titleBar;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching, if requested, is done by addView below
    // with the same parent, which must then not be null.
    View root = inflater.inflate(R.layout.activity_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched among rootView's descendants; rootView itself must be a
   * ConstraintLayout, or the final cast throws.
   */
  @NonNull
  public static ActivityInputCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      PasswordEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      return new ActivityInputCodeBinding((ConstraintLayout) rootView, btnSend, btnSubmit, etPwd,
          titleBar, tvMobile);
    }
    // For example, if btn_send and btn_submit exist but et_pwd is absent, id still equals
    // R.id.et_pwd and the message ends with its id/et_pwd resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
