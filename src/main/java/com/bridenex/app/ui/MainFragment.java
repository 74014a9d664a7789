package com.bridenex.app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bridenex.app.base.BaseFragment;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.databinding.ActivitySimpleContainerBinding;
import com.bridenex.app.ui.bike.BikeFragment;
import com.bridenex.app.ui.charge.ChargeFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tab 0 of MainActivity: a container holding the charging map; event 25 puts the bike page over it.
 */
public class MainFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event) {
        if (event.getCode() == EventCode.EVENT_GOTO_RENT_BIKE && getChildFragmentManager().findFragmentByTag("bike") == null) {
            getChildFragmentManager().beginTransaction().add(requireView().getId(), new BikeFragment(), "bike").commit();
        }
    }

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
