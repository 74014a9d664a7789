/*
 * Gives typed access to the two image views of the item_image_add layout, under a RelativeLayout
 * root. inflate creates the tree and passes its root to bind. bind requires both ivAddId and
 * ivDelete and throws with the resource name of whichever it fails to find first.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;

public final class ItemImageAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddId;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Only bind calls this, after both views have been found.
   */
  private ItemImageAddBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddId,
      @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.ivAddId = ivAddId;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attachToRoot is false, parent contributes only layout params and the returned view is
    // the item root.
    View root = inflater.inflate(R.layout.item_image_add, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageAddBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block without a break means both lookups succeeded.
    missingId: {
      id = R.id.iv_add_id;
      ImageView ivAddId = ViewBindings.findChildViewById(rootView, id);
      if (ivAddId == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and otherwise throws ClassCastException.
      return new ItemImageAddBinding((RelativeLayout) rootView, ivAddId, ivDelete);
    }
    // When both views are missing, iv_add_id is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
