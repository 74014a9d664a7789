/*
 * Lets the user submit a real name and an 18-character ID number for identity verification. On
 * open it fetches any earlier submission, fills both fields with it and shows its review state; a
 * rejected one can be resubmitted, while any other state sets the locked flag. Every edit to
 * either field runs checkInput, which gates the submit button and shows an age hint computed from
 * the birth date inside the ID. After a successful submit, refreshStatus re-reads the user profile
 * and, once it carries a real name, stores it in AppInfo, posts account and auth refresh events
 * and closes the screen.
 */
package com.bridenex.app.ui.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.bean.UserBean;
import com.bridenex.app.bean.UserVerifyBean;
import com.bridenex.app.bean.request.UserVerifyRequestBean;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.databinding.ActivityAuthenticationBinding;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class AuthenticationActivity extends BaseActivity {

    private ActivityAuthenticationBinding binding;
    /**
     * An earlier submission is under review or approved; submit then stays off while the fields
     * are edited.
     */
    private boolean locked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthenticationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // One watcher serves both fields, so any edit re-evaluates the submit button and the age
        // hint from the current text of both.
        binding.etId.addTextChangedListener(textWatcher);
        binding.etName.addTextChangedListener(textWatcher);
        binding.etId.setSingleLine();
        binding.etName.setSingleLine();

        binding.btnSubmit.setOnClickListener(view -> {
            submit();
        });

        // Fetched on every open; a null result leaves the empty form and the default hint
        // untouched.
        Api.getUserVerify(new ResultCallback<UserVerifyBean>(AuthenticationActivity.this) {
            @Override
            public void onSuccess(UserVerifyBean bean) {
                super.onSuccess(bean);

                if (bean != null) {
                    // Each setText fires the watcher, and checkInput runs while locked still holds
                    // its old value, so it may enable submit and rewrite the hint; the lines after
                    // this undo both.
                    binding.etName.setText(bean.getRealName());
                    binding.etId.setText(bean.getIdCardNo());
                    // Disabled again here because the watcher may just have re-enabled it; only
                    // state 2 turns it back on below.
                    binding.btnSubmit.setEnabled(false);
                    // Any state other than 2, including values outside 0 to 2, sets locked.
                    locked = bean.getState() != 2;
                    //认证状态：0.审核中，1.审核通过，2.审核不通过
                    if (bean.getState() == 0) {
                        // The status text is written after the setText calls so the watcher's age
                        // hint does not replace it; for a state outside 0 to 2 the age hint stays.
                        binding.tvAgeTip.setText("正在审核中");
                    } else if (bean.getState() == 1) {
                        binding.tvAgeTip.setText("已认证");
                    } else if (bean.getState() == 2) {
                        binding.btnSubmit.setEnabled(true);
                        // A missing remark is shown as the placeholder text rather than as null.
                        binding.tvAgeTip.setText(String.format("审核拒绝，拒绝原因：%s", bean.getRemark() == null ? "无" : bean.getRemark()));
                    }
                }
            }
        });

    }

    private void submit() {
        UserVerifyRequestBean requestBean = new UserVerifyRequestBean();
        requestBean.setRealName(binding.etName.getText().toString());
        // Both values are sent as typed, with no trimming.
        requestBean.setIdCardNo(binding.etId.getText().toString());

        Api.doUserVerify(requestBean, new ResultCallback<Object>(this, binding.btnSubmit) {
            @Override
            public void onResponseString(String response) {
                super.onResponseString(response);
            }

            @Override
            public void onSuccessString(String response, String message, String code) {
                super.onSuccessString(response, message, code);
                // A successful submit alone does not close the screen; refreshStatus decides that
                // from the re-read profile.
                refreshStatus();
            }
        });

    }

    /**
     * Returns 0 for null or any length other than 18. Birth date is read from digits 7-14 as
     * yyyyMMdd. Example: birth 20100615 on 2024-06-14 gives 2024-2010-1 = 13; on 2024-06-15 it
     * gives 14. A non-digit in those positions also returns 0.
     */
    private int calculateAgeFromIdCard(String idCardNumber) {
        //检查身份证号码长度是否为18位
        if (idCardNumber == null || idCardNumber.length() != 18 || !idCardNumber.substring(6, 14).matches("\\d{8}")) {
            return 0;
        }

        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1; //月份从0开始计数，加1以匹配人类习惯的月份
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        //从身份证号码中提取出生年、月、日
        int birthYear = Integer.parseInt(idCardNumber.substring(6, 10));
        int birthMonth = Integer.parseInt(idCardNumber.substring(10, 12));
        int birthDay = Integer.parseInt(idCardNumber.substring(12, 14));

        //计算年龄
        int age;
        if (birthMonth < currentMonth || (birthMonth == currentMonth && birthDay <= currentDay)) {
            //如果当前日期已经过了生日日期，年龄就是当前年份减去出生年份
            age = currentYear - birthYear;
        } else {
            //如果当前日期还没过生日日期，年龄就是当前年份减去出生年份，然后减1
            age = currentYear - birthYear - 1;
        }

        return age;
    }

    private void refreshStatus() {
        Api.getUserInfo(new ResultCallback<UserBean>(this) {
            @Override
            public void onResponseString(String response) {
                super.onResponseString(response);
            }

            @Override
            public void onSuccess(UserBean userInfo) {
                super.onSuccess(userInfo);
                if (userInfo == null) {
                    return;
                }
                // The profile counts as verified only when it carries a user-auth record with a
                // real name; otherwise nothing is stored or posted and the screen stays open.
                if (userInfo.getUserAuth() != null && userInfo.getUserAuth().getRealName() != null) {
                    // Stored before posting so any subscriber reading AppInfo.userInfo sees the
                    // new profile.
                    AppInfo.userInfo = userInfo;
                    EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_REFRESH_ACCOUNT, ""));
                    EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_REFRESH_AUTH, "", null));
                    Toast.makeText(mContext, "实名认证成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(String result) {
                super.onFailure(result);
                // On a failed profile read only the account refresh is posted, and the screen
                // stays open.
                EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_REFRESH_ACCOUNT, ""));
            }
        });
    }

    /**
     * Runs on every keystroke in either field. Submit needs both fields non-empty and no locked
     * earlier submission; the age check applies only once the ID has exactly 18 characters, and
     * age 0 from a bad ID also shows the warning.
     */
    private void checkInput() {
        // Checked on the raw text, so whitespace-only input counts as filled.
        binding.btnSubmit.setEnabled(!locked && binding.etName.getText().toString().isEmpty() == false && binding.etId.getText().length() > 0);
        // Shorter or longer IDs skip the age check and show the neutral hint.
        if (binding.etId.getText().toString().length() == 18) {
            int age = calculateAgeFromIdCard(binding.etId.getText().toString());

            // Both bounds are inclusive: ages 14 and 70 pass, 13 and 71 show the warning.
            if (age < 14 || age > 70) {
                binding.tvAgeTip.setText("租车年龄为14周岁至70周岁，您的年龄不符将无法租车");
                // Returning here keeps the warning from being overwritten by the neutral hint
                // below.
                return;
            }
        }

        binding.tvAgeTip.setText("租车年龄为14周岁至70周岁");
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // Also fires on programmatic setText, as in the verification fetch in onCreate.
            checkInput();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
}
