/*
 * Binds the fragment_wallet layout, a LinearLayout root with a buy button, a switch and eight text
 * views, to final typed fields. inflate builds the tree, optionally adds it to a parent, and hands
 * it to bind. bind resolves the ten ids one after another and either returns a binding with every
 * field set or throws, so a caller never sees a partly filled binding.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyCard;

  @NonNull
  public final SwitchCompat switchVin;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordQuality;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvVinTip;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentWalletBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuyCard,
      @NonNull SwitchCompat switchVin, @NonNull TextView tvCardBalance, @NonNull TextView tvCoupon,
      @NonNull TextView tvRecord, @NonNull TextView tvRecordQuality, @NonNull TextView tvReplace,
      @NonNull TextView tvVinTip, @NonNull TextView tvWallet, @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.btnBuyCard = btnBuyCard;
    this.switchVin = switchVin;
    this.tvCardBalance = tvCardBalance;
    this.tvCoupon = tvCoupon;
    this.tvRecord = tvRecord;
    this.tvRecordQuality = tvRecordQuality;
    this.tvReplace = tvReplace;
    this.tvVinTip = tvVinTip;
    this.tvWallet = tvWallet;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // Attaching is done here by hand after the inflater has used parent only for layout params;
    // this needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view: if btn_buy_card, switch_vin
      // and tv_card_balance are found but tv_coupon is not, the break comes here with id equal to
      // tv_coupon, the later ids are never checked, and the message names tv_coupon.
      id = R.id.btn_buy_card;
      Button btnBuyCard = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyCard == null) {
        break missingId;
      }

      id = R.id.switch_vin;
      SwitchCompat switchVin = ViewBindings.findChildViewById(rootView, id);
      if (switchVin == null) {
        break missingId;
      }

      id = R.id.tv_card_balance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_quality;
      TextView tvRecordQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordQuality == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tv_vin_tip;
      TextView tvVinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVinTip == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tv_wallet_balance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the inflated root is some other view
      // type.
      return new FragmentWalletBinding((LinearLayout) rootView, btnBuyCard, switchVin,
          tvCardBalance, tvCoupon, tvRecord, tvRecordQuality, tvReplace, tvVinTip, tvWallet,
          tvWalletBalance);
    }
    // id still holds the lookup that failed, so the message names that view's resource in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
