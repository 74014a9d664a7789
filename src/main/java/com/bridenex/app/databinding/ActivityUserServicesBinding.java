/*
 * Binds activity_user_services so each of its four TextViews is reached through a field rather
 * than a repeated lookup by ID. inflate creates the tree and defers to bind. bind checks the four
 * IDs in order and throws at the first one missing, so a returned binding has all four views.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;

/**
 * Binds activity_user_services: four entries, each opening another screen.
 */
public final class ActivityUserServicesBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvInvoice;

  private ActivityUserServicesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvFeedback, @NonNull TextView tvGuide, @NonNull TextView tvInvoice) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvFeedback = tvFeedback;
    this.tvGuide = tvGuide;
    this.tvInvoice = tvInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root's layout attributes become params of the parent's type, even
    // though false keeps it detached here.
    View root = inflater.inflate(R.layout.activity_user_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserServicesBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its ID names it in the exception.
    int id;
    missingId: {
      id = R.id.tv_address;
      // A view with this ID that is not a TextView fails the inferred cast with
      // ClassCastException. Only a missing ID takes the break.
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityUserServicesBinding((LinearLayout) rootView, tvAddress, tvFeedback,
          tvGuide, tvInvoice);
    }
    // id holds the ID of the failed lookup. For example, it is R.id.tv_guide when the address and
    // feedback views exist but the guide view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
