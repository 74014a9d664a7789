/*
 * Shows the saved addresses in a bottom popup and hands the row the user taps to the
 * IAddressChoose callback. showDialog must run first, because it creates the popup and the
 * RecyclerView that bindData fills. When the list arrives, the entry whose id matches the current
 * address is marked checked. The host window stays dimmed until the popup is dismissed. bindData
 * is public, so a caller can reload the list while the popup is open.
 */
package com.bridenex.app.ui.address;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.bean.AddressBean;
import com.bridenex.app.ui.adapter.AddressAdapter;
import com.bridenex.app.utils.MUtils;

import java.util.List;

public class ChooseAddressDialog {
    private final Activity activity;
    private final ViewGroup view;
    /**
     * Replaced by a new popup on each showDialog call.
     */
    private PopupWindow mPopupWindow;
    private final IAddressChoose addressChoose;
    private RecyclerView recyclerView;
    /**
     * The address to mark as checked, matched by id; it may be null.
     */
    private AddressBean bean;

    public ChooseAddressDialog(Activity activity, ViewGroup view, IAddressChoose addressChoose) {
        this.activity = activity;
        this.view = view;
        this.addressChoose = addressChoose;
    }

    /**
     * Each call inflates new content and a new popup, then loads the list.
     */
    public void showDialog(AddressBean bean) {
        this.bean = bean;
        View contentView = activity.getLayoutInflater().inflate(R.layout.popup_choose_address, view, false);
        // Full width and 350 dp high. The last argument makes the popup focusable so it takes key
        // and touch input.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                MUtils.dip2px(activity, 350.0f), true);
        mPopupWindow.setTouchable(true);
        // Touches outside do not dismiss it; the close icon, a row tap or dismiss() do.
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.getContentView().setFocusableInTouchMode(true);
        mPopupWindow.getContentView().setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.anim_menu_bottom);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        contentView.findViewById(R.id.iv_close).setOnClickListener(view -> mPopupWindow.dismiss());
        recyclerView = contentView.findViewById(R.id.recycler_view);
        bindData();
        contentView.findViewById(R.id.btn_add).setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, AddAddressActivity.class));
        });
        // Window alpha 0.4 plus FLAG_DIM_BEHIND dims the activity. The dismiss listener restores
        // alpha 1.0 and clears the flag, so every dismissal path undoes the dimming.
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(attributes);
        mPopupWindow.setOnDismissListener(() -> {
            attributes.alpha = 1.0f;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(attributes);
        });
    }

    public void bindData() {
        // Does nothing until showDialog has created the list view.
        if (recyclerView == null) return;
        Api.getAddress(new ResultCallback<List<AddressBean>>(activity) {
            @Override
            public void onResponseString(String response) {
                super.onResponseString(response);
            }

            @Override
            public void onSuccess(List<AddressBean> data) {
                super.onSuccess(data);
                if (data != null) {
                    if (bean != null) {
                        for (AddressBean addressBean : data) {
                            // Compares ids with equals, so each listed bean needs a non-null id.
                            // Only the first match is marked.
                            if (addressBean.getId().equals(bean.getId())) {
                                addressBean.setChecked(true);
                                break;
                            }
                        }
                    }
                    AddressAdapter addressAdapter = new AddressAdapter(data);
                    addressAdapter.setEmptyView(activity.getLayoutInflater()
                            .inflate(R.layout.layout_enterprise_empty, view, false));
                    recyclerView.setAdapter(addressAdapter);
                    addressAdapter.setOnItemClickListener((adapter, view, position) -> {
                        if (addressChoose != null) {
                            addressChoose.onChecked(data.get(position));
                        }
                        // Dismisses after reporting the choice, even when no callback was given.
                        mPopupWindow.dismiss();
                    });
                }
            }
        });
    }

    /**
     * Does nothing if showDialog has never run.
     */
    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public interface IAddressChoose {
        void onChecked(AddressBean bean);
    }
}
