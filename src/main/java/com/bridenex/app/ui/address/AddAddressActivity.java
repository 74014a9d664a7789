/*
 * Lets the user create an address, or edit one passed in under the "AddressBean" extra, and saves
 * it through Api.saveAddress. The text watcher and the region picker both call checkInput, which
 * keeps the submit button enabled only while the name, phone, region label and detail address are
 * all acceptable. The three region strings are shared state: onCreate seeds them from the edited
 * bean, the picker overwrites them, and save and its success callback read them. On success it
 * posts an address event, returns the entered values as the activity result and finishes.
 */
package com.bridenex.app.ui.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.bean.AddressBean;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.databinding.ActivityAddAddressBinding;
import com.bridenex.app.utils.MUtils;
import com.bridenex.app.views.swipebackview.app.SwipeBackActivity;

import org.greenrobot.eventbus.EventBus;

public class AddAddressActivity extends SwipeBackActivity {
    private ActivityAddAddressBinding binding;
    /**
     * Non-null only in edit mode. It switches the title, makes the request type "edit" and
     * supplies the record id.
     */
    private AddressBean addressBean;
    /**
     * Province, city and district names as last seeded or picked. save copies them unchanged, so a
     * level the picker did not return is sent as null.
     */
    private String provinceString;
    private String cityString;
    private String areaString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra gives null and leaves the screen in add mode.
        addressBean = (AddressBean) getIntent().getSerializableExtra("AddressBean");
        binding.btnSubmit.setOnClickListener(v -> save());
        // The three edit fields share one watcher, so any edit re-runs validation. The region
        // label has no watcher; the picker callback revalidates it instead.
        binding.etName.addTextChangedListener(textWatcher);
        binding.etPhone.addTextChangedListener(textWatcher);
        binding.etAddress.addTextChangedListener(textWatcher);
        if (addressBean != null) {
            provinceString = addressBean.getProvince();
            cityString = addressBean.getCity();
            areaString = addressBean.getTown();
            binding.etName.setText(addressBean.getRealName());
            binding.etPhone.setText(addressBean.getMobile());
            binding.etAddress.setText(addressBean.getAddress());
            // Any stored value other than 1 shows the switch off.
            binding.swDefault.setChecked(addressBean.getIsDefault() == 1);
            // Null parts are left out of the label, as the picker leaves out a level it does not
            // return; with all three null the label stays empty and no region counts as picked.
            binding.tvArea.setText(String.format("%s%s%s", provinceString == null ? "" : provinceString,
                    cityString == null ? "" : cityString, areaString == null ? "" : areaString));
            // Sets the title that marks edit mode.
            binding.titleBar.setTitle("编辑地址");
            // The watcher calls fired by the setText lines above ran before the region label was
            // filled, so they left the button disabled. This final call validates once every
            // prefilled value is in place.
            checkInput();
        }
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only this callback acts, re-evaluating the button on every change of any watched
            // field.
            checkInput();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Trims the name and address but not the phone, which goes to MUtils.isPhoneNumber as typed.
     * For example, a name of three spaces keeps the button disabled even if every other field is
     * filled.
     */
    private void checkInput() {
        binding.btnSubmit.setEnabled(binding.etName.getText().toString().trim().length() != 0
                && MUtils.isPhoneNumber(binding.etPhone.getText().toString())
                && binding.tvArea.getText().length() != 0
                && binding.etAddress.getText().toString().trim().length() != 0);
    }

    /**
     * Checks the fields in order: name, phone, region, address. It stops with a toast at the first
     * failure, and a trimmed name needs at least 2 characters.
     */
    private void save() {
        if (binding.etName.getText().toString().trim().length() < 2) {
            Toast.makeText(this, "请输入正确的联系人姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        // Tests only that the raw phone text has at least 3 characters.
        if (binding.etPhone.getText().length() < 3) {
            Toast.makeText(this, "请输入正确的联系人手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (binding.tvArea.getText().length() == 0) {
            Toast.makeText(this, "请选择省市区", Toast.LENGTH_SHORT).show();
            return;
        }
        if (binding.etAddress.getText().length() == 0) {
            Toast.makeText(this, "请输入详细地址", Toast.LENGTH_SHORT).show();
            return;
        }
        // Builds a new bean instead of changing the one passed in, so the caller's object stays as
        // it was if the request fails.
        AddressBean requestBean = new AddressBean();
        String type;
        if (addressBean == null) {
            type = "add";
        } else {
            type = "edit";
            // Only edits carry the id, which ties the request to the stored record.
            requestBean.setId(addressBean.getId());
        }
        // Maps the switch to 1 or 0, matching the == 1 read in onCreate.
        requestBean.setIsDefault(binding.swDefault.isChecked() ? 1 : 0);
        requestBean.setAddress(binding.etAddress.getText().toString());
        requestBean.setMobile(binding.etPhone.getText().toString());
        requestBean.setTown(areaString);
        requestBean.setCity(cityString);
        requestBean.setProvince(provinceString);
        requestBean.setRealName(binding.etName.getText().toString());
        // type is "add" when no bean came in and "edit" otherwise.
        Api.saveAddress(type, requestBean, new ResultCallback<Object>(AddAddressActivity.this, binding.btnSubmit) {
            @Override
            public void onResponseString(String response) {
                super.onResponseString(response);
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                // Rebuilds the returned bean from the current form and region strings; unlike
                // requestBean it carries no id.
                AddressBean resultBean = new AddressBean();
                resultBean.setAddress(binding.etAddress.getText().toString());
                resultBean.setCity(cityString);
                resultBean.setProvince(provinceString);
                resultBean.setTown(areaString);
                resultBean.setRealName(binding.etName.getText().toString());
                resultBean.setMobile(binding.etPhone.getText().toString());
                resultBean.setIsDefault(binding.swDefault.isChecked() ? 1 : 0);
                // Posts the same address event on the default bus after both adds and edits, with
                // an empty payload.
                EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_ADD_ADDRESS, ""));
                Intent intent = new Intent();
                intent.putExtra("AddressBean", resultBean);
                // Hands the entered values back to the launching screen before closing.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Takes the clicked view, which the picker callback casts to TextView, so it must be the
     * region label.
     */
    public void onAreaClick(View view) {
        MUtils.hideKeyboardFromWindow(this);
        JDCityPicker jdCityPicker = new JDCityPicker();

        JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
        // Asks for all three levels: province, city and district.
        jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);//显示类型数据级别
        jdCityPicker.init(this);
        jdCityPicker.setConfig(jdCityConfig);
        jdCityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //返回结果
                //ProvinceBean 省份信息
                //CityBean     城市信息
                //DistrictBean 区县信息
                String textString = "";
                // Each level is stored only when the picker returns it. A null level clears the
                // earlier value and is left out of the label, so the saved fields match the text.
                provinceString = cityString = areaString = null;
                // For example, province A, city B and a null district give the label "AB" with
                // areaString null.
                if (province != null) {
                    textString += province.getName();
                    provinceString = province.getName();
                }
                if (city != null) {
                    textString += city.getName();
                    cityString = city.getName();
                }
                if (district != null) {
                    textString += district.getName();
                    areaString = district.getName();
                }
                ((TextView) view).setText(textString);
                // The label has no watcher, so the button is re-evaluated here after it changes.
                checkInput();
            }
        });
        jdCityPicker.showCityPicker();
    }
}
