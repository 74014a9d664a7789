/*
 * Bottom-sheet dialog fragment describing one charging connector and leading on to pre-recharge.
 * It is created with a device bean in its arguments and draws that copy in onCreateView. On every
 * onResume it requests fresh device data and redraws with it. AppInfo.isCanShowShake is false
 * while the sheet is built and shown, and is set back to true on dismiss. The return button closes
 * the sheet and, unless a plate must be bound first, opens PreRechargeDialog over the view group
 * supplied through setParentViewGroup.
 */
package com.bridenex.app.ui.charge;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.bean.ChargeDeviceBean;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.databinding.PopupChargeDeviceBinding;
import com.bridenex.app.ui.car.AddCarActivity;
import com.bridenex.app.utils.MUtils;

public class ChargeDeviceDialog extends DialogFragment {
    private PopupChargeDeviceBinding binding;
    private static final String ARG_DEVICE_INFO = "ChargeDeviceBean";
    private ChargeDeviceBean chargeDeviceBean;
    /**
     * This view group is not part of the arguments. The caller sets it through setParentViewGroup,
     * and it is only passed on to PreRechargeDialog.
     */
    private ViewGroup viewGroup;

    public static ChargeDeviceDialog newInstance(ChargeDeviceBean info) {
        ChargeDeviceDialog dialog = new ChargeDeviceDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DEVICE_INFO, info);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
        if (getArguments() != null) {
            chargeDeviceBean = (ChargeDeviceBean) getArguments().getSerializable(ARG_DEVICE_INFO);
        }
    }

    public void setParentViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_charge_device, null, false);
        binding = PopupChargeDeviceBinding.bind(view);
        bindData();
        // Cleared here and set again in onDismiss, so the flag stays false for the whole visible
        // life of the sheet.
        AppInfo.isCanShowShake = false;
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.anim_menu_bottom);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        AppInfo.isCanShowShake = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from AddCarActivity refreshes the plate bind count
        // and, with it, the tip and the return-button branch below.
        Api.getChargeDeviceInfo(chargeDeviceBean.getChargingInterfaceNo(), new ResultCallback<ChargeDeviceBean>(getContext()) {
            @Override
            public void onResponseString(String resp) {
                super.onResponseString(resp);
            }

            @Override
            public void onSuccess(ChargeDeviceBean resp) {
                super.onSuccess(resp);
                // A sheet dismissed before the answer has no context left to bind with.
                if (resp != null && isAdded()) {
                    // The fresh bean replaces the one from the arguments, so the return button and
                    // later redraws use the newest data.
                    chargeDeviceBean = resp;
                    bindData();
                }
            }

            @Override
            public void onFailure(String respCode) {
            }
        });
    }

    private void bindData() {
        binding.tvName.setText(chargeDeviceBean.getChargingSiteName());
        binding.tvNo.setText(String.format("编号：%s", chargeDeviceBean.getChargingInterfaceNo()));
        binding.tvPark.setText(String.format("车位号：%s", chargeDeviceBean.getParkNo()));
        binding.tvDc.setText(String.format("直流电压：%skW", chargeDeviceBean.getCurrent()));
        // Example: park type 3 with zero bound plates shows a clickable tip that opens
        // AddCarActivity. Type 3 with one plate, or any other park type, hides the tip.
        if (chargeDeviceBean.getParkType() == 3 && chargeDeviceBean.getCarPlateNumberBindCount() <= 0) {
            binding.tvCostTips.setVisibility(View.VISIBLE);
            binding.tvCostTips.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), AddCarActivity.class);
                startActivity(intent);
            });
        }
        else
            binding.tvCostTips.setVisibility(View.GONE);

        // Only source 1 shows a rate, the sum of the charging price and the service price; for
        // example, 0.8 plus 0.4 gives 1.2 before formatting. Any other source gets a fixed "none"
        // label.
        if (chargeDeviceBean.getSource() == 1)
            binding.tvPrice.setText(String.format("收费标准：%s元/度", MUtils.formatBalance((
                    chargeDeviceBean.getChargingPrice() + chargeDeviceBean.getServicePrice()))));
        else
            binding.tvPrice.setText("收费标准：暂无");

        // 加载视图图片
        if (chargeDeviceBean.getPhotoUrlList() != null && !chargeDeviceBean.getPhotoUrlList().isEmpty()) {
            Glide.with(requireContext())
                    .load(chargeDeviceBean.getPhotoUrlList().get(0))
                    .placeholder(R.mipmap.icon_lex)
                    .error(R.mipmap.icon_lex)
                    .into(binding.ivAvatar);
        }
        binding.btnReturn.setOnClickListener(v -> {
            // The sheet is dismissed first, so it is already closing when the toast or the next
            // popup appears.
            dismiss();
            // 可抵扣停车费，但还未绑定车牌
            if (chargeDeviceBean.getParkType() == 3 && chargeDeviceBean.getCarPlateNumberBindCount() <= 0) {
                Toast.makeText(getContext(), "当前充电可抵扣停车费，请先绑定车牌", Toast.LENGTH_SHORT).show();
                return;
            }
            PreRechargeDialog dialog = new PreRechargeDialog(requireActivity(), viewGroup, chargeDeviceBean);
            dialog.showDialog();
        });
    }
}
