/*
 * Wraps the activity_fault_report form so its eight views are read from fields instead of being
 * found by ID each time. inflate builds the tree and calls bind. bind probes the IDs one after
 * another and stops at the first gap with an exception naming it. Field values are fixed once bind
 * succeeds, and the binding never reads or changes what the views contain.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;
import com.bridenex.app.views.ImageAddView;

/**
 * Binds activity_fault_report: the fault form fields, the photo picker and the submit button.
 */
public final class ActivityFaultReportBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. Unlike the view fields it is private, so the root can
   * only be read through the interface method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etDeviceId;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageAddView ivAdd;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvErrorType;

  @NonNull
  public final TextView tvType;

  private ActivityFaultReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etContent, @NonNull EditText etDeviceId, @NonNull EditText etMobile,
      @NonNull ImageAddView ivAdd, @NonNull ImageView ivScan, @NonNull TextView tvErrorType,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etDeviceId = etDeviceId;
    this.etMobile = etMobile;
    this.ivAdd = ivAdd;
    this.ivScan = ivScan;
    this.tvErrorType = tvErrorType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaultReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root even when a parent is given.
    // With true, the inflater would return the parent instead, and bind would receive the parent.
    View root = inflater.inflate(R.layout.activity_fault_report, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent. The view is
      // added after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultReportBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its ID names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_device_id;
      EditText etDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceId == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iv_add;
      // ImageAddView is a project view. A plain ImageView or any other class under iv_add fails
      // the inferred cast with ClassCastException before the null check.
      ImageAddView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tv_error_type;
      TextView tvErrorType = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityFaultReportBinding((LinearLayout) rootView, btnSubmit, etContent,
          etDeviceId, etMobile, ivAdd, ivScan, tvErrorType, tvType);
    }
    // Reached only by a break, so id holds the last ID assigned. For a layout lacking et_mobile it
    // is R.id.et_mobile, and the checks after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
