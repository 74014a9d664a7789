/*
 * Lets a screen get a photo from the camera or the gallery and upload it. showImageDialog starts
 * one of two result launchers. Each result is written to a new JPEG in the cache directory, and
 * upload then sends that path through Api.uploadFile. On a non-null result it calls
 * onUploadCompleted, which subclasses override.
 */
package com.bridenex.app.base;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;
import com.bridenex.app.bean.FileBean;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks a photo from the gallery or the camera, copies it into the cache, uploads it and hands the
 * uploaded file to onUploadCompleted.
 */
public class BasePhotoActivity extends BaseActivity {

    /**
     * These are registered as fields, before the activity starts, which is when
     * registerForActivityResult must be called.
     */
    private final ActivityResultLauncher<String> pickLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onPicked);
    private final ActivityResultLauncher<Void> captureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), this::onCaptured);
    /**
     * getTakePhoto hands out this object; calling its gallery method opens the system picker for
     * any image type.
     */
    private final TakePhoto takePhoto = () -> pickLauncher.launch("image/*");

    public TakePhoto getTakePhoto() {
        return takePhoto;
    }

    public void showImageDialog(View root) {
        new AlertDialog.Builder(root.getContext())
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    // Item 0 opens the camera; any other index opens the gallery.
                    if (which == 0) {
                        captureLauncher.launch(null);
                    } else {
                        takePhoto.onPickFromGallery();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private File newCacheFile() {
        // Each photo gets a file inside getCacheDir, named by the current time in milliseconds.
        return new File(getCacheDir(), String.format("photo_%s.jpg", System.currentTimeMillis()));
    }

    private void onPicked(Uri uri) {
        // No uri means the picker was cancelled.
        if (uri == null) {
            return;
        }
        File file = newCacheFile();
        // Both streams close when the block ends. Any read or write failure, including a null
        // stream from the resolver, shows a toast and skips the upload.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        upload(file.getPath());
    }

    private void onCaptured(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        File file = newCacheFile();
        try (OutputStream out = new FileOutputStream(file)) {
            // TakePicturePreview returns a small Bitmap rather than a full-size file, and it is
            // saved here as a JPEG at quality 90.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        upload(file.getPath());
    }

    private void upload(String path) {
        Api.uploadFile(path, new ResultCallback<FileBean>(this, true, false) {
            @Override
            public void onSuccess(FileBean file) {
                // The parent callback runs first. A null file skips onUploadCompleted; otherwise
                // it receives a TResult built from the local path.
                super.onSuccess(file);
                if (file != null) {
                    onUploadCompleted(new TResult(path), file, path);
                }
            }
        });
    }

    /**
     * Called with the uploaded file; filePath is the local copy that was sent.
     */
    public void onUploadCompleted(TResult result, FileBean file, String filePath) {
    }
}
