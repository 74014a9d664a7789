/*
 * Holds typed, final references to the views of the activity_change_withdraw_pwd layout: three
 * AutoCompleteTextView inputs, a submit Button, a TitleBarView and three plain Views. Both inflate
 * methods end in bind, which also accepts an already inflated root. bind searches each id in
 * alphabetical order of the id names and throws naming the first one it cannot find, so an
 * instance exists only when all eight views were found.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;
import com.bridenex.app.views.TitleBarView;

public final class ActivityChangeWithdrawPwdBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts it to ConstraintLayout, so a layout whose root has
   * another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AutoCompleteTextView etNew;

  @NonNull
  public final AutoCompleteTextView etNewAgain;

  @NonNull
  public final AutoCompleteTextView etOld;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final View vSplit;

  @NonNull
  public final View vSplit1;

  @NonNull
  public final View vSplit2;

  /**
   * Private, so bind is the only path to an instance and every field it stores was checked
   * non-null.
   */
  private ActivityChangeWithdrawPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull AutoCompleteTextView etNew,
      @NonNull AutoCompleteTextView etNewAgain, @NonNull AutoCompleteTextView etOld,
      @NonNull TitleBarView titleBar, @NonNull View vSplit, @NonNull View vSplit1,
      @NonNull View vSplit2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etNew = etNew;
    this.etNewAgain = etNewAgain;
    this.etOld = etOld;
    this.titleBar = titleBar;
    this.vSplit = vSplit;
    this.vSplit1 = vSplit1;
    this.vSplit2 = vSplit2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeWithdrawPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeWithdrawPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than the parent,
    // while a non-null parent still supplies layout params; attaching is done below.
    View root = inflater.inflate(R.layout.activity_change_withdraw_pwd, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeWithdrawPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id on the view that failed: if
    // btn_submit is found but et_new is not, id holds R.id.et_new, the remaining six lookups never
    // run, and the message names et_new.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_new;
      AutoCompleteTextView etNew = ViewBindings.findChildViewById(rootView, id);
      if (etNew == null) {
        break missingId;
      }

      id = R.id.et_new_again;
      AutoCompleteTextView etNewAgain = ViewBindings.findChildViewById(rootView, id);
      if (etNewAgain == null) {
        break missingId;
      }

      id = R.id.et_old;
      AutoCompleteTextView etOld = ViewBindings.findChildViewById(rootView, id);
      if (etOld == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_split;
      View vSplit = ViewBindings.findChildViewById(rootView, id);
      if (vSplit == null) {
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

      return new ActivityChangeWithdrawPwdBinding((ConstraintLayout) rootView, btnSubmit, etNew,
          etNewAgain, etOld, titleBar, vSplit, vSplit1, vSplit2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
