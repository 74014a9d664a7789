/*
 * Gives typed access to the views of the popup_charge_bill layout, so callers reach them through
 * fields instead of repeated ID lookups. Either inflate overload builds the view tree from
 * R.layout.popup_charge_bill, can add it to a parent, and then hands it to bind. bind can also be
 * called on a tree inflated elsewhere. bind looks up all 24 child IDs in a fixed order and throws
 * on the first one it cannot find, so an instance exists only when every field holds a found view.
 * The private constructor sets each field once, and the fields never change after that.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;

public final class PopupChargeBillBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting the root it is given, so
   * the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnReturn is the only Button. The other lookups are TextViews except viewSplit, so a lookup
   * fails with a ClassCastException if the view under that ID has another type.
   */
  @NonNull
  public final Button btnReturn;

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
  public final TextView tvInvoice;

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
  public final TextView tvPayTypeTitle;

  /**
   * viewSplit is declared as a plain View, so bind accepts any view type under R.id.view_split.
   */
  @NonNull
  public final View viewSplit;

  private PopupChargeBillBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReturn,
      @NonNull TextView tvAddress, @NonNull TextView tvAmount, @NonNull TextView tvAmountUnit,
      @NonNull TextView tvBegin, @NonNull TextView tvBeginTitle, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvCustomer, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationTitle, @NonNull TextView tvElectricQuantity,
      @NonNull TextView tvElectricQuantityTitle, @NonNull TextView tvEnd,
      @NonNull TextView tvEndTitle, @NonNull TextView tvFault, @NonNull TextView tvInvoice,
      @NonNull TextView tvName, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNoTitle,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPayType,
      @NonNull TextView tvPayTypeTitle, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvBegin = tvBegin;
    this.tvBeginTitle = tvBeginTitle;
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
    this.tvInvoice = tvInvoice;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayType = tvPayType;
    this.tvPayTypeTitle = tvPayTypeTitle;
    this.viewSplit = viewSplit;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use ConstraintLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChargeBillBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChargeBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but passes false so it
    // does not attach. Attaching is left to the step below, which keeps the view returned here as
    // the layout's own root.
    View root = inflater.inflate(R.layout.popup_charge_bill, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached. If a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static PopupChargeBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, and any miss breaks out of this labeled
    // block. When control reaches the code after the block, id therefore holds the first missing
    // ID, checked in the order btn_return, tv_address, tv_amount and so on down to view_split.
    missingId: {
      id = R.id.btn_return;
      // findChildViewById is generic, so the cast to Button happens at this assignment. A view
      // with this ID but a different class throws ClassCastException here, not the missing-view
      // exception below.
      Button btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.tv_address;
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
      TextView tvBeginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTitle == null) {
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

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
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

      id = R.id.tv_pay_type_title;
      TextView tvPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeTitle == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout, even though every child was found.
      return new PopupChargeBillBinding((ConstraintLayout) rootView, btnReturn, tvAddress, tvAmount,
          tvAmountUnit, tvBegin, tvBeginTitle, tvCoupon, tvCouponTitle, tvCustomer, tvDuration,
          tvDurationTitle, tvElectricQuantity, tvElectricQuantityTitle, tvEnd, tvEndTitle, tvFault,
          tvInvoice, tvName, tvOrderNo, tvOrderNoTitle, tvOriginalPrice, tvPayType, tvPayTypeTitle,
          viewSplit);
    }
    // getResourceName turns the stored int ID into its full resource name. For example, if
    // btn_return is found but tv_address is not, id still holds R.id.tv_address, so the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
