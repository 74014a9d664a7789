/*
 * Resolves the nine views of activity_social_security once and keeps them in public final fields,
 * with the LinearLayout root behind getRoot. The inflate overloads differ only in whether a parent
 * supplies layout params and receives the root, and both end in bind. bind runs nine lookups in a
 * fixed order and stops at the first ID it cannot find, so a binding never holds a null field.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;

/**
 * Binds activity_social_security: the social security card details and its actions.
 */
public final class ActivitySocialSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SwitchCompat from AppCompat, not the platform Switch. The layout must use that class under
   * enable_switch, or bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat enableSwitch;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardNoJse;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this, after every lookup has passed, so each argument is non-null when stored.
   */
  private ActivitySocialSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat enableSwitch, @NonNull ImageView ivInfo, @NonNull TextView tvCardNo,
      @NonNull TextView tvCardNoJse, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvRecord, @NonNull TextView tvUpdate, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.enableSwitch = enableSwitch;
    this.ivInfo = ivInfo;
    this.tvCardNo = tvCardNo;
    this.tvCardNoJse = tvCardNoJse;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container gives the root layout params, and
    // the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false is fixed whatever attachToParent says, so the returned View is always the inflated
    // root that bind expects.
    View root = inflater.inflate(R.layout.activity_social_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialSecurityBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its ID names it in the exception.
    int id;
    missingId: {
      id = R.id.enable_switch;
      // findChildViewById returns null when no view below rootView carries the ID, which leads to
      // the break.
      SwitchCompat enableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableSwitch == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_card_no_jse;
      TextView tvCardNoJse = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNoJse == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivitySocialSecurityBinding((LinearLayout) rootView, enableSwitch, ivInfo,
          tvCardNo, tvCardNoJse, tvDate, tvName, tvRecord, tvUpdate, tvVersion);
    }
    // For a layout missing both tv_record and tv_version, the six lookups before tv_record pass
    // and the seventh breaks out. The message names tv_record, and tv_version is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
