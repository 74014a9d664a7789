// Stand-in for the Alipay SDK's OpenAuthTask (sign-in): every request answers "not authorised"
// (no auth_code) on the main thread unless a test has set another answer with setAnswer.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {
    private static final int NOT_AUTHORISED = 4001;
    private static int answerCode = NOT_AUTHORISED;
    private static Bundle answerBundle;

    public OpenAuthTask(Activity activity) {
    }

    /** For tests only: the code and bundle (e.g. with "auth_code") every callback gets from now on. */
    public static void setAnswer(int resultCode, Bundle bundle) {
        answerCode = resultCode;
        answerBundle = bundle;
    }

    /**
     * Ignores its arguments; the real task sends the user to Alipay.
     */
    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean isShowLoading) {
        int code = answerCode;
        Bundle bundle = answerBundle == null ? new Bundle() : new Bundle(answerBundle);
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(code, code == NOT_AUTHORISED ? "未授权" : "", bundle));
    }

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }
}
