// Stand-in for the Alipay SDK's PayTask (billing): every payment answers "6001" (not paid,
// cancelled) unless a test has set another answer with setAnswer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> answer;

    public PayTask(Activity activity) {
    }

    /** For tests only: the result map payV2 returns from now on; null restores "not paid". */
    public static void setAnswer(Map<String, String> result) {
        answer = result;
    }

    /**
     * Returns at once; the real payV2 blocks during payment.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        if (answer != null) return new HashMap<>(answer);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
