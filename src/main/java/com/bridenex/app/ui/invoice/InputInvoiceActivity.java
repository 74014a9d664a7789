/*
 * Invoice form screen. onCreate reads the order type, amount and order ids from the intent, reuses
 * AddEnterpriseActivity's header listeners on this layout, and ties the invoice-type and delivery
 * radios to showType. submit reads the header through readForm, adds the checks for the chosen
 * invoice type and fills in the invoice; showConfirm then renders it in a bottom popup whose
 * confirm button applies it. On success an apply-success event is posted so ApplyInvoiceActivity
 * reloads, and this screen closes.
 */
package com.bridenex.app.ui.invoice;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BasePhotoActivity;
import com.bridenex.app.bean.AddressBean;
import com.bridenex.app.bean.ChargeOrderBean;
import com.bridenex.app.bean.FileBean;
import com.bridenex.app.bean.InvoiceBean;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.databinding.ActivityInputInvoiceBinding;
import com.bridenex.app.databinding.PopupConfirmInvoiceBinding;
import com.bridenex.app.ui.address.ChooseAddressDialog;
import com.bridenex.app.utils.MUtils;
import com.bridenex.app.views.ImageAddView;

import org.devio.takephoto.model.TResult;
import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 填写发票: the invoice for the charge orders in "checked" (businessOrderType 1) or for the card
 * purchase "id" (businessOrderType 2) of "amount" yuan. A normal invoice goes to the e-mail
 * address; a special one is on paper, sent by express or fetched.
 */
public class InputInvoiceActivity extends BasePhotoActivity {

    private ActivityInputInvoiceBinding binding;
    private int businessOrderType;
    private float amount;
    /**
     * Ids of the charge orders, or the single card-purchase id; sent as businessOrderIds.
     */
    private final List<String> orderIds = new ArrayList<>();
    /**
     * Null until an address is picked in the dialog; it is required only for a special invoice
     * sent by express.
     */
    private AddressBean address;
    private ChooseAddressDialog addressDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInputInvoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Missing extras fall back to charge orders and an amount of 0.
        businessOrderType = getIntent().getIntExtra("businessOrderType", 1);
        amount = getIntent().getFloatExtra("amount", 0);
        // Only charge-order callers pass checked; without it the card-purchase branch below is
        // taken.
        ArrayList<ChargeOrderBean> checked = (ArrayList<ChargeOrderBean>) getIntent().getSerializableExtra("checked");
        if (checked != null) {
            for (ChargeOrderBean bean : checked) {
                orderIds.add(bean.getId());
            }
            binding.tvSum.setText(String.format("充电服务费（%s个订单）", checked.size()));
            binding.tvSum.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("checked", checked);
                startActivity(InvoiceOrderActivity.class, bundle);
            });
        } else {
            // Read as Serializable and turned into a string, so either a numeric or a string id
            // works; without one, orderIds stays empty.
            Serializable id = getIntent().getSerializableExtra("id");
            if (id != null) {
                orderIds.add(id.toString());
            }
            binding.tvSum.setText("服务充值费");
        }
        binding.tvTotal.setText(MUtils.formatBalance(amount));

        // Runs after setContentView so the shared ids resolve in this layout; photo uploads come
        // back through onUploadCompleted below.
        AddEnterpriseActivity.initForm(this, binding.getRoot());
        binding.rgType.setOnCheckedChangeListener((group, checkedId) -> showType());
        binding.rgExpress.setOnCheckedChangeListener((group, checkedId) -> showType());
        // Sets the initial visibility from the layout's default radios.
        showType();

        binding.titleBar.getRightTextView().setText("预览");
        binding.titleBar.getRightTextView().setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putFloat("amount", amount);
            startActivity(PreviewInvoiceActivity.class, bundle);
        });
        // The callback keeps the picked address and shows its parts, with the area line joining
        // province, city and town.
        addressDialog = new ChooseAddressDialog(this, binding.getRoot(), bean -> {
            address = bean;
            binding.tvName.setText(bean.getRealName());
            binding.tvPhone.setText(bean.getMobile());
            binding.tvAddress.setText(String.format("%s%s%s", bean.getProvince(), bean.getCity(), bean.getTown()));
            binding.tvAddressDetails.setText(bean.getAddress());
        });
        // The current address is passed in so the dialog can start from it.
        View.OnClickListener onAddressClick = v -> addressDialog.showDialog(address);
        binding.ivChoose.setOnClickListener(onAddressClick);
        binding.tvAddress.setOnClickListener(onAddressClick);
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An address added from the open dialog shows up when coming back.
        addressDialog.bindData();
    }

    /**
     * A special invoice needs an enterprise header and is delivered on paper; the address is
     * needed only when it is sent by express.
     */
    private void showType() {
        boolean special = binding.rbSpecial.isChecked();
        // Checking the enterprise radio also fires initForm's listener, so the enterprise fields
        // appear before the personal radio is disabled.
        if (special) {
            binding.rbEnterprise.setChecked(true);
        }
        binding.rbPerson.setEnabled(!special);
        binding.tvExpressTitle.setVisibility(special ? View.VISIBLE : View.GONE);
        binding.rgExpress.setVisibility(special ? View.VISIBLE : View.GONE);
        // The address rows need both special and express; for example, a special invoice collected
        // in person hides them.
        binding.groupAddress.setVisibility(special && binding.rbExpress.isChecked() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUploadCompleted(TResult result, FileBean file, String filePath) {
        // Then puts the URL into the photo box that was stored as the root's tag when it was
        // tapped.
        super.onUploadCompleted(result, file, filePath);
        ((ImageAddView) binding.getRoot().getTag()).setImage(file.getFileUrl());
    }

    private void submit() {
        InvoiceBean.Invoice invoice = new InvoiceBean.Invoice();
        // InvoiceBean.Invoice is passed where readForm takes an EnterpriseBean, so the header
        // fields land directly on the invoice.
        String error = AddEnterpriseActivity.readForm(binding.getRoot(), invoice);
        boolean special = binding.rbSpecial.isChecked();
        boolean express = special && binding.rbExpress.isChecked();
        // The checks run in order and the first message wins: header, then for a special invoice
        // the address, phone, bank name and account, then for a normal one the e-mail, then the
        // express address.
        if (error == null && special && (TextUtils.isEmpty(invoice.getCompanyAddress()) || TextUtils.isEmpty(invoice.getTelephone())
                || TextUtils.isEmpty(invoice.getBankName()) || TextUtils.isEmpty(invoice.getBankAccount()))) {
            error = "专用发票需填写单位地址、电话、开户银行及银行账号";
        }
        // Only a normal invoice goes by e-mail, so only it needs a valid address; readForm's
        // trimmed text is never null here.
        if (error == null && !special && !Patterns.EMAIL_ADDRESS.matcher(invoice.getEmail()).matches()) {
            error = "请输入正确的电子邮箱";
        }
        if (error == null && express && address == null) {
            error = "请选择收件地址";
        }
        if (error != null) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
            return;
        }
        invoice.setBusinessOrderType(businessOrderType);
        invoice.setBusinessOrderIds(orderIds);
        invoice.setInvoiceAmount(amount);
        // 2 means special and 1 normal.
        invoice.setInvoiceType(special ? 2 : 1);
        if (special) {
            // Express is 1 and collection in person is 2; a normal invoice leaves both delivery
            // fields unset.
            invoice.setExpressType(express ? 1 : 2);
            invoice.setAddressId(express ? address.getId() : null);
        }
        showConfirm(invoice, express);
    }

    private void showConfirm(InvoiceBean.Invoice invoice, boolean express) {
        // A focusable popup at full width; setOutsideTouchable(false) keeps touches outside from
        // closing it, and the close button dismisses it.
        PopupConfirmInvoiceBinding popup = PopupConfirmInvoiceBinding.inflate(getLayoutInflater(), binding.getRoot(), false);
        PopupWindow popupWindow = new PopupWindow(popup.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.anim_menu_bottom);
        popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        // Reuses the details screen's filler, because the popup layout has the same ids.
        InvoiceDetailsActivity.showInvoice(popup.getRoot(), invoice);
        // The tip follows the delivery: the e-mail for a normal invoice, the shown area plus
        // street for express, and otherwise collection in person.
        if (invoice.getInvoiceType() == 1) {
            popup.tvExpressTips.setText(String.format("普通发票（电子）将发送至邮箱：%s", invoice.getEmail()));
        } else if (express) {
            popup.tvExpressTips.setText(String.format("专用发票（纸质）将快递至：%s%s", binding.tvAddress.getText(), address.getAddress()));
        } else {
            popup.tvExpressTips.setText("专用发票（纸质）请到服务网点自取");
        }
        popup.ivClose.setOnClickListener(v -> popupWindow.dismiss());
        popup.btnConfirm.setOnClickListener(v -> Api.applyInvoice(invoice, new ResultCallback<Object>(this, popup.btnConfirm) {
            @Override
            public void onSuccess() {
                super.onSuccess();
                Toast.makeText(mContext, "发票申请已提交", Toast.LENGTH_SHORT).show();
                popupWindow.dismiss();
                // Posted before finish so that ApplyInvoiceActivity clears and reloads its list of
                // uninvoiced orders.
                EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_APPLY_INVOICE_SUCCESS, ""));
                finish();
            }
        }));
    }
}
