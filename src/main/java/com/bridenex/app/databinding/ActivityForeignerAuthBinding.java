/*
 * Binds the views of the activity_foreigner_auth layout to typed final fields, so callers reach
 * them without their own id lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order and either builds an instance holding all of
 * them or throws, naming the first id it could not find. The root must be a ConstraintLayout,
 * because both getRoot and the main field return it cast to that type.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;
import com.bridenex.app.views.ImageAddView;
import com.bridenex.app.views.TitleBarView;

public final class ActivityForeignerAuthBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind passes the same object as main, so getRoot() and main always refer
   * to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AutoCompleteTextView etName;

  @NonNull
  public final ImageAddView ivAdd;

  /**
   * Not a separate child: bind fills it with the root itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatSpinner spType;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final View vSplit1;

  @NonNull
  public final View vSplit2;

  private ActivityForeignerAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull AutoCompleteTextView etName, @NonNull ImageAddView ivAdd,
      @NonNull ConstraintLayout main, @NonNull AppCompatSpinner spType,
      @NonNull TitleBarView titleBar, @NonNull TextView tvNameTitle, @NonNull TextView tvPic,
      @NonNull TextView tvStatusTip, @NonNull TextView tvTypeTitle, @NonNull View vSplit1,
      @NonNull View vSplit2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.ivAdd = ivAdd;
    this.main = main;
    this.spType = spType;
    this.titleBar = titleBar;
    this.tvNameTitle = tvNameTitle;
    this.tvPic = tvPic;
    this.tvStatusTip = tvStatusTip;
    this.tvTypeTitle = tvTypeTitle;
    this.vSplit1 = vSplit1;
    this.vSplit2 = vSplit2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityForeignerAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so layout params can come from it; attaching is done by
   * hand with addView when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ActivityForeignerAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_foreigner_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is expected to be this layout's root; each lookup searches its descendants by id.
   */
  @NonNull
  public static ActivityForeignerAuthBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_name;
      AutoCompleteTextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageAddView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here, before sp_type is even checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.sp_type;
      AppCompatSpinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_status_tip;
      TextView tvStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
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

      // Same cast as for main, so the private root field and main hold the same instance.
      return new ActivityForeignerAuthBinding((ConstraintLayout) rootView, btnSubmit, etName, ivAdd,
          main, spType, titleBar, tvNameTitle, tvPic, tvStatusTip, tvTypeTitle, vSplit1, vSplit2);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // btn_submit is found but et_name is absent, the message ends with the resource name for
    // id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
