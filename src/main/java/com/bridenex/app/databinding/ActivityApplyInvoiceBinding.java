/*
 * Binds the activity_apply_invoice layout, exposing its button, CheckBox, RecyclerView, title bar,
 * five TextViews and three plain Views as final fields. The inflate overloads expand the layout
 * and pass the root to bind. bind looks up twelve child ids in a fixed order and either constructs
 * the binding or throws, naming the first id it could not find. getRoot returns the root
 * ConstraintLayout.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;
import com.bridenex.app.views.TitleBarView;

/**
 * Only bind creates instances, and it passes non-null views only, so all twelve public fields can
 * be used without null checks.
 */
public final class ActivityApplyInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSumTitle1;

  @NonNull
  public final TextView tvSumTitle2;

  @NonNull
  public final TextView tvTips;

  /**
   * vBottom, vSplit1 and vSplit2 are typed as plain View, so bind accepts any view class the
   * layout uses for these ids.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vSplit1;

  @NonNull
  public final View vSplit2;

  /**
   * Five TextView and three View parameters sit next to others of the same type. A reordered
   * argument in bind's call would therefore compile and tie a field to the wrong widget.
   */
  private ActivityApplyInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull CheckBox cbAll, @NonNull RecyclerView recyclerView, @NonNull TitleBarView titleBar,
      @NonNull TextView tvAmount, @NonNull TextView tvSum, @NonNull TextView tvSumTitle1,
      @NonNull TextView tvSumTitle2, @NonNull TextView tvTips, @NonNull View vBottom,
      @NonNull View vSplit1, @NonNull View vSplit2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbAll = cbAll;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvSum = tvSum;
    this.tvSumTitle1 = tvSumTitle1;
    this.tvSumTitle2 = tvSumTitle2;
    this.tvTips = tvTips;
    this.vBottom = vBottom;
    this.vSplit1 = vSplit1;
    this.vSplit2 = vSplit2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root. A true attachToParent requires
    // a non-null parent, because addView is called on it, and that happens before bind runs its
    // lookups.
    View root = inflater.inflate(R.layout.activity_apply_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // break missingId skips the return and lands on the throw. The lookup order, btn_next through
    // v_split2, sets which id is reported when several are absent.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_sum_title1;
      TextView tvSumTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSumTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_sum_title2;
      TextView tvSumTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSumTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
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

      // The cast assumes a ConstraintLayout root; any other root type fails here with
      // ClassCastException after all twelve lookups succeed.
      return new ActivityApplyInvoiceBinding((ConstraintLayout) rootView, btnNext, cbAll,
          recyclerView, titleBar, tvAmount, tvSum, tvSumTitle1, tvSumTitle2, tvTips, vBottom,
          vSplit1, vSplit2);
    }
    // id is the id of the failed lookup. For example, with tv_sum missing, the message ends in
    // id/tv_sum and no later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
