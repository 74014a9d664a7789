/*
 * Binds the views of the activity_forgot_withdraw_pwd layout to typed final fields. Both inflate
 * methods end in bind, which looks up seven children by id in field order. It either returns an
 * instance holding all of them or throws a NullPointerException naming the first missing id. The
 * root is cast to ConstraintLayout only when the instance is built, so a root of any other type
 * fails with ClassCastException.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public final class ActivityForgotWithdrawPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView rather than Button, so callers get only the TextView API for this view.
   */
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText password;

  @NonNull
  public final AutoCompleteTextView phoneNum;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final View vSplit;

  @NonNull
  public final View vSplit1;

  private ActivityForgotWithdrawPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSend, @NonNull Button btnSubmit, @NonNull EditText password,
      @NonNull AutoCompleteTextView phoneNum, @NonNull TitleBarView titleBar, @NonNull View vSplit,
      @NonNull View vSplit1) {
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
  public static ActivityForgotWithdrawPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotWithdrawPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here; attaching happens once,
    // below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_withdraw_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No field except rootView holds the root; every other view is found among its descendants.
   */
  @NonNull
  public static ActivityForgotWithdrawPwdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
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
      AutoCompleteTextView phoneNum = ViewBindings.findChildViewById(rootView, id);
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

      // The cast runs only after every lookup succeeds, so a missing child is reported before a
      // wrong root type.
      return new ActivityForgotWithdrawPwdBinding((ConstraintLayout) rootView, btnSend, btnSubmit,
          password, phoneNum, titleBar, vSplit, vSplit1);
    }
    // id holds the lookup that failed. For example, a layout with btn_send and btn_submit but no
    // password yields a message ending in the name for id/password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
