/*
 * Binds a layout whose only content is a FrameLayout root. bind reuses that root as
 * simpleContainer, so both fields refer to the same object.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridenex.app.R;

public final class ActivitySimpleContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout simpleContainer;

  private ActivitySimpleContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout simpleContainer) {
    this.rootView = rootView;
    this.simpleContainer = simpleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_simple_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no child lookups. It rejects a null root explicitly, then casts the root; a root of any
   * type other than FrameLayout throws ClassCastException.
   */
  @NonNull
  public static ActivitySimpleContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // simpleContainer is the root itself, not a child, so views added to it sit directly under
    // getRoot().
    FrameLayout simpleContainer = (FrameLayout) rootView;

    return new ActivitySimpleContainerBinding((FrameLayout) rootView, simpleContainer);
  }
}
