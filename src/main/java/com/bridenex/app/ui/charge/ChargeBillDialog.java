/*
 * Bottom-sheet dialog fragment showing the bill for one charging order. newInstance stores the
 * order id in the arguments, and onCreate reads it back. onCreateView inflates the layout and
 * requests the order detail, and onStart widens the dialog window to full width at the bottom.
 * Every field, including the return button's listener, is filled only when the detail request
 * succeeds with a non-null order.
 */
package com.bridenex.app.ui.charge;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.bean.ChargeOrderBean;
import com.bridenex.app.data.PayTypeEnum;
import com.bridenex.app.databinding.PopupChargeBillBinding;
import com.bridenex.app.utils.MUtils;
import com.bridenex.app.utils.TimeUtils;

import java.util.Date;

public class ChargeBillDialog extends DialogFragment {

    private PopupChargeBillBinding binding;

    private static final String ARG_ORDER_ID = "orderId";
    /**
     * Read from the arguments in onCreate, so the id survives the fragment being recreated. It is
     * null if the fragment was built without newInstance.
     */
    private String orderId;

    public static ChargeBillDialog newInstance(String orderId) {
        ChargeBillDialog dialog = new ChargeBillDialog();
        Bundle args = new Bundle();
        args.putString(ARG_ORDER_ID, orderId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
        if (getArguments() != null) {
            orderId = getArguments().getString(ARG_ORDER_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the final width, height and gravity come from the window
        // settings in onStart.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_charge_bill, null, false);
        binding = PopupChargeBillBinding.bind(view);
        bindData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() returns null when the fragment is not being shown as a dialog, which is why
        // the window settings are guarded.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.anim_menu_bottom);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private void bindData() {
        Api.getChargeOrderDetail(orderId, new ResultCallback<ChargeOrderBean>(getContext()) {

            @Override
            public void onSuccess(ChargeOrderBean resp) {
                super.onSuccess(resp);
                if (resp == null) return;
                binding.tvName.setText(resp.getChargingSiteName());
                binding.tvAddress.setText(resp.getAddress());
                binding.tvAmount.setText(String.valueOf(resp.getPayAmount()));
                // Example: an order price of 30 with 25 paid shows 30 struck through beside 25.
                // When the two are equal, the original price is set to INVISIBLE, which keeps its
                // space in the layout.
                if (resp.getOrderPrice() > resp.getPayAmount()) {
                    // The strike flag is OR-ed into the existing paint flags, so flags that are
                    // already set, such as anti-aliasing, stay on.
                    binding.tvOriginalPrice.getPaint().setFlags(binding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.tvOriginalPrice.setText(String.valueOf(resp.getOrderPrice()));
                }
                else
                    binding.tvOriginalPrice.setVisibility(View.INVISIBLE);
                binding.tvElectricQuantity.setText(String.format("%s度",
                        MUtils.format3Double(resp.getChargingCapacityTotal())));
                binding.tvOrderNo.setText(resp.getOrderSn());
                // The Date constructor reads the start and end times as milliseconds since the
                // epoch.
                binding.tvBegin.setText(TimeUtils.dateToStr(new Date(resp.getStartChargingTime()),
                        "yyyy-MM-dd HH:mm:ss"));
                binding.tvEnd.setText(TimeUtils.dateToStr(new Date(resp.getEndChargingTime()),
                        "yyyy-MM-dd HH:mm:ss"));
                binding.tvDuration.setText(resp.getChargingTimeDuration());
                binding.tvPayType.setText(PayTypeEnum.getName(resp.getPayChannel()));

                // A zero or negative deduction hides both the value and its title with GONE, so
                // the row collapses. A positive deduction is shown with a leading minus; for
                // example, 5 becomes "-5".
                if (resp.getDeductAmount() > 0) {
                    binding.tvCoupon.setText(String.format("-%s", resp.getDeductAmount()));
                } else {
                    binding.tvCoupon.setVisibility(View.GONE);
                    binding.tvCouponTitle.setVisibility(View.GONE);
                }

                // This listener is bound inside the success path, so the button closes the sheet
                // only once the order detail has arrived.
                binding.btnReturn.setOnClickListener(v -> ChargeBillDialog.this.dismiss());
            }
        });
    }
}
