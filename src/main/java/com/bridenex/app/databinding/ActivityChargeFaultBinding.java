/*
 * Collects the four views of the activity_charge_fault layout, a return Button and three
 * TextViews, into final fields, reached through inflate or through bind on an existing root; bind
 * throws naming the first absent id instead of returning a partial binding.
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

public final class ActivityChargeFaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReturn;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all four lookups succeeded.
   */
  private ActivityChargeFaultBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReturn,
      @NonNull TextView tvTips, @NonNull TextView tvTipsAmount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.tvTips = tvTips;
    this.tvTipsAmount = tvTipsAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeFaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here whatever the caller asked, so the parent, if given,
    // only supplies layout params and addView below does the attaching; a true flag with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_charge_fault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeFaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run btn_return, tv_tips, tv_tips_amount, tv_title; if tv_tips_amount is the first
    // absent one, id holds R.id.tv_tips_amount at the break and tv_title is never searched.
    missingId: {
      id = R.id.btn_return;
      Button btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_amount;
      TextView tvTipsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityChargeFaultBinding((ConstraintLayout) rootView, btnReturn, tvTips,
          tvTipsAmount, tvTitle);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the message, and
    // itself throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
