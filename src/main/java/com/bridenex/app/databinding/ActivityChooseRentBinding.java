/*
 * Binds the activity_choose_rent layout to twelve typed child views: a Button, a CardView, a
 * LinearLayout, a RecyclerView, a TitleBarView and seven TextViews. Callers get an instance from
 * either inflate overload, which inflates the layout and passes its root to bind, or by calling
 * bind directly on an existing view tree. bind checks each ID in field-declaration order and
 * reaches the private constructor only if all are present. Otherwise it throws a
 * NullPointerException with the first missing ID's resource name. The root must also be a
 * ConstraintLayout.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;
import com.bridenex.app.views.TitleBarView;

public final class ActivityChooseRentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvBackNumber;

  @NonNull
  public final TextView tvFault;

  @NonNull
  public final TextView tvGetNumber;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSiteNo;

  @NonNull
  public final TextView tvSiteNoTitle;

  @NonNull
  public final TextView tvTips;

  private ActivityChooseRentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull CardView cardTop, @NonNull LinearLayout llCenter,
      @NonNull RecyclerView recyclerView, @NonNull TitleBarView titleBar,
      @NonNull TextView tvBackNumber, @NonNull TextView tvFault, @NonNull TextView tvGetNumber,
      @NonNull TextView tvSiteName, @NonNull TextView tvSiteNo, @NonNull TextView tvSiteNoTitle,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardTop = cardTop;
    this.llCenter = llCenter;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvBackNumber = tvBackNumber;
    this.tvFault = tvFault;
    this.tvGetNumber = tvGetNumber;
    this.tvSiteName = tvSiteName;
    this.tvSiteNo = tvSiteNo;
    this.tvSiteNoTitle = tvSiteNoTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseRentBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root's XML layout parameters are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_rent, parent, false);
    // Adding happens after inflation and before bind; with attachToParent false, the caller must
    // attach getRoot() itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseRentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    missingId: {
      // btn_submit is looked up first; if only card_top is missing, id has moved on to
      // R.id.card_top when the block is left, so that is the name reported.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_top;
      // The assignment casts the generic result, so a view under card_top that is not a CardView
      // throws ClassCastException instead of breaking out.
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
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

      id = R.id.tv_back_number;
      TextView tvBackNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBackNumber == null) {
        break missingId;
      }

      id = R.id.tv_fault;
      TextView tvFault = ViewBindings.findChildViewById(rootView, id);
      if (tvFault == null) {
        break missingId;
      }

      id = R.id.tv_get_number;
      TextView tvGetNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNumber == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tv_site_no;
      TextView tvSiteNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteNo == null) {
        break missingId;
      }

      id = R.id.tv_site_no_title;
      TextView tvSiteNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; seven are TextViews, so swapping two
      // of them would compile and silently bind the wrong views.
      return new ActivityChooseRentBinding((ConstraintLayout) rootView, btnSubmit, cardTop,
          llCenter, recyclerView, titleBar, tvBackNumber, tvFault, tvGetNumber, tvSiteName,
          tvSiteNo, tvSiteNoTitle, tvTips);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
