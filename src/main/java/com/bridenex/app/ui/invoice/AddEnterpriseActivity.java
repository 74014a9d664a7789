/*
 * Header form screen: onCreate wires the shared listeners, then either fills the fields from the
 * header under edit or checks the radio for the requested type. submit copies the form into a new
 * bean, validates it and sends it as an add or an edit. A photo box stores itself as the root
 * view's tag before opening the photo dialog, and onUploadCompleted reads that tag to place the
 * uploaded file's URL. The static helpers take a root view, so another layout with the same ids
 * can reuse them.
 */
package com.bridenex.app.ui.invoice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BasePhotoActivity;
import com.bridenex.app.bean.EnterpriseBean;
import com.bridenex.app.bean.FileBean;
import com.bridenex.app.databinding.ActivityAddEnterpriseBinding;
import com.bridenex.app.utils.MUtils;
import com.bridenex.app.views.ImageAddView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

import org.devio.takephoto.model.TResult;

/**
 * Adds an invoice header of the "type" extra (1 personal/non-enterprise, 2 enterprise), or edits
 * the one passed as "EnterpriseBean". initForm and readForm also serve InputInvoiceActivity, whose
 * layout has the same header fields.
 */
public class AddEnterpriseActivity extends BasePhotoActivity {

    private ActivityAddEnterpriseBinding binding;
    /**
     * The header under edit, or null when adding; submit copies its id and chooses the edit action
     * from it.
     */
    private EnterpriseBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddEnterpriseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Listeners are set before any radio is checked below, so checking one already runs
        // showGroups for that type.
        initForm(this, binding.getRoot());
        bean = (EnterpriseBean) getIntent().getSerializableExtra(EnterpriseBean.class.getSimpleName());
        // With no bean, any type other than 2, including a missing extra, checks the personal
        // radio; type 2 checks rb_enterprise.
        if (bean != null) {
            binding.titleBar.setTitle("编辑发票抬头");
            fillForm(binding.getRoot(), bean);
        } else {
            (getIntent().getIntExtra("type", 1) == 2 ? binding.rbEnterprise : binding.rbPerson).setChecked(true);
        }
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    /**
     * Listeners of the header fields: the entity switch shows its group, the area opens the city
     * picker and each photo box uploads into itself.
     */
    static void initForm(BasePhotoActivity activity, View root) {
        ((RadioGroup) root.findViewById(R.id.rg_enterprise)).setOnCheckedChangeListener((group, checkedId) -> showGroups(root));
        // Run once directly, so the groups match whichever radio the layout starts with before any
        // change event fires.
        showGroups(root);
        root.findViewById(R.id.tv_company_area).setOnClickListener(v -> {
            MUtils.hideKeyboardFromWindow(activity);
            JDCityPicker picker = new JDCityPicker();
            JDCityConfig config = new JDCityConfig.Builder().build();
            config.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
            picker.init(activity);
            picker.setConfig(config);
            // The picker shows province, city and district, and the text joins their names; a
            // level that comes back null adds nothing.
            picker.setOnCityItemClickListener(new OnCityItemClickListener() {
                @Override
                public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                    ((TextView) v).setText(String.format("%s%s%s", province == null ? "" : province.getName(),
                            city == null ? "" : city.getName(), district == null ? "" : district.getName()));
                }
            });
            picker.showCityPicker();
        });
        // The three photo boxes share one handler that ignores the position argument; readForm
        // reads only the first image of each box.
        for (int id : new int[]{R.id.iv_add_id, R.id.iv_add_license, R.id.iv_add_permit}) {
            ImageAddView imageAddView = root.findViewById(id);
            imageAddView.setIAddImageView(position -> {
                // The root remembers which box the uploaded photo goes into.
                root.setTag(imageAddView);
                activity.showImageDialog(root);
            });
        }
    }

    private static void showGroups(View root) {
        // Anything other than the personal radio counts as enterprise, so exactly one of the two
        // groups is visible.
        boolean person = ((RadioButton) root.findViewById(R.id.rb_person)).isChecked();
        root.findViewById(R.id.group_person).setVisibility(person ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.group_enterprise).setVisibility(person ? View.GONE : View.VISIBLE);
    }

    /**
     * Entity type "2" checks the enterprise radio, and any other value, including null, checks the
     * personal one. The header goes into both name fields because readForm reads back only the one
     * that matches the checked type.
     */
    private static void fillForm(View root, EnterpriseBean bean) {
        ((RadioButton) root.findViewById("2".equals(bean.getEntityType()) ? R.id.rb_enterprise : R.id.rb_person)).setChecked(true);
        ((TextView) root.findViewById(R.id.et_name)).setText(bean.getHeader());
        ((TextView) root.findViewById(R.id.et_en_name)).setText(bean.getHeader());
        ((TextView) root.findViewById(R.id.et_duty_paragraph)).setText(bean.getTaxId());
        ((TextView) root.findViewById(R.id.tv_company_area)).setText(bean.getCompanyArea());
        ((TextView) root.findViewById(R.id.et_company_address)).setText(bean.getCompanyAddress());
        ((TextView) root.findViewById(R.id.et_bank_account)).setText(bean.getBankName());
        ((TextView) root.findViewById(R.id.et_account_no)).setText(bean.getBankAccount());
        ((TextView) root.findViewById(R.id.et_mobile)).setText(bean.getTelephone());
        ((TextView) root.findViewById(R.id.et_email)).setText(bean.getEmail());
        ((ImageAddView) root.findViewById(R.id.iv_add_id)).setImage(bean.getIdCardImageUrl());
        ((ImageAddView) root.findViewById(R.id.iv_add_license)).setImage(bean.getLicenseImageUrl());
        ((ImageAddView) root.findViewById(R.id.iv_add_permit)).setImage(bean.getPermitImageUrl());
    }

    /**
     * Trimmed, so a field holding only spaces reads as empty and fails the checks in readForm.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString().trim();
    }

    /**
     * Copies the form into bean; returns the first missing field's message, or null when the
     * header is complete.
     */
    static String readForm(View root, EnterpriseBean bean) {
        // The header comes from et_name for a personal header and from et_en_name otherwise; the
        // field that is hidden is ignored.
        boolean person = ((RadioButton) root.findViewById(R.id.rb_person)).isChecked();
        bean.setEntityType(person ? "1" : "2");
        bean.setHeader(text(root, person ? R.id.et_name : R.id.et_en_name));
        bean.setTaxId(text(root, R.id.et_duty_paragraph));
        bean.setCompanyArea(text(root, R.id.tv_company_area));
        bean.setCompanyAddress(text(root, R.id.et_company_address));
        bean.setBankName(text(root, R.id.et_bank_account));
        bean.setBankAccount(text(root, R.id.et_account_no));
        bean.setTelephone(text(root, R.id.et_mobile));
        bean.setEmail(text(root, R.id.et_email));
        bean.setIdCardImageUrl(((ImageAddView) root.findViewById(R.id.iv_add_id)).getImageNoArray(0));
        bean.setLicenseImageUrl(((ImageAddView) root.findViewById(R.id.iv_add_license)).getImageNoArray(0));
        bean.setPermitImageUrl(((ImageAddView) root.findViewById(R.id.iv_add_permit)).getImageNoArray(0));
        // The checks run after every field is copied, so the bean is filled even when a message is
        // returned; the tax id is required only for an enterprise header.
        if (TextUtils.isEmpty(bean.getHeader())) {
            return person ? "请输入姓名" : "请输入单位名称";
        }
        if (!person && TextUtils.isEmpty(bean.getTaxId())) {
            return "请输入纳税人识别号";
        }
        return null;
    }

    @Override
    public void onUploadCompleted(TResult result, FileBean file, String filePath) {
        // Then shows the URL in the box that initForm stored as the root's tag when that box was
        // tapped.
        super.onUploadCompleted(result, file, filePath);
        ((ImageAddView) binding.getRoot().getTag()).setImage(file.getFileUrl());
    }

    private void submit() {
        // A fresh bean rather than the edited one, so only the form's values plus the id are sent.
        EnterpriseBean request = new EnterpriseBean();
        String error = readForm(binding.getRoot(), request);
        if (error != null) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
            return;
        }
        // With no bean the request has no id and the action is add; when editing, the original id
        // is copied so the edit names that header.
        String action = "add";
        if (bean != null) {
            request.setId(bean.getId());
            action = "edit";
        }
        Api.addInvoiceEntity(action, request, new ResultCallback<Object>(this, binding.btnSubmit) {
            @Override
            public void onSuccess() {
                super.onSuccess();
                Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
                // EnterpriseListFragment reloads after any result, so RESULT_OK here leads to a
                // fresh list there.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
