/*
 * Lets a user submit identity verification with a document type, a real name and document photos,
 * and shows the state of any earlier submission. On creation the spinner is filled and the
 * existing verification is fetched; if one exists, its values are prefilled and both submit and
 * the image picker are locked unless it was rejected. Name edits and finished uploads both run
 * checkInput, which decides whether submit is enabled. A successful submit reloads the user,
 * stores it in AppInfo.userInfo, broadcasts refresh events over EventBus and closes the screen.
 */
package com.bridenex.app.ui.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BasePhotoActivity;
import com.bridenex.app.bean.FileBean;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.bean.UserBean;
import com.bridenex.app.bean.UserVerifyBean;
import com.bridenex.app.bean.request.UserVerifyRequestBean;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.databinding.ActivityForeignerAuthBinding;

import org.devio.takephoto.model.TResult;
import org.greenrobot.eventbus.EventBus;

public class ForeignerAuthActivity extends BasePhotoActivity {

    /**
     * Spinner labels, whose order matters: idType is position + 1, so the first entry maps to 1
     * and the fourth to 4, the same 1 to 4 range accepted from the server.
     */
    private static final String[] spArray = new String[] {"外国护照", "回乡证", "台胞证或港澳居民居住证",
            "台湾居民居住证"};

    private ActivityForeignerAuthBinding binding;

    /**
     * Starts at 1 to match the spinner's initial position 0, so a submit without touching the
     * spinner still sends a valid type.
     */
    private int idType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForeignerAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindData();
        binding.etName.setSingleLine(true);

        // Tapping the add control opens the photo dialog from BasePhotoActivity; the image count
        // passed in is not used.
        binding.ivAdd.setIAddImageView(imagesSize -> {
            showImageDialog(binding.getRoot());
        });

        binding.btnSubmit.setOnClickListener(v -> {
            onSubmit();
        });

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkInput();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Runs after the base class finishes an upload; the new URL is added to the image control
     * before checkInput, so the check sees the fresh image.
     */
    @Override
    public void onUploadCompleted(TResult result, FileBean fileBean, String filePath) {
        super.onUploadCompleted(result, fileBean, filePath);
        binding.ivAdd.setImage(fileBean.getFileUrl());
        checkInput();
    }

    private void bindData() {
        ArrayAdapter<String> mAdapter = new ArrayAdapter<>(this,
                R.layout.item_sp_select, spArray);
        mAdapter.setDropDownViewResource(R.layout.item_sp_dropdown);
        binding.spType.setPrompt("请选择证件类型");
        binding.spType.setAdapter(mAdapter);
        binding.spType.setSelection(0);
        binding.spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Maps position to the type code, for example the third label at position 2 gives
                // idType 3.
                idType = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Loads any previous verification so the form can be prefilled; a null result leaves the
        // blank, editable form.
        Api.getUserVerify(new ResultCallback<UserVerifyBean>(this) {
            @Override
            public void onSuccess(UserVerifyBean result) {
                super.onSuccess(result);
                if (result != null) {

                    // idType keeps the server value even when it is outside 1 to 4; in that case
                    // the spinner simply keeps its current position.
                    idType = result.getIdType();
                    if (idType > 0 && idType < 5) {
                        binding.spType.setSelection(idType - 1);
                    }

                    binding.etName.setText(result.getRealName());

                    // Front and back URLs fill image slots 0 and 1, the same slots onSubmit reads
                    // back.
                    binding.ivAdd.setImage(new String[] {result.getIdCardFrontImageUrl(),
                            result.getIdCardBackImageUrl()});
                    binding.tvStatusTip.setVisibility(View.VISIBLE);
                    // Locks the form by default; states 0 and 1 keep it locked, and any state
                    // other than 0, 1 or 2 also leaves it locked with the tip shown but its text
                    // unchanged.
                    binding.btnSubmit.setEnabled(false);
                    binding.ivAdd.setEnabled(false);

                    if (result.getState() == 0) {
                        binding.tvStatusTip.setText("正在审核中");
                    } else if (result.getState() == 1) {
                        binding.tvStatusTip.setText("已认证");
                    } else if (result.getState() == 2) {
                        // Only a rejected verification (state 2) may be resubmitted, so the button
                        // and picker are re-enabled and the reason is shown, with a fixed fallback
                        // text when the remark is null.
                        binding.btnSubmit.setEnabled(true);
                        binding.ivAdd.setEnabled(true);
                        binding.tvStatusTip.setText(String.format("审核拒绝，拒绝原因：%s",
                                result.getRemark() == null ?"无":result.getRemark()));
                    }
                }
            }
        });
    }

    /**
     * Submit needs a non-empty name and at least one uploaded image; whitespace alone counts as a
     * name. While an earlier verification is under review or approved the image picker is disabled,
     * and submit stays off with it.
     */
    private void checkInput() {
        boolean canSubmit = !binding.etName.getText().toString().isEmpty();
        canSubmit = canSubmit && binding.ivAdd.getImagesString() != null &&
                !binding.ivAdd.getImagesString().isEmpty();
        binding.btnSubmit.setEnabled(canSubmit && binding.ivAdd.isEnabled());
    }

    private void onSubmit() {
        UserVerifyRequestBean bean = new UserVerifyRequestBean();
        bean.setRealName(binding.etName.getText().toString());
        // Slot 0 is always sent as the front image; the back image is only set when a second image
        // exists, so with one photo the back URL is left unset.
        bean.setIdCardFrontImageUrl(binding.ivAdd.getImageNoArray(0));
        if (binding.ivAdd.getImageCount() > 1) {
            bean.setIdCardBackImageUrl(binding.ivAdd.getImageNoArray(1));
        }
        bean.setIdType(idType);

        Api.doUserVerify(bean, new ResultCallback<Object>(this,
                binding.btnSubmit) {
            @Override
            public void onResponseString(String result) {
                super.onResponseString(result);
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                // Success of the submit alone does not close the screen; closing waits for the
                // user reload below.
                refreshStatus();
            }
        });
    }

    private void refreshStatus() {

        Api.getUserInfo(new ResultCallback<UserBean>(this) {

            @Override
            public void onResponseString(String result) {
                super.onResponseString(result);
            }

            @Override
            public void onSuccess(UserBean result) {
                super.onSuccess(result);
                if (result == null) {
                    return;
                }

                // If the reloaded user has no auth record or no real name, the method returns
                // without events, toast or finish, leaving the screen open.
                if (result.getUserAuth() == null || result.getUserAuth().getRealName() == null) {
                    return;
                }

                AppInfo.userInfo = result;
                // Two separate events are posted so that account views and auth views can each
                // refresh.
                EventBus.getDefault().post(new MessageEvent (EventCode.EVENT_REFRESH_ACCOUNT, ""));
                EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_REFRESH_AUTH, "", null));
                Toast.makeText(mContext, "提交成功，请耐心等待审核", Toast.LENGTH_SHORT)
                        .show();
                finish();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // On failure only the account refresh is posted, and the screen stays open.
                EventBus.getDefault().post(new MessageEvent (EventCode.EVENT_REFRESH_ACCOUNT, ""));
            }
        });
    }
}
