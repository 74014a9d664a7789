/*
 * Wraps the item_sp_select layout, whose root is a single TextView, so the binding holds nothing
 * but that root. inflate creates the view and passes it to bind, which only checks for null and
 * casts.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridenex.app.R;

public final class ItemSpSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSpSelectBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the TextView itself, because attachToRoot is false; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_sp_select, parent, false);
    // Calling addView means parent cannot be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpSelectBinding bind(@NonNull View rootView) {
    // This is the only failure check in bind, since there are no child views to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a TextView and otherwise throws ClassCastException.
    return new ItemSpSelectBinding((TextView) rootView);
  }
}
