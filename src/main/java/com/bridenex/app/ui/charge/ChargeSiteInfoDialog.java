/*
 * Bottom-sheet dialog for one charging site. The site bean and the user's location arrive through
 * the fragment arguments, and the sheet asks the server for the site's details. When the answer
 * arrives, the header fields are bound and two tabs are built, site details and terminal list,
 * both from the fresh bean. The scan button sends a user without a token to login. For a signed-in
 * user it starts a QR scan with a custom capture screen and closes the sheet. Any dismissal clears
 * the shared shake-charge flag.
 */
package com.bridenex.app.ui.charge;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.bean.ChargePlaceBean;
import com.bridenex.app.bean.TabItemInfo;
import com.bridenex.app.bean.request.ChargeSiteDetailRequestBean;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.Location;
import com.bridenex.app.ui.adapter.ChargePlaceAdapter;
import com.bridenex.app.ui.adapter.MainPagerAdapter;
import com.bridenex.app.ui.login.LoginActivity;
import com.bridenex.app.utils.MUtils;
import com.bridenex.app.views.CustomViewPager;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class ChargeSiteInfoDialog extends DialogFragment {
    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String ARG_SITE_INFO = "ChargePlaceBean";
    private static final String ARG_LOCATION = "my_location";

    private ChargePlaceBean chargePlaceBean;
    private Location myLocation;
    /**
     * Kept so the asynchronous success callback can bind into the same inflated layout.
     */
    private View view;

    /**
     * Both objects are stored as Serializable and read back in onCreate. The site bean must not be
     * null, since onCreateView reads its id; the location may be null.
     */
    public static ChargeSiteInfoDialog newInstance(ChargePlaceBean chargePlaceBean, Location myLocation) {
        ChargeSiteInfoDialog fragment = new ChargeSiteInfoDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SITE_INFO, chargePlaceBean);
        args.putSerializable(ARG_LOCATION, myLocation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
        // Without arguments both fields stay null.
        if (getArguments() != null) {
            chargePlaceBean = (ChargePlaceBean) getArguments().getSerializable(ARG_SITE_INFO);
            myLocation = (Location) getArguments().getSerializable(ARG_LOCATION);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the window size is set in onStart instead.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_charge_site, null, false);

        // The request always has the site id. The user id is added only when user info is present,
        // and coordinates only when a location was given.
        ChargeSiteDetailRequestBean requestBean = new ChargeSiteDetailRequestBean();
        requestBean.setId(chargePlaceBean.getId());
        if (AppInfo.userInfo != null) {
            requestBean.setUserId(AppInfo.userInfo.getId());
        }
        if (myLocation != null) {
            requestBean.setLatitude(myLocation.getLatitude());
            requestBean.setLongitude(myLocation.getLongitude());
        }

        Api.getSiteDetail(requestBean, new ResultCallback<ChargePlaceBean>(getContext()) {
            @Override
            public void onResponseString(String res) {
                super.onResponseString(res);
            }

            @Override
            public void onSuccess(ChargePlaceBean data) {
                super.onSuccess(data);
                if (data == null || !isAdded()) {
                    return;
                }
                // The server result replaces the passed bean, and both views are built only from
                // this fresh copy. A null result leaves the sheet empty, and a sheet dismissed
                // before the answer is left alone.
                chargePlaceBean = data;
                bindData(view);
                initView(view);
            }
        });
        // Returned at once and still blank; the success callback fills it later.
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start sizes the window to full width and wrapped height, pins it to the bottom and
        // sets a bottom animation. requireNonNull throws if the dialog has no window.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            Objects.requireNonNull(window).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.anim_menu_bottom);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including the one after the scan button.
        AppInfo.isShowShakeCharge = false;
    }

    /**
     * The tab fragments live in the child fragment manager, so they belong to this dialog. Custom
     * tab views are set after setupWithViewPager, because setup rebuilds the tabs from the
     * adapter.
     */
    private void initView(View view) {
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        CustomViewPager viewPager = view.findViewById(R.id.view_pager);
        List<TabItemInfo> list = new LinkedList<>();
        list.add(new TabItemInfo(ChargeSiteInfoFragment.newInstance(chargePlaceBean), "电站详情", 0));
        list.add(new TabItemInfo(ChargeDeviceFragment.newInstance(chargePlaceBean), "终端列表", 0));
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getContext(), getChildFragmentManager(), list);
        viewPager.setAdapter(mainPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(mainPagerAdapter.getTabView(i));
            }
        }
        viewPager.setCurrentItem(0);
        // A white ripple colour for the tabs.
        tabLayout.setTabRippleColor(ColorStateList.valueOf(requireContext().getResources().getColor(R.color.white)));
    }

    @SuppressLint("SetTextI18n")
    private void bindData(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvDistance = view.findViewById(R.id.tv_distance);
        TextView tvDcUsed = view.findViewById(R.id.tv_dc_used);
        TextView tvDcTotal = view.findViewById(R.id.tv_dc_total);
        TextView tvAcUsed = view.findViewById(R.id.tv_ac_used);
        TextView tvAcTotal = view.findViewById(R.id.tv_ac_total);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        ImageView ivAvatar = view.findViewById(R.id.iv_avatar);
        TextView tvPriceLevel = view.findViewById(R.id.tv_price_level);
        TextView tvPriceTime = view.findViewById(R.id.tv_price_time);
        TextView tvPriceTotal = view.findViewById(R.id.tv_price_total);
        TextView tvPriceElectricity = view.findViewById(R.id.tv_price_electricity);
        TextView tvPriceService = view.findViewById(R.id.tv_price_service);
        Group groupPrice = view.findViewById(R.id.group_price);

        // Without current-period info, these price fields keep their layout defaults. A non-empty
        // level string is shown with "时" removed, so "峰时" shows as "峰". The total is charging plus
        // service price, for example 0.8 + 0.4 = 1.2.
        ChargePlaceBean.PriceInfo info = chargePlaceBean.getCurrentChargingPeriod();
        if (info != null) {
            if (!info.getLevelString().isEmpty()) {
                tvPriceLevel.setVisibility(View.VISIBLE);
                tvPriceLevel.setText(info.getLevelString().replace("时", ""));
            }
            tvPriceTime.setText(String.format("%s-%s", info.getStartPeriodTime(), info.getEndPeriodTime()));
            tvPriceTotal.setText(MUtils.formatBalance(info.getChargingPrice() + info.getServicePrice()));
            tvPriceElectricity.setText(MUtils.formatBalance(info.getChargingPrice()));
            tvPriceService.setText(MUtils.formatBalance(info.getServicePrice()));
        }
        // photoUrl holds a JSON array of URLs. A length of 2 or less, such as "[]", is skipped,
        // and only the first URL is loaded, with the same icon as placeholder and error image.
        if (chargePlaceBean.getPhotoUrl() != null && chargePlaceBean.getPhotoUrl().length() > 2) {
            List<String> urls = new Gson().fromJson(chargePlaceBean.getPhotoUrl(), new TypeToken<List<String>>() {
            }.getType());
            if (urls != null && !urls.isEmpty()) {
                Glide.with(requireContext())
                        .load(urls.get(0))
                        .placeholder(R.mipmap.icon_lex)
                        .error(R.mipmap.icon_lex)
                        .into(ivAvatar);
            }
        }
        // The site's tags scroll in a single horizontal row.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new ChargePlaceAdapter.ChargeTagAdapter(ChargeTag.getChargeTags(chargePlaceBean)));

        // Distance is in metres. Below 1000 the unit is 米, so 850 gives 米 and 1500 gives 公里.
        // formatDistance gets the whole-metre value.
        String unit = (chargePlaceBean.getDistance().intValue() < 1_000) ? "米" : "公里";
        tvDistance.setText(String.format("距离%s%s", MUtils.formatDistance(chargePlaceBean.getDistance().intValue()), unit));

        // Only a source of 1 shows a price. Any other source shows "暂无" and hides the price group.
        if (chargePlaceBean.getSource().intValue() == 1) {
            tvPrice.setText(MUtils.formatBalance((chargePlaceBean.getChargingPrice() + chargePlaceBean.getServicePrice())));
        } else {
            tvPrice.setText("暂无");
            groupPrice.setVisibility(View.GONE);
        }

        tvName.setText(chargePlaceBean.getChargingSiteName());
        // Free and total counts sit side by side, so 3 free of 10 DC points reads "3" next to
        // "/10".
        tvDcTotal.setText(String.format("/%s", chargePlaceBean.getDcTotalNum()));
        tvDcUsed.setText(String.format("%s", chargePlaceBean.getDcFreeNum()));
        tvAcTotal.setText(String.format("/%s", chargePlaceBean.getAcTotalNum()));
        tvAcUsed.setText(String.format("%s", chargePlaceBean.getAcFreeNum()));

        view.findViewById(R.id.btn_scan).setOnClickListener(v -> {
            // A null token means no login, so the login screen opens and the sheet stays open.
            if (AppInfo.token == null) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                startActivity(intent);
            } else {
                // The scan is started from the host activity, so the scan result is delivered to
                // that activity rather than to this fragment.
                IntentIntegrator intentIntegrator = new IntentIntegrator(getActivity());
                intentIntegrator.setPrompt("请对准充电桩二维码");
                //设置自定义扫描界面
                intentIntegrator.setCaptureActivity(ScanChargeActivity.class);
                intentIntegrator.setBeepEnabled(true);
                intentIntegrator.initiateScan();
                // The sheet is closed after the scan starts, which also clears the shake-charge
                // flag.
                Objects.requireNonNull(getDialog()).dismiss();
            }
        });
    }
}
