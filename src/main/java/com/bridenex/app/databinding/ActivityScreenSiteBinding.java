/*
 * Binds the screen-site layout to typed fields. Its ConstraintLayout root holds a submit button,
 * three radio buttons, four check boxes, a RadioGroup, two LinearLayout groups, a TitleBarView and
 * three text views. Callers either inflate, which builds the tree from
 * R.layout.activity_screen_site and passes it to bind, or call bind on a tree they already hold.
 * bind finds all fifteen children before it constructs anything, so a returned instance has every
 * field set. The constructor is private, so these static methods are the only way to get a
 * binding.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;
import com.bridenex.app.views.TitleBarView;

public final class ActivityScreenSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed CheckBox despite the rb prefix it shares with the RadioButton fields; the same holds for
   * rbDc, rbFree and rbLimitFree, so each box keeps its own checked state.
   */
  @NonNull
  public final CheckBox rbAc;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final CheckBox rbDc;

  @NonNull
  public final CheckBox rbFree;

  @NonNull
  public final CheckBox rbLimitFree;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbSelf;

  @NonNull
  public final RadioGroup rgOperate;

  /**
   * rgPark and rgType are typed LinearLayout, not RadioGroup like rgOperate, so they offer no
   * checked-id API of their own.
   */
  @NonNull
  public final LinearLayout rgPark;

  @NonNull
  public final LinearLayout rgType;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private ActivityScreenSiteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox rbAc, @NonNull RadioButton rbAll, @NonNull CheckBox rbDc,
      @NonNull CheckBox rbFree, @NonNull CheckBox rbLimitFree, @NonNull RadioButton rbOther,
      @NonNull RadioButton rbSelf, @NonNull RadioGroup rgOperate, @NonNull LinearLayout rgPark,
      @NonNull LinearLayout rgType, @NonNull TitleBarView titleBar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rbAc = rbAc;
    this.rbAll = rbAll;
    this.rbDc = rbDc;
    this.rbFree = rbFree;
    this.rbLimitFree = rbLimitFree;
    this.rbOther = rbOther;
    this.rbSelf = rbSelf;
    this.rgOperate = rgOperate;
    this.rgPark = rgPark;
    this.rgType = rgType;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the inflated root gets no layout params generated from a
   * parent.
   */
  @NonNull
  public static ActivityScreenSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent is passed only so the root's layout params
    // come from it. With attach set to true, inflate would return the parent instead of the layout
    // root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_screen_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and stops at the first one that
   * is absent. For example, if rb_dc is absent, btn_submit, rb_ac and rb_all are found, id is left
   * as R.id.rb_dc, and that id's name goes into the exception. A view that has a matching id but a
   * different class fails the assignment with ClassCastException instead.
   */
  @NonNull
  public static ActivityScreenSiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block sends every failed lookup to the one error path after it; a full match
    // returns from inside and never reaches that path.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rb_ac;
      CheckBox rbAc = ViewBindings.findChildViewById(rootView, id);
      if (rbAc == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_dc;
      CheckBox rbDc = ViewBindings.findChildViewById(rootView, id);
      if (rbDc == null) {
        break missingId;
      }

      id = R.id.rb_free;
      CheckBox rbFree = ViewBindings.findChildViewById(rootView, id);
      if (rbFree == null) {
        break missingId;
      }

      id = R.id.rb_limit_free;
      CheckBox rbLimitFree = ViewBindings.findChildViewById(rootView, id);
      if (rbLimitFree == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rb_self;
      RadioButton rbSelf = ViewBindings.findChildViewById(rootView, id);
      if (rbSelf == null) {
        break missingId;
      }

      id = R.id.rg_operate;
      RadioGroup rgOperate = ViewBindings.findChildViewById(rootView, id);
      if (rgOperate == null) {
        break missingId;
      }

      id = R.id.rg_park;
      LinearLayout rgPark = ViewBindings.findChildViewById(rootView, id);
      if (rgPark == null) {
        break missingId;
      }

      id = R.id.rg_type;
      LinearLayout rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityScreenSiteBinding((ConstraintLayout) rootView, btnSubmit, rbAc, rbAll, rbDc,
          rbFree, rbLimitFree, rbOther, rbSelf, rgOperate, rgPark, rgType, titleBar, tv1, tv2, tv3);
    }
    // getResourceName gives the package:type/entry form, so the message names the layout id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
