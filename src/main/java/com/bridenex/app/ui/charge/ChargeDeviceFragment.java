/*
 * Fragment listing the charging devices of one site. The site bean arrives through the arguments.
 * onCreateView then requests that site's devices by id and puts the reply into a
 * ChargeDeviceAdapter on the RecyclerView.
 */
package com.bridenex.app.ui.charge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseFragment;
import com.bridenex.app.bean.ChargeDeviceBean;
import com.bridenex.app.bean.ChargePlaceBean;
import com.bridenex.app.databinding.FragmentChargeDeviceBinding;
import com.bridenex.app.ui.adapter.ChargeDeviceAdapter;

import java.util.List;

/**
 * 充电设备
 */
public class ChargeDeviceFragment extends BaseFragment {

    private FragmentChargeDeviceBinding binding;

    private static final String ARG_SITE_INFO = "ChargePlaceBean";
    private ChargePlaceBean chargePlaceBean;

    public static ChargeDeviceFragment newInstance(ChargePlaceBean bean) {
        ChargeDeviceFragment fragment = new ChargeDeviceFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SITE_INFO, bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read in onCreate, so the bean is ready when onCreateView calls bindData. It stays
            // null if no arguments were set.
            chargePlaceBean = (ChargePlaceBean) getArguments().getSerializable(ARG_SITE_INFO);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChargeDeviceBinding.inflate(inflater);
        // Binding is created before the request starts, so the callback can always reach the
        // RecyclerView.
        bindData();
        return binding.getRoot();
    }

    private void bindData() {
        // A null site sends no request, so the list stays empty.
        if (chargePlaceBean == null)
            return;
        // The request is keyed only by the site's id; no other field of the site bean is sent.
        Api.getDeviceBySiteId(chargePlaceBean.getId(), new ResultCallback<List<ChargeDeviceBean>>(getContext()) {
            @Override
            public void onResponseString(String resp) {
                super.onResponseString(resp);
            }

            @Override
            public void onSuccess(List<ChargeDeviceBean> resp) {
                super.onSuccess(resp);
                // The reply is handed to the adapter as returned, with no filtering or sorting
                // here.
                ChargeDeviceAdapter adapter = new ChargeDeviceAdapter(resp);
                binding.recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position) -> {

                });

            }
        });
    }

}
