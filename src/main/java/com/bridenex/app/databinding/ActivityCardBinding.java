/*
 * Wraps the inflated activity_card layout and holds direct references to eighteen of its
 * descendant views, so callers reach them without repeated lookups. Either inflate overload builds
 * the view tree from R.layout.activity_card and hands its root to bind. Bind resolves each child
 * by id and either returns a fully populated binding or throws, so no partly filled instance ever
 * exists. All references are final and set once in the private constructor, so a binding always
 * reflects the one tree it was bound to.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;
import com.bridenex.app.views.TitleBarView;

public final class ActivityCardBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final CardView cardVin;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final SwitchCompat switchVin;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvConsumeRecord;

  @NonNull
  public final TextView tvRechargeRecord;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitleBalance;

  @NonNull
  public final TextView tvTitleBalanceUnit;

  @NonNull
  public final TextView tvTitleValidity;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvVinTip;

  @NonNull
  public final View vSplit1;

  @NonNull
  public final View vSplit2;

  private ActivityCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardBottom,
      @NonNull CardView cardTop, @NonNull CardView cardVin, @NonNull ImageView ivBg,
      @NonNull ImageView ivTips, @NonNull SwitchCompat switchVin, @NonNull TitleBarView titleBar,
      @NonNull TextView tvBalance, @NonNull TextView tvConsumeRecord,
      @NonNull TextView tvRechargeRecord, @NonNull TextView tvTips, @NonNull TextView tvTitleBalance,
      @NonNull TextView tvTitleBalanceUnit, @NonNull TextView tvTitleValidity,
      @NonNull TextView tvValidity, @NonNull TextView tvVinTip, @NonNull View vSplit1,
      @NonNull View vSplit2) {
    this.rootView = rootView;
    this.cardBottom = cardBottom;
    this.cardTop = cardTop;
    this.cardVin = cardVin;
    this.ivBg = ivBg;
    this.ivTips = ivTips;
    this.switchVin = switchVin;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.tvConsumeRecord = tvConsumeRecord;
    this.tvRechargeRecord = tvRechargeRecord;
    this.tvTips = tvTips;
    this.tvTitleBalance = tvTitleBalance;
    this.tvTitleBalanceUnit = tvTitleBalanceUnit;
    this.tvTitleValidity = tvTitleValidity;
    this.tvValidity = tvValidity;
    this.tvVinTip = tvVinTip;
    this.vSplit1 = vSplit1;
    this.vSplit2 = vSplit2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root is returned detached and gets no layout
   * params derived from a container.
   */
  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced directly.
   */
  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root itself rather than
    // the parent, which is what bind needs; a non-null parent still lets the root's layout
    // attributes be turned into layout params.
    View root = inflater.inflate(R.layout.activity_card, parent, false);
    // Attaching by hand here gives the same tree as inflating with attachment, while keeping the
    // returned view equal to the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; rootView must itself be a
   * ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order and stop at the first null, so only that id reaches the error; if
    // card_top and tv_tips were both absent, the message would name card_top alone.
    missingId: {
      id = R.id.card_bottom;
      // findChildViewById searches below rootView and skips rootView itself, so the root's own id
      // is never matched here.
      CardView cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.card_top;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.card_vin;
      CardView cardVin = ViewBindings.findChildViewById(rootView, id);
      if (cardVin == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.switch_vin;
      SwitchCompat switchVin = ViewBindings.findChildViewById(rootView, id);
      if (switchVin == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_consume_record;
      TextView tvConsumeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeRecord == null) {
        break missingId;
      }

      id = R.id.tv_recharge_record;
      TextView tvRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRecord == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title_balance;
      TextView tvTitleBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBalance == null) {
        break missingId;
      }

      id = R.id.tv_title_balance_unit;
      TextView tvTitleBalanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBalanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_title_validity;
      TextView tvTitleValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValidity == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.tv_vin_tip;
      TextView tvVinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVinTip == null) {
        break missingId;
      }

      id = R.id.v_split1;
      View vSplit1 = ViewBindings.findChildViewById(rootView, id);
      if (vSplit1 == null) {
        break missingId;
      }

      id = R.id.v_split2;
      View vSplit2 = ViewBindings.findChildViewById(rootView, id);
      if (vSplit2 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded.
      return new ActivityCardBinding((ConstraintLayout) rootView, cardBottom, cardTop, cardVin,
          ivBg, ivTips, switchVin, titleBar, tvBalance, tvConsumeRecord, tvRechargeRecord, tvTips,
          tvTitleBalance, tvTitleBalanceUnit, tvTitleValidity, tvValidity, tvVinTip, vSplit1,
          vSplit2);
    }
    // Here id still holds the resource id of the failed lookup, and getResourceName turns it into
    // the package:type/entry form so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is an unchecked NullPointerException, so callers need no try block, and a
    // layout that lacks a bound view fails at bind time instead of on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
