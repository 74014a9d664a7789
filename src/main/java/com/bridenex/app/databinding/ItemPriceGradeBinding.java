/*
 * Gives typed access to the views of the item_price_grade layout, whose root is a LinearLayout.
 * inflate builds the tree and passes its root to bind, which can also be called on its own. bind
 * takes llPriceContent straight from the root instead of looking it up, so only the five text
 * views can be missing. If one is, bind throws with the resource name of the first that is absent.
 * getRoot and llPriceContent therefore refer to the same object.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;

public final class ItemPriceGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both; changes made
   * through one are seen through the other.
   */
  @NonNull
  public final LinearLayout llPriceContent;

  @NonNull
  public final TextView tvPriceElectricity;

  @NonNull
  public final TextView tvPriceLevel;

  @NonNull
  public final TextView tvPriceService;

  @NonNull
  public final TextView tvPriceTime;

  @NonNull
  public final TextView tvPriceTotal;

  /**
   * Receives the root twice, once as rootView and once as llPriceContent.
   */
  private ItemPriceGradeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPriceContent, @NonNull TextView tvPriceElectricity,
      @NonNull TextView tvPriceLevel, @NonNull TextView tvPriceService,
      @NonNull TextView tvPriceTime, @NonNull TextView tvPriceTotal) {
    this.rootView = rootView;
    this.llPriceContent = llPriceContent;
    this.tvPriceElectricity = tvPriceElectricity;
    this.tvPriceLevel = tvPriceLevel;
    this.tvPriceService = tvPriceService;
    this.tvPriceTime = tvPriceTime;
    this.tvPriceTotal = tvPriceTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root rather than parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_price_grade, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceGradeBinding bind(@NonNull View rootView) {
    // Holds the id last looked up; llPriceContent has no lookup, so it can never be the id
    // reported.
    int id;
    missingId: {
      // The root view doubles as the price content container.
      LinearLayout llPriceContent = (LinearLayout) rootView;

      // Lookups start with the text views, because the container came from the root above with no
      // search.
      id = R.id.tv_price_electricity;
      TextView tvPriceElectricity = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceElectricity == null) {
        break missingId;
      }

      id = R.id.tv_price_level;
      TextView tvPriceLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLevel == null) {
        break missingId;
      }

      id = R.id.tv_price_service;
      TextView tvPriceService = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceService == null) {
        break missingId;
      }

      id = R.id.tv_price_time;
      TextView tvPriceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTime == null) {
        break missingId;
      }

      id = R.id.tv_price_total;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the earlier cast of llPriceContent has already thrown
      // ClassCastException before this line.
      return new ItemPriceGradeBinding((LinearLayout) rootView, llPriceContent, tvPriceElectricity,
          tvPriceLevel, tvPriceService, tvPriceTime, tvPriceTotal);
    }
    // If tv_price_level and tv_price_total are both missing, only tv_price_level is named, because
    // the search stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
