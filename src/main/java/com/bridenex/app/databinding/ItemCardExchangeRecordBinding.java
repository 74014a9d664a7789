/*
 * Gives typed access to the views of the item_card_exchange_record layout, whose root is a
 * CardView. Callers go through inflate or bind, and inflate always ends in bind. bind checks that
 * the seven required children are present in a fixed order before it builds the instance. When one
 * is missing, bind throws a NullPointerException with that view's resource name, so a layout that
 * does not match the binding fails at once rather than on later use.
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

public final class ItemCardExchangeRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot as CardView, so callers can use card-specific methods without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvInvoiceAlready;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Private because bind is the only path that guarantees all seven views were found.
   */
  private ItemCardExchangeRecordBinding(@NonNull CardView rootView, @NonNull TextView tvCardNo,
      @NonNull TextView tvDate, @NonNull TextView tvInvoice,
      @NonNull TextView tvInvoiceAlready, @NonNull TextView tvTitle, @NonNull View v1,
      @NonNull View v2) {
    this.rootView = rootView;
    this.tvCardNo = tvCardNo;
    this.tvDate = tvDate;
    this.tvInvoice = tvInvoice;
    this.tvInvoiceAlready = tvInvoiceAlready;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Creates an unattached item with no parent layout params; the caller must attach it later if it
   * is to be shown.
   */
  @NonNull
  public static ItemCardExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and does not attach, so bind receives the card root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_card_exchange_record, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardExchangeRecordBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path can report the exact id that was not found.
    int id;
    // Breaking out of this block is the only way to reach the exception code below.
    missingId: {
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

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      // If both tv_invoice and tv_invoice_already are missing, only tv_invoice is reported,
      // because lookups stop at the first failure.
      id = R.id.tv_invoice_already;
      TextView tvInvoiceAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceAlready == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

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

      // The cast fails with ClassCastException if bind is given a root that is not a CardView.
      return new ItemCardExchangeRecordBinding((CardView) rootView, tvCardNo, tvDate, tvInvoice,
          tvInvoiceAlready, tvTitle, v1, v2);
    }
    // The message joins the fixed prefix with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
