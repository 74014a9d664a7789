/*
 * Shows the user's first social security card with its numbers partly masked. It lets the user
 * refresh that card on the server, turn its enabled state on or off, and open the social bike
 * order screen. init starts the card request and wires the handlers at once, so record stays null
 * until the response arrives, and each handler that needs it checks for null first. The switch
 * shows the loaded state and sends a change only after a user's touch.
 */
package com.bridenex.app.ui.mine;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.SocialSecurityCardBean;
import com.bridenex.app.databinding.ActivitySocialSecurityBinding;
import com.bridenex.app.ui.bike.SocialBikeOrderActivity;
import com.bridenex.app.utils.MUtils;
import com.bridenex.app.utils.TimeUtils;

import java.util.Date;

public class SocialSecurityActivity extends BaseActivity {

    private ActivitySocialSecurityBinding binding;
    /**
     * First entry of the card list from the last successful load; null until then, or when the
     * list comes back empty.
     */
    private SocialSecurityCardBean.Record record;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySocialSecurityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The info icon only shows a hint dialog with a single dismiss button; it changes no
        // state.
        binding.ivInfo.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(SocialSecurityActivity.this);
            builder.setTitle("系统提示");
            builder.setMessage("挂失重办以后使用该功能更新社保卡信息");
            builder.setNegativeButton("确定", null);
            builder.show();
        });
        init();
    }

    private void init() {
        Api.getUserSocialCardList(new ResultCallback<SocialSecurityCardBean>(this) {
            @Override
            public void onResponseString(String string) {
                super.onResponseString(string);
            }

            @Override
            public void onSuccess(SocialSecurityCardBean data) {
                super.onSuccess(data);
                // A missing or empty list leaves record null and the screen unfilled; only the
                // first card is ever shown.
                if (data == null || data.getList() == null || data.getList().isEmpty()) return;
                record = data.getList().get(0);
                // The pattern keeps 10 digits, masks the next 4 and keeps 4 more:
                // 110101199001011234 becomes 1101011990****1234. A string without such a run of
                // digits is shown unchanged.
                binding.tvCardNoJse.setText(String.format("社保保障号码：%s", record.getSocialNumber().replaceAll("(\\d{10})\\d{4}(\\d{4})", "$1****$2")));
                // Keeps 3 digits, masks 4 and keeps 2: 123456789 becomes 123****89.
                binding.tvCardNo.setText(String.format("人员识别号：%s", record.getUserCode().replaceAll("(\\d{3})\\d{4}(\\d{2})", "$1****$2")));
                // An isEnable of 1 checks the switch; any other value leaves it off. This call
                // happens without a press, so the switch listener ignores it.
                binding.enableSwitch.setChecked(record.getIsEnable() == 1);


                binding.tvName.setText(record.getUserName());
                // issueDate is read as milliseconds since the epoch, which is what new Date(long)
                // expects.
                binding.tvDate.setText(String.format("发卡日期：%s", TimeUtils.dateToStr(new Date(record.getIssueDate()))));
                // INVISIBLE rather than GONE keeps the label's space in the layout.
                binding.tvVersion.setVisibility(record.getVersion() != null && record.getVersion().startsWith("3") ? View.VISIBLE : View.INVISIBLE);
            }
        });

        binding.tvUpdate.setOnClickListener(v -> {
            // record stays null until the list request succeeds with at least one card.
            if (record == null) {
                Toast.makeText(this, "未查询到社保卡信息", Toast.LENGTH_SHORT).show();
                return;
            }
            Api.updateSocialCard(String.valueOf(record.getId()), new ResultCallback<Object>(this) {
                @Override
                public void onResponseString(String string) {
                    super.onResponseString(string);
                }

                @Override
                public void onSuccess() {
                    super.onSuccess();
                    Toast.makeText(mContext, "更新成功", Toast.LENGTH_SHORT).show();
                }
            });
        });

        binding.enableSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only a user's touch gets past this check. The setChecked calls from the load and
            // from the dialog's cancel paths arrive unpressed, so they send no request.
            if (!buttonView.isPressed()) return;
            if (record == null) {
                Toast.makeText(this, "未查询到社保卡信息", Toast.LENGTH_SHORT).show();
                return;
            }
            // Turning the card on goes straight to the server; turning it off first asks for
            // confirmation.
            if (isChecked) {
                doStatusChange(true);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(SocialSecurityActivity.this);
                builder.setTitle("系统提示");
                builder.setMessage("关闭社保卡功能将无法使用社保卡租车，是否继续关闭");
                builder.setPositiveButton("继续关闭", (dialog, which) -> {
                    doStatusChange(false);
                });
                // Not confirmed: the card stays on, and so does the switch.
                builder.setNegativeButton("取消", (dialog, which) -> binding.enableSwitch.setChecked(true));
                // Back or an outside tap dismisses the dialog without either button, so the switch
                // is put back on here too.
                builder.setOnCancelListener(dialog -> binding.enableSwitch.setChecked(true));

                builder.show();
            }
        });

        binding.tvRecord.setOnClickListener(view -> startActivity(SocialBikeOrderActivity.class));
    }

    /**
     * The caller must make sure record is non-null. enable maps to state 1 (enabled) or 0 (disabled).
     */
    private void doStatusChange(boolean enable) {
        // On success only a message is shown, because the switch already displays the new state.
        Api.changeSocialCardState(record.getId(), enable ? 1 : 0, new ResultCallback<Object>(this) {
            @Override
            public void onSuccess() {
                super.onSuccess();
                MUtils.showAlert(mContext, "状态修改成功");
            }
        });
    }

}
