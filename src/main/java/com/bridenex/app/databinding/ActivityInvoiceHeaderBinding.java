/*
 * Binds the four required views of activity_invoice_header under a LinearLayout root: a button, a
 * ViewPager, a CPagerSlidingTabStrip and the title bar. inflate builds the layout and passes the
 * root to bind. bind checks each id in field order and builds the binding only when all are found;
 * otherwise it throws, naming the first missing id.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bridenex.app.R;
import com.bridenex.app.views.CPagerSlidingTabStrip;
import com.bridenex.app.views.TitleBarView;

public final class ActivityInvoiceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ViewPager navListPager;

  @NonNull
  public final CPagerSlidingTabStrip navListPagerIndicator;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityInvoiceHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull ViewPager navListPager, @NonNull CPagerSlidingTabStrip navListPagerIndicator,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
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
  public static ActivityInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here. Attaching waits for the check below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invoice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from btn_add to title_bar. If, say, nav_list_pager is absent, id is left as that
   * id, and title_bar is never searched.
   */
  @NonNull
  public static ActivityInvoiceHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.nav_list_pager;
      ViewPager navListPager = ViewBindings.findChildViewById(rootView, id);
      if (navListPager == null) {
        break missingId;
      }

      // Unlike the other ids, this one is written in camel case, so the layout must declare
      // navListPagerIndicator exactly; a layout using nav_list_pager_indicator would make bind
      // throw here.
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

      // The cast needs the root to be a LinearLayout; another root type fails with
      // ClassCastException, not with the missing-view error.
      return new ActivityInvoiceHeaderBinding((LinearLayout) rootView, btnAdd, navListPager,
          navListPagerIndicator, titleBar);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
