/*
 * Shows one finished charging order, looked up by the "id" string extra. After the map view is set
 * up, one detail request fills a site marker, prices, energy, times, discounts, refunds and the
 * payment method from the returned order. The map view's lifecycle is forwarded from the
 * activity's callbacks. The fault-report button hands the loaded order's identifiers on to the
 * report screen.
 */
package com.bridenex.app.ui.charge;

import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CustomMapStyleCallBack;
import com.baidu.mapapi.map.MapCustomStyleOptions;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.ChargeOrderBean;
import com.bridenex.app.bean.OrderCapacityBean;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.PayTypeEnum;
import com.bridenex.app.databinding.ActivityChargeOrderDetailBinding;
import com.bridenex.app.ui.common.FaultReportActivity;
import com.bridenex.app.ui.invoice.ApplyInvoiceActivity;
import com.bridenex.app.ui.mine.FeedbackActivity;
import com.bridenex.app.utils.MUtils;
import com.bridenex.app.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public class ChargeOrderDetailActivity extends BaseActivity {

    private ActivityChargeOrderDetailBinding binding;

    /**
     * Order id from the launching intent; no request is made while it is null.
     */
    private String id;
    private  BaiduMap aMap;

    /**
     * Null until the detail request succeeds; the fault-report click and setCostDetail read it
     * after that.
     */
    private ChargeOrderBean orderBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChargeOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The map must be ready before bindData, because the success callback adds a marker
        // through aMap.
        initView(savedInstanceState);

        id = getIntent().getStringExtra("id");
        if (id != null) {
            bindData();
        }

        // A tap before the order has loaded still opens the report, but with only checkedType set.
        binding.tvFault.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putInt("checkedType", 2);
            if (orderBean != null) {
                b.putString("businessOrderId", orderBean.getId());
                b.putString("businessOrderSn", orderBean.getOrderSn());
                // The terminal number is prefixed, so an interface number "A01" is sent as
                // "eno:A01".
                b.putString("terminalNo", String.format("eno:%s", orderBean.getChargingInterfaceNo()));
            }
            startActivity(FaultReportActivity.class, b);
        });
        binding.tvCustomer.setOnClickListener(v -> startActivity(FeedbackActivity.class));
        binding.tvInvoice.setOnClickListener(v -> startActivity(ApplyInvoiceActivity.class));

        binding.ivClose.setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the host's resume, pause and destroy forwarded to manage its rendering.
        binding.mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mMapView.onDestroy();
    }

    /**
     * The map starts at zoom 15, with zoom buttons and pinch zoom off, so the user cannot zoom
     * away from the order's site once it is centred.
     */
    private void initView(Bundle savedInstanceState) {
        aMap = binding.mMapView.getMap();
        // The saved state goes to the map view so it can restore its own state.
        binding.mMapView.onCreate(this, savedInstanceState);
        aMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15));
        binding.mMapView.showZoomControls(false);
        aMap.getUiSettings().setZoomGesturesEnabled(false);

        // The style file is read from the app cache directory, and the options carry both that
        // local path and a style id.
        String path = String.format("%s/style/custom_map_config_CX.sty", AppInfo.getCachePath(this));
        MapCustomStyleOptions options = new MapCustomStyleOptions();
        options.localCustomStylePath(path);
        options.customStyleId("28e05405f7c5fe3ba386088dce3abe23");
        // Every callback only returns false and adds no handling of its own.
        binding.mMapView.setMapCustomStyle(options, new CustomMapStyleCallBack() {
            @Override
            public boolean onPreLoadLastCustomMapStyle(String s) {
                return false;
            }

            @Override
            public boolean onCustomMapStyleLoadSuccess(boolean success, String s) {
                return false;
            }

            @Override
            public boolean onCustomMapStyleLoadFailed(int i, String s, String s1) {
                return false;
            }
        });
    }

    /**
     * With no per-period prices, only the middle field is filled, with the amount paid. Otherwise
     * each entry of level 1 fills the high field and each entry of level 3 fills the low field
     * with electricity plus service price, for example 0.8 + 0.4 = 1.2. Other levels are skipped,
     * and a later entry of the same level overwrites an earlier one. The caller must set orderBean
     * first.
     */
    private void setCostDetail(List<OrderCapacityBean> chargingOrderCapacityList) {
        if (chargingOrderCapacityList == null || chargingOrderCapacityList.isEmpty()) {
            binding.tvMiddle.setText(String.format("%s元", MUtils.formatBalance(orderBean.getPayAmount())));
            return;
        }
        for (OrderCapacityBean item : chargingOrderCapacityList) {
            if (item.getPeriodLevel() == 1) {
                binding.tvHigh.setText(String.format("%s元", MUtils.formatBalance(item.getElecPrice().floatValue() + item.getServicePrice().floatValue())));
            } else if (item.getPeriodLevel() == 3) {
                binding.tvLow.setText(String.format("%s元", MUtils.formatBalance(item.getElecPrice().floatValue() + item.getServicePrice().floatValue())));
            }
        }
    }

    private void bindData() {
        // The callback is built with this activity as its context.
        Api.getChargeOrderDetail(id, new ResultCallback<ChargeOrderBean>(this) {
            @Override
            public void onResponseString(String res) {
                super.onResponseString(res);
            }

            @Override
            public void onSuccess(ChargeOrderBean data) {
                super.onSuccess(data);
                // A null result leaves the layout defaults in place and orderBean stays null.
                if (data == null) {
                    return;
                }
                orderBean = data;
                // The marker sits at the order's coordinates, and the map is then centred on the
                // same point.
                MarkerOptions markerOption = new MarkerOptions().flat(true);
                markerOption.position(new LatLng(orderBean.getLatitude(), orderBean.getLongitude()));
                markerOption.draggable(true);
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_location_charge)));
                aMap.addOverlay(markerOption);
                aMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(orderBean.getLatitude(), orderBean.getLongitude())));

                binding.tvName.setText(orderBean.getChargingSiteName());
                binding.tvAddress.setText(orderBean.getAddress());
                binding.tvAmount.setText(MUtils.formatBalance(orderBean.getPayAmount()));
                binding.tvChargeNo.setText(orderBean.getChargingInterfaceNo());

                // Runs after orderBean is assigned, which its empty-list branch needs.
                setCostDetail(data.getChargingOrderCapacityList());
                // The original price is shown struck through only when it is above the amount
                // paid, for example 30 against 25. OR-ing the strike flag keeps the paint's
                // existing flags.
                if (orderBean.getOrderPrice() > orderBean.getPayAmount()) {
                    binding.tvOriginalPrice.getPaint().setFlags(binding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.tvOriginalPrice.setText(MUtils.formatBalance(orderBean.getOrderPrice()));
                } else {
                    binding.tvOriginalPrice.setVisibility(View.INVISIBLE);
                }
                binding.tvElectricQuantity.setText(String.format("%s度", MUtils.format3Double(orderBean.getChargingCapacityTotal())));
                binding.tvOrderNo.setText(orderBean.getOrderSn());
                // Start and end are epoch milliseconds wrapped in Date and shown to the second.
                binding.tvBegin.setText(TimeUtils.dateToStr(new Date(orderBean.getStartChargingTime()), "yyyy-MM-dd HH:mm:ss"));
                binding.tvEnd.setText(TimeUtils.dateToStr(new Date(orderBean.getEndChargingTime()), "yyyy-MM-dd HH:mm:ss"));
                binding.tvDuration.setText(orderBean.getChargingTimeDuration());
                binding.tvCost.setText(String.format("合计%s元", MUtils.formatBalance(orderBean.getPayAmount())));

                // A zero or negative deduction hides both the coupon value and its title.
                if (orderBean.getDeductAmount() > 0) {
                    binding.tvCoupon.setText(String.format("-%s", MUtils.formatBalance(orderBean.getDeductAmount())));
                } else {
                    binding.tvCoupon.setVisibility(View.GONE);
                    binding.tvCouponTitle.setVisibility(View.GONE);
                }
                // A positive refund shows the amount and an info icon that explains where the
                // money goes. Otherwise the refund row and its title are hidden.
                if (orderBean.getRefundAmount() > 0) {
                    binding.tvReturnAmount.setText(String.format("%s元", MUtils.formatBalance(orderBean.getRefundAmount())));
                    binding.ivReturnAmount.setVisibility(View.VISIBLE);
                    binding.ivReturnAmount.setOnClickListener(v -> MUtils.showAlert(mContext, "原支付方式退回"));
                } else {
                    binding.tvReturnAmount.setVisibility(View.GONE);
                    binding.tvReturnTitle.setVisibility(View.GONE);
                }
                // When isWallet is 1 the payment was split. The tip text is built at click time
                // from orderBean: the channel's name with its amount, then the wallet amount.
                if (orderBean.getIsWallet() == 1) {
                    binding.tvPayType.setText("组合支付");
                    binding.tvPayTypeTips.setVisibility(View.VISIBLE);
                            binding.tvPayTypeTips.setOnClickListener(v -> {
                                String tips = String.format("%s：%s元\r\n钱包支付：%s元",
                                        PayTypeEnum.getName(orderBean.getPayChannel()),
                                        MUtils.formatBalance(orderBean.getActualPayAmount()),
                                        MUtils.formatBalance(orderBean.getActualPayAmountWallet()));
                                MUtils.showAlert(mContext, tips);
                    });
                } else {
                    // The card channel shows only its name. Any other channel shows its name
                    // followed by the formatted pre-charge amount and 元.
                    if (orderBean.getPayChannel() == PayTypeEnum.CARD.getIndex()) {
                        binding.tvPayType.setText(PayTypeEnum.getName(orderBean.getPayChannel()));
                    } else {
                        binding.tvPayType.setText(String.format("%s%s元", PayTypeEnum.getName(orderBean.getPayChannel()),
                                MUtils.formatBalance(orderBean.getPreChargeAmount())));
                    }
                }
            }
        });
    }
}
