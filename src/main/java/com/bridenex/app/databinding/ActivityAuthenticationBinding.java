/*
 * Gives typed access to the views of the activity_authentication layout: a ConstraintLayout root,
 * a title bar, two AutoCompleteTextView inputs, five TextViews, two plain View objects and a
 * submit button. The inflate overloads inflate the layout and pass its root to bind, and bind may
 * also be given a root inflated elsewhere. bind looks up all eleven children by ID and fails on
 * the first one missing. Only then does it call the private constructor, so no field of a returned
 * object is null.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;
import com.bridenex.app.views.TitleBarView;

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as AutoCompleteTextView, so the view under et_id must be that class or a subclass. A
   * plain EditText under that ID makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView etId;

  @NonNull
  public final AutoCompleteTextView etName;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAgeTip;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTips;

  /**
   * vSplit1 and vSplit2 are plain Views, so the binding offers them only through View members.
   */
  @NonNull
  public final View vSplit1;

  @NonNull
  public final View vSplit2;

  private ActivityAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull AutoCompleteTextView etId,
      @NonNull AutoCompleteTextView etName, @NonNull TitleBarView titleBar,
      @NonNull TextView tvAgeTip, @NonNull TextView tvIdTitle, @NonNull TextView tvNameTitle,
      @NonNull TextView tvTip, @NonNull TextView tvTips, @NonNull View vSplit1,
      @NonNull View vSplit2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etId = etId;
    this.etName = etName;
    this.titleBar = titleBar;
    this.tvAgeTip = tvAgeTip;
    this.tvIdTitle = tvIdTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvTip = tvTip;
    this.tvTips = tvTips;
    this.vSplit1 = vSplit1;
    this.vSplit2 = vSplit2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A non-null parent only supplies layout params, and
    // addView below attaches when asked. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // A break leaves id holding the ID that failed, and the throw below reports it. Lookups run in
    // the order shown, so if both tv_tip and v_split2 are absent, the message names tv_tip.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_id;
      AutoCompleteTextView etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      AutoCompleteTextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_age_tip;
      TextView tvAgeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeTip == null) {
        break missingId;
      }

      id = R.id.tv_id_title;
      TextView tvIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_split1;
      View vSplit1 = ViewBindings.findChildViewById(rootView, id);
      if (vSplit1 == null) {
        break missingId;
      }

      id = R.id.v_split2;
      View vSplit2 = ViewBindings.findChildViewById(rootView, id);
      if (vSplit2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityAuthenticationBinding((ConstraintLayout) rootView, btnSubmit, etId, etName,
          titleBar, tvAgeTip, tvIdTitle, tvNameTitle, tvTip, tvTips, vSplit1, vSplit2);
    }
    // getResourceName gives the package:type/entry form of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
