/*
 * Binds the add-car layout to typed fields: delete and submit buttons, nickname, plate and VIN
 * inputs, the title bar and four text labels. Inflation runs through the three-argument inflate,
 * which hands the root view to bind. bind looks each child up by id and either returns a binding
 * holding all ten references plus the root, or throws a NullPointerException naming the first id
 * not found. getRoot returns the ConstraintLayout root.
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
import com.bridenex.app.views.CarEditText;
import com.bridenex.app.views.TitleBarView;

public final class ActivityAddCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCarNickname;

  @NonNull
  public final CarEditText etCarNo;

  @NonNull
  public final EditText etVin;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvCarNoTitle;

  @NonNull
  public final TextView tvCarVinTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVinTips;

  private ActivityAddCarBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDel,
      @NonNull Button btnSubmit, @NonNull EditText etCarNickname, @NonNull CarEditText etCarNo,
      @NonNull EditText etVin, @NonNull TitleBarView titleBar, @NonNull TextView tvCarNoTitle,
      @NonNull TextView tvCarVinTitle, @NonNull TextView tvTitle, @NonNull TextView tvVinTips) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnSubmit = btnSubmit;
    this.etCarNickname = etCarNickname;
    this.etCarNo = etCarNo;
    this.etVin = etVin;
    this.titleBar = titleBar;
    this.tvCarNoTitle = tvCarNoTitle;
    this.tvCarVinTitle = tvCarVinTitle;
    this.tvTitle = tvTitle;
    this.tvVinTips = tvVinTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflating, so bind sees the layout root itself; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCarBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw; id keeps
    // the last value assigned, which is the one whose lookup returned null.
    missingId: {
      id = R.id.btn_del;
      Button btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_car_nickname;
      EditText etCarNickname = ViewBindings.findChildViewById(rootView, id);
      if (etCarNickname == null) {
        break missingId;
      }

      id = R.id.et_car_no;
      // findChildViewById is generic, so the view found under et_car_no is assumed to be a
      // CarEditText; a different widget type there throws ClassCastException instead of taking the
      // missing-id path.
      CarEditText etCarNo = ViewBindings.findChildViewById(rootView, id);
      if (etCarNo == null) {
        break missingId;
      }

      id = R.id.et_vin;
      EditText etVin = ViewBindings.findChildViewById(rootView, id);
      if (etVin == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_car_no_title;
      TextView tvCarNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_car_vin_title;
      TextView tvCarVinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarVinTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vin_tips;
      TextView tvVinTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVinTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityAddCarBinding((ConstraintLayout) rootView, btnDel, btnSubmit,
          etCarNickname, etCarNo, etVin, titleBar, tvCarNoTitle, tvCarVinTitle, tvTitle, tvVinTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // tv_vin_tips, for example, is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
