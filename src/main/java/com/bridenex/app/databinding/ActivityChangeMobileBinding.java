/*
 * Binds the activity_change_mobile layout and keeps final references to seven of its views: a
 * TextView, a Button, two EditTexts, a TitleBarView and two plain Views. Inflation is detached and
 * is optionally followed by addView on the parent. Bind then resolves every id in turn, returning
 * the binding or throwing for the first absent view.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;
import com.bridenex.app.views.TitleBarView;

public final class ActivityChangeMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView. The generic lookup casts to whatever type the assignment expects, so a
   * view of an unrelated class under btn_send would throw ClassCastException in bind.
   */
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final View vSplit;

  @NonNull
  public final View vSplit1;

  private ActivityChangeMobileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSend,
      @NonNull Button btnSubmit, @NonNull EditText password, @NonNull EditText phoneNum,
      @NonNull TitleBarView titleBar, @NonNull View vSplit, @NonNull View vSplit1) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnSubmit = btnSubmit;
    this.password = password;
    this.phoneNum = phoneNum;
    this.titleBar = titleBar;
    this.vSplit = vSplit;
    this.vSplit1 = vSplit1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; either way, the returned binding's root is the
   * inflated layout.
   */
  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Seven lookups run in order; a layout lacking both v_split and v_split1 fails on v_split,
    // after the five earlier views have already been found.
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone_num;
      EditText phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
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

      // Requires rootView to be a ConstraintLayout; otherwise this cast throws even though all
      // seven children were found.
      return new ActivityChangeMobileBinding((ConstraintLayout) rootView, btnSend, btnSubmit,
          password, phoneNum, titleBar, vSplit, vSplit1);
    }
    // Resolving the name of the failed id makes the message identify the view by its resource
    // entry rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
