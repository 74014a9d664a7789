/*
 * Holds the views of activity_document_detail after a single lookup, so callers read them as
 * fields. Inflation always ends in bind, and bind can also be called directly on a view tree
 * inflated elsewhere from the same layout.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;
import com.bridenex.app.views.TitleBarView;

/**
 * Binds activity_document_detail: a title bar and the document text.
 */
public final class ActivityDocumentDetailBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it as a LinearLayout rather than the plain View
   * that the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvContent;

  private ActivityDocumentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView titleBar, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_document_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its ID names it in the exception.
    int id;
    missingId: {
      id = R.id.title_bar;
      // The generic return type is taken from this variable. A view found under title_bar that is
      // not a TitleBarView therefore throws ClassCastException here instead of reaching the
      // missing-ID message.
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityDocumentDetailBinding((LinearLayout) rootView, titleBar, tvContent);
    }
    // If tv_content is absent, id still holds its value, so the message ends with a name of the
    // form package:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
