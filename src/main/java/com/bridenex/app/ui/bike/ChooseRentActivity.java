/*
 * Shows a rental site reached from a scanned code and lets the user pick one pile, either to rent
 * or, when isReturn is set, to return a bike. onCreate turns the code into a site number and an
 * optional pile number. bindData then loads the site summary and its piles in two independent
 * requests. onChoose keeps at most one pile checked in the shared piles list that the adapter
 * displays. onSubmit needs that checked pile and the loaded site, so both requests must have
 * succeeded first; a successful return then opens settlement or order detail.
 */
package com.bridenex.app.ui.bike;

import android.os.Bundle;
import android.widget.Toast;

import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.BikeOrderBean;
import com.bridenex.app.bean.BikeSiteBean;
import com.bridenex.app.bean.BikeSitePileBean;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.bean.StartRentRequestBean;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.databinding.ActivityChooseRentBinding;
import com.bridenex.app.ui.adapter.BikePileChooseAdapter;
import com.bridenex.app.ui.pay.SettlementActivity;
import com.bridenex.app.utils.MUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 扫码后的网点页：选择车桩租车，或骑行中选择空桩还车（extra "isReturn"）
 */
public class ChooseRentActivity extends BaseActivity {

    private ActivityChooseRentBinding binding;
    /**
     * Backing list of the adapter. It is filled in place so the adapter keeps the same reference,
     * and the checked flag on its items is the only record of the selection.
     */
    private final List<BikeSitePileBean> piles = new ArrayList<>();
    private BikePileChooseAdapter adapter;
    /**
     * Set only by a successful site-detail response; onSubmit refuses to proceed while it is null.
     */
    private BikeSiteBean site;
    private boolean isReturn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChooseRentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        isReturn = getIntent().getBooleanExtra("isReturn", false);
        binding.titleBar.setTitle(isReturn ? "还车" : "租车");
        binding.tvTips.setText(isReturn ? "请选择还车的空车桩" : "请选择要租用的车桩");
        binding.btnSubmit.setText(isReturn ? "确认还车" : "确认租车");
        // 网点码为编号或带deviceId参数的链接，车桩码另带posNo
        String code = getIntent().getStringExtra("code");
        // A plain code is used as the site number as it is; only codes starting with http are
        // parsed.
        String deviceId = code;
        String posNo = null;
        if (code.startsWith("http")) {
            deviceId = MUtils.readValueFromUrlStrByParamName(code, "deviceId");
            if (deviceId == null) {
                // Fallback when the link has no deviceId parameter. The first regex drops
                // everything from ? or # onward and the second strips up to the last slash, so a
                // link ending in /site/AB12?x=1 yields AB12.
                deviceId = code.replaceAll("[?#].*", "").replaceAll(".*/", "");
            }
            // posNo stays null for a plain code, so no pile is preselected later.
            posNo = MUtils.readValueFromUrlStrByParamName(code, "posNo");
        }
        adapter = new BikePileChooseAdapter(piles);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> onChoose(position));
        bindData(deviceId, posNo);
        binding.btnSubmit.setOnClickListener(v -> onSubmit());
    }

    private void bindData(String deviceId, String posNo) {
        Api.getBikeSiteDetail(deviceId, null, new ResultCallback<BikeSiteBean>(this) {
            @Override
            public void onSuccess(BikeSiteBean data) {
                super.onSuccess(data);
                if (data == null) return;
                site = data;
                binding.tvSiteName.setText(data.getDeviceName());
                binding.tvSiteNo.setText(data.getDeviceId());
                binding.tvGetNumber.setText(String.format("可借 %s", data.getCanRentNum()));
                binding.tvBackNumber.setText(String.format("可还 %s", data.getCanReturnNum()));
                // Piles that are neither rentable nor returnable are counted as faulty: a total of
                // 10 with 6 rentable and 3 returnable gives 1.
                binding.tvFault.setText(String.format("故障 %s", data.getTotal() - data.getCanRentNum() - data.getCanReturnNum()));
            }
        });
        Api.getBicycleSiteDetailInfo(deviceId, new ResultCallback<List<BikeSitePileBean>>(this) {
            @Override
            public void onSuccess(List<BikeSitePileBean> data) {
                super.onSuccess(data);
                if (data == null) return;
                // Cleared and refilled rather than replaced, because the adapter was built on this
                // same list.
                piles.clear();
                piles.addAll(data);
                adapter.notifyDataSetChanged();
                // Preselects the pile from a scanned pile code. It still goes through onChoose, so
                // an unusable pile only shows the toast. If several piles matched, the last one
                // ends up checked, because each call unchecks the others.
                for (int i = 0; i < piles.size(); i++) {
                    if (piles.get(i).getPosNo().equals(posNo)) {
                        onChoose(i);
                    }
                }
            }
        });
    }

    private void onChoose(int position) {
        BikeSitePileBean pile = piles.get(position);
        // Returning needs an empty pile in state 0. Renting needs a pile in state 1 holding a bike
        // whose number is neither of the two listed values.
        boolean usable = isReturn ? pile.getBicycleNo() == null && pile.getState() == 0
                : pile.getState() == 1 && pile.getBicycleNo() != null && !"00000000".equals(pile.getBicycleNo()) && !"FFFFFFFF".equals(pile.getBicycleNo());
        if (!usable) {
            Toast.makeText(this, isReturn ? "该车桩不可还车" : "该车桩无可租车辆", Toast.LENGTH_SHORT).show();
            return;
        }
        // Comparing by identity leaves exactly one pile checked.
        for (BikeSitePileBean p : piles) {
            p.setChecked(p == pile);
        }
        adapter.notifyDataSetChanged();
    }

    private void onSubmit() {
        BikeSitePileBean checked = null;
        for (BikeSitePileBean p : piles) {
            if (p.isChecked()) checked = p;
        }
        // Guards a tap that comes before the site detail arrived or before any pile was chosen.
        if (site == null || checked == null) {
            Toast.makeText(this, "请选择车桩", Toast.LENGTH_SHORT).show();
            return;
        }
        StartRentRequestBean bean = new StartRentRequestBean();
        bean.setBizType("lending-vehickle");
        bean.setCityCode(site.getCityCode());
        bean.setDeviceId(site.getDeviceId());
        bean.setParkNum(checked.getPosNo());
        bean.setTerminalType("ANDROID");
        bean.setCoordType("BAIDU_MAP");
        bean.setCoordinate(site.getCoordinate());
        // The second argument is true for renting and false for returning, so one request bean
        // serves both.
        Api.startOrStopRentBikeNoStation(bean, !isReturn, new ResultCallback<BikeOrderBean.Record>(this, binding.btnSubmit) {
            @Override
            public void onSuccess(BikeOrderBean.Record data) {
                super.onSuccess(data);
                // Posted on success for both renting and returning.
                EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_CHOOSE_BIKE_PILE, ""));
                Toast.makeText(mContext, isReturn ? "还车成功" : "开锁成功，请取车", Toast.LENGTH_SHORT).show();
                if (isReturn && data != null) {
                    Bundle b = new Bundle();
                    b.putString("id", data.getId());
                    // Only a return opens a follow-up page, chosen by order state: 3 goes to
                    // settlement and any other state to order detail, each given the order id.
                    startActivity(data.getOrderState() == 3 ? SettlementActivity.class : BikeOrderDetailActivity.class, b);
                }
                finish();
            }
        });
    }
}
