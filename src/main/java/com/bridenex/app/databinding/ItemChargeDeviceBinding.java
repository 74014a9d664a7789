/*
 * Gives typed access to the views of the item_charge_device layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and pass its root to bind, which can
 * also be used on its own with an existing root. bind looks up six required children in a fixed
 * order. It returns a binding only when all of them exist and otherwise throws a
 * NullPointerException naming the first id that is missing.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;

public final class ItemChargeDeviceBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvParkNo;

  @NonNull
  public final TextView tvVoltage;

  @NonNull
  public final View viewSplit;

  @NonNull
  public final View viewV;

  /**
   * Reached only from bind, so every field is non-null once an instance exists.
   */
  private ItemChargeDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvCode, @NonNull TextView tvParkNo, @NonNull TextView tvVoltage,
      @NonNull View viewSplit, @NonNull View viewV) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvCode = tvCode;
    this.tvParkNo = tvParkNo;
    this.tvVoltage = tvVoltage;
    this.viewSplit = viewSplit;
    this.viewV = viewV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is not attached.
   */
  @NonNull
  public static ItemChargeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root itself, because attachToRoot is false; parent is used only to build
    // layout params.
    View root = inflater.inflate(R.layout.item_charge_device, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must supply a parent
    // when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeDeviceBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so it identifies the missing view once control leaves the block.
    int id;
    // Each failed lookup breaks to the code after this block; falling through to the return means
    // all six views were found.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_park_no;
      TextView tvParkNo = ViewBindings.findChildViewById(rootView, id);
      if (tvParkNo == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      // viewSplit and viewV are typed as plain View, so any widget with these ids satisfies the
      // check.
      id = R.id.view_split;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      id = R.id.view_v;
      View viewV = ViewBindings.findChildViewById(rootView, id);
      if (viewV == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the root is of another type.
      return new ItemChargeDeviceBinding((ConstraintLayout) rootView, ivBg, tvCode, tvParkNo,
          tvVoltage, viewSplit, viewV);
    }
    // Turns the numeric id into its resource name, so the message reads view_split rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
