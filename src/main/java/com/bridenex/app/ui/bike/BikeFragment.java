/*
 * Shows bike-rental sites on a Baidu map and the user's one unfinished rental. Location events set
 * myLocation, and the first one loads the site list; the markers go into siteMap so that a tap can
 * find the site behind a marker. getUnCompleteOrder keeps the order field current on each resume
 * and on login, payment and pile events, and order decides the scan prompt, the button texts and
 * what the lock button does. While an order is riding or temp-locked, a handler ticks the elapsed
 * time once a second. Events from other screens (scan result, search result, MQTT bill) arrive
 * through the EventBus subscriber.
 */
package com.bridenex.app.ui.bike;

import android.app.AlertDialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TitleOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.zxing.integration.android.IntentIntegrator;
import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseFragment;
import com.bridenex.app.bean.BikeOrderBean;
import com.bridenex.app.bean.BikeSiteBean;
import com.bridenex.app.bean.LockRequestBean;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.bean.MqttMsgBean;
import com.bridenex.app.bean.SystemParamBean;
import com.bridenex.app.bean.request.BicycleSiteListRequestBean;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.data.Location;
import com.bridenex.app.databinding.FragmentBikeBinding;
import com.bridenex.app.ui.charge.ChargeFragment;
import com.bridenex.app.ui.common.ContactUsDialog;
import com.bridenex.app.ui.common.DocumentListActivity;
import com.bridenex.app.ui.common.FaultReportActivity;
import com.bridenex.app.ui.coupon.CouponListActivity;
import com.bridenex.app.ui.login.LoginActivity;
import com.bridenex.app.ui.pay.SettlementActivity;
import com.bridenex.app.utils.MUtils;
import com.bridenex.app.utils.TimeUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 租车页：地图上的租车网点、扫码租车/还车、未完成订单（临时锁车、查询、骑行时长、待支付）
 */
public class BikeFragment extends BaseFragment {

    private FragmentBikeBinding binding;
    private BaiduMap aMap;
    private Location myLocation;
    /**
     * Keys are the markers on the map: tap handling looks sites up here, and each site refresh
     * removes these overlays before clearing the map.
     */
    private final HashMap<Marker, BikeSiteBean> siteMap = new HashMap<>();
    /**
     * First unfinished order from the server, or null; states seen here are 1 riding, 2
     * temp-locked and 3 awaiting payment.
     */
    private BikeOrderBean.Record order;
    private final Handler handler = new Handler();
    private final Runnable timer = new Runnable() {
        @Override
        public void run() {
            // The timer re-posts itself only while an order below state 3 exists, so a null order
            // or a switch to awaiting payment ends the chain on its own.
            if (order != null && order.getOrderState() < 3) {
                binding.tvTime.setText(TimeUtils.getTimeDiffString(order.getRentTime(), System.currentTimeMillis()));
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = FragmentBikeBinding.inflate(getLayoutInflater());
        // The map view needs its lifecycle calls forwarded: onResume, onPause and onDestroy below
        // pass them on.
        binding.mMapView.onCreate(getContext(), bundle);
        aMap = binding.mMapView.getMap();
        aMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
        binding.mMapView.showZoomControls(false);
        // onCreateView can run again for the same fragment instance while registration lasts until
        // onDestroy, and EventBus throws on a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        aMap.setOnMarkerClickListener(marker -> {
            BikeSiteBean site = siteMap.get(marker);
            if (site != null) {
                showSite(site);
            }
            // True consumes taps on site markers; any other marker tap is left to the map.
            return site != null;
        });
        // Stored globally for the contact dialog below; until this answer arrives the dialog gets
        // whatever value was there before.
        Api.getSystemParam("BIKE_CUSTOMER_TEL", new ResultCallback<SystemParamBean>(getContext()) {
            @Override
            public void onSuccess(SystemParamBean param) {
                super.onSuccess(param);
                if (param != null) {
                    AppInfo.bikePhoneNumber = param.getParamValue();
                }
            }
        });
        binding.btnScan.setOnClickListener(v -> onScan());
        binding.ivNavi.setOnClickListener(v -> {
            if (myLocation != null) {
                aMap.setMapStatus(MapStatusUpdateFactory.newLatLng(myLocation.getLatLng()));
            }
        });
        binding.ivSearch.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putSerializable("Location", myLocation);
            startActivity(SearchBikeActivity.class, b);
        });
        binding.ivCustom.setOnClickListener(v -> ContactUsDialog.showDialog(requireActivity(), binding.getRoot(), AppInfo.bikePhoneNumber));
        binding.ivReport.setOnClickListener(v -> startActivity(FaultReportActivity.class, true));
        binding.ivPolicy.setOnClickListener(v -> startActivity(CouponListActivity.class, true));
        binding.tvRule.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putString("id", "1");
            startActivity(DocumentListActivity.class, b);
        });
        View.OnClickListener help = v -> startWebView("https://service.example:50445/admin/user-help/index.html");
        binding.tvHelp.setOnClickListener(help);
        binding.tvBackHelp.setOnClickListener(help);
        binding.ivTips.setOnClickListener(help);
        binding.tvFault.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putInt("checkedType", 0);
            b.putString("businessOrderId", order.getId());
            b.putString("businessOrderSn", order.getOrderSn());
            b.putString("terminalNo", order.getBicycleNo());
            startActivity(FaultReportActivity.class, b);
        });
        // Each query asks the server again rather than showing the cached order; states 1, 2 and 3
        // get their own label and any other value reads as completed.
        binding.tvQuery.setOnClickListener(v -> Api.getBicycleStatusInfo(order.getId(), new ResultCallback<BikeOrderBean.Record>(getContext()) {
            @Override
            public void onSuccess(BikeOrderBean.Record data) {
                super.onSuccess(data);
                if (data == null) return;
                int state = data.getOrderState();
                new AlertDialog.Builder(getContext()).setTitle("订单状态")
                        .setMessage(String.format("车辆编号：%s\n租车网点：%s\n状态：%s", data.getBicycleNo(), data.getRentBicycleSiteName(),
                                state == 1 ? "骑行中" : state == 2 ? "临时锁车中" : state == 3 ? "待支付" : "已完成"))
                        .setPositiveButton("知道了", null).show();
            }
        }));
        // Hidden until getUnCompleteOrder finds an order.
        binding.clOrderUncompleted.setVisibility(View.GONE);
        return binding.getRoot();
    }

    private void onScan() {
        // A signed-out user is sent to login instead of the scanner.
        if (AppInfo.token == null) {
            startActivity(LoginActivity.class);
            return;
        }
        // The prompt reflects whether the scan is meant to rent (no order) or to return a bike.
        new IntentIntegrator(getActivity())
                .setPrompt(order == null ? "请扫描网点或车桩二维码租车" : "请扫描车桩二维码还车")
                .setCaptureActivity(ScanBikeActivity.class)
                .setBeepEnabled(true)
                .initiateScan();
    }

    private void showSite(BikeSiteBean site) {
        new AlertDialog.Builder(getContext()).setTitle(site.getDeviceName())
                .setMessage(String.format("%s\n可借车辆：%s　可还车位：%s", site.getAddress(), site.getCanRentNum(), site.getCanReturnNum()))
                .setPositiveButton("知道了", null).show();
    }

    private void addMarker(BikeSiteBean site) {
        Marker marker = (Marker) aMap.addOverlay(new MarkerOptions().position(new LatLng(site.getLat(), site.getLng()))
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_location_charge))));
        // The marker title shows how many bikes can be rented at that site.
        marker.setTitleOptions(new TitleOptions().text(String.valueOf(site.getCanRentNum())));
        // Registered so that taps on this marker open its site dialog.
        siteMap.put(marker, site);
    }

    /**
     * Reads myLocation without a null check; it is called only from the location event right after
     * myLocation is set.
     */
    private void getSiteList() {
        BicycleSiteListRequestBean request = new BicycleSiteListRequestBean();
        request.setLatitude(myLocation.getLatitude());
        request.setLongitude(myLocation.getLongitude());
        Api.getBicycleSiteList(request, new ResultCallback<List<BikeSiteBean>>(getContext()) {
            @Override
            public void onSuccess(List<BikeSiteBean> data) {
                super.onSuccess(data);
                // A reply arriving after the fragment is detached is dropped, so the map is not
                // touched.
                if (data == null || !isAdded()) return;
                for (Overlay overlay : siteMap.keySet()) {
                    overlay.remove();
                }
                // Old markers are removed first so a refresh replaces the sites instead of
                // stacking duplicates.
                siteMap.clear();
                for (BikeSiteBean site : data) {
                    addMarker(site);
                }
            }
        });
    }

    /**
     * 未完成订单：骑行中可临时锁车/开锁，待支付则去结算
     */
    private void getUnCompleteOrder() {
        // Signed out: returns without touching order or the panel.
        if (AppInfo.token == null) {
            return;
        }
        Api.getBicycleUnCompleteOrderList(new ResultCallback<List<BikeOrderBean.Record>>(getContext()) {
            @Override
            public void onSuccess(List<BikeOrderBean.Record> data) {
                super.onSuccess(data);
                if (!isAdded()) return;
                // Cancels any running tick first; each handler.post starts its own chain, so
                // without this every refresh would add another once-a-second update.
                handler.removeCallbacks(timer);
                // Only the first unfinished order is shown.
                order = data == null || data.isEmpty() ? null : data.get(0);
                binding.clOrderUncompleted.setVisibility(order == null ? View.GONE : View.VISIBLE);
                binding.btnScan.setText(order == null ? "扫码租车" : "扫码还车");
                if (order == null) return;
                // Awaiting payment shows the price instead of elapsed time, and the button opens
                // settlement; returning here means the timer is not restarted.
                if (order.getOrderState() == 3) {
                    binding.tvTimeTips.setText("待支付");
                    binding.tvTime.setText(MUtils.formatBalance(order.getOrderPrice()));
                    binding.tvLock.setText("去支付");
                    binding.tvLock.setOnClickListener(v -> {
                        Bundle b = new Bundle();
                        b.putString("id", order.getId());
                        startActivity(SettlementActivity.class, b);
                    });
                    return;
                }
                // State 2 turns the same button into unlock and any other state into temp-lock;
                // both go through tmpLock, which toggles on the server.
                binding.tvTimeTips.setText(order.getOrderState() == 2 ? "临时锁车中" : "已骑行");
                binding.tvLock.setText(order.getOrderState() == 2 ? "开锁" : "临时锁车");
                binding.tvLock.setOnClickListener(v -> tmpLock());
                handler.post(timer);
            }
        });
    }

    private void tmpLock() {
        LockRequestBean bean = new LockRequestBean();
        bean.setBizType("lending-vehickle");
        bean.setTerminalType("ANDROID");
        bean.setCoordType("BAIDU_MAP");
        if (myLocation != null) {
            // Coordinates are sent longitude first, then latitude.
            bean.setCoordinate(myLocation.getLongitude() + "," + myLocation.getLatitude());
        }
        bean.setOrderId(order.getId());
        Api.tmpLock(bean, new ResultCallback<BikeOrderBean.Record>(getContext(), binding.tvLock) {
            @Override
            public void onSuccess(BikeOrderBean.Record data) {
                super.onSuccess(data);
                // The returned state says which way the toggle went: 2 means now locked, anything
                // else is reported as unlocked.
                Toast.makeText(mContext, data != null && data.getOrderState() == 2 ? "临时锁车成功" : "开锁成功", Toast.LENGTH_SHORT).show();
                // Reloads the order so the labels, the button and the timer match the new state.
                getUnCompleteOrder();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event) {
        switch (event.getCode()) {
            case EventCode.EVENT_SCAN_BIKE_SITE:
                // 充电桩的二维码（非租车码的链接）：回到充电界面
                if (event.getMessage().contains("://") && !ChargeFragment.isRentBikeCode(event.getMessage())) {
                    new AlertDialog.Builder(getContext()).setTitle("温馨提示").setMessage("我猜您想充电？")
                            .setPositiveButton("去充电", (dialog, i) -> EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_GOTO_CHARGE, "")))
                            .setNegativeButton("关闭", null).show();
                    break;
                }
                Bundle b = new Bundle();
                b.putString("code", event.getMessage());
                // With an order open, the scanned code is used to return the bike instead of
                // renting one.
                b.putBoolean("isReturn", order != null);
                startActivity(ChooseRentActivity.class, b);
                break;
            case EventCode.EVENT_SHOW_BIKE_BILL:
                getUnCompleteOrder();
                // The bill event may come without data, in which case only the order panel is
                // refreshed.
                if (event.getData() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", ((MqttMsgBean) event.getData()).getOrderId());
                    startActivity(BikeOrderDetailActivity.class, bundle);
                }
                break;
            case EventCode.EVENT_LOGIN:
            case EventCode.REFRESH_PAY_SUCCESS:
            case EventCode.EVENT_CHOOSE_BIKE_PILE:
                getUnCompleteOrder();
                break;
            case EventCode.EVENT_SEARCH_BIKE_SITE:
                BikeSiteBean site = (BikeSiteBean) event.getData();
                // The search result gets its own marker in siteMap, so it can be tapped until the
                // next site refresh removes it.
                addMarker(site);
                aMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(site.getLat(), site.getLng())));
                showSite(site);
                break;
            case EventCode.EVENT_RECEIVE_LOCATION:
                Location location = (Location) event.getData();
                // A zero latitude or longitude is treated as having no fix yet and is ignored.
                if (location == null || location.getLatitude() == 0.0 || location.getLongitude() == 0.0) {
                    return;
                }
                // Only the first valid fix centres the map and loads sites; later fixes just
                // update the stored position used by the locate button, search and temp-lock.
                if (myLocation == null) {
                    myLocation = new Location(location.getLatitude(), location.getLongitude());
                    aMap.setMapStatus(MapStatusUpdateFactory.newLatLng(myLocation.getLatLng()));
                    getSiteList();
                } else {
                    myLocation.setLatitude(location.getLatitude());
                    myLocation.setLongitude(location.getLongitude());
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up changes made on other screens, such as a finished
        // settlement.
        getUnCompleteOrder();
        binding.mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending tick so it cannot write to the binding after the view is gone.
        handler.removeCallbacks(timer);
        binding.mMapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
