/*
 * Fetches one invoice by the id extra and shows it: a title with its type and state, the header
 * fields through showInvoice, the amount, and a link to its orders. showInvoice is static and
 * takes a root view, so InputInvoiceActivity's confirm popup renders an unsent invoice the same
 * way.
 */
package com.bridenex.app.ui.invoice;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.InvoiceBean;
import com.bridenex.app.databinding.ActivityInvoiceDetailsBinding;
import com.bridenex.app.utils.MUtils;
import com.bridenex.app.views.ImageAddView;

/**
 * One applied invoice (extra "id"): its state, header and amount; charge-order invoices can show
 * their orders.
 */
public class InvoiceDetailsActivity extends BaseActivity {

    /**
     * Indexed by state minus one, so state 1 maps to the first entry and 3 to the failed one.
     */
    private static final String[] STATES = {"开票中", "已开票", "开票失败"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInvoiceDetailsBinding binding = ActivityInvoiceDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String id = getIntent().getStringExtra("id");
        binding.tvViewOrder.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            startActivity(InvoiceOrderActivity.class, bundle);
        });
        Api.getInvoiceEntityDetail(id, new ResultCallback<InvoiceBean.Invoice>(this) {
            @Override
            public void onSuccess(InvoiceBean.Invoice invoice) {
                super.onSuccess(invoice);
                if (invoice == null) {
                    return;
                }
                // States outside 1 to 3 keep the layout's title; for example, state 2 on a special
                // invoice gives the type followed by the second entry.
                if (invoice.getState() > 0 && invoice.getState() <= STATES.length) {
                    binding.titleBar.setTitle(String.format("%s（%s）", invoice.getInvoiceType() == 2 ? "专用发票" : "普通发票", STATES[invoice.getState() - 1]));
                }
                // A failed invoice also shows the remark in an alert, with an empty reason when
                // the remark is null.
                if (invoice.getState() == 3) {
                    MUtils.showAlert(mContext, String.format("开票失败：%s", invoice.getRemark() == null ? "" : invoice.getRemark()));
                }
                showInvoice(binding.getRoot(), invoice);
                binding.tvTotal.setText(MUtils.formatBalance(invoice.getInvoiceAmount()));
                // Only charge-order invoices have related orders to show.
                binding.tvViewOrder.setVisibility(invoice.getBusinessOrderType() == 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private static void setText(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /**
     * Fills the invoice fields that this screen shares with the confirm popup of
     * InputInvoiceActivity (same ids); group_person holds the rows a personal header has not.
     */
    static void showInvoice(View root, InvoiceBean.Invoice invoice) {
        // Any entity type other than "1", including null, is shown as an enterprise.
        boolean person = "1".equals(invoice.getEntityType());
        setText(root, R.id.tv_type, person ? "个人/非企业单位" : "企业单位");
        setText(root, R.id.tv_enterprise, invoice.getHeader());
        // The header fills both name rows, whichever of them the layout shows.
        setText(root, R.id.tv_en_name, invoice.getHeader());
        setText(root, R.id.tv_duty_paragraph, invoice.getTaxId());
        setText(root, R.id.tv_company_area, invoice.getCompanyArea());
        setText(root, R.id.tv_company_address, invoice.getCompanyAddress());
        setText(root, R.id.tv_bank_account, invoice.getBankName());
        setText(root, R.id.tv_account_no, invoice.getBankAccount());
        setText(root, R.id.tv_email, invoice.getEmail());
        root.findViewById(R.id.group_person).setVisibility(person ? View.GONE : View.VISIBLE);
        ImageAddView license = root.findViewById(R.id.iv_add_license);
        license.setImage(invoice.getLicenseImageUrl());
        // Disabled because these rows only display the stored photos; the id-card photo is not
        // shown here.
        license.setEnabled(false);
        ImageAddView permit = root.findViewById(R.id.iv_add_permit);
        permit.setImage(invoice.getPermitImageUrl());
        permit.setEnabled(false);
    }
}
