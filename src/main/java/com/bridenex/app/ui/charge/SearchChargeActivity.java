/*
 * Searches charging sites by name and keeps a history of typed keywords. The history is one
 * comma-joined string in `SharedPreference`, newest first. Pressing Enter adds the keyword if it
 * is not already stored, rebuilds the history list and runs the search. Tapping a history entry
 * searches it again. `getInfoByKeyword` swaps the history views for the result list and calls
 * `Api.getSiteList`. Tapping a result posts the site on the EventBus as `EVENT_SEARCH_CHARGE_SITE`
 * and closes the screen.
 */
package com.bridenex.app.ui.charge;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.ChargePlaceBean;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.bean.request.GetSiteListRequestBean;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.data.Location;
import com.bridenex.app.data.SharedPreference;
import com.bridenex.app.databinding.ActivitySearchBinding;
import com.bridenex.app.ui.adapter.HistorySearchAdapter;
import com.bridenex.app.ui.adapter.SearchChargeResultAdapter;
import com.bridenex.app.views.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchChargeActivity extends BaseActivity {

    private ActivitySearchBinding binding;
    /**
     * Read as a `Serializable` extra; it stays null when the caller passes none, and then the
     * search request carries no coordinates.
     */
    private Location myLocation;

    @Override
    protected void onCreate(Bundle savedInstanceStace) {
        super.onCreate(savedInstanceStace);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        myLocation = (Location) getIntent().getSerializableExtra("Location");

        binding.rvHistory.addItemDecoration(new SpaceItemDecoration(15));

        binding.tvCancel.setOnClickListener(v -> {
            finish();
        });

        // Clearing the text also triggers `onTextChanged`, which hides the clear icon again. The
        // rest of this handler restores the history view that `getInfoByKeyword` hid.
        binding.ivClear.setOnClickListener(v -> {
            binding.ivClear.setVisibility(View.GONE);
            binding.etSearch.setText("");
            binding.rvResult.setVisibility(View.INVISIBLE);
            binding.rvHistory.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.ivDelete.setVisibility(View.VISIBLE);
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed, so whitespace alone keeps the clear icon hidden.
                if (binding.etSearch.getText().toString().trim().isEmpty()) {
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etSearch.setOnKeyListener((view, keyCode, keyEvent) -> {
            // The key event is not filtered by action, so any `KEYCODE_ENTER` event the listener
            // receives runs the save-and-search steps below.
            if (keyCode == KeyEvent.KEYCODE_ENTER) {// 如果是回车键去搜索
                boolean isContain = false;
                String rawStr = SharedPreference.getSearchChargeHistory();
                String newStr = binding.etSearch.getText().toString();
                if (!rawStr.isEmpty()) {
                    // A leading comma appears when an empty keyword was saved, for example ",x,y".
                    // `replaceFirst` takes its pattern as a regex, but "," matches only a literal
                    // comma.
                    if (rawStr.startsWith(",")) {
                        rawStr = rawStr.replaceFirst(",", "");
                    }
                    for (String s : rawStr.split(",")) {
                        if (s.equals(newStr)) {
                            isContain = true;
                            break;
                        }
                    }
                }
                // Example: keyword "abc" with stored "x,y" gives "abc,x,y". With empty history it
                // gives "abc,", whose trailing empty entry `split` drops later. If the keyword is
                // already stored, the order is unchanged.
                String newHistory = isContain ? rawStr : String.format("%s,%s", newStr, rawStr);
                SharedPreference.setSearchChargeHistory(newHistory);
                // The history list is rebuilt from storage before the search starts, so it already
                // includes the new keyword.
                bindData();

                getInfoByKeyword();
                return true;
            }
            return false;
        });

        binding.ivDelete.setOnClickListener(v -> {
            deleteLog();
        });

        bindData();
    }

    /**
     * Confirming stores an empty string, which `bindData` turns into an empty list.
     */
    private void deleteLog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("提示");
        alertDialog.setMessage("确定删除您所有的搜索记录吗？");
        alertDialog.setPositiveButton("确定", (dialog, which) -> {
            SharedPreference.setSearchChargeHistory("");
            bindData();
        });
        alertDialog.setNegativeButton("再想想", null);
        alertDialog.show();
    }

    /**
     * A new adapter and click listener are created on every call, so there are no list updates to
     * keep in sync.
     */
    private void bindData() {
        List<String> list;
        String value = SharedPreference.getSearchChargeHistory();
        if (!value.isEmpty()) {
            if (value.startsWith(",")) {
                value = value.replaceFirst(",", "");
            }
            // `Arrays.asList` returns a fixed-size view of the split array, e.g. "abc,x" gives
            // ["abc", "x"]. Adapter code must not add or remove items.
            list = Arrays.asList(value.split(","));
        } else {
            list = new ArrayList<>();
        }

        HistorySearchAdapter adapter = new HistorySearchAdapter(list);
        binding.rvHistory.setAdapter(adapter);
        adapter.setOnItemClickListener((ada, view, position) -> {
            // `setText` comes first because `getInfoByKeyword` reads the search name from the edit
            // text.
            binding.etSearch.setText(list.get(position));
            getInfoByKeyword();
        });
    }

    /**
     * The history views are hidden before the request is sent and are shown again only by the
     * clear icon.
     */
    private void getInfoByKeyword() {
        binding.tvTitle.setVisibility(View.GONE);
        binding.rvResult.setVisibility(View.VISIBLE);
        binding.rvHistory.setVisibility(View.INVISIBLE);
        binding.ivDelete.setVisibility(View.GONE);
        GetSiteListRequestBean request = new GetSiteListRequestBean();
        request.setChargingSiteName(binding.etSearch.getText().toString()); // 充电站点名称
        request.setSortType(2); // 排序类型
        // The user's position also serves as the search centre, so the same coordinates fill both
        // pairs of fields.
        if (myLocation != null) {
            request.setLongitude(myLocation.getLongitude()); // 中心经度
            request.setLatitude(myLocation.getLatitude()); // 中心纬度
            request.setUserLongitude(myLocation.getLongitude()); // 用户当前位置经度
            request.setUserLatitude(myLocation.getLatitude()); // 用户当前位置纬度
        }
        Api.getSiteList(request, new ResultCallback<List<ChargePlaceBean>>(this) {
            @Override
            public void onResponseString(String result) {
                super.onResponseString(result);
            }
            @Override
            public void onSuccess(List<ChargePlaceBean> data) {
                super.onSuccess(data);
                // An empty result replaces the earlier results; on a null result the previous
                // adapter stays in place.
                if (data != null) {
                    SearchChargeResultAdapter adapter = new SearchChargeResultAdapter(data);
                    binding.rvResult.setAdapter(adapter);
                    adapter.setOnItemClickListener((ada, view, position) -> {
                        // The selected `ChargePlaceBean` travels as the event's payload with an
                        // empty string as its second argument. Whichever screen subscribes to this
                        // code gets the site after this screen finishes.
                        EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_SEARCH_CHARGE_SITE, "", data.get(position)));
                        finish();
                    });
                }
            }
        });
    }

}
