/*
 * Binds the settings layout to typed fields. Its root is a LinearLayout holding an exit button,
 * three LinearLayout rows, a SwitchCompat, a TitleBarView and seven text views. inflate builds the
 * tree from R.layout.activity_setting and calls bind. bind finds all thirteen children in order
 * and throws on the first missing one, so a binding is only built when the layout is complete.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;
import com.bridenex.app.views.TitleBarView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Unlike the other screens, this root is a LinearLayout; getRoot returns that type and bind
   * casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExit;

  /**
   * mySettingDeleteAccount, settingLlClear and settingPush are held as LinearLayout rows, not
   * buttons, so any tap handling is set on the layout itself.
   */
  @NonNull
  public final LinearLayout mySettingDeleteAccount;

  @NonNull
  public final LinearLayout settingLlClear;

  @NonNull
  public final LinearLayout settingPush;

  /**
   * An AppCompat SwitchCompat, not android.widget.Switch; code that reads or sets its checked
   * state must hold it as SwitchCompat.
   */
  @NonNull
  public final SwitchCompat swPush;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPrivacyList;

  @NonNull
  public final TextView tvPrivacyNot;

  @NonNull
  public final TextView tvRequestPermission;

  @NonNull
  public final TextView tvUser;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnExit,
      @NonNull LinearLayout mySettingDeleteAccount, @NonNull LinearLayout settingLlClear,
      @NonNull LinearLayout settingPush, @NonNull SwitchCompat swPush,
      @NonNull TitleBarView titleBar, @NonNull TextView tvAbout, @NonNull TextView tvCache,
      @NonNull TextView tvPrivacy, @NonNull TextView tvPrivacyList, @NonNull TextView tvPrivacyNot,
      @NonNull TextView tvRequestPermission, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.mySettingDeleteAccount = mySettingDeleteAccount;
    this.settingLlClear = settingLlClear;
    this.settingPush = settingPush;
    this.swPush = swPush;
    this.titleBar = titleBar;
    this.tvAbout = tvAbout;
    this.tvCache = tvCache;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivacyList = tvPrivacyList;
    this.tvPrivacyNot = tvPrivacyNot;
    this.tvRequestPermission = tvRequestPermission;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the return value is the layout root that bind expects;
    // attaching is left to addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.my_setting_delete_account;
      LinearLayout mySettingDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (mySettingDeleteAccount == null) {
        break missingId;
      }

      id = R.id.setting_ll_clear;
      LinearLayout settingLlClear = ViewBindings.findChildViewById(rootView, id);
      if (settingLlClear == null) {
        break missingId;
      }

      id = R.id.setting_push;
      LinearLayout settingPush = ViewBindings.findChildViewById(rootView, id);
      if (settingPush == null) {
        break missingId;
      }

      // This id and R.id.tvCache are camelCase while the rest are snake_case; each must match the
      // layout exactly, or the R.id reference no longer exists and the build fails.
      id = R.id.swPush;
      SwitchCompat swPush = ViewBindings.findChildViewById(rootView, id);
      if (swPush == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvCache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_list;
      TextView tvPrivacyList = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyList == null) {
        break missingId;
      }

      id = R.id.tv_privacy_not;
      TextView tvPrivacyNot = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyNot == null) {
        break missingId;
      }

      id = R.id.tv_request_permission;
      TextView tvRequestPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestPermission == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // every child was found.
      return new ActivitySettingBinding((LinearLayout) rootView, btnExit, mySettingDeleteAccount,
          settingLlClear, settingPush, swPush, titleBar, tvAbout, tvCache, tvPrivacy, tvPrivacyList,
          tvPrivacyNot, tvRequestPermission, tvUser);
    }
    // Turns the integer id left by the failed lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
