/*
 * Binds the 41 views of the activity_charge_order_detail layout (a MapView, a LinearLayout, two
 * ImageViews, 34 TextViews and three plain Views) to public final fields, so a caller can fill the
 * screen without repeated findViewById calls. Instances come only from bind, which both inflate
 * methods reach after inflating. bind searches each id in alphabetical order of the id names and
 * throws on the first that is absent, so a binding never holds a null field. Many TextViews come
 * in pairs such as tvBegin and tvBeginTitle, and both members of each pair are required.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.bridenex.app.R;

public final class ActivityChargeOrderDetailBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it and, being final, it never changes after construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReturnAmount;

  @NonNull
  public final LinearLayout llCost;

  /**
   * Only the reference is stored; no method here calls anything on the map view, so any lifecycle
   * calls it needs are left to the code that owns this binding.
   */
  @NonNull
  public final MapView mMapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvBegin;

  @NonNull
  public final TextView tvBeginTitle;

  @NonNull
  public final TextView tvChargeNo;

  @NonNull
  public final TextView tvChargeNoTitle;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostTitle;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvElectricQuantity;

  @NonNull
  public final TextView tvElectricQuantityTitle;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final TextView tvFault;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeTips;

  @NonNull
  public final TextView tvPayTypeTitle;

  @NonNull
  public final TextView tvReturnAmount;

  @NonNull
  public final TextView tvReturnAmountTips;

  @NonNull
  public final TextView tvReturnTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vCost;

  @NonNull
  public final View viewSplit;

  /**
   * Private, with parameters in the same order as the fields; bind is the only caller.
   */
  private ActivityChargeOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivReturnAmount, @NonNull LinearLayout llCost,
      @NonNull MapView mMapView, @NonNull TextView tvAddress, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountUnit, @NonNull TextView tvBegin, @NonNull TextView tvBeginTitle,
      @NonNull TextView tvChargeNo, @NonNull TextView tvChargeNoTitle, @NonNull TextView tvCost,
      @NonNull TextView tvCostTitle, @NonNull TextView tvCoupon, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvCustomer, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationTitle, @NonNull TextView tvElectricQuantity,
      @NonNull TextView tvElectricQuantityTitle, @NonNull TextView tvEnd,
      @NonNull TextView tvEndTitle, @NonNull TextView tvFault, @NonNull TextView tvHigh,
      @NonNull TextView tvInvoice, @NonNull TextView tvLow, @NonNull TextView tvMiddle,
      @NonNull TextView tvName, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNoTitle,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPayType,
      @NonNull TextView tvPayTypeTips, @NonNull TextView tvPayTypeTitle,
      @NonNull TextView tvReturnAmount, @NonNull TextView tvReturnAmountTips,
      @NonNull TextView tvReturnTitle, @NonNull TextView tvTitle, @NonNull View vBg,
      @NonNull View vCost, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivReturnAmount = ivReturnAmount;
    this.llCost = llCost;
    this.mMapView = mMapView;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvBegin = tvBegin;
    this.tvBeginTitle = tvBeginTitle;
    this.tvChargeNo = tvChargeNo;
    this.tvChargeNoTitle = tvChargeNoTitle;
    this.tvCost = tvCost;
    this.tvCostTitle = tvCostTitle;
    this.tvCoupon = tvCoupon;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCustomer = tvCustomer;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvElectricQuantity = tvElectricQuantity;
    this.tvElectricQuantityTitle = tvElectricQuantityTitle;
    this.tvEnd = tvEnd;
    this.tvEndTitle = tvEndTitle;
    this.tvFault = tvFault;
    this.tvHigh = tvHigh;
    this.tvInvoice = tvInvoice;
    this.tvLow = tvLow;
    this.tvMiddle = tvMiddle;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayType = tvPayType;
    this.tvPayTypeTips = tvPayTypeTips;
    this.tvPayTypeTitle = tvPayTypeTitle;
    this.tvReturnAmount = tvReturnAmount;
    this.tvReturnAmountTips = tvReturnAmountTips;
    this.tvReturnTitle = tvReturnTitle;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vCost = vCost;
    this.viewSplit = viewSplit;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use the root as that
   * class without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root rather than the parent; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_charge_order_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before searching, so breaking out leaves id on the failed view: with
    // iv_close and iv_return_amount found but ll_cost absent, id holds R.id.ll_cost, the other 38
    // lookups are skipped, and the exception names ll_cost. The order is alphabetical by id name,
    // not layout order, so when several views are absent only the alphabetically first is
    // reported.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches the descendants of rootView, not rootView itself, and with
      // duplicate ids returns the first match in depth-first order.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_return_amount;
      ImageView ivReturnAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnAmount == null) {
        break missingId;
      }

      id = R.id.ll_cost;
      // The declared type fixes the cast of the generic result, so a view under ll_cost that is
      // not a LinearLayout throws ClassCastException here rather than reaching the missing-view
      // message.
      LinearLayout llCost = ViewBindings.findChildViewById(rootView, id);
      if (llCost == null) {
        break missingId;
      }

      id = R.id.mMapView;
      // Unlike the other ids, this one is camel case and matches the field name exactly, so the
      // layout must declare it with that exact spelling.
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      // The 34 TextView lookups from here through tv_title are all required; a text view removed
      // from the layout, even one the screen shows only in some cases, makes every bind call
      // throw.
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_begin;
      TextView tvBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvBegin == null) {
        break missingId;
      }

      id = R.id.tv_begin_title;
      // Title labels such as tv_begin_title are looked up separately from their value views, so
      // renaming one side of a pair in the layout breaks only that side's lookup.
      TextView tvBeginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTitle == null) {
        break missingId;
      }

      id = R.id.tv_charge_no;
      TextView tvChargeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeNo == null) {
        break missingId;
      }

      id = R.id.tv_charge_no_title;
      TextView tvChargeNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_cost_title;
      TextView tvCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_electric_quantity;
      TextView tvElectricQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricQuantity == null) {
        break missingId;
      }

      id = R.id.tv_electric_quantity_title;
      TextView tvElectricQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricQuantityTitle == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_title;
      TextView tvEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_fault;
      TextView tvFault = ViewBindings.findChildViewById(rootView, id);
      if (tvFault == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      // Each lookup walks the tree from rootView again, so one bind call makes up to 41 searches;
      // holding on to the returned binding avoids repeating them.
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_title;
      TextView tvOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_tips;
      TextView tvPayTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeTips == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_title;
      TextView tvPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_return_amount;
      TextView tvReturnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnAmount == null) {
        break missingId;
      }

      id = R.id.tv_return_amount_tips;
      TextView tvReturnAmountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnAmountTips == null) {
        break missingId;
      }

      id = R.id.tv_return_title;
      TextView tvReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // The last three lookups are typed only as View, so any view class under these ids is
      // accepted without a cast failure.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_cost;
      View vCost = ViewBindings.findChildViewById(rootView, id);
      if (vCost == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; since 34 of them are
      // TextViews, swapping two compiles without complaint and binds each field to the wrong view.
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityChargeOrderDetailBinding((ConstraintLayout) rootView, ivClose,
          ivReturnAmount, llCost, mMapView, tvAddress, tvAmount, tvAmountUnit, tvBegin, tvBeginTitle,
          tvChargeNo, tvChargeNoTitle, tvCost, tvCostTitle, tvCoupon, tvCouponTitle, tvCustomer,
          tvDuration, tvDurationTitle, tvElectricQuantity, tvElectricQuantityTitle, tvEnd,
          tvEndTitle, tvFault, tvHigh, tvInvoice, tvLow, tvMiddle, tvName, tvOrderNo, tvOrderNoTitle,
          tvOriginalPrice, tvPayType, tvPayTypeTips, tvPayTypeTitle, tvReturnAmount,
          tvReturnAmountTips, tvReturnTitle, tvTitle, vBg, vCost, viewSplit);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and itself throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods get
    // either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
