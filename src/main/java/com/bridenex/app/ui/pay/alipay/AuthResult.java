/*
 * Copies three keys from an Alipay auth result map. It then splits the result string on "&" and
 * reads result_code and auth_code from their pairs. A null map, or a null result, leaves the
 * fields that were not read as null.
 */
package com.bridenex.app.ui.pay.alipay;

import java.util.Map;

/**
 * Result map of an Alipay auth: resultStatus and memo, plus result_code and auth_code read from
 * the "&"-joined result string.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    /**
     * removeBrackets strips the quotes around the values in result, e.g. auth_code="xxx".
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (result == null) {
            return;
        }
        // Example: result="success=\"true\"&result_code=\"200\"&auth_code=\"abc\"" with
        // removeBrackets gives resultCode 200 and authCode abc. Other pairs are ignored, and a
        // repeated key keeps its last value.
        for (String pair : result.split("&")) {
            if (pair.startsWith("result_code=")) {
                resultCode = getValue(pair, removeBrackets);
            } else if (pair.startsWith("auth_code=")) {
                authCode = getValue(pair, removeBrackets);
            }
        }
    }

    private static String getValue(String pair, boolean removeBrackets) {
        // Everything after the first '=' is the value, so a value that contains '=' stays whole.
        String value = pair.substring(pair.indexOf('=') + 1);
        // A value made of a single quote both starts and ends with a quote, and without the length
        // check substring(1, 0) would throw.
        if (removeBrackets && value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "};authCode={" + authCode + "}";
    }
}
