/*
 * Gives typed access to the activity_base_page layout: a LinearLayout root with a ViewPager, a
 * CPagerSlidingTabStrip and a title bar beneath it. inflate builds the layout and hands its root
 * to bind. bind finds the three children by ID and only then constructs the binding, so none of
 * its fields is null.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bridenex.app.R;
import com.bridenex.app.views.CPagerSlidingTabStrip;
import com.bridenex.app.views.TitleBarView;

public final class ActivityBasePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager navListPager;

  @NonNull
  public final CPagerSlidingTabStrip navListPagerIndicator;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityBasePageBinding(@NonNull LinearLayout rootView, @NonNull ViewPager navListPager,
      @NonNull CPagerSlidingTabStrip navListPagerIndicator, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.navListPager = navListPager;
    this.navListPagerIndicator = navListPagerIndicator;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root stays unattached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, and addView does the attaching. addView
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_base_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasePageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.nav_list_pager;
      ViewPager navListPager = ViewBindings.findChildViewById(rootView, id);
      if (navListPager == null) {
        break missingId;
      }

      // This ID is spelled in camelCase in the resources, unlike the snake_case IDs on either side
      // of it.
      id = R.id.navListPagerIndicator;
      CPagerSlidingTabStrip navListPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (navListPagerIndicator == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout, so the layout's root
      // element must stay of that type.
      return new ActivityBasePageBinding((LinearLayout) rootView, navListPager,
          navListPagerIndicator, titleBar);
    }
    // Reached only through a break; id still names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
