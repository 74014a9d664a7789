/*
 * Wraps the activity_scan_bike layout in typed fields for a CheckBox, a DecoratedBarcodeView, an
 * ImageView and a TextView, with a ConstraintLayout root. inflate builds the tree and hands it to
 * bind. bind looks up the four children in declaration order and constructs only if all of them
 * exist. The first missing ID is named in a NullPointerException.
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

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.bridenex.app.R;

public final class ActivityScanBikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbLighting;

  @NonNull
  public final DecoratedBarcodeView dbvCustom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTipHelp;

  /**
   * Only bind calls this, after checking each view, so the fields are never null.
   */
  private ActivityScanBikeBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbLighting,
      @NonNull DecoratedBarcodeView dbvCustom, @NonNull ImageView ivClose,
      @NonNull TextView tvTipHelp) {
    this.rootView = rootView;
    this.cbLighting = cbLighting;
    this.dbvCustom = dbvCustom;
    this.ivClose = ivClose;
    this.tvTipHelp = tvTipHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself even when a parent is given.
    // addView below then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_scan_bike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBikeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.cb_lighting;
      CheckBox cbLighting = ViewBindings.findChildViewById(rootView, id);
      if (cbLighting == null) {
        break missingId;
      }

      // The lookup result is cast to DecoratedBarcodeView, so the view under dbv_custom must be
      // that class or a subclass, or this throws ClassCastException.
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

      id = R.id.tv_tip_help;
      TextView tvTipHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvTipHelp == null) {
        break missingId;
      }

      return new ActivityScanBikeBinding((ConstraintLayout) rootView, cbLighting, dbvCustom,
          ivClose, tvTipHelp);
    }
    // For example, with cb_lighting present but dbv_custom absent, id is dbv_custom here and the
    // message ends in id/dbv_custom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
