package com.bridenex.app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bridenex.app.base.BaseFragment;
import com.bridenex.app.databinding.ActivitySimpleContainerBinding;
import com.bridenex.app.ui.charge.ChargeFragment;

/**
 * Tab 0 of MainActivity: a container holding the charging map.
 */
public class MainFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivitySimpleContainerBinding binding = ActivitySimpleContainerBinding.inflate(inflater, container, false);
        // A restored child fragment is kept rather than added twice.
        if (getChildFragmentManager().findFragmentById(binding.simpleContainer.getId()) == null) {
            getChildFragmentManager().beginTransaction().replace(binding.simpleContainer.getId(), new ChargeFragment()).commit();
        }
        return binding.getRoot();
    }
}
