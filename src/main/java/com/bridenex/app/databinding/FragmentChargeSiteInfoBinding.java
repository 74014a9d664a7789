/*
 * Wraps a scrolling detail layout, a NestedScrollView holding address, price, parking, power,
 * invoice and image text views plus a price list, an image view and a constraint Group. Both
 * inflate overloads end in bind, which looks up each of the fourteen children in field order and
 * either builds the instance or throws for the first missing id. After construction every field is
 * final and non-null, so callers can set text and visibility on them without rechecking.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;

public final class FragmentChargeSiteInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility also changes that of the views it
   * references; which views those are is set by the layout, not here.
   */
  @NonNull
  public final Group groupPrice;

  @NonNull
  public final ImageView ivGotoNavi;

  @NonNull
  public final LinearLayout llPriceTitle;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvImageTitle;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvPark;

  @NonNull
  public final TextView tvParkPrice;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTimeSpan;

  @NonNull
  public final View vBgPrice;

  /**
   * Private; bind is the only caller and supplies views already checked against null.
   */
  private FragmentChargeSiteInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull Group groupPrice, @NonNull ImageView ivGotoNavi,
      @NonNull LinearLayout llPriceTitle, @NonNull RecyclerView rvPrice,
      @NonNull TextView tvAddress, @NonNull TextView tvImage, @NonNull TextView tvImageTitle,
      @NonNull TextView tvInvoice, @NonNull TextView tvPark, @NonNull TextView tvParkPrice,
      @NonNull TextView tvPower, @NonNull TextView tvPrice, @NonNull TextView tvTimeSpan,
      @NonNull View vBgPrice) {
    this.rootView = rootView;
    this.groupPrice = groupPrice;
    this.ivGotoNavi = ivGotoNavi;
    this.llPriceTitle = llPriceTitle;
    this.rvPrice = rvPrice;
    this.tvAddress = tvAddress;
    this.tvImage = tvImage;
    this.tvImageTitle = tvImageTitle;
    this.tvInvoice = tvInvoice;
    this.tvPark = tvPark;
    this.tvParkPrice = tvParkPrice;
    this.tvPower = tvPower;
    this.tvPrice = tvPrice;
    this.tvTimeSpan = tvTimeSpan;
    this.vBgPrice = vBgPrice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeSiteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeSiteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the NestedScrollView itself; a
    // given parent only supplies layout params until addView attaches the view.
    View root = inflater.inflate(R.layout.fragment_charge_site_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeSiteInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup leaves this block early and falls to the throw; only the return at its
    // end exits without error.
    missingId: {
      id = R.id.group_price;
      Group groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.iv_goto_navi;
      ImageView ivGotoNavi = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoNavi == null) {
        break missingId;
      }

      id = R.id.ll_price_title;
      LinearLayout llPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPriceTitle == null) {
        break missingId;
      }

      // Found like any other view; bind sets no adapter or layout manager on it.
      id = R.id.rv_price;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_image_title;
      TextView tvImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_park;
      TextView tvPark = ViewBindings.findChildViewById(rootView, id);
      if (tvPark == null) {
        break missingId;
      }

      id = R.id.tv_park_price;
      TextView tvParkPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvParkPrice == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      // Lookups stop at the first gap, so a layout missing both tv_price and v_bg_price fails with
      // tv_price in the message.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time_span;
      TextView tvTimeSpan = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSpan == null) {
        break missingId;
      }

      id = R.id.v_bg_price;
      View vBgPrice = ViewBindings.findChildViewById(rootView, id);
      if (vBgPrice == null) {
        break missingId;
      }

      // Cast to NestedScrollView only after all fourteen children are found; a root of another
      // type then fails with ClassCastException instead of the missing-view exception.
      return new FragmentChargeSiteInfoBinding((NestedScrollView) rootView, groupPrice, ivGotoNavi,
          llPriceTitle, rvPrice, tvAddress, tvImage, tvImageTitle, tvInvoice, tvPark, tvParkPrice,
          tvPower, tvPrice, tvTimeSpan, vBgPrice);
    }
    // id still holds the id of the failed lookup, which getResourceName gives in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
