/*
 * Inflates or wraps the bike screen's layout and holds typed references to its map view, scan
 * button, order panel and the image and text views around it. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order and builds an instance only when every one is
 * present; otherwise it throws, naming the first missing id. Once built, every reference is final
 * and points into the single view tree that getRoot returns, so callers read fields instead of
 * searching the tree again.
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

import com.baidu.mapapi.map.TextureMapView;
import com.bridenex.app.R;
import com.bridenex.app.views.DrawableButton;

public final class FragmentBikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableButton btnScan;

  @NonNull
  public final ConstraintLayout clOrderUncompleted;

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
  public final ImageView ivTips;

  @NonNull
  public final TextureMapView mMapView;

  @NonNull
  public final TextView tvBackHelp;

  @NonNull
  public final TextView tvFault;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTips;

  @NonNull
  public final View vLine;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentBikeBinding(@NonNull ConstraintLayout rootView, @NonNull DrawableButton btnScan,
      @NonNull ConstraintLayout clOrderUncompleted, @NonNull ImageView ivCustom,
      @NonNull ImageView ivNavi, @NonNull ImageView ivPolicy, @NonNull ImageView ivReport,
      @NonNull ImageView ivSearch, @NonNull ImageView ivTips, @NonNull TextureMapView mMapView,
      @NonNull TextView tvBackHelp, @NonNull TextView tvFault, @NonNull TextView tvHelp,
      @NonNull TextView tvLock, @NonNull TextView tvQuery, @NonNull TextView tvRule,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTips, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.clOrderUncompleted = clOrderUncompleted;
    this.ivCustom = ivCustom;
    this.ivNavi = ivNavi;
    this.ivPolicy = ivPolicy;
    this.ivReport = ivReport;
    this.ivSearch = ivSearch;
    this.ivTips = ivTips;
    this.mMapView = mMapView;
    this.tvBackHelp = tvBackHelp;
    this.tvFault = tvFault;
    this.tvHelp = tvHelp;
    this.tvLock = tvLock;
    this.tvQuery = tvQuery;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
    this.tvTimeTips = tvTimeTips;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params; addView attaches the view afterwards, and bind therefore always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_bike, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and the caller must then pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBikeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the return at its end is the
    // only normal exit, so code after the block runs only when a view is missing.
    missingId: {
      id = R.id.btn_scan;
      // findChildViewById returns null when no view beneath rootView has the id, which is the case
      // every check below reacts to.
      DrawableButton btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.cl_order_uncompleted;
      ConstraintLayout clOrderUncompleted = ViewBindings.findChildViewById(rootView, id);
      if (clOrderUncompleted == null) {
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

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      // Lookups run in field order, so the first gap wins: if both mMapView and tv_lock were
      // absent, id still holds R.id.mMapView when the block exits and that name is reported.
      id = R.id.mMapView;
      TextureMapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.tv_back_help;
      TextView tvBackHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHelp == null) {
        break missingId;
      }

      id = R.id.tv_fault;
      TextView tvFault = ViewBindings.findChildViewById(rootView, id);
      if (tvFault == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tips;
      TextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTips == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned views; the root cast comes after every
      // child check.
      return new FragmentBikeBinding((ConstraintLayout) rootView, btnScan, clOrderUncompleted,
          ivCustom, ivNavi, ivPolicy, ivReport, ivSearch, ivTips, mMapView, tvBackHelp, tvFault,
          tvHelp, tvLock, tvQuery, tvRule, tvTime, tvTimeTips, vLine);
    }
    // Turns the id left over from the failed lookup into its full resource name, in
    // package:type/entry form, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absent view at bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
