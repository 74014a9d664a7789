/*
 * Binds the activity_main layout. inflate builds the view tree, and bind collects the navigation
 * view, the split view and the pager by ID, then reuses the root itself as rlRoot. A missing child
 * makes bind throw NullPointerException, so a returned binding has all four fields set.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;
import com.bridenex.app.views.CustomViewPager;
import com.bridenex.app.views.NavBottomView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavBottomView mainNavView;

  @NonNull
  public final View mainSplit;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final CustomViewPager viewpager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull NavBottomView mainNavView,
      @NonNull View mainSplit, @NonNull RelativeLayout rlRoot,
      @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.mainNavView = mainNavView;
    this.mainSplit = mainSplit;
    this.rlRoot = rlRoot;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root rather than the parent. The optional
    // addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order main_nav_view, main_split, viewpager, and the first null breaks out
    // with id still holding that ID. For example, a missing viewpager reports R.id.viewpager even
    // though the two earlier views were found.
    missingId: {
      id = R.id.main_nav_view;
      NavBottomView mainNavView = ViewBindings.findChildViewById(rootView, id);
      if (mainNavView == null) {
        break missingId;
      }

      id = R.id.main_split;
      View mainSplit = ViewBindings.findChildViewById(rootView, id);
      if (mainSplit == null) {
        break missingId;
      }

      // rlRoot is the root cast directly rather than searched for, so rlRoot and getRoot() refer
      // to the same object. A root that is not a RelativeLayout throws ClassCastException here,
      // before the viewpager lookup runs.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.viewpager;
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, mainNavView, mainSplit, rlRoot,
          viewpager);
    }
    // Turns the failing integer ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
