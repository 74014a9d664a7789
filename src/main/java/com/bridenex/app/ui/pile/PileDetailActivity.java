/*
 * Shows one charging-pile application passed in the Intent as a serialized PileBean and labels its
 * state in the title bar. For a pending application it shows a cancel button that, after a
 * confirmation dialog, asks the server to cancel it by id. On success it returns RESULT_OK and
 * closes.
 */
package com.bridenex.app.ui.pile;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BaseActivity;
import com.bridenex.app.bean.PileBean;
import com.bridenex.app.databinding.ActivityPileDetailBinding;

public class PileDetailActivity extends BaseActivity {
    /**
     * Kept so that doCancel can read the application id after onCreate.
     */
    private PileBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPileDetailBinding binding = ActivityPileDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The extra key "PileBean" is the one PileRecordActivity uses when opening this screen.
        bean = (PileBean) getIntent().getSerializableExtra("PileBean");
        // Without a bean the layout stays empty and the cancel listener is never set.
        if (bean == null)
            return;

        binding.tvAddress.setText(bean.getAddress());
        binding.tvMobile.setText(bean.getTelephone());
        binding.tvName.setText(bean.getRealName());
        binding.etRemark.setText(bean.getRemark());

        TextView tvState = binding.titleBar.getRightTextView();
        tvState.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

        // State 1 (processing) is the only case that makes the cancel button visible; 2 and -1
        // only set the label, and any other value leaves the state text unset.
        if (bean.getState() == 1) {
            tvState.setText("处理中");
            binding.btnCancel.setVisibility(View.VISIBLE);
        } else if (bean.getState() == 2) {
            tvState.setText("已处理");
        } else if (bean.getState() == -1) {
            tvState.setText("已取消");
        }

        binding.btnCancel.setOnClickListener(v -> doCancel());
    }

    /**
     * The positive button sends the cancel request; the negative button has no listener and only
     * closes the dialog.
     */
    private void doCancel() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确认信息");
        builder.setMessage("是否取消申请？");
        builder.setPositiveButton("取消建桩", (dialog, which) -> {
            // bean.getId() identifies which application the server should cancel.
            Api.cancelPile(bean.getId(), new ResultCallback<Object>(this) {
                @Override
                public void onResponseString(String response) {
                    super.onResponseString(response);
                }

                @Override
                public void onSuccess(Object response) {
                    super.onSuccess(response);
                    // Result and finish wait for the server to accept the cancel; a refusal
                    // shows its message and the screen stays.
                    setResult(RESULT_OK);
                    finish();
                }
            });
        });
        builder.setNegativeButton("再看看", null);
        builder.show();
    }

}
