/*
 * Gives typed access to the activity_bike_order_detail layout: a ConstraintLayout root holding an
 * ImageView, a MapView from com.baidu.mapapi.map, twenty-three TextViews and two plain Views.
 * Several TextViews pair with a *Title counterpart, such as tvOrderNo and tvOrderNoTitle. The
 * inflate overloads end in bind, which finds all twenty-seven children by ID in a fixed order.
 * bind then passes them by position to the private constructor, so a returned binding never has a
 * null field.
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

import com.baidu.mapapi.map.MapView;
import com.bridenex.app.R;

public final class ActivityBikeOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under iv_close. Like every field here, it is public final and set once by the
   * constructor.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the com.baidu.mapapi.map MapView, so the view under ID mMapView must be that class or
   * a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MapView mMapView;

  /**
   * tvAddress, tvAmount, tvAmountUnit, tvCustomer, tvFault, tvInvoice, tvName, tvOriginalPrice and
   * tvTitle have no *Title counterpart in this binding; the other seven TextViews do.
   */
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

  @NonNull
  public final TextView tvRentType;

  @NonNull
  public final TextView tvRentTypeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * vBg and viewSplit are plain Views, so the binding offers them only through View members.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View viewSplit;

  /**
   * Twenty-three of the parameters are TextViews, so the compiler cannot catch two swapped
   * arguments. The order here must match the call at the end of bind one for one, or a field would
   * point at the wrong view.
   */
  private ActivityBikeOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull MapView mMapView, @NonNull TextView tvAddress,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountUnit, @NonNull TextView tvBegin,
      @NonNull TextView tvBeginTitle, @NonNull TextView tvCoupon, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvCustomer, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationTitle, @NonNull TextView tvEnd, @NonNull TextView tvEndTitle,
      @NonNull TextView tvFault, @NonNull TextView tvInvoice, @NonNull TextView tvName,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderNoTitle,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPayType,
      @NonNull TextView tvPayTypeTitle, @NonNull TextView tvRentType,
      @NonNull TextView tvRentTypeTitle, @NonNull TextView tvTitle, @NonNull View vBg,
      @NonNull View viewSplit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mMapView = mMapView;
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
    this.tvRentType = tvRentType;
    this.tvRentTypeTitle = tvRentTypeTitle;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityBikeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left unattached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBikeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. When parent is non-null, it only lets the
    // inflater build layout params for the root, and addView below does the attaching.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bike_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only views beneath rootView are searched. Passing a view other than this layout's root makes
   * the lookup of any view outside it return null and end in the throw.
   */
  @NonNull
  public static ActivityBikeOrderDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run in the order below, and each null result breaks out with id still set, so only
    // the first missing view is reported. If both tv_coupon and tv_fault are absent, the tv_coupon
    // check fails first and the message names tv_coupon.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Unlike the snake_case IDs around it, this ID is spelled mMapView in the resources.
      id = R.id.mMapView;
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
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

      id = R.id.tv_rent_type;
      TextView tvRentType = ViewBindings.findChildViewById(rootView, id);
      if (tvRentType == null) {
        break missingId;
      }

      id = R.id.tv_rent_type_title;
      TextView tvRentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRentTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, and it runs only after all twenty-seven lookups
      // succeed.
      return new ActivityBikeOrderDetailBinding((ConstraintLayout) rootView, ivClose, mMapView,
          tvAddress, tvAmount, tvAmountUnit, tvBegin, tvBeginTitle, tvCoupon, tvCouponTitle,
          tvCustomer, tvDuration, tvDurationTitle, tvEnd, tvEndTitle, tvFault, tvInvoice, tvName,
          tvOrderNo, tvOrderNoTitle, tvOriginalPrice, tvPayType, tvPayTypeTitle, tvRentType,
          tvRentTypeTitle, tvTitle, vBg, viewSplit);
    }
    // getResourceName renders the failed numeric ID as package:type/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
