/*
 * Shows a charging site's details from a ChargePlaceBean passed in through the fragment arguments.
 * newInstance stores the bean in a Bundle, onCreate reads it back, and onCreateView inflates the
 * layout and calls bindData, which fills power, address, price, hours, invoice, parking and space
 * counts. For period pricing, bindData parses the site's JSON period setup and folds it into at
 * most three level rows for PriceGradeAdapter, using getAllPriceTime to join each level's time
 * ranges. Two click handlers either open the site photos in PhotoActivity, or dismiss the parent
 * dialog and offer navigation to the site's coordinates.
 */
package com.bridenex.app.ui.charge;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bridenex.app.base.BaseFragment;
import com.bridenex.app.bean.ChargePlaceBean;
import com.bridenex.app.databinding.FragmentChargeSiteInfoBinding;
import com.bridenex.app.ui.adapter.PriceGradeAdapter;
import com.bridenex.app.ui.common.ChooseNaviDialog;
import com.bridenex.app.ui.common.PhotoActivity;
import com.bridenex.app.utils.MUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 充电站信息
 */
public class ChargeSiteInfoFragment extends BaseFragment {

    /**
     * Bundle key shared by newInstance and onCreate; both must use the same string for the bean to
     * make the round trip.
     */
    private static final String ARG_SITE_INFO = "ChargePlaceBean";
    private FragmentChargeSiteInfoBinding binding;
    /**
     * Stays null when the fragment is created without arguments, in which case bindData leaves the
     * inflated layout untouched.
     */
    private ChargePlaceBean chargePlaceBean;

    public ChargeSiteInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Fragment arguments are kept by the framework when the fragment is recreated, so onCreate can
     * still read the bean afterwards; putSerializable requires ChargePlaceBean to be Serializable.
     */
    public static ChargeSiteInfoFragment newInstance(ChargePlaceBean chargePlaceBean) {
        ChargeSiteInfoFragment fragment = new ChargeSiteInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SITE_INFO, chargePlaceBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            chargePlaceBean = (ChargePlaceBean) getArguments().getSerializable(ARG_SITE_INFO);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent view, since the fragment manager attaches the returned root
        // itself; bindData must run after this line because it writes into the binding's views.
        binding = FragmentChargeSiteInfoBinding.inflate(inflater);
        bindData();
        return binding.getRoot();
    }

    /**
     * Joins the "start-end" ranges of every entry at the given level, one per line, in list order.
     * Example: two level-1 entries 08:00/12:00 and 18:00/21:00 give "08:00-12:00\n18:00-21:00".
     * Returns "" when no entry has that level, or the list is null (no period setup), which
     * callers use to skip the level.
     */
    private String getAllPriceTime(int level, List<ChargePlaceBean.PriceInfo> priceInfoList) {
        StringBuilder allPeriodTime = new StringBuilder();
        for (int i = 0; priceInfoList != null && i < priceInfoList.size(); i++) {
            ChargePlaceBean.PriceInfo priceInfo = priceInfoList.get(i);
            if (priceInfo.getLevel() == level) {
                allPeriodTime.append(priceInfo.getStartPeriodTime()).append("-")
                        .append(priceInfo.getEndPeriodTime()).append("\n");
            }
        }
        String timeStr = allPeriodTime.toString();
        // Every matching entry was followed by a newline, so only the final separator is cut; an
        // empty result is returned unchanged.
        if (timeStr.endsWith("\n")) {
            timeStr = timeStr.substring(0, timeStr.lastIndexOf("\n"));
        }
        return timeStr;
    }

    private void bindData() {
        if (chargePlaceBean == null) {
            return;
        }
        binding.tvPower.setText(String.format("功率：%s~%skW", chargePlaceBean.getMinPower(),
                chargePlaceBean.getMaxPower()));
        binding.tvAddress.setText(chargePlaceBean.getAddress());
        // Only source 1 has prices to show; any other source gets the not-available price text and
        // hides the period price group.
        if (chargePlaceBean.getSource() == 1) {
            if (chargePlaceBean.getSupportChargingPeriod() == 0) {
                // Flat pricing shows one rate, the charging price plus the service price; for
                // example, 1.2 and 0.6 are summed to 1.8 before MUtils.formatBalance formats the
                // result.
                binding.tvPrice.setText(String.format("收费标准：%s元/度",
                        MUtils.formatBalance(chargePlaceBean.getChargingPrice() + chargePlaceBean.getServicePrice())));
                binding.groupPrice.setVisibility(View.GONE);
            } else {
                List<ChargePlaceBean.PriceInfo> priceInfoList = new ArrayList<>();
                // Gson returns null for a null setup string, and getAllPriceTime treats a null
                // list as having no entries, so every level is then skipped and the adapter
                // receives an empty list.
                List<ChargePlaceBean.PriceInfo> periodSetupList = new Gson().fromJson(chargePlaceBean.getChargingPeriodSetup(),
                        new TypeToken<List<ChargePlaceBean.PriceInfo>>() {
                        }.getType());
                // Levels 1, 2 and 3 take the high, middle and low charging price respectively,
                // each with the same service price; rows are added in level order, and a level
                // with no time ranges gets no row.
                String allPeriodTime1 = getAllPriceTime(1, periodSetupList);
                if (!allPeriodTime1.isEmpty()) {
                    ChargePlaceBean.PriceInfo priceInfo = new ChargePlaceBean.PriceInfo();
                    priceInfo.setLevel(1);
                    priceInfo.setAllPeriodTime(allPeriodTime1);
                    priceInfo.setServicePrice(chargePlaceBean.getServicePrice());
                    priceInfo.setChargingPrice(chargePlaceBean.getChargingPriceHigh());
                    priceInfoList.add(priceInfo);
                }
                String allPeriodTime2 = getAllPriceTime(2, periodSetupList);
                if (!allPeriodTime2.isEmpty()) {
                    ChargePlaceBean.PriceInfo priceInfo = new ChargePlaceBean.PriceInfo();
                    priceInfo.setLevel(2);
                    priceInfo.setAllPeriodTime(allPeriodTime2);
                    priceInfo.setServicePrice(chargePlaceBean.getServicePrice());
                    priceInfo.setChargingPrice(chargePlaceBean.getChargingPriceMiddle());
                    priceInfoList.add(priceInfo);
                }
                String allPeriodTime3 = getAllPriceTime(3, periodSetupList);
                if (!allPeriodTime3.isEmpty()) {
                    ChargePlaceBean.PriceInfo priceInfo = new ChargePlaceBean.PriceInfo();
                    priceInfo.setLevel(3);
                    priceInfo.setAllPeriodTime(allPeriodTime3);
                    priceInfo.setServicePrice(chargePlaceBean.getServicePrice());
                    priceInfo.setChargingPrice(chargePlaceBean.getChargingPriceLow());
                    priceInfoList.add(priceInfo);
                }
                // In this branch tvPrice is never set and groupPrice keeps its layout visibility.
                binding.rvPrice.setAdapter(new PriceGradeAdapter(priceInfoList));
            }
        } else {
            binding.tvPrice.setText("收费标准：暂无");
            binding.groupPrice.setVisibility(View.GONE);
        }

        // When business hours are null, the text view keeps whatever the layout defines.
        if (chargePlaceBean.getBusinessHours() != null) {
            binding.tvTimeSpan.setText(String.format("营业时间：%s", chargePlaceBean.getBusinessHours()));
        }

        // Only 0 means no invoice; every other value shows invoices as available.
        binding.tvInvoice.setText(String.format("发票服务：%s",
                chargePlaceBean.getIsSupportInvoice() == 0 ? "不开发票" : "可开发票"));
        // Only park type 1 is shown as free parking; all other values are shown as paid.
        if (chargePlaceBean.getParkType() == 1) {
            binding.tvParkPrice.setText("停车免费");
        } else {
            binding.tvParkPrice.setText("停车收费(参照停车场实际收费)");
        }
        binding.tvPark.setText(String.format("车位：快充%s|慢充%s", chargePlaceBean.getFastParkNum(),
                chargePlaceBean.getSlowParkNum()));

        // setFlags replaces the paint's whole flag set, which clears anti-aliasing, so
        // anti-aliasing is switched back on in the next step.
        binding.tvImage.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvImage.getPaint().setAntiAlias(true);
        binding.tvImage.setOnClickListener(v -> {
            // The length check skips values too short to hold a non-empty JSON array, such as "[]"
            // with length 2; the photo viewer opens at the first image.
            if (chargePlaceBean.getPhotoUrl() != null && chargePlaceBean.getPhotoUrl().length() > 2) {
                List<String> imgList = new Gson().fromJson(chargePlaceBean.getPhotoUrl(),
                        new TypeToken<List<String>>() {
                        }.getType());
                if (imgList != null && !imgList.isEmpty()) {
                    Intent intent = new Intent(getContext(), PhotoActivity.class);
                    intent.putStringArrayListExtra("urls", new ArrayList<>(imgList));
                    intent.putExtra("position", 0);
                    startActivity(intent);
                }
            }
        });

        binding.ivGotoNavi.setOnClickListener(v -> {
            if (getParentFragment() != null) {
                // Any parent fragment must be a ChargeSiteInfoDialog for this cast to hold; the
                // hosting dialog is closed before the navigation chooser appears.
                ChargeSiteInfoDialog parentDialog = ((ChargeSiteInfoDialog) getParentFragment());
                parentDialog.dismiss();
            }
            ChooseNaviDialog.showDialog(requireActivity(), binding.getRoot(),
                    chargePlaceBean.getLatitude(), chargePlaceBean.getLongitude());
        });
    }
}
