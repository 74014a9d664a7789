/*
 * Gives typed access to the views of the popup_charge_device layout. inflate builds the tree from
 * R.layout.popup_charge_device, can attach it to a parent, then calls bind. bind checks 11 child
 * IDs in a fixed order and throws on the first one that is absent, so a returned instance always
 * has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;

public final class PopupChargeDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReturn;

  /**
   * ivAvatar and ivClose are typed ImageView. A view under either ID that is not an ImageView
   * makes bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCostTips;

  @NonNull
  public final TextView tvDc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPark;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewSplit;

  @NonNull
  public final View viewTouch;

  /**
   * Only bind calls this private constructor, after confirming each view is non-null.
   */
  private PopupChargeDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReturn,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivClose, @NonNull TextView tvCostTips,
      @NonNull TextView tvDc, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvPark, @NonNull TextView tvPrice, @NonNull View viewSplit,
      @NonNull View viewTouch) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvCostTips = tvCostTips;
    this.tvDc = tvDc;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPark = tvPark;
    this.tvPrice = tvPrice;
    this.viewSplit = viewSplit;
    this.viewTouch = viewTouch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChargeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChargeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attachToRoot is false. Attaching, if asked
    // for, happens next.
    View root = inflater.inflate(R.layout.popup_charge_device, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChargeDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written to id before its lookup, so breaking out leaves id at the first missing
    // view. The order runs from btn_return and iv_avatar through view_split to view_touch last.
    missingId: {
      id = R.id.btn_return;
      Button btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cost_tips;
      TextView tvCostTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTips == null) {
        break missingId;
      }

      id = R.id.tv_dc;
      TextView tvDc = ViewBindings.findChildViewById(rootView, id);
      if (tvDc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_park;
      TextView tvPark = ViewBindings.findChildViewById(rootView, id);
      if (tvPark == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      id = R.id.view_touch;
      // view_touch and view_split are plain View fields, so any view class under these IDs is
      // accepted.
      View viewTouch = ViewBindings.findChildViewById(rootView, id);
      if (viewTouch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all 11 children were found.
      return new PopupChargeDeviceBinding((ConstraintLayout) rootView, btnReturn, ivAvatar, ivClose,
          tvCostTips, tvDc, tvName, tvNo, tvPark, tvPrice, viewSplit, viewTouch);
    }
    // If iv_close is the first ID not found, id equals R.id.iv_close, and the message carries that
    // entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
