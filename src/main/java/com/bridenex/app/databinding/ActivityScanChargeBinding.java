/*
 * Exposes the activity_scan_charge layout as typed fields: a Button, a CheckBox, a
 * DecoratedBarcodeView and an ImageView, rooted in a ConstraintLayout. Both inflate overloads end
 * in bind. bind resolves btn_input, cb_lighting, dbv_custom and iv_close in that order and builds
 * the binding only when every lookup succeeds. Otherwise a NullPointerException names the first ID
 * not found.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.bridenex.app.R;

public final class ActivityScanChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnInput;

  @NonNull
  public final CheckBox cbLighting;

  @NonNull
  public final DecoratedBarcodeView dbvCustom;

  @NonNull
  public final ImageView ivClose;

  private ActivityScanChargeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnInput,
      @NonNull CheckBox cbLighting, @NonNull DecoratedBarcodeView dbvCustom,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnInput = btnInput;
    this.cbLighting = cbLighting;
    this.dbvCustom = dbvCustom;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container, and the
    // caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the root rather than parent. The root is then attached by
    // hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanChargeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups search the descendants of rootView, so these IDs may sit at any depth, but the root
    // itself is never matched.
    missingId: {
      id = R.id.btn_input;
      Button btnInput = ViewBindings.findChildViewById(rootView, id);
      if (btnInput == null) {
        break missingId;
      }

      id = R.id.cb_lighting;
      CheckBox cbLighting = ViewBindings.findChildViewById(rootView, id);
      if (cbLighting == null) {
        break missingId;
      }

      id = R.id.dbv_custom;
      DecoratedBarcodeView dbvCustom = ViewBindings.findChildViewById(rootView, id);
      if (dbvCustom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a ConstraintLayout; a different root class
      // throws ClassCastException.
      return new ActivityScanChargeBinding((ConstraintLayout) rootView, btnInput, cbLighting,
          dbvCustom, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
