/*
 * Loads one bike order by the id extra and fills the screen when the answer comes back: a marker
 * at the rent site on a fixed-zoom map, the state title, the amounts with coupon and payment
 * channel, and the times. The fetched record is kept in order so the fault-report button can pass
 * its ids. Before the answer arrives, or with no id at all, the layout stays as inflated and that
 * button opens the report without order fields.
 */
package com.bridenex.app.ui.bike;

import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.BikeOrderBean;
import com.bridenex.app.data.PayTypeEnum;
import com.bridenex.app.databinding.ActivityBikeOrderDetailBinding;
import com.bridenex.app.ui.common.FaultReportActivity;
import com.bridenex.app.ui.invoice.ApplyInvoiceActivity;
import com.bridenex.app.ui.mine.FeedbackActivity;
import com.bridenex.app.utils.MUtils;
import com.bridenex.app.utils.TimeUtils;

import java.util.Date;

/**
 * One bike order (extra "id"): rent site on the map, times, price, coupon and how it was paid.
 */
public class BikeOrderDetailActivity extends BaseActivity {

    private ActivityBikeOrderDetailBinding binding;
    private BaiduMap aMap;
    private BikeOrderBean.Record order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBikeOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        aMap = binding.mMapView.getMap();
        binding.mMapView.onCreate(this, savedInstanceState);
        aMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15));
        binding.mMapView.showZoomControls(false);
        // With zoom gestures and controls off, the map stays at zoom 15 around the site.
        aMap.getUiSettings().setZoomGesturesEnabled(false);

        String id = getIntent().getStringExtra("id");
        // Without an id nothing is requested and the fields keep their layout text.
        if (id != null) {
            bindData(id);
        }
        binding.tvFault.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putInt("checkedType", 0);
            // order is still null until the request succeeds, so an early tap sends only the
            // checked type.
            if (order != null) {
                b.putString("businessOrderId", order.getId());
                b.putString("businessOrderSn", order.getOrderSn());
                b.putString("terminalNo", order.getBicycleNo());
            }
            startActivity(FaultReportActivity.class, b);
        });
        binding.tvCustomer.setOnClickListener(v -> startActivity(FeedbackActivity.class));
        binding.tvInvoice.setOnClickListener(v -> startActivity(ApplyInvoiceActivity.class));
        binding.ivClose.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mMapView.onDestroy();
    }

    private void bindData(String id) {
        Api.getBikeOrderDetail(id, new ResultCallback<BikeOrderBean.Record>(this) {
            @Override
            public void onSuccess(BikeOrderBean.Record data) {
                super.onSuccess(data);
                if (data == null) {
                    return;
                }
                // Saved for the fault-report button; it is the only field this callback sets.
                order = data;
                LatLng latLng = new LatLng(data.getRentBicycleSiteLatitude(), data.getRentBicycleSiteLongitude());
                aMap.addOverlay(new MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_location_charge))));
                aMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));

                // A null state becomes 0 and, like any value other than 3 or 4, shows the riding
                // title.
                int state = data.getOrderState() == null ? 0 : data.getOrderState();
                binding.tvTitle.setText(state == 4 ? "已完成" : state == 3 ? "待支付" : "骑行中");
                binding.tvName.setText(data.getRentBicycleSiteName());
                binding.tvAddress.setText(data.getRentBicycleSiteAddress());
                binding.tvRentType.setText(data.getIsSocialCard() == 1 ? "社保卡租车" : "扫码租车");
                // A paid order shows what was paid, with the original price struck through when a
                // coupon lowered it.
                binding.tvAmount.setText(MUtils.formatBalance(state == 4 ? data.getPayAmount() : data.getOrderPrice()));
                // The strike flag is added to the existing paint flags so other flags stay set.
                if (state == 4 && data.getOrderPrice() > data.getPayAmount()) {
                    binding.tvOriginalPrice.getPaint().setFlags(binding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.tvOriginalPrice.setText(MUtils.formatBalance(data.getOrderPrice()));
                } else {
                    // INVISIBLE rather than GONE keeps the row's space, so the layout does not
                    // shift.
                    binding.tvOriginalPrice.setVisibility(View.INVISIBLE);
                }
                binding.tvOrderNo.setText(data.getOrderSn());
                binding.tvBegin.setText(TimeUtils.dateToStr(new Date(data.getRentTime()), "yyyy-MM-dd HH:mm:ss"));
                // A return time of 0 means the bike is not back yet; end and duration then keep
                // their layout text.
                if (data.getReturnTime() != 0) {
                    binding.tvEnd.setText(TimeUtils.dateToStr(new Date(data.getReturnTime()), "yyyy-MM-dd HH:mm:ss"));
                    binding.tvDuration.setText(TimeUtils.getTimeDiffString(data.getRentTime(), data.getReturnTime()));
                }
                // Without a deduction both the coupon value and its title are hidden.
                if (data.getDeductAmount() > 0) {
                    binding.tvCoupon.setText(String.format("-%s", MUtils.formatBalance(data.getDeductAmount())));
                } else {
                    binding.tvCoupon.setVisibility(View.GONE);
                    binding.tvCouponTitle.setVisibility(View.GONE);
                }
                // A null channel means nothing was paid; otherwise PayTypeEnum maps the channel to
                // its display name.
                binding.tvPayType.setText(data.getPayChannel() == null ? "未支付" : PayTypeEnum.getName(data.getPayChannel()));
            }
        });
    }
}
