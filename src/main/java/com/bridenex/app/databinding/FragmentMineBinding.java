/*
 * Binds fragment_mine, a layout whose root is a ScrollView, and holds seventeen of its views in
 * public final fields. The inflate overloads build the tree and hand it to bind. bind looks up
 * every ID in a fixed order and either constructs the binding or throws a NullPointerException
 * naming the first missing view. The fields never change after construction.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;
import com.bridenex.app.views.RedTipTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Its root is a ScrollView rather than a LinearLayout, and getRoot returns it with that exact
 * type.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private; only getRoot exposes it, typed as ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final RedTipTextView tvInvoice;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMyCar;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSocialSecurityCard;

  @NonNull
  public final TextView tvTitleTop;

  /**
   * Declared as plain View, so any view class under v_top_white passes the lookup in bind.
   */
  @NonNull
  public final View vTopWhite;

  /**
   * Called only from bind, once all seventeen lookups have returned non-null views.
   */
  private FragmentMineBinding(@NonNull ScrollView rootView, @NonNull CircleImageView avatar,
      @NonNull ImageView ivMore, @NonNull TextView tvApply, @NonNull TextView tvBalance,
      @NonNull TextView tvExchange, @NonNull TextView tvHelp, @NonNull TextView tvHistory,
      @NonNull RedTipTextView tvInvoice, @NonNull TextView tvMobile, @NonNull TextView tvMyCar,
      @NonNull TextView tvOther, @NonNull TextView tvReport, @NonNull TextView tvService,
      @NonNull TextView tvSetting, @NonNull TextView tvSocialSecurityCard,
      @NonNull TextView tvTitleTop, @NonNull View vTopWhite) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivMore = ivMore;
    this.tvApply = tvApply;
    this.tvBalance = tvBalance;
    this.tvExchange = tvExchange;
    this.tvHelp = tvHelp;
    this.tvHistory = tvHistory;
    this.tvInvoice = tvInvoice;
    this.tvMobile = tvMobile;
    this.tvMyCar = tvMyCar;
    this.tvOther = tvOther;
    this.tvReport = tvReport;
    this.tvService = tvService;
    this.tvSetting = tvSetting;
    this.tvSocialSecurityCard = tvSocialSecurityCard;
    this.tvTitleTop = tvTitleTop;
    this.vTopWhite = vTopWhite;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root receives no container layout params, and the caller
    // must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false is passed even when attachToParent is true, so the call returns the ScrollView
    // root rather than the parent, and the cast in bind holds.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. The root is added after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and read after the labeled block, so after any break it
    // holds the ID that failed. On success, the return inside the block skips the throw.
    int id;
    missingId: {
      id = R.id.avatar;
      // The variable's type drives the generic lookup, so the view under avatar must be a
      // CircleImageView from the imported library, or a ClassCastException is thrown here.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      // Unlike the views around it, tv_invoice must be a RedTipTextView, a project class, not a
      // plain TextView.
      RedTipTextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_my_car;
      TextView tvMyCar = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCar == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_social_security_card;
      TextView tvSocialSecurityCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialSecurityCard == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      id = R.id.v_top_white;
      View vTopWhite = ViewBindings.findChildViewById(rootView, id);
      if (vTopWhite == null) {
        break missingId;
      }

      // The root is cast to ScrollView. A layout whose root is another class throws
      // ClassCastException here, even though every child was found.
      return new FragmentMineBinding((ScrollView) rootView, avatar, ivMore, tvApply, tvBalance,
          tvExchange, tvHelp, tvHistory, tvInvoice, tvMobile, tvMyCar, tvOther, tvReport, tvService,
          tvSetting, tvSocialSecurityCard, tvTitleTop, vTopWhite);
    }
    // With tv_report missing, eleven lookups pass and the twelfth breaks out. The message reads
    // Missing required view with ID: followed by a name of the form package:id/tv_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
