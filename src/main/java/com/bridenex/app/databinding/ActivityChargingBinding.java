/*
 * Holds typed references to 33 child views of the activity_charging layout, so callers read fields
 * instead of searching the view tree. Control runs inflate, then bind, then the private
 * constructor. inflate builds the view tree, and bind looks up each required child in a fixed
 * order. The constructor runs only once all 33 lookups succeed. If any lookup returns null, bind
 * throws a NullPointerException naming that ID, so a returned binding never holds a null field.
 * Nothing here changes the views after lookup; setting text, visibility or listeners is left to
 * the caller.
 */
package com.bridenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenex.app.R;
import com.bridenex.app.views.multiWave.MultiWaveHeader;

import pl.droidsonroids.gif.GifImageView;

/**
 * Fixed after construction: every field is final and assigned exactly once in the private
 * constructor, so a binding always points at the views of the one tree it was built from.
 */
public final class ActivityChargingBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to ConstraintLayout; getRoot hands it back, so the
   * layout's top element must be a ConstraintLayout or the cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEnd;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library; it is an ImageView subclass that can
   * show animated GIF drawables.
   */
  @NonNull
  public final GifImageView gifBattery;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to all views it
   * references, so groupStart and groupWait let callers show or hide a whole set of views in one
   * call.
   */
  @NonNull
  public final Group groupStart;

  @NonNull
  public final Group groupWait;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTips;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvChargeTime;

  @NonNull
  public final TextView tvChargeTimeTitle;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvCurrentTitle;

  @NonNull
  public final TextView tvElectricQuantity;

  @NonNull
  public final TextView tvElectricUsed;

  @NonNull
  public final TextView tvElectricUsedTips;

  @NonNull
  public final TextView tvElectricUsedUnit;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvPowerTitle;

  @NonNull
  public final TextView tvResidueStart;

  @NonNull
  public final TextView tvResidueStartTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTipHelp;

  @NonNull
  public final TextView tvTitleStatus;

  @NonNull
  public final TextView tvUseBalance;

  @NonNull
  public final TextView tvUseCard;

  @NonNull
  public final TextView tvVoltage;

  @NonNull
  public final TextView tvVoltageTitle;

  @NonNull
  public final TextView tvWaitPower;

  @NonNull
  public final TextView tvWaitPowerTitle;

  @NonNull
  public final TextView tvWaitTime;

  @NonNull
  public final TextView tvWaitTimeTitle;

  /**
   * MultiWaveHeader is an app view from the views.multiWave package; it is the only view here
   * bound through a camelCase ID rather than a snake_case one.
   */
  @NonNull
  public final MultiWaveHeader waveHeader;

  /**
   * Private so instances come only from bind, which has already checked each argument; the
   * constructor only stores references and does no checks of its own.
   */
  private ActivityChargingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEnd,
      @NonNull GifImageView gifBattery, @NonNull Group groupStart, @NonNull Group groupWait,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountTips, @NonNull TextView tvAmountUnit,
      @NonNull TextView tvChargeTime, @NonNull TextView tvChargeTimeTitle,
      @NonNull TextView tvCurrent, @NonNull TextView tvCurrentTitle,
      @NonNull TextView tvElectricQuantity, @NonNull TextView tvElectricUsed,
      @NonNull TextView tvElectricUsedTips, @NonNull TextView tvElectricUsedUnit,
      @NonNull TextView tvPower, @NonNull TextView tvPowerTitle, @NonNull TextView tvResidueStart,
      @NonNull TextView tvResidueStartTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTip2, @NonNull TextView tvTipHelp,
      @NonNull TextView tvTitleStatus, @NonNull TextView tvUseBalance, @NonNull TextView tvUseCard,
      @NonNull TextView tvVoltage, @NonNull TextView tvVoltageTitle, @NonNull TextView tvWaitPower,
      @NonNull TextView tvWaitPowerTitle, @NonNull TextView tvWaitTime,
      @NonNull TextView tvWaitTimeTitle, @NonNull MultiWaveHeader waveHeader) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.gifBattery = gifBattery;
    this.groupStart = groupStart;
    this.groupWait = groupWait;
    this.tvAmount = tvAmount;
    this.tvAmountTips = tvAmountTips;
    this.tvAmountUnit = tvAmountUnit;
    this.tvChargeTime = tvChargeTime;
    this.tvChargeTimeTitle = tvChargeTimeTitle;
    this.tvCurrent = tvCurrent;
    this.tvCurrentTitle = tvCurrentTitle;
    this.tvElectricQuantity = tvElectricQuantity;
    this.tvElectricUsed = tvElectricUsed;
    this.tvElectricUsedTips = tvElectricUsedTips;
    this.tvElectricUsedUnit = tvElectricUsedUnit;
    this.tvPower = tvPower;
    this.tvPowerTitle = tvPowerTitle;
    this.tvResidueStart = tvResidueStart;
    this.tvResidueStartTitle = tvResidueStartTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTip2 = tvTip2;
    this.tvTipHelp = tvTipHelp;
    this.tvTitleStatus = tvTitleStatus;
    this.tvUseBalance = tvUseBalance;
    this.tvUseCard = tvUseCard;
    this.tvVoltage = tvVoltage;
    this.tvVoltageTitle = tvVoltageTitle;
    this.tvWaitPower = tvWaitPower;
    this.tvWaitPowerTitle = tvWaitPowerTitle;
    this.tvWaitTime = tvWaitTime;
    this.tvWaitTimeTitle = tvWaitTimeTitle;
    this.waveHeader = waveHeader;
  }

  /**
   * Returns the stored root: the view inflate created, or the one passed to bind directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot apply the root element's XML layout parameters,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, using parent only to build matching LayoutParams;
    // with true, LayoutInflater would return the parent instead of the inflated view, and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_charging, parent, false);
    // When attachToParent is true, the view is added as parent's last child before bind runs; bind
    // looks up views on root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    // Falling out of this block means one lookup failed; reaching the return inside it means all
    // 33 views were found.
    missingId: {
      // Lookups run in this fixed order, so when several IDs are missing only the first is
      // reported; if btn_end exists but gif_battery does not, id still holds R.id.gif_battery at
      // the break and that name goes into the message.
      id = R.id.btn_end;
      // The generic result is cast to Button at this assignment, so a view with this ID of an
      // unrelated class throws ClassCastException instead of taking the missing-view path.
      Button btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.gif_battery;
      GifImageView gifBattery = ViewBindings.findChildViewById(rootView, id);
      if (gifBattery == null) {
        break missingId;
      }

      id = R.id.group_start;
      Group groupStart = ViewBindings.findChildViewById(rootView, id);
      if (groupStart == null) {
        break missingId;
      }

      id = R.id.group_wait;
      Group groupWait = ViewBindings.findChildViewById(rootView, id);
      if (groupWait == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_tips;
      TextView tvAmountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTips == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_charge_time;
      TextView tvChargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTime == null) {
        break missingId;
      }

      id = R.id.tv_charge_time_title;
      TextView tvChargeTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_current_title;
      TextView tvCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTitle == null) {
        break missingId;
      }

      id = R.id.tv_electric_quantity;
      TextView tvElectricQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricQuantity == null) {
        break missingId;
      }

      id = R.id.tv_electric_used;
      TextView tvElectricUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricUsed == null) {
        break missingId;
      }

      id = R.id.tv_electric_used_tips;
      TextView tvElectricUsedTips = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricUsedTips == null) {
        break missingId;
      }

      id = R.id.tv_electric_used_unit;
      TextView tvElectricUsedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricUsedUnit == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_power_title;
      TextView tvPowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerTitle == null) {
        break missingId;
      }

      id = R.id.tv_residue_start;
      TextView tvResidueStart = ViewBindings.findChildViewById(rootView, id);
      if (tvResidueStart == null) {
        break missingId;
      }

      id = R.id.tv_residue_start_title;
      TextView tvResidueStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResidueStartTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_help;
      TextView tvTipHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvTipHelp == null) {
        break missingId;
      }

      id = R.id.tv_title_status;
      TextView tvTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      id = R.id.tv_use_balance;
      TextView tvUseBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUseBalance == null) {
        break missingId;
      }

      id = R.id.tv_use_card;
      TextView tvUseCard = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCard == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      id = R.id.tv_voltage_title;
      TextView tvVoltageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltageTitle == null) {
        break missingId;
      }

      id = R.id.tv_wait_power;
      TextView tvWaitPower = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPower == null) {
        break missingId;
      }

      id = R.id.tv_wait_power_title;
      TextView tvWaitPowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPowerTitle == null) {
        break missingId;
      }

      id = R.id.tv_wait_time;
      TextView tvWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTime == null) {
        break missingId;
      }

      id = R.id.tv_wait_time_title;
      TextView tvWaitTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTimeTitle == null) {
        break missingId;
      }

      // Because this ID is camelCase, a failure here reports a name ending in id/waveHeader.
      id = R.id.waveHeader;
      MultiWaveHeader waveHeader = ViewBindings.findChildViewById(rootView, id);
      if (waveHeader == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has passed, so a root of another
      // class throws ClassCastException here. Argument order must match the constructor exactly:
      // 28 of the arguments are TextViews, so swapping two would still compile and bind the wrong
      // views.
      return new ActivityChargingBinding((ConstraintLayout) rootView, btnEnd, gifBattery,
          groupStart, groupWait, tvAmount, tvAmountTips, tvAmountUnit, tvChargeTime,
          tvChargeTimeTitle, tvCurrent, tvCurrentTitle, tvElectricQuantity, tvElectricUsed,
          tvElectricUsedTips, tvElectricUsedUnit, tvPower, tvPowerTitle, tvResidueStart,
          tvResidueStartTitle, tvTime, tvTimeTitle, tvTip2, tvTipHelp, tvTitleStatus, tvUseBalance,
          tvUseCard, tvVoltage, tvVoltageTitle, tvWaitPower, tvWaitPowerTitle, tvWaitTime,
          tvWaitTimeTitle, waveHeader);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its package:type/entry
    // name, such as one ending in id/tv_amount, so the crash names the view instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever gets a partly filled binding; the
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
