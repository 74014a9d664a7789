/*
 * Shows charging sites on a Baidu map and in a bottom-sheet list, and runs the scan-to-charge and
 * start-charge flows. Location events fill myLocation and mapLocation. Each finished map move
 * moves mapLocation, clears the list and calls Api.getSiteList, whose answer rebuilds the list,
 * the markers, siteMap and items together. A scanned code arrives as EVENT_SCAN_CHARGE_SITE and
 * goes through getCodeInfo to a device dialog. A start request from EVENT_START_PRE_RECHARGE goes
 * through startCharge, and the handler then polls until the charge starts and ChargingActivity
 * opens, while the order list switches the scan button between its scan and charging states.
 */
package com.bridenex.app.ui.charge;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CustomMapStyleCallBack;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapCustomStyleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TitleOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.zxing.integration.android.IntentIntegrator;
import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseFragment;
import com.bridenex.app.bean.ChargeDeviceBean;
import com.bridenex.app.bean.ChargeOrderBean;
import com.bridenex.app.bean.ChargePlaceBean;
import com.bridenex.app.bean.ChargingBusinessNewVOBean;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.bean.MqttMsgBean;
import com.bridenex.app.bean.StartChargeStatusInfoBean;
import com.bridenex.app.bean.SystemParamBean;
import com.bridenex.app.bean.request.GetSiteListRequestBean;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.data.Location;
import com.bridenex.app.data.SharedPreference;
import com.bridenex.app.databinding.FragmentChargeBinding;
import com.bridenex.app.ui.account.AuthenticationActivity;
import com.bridenex.app.ui.adapter.ChargePlaceAdapter;
import com.bridenex.app.ui.cluster.ClusterClickListener;
import com.bridenex.app.ui.cluster.ClusterItem;
import com.bridenex.app.ui.cluster.ClusterRender;
import com.bridenex.app.ui.cluster.RegionItem;
import com.bridenex.app.ui.common.ContactUsDialog;
import com.bridenex.app.ui.common.FaultReportActivity;
import com.bridenex.app.ui.coupon.CouponListActivity;
import com.bridenex.app.ui.login.LoginActivity;
import com.bridenex.app.utils.MUtils;
import com.bridenex.app.utils.PccGo2MapUtil;
import com.bridenex.app.utils.SimpleTipDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Of the implemented interfaces, only ClusterRender does work here, through getDrawAble;
 * onMapLoaded, onMarkerClick and onClusterClick have empty bodies.
 */
public class ChargeFragment extends BaseFragment implements ClusterRender, BaiduMap.OnMapLoadedCallback, ClusterClickListener {

    private FragmentChargeBinding binding;
    private BaiduMap aMap;
    private Vibrator vibrator;
    /**
     * Backing list of the adapter; it is cleared and refilled in place so the adapter keeps the
     * same reference.
     */
    private final List<ChargePlaceBean> chargePlaceBeans = new ArrayList<>();
    private Location myLocation;
    private Location mapLocation;
    private ChargePlaceAdapter adapter;
    /**
     * Maps each site marker on the map back to its site for marker taps; its keys are also the
     * overlays removed when the next site list arrives.
     */
    private final HashMap<Marker, ChargePlaceBean> siteMap = new LinkedHashMap<>();
    /**
     * Sent as sortType and passed to the sort dialog as the selected index; it starts at 2.
     */
    private int sortIndex = 2;
    /**
     * 0 means no filter: getGetSiteListRequestBean only sends resourceType and parkType when they
     * are non-zero.
     */
    private int resourceType = 0;
    private int parkType = 0;
    /**
     * Sent as the request source; the type checkbox is checked exactly when this is 0.
     */
    private int operateType = 1;
    /**
     * Set by EVENT_START_PRE_RECHARGE and read by startCharge, REFRESH_PAY_SUCCESS and
     * gotoChargingActivity.
     */
    private ChargingBusinessNewVOBean chargingBusinessNewVOBean;
    private WaitStartDialog waitStartDialog;
    private String phoneNumber = null;
    /**
     * Cache of cluster background drawables by type key; getDrawAble only ever uses key 2.
     */
    private final Map<Integer, Drawable> mBackDrawAbles = new HashMap<>();
    /**
     * One region item per listed site with its total pile count, rebuilt with every site list
     * answer.
     */
    List<RegionItem> items = new ArrayList<RegionItem>();
    private Runnable runnable;
    /**
     * Runs the start-status poll tasks; onDestroy drops every pending task.
     */
    private final Handler handler = new Handler();
    /**
     * Position the map was last recentred on from a location fix; later fixes recentre only after
     * moving more than 300 m from it.
     */
    private Location lastLocation = null;
    /**
     * Blocks a second start request while one is in flight or being polled.
     */
    private boolean isStartCharge = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflates with the fragment's own inflater and no container; the result becomes the
        // fragment's root view.
        binding = FragmentChargeBinding.inflate(getLayoutInflater());
        // The map view gets onCreate before initView reads its map.
        binding.mMapView.onCreate(getContext(), bundle);
        vibrator = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // initView assigns aMap, so it must run before the aMap listener and padding calls below.
        initView();

        // The check lets onCreateView run again without registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        operateType = SharedPreference.getOperateType();
        adapter = new ChargePlaceAdapter(getActivity(), chargePlaceBeans);
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty_data2, binding.recyclerView);
        // One wait dialog per view, shown while the start status is being polled.
        waitStartDialog = new WaitStartDialog(requireActivity(), binding.getRoot());

        // A list tap opens the site dialog for that position and centres the map on the site.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            showChargeSiteInfoDialog(i);
        });

        binding.btnScan.setOnClickListener(view -> onScanBarcode());
        // Recentring does nothing until the first location fix has set myLocation.
        binding.ivNavi.setOnClickListener(view -> {
            if (myLocation != null) {
                aMap.setMapStatus(MapStatusUpdateFactory.newLatLng(myLocation.getLatLng()));
            }
        });
        // A new sort choice empties the list and queries again with the new sortType.
        binding.tvSort.setOnClickListener(view -> ChargeSortDialog.showDialog(requireActivity(), binding.getRoot(), view, sortIndex, (index, name) -> {
            sortIndex = index;
            binding.tvSort.setText(name);
            clearLocation();
            getNearlyLocation();
        }));
        // The current filters go to the filter screen; its answer is applied in onActivityResult.
        binding.tvScreen.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), ScreenSiteActivity.class);
            intent.putExtra("resourceType", resourceType);
            intent.putExtra("parkType", parkType);
            intent.putExtra("operateType", operateType);
            activityResultLauncher.launch(intent);
        });

        aMap.setOnMapLoadedCallback(this);
        // Taps on markers not in siteMap return false and get the map's default handling. A site
        // whose state is not 50 shows a "site out of order" toast and also returns false, so only
        // state 50 opens the site dialog and consumes the tap.
        aMap.setOnMarkerClickListener((Marker marker) -> {
            ChargePlaceBean info = siteMap.get(marker);
            if (info == null) {
                return false;
            }
            if (info.getState() != 50) {
                Toast.makeText(getContext(), "当前站点故障中，暂不可用", Toast.LENGTH_SHORT).show();
                return false;
            }
            ChargeSiteInfoDialog dialog = ChargeSiteInfoDialog.newInstance(info, myLocation);
            dialog.showNow(getChildFragmentManager(), "");
            return true;
        });

        // Loads the support phone number into both phoneNumber and AppInfo.bikePhoneNumber; until
        // it arrives, the contact dialog receives null.
        Api.getSystemParam("CHARGING_CUSTOMER_TEL", new ResultCallback<SystemParamBean>(getContext()) {
            @Override
            public void onResponseString(String s) {
                super.onResponseString(s);
            }

            @Override
            public void onSuccess(SystemParamBean param) {
                super.onSuccess(param);
                if (param != null) {
                    phoneNumber = AppInfo.bikePhoneNumber = param.getParamValue();
                }
            }
        });
        binding.ivCustom.setOnClickListener(view -> {
            ContactUsDialog.showDialog(requireActivity(), binding.getRoot(), phoneNumber);
        });
        binding.ivReport.setOnClickListener(view -> {
            startActivity(FaultReportActivity.class, true);
        });
        binding.ivSearch.setOnClickListener(view -> {
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("Location", myLocation);
            startActivity(SearchChargeActivity.class, bundle1);
        });
        binding.ivPolicy.setOnClickListener(view -> {
            startActivity(CouponListActivity.class, true);
        });
        binding.cbType.setChecked(operateType == 0);
        binding.cbType.setOnCheckedChangeListener((checkBox, b) -> {
            // isPressed filters out programmatic setChecked calls, such as the one in
            // onActivityResult, so only a user tap saves and reloads. Checked gives operateType 0
            // and unchecked gives 1.
            if (checkBox.isPressed()) {
                SharedPreference.setOperateType(operateType = !binding.cbType.isChecked() ? 1 : 0);
                clearLocation();
                getNearlyLocation();
            }
        });
        // Keeps 20 dp of map padding at the bottom edge.
        aMap.setViewPadding(0, 0, 0, MUtils.dip2px(requireActivity(), 20));
        return binding.getRoot();
    }

    /**
     * @brief 显示站点详情界面
     */
    private void showChargeSiteInfoDialog(final int i) {
        // i must be a valid index into chargePlaceBeans; list taps pass their position and a shake
        // passes 0. Unlike a marker tap, no state check is made here.
        ChargePlaceBean info = chargePlaceBeans.get(i);
        ChargeSiteInfoDialog dialog = ChargeSiteInfoDialog.newInstance(
                info, myLocation
        );
        dialog.showNow(getChildFragmentManager(), "");
        aMap.setMapStatus(
                MapStatusUpdateFactory.newLatLng(
                        new LatLng(info.getLatitude(), info.getLongitude())
                )
        );
    }

    /**
     * Switches the scan button by whether the server reports any current order; without a token
     * the button is left as it is.
     */
    private void getChargingOrderList() {
        if (AppInfo.token == null) {
            return;
        }
        Api.getChargingOrderList(new ResultCallback<List<ChargeOrderBean>>(getContext()) {
            @Override
            public void onResponseString(String s) {
                super.onResponseString(s);
            }

            @Override
            public void onSuccess(List<ChargeOrderBean> data) {
                super.onSuccess(data);
                if (data != null && !data.isEmpty()) {
                    binding.btnScan.setCompoundDrawables(MUtils.getDrawable(mContext, R.mipmap.icon_main_charging), null, null, null);
                    binding.btnScan.setText("充电中...");
                    // The first returned order is the one opened; a null id gets a toast instead.
                    binding.btnScan.setOnClickListener(view -> {
                        if (data.get(0).getId() == null) {
                            Toast.makeText(mContext, "未能获取到当前订单号", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("id", data.get(0).getId());
                        startActivity(ChargingActivity.class, bundle);
                    });
                } else {
                    binding.btnScan.setCompoundDrawables(MUtils.getDrawable(mContext, R.mipmap.icon_scan_white), null, null, null);
                    binding.btnScan.setText("扫码充电");
                    // Puts the scan listener back after the charging branch replaced it.
                    binding.btnScan.setOnClickListener(view -> onScanBarcode());
                }
            }
        });
    }

    /**
     * @brief 扫码充电
     */
    public void onScanBarcode() {
        // Scanning needs a login token, and then an active, available network.
        if (AppInfo.token == null) {
            startActivity(LoginActivity.class);
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable()) {
            // The scan result is not read here; the scanned code reaches getCodeInfo through
            // EVENT_SCAN_CHARGE_SITE.
            new IntentIntegrator(getActivity())
                    .setPrompt("请对准充电桩二维码")
                    .setCaptureActivity(ScanChargeActivity.class)
                    .setBeepEnabled(true)
                    .initiateScan();
        } else {
            Toast.makeText(getContext(), "当前未联网，无法扫码", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @brief 是否租车的二维码
     */
    public static boolean isRentBikeCode(String qrCode) {
        // Three ways to match: the rental prefix, the download host, or a btype parameter equal to
        // "1". For example "...?btype=1" matches and "...?btype=2" does not. qrCode must be
        // non-null.
        return qrCode.startsWith("https://q.rental-qr.example/") || qrCode.contains("download.bike-app.example") || (qrCode.contains("btype=") && MUtils.readValueFromUrlStrByParamName(qrCode, "btype").equals("1"));
    }

    /**
     * @brief 解析扫码结果并获取充电桩信息
     */
    private void getCodeInfo(String qrCode) {
        // A null code is ignored, and the AppInfo.isCanShowShake gate drops the code when false;
        // the gate is checked again before the request.
        if (qrCode == null) {
            return;
        }
        if (!AppInfo.isCanShowShake) {
            return;
        }

        // 非支持的二维码
        if (qrCode.startsWith("http") && !MUtils.isLegalHost(qrCode)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("提示");
            builder.setMessage("未识别的二维码");
            builder.setNegativeButton("知道了", null);
            builder.show();
            return;
        }
        // 拦截租车的二维码
        if (isRentBikeCode(qrCode)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("温馨提示");
            builder.setMessage("我猜您想租车？");
            builder.setPositiveButton("去租车", (dialogInterface, i) -> {
                EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_GOTO_RENT_BIKE, ""));
            });
            builder.setNegativeButton("关闭", null);
            builder.show();
            return;
        }
        // A URL is reduced to its number parameter, or else its cid parameter, and number wins
        // when both are present: "...?number=A1&cid=B2" becomes "A1". A URL with neither is sent
        // whole.
        if (qrCode.startsWith("http")) {
            if (qrCode.contains("number=")) {
                qrCode = MUtils.readValueFromUrlStrByParamName(qrCode, "number");
            } else if (qrCode.contains("cid=")) {
                qrCode = MUtils.readValueFromUrlStrByParamName(qrCode, "cid");
            }
        }
        if (!AppInfo.isCanShowShake) {
            return;
        }
        Api.getChargeDeviceInfo(qrCode, new ResultCallback<ChargeDeviceBean>(getContext()) {
            @Override
            public void onResponseString(String s) {
                super.onResponseString(s);
            }

            @Override
            public void onSuccess(ChargeDeviceBean chargeDeviceBean) {
                super.onSuccess(chargeDeviceBean);
                if (chargeDeviceBean != null) {
                    // The device bean has its qrCode set to "" before the dialog gets it.
                    chargeDeviceBean.setQrCode("");
                    ChargeDeviceDialog dialog = ChargeDeviceDialog.newInstance(chargeDeviceBean);
                    dialog.showNow(getChildFragmentManager(), "");
                    // The parent view group is set after showNow has attached the dialog.
                    dialog.setParentViewGroup(binding.getRoot());
                }
            }

            @Override
            public void onFailure(String code) {
            }

            @Override
            public void onSpecialStatus(String resultCode, String resultInfo) {
                super.onSpecialStatus(resultCode, resultInfo);
                if (resultCode.equals("charge_0015")) {
                    new SimpleTipDialog(requireActivity(), binding.getRoot()).showDialog("充电业务暂停，暂无法使用", R.mipmap.icon_notice, 5, () -> {
                    });
                    return;
                }
                if (resultCode.equals("charge_0005")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("温馨提示");
                    builder.setMessage("您尚未完成实名认证");
                    builder.setPositiveButton("马上认证", (dialogInterface, i) -> startActivity(AuthenticationActivity.class, true));
                    builder.setNegativeButton("关闭", null);
                    builder.show();
                    return;
                }
                Toast.makeText(mContext, resultInfo, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(ActivityResult result) {
        super.onActivityResult(result);
        if (result.getData() != null) {
            resourceType = result.getData().getIntExtra("resourceType", 0);
            parkType = result.getData().getIntExtra("parkType", 0);
            operateType = result.getData().getIntExtra("operateType", 0);
            SharedPreference.setOperateType(operateType);
            // This setChecked is not a press, so the checkbox listener does not reload a second
            // time.
            binding.cbType.setChecked(operateType == 0);
            clearLocation();
            getNearlyLocation();
        }
    }

    /**
     * Only the list is emptied; markers stay until the next site list answer removes them.
     */
    private void clearLocation() {
        chargePlaceBeans.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Before the first fix, this retries every 1500 ms by sleeping on a new thread and calling
     * back on the UI thread. If the fragment is detached by then, requireActivity throws and the
     * catch ends the retry chain.
     */
    private void getNearlyLocation() {
        if (myLocation == null) {
            new Thread(() -> {
                try {
                    Thread.sleep(1500);
                    requireActivity().runOnUiThread(() -> getNearlyLocation());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
            return;
        }
        Api.getSiteList(getGetSiteListRequestBean(), new ResultCallback<List<ChargePlaceBean>>(getContext()) {
            @Override
            public void onResponseString(String s) {
                super.onResponseString(s);
            }

            @Override
            public void onSuccess(List<ChargePlaceBean> data) {
                super.onSuccess(data);
                // A late answer after the fragment is detached is ignored.
                if (!isAdded()) {
                    return;
                }
                // Markers from the previous query are removed when the answer arrives, so
                // overlays and siteMap entries never pile up across reloads, even when two
                // requests overlap.
                if (!siteMap.isEmpty()) {
                    for (Overlay overlay : siteMap.keySet()) {
                        overlay.remove();
                    }
                    siteMap.clear();
                }
                if (!items.isEmpty()) {
                    items.clear();
                }
                // A null answer still clears the markers and items but leaves chargePlaceBeans as
                // it was.
                if (data != null) {
                    chargePlaceBeans.clear();
                    chargePlaceBeans.addAll(data);
                    adapter.notifyDataSetChanged();
                    for (ChargePlaceBean info : chargePlaceBeans) {
                        MarkerOptions markerOptions = getMarkerOption(info);
                        Marker marker = (Marker) aMap.addOverlay(markerOptions);
                        siteMap.put(marker, info);
                        // Sites flagged nearly get an extra info window over their marker, offset
                        // -80 on y.
                        if (info.isNearly()) {
                            InfoWindow mInfoWindow = new InfoWindow(LayoutInflater.from(getContext()).inflate(R.layout.layout_distance_nearly, binding.getRoot(), false), marker.getPosition(), -80);
                            marker.showInfoWindow(mInfoWindow);
                        }
                        final RegionItem item = new RegionItem(new LatLng(info.getLatitude(), info.getLongitude()), "");
                        // The count is AC plus DC piles; 4 AC and 2 DC give 6.
                        item.setCount(info.getAcTotalNum() + info.getDcTotalNum());
                        items.add(item);
                    }
                }
            }
        });
    }

    @NonNull
    private GetSiteListRequestBean getGetSiteListRequestBean() {
        GetSiteListRequestBean request = new GetSiteListRequestBean();
        request.setLatitude(mapLocation.getLatitude());
        request.setLongitude(mapLocation.getLongitude());
        request.setUserLatitude(myLocation.getLatitude());
        request.setUserLongitude(myLocation.getLongitude());
        request.setSortType(sortIndex);
        request.setSource(operateType);
        if (resourceType != 0) {
            request.setResourceType(resourceType);
        }
        if (parkType != 0) {
            request.setParkType(parkType);
        }
        return request;
    }

    @NonNull
    private MarkerOptions getMarkerOption(ChargePlaceBean info) {
        // The fault icon is the default; only state 50 replaces it with the rendered marker view.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_bike_site_status_fault));
        if (info.getState() == 50) {
            View marker = getLayoutInflater().inflate(R.layout.layout_charge_marker, null);
            TextView tvQuantity = marker.findViewById(R.id.tv_quantity);
            FrameLayout flImg = marker.findViewById(R.id.fl_img);
            // Shows the total pile count, and the background picks source 1 or any other source.
            tvQuantity.setText(String.valueOf(info.getAcTotalNum() + info.getDcTotalNum()));
            if (info.getSource() == 1) {
                flImg.setBackgroundResource(R.mipmap.icon_location_charge_self);
            } else {
                flImg.setBackgroundResource(R.mipmap.icon_location_charge_third);
            }
            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(MUtils.saveViewAsBitmap(marker));
        }
        // 获取自定义的覆盖物的图标
        return new MarkerOptions().flat(true).position(new LatLng(info.getLatitude(), info.getLongitude())).icon(bitmapDescriptor).draggable(true);
    }

    private void initView() {
        // Also re-run on EVENT_GET_LOCATION_PERMISSION, which applies the style, zoom and listener
        // again.
        aMap = binding.mMapView.getMap();
        String mCustomMapName = "custom_map_config_CX.sty";
        String mCustomId = "28e05405f7c5fe3ba386088dce3abe23";
        // The style file is read from the style folder under the app cache path.
        String filepath = String.format("%s/style/%s", AppInfo.getCachePath(requireContext()), mCustomMapName);
        MapCustomStyleOptions customMapStyleOptions = new MapCustomStyleOptions();
        customMapStyleOptions.localCustomStylePath(filepath);
        customMapStyleOptions.customStyleId(mCustomId);
        binding.mMapView.setMapCustomStyle(customMapStyleOptions, new CustomMapStyleCallBack() {
            @Override
            public boolean onPreLoadLastCustomMapStyle(String s) {
                return false;
            }

            @Override
            public boolean onCustomMapStyleLoadSuccess(boolean b, String s) {
                return false;
            }

            @Override
            public boolean onCustomMapStyleLoadFailed(int i, String s, String s1) {
                return false;
            }
        });
        MapStatus.Builder builder = new MapStatus.Builder();
        // Starts at zoom 16 with the zoom buttons hidden.
        builder.zoom(16);
        binding.mMapView.showZoomControls(false);
        aMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        aMap.setMyLocationEnabled(true);


        aMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            // Every finished map move reloads the sites around the new centre.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                doGetSiteTask(new LatLng(mapStatus.target.latitude, mapStatus.target.longitude));
            }
        });
    }

    /**
     * Waits for the first fix the same way getNearlyLocation does, then moves the shared
     * mapLocation object in place before reloading.
     */
    private void doGetSiteTask(LatLng latLng) {
        if (mapLocation == null) {
            new Thread(() -> {
                try {
                    Thread.sleep(1500);
                    requireActivity().runOnUiThread(() -> doGetSiteTask(latLng));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
            return;
        }
        mapLocation.setLongitude(latLng.longitude);
        mapLocation.setLatitude(latLng.latitude);
        clearLocation();
        getNearlyLocation();
    }

    @Override
    public void onMarkerClick(Marker marker) {

    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public void onClusterClick(Marker marker, List<ClusterItem> clusterItems) {

    }

    /**
     * Adds a marker for the searched site with its pile count as title. Putting it in siteMap
     * makes taps on it work, and the next site list answer removes it.
     */
    private void onSearchSite(ChargePlaceBean info) {
        MarkerOptions markerOptions = getMarkerOption(info);
        Marker marker = (Marker) aMap.addOverlay(markerOptions);
        marker.setTitleOptions(new TitleOptions().text(String.valueOf(info.getAcTotalNum() + info.getDcTotalNum())));
        siteMap.put(marker, info);
        aMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(info.getLatitude(), info.getLongitude())));
        // Opens the site dialog 200 ms after the move, waiting on a background thread and showing
        // it on the UI thread.
        new Thread(() -> {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            requireActivity().runOnUiThread(() -> {
                ChargeSiteInfoDialog dialog = ChargeSiteInfoDialog.newInstance(info, myLocation);
                dialog.showNow(getChildFragmentManager(), "");
            });
        }).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view's native resources are released with the fragment, and EventBus delivery
        // and the start-status polling stop here too.
        handler.removeCallbacksAndMessages(null);
        binding.mMapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the UI calls below run there directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event) {
        switch (event.getCode()) {
            // bindUserInfo has an empty body; after login, the order list decides the scan button.
            case EventCode.EVENT_LOGIN:
                bindUserInfo();
                getChargingOrderList();
                break;
            case EventCode.EVENT_REFRESH_AUTH:
                bindUserInfo();
                break;
            case EventCode.EVENT_SCAN_CHARGE_SITE:
                // Processes the scanned code after 600 ms, and not at all if the activity is gone
                // or finishing.
                new Thread(() -> {
                    try {
                        Thread.sleep(600);
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        requireActivity().runOnUiThread(() -> {
                            getCodeInfo(event.getMessage());
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }).start();

                break;
            case EventCode.EVENT_SEARCH_CHARGE_SITE:
                if (event.getData() != null) {
                    onSearchSite((ChargePlaceBean) event.getData());
                }
                break;
            case EventCode.EVENT_RECEIVE_LOCATION:
                // A null location returns from the whole method, and a fix with either coordinate
                // exactly 0.0 is ignored.
                Location location = (Location) event.getData();
                if (location == null) {
                    return;
                }
                if (location.getLatitude() != 0.0 && location.getLongitude() != 0.0) {
                    // The first fix creates three separate objects so that moving one never moves
                    // the others, and it centres the map. Later fixes update only myLocation;
                    // mapLocation changes only through map moves.
                    if (myLocation == null) {
                        myLocation = new Location(location.getLatitude(), location.getLongitude());
                        mapLocation = new Location(location.getLatitude(), location.getLongitude());
                        lastLocation = new Location(location.getLatitude(), location.getLongitude());
                        aMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                    } else {
                        myLocation.setLatitude(location.getLatitude());
                        myLocation.setLongitude(location.getLongitude());
                    }
                    // For example, with lastLocation at A, a fix 350 m away recentres and becomes
                    // the new lastLocation, while a fix 200 m away leaves the map as it is.
                    double distance = PccGo2MapUtil.calculateLineDistance(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), new LatLng(location.getLatitude(), location.getLongitude()));
                    if (distance > 300) {
                        lastLocation.setLatitude(location.getLatitude());
                        lastLocation.setLongitude(location.getLongitude());
                        aMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                    }
                }
                break;
            case EventCode.EVENT_GET_LOCATION_PERMISSION:
                // Clearing myLocation makes the next fix count as the first one, so it recentres
                // again, and site loading waits until then.
                myLocation = null;
                initView();
                break;
            case EventCode.EVENT_SHOW_CHARGE_BILL:
                // Opens the bill for the message's order and then refreshes the scan button.
                if (event.getData() != null) {
                    MqttMsgBean data = (MqttMsgBean) event.getData();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", data.getOrderId());
                    startActivity(ChargeOrderDetailActivity.class, bundle);
                }
                getChargingOrderList();
                break;
            case EventCode.EVENT_START_PRE_RECHARGE:
                // When no recharge is needed the start begins at once; otherwise
                // REFRESH_PAY_SUCCESS later opens ChargingActivity with the stored order id,
                // without startCharge.
                chargingBusinessNewVOBean = (ChargingBusinessNewVOBean) event.getData();
                if (chargingBusinessNewVOBean != null && !chargingBusinessNewVOBean.isNeedRecharge()) {
                    startCharge();
                }
                break;
            case EventCode.EVENT_SENSOR_SHAKE:
                if (!AppInfo.isCanShowShake) {
                    return;
                }
                // The first shake expands the site sheet. A shake while it is already open shows
                // the first listed site, if any, once while isShowShakeCharge stays false.
                vibrator.vibrate(200);
                // AppInfo.isShowShakeCharge is not reset here.
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(binding.bottomSheet);
                if (behavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    if (!AppInfo.isShowShakeCharge && !chargePlaceBeans.isEmpty()) {
                        AppInfo.isShowShakeCharge = true;
                        showChargeSiteInfoDialog(0);
                    }
                }
                break;
            // A charge starting or ending refreshes the scan button's state.
            case EventCode.EVENT_START_CHARGE_NOTIFY:
            case EventCode.EVENT_END_CHARGE:
                getChargingOrderList();
                break;
            case EventCode.REFRESH_PAY_SUCCESS:
                if (chargingBusinessNewVOBean != null && chargingBusinessNewVOBean.isNeedRecharge()) {
                    gotoChargingActivity(chargingBusinessNewVOBean.getOrderId());
                }
                break;
        }
    }

    /**
     * Passes the order id together with the stored business bean, even when the id comes from a
     * status poll.
     */
    private void gotoChargingActivity(String orderId) {
        Intent intent = new Intent(requireActivity(), ChargingActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("ChargingBusinessNewVOBean", chargingBusinessNewVOBean);
        startActivity(intent);
    }

    /**
     * @brief 启动充电
     */
    private void startCharge() {
        // isStartCharge is cleared on a null order, on a special status other than
        // charge_auth_0001, on failure, or when a poll sees the start. The charge_auth_0001 branch
        // opens ConnectChargerActivity and leaves it set.
        if (chargingBusinessNewVOBean == null) {
            Toast.makeText(getContext(), "未获取到支付选择信息", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isStartCharge) {
            return;
        }
        isStartCharge = true;
        Api.startCharge(chargingBusinessNewVOBean, new ResultCallback<ChargeOrderBean>(getContext(), true, false) {
            @Override
            public void onResponseString(String s) {
                super.onResponseString(s);
            }

            @Override
            public void onSuccess(ChargeOrderBean chargeOrderBean) {
                super.onSuccess(chargeOrderBean);
                // user_account_0002 (the balance dialog) arrives here without an order.
                if (chargeOrderBean == null) {
                    isStartCharge = false;
                    return;
                }
                // The pre-sequence key identifies this start for the status polls, and the wait
                // dialog stays up until a poll sees state 2.
                refreshStartChargeStatus(chargeOrderBean.getChargingPreSeqKey());
                waitStartDialog.showDialog();
            }

            @Override
            public void onSpecialStatus(String resultCode, String resultInfo) {
                super.onSpecialStatus(resultCode, resultInfo);
                if (resultCode.equals("charge_auth_0001")) {
                    Intent intent = new Intent(getActivity(), ConnectChargerActivity.class);
                    intent.putExtra("ChargingBusinessNewVOBean", chargingBusinessNewVOBean);
                    startActivity(intent);
                } else {
                    Toast.makeText(mContext, resultInfo, Toast.LENGTH_SHORT).show();
                    isStartCharge = false;
                }
            }

            @Override
            public void onFailure(String code) {
                isStartCharge = false;
            }
        });
    }

    /**
     * @param seqKey
     * @brief 刷新启动充电状态
     */
    private void refreshStartChargeStatus(String seqKey) {
        // Polls the start status, first after 500 ms. "Not started yet" retries after 2000 ms and
        // request failure after 5000 ms, until the fragment is destroyed or the server refuses the
        // start (e.g. charge_0014, the pile failed to start).
        runnable = new Runnable() {
            @Override
            public void run() {
                // Retries post this same runnable again, so each poll makes a new request; the
                // field keeps the latest poll task.
                Runnable poll = this;
                Api.getStartChargeStatusInfo(seqKey, new ResultCallback<StartChargeStatusInfoBean>(getContext()) {
                    // Set when the server answers with a code: that start is over.
                    private boolean refused;

                    @Override
                    public void onResponseString(String s) {
                        super.onResponseString(s);
                    }

                    @Override
                    public void onSuccess(StartChargeStatusInfoBean startChargeStatusInfoBean) {
                        super.onSuccess(startChargeStatusInfoBean);
                        if (!isAdded()) {
                            return;
                        }
                        // State 2 with order info means the charge has started. Any other answer,
                        // including a null bean, retries in 2000 ms.
                        if (startChargeStatusInfoBean != null && startChargeStatusInfoBean.getState() == 2 && startChargeStatusInfoBean.getChargingOrderInfo() != null) {
                            waitStartDialog.dismissDialog();
                            gotoChargingActivity(startChargeStatusInfoBean.getChargingOrderInfo().getId());
                            isStartCharge = false;
                        } else {
                            handler.postDelayed(poll, 2000);
                        }
                    }

                    @Override
                    public void onSpecialStatus(String code, String message) {
                        super.onSpecialStatus(code, message);
                        refused = true;
                    }

                    @Override
                    public void onFailure(String code) {
                        // A failure clears isStartCharge even when a retry is scheduled.
                        isStartCharge = false;
                        if (isAdded() && !refused) {
                            handler.postDelayed(poll, 5000);
                        }
                    }
                });
            }
        };
        // First poll.
        handler.postDelayed(runnable, 500);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume asks the server again for a current order to set the scan button.
        getChargingOrderList();
        binding.mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        binding.mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view stores its own state in the same bundle.
        binding.mMapView.onSaveInstanceState(outState);
    }

    @Override
    public Drawable getDrawAble(int clusterNum) {
        int radius = 90;
        int type = 2;
        Drawable default_drawable = mBackDrawAbles.get(type);
        if (default_drawable == null) {
            Bitmap backBitmap = drawCircle(radius * 2,
                    Color.argb(159, 51, 154, 102));
            default_drawable = new BitmapDrawable(null, backBitmap);
            mBackDrawAbles.put(type, default_drawable);
        }

        return default_drawable;
    }

    private Bitmap drawCircle(int radius, int color) {
        // The radius argument is doubled, so drawCircle(180) makes a 360 by 360 bitmap; a full 360
        // degree arc through the centre fills the whole disc.
        int diameter = radius * 2;
        Bitmap bitmap = Bitmap.createBitmap(diameter, diameter,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        RectF rect = new RectF(0, 0, diameter, diameter);
        paint.setColor(color);
        canvas.drawArc(rect, 0, 360, true, paint);
        return bitmap;
    }

    /**
     * Called on login and auth refresh; its body is empty.
     */
    private void bindUserInfo() {

    }
}
