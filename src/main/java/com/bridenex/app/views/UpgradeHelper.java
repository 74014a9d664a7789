/*
 * Asks the server for the latest version, sending the running version code, and shows an update
 * dialog when the returned code is higher. Choosing to update downloads the package into the cache
 * directory as update.apk. It then starts an ACTION_VIEW for it through a content URI from
 * ChargeFileProvider, with read permission granted. A silent check drops failures and stays quiet
 * when there is no update; a manual check passes failures to ResultCallback and toasts when
 * already current.
 */
package com.bridenex.app.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.bridenex.app.BuildConfig;
import com.bridenex.app.ChargeFileProvider;
import com.bridenex.app.api.Api;
import com.bridenex.app.api.ResultCallback;

import java.io.File;

import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * 版本更新检查：服务端的最新版本号大于当前版本时弹窗提示，下载安装包后交给系统安装
 */
public class UpgradeHelper {
    /**
     * Used for dialogs, toasts, the cache directory and starting the installer, so it must be an
     * activity that is still alive when callbacks arrive.
     */
    private final Activity activity;

    public UpgradeHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param manual true为用户手动检查，显示加载框、失败和“已是最新版本”的提示；false时静默检查
     */
    public void checkUpdate(boolean manual) {
        Api.getLatestVersion(String.valueOf(BuildConfig.VERSION_CODE), new ResultCallback<VersionBean>(activity, manual, false) {
            @Override
            public void onSuccess(VersionBean version) {
                super.onSuccess(version);
                // The answer can arrive after the activity has started closing; in that case no
                // dialog or toast is shown.
                if (activity.isFinishing()) return;
                // A null answer, or a code equal to or lower than the installed one, counts as no
                // update.
                if (version != null && version.versionCode > BuildConfig.VERSION_CODE) {
                    showUpgradeDialog(version);
                } else if (manual) {
                    Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String message) {
                // A silent check skips super, so its failure is dropped without any message.
                if (manual) super.onFailure(message);
            }
        });
    }

    private void showUpgradeDialog(VersionBean version) {
        // Only the value 1 forces the update. A forced dialog cannot be cancelled and has no
        // "later" button.
        boolean force = version.forceUpdate == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(String.format("发现新版本 V%s", version.versionName == null ? "" : version.versionName));
        builder.setMessage(version.content);
        builder.setCancelable(!force);
        builder.setPositiveButton("立即更新", (dialog, which) -> {
            // With no download address, the button just closes the dialog and nothing is
            // downloaded.
            if (TextUtils.isEmpty(version.downloadUrl)) return;
            download(version.downloadUrl);
        });
        if (!force) builder.setNegativeButton("以后再说", null);
        builder.show();
    }

    private void download(String url) {
        Api.downloadFile(url, new ResultCallback<File>(activity) {
            @Override
            public File parseNetworkResponse(Response response, int id) throws Exception {
                // The fixed file name means each download overwrites the previous package in the
                // cache directory.
                File file = new File(activity.getCacheDir(), "update.apk");
                // Streams the whole response body into the file, and try-with-resources closes the
                // sink even if writing fails.
                try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    sink.writeAll(response.body().source());
                }
                return file;
            }

            @Override
            public void onSuccess(File file) {
                super.onSuccess(file);
                // The URI authority is the application id plus ".fileprovider", so the installer
                // can read the file through the provider instead of a raw path.
                Uri uri = ChargeFileProvider.getUriForFile(activity, BuildConfig.APPLICATION_ID + ".fileprovider", file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // Grants the receiving installer temporary read access to the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * appVersion/v1/compare 返回的版本信息
     */
    public static class VersionBean {
        /**
         * Compared against BuildConfig.VERSION_CODE; only a strictly higher value triggers the
         * dialog.
         */
        public int versionCode;
        public String versionName;
        public String downloadUrl;
        public String content;
        /**
         * 1 means the update is required; any other value makes it optional.
         */
        public int forceUpdate;
    }
}
