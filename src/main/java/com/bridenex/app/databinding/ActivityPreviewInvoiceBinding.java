/*
 * Maps the activity_preview_invoice layout onto thirteen typed references: a TitleBarView and
 * eleven TextViews, under a ConstraintLayout root. inflate creates the view tree and passes it to
 * bind, and bind can also take a tree inflated elsewhere. bind looks the IDs up one after another
 * in a fixed order. It calls the private constructor only after all twelve child views are found,
 * which is why every public field can be marked non-null. The first ID that cannot be resolved
 * stops the search and is named in a NullPointerException message.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;
import com.bridenex.app.views.TitleBarView;

public final class ActivityPreviewInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvAmount2Unit;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvKpf;

  @NonNull
  public final TextView tvKpfTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitle1 is bound to its own ID, tv_title1, separate from tv_title, so the layout must declare
   * both.
   */
  @NonNull
  public final TextView tvTitle1;

  /**
   * Private so that bind is the only way to get an instance, which keeps the guarantee that every
   * view was found.
   */
  private ActivityPreviewInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarView titleBar, @NonNull TextView tvAmount, @NonNull TextView tvAmount2,
      @NonNull TextView tvAmount2Unit, @NonNull TextView tvAmountTitle,
      @NonNull TextView tvAmountUnit, @NonNull TextView tvContent,
      @NonNull TextView tvContentTitle, @NonNull TextView tvKpf, @NonNull TextView tvKpfTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvAmount2 = tvAmount2;
    this.tvAmount2Unit = tvAmount2Unit;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountUnit = tvAmountUnit;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvKpf = tvKpf;
    this.tvKpfTitle = tvKpfTitle;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so inflate returns the root rather
    // than parent. When attaching is requested, the root is added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_preview_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewInvoiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.title_bar;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic result is cast to the declared type, so a view of another class under
      // this ID throws ClassCastException here.
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount2;
      TextView tvAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_amount2_unit;
      TextView tvAmount2Unit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2Unit == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_kpf;
      TextView tvKpf = ViewBindings.findChildViewById(rootView, id);
      if (tvKpf == null) {
        break missingId;
      }

      id = R.id.tv_kpf_title;
      TextView tvKpfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKpfTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root; any other view type fails this cast.
      return new ActivityPreviewInvoiceBinding((ConstraintLayout) rootView, titleBar, tvAmount,
          tvAmount2, tvAmount2Unit, tvAmountTitle, tvAmountUnit, tvContent, tvContentTitle, tvKpf,
          tvKpfTitle, tvTitle, tvTitle1);
    }
    // id still holds the last ID tried, which is the missing one. For example, if both tv_kpf and
    // tv_title are absent, the search stops at tv_kpf and the message ends with id/tv_kpf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
