/*
 * Binds the view_nav_bottom_view layout: the root LinearLayout, three numbered groups of image,
 * text and container, and a red-point TextView. Both inflate overloads end in bind, which looks up
 * each child by ID in a fixed order and builds the binding only when every lookup succeeds. The
 * first ID not found stops the search and is reported by its resource name in a
 * NullPointerException, so a layout change that drops or retypes a child fails here and not later
 * at the call site.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;

public final class ViewNavBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView navDiscoveryRedPoint;

  @NonNull
  public final ImageView navImage1;

  @NonNull
  public final ImageView navImage2;

  @NonNull
  public final RelativeLayout navImage2Rl;

  @NonNull
  public final ImageView navImage3;

  @NonNull
  public final LinearLayout navLl1;

  /**
   * navLl2 is a RelativeLayout, while navLl1 and navLl3 are LinearLayouts; the layout's types must
   * match these field types or the lookup in bind fails.
   */
  @NonNull
  public final RelativeLayout navLl2;

  @NonNull
  public final LinearLayout navLl3;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking it up
   * by ID.
   */
  @NonNull
  public final LinearLayout navRoot;

  @NonNull
  public final TextView navText1;

  @NonNull
  public final TextView navText2;

  @NonNull
  public final TextView navText3;

  private ViewNavBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView navDiscoveryRedPoint, @NonNull ImageView navImage1,
      @NonNull ImageView navImage2, @NonNull RelativeLayout navImage2Rl,
      @NonNull ImageView navImage3, @NonNull LinearLayout navLl1, @NonNull RelativeLayout navLl2,
      @NonNull LinearLayout navLl3, @NonNull LinearLayout navRoot, @NonNull TextView navText1,
      @NonNull TextView navText2, @NonNull TextView navText3) {
    this.rootView = rootView;
    this.navDiscoveryRedPoint = navDiscoveryRedPoint;
    this.navImage1 = navImage1;
    this.navImage2 = navImage2;
    this.navImage2Rl = navImage2Rl;
    this.navImage3 = navImage3;
    this.navLl1 = navLl1;
    this.navLl2 = navLl2;
    this.navLl3 = navLl3;
    this.navRoot = navRoot;
    this.navText1 = navText1;
    this.navText2 = navText2;
    this.navText3 = navText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attach is false, so attaching happens only in the next
    // step, once, when the caller asks for it.
    View root = inflater.inflate(R.layout.view_nav_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavBottomViewBinding bind(@NonNull View rootView) {
    // Always holds the last ID tried, so when the labelled block is left early it names the child
    // that was not found.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and falls through to the
    // throw below.
    missingId: {
      id = R.id.nav_discovery_red_point;
      // A null result means no view with this ID was found; the cast to TextView comes from the
      // generic return type.
      TextView navDiscoveryRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (navDiscoveryRedPoint == null) {
        break missingId;
      }

      id = R.id.nav_image1;
      ImageView navImage1 = ViewBindings.findChildViewById(rootView, id);
      if (navImage1 == null) {
        break missingId;
      }

      id = R.id.nav_image2;
      ImageView navImage2 = ViewBindings.findChildViewById(rootView, id);
      if (navImage2 == null) {
        break missingId;
      }

      id = R.id.nav_image2_rl;
      RelativeLayout navImage2Rl = ViewBindings.findChildViewById(rootView, id);
      if (navImage2Rl == null) {
        break missingId;
      }

      id = R.id.nav_image3;
      ImageView navImage3 = ViewBindings.findChildViewById(rootView, id);
      if (navImage3 == null) {
        break missingId;
      }

      id = R.id.nav_ll1;
      LinearLayout navLl1 = ViewBindings.findChildViewById(rootView, id);
      if (navLl1 == null) {
        break missingId;
      }

      id = R.id.nav_ll2;
      RelativeLayout navLl2 = ViewBindings.findChildViewById(rootView, id);
      if (navLl2 == null) {
        break missingId;
      }

      id = R.id.nav_ll3;
      LinearLayout navLl3 = ViewBindings.findChildViewById(rootView, id);
      if (navLl3 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout navRoot = (LinearLayout) rootView;

      id = R.id.nav_text1;
      TextView navText1 = ViewBindings.findChildViewById(rootView, id);
      if (navText1 == null) {
        break missingId;
      }

      id = R.id.nav_text2;
      TextView navText2 = ViewBindings.findChildViewById(rootView, id);
      if (navText2 == null) {
        break missingId;
      }

      id = R.id.nav_text3;
      TextView navText3 = ViewBindings.findChildViewById(rootView, id);
      if (navText3 == null) {
        break missingId;
      }

      // rootView is passed twice: once as the binding's root and once as navRoot.
      return new ViewNavBottomViewBinding((LinearLayout) rootView, navDiscoveryRedPoint, navImage1,
          navImage2, navImage2Rl, navImage3, navLl1, navLl2, navLl3, navRoot, navText1, navText2,
          navText3);
    }
    // Example: if nav_image3 is not found, id still equals R.id.nav_image3 and the message ends
    // with its full name in package:id/nav_image3 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
