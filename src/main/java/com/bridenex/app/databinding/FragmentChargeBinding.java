/*
 * Wraps the charge screen's layout, whose CoordinatorLayout root holds a map, a bottom sheet, a
 * list, a check box, two text views and a scan button. inflate always defers to bind, which looks
 * up each child by id, stops at the first one missing and throws with its name, and otherwise
 * builds an instance whose final fields all point into the same tree. The root is held twice,
 * privately for getRoot and publicly as rootView, and bind sets both from the same cast view.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.bridenex.app.R;
import com.bridenex.app.views.DrawableButton;

public final class FragmentChargeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final DrawableButton btnScan;

  @NonNull
  public final CheckBox cbType;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivNavi;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextureMapView mMapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final View viewSplit;

  @NonNull
  public final View viewTouch;

  /**
   * Private so only bind creates instances; the first and twelfth parameters receive the same
   * view.
   */
  private FragmentChargeBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull RelativeLayout bottomSheet, @NonNull DrawableButton btnScan,
      @NonNull CheckBox cbType, @NonNull ImageView ivCustom, @NonNull ImageView ivNavi,
      @NonNull ImageView ivPolicy, @NonNull ImageView ivReport, @NonNull ImageView ivSearch,
      @NonNull TextureMapView mMapView, @NonNull RecyclerView recyclerView,
      @NonNull CoordinatorLayout rootView, @NonNull TextView tvScreen, @NonNull TextView tvSort,
      @NonNull View viewSplit, @NonNull View viewTouch) {
    this.rootView_ = rootView_;
    this.bottomSheet = bottomSheet;
    this.btnScan = btnScan;
    this.cbType = cbType;
    this.ivCustom = ivCustom;
    this.ivNavi = ivNavi;
    this.ivPolicy = ivPolicy;
    this.ivReport = ivReport;
    this.ivSearch = ivSearch;
    this.mMapView = mMapView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tvScreen = tvScreen;
    this.tvSort = tvSort;
    this.viewSplit = viewSplit;
    this.viewTouch = viewTouch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root itself; when attachToParent is
    // set, addView attaches it afterwards and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw after it; leaving normally happens
    // only through the return at its end.
    missingId: {
      id = R.id.bottom_sheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      DrawableButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.cb_type;
      CheckBox cbType = ViewBindings.findChildViewById(rootView, id);
      if (cbType == null) {
        break missingId;
      }

      id = R.id.iv_custom;
      ImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.iv_navi;
      ImageView ivNavi = ViewBindings.findChildViewById(rootView, id);
      if (ivNavi == null) {
        break missingId;
      }

      id = R.id.iv_policy;
      ImageView ivPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicy == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.mMapView;
      TextureMapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself is also exposed as the rootView field.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      id = R.id.view_touch;
      View viewTouch = ViewBindings.findChildViewById(rootView, id);
      if (viewTouch == null) {
        break missingId;
      }

      // Reached only after all fourteen child lookups succeed.
      return new FragmentChargeBinding(rootView_, bottomSheet, btnScan, cbType,
          ivCustom, ivNavi, ivPolicy, ivReport, ivSearch, mMapView, recyclerView, rootView_,
          tvScreen, tvSort, viewSplit, viewTouch);
    }
    // id still holds the last id tried, which is the missing one: if view_split and view_touch are
    // both absent, the message names view_split.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
