/*
 * Static helpers that send GET, multipart form POST, JSON POST and JSON PUT requests through the
 * OkHttpUtils builders and execute them with a Callback. Each helper fills its builder's
 * parameters or body, then hands off to request(). request() sets the final URL as a base plus a
 * relative path and adds the token, Accept-Language and Bearer Authorization headers, reading
 * AppInfo and SharedPreference on every call. The JSON overloads all end in the four-argument
 * doJsonTask, which turns a map into a JSON object when no JSON text is given.
 */
package com.bridenex.app.api;

import com.bridenex.app.api.OkHttpUtils.OkHttpUtils;
import com.bridenex.app.api.OkHttpUtils.builder.GetBuilder;
import com.bridenex.app.api.OkHttpUtils.builder.OkHttpRequestBuilder;
import com.bridenex.app.api.OkHttpUtils.builder.PostFormBuilder;
import com.bridenex.app.api.OkHttpUtils.builder.PostStringBuilder;
import com.bridenex.app.api.OkHttpUtils.callback.Callback;
import com.bridenex.app.data.AppInfo;
import com.bridenex.app.data.SharedPreference;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpApiBase {

    /**
     * Both base URLs are computed once, during static initialisation, so the bridenex.server
     * property only takes effect if it is set before this class is first used.
     */
    public static final String BASE_API_URL = server("https://server.example:50445/api-service/");
    public static final String URL = server("https://server.example:50445/");

    /**
     * The system property bridenex.server (e.g. http://127.0.0.1:8080) replaces the URL's
     * scheme://host:port; unset, the URL stays as given.
     */
    static String server(String url) {
        String origin = System.getProperty("bridenex.server");
        return origin == null ? url : origin.replaceAll("/+$", "") + url.replaceFirst("^[a-z]+://[^/]*", "");
    }

    private static final String TICKET = "ticket";
    private static final String JSON_TYPE = "application/json; charset=utf-8";
    private static final String FORM_TYPE = "multipart/form-data";

    static void doJsonTask(String url, String json, Callback callback) {
        doJsonTask(url, json, null, callback);
    }

    static void doJsonTask(String url, Map<String, String> data, Callback callback) {
        doJsonTask(url, null, data, callback);
    }

    static void doGetTask(String url, Map<String, String> data, Callback callback) {
        // A null base makes the four-argument version fall back to BASE_API_URL.
        doGetTask(null, url, data, callback);
    }

    static void doFormTask(String url, Map<String, String> params, Callback callback) {
        // A null params map sends a form with no fields; the target is always BASE_API_URL plus
        // url.
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                postFormBuilder.addParams(entry.getKey(), entry.getValue());
            }
        }
        request(BASE_API_URL, url, postFormBuilder, callback);
    }

    static void doGetTask(String baseUrl, String url, Map<String, String> params, Callback callback) {
        if (baseUrl == null) baseUrl = BASE_API_URL;
        // request() later sets the URL again to this same string; the query parameters are
        // appended only when GetBuilder.build runs.
        GetBuilder builder = OkHttpUtils.get().url(String.format("%s%s", baseUrl, url));
        // A null map is treated as empty; GetBuilder.addParams drops entries whose value is null.
        if (params == null) params = new HashMap<String, String>();
        if (!params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addParams(entry.getKey(), entry.getValue());
            }
        }
        request(baseUrl, url, builder, callback);
    }

    static void doJsonTask(String url, String json, Map<String, String> params, Callback callback) {
        // When json text is supplied, params is ignored and the text is sent as given.
        if (json == null) {
            JSONObject jsonObject = new JSONObject();
            if (params == null) params = new HashMap<String, String>();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                try {
                    // An entry that fails to insert is printed and skipped, and the remaining
                    // entries are still added.
                    jsonObject.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Example: {"a" to "1"} becomes {"a":"1"}; a null or empty map becomes {}.
            json = String.valueOf(jsonObject);
        }
        PostStringBuilder builder = OkHttpUtils.postString()
                .content(json)
                .mediaType(MediaType.parse(JSON_TYPE));
        request(BASE_API_URL, url, builder, callback);
    }

    /**
     * Despite the url call on the builder, request() replaces it with BASE_API_URL + url, so url
     * must be relative to that base.
     */
    static void doPostStringTask(String url, String json, Callback callback) {

        PostStringBuilder builder = OkHttpUtils.postString();
        builder
                .url(url)
                .content(json)
                .mediaType(MediaType.parse(JSON_TYPE));
        request(BASE_API_URL, url,builder,callback);
    }

    static void doPutTask(String url, Map<String, String> params, Callback callback) {
        // Serialises the map the same way as doJsonTask, then wraps the text in a JSON RequestBody
        // for a PUT; a null map sends {}.
        JSONObject jsonObject = new JSONObject();
        if (params == null) params = new HashMap<String, String>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            try {
                jsonObject.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse(JSON_TYPE), String.valueOf(jsonObject));
        request(BASE_API_URL, url, OkHttpUtils.put().requestBody(requestBody), callback);
    }

    /**
     * Any URL the builder already holds is replaced here with baseUrl followed by url, so url
     * must be a path relative to that base.
     */
    private static void request(String baseUrl, String url, OkHttpRequestBuilder builder, Callback callback) {
        // The two parts are joined with no separator added. Example: ".../api-service/" +
        // "user/info" gives ".../api-service/user/info".
        String path = String.format("%s%s", baseUrl, url);
        builder.url(path);
        // The token header is only sent when a token is held in memory.
        if (AppInfo.token != null) {
            builder.addHeader("token", AppInfo.token);
        }
        builder.addHeader("Accept-Language", AppInfo.language);
        // The ticket is read on every request, so a new ticket applies at once; a null ticket
        // produces the text "Bearer null".
        String ticket = SharedPreference.getTicket();
        String authorization = String.format("Bearer %s", ticket);
        // All headers must be added before build(), which turns the builder into the call that is
        // executed with the callback.
        builder.addHeader("Authorization", authorization)
                .build().execute(callback);
    }
}
