/*
 * Collects feedback text, a contact phone and images picked from the gallery, and posts them with
 * Api.addUserOpinion. Picking goes through BasePhotoActivity's TakePhoto, and each finished upload
 * arrives in onUploadCompleted, whose URL is added to ivAdd. ivAdd.getImagesString() is read only
 * when the user submits. On success the screen thanks the user and closes itself.
 */
package com.bridenex.app.ui.mine;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.bridenex.app.R;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.base.BasePhotoActivity;
import com.bridenex.app.bean.FileBean;
import com.bridenex.app.bean.request.UserOpinionRequestBean;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.views.ImageAddView;

import org.devio.takephoto.model.TResult;

/**
 * 意见反馈: content, optional photos and a contact phone prefilled with the user's mobile.
 */
public class FeedbackActivity extends BasePhotoActivity {

    /**
     * A field rather than a local because the pick listener, onUploadCompleted and the submit
     * handler all use it.
     */
    private ImageAddView ivAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        EditText etContent = findViewById(R.id.et_content);
        EditText etMobile = findViewById(R.id.et_mobile);
        ivAdd = findViewById(R.id.iv_add);
        ivAdd.setIAddImageView(i -> getTakePhoto().onPickFromGallery());
        // With no AppInfo.userInfo the phone field starts empty and must be typed in.
        if (AppInfo.userInfo != null) {
            etMobile.setText(AppInfo.userInfo.getMobile());
        }
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // Content made only of spaces is rejected, while the phone check below looks only at
            // length, so the number is sent as typed.
            if (etContent.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, "请输入您的意见或建议", Toast.LENGTH_SHORT).show();
                return;
            }
            if (etMobile.getText().length() == 0) {
                Toast.makeText(this, "请输入您的联系电话", Toast.LENGTH_SHORT).show();
                return;
            }
            UserOpinionRequestBean bean = new UserOpinionRequestBean();
            // The content is sent untrimmed, exactly as entered; the trim above only decides
            // whether it counts as empty.
            bean.setContent(etContent.getText().toString());
            bean.setTelephone(etMobile.getText().toString());
            bean.setImages(ivAdd.getImagesString());
            Api.addUserOpinion(bean, new ResultCallback<Object>(this, v) {
                @Override
                public void onSuccess() {
                    super.onSuccess();
                    Toast.makeText(mContext, "感谢您的反馈", Toast.LENGTH_SHORT).show();
                    finish();
                }
            });
        });
    }

    @Override
    public void onUploadCompleted(TResult result, FileBean file, String filePath) {
        super.onUploadCompleted(result, file, filePath);
        // The uploaded file's URL is what ivAdd keeps and later sends, not the local filePath.
        ivAdd.setImage(file.getFileUrl());
    }
}
