/*
 * Gives typed access to the views of the item_card_consumption_record layout, whose root is a
 * CardView. The inflate overloads create the tree and pass its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind finds six required children in a fixed order and
 * builds the binding only if all of them are present. Otherwise it throws with the resource name
 * of the first one missing.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;

public final class ItemCardConsumptionRecordBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Only bind calls this, after confirming that every view is non-null.
   */
  private ItemCardConsumptionRecordBinding(@NonNull CardView rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvCardNo, @NonNull TextView tvDate, @NonNull TextView tvTitle,
      @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCardNo = tvCardNo;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params sized for that container
    // without adding it, so the returned view is the card itself.
    View root = inflater.inflate(R.layout.item_card_consumption_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardConsumptionRecordBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a failed lookup it names exactly the view
    // that was missing.
    int id;
    // A break from any check below jumps straight to the exception code after the block.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // v1 and v2 are bound as plain View, so only their presence is checked and any widget type
      // with these ids is accepted.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new ItemCardConsumptionRecordBinding((CardView) rootView, tvAmount, tvCardNo, tvDate,
          tvTitle, v1, v2);
    }
    // If tv_date and tv_title are both missing, tv_date is reported, because it is checked first
    // and the break stops the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
