/*
 * Searches rental sites by name and keeps past search words in one comma-joined preference string.
 * getHistory splits that string, and bindHistory rebuilds the history list from it after every
 * change. search swaps the history views for the result list, and a picked result is posted before
 * the screen closes. The location from the intent is optional and is added to the request only
 * when present.
 */
package com.bridenex.app.ui.bike;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.BikeSiteBean;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.bean.request.BicycleSiteListRequestBean;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.data.Location;
import com.bridenex.app.data.SharedPreference;
import com.bridenex.app.databinding.ActivitySearchBinding;
import com.bridenex.app.ui.adapter.HistorySearchAdapter;
import com.bridenex.app.ui.adapter.SearchBikeResultAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 按名称搜索租车网点，选中的网点以事件23回到租车页；搜索记录最新的在前
 */
public class SearchBikeActivity extends BaseActivity {

    private ActivitySearchBinding binding;
    private Location myLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        myLocation = (Location) getIntent().getSerializableExtra("Location");
        binding.tvCancel.setOnClickListener(v -> finish());
        binding.ivDelete.setOnClickListener(v -> {
            // getHistory maps an empty string to an empty list, so this clears the history.
            SharedPreference.setSearchBikeHistory("");
            bindHistory();
        });
        binding.etSearch.setOnKeyListener((view, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                String word = binding.etSearch.getText().toString().trim();
                // Copied because Arrays.asList returns a fixed-size list that would reject add.
                List<String> history = new ArrayList<>(getHistory());
                // An empty word is not saved, and a word already saved keeps its old position
                // instead of moving to the front; the search runs either way.
                if (!word.isEmpty() && !history.contains(word)) {
                    history.add(0, word);
                    SharedPreference.setSearchBikeHistory(TextUtils.join(",", history));
                    bindHistory();
                }
                search();
                return true;
            }
            return false;
        });
        bindHistory();
    }

    private List<String> getHistory() {
        String value = SharedPreference.getSearchBikeHistory();
        // An empty preference yields an empty list; otherwise the result is fixed-size.
        return value.isEmpty() ? new ArrayList<>() : Arrays.asList(value.split(","));
    }

    private void bindHistory() {
        List<String> list = getHistory();
        // A new adapter is built each time, so the click lambda captures the same list the adapter
        // shows.
        HistorySearchAdapter adapter = new HistorySearchAdapter(list);
        binding.rvHistory.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            binding.etSearch.setText(list.get(position));
            // Tapping a past word fills the box and searches without changing the history order.
            search();
        });
    }

    private void search() {
        binding.tvTitle.setVisibility(View.GONE);
        binding.ivDelete.setVisibility(View.GONE);
        binding.rvHistory.setVisibility(View.INVISIBLE);
        binding.rvResult.setVisibility(View.VISIBLE);
        BicycleSiteListRequestBean request = new BicycleSiteListRequestBean();
        request.setDeviceName(binding.etSearch.getText().toString().trim());
        // Without a location the request carries only the name.
        if (myLocation != null) {
            request.setLatitude(myLocation.getLatitude());
            request.setLongitude(myLocation.getLongitude());
        }
        Api.getBicycleSiteList(request, new ResultCallback<List<BikeSiteBean>>(this) {
            @Override
            public void onSuccess(List<BikeSiteBean> data) {
                super.onSuccess(data);
                if (data == null) return;
                SearchBikeResultAdapter adapter = new SearchBikeResultAdapter(data);
                binding.rvResult.setAdapter(adapter);
                adapter.setOnItemClickListener((a, view, position) -> {
                    // The chosen site travels as the event payload, and the screen closes right
                    // after.
                    EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_SEARCH_BIKE_SITE, "", data.get(position)));
                    finish();
                });
            }
        });
    }
}
