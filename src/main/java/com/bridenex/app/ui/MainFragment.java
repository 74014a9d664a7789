package com.bridenex.app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseFragment;
import com.bridenex.app.bean.DocumentBean;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.bean.UserBean;
import com.bridenex.app.bean.request.SystemDocumentListRequestBean;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.data.SharedPreference;
import com.bridenex.app.databinding.ActivitySimpleContainerBinding;
import com.bridenex.app.ui.adapter.MainBannerAdapter;
import com.bridenex.app.ui.bike.BikeFragment;
import com.bridenex.app.ui.charge.ChargeFragment;
import com.bridenex.app.ui.coupon.CouponTipsDialog;
import com.bridenex.app.ui.dialog.AdDialog;
import com.bridenex.app.utils.MUtils;
import com.bridenex.app.views.InformationView;
import com.youth.banner.Banner;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tab 0 of MainActivity: the charging map, with the notices ticker and the header-image banner
 * over it, the ad popup (document type 2, signed in only) and the new-user coupon popup; event 25
 * puts the bike page over it and event 24 takes it away, and a start opens the page last shown.
 */
public class MainFragment extends BaseFragment {
    private FrameLayout root;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registration lasts the whole fragment lifetime and is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivitySimpleContainerBinding binding = ActivitySimpleContainerBinding.inflate(inflater, container, false);
        root = binding.getRoot();
        // A restored child fragment is kept rather than added twice.
        if (getChildFragmentManager().findFragmentById(binding.simpleContainer.getId()) == null) {
            getChildFragmentManager().beginTransaction().replace(binding.simpleContainer.getId(), new ChargeFragment()).commit();
            // This runs after root is set, because showPage adds the bike page into root itself.
            // On a restore this branch is skipped, and the child manager brings back whatever page
            // was showing.
            showPage(SharedPreference.getLastMainIndex());
        }
        // Below the map's search bar and left of its buttons; the elevation keeps it above the map
        // view, which is added later.
        LinearLayout top = new LinearLayout(requireContext());
        top.setOrientation(LinearLayout.VERTICAL);
        top.setElevation(MUtils.dip2px(requireContext(), 2));
        top.addView(new InformationView(requireContext()));
        Banner<DocumentBean, MainBannerAdapter> banner = new Banner<>(requireContext());
        // The banner stays hidden until type 3 documents arrive, so an empty or failed reply
        // leaves no blank 90dp strip.
        banner.setVisibility(View.GONE);
        top.addView(banner, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MUtils.dip2px(requireContext(), 90)));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(MUtils.dip2px(requireContext(), 12), MUtils.dip2px(requireContext(), 72), MUtils.dip2px(requireContext(), 64), 0);
        root.addView(top, lp);

        getDocuments(3, new ResultCallback<List<DocumentBean>>(getContext()) {
            @Override
            public void onSuccess(List<DocumentBean> data) {
                super.onSuccess(data);
                // isAdded drops a reply that comes after the fragment has left its activity.
                if (data != null && !data.isEmpty() && isAdded()) {
                    banner.setAdapter(new MainBannerAdapter(getContext(), data));
                    banner.setOnBannerListener((bean, i) -> startWebView(bean.getTargetUrl()));
                    banner.setVisibility(View.VISIBLE);
                }
            }
        });
        getDocuments(2, new ResultCallback<List<DocumentBean>>(getContext()) {
            @Override
            public void onSuccess(List<DocumentBean> data) {
                super.onSuccess(data);
                // Only the first ad document is shown, and nothing is shown while signed out
                // (empty token).
                if (data != null && !data.isEmpty() && isAdded() && !TextUtils.isEmpty(AppInfo.token)) {
                    AdDialog.showDialog(requireActivity(), root, data.get(0));
                }
            }
        });
        return root;
    }

    /** 0: the charging page; 1: the bike page over it. */
    private void showPage(int index) {
        Fragment bike = getChildFragmentManager().findFragmentByTag("bike");
        if (index == 1 && bike == null) {
            // The bike page is tagged "bike" so it can be found again. Adding only when it is
            // missing, and removing only when it is present, keeps repeated events from stacking
            // or failing.
            getChildFragmentManager().beginTransaction().add(root.getId(), new BikeFragment(), "bike").commit();
        } else if (index == 0 && bike != null) {
            getChildFragmentManager().beginTransaction().remove(bike).commit();
        }
    }

    /**
     * type selects the document list: 3 feeds the banner, 2 the ad popup.
     */
    private void getDocuments(int type, ResultCallback<List<DocumentBean>> callback) {
        SystemDocumentListRequestBean requestBean = new SystemDocumentListRequestBean();
        requestBean.setType(type);
        Api.getSysDocument(requestBean, callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent event) {
        // 3 comes right after a login, while the user still holds the response's new-user coupons.
        UserBean user = AppInfo.userInfo;
        if (event.getCode() == EventCode.EVENT_GOTO_RENT_BIKE || event.getCode() == EventCode.EVENT_GOTO_CHARGE) {
            // The page shown is kept for the next start.
            int index = event.getCode() == EventCode.EVENT_GOTO_RENT_BIKE ? 1 : 0;
            showPage(index);
            SharedPreference.setLastMainIndex(index);
        } else if (event.getCode() == EventCode.EVENT_LOGIN && user != null && user.getNewUserCouponNum() > 0) {
            CouponTipsDialog.showDialog(requireActivity(), root, user.getNewUserCouponNum(), user.getNewUserCouponAmount());
        }
    }
}
