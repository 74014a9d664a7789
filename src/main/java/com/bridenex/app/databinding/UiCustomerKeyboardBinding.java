/*
 * Wraps the inflated ui_customer_keyboard layout, whose root is a LinearLayout, in a binding that
 * exposes only that root. Both inflate overloads end in bind. The three-argument form passes the
 * parent to the inflater but never lets the inflater attach the view, and adds the view itself
 * when attachToParent is true, so a non-null parent is needed in that case.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridenex.app.R;

public final class UiCustomerKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UiCustomerKeyboardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCustomerKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCustomerKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_customer_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCustomerKeyboardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view of any type other than LinearLayout throws ClassCastException here.
    return new UiCustomerKeyboardBinding((LinearLayout) rootView);
  }
}
