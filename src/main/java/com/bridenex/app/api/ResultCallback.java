/*
 * Base callback that reads a JSON envelope (resultCode, success, errorMessage, module) and turns
 * the module part into the subclass's type argument with Gson. parseNetworkResponse posts its UI
 * hooks through the OkHttpUtils delivery executor: first the raw text, then either the success
 * hooks or special-status handling. onBefore shows an optional progress dialog and disables a
 * view; initCloseProgressDialog, called from each default hook, undoes both. The codes common_0001
 * and user_account_0002 trigger a logout or a low-balance dialog; other failures throw with the
 * server's message.
 */
package com.bridenex.app.api;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;
import com.bridenex.app.api.OkHttpUtils.OkHttpUtils;
import com.bridenex.app.api.OkHttpUtils.callback.Callback;
import com.bridenex.app.bean.MessageEvent;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.EventCode;
import com.bridenex.app.data.SharedPreference;
import com.bridenex.app.ui.login.LoginActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ResultCallback<T> extends Callback<T> {

    public Context mContext;
    private ProgressDialog mProgressDialog;
    private final View view;
    /**
     * Key inside module whose value is parsed instead of the whole module.
     */
    private String beanName;
    /**
     * Type the module is parsed into; null when the subclass gives no type argument.
     */
    private final Type mType;
    private final String showText;
    private boolean showLoading = false;
    /**
     * When true, envelope parsing is skipped and only onResponseString receives the body.
     */
    private boolean customJson = false;

    public ResultCallback(Context mContext) {
        this(mContext, false);
    }

    public ResultCallback(Context mContext, boolean customJson) {
        this(mContext, false, "Loading...", customJson, null);
    }

    public ResultCallback(Context mContext, String beanName) {
        this(mContext, false);
        this.beanName = beanName;
    }

    public ResultCallback(Context mContext, boolean showLoading, boolean customJson) {
        this(mContext, showLoading, "Loading...", customJson, null);
    }


    public ResultCallback(Context mContext, View view) {
        this(mContext, false, "Loading...", false, view);
    }

    public ResultCallback(Context mContext, boolean showLoading, boolean customJson, View view) {
        this(mContext, showLoading, "Loading...", customJson, view);
    }

    public ResultCallback(Context mContext, boolean showLoading, String showText, boolean customJson, View view) {
        // getClass() is the runtime subclass, so an anonymous subclass such as new
        // ResultCallback<User>(ctx) {} resolves mType to User.
        mType = getSuperclassTypeParameter(getClass());
        this.mContext = mContext;
        // An empty text keeps showLoading false, so no dialog is shown even if one was requested.
        if (!showText.equals("")) this.showLoading = showLoading;
        this.showText = showText;
        this.customJson = customJson;
        this.view = view;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Matching on the simple class name sends UnknownHostException, SocketTimeoutException and
        // any name containing "SSL" to onFailure(null), which shows the generic network message.
        if (e.getClass().getSimpleName().equals("UnknownHostException") || e.getClass().getSimpleName().equals("SocketTimeoutException") || e.getClass().getSimpleName().contains("SSL")) {
            onFailure(null);
        } else {
            onFailure(e.getMessage());
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        if (showLoading) {
            // The dialog is reused; an open one is cancelled before being shown again, so only one
            // is ever up per callback.
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(mContext);
            } else {
                mProgressDialog.cancel();
            }
            mProgressDialog.setMessage(showText);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }
        if (view != null) {
            // The view stays disabled until initCloseProgressDialog enables it again.
            view.setEnabled(false);
        }
    }

    @Override
    public void inProgress(int progress, long total, int id) {
        super.inProgress(progress, total, id);
        onLoading(progress, total);
    }

    private void initCloseProgressDialog() {
        if (showLoading) {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.cancel();
            }
        }
        if (view != null) {
            view.setEnabled(true);
        }
    }

    private static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        // A subclass that extends the raw type has no type argument, so mType is null and parsing
        // returns null.
        if (superclass instanceof Class) {
            return null;
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        // The body is read once; every later step works on this string.
        String json = response.body().string();
        // The raw text is delivered before any check, even when empty, so onResponseString always
        // gets to close the dialog.
        OkHttpUtils.getInstance().getDelivery().execute(() -> onResponseString(json));
        if (json.isEmpty()) throw new Exception("none data");
        try {
            // With customJson the result is always null, and the caller works from
            // onResponseString.
            if (customJson) return null;
            JSONObject jsonObject = new JSONObject(json);
            // A missing resultCode or a body that is not JSON throws JSONException, which is
            // reported below as "unknown json type".
            String code = jsonObject.getString("resultCode");
            String message = "";
            String data = "";
            if (jsonObject.has("errorMessage")) {
                message = jsonObject.getString("errorMessage");
            }
            if (jsonObject.has("module")) {
                data = jsonObject.getString("module");
            }
            // A missing success flag counts as failure.
            if (jsonObject.has("success") && jsonObject.getBoolean("success")) {
                String finalData = data;
                String finalMessage = message;
                // The success hooks get the full module text, because finalData is captured before
                // beanName narrows data.
                OkHttpUtils.getInstance().getDelivery().execute(() -> {
                    onSuccessString(finalData, finalMessage, code);
                    onSuccess();
                });
                if (beanName != null) {
                    // Example: module {"user":{...}} with beanName "user" leaves data as the text
                    // of the inner user object.
                    JSONObject object = new JSONObject(data);
                    data = object.getString(beanName);
                }
                if (mType != null) return (new Gson()).fromJson(data, mType);
                return null;
            } else {
                String finalMessage = message;
                // For the two known codes the method falls through to return null instead of
                // throwing.
                switch (code) {
                    case "common_0001":
                        onNoLogin();
                        break;
                    case "user_account_0002":
                        onNoBalance();
                        break;
                    default:
                        OkHttpUtils.getInstance().getDelivery().execute(() -> onSpecialStatus(code, finalMessage));
                        // This is not a JSONException, so it passes the catch below and carries
                        // the server message, which may be empty.
                        throw new Exception(message);
                }
            }
        } catch (JSONException ignored) {
            throw new Exception("unknown json type");
        }
        return null;
    }

    @Override
    public void onResponse(T response, int id) {
        onSuccess(response);
    }

    /**
     * The default success and response hooks only close the dialog; overrides that skip super
     * leave the closing to the other hooks.
     */
    public void onSuccess(T response) {
        initCloseProgressDialog();
    }

    public void onSuccessString(String data, String message, String code) {
        initCloseProgressDialog();
    }

    public void onSuccess() {
        initCloseProgressDialog();
    }

    public void onResponseString(String json) {
        initCloseProgressDialog();
    }

    /**
     * Receives the values from inProgress, with the int progress widened to float.
     */
    public void onLoading(float progress, long total) {
    }

    public void onSpecialStatus(String code, String message) {}

    public void onNoLogin() {
        // Posted so that closing the dialog and opening the login screen run on the delivery
        // executor.
        OkHttpUtils.getInstance().getDelivery().execute(() -> {
            initCloseProgressDialog();
            doLoginOut();
        });
    }

    public void onNoBalance() {
        OkHttpUtils.getInstance().getDelivery().execute(() -> {
            initCloseProgressDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("提示");
            builder.setMessage("余额不足，请及时充值");
            builder.setPositiveButton("我知道了", null);
            builder.show();
        });
    }

    public void onBalanceTop() {
        initCloseProgressDialog();
    }

    public void doLoginOut() {

        // Without a context nothing is cleared and no screen is opened.
        if (mContext == null) return;
        Toast.makeText(mContext, "登录已失效，请重新登录", Toast.LENGTH_SHORT).show();
        // Stored and in-memory credentials are cleared before the close event is posted and
        // LoginActivity is started, so the screens that follow see a logged-out state.
        SharedPreference.setUserInfo("");
        SharedPreference.setToken(null);
        AppInfo.userInfo = null;
        AppInfo.token = null;
        EventBus.getDefault().post(new MessageEvent(EventCode.EVENT_CLOSE, ""));
        mContext.startActivity(new Intent(mContext, LoginActivity.class));
    }

    public void onFailure(String message) {
        // A null or empty message shows the generic network failure text instead of the server
        // message.
        if (message != null && message.length() > 0) {
            Toast.makeText(mContext, String.format("失败：%s", message), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, "网络连接失败，请检查网络", Toast.LENGTH_SHORT).show();
        }
        initCloseProgressDialog();
    }
}
