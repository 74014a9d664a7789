/*
 * Binds the activity_scan_common layout to a CheckBox, a DecoratedBarcodeView and an ImageView
 * beneath a ConstraintLayout root. inflate creates the tree and passes it to bind. bind resolves
 * the three IDs in order and returns an instance only when all are present, so its fields are
 * never null. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing ID.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.bridenex.app.R;

public final class ActivityScanCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbLighting;

  @NonNull
  public final DecoratedBarcodeView dbvCustom;

  @NonNull
  public final ImageView ivClose;

  private ActivityScanCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbLighting, @NonNull DecoratedBarcodeView dbvCustom,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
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
  public static ActivityScanCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached, so the returned
    // view is the root that bind casts. Attaching it afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCommonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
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

      // Reached only when all three lookups succeeded; rootView must be a ConstraintLayout for
      // this cast.
      return new ActivityScanCommonBinding((ConstraintLayout) rootView, cbLighting, dbvCustom,
          ivClose);
    }
    // If cb_lighting and iv_close are both absent, id is still cb_lighting because the search
    // stopped there, so only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
